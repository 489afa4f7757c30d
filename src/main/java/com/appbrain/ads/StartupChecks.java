/*
 * Runs a fresh StartupTask for the SdkManager singleton, passing 1, on the calling thread.
 */
package com.appbrain.ads;

import android.app.Activity;

/**
 * Runs the SDK's start-up task: the config fetch and the setup checks.
 */
final class StartupChecks {
  static void check(Activity activity) {
    new StartupTask(SdkManager.getInstance(), 1).run();
  }
}
