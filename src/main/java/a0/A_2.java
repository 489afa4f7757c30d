package a0;

import android.app.Activity;

import com.appbrain.ads.AdConfigHelper;
import com.appbrain.ads.AdRequest;
import com.appbrain.ads.AdUtils;
import com.appbrain.ads.InterstitialManager;

import api.AdOptions;
import proto.OfferWallSource;

/**
 * The public interstitial builder: d() creates it, j() sets the listener, f() preloads and l()
 * shows, all through one InterstitialManager.
 */
public final class A_2 {
  private final AdOptions options = new AdOptions();
  private InterstitialListener listener;
  private InterstitialManager manager;

  private A_2() {
  }

  public static A_2 d() {
    return new A_2();
  }

  public A_2 j(InterstitialListener listener) {
    this.listener = listener;
    return this;
  }

  public A_2 f(Activity activity) {
    manager().attach(activity);
    return this;
  }

  public boolean l(Activity activity) {
    return manager().show(activity, AdConfigHelper.getOfferwallConfig(),
        AdUtils.getDefaultOfferwallChance(), OfferWallSource.DIRECT);
  }

  private synchronized InterstitialManager manager() {
    if (manager == null) {
      manager = new InterstitialManager(new AdRequest(options),
          AdConfigHelper.getInterstitialConfig(), listener, true);
    }
    return manager;
  }
}
