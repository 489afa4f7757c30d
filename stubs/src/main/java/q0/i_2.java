// Stand-in for Google Mobile Ads' BaseAdView (obfuscated q0.i_2): a real ViewGroup that loads a
// blank ad and reports it loaded to its listener on the main looper.
package q0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class i_2 extends FrameLayout {
    private AdListener listener;
    private boolean destroyed;

    i_2(Context context) {
        super(context);
    }

    /** setAdUnitId */
    public void h(String adUnitId) {
    }

    /** setAdSize */
    public void g(f_2 size) {
    }

    /** setAdListener */
    public void f(AdListener listener) {
        this.listener = listener;
    }

    /** destroy */
    public void a() {
        this.destroyed = true;
    }

    /** loadAd */
    public void c(AdRequest request) {
        // Fetches nothing and never fails, unlike the library, which requests an ad and may report
        // failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!this.destroyed && this.listener != null) {
                this.listener.onAdLoaded();
            }
        });
    }

    /** pause */
    public void d() {
    }

    /** resume */
    public void e() {
    }
}
