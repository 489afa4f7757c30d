/*
 * Wraps one lazily created InterstitialManager behind a fluent builder: preload attaches an
 * activity to it and show asks it to show, and whichever call comes first builds it from the
 * builder's options, the interstitial config and the listener.
 */
package a0;

import android.app.Activity;

import com.appbrain.ads.AdConfigHelper;
import com.appbrain.ads.AdRequest;
import com.appbrain.ads.AdUtils;
import com.appbrain.ads.InterstitialManager;

import api.AdOptions;
import proto.OfferWallSource;

/**
 * The public interstitial builder: create() makes one, setListener() sets the listener, preload()
 * preloads and show() shows, all through one InterstitialManager.
 */
public final class InterstitialBuilder {
  private final AdOptions options = new AdOptions();
  /**
   * Read only when the manager is first built, so set it before the first preload or show; later
   * changes do not reach that manager.
   */
  private InterstitialListener listener;
  private InterstitialManager manager;

  private InterstitialBuilder() {
  }

  public static InterstitialBuilder create() {
    return new InterstitialBuilder();
  }

  public InterstitialBuilder setListener(InterstitialListener listener) {
    this.listener = listener;
    return this;
  }

  public InterstitialBuilder preload(Activity activity) {
    manager().attach(activity);
    return this;
  }

  public boolean show(Activity activity) {
    return manager().show(activity, AdConfigHelper.getOfferwallConfig(),
        AdUtils.getDefaultOfferwallChance(), OfferWallSource.DIRECT);
  }

  /**
   * Synchronized so that concurrent first calls build a single manager.
   */
  private synchronized InterstitialManager manager() {
    if (manager == null) {
      manager = new InterstitialManager(new AdRequest(options),
          AdConfigHelper.getInterstitialConfig(), listener, true);
    }
    return manager;
  }
}
