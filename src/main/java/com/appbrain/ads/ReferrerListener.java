package com.appbrain.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.Logger;
import app.cache.PrefsManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Listens for the install referrer service connection.
 */
final class ReferrerListener implements InstallReferrerStateListener {
  final ReferrerFetcher fetcher;
  final InstallReferrerClient client;
  final Context context;

  ReferrerListener(ReferrerFetcher fetcher, InstallReferrerClient client, Context context) {
    this.fetcher = fetcher;
    this.client = client;
    this.context = context;
  }

  /**
   * An answer is stored where the fetcher restores it from. Then the fetcher's task runs again: it
   * hands on the stored answer or, without one, tries again until its attempts are used.
   */
  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {
    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
      try {
        com.android.installreferrer.api.ReferrerDetails answer = client.getInstallReferrer();
        SharedPreferences.Editor editor = PrefsManager.get().getSdkPrefs().edit();
        editor.putString("install_referrer", answer.getInstallReferrer());
        editor.putInt("referrer_click_timestamp", (int) answer.getReferrerClickTimestampSeconds());
        editor.putInt("install_begin_timestamp", (int) answer.getInstallBeginTimestampSeconds());
        PrefsManager.commit(editor);
      } catch (Exception e) {
        Logger.logError("get installref", e);
      }
    }
    PrefsManager.get().runOnUiReady(new ReferrerCheckTask(fetcher, context));
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {}
}
