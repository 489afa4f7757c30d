package a0;

import android.content.Context;

import com.appbrain.ads.SdkManager;

/**
 * The SDK's init as the app calls it.
 */
public final class j_2 {
  private j_2() {
  }

  public static void a(Context context) {
    SdkManager.init(context);
  }
}
