/*
 * Gives the app one static entry point that hands its Context to SdkManager.init.
 */
package a0;

import android.content.Context;

import com.appbrain.ads.SdkManager;

/**
 * The SDK's init as the app calls it.
 */
public final class AdSdk {
  private AdSdk() {
  }

  public static void init(Context context) {
    SdkManager.init(context);
  }
}
