// Stand-in for the Google Mobile Ads singleton behind MobileAds (obfuscated x0.V0_2):
// m = setRequestConfiguration, i = initialize, which reports completion on the main looper.
package x0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class V0_2 {
    private static final V0_2 INSTANCE = new V0_2();

    public static V0_2 d() {
        return INSTANCE;
    }

    public void m(q0.n_2 configuration) {
    }

    public void i(Context context, v0.b_2 listener) {
        // Ignores the context and reports completion without starting any adapters.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
