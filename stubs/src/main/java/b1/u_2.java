// Stand-in for UMP's ConsentForm (obfuscated b1.u_2). Shown, it stands for the user's answer:
// the consent status becomes OBTAINED (3), then the dismissed listener is called on the main looper.
package b1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.AcceptListener;
import com.google.android.ump.ConsentState;

public final class u_2 implements ConsentState {
    public u_2() {
    }

    /** show */
    public void a(Activity activity, AcceptListener dismissedListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            i0_2.INFORMATION.status = 3;
            dismissedListener.onConsentInfoUpdated();
        });
    }
}
