// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated A0.a_2): loads as a blank ad; shown,
// it reports showed, then dismissed. Callbacks come on the main looper.
package A0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import q0.AdRequest;
import q0.j_2;

public final class a_2 {
    private j_2 callback;

    private a_2() {
    }

    /** load */
    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.c(new a_2()));
    }

    /** setFullScreenContentCallback */
    public void c(j_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void e(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (this.callback != null) {
                this.callback.e();
            }
        });
        handler.post(() -> {
            if (this.callback != null) {
                this.callback.b();
            }
        });
    }
}
