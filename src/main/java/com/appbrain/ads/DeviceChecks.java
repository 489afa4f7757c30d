/*
 * Answers from the system feature list alone, through PackageRepo's package manager, so it needs
 * no context argument.
 */
package com.appbrain.ads;

import android.content.pm.PackageManager;

import app.cache.PackageRepo;

/**
 * Whether the device can show the SDK's web content.
 */
final class DeviceChecks {
  static boolean isSupported() {
    return PackageRepo.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
  }
}
