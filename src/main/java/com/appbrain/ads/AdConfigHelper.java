/*
 * Decides whether an interstitial may load or an offer may be shown, throttling by timestamps kept
 * in the SDK preferences and sampling with a probability. createConfig turns remote settings into
 * an AdConfig holding a minimum interval and a probability. shouldShowAd applies that config to
 * one stored timestamp. canShowOffer runs that check for offers and, on success, writes both
 * timestamps.
 */
package com.appbrain.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import app.cache.PrefFile;
import app.cache.PrefsManager;
import proto.AdConfig;
import proto.AdConfigBuilder;

public final class AdConfigHelper {
  /**
   * A blocking Play services call that returns the advertising ID together with the
   * limit-ad-tracking flag.
   */
  static AdSettings getSettings(Context context) throws IOException {
    try {
      AdvertisingIdClient.Info store = AdvertisingIdClient.getAdvertisingIdInfo(context);
      return new AdSettings(store.getId(), store.isLimitAdTrackingEnabled());
    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
      // Play services being unavailable becomes an unchecked IllegalStateException. An IOException
      // still propagates.
      throw new IllegalStateException();
    }
  }

  private static AdConfig createConfig(String limitKey, int defLimit, String probKey) {
    // The remote value is in seconds, so the offerwall default of 86400 s becomes 86,400,000 ms.
    long time = RemoteSettings.parseSeconds(defLimit, limitKey) * 1000L;
    // With the default of 1.0 the random check in shouldShowAd always passes, because
    // Math.random() is below 1.
    double prob = RemoteSettings.parseDouble(probKey, 1.0);

    AdConfigBuilder builder = AdConfig.newBuilder();
    builder.setMinIntervalMillis(time);
    builder.setProbability(prob);
    return builder.build();
  }

  public static boolean canLoadInterstitial(AdConfig config) {
    return shouldShowAd("last_intload_time", config);
  }

  private static boolean shouldShowAd(String key, AdConfig config) {
    if (SdkManager.getInstance().isEnabled() && Utils.isNetworkAvailable()) {
      if (config == null) {
        return true;
      }
      PrefFile prefs = PrefsManager.get().getSdkPrefs();
      long stored = prefs.getLong(key, 0);
      long current = System.currentTimeMillis();

      // A timestamp in the future, for example after the clock moved back, is reset to 0, and the
      // interval check is skipped for this call.
      if (stored > current) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, 0);
        PrefsManager.commit(editor);
      } else {
        long minInterval = config.getMinIntervalMillis();
        // Example: with an interval of 60000 and stored 30000 ms ago, stored is after current -
        // 60000, so the ad is refused.
        if (stored > current - minInterval) {
          return false;
        }
      }
      return Math.random() < config.getProbability();
    }
    return false;
  }

  public static AdConfig getInterstitialConfig() {
    return createConfig("intldint", 0, "intldsam");
  }

  public static AdConfig getOfferwallConfig() {
    return createConfig("offerwall", 60 * 60 * 24, "intshsam");
  }

  /**
   * Stores lastLoadTime under the key that canLoadInterstitial checks, so a shown offer also
   * throttles the next interstitial load.
   */
  synchronized boolean canShowOffer(AdConfig config, long lastLoadTime) {
    boolean canShow = shouldShowAd("last_offer_time", config);
    if (canShow) {
      PrefFile prefs = PrefsManager.get().getSdkPrefs();
      SharedPreferences.Editor editor = prefs.edit();
      editor.putLong("last_intload_time", lastLoadTime);
      editor.putLong("last_offer_time", System.currentTimeMillis());
      PrefsManager.commit(editor);
    }
    return canShow;
  }
}
