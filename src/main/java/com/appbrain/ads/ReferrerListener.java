package com.appbrain.ads;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Listens for the install referrer service connection.
 */
final class ReferrerListener implements InstallReferrerStateListener {

  /**
   * Both callbacks are empty, so the connection outcome is not acted on here.
   */
  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {}

  @Override
  public void onInstallReferrerServiceDisconnected() {}
}
