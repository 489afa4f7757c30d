// Stand-in for UMP's ConsentForm (obfuscated b1.u_2). Shown, it stands for the user's answer:
// the consent status becomes OBTAINED (3), then the dismissed listener is called on the main looper.
package b1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;

public final class u_2 implements ConsentForm {
    public u_2() {
    }

    /** show */
    public void a(Activity activity,
            ConsentForm.OnConsentFormDismissedListener dismissedListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            i0_2.INFORMATION.status = 3;
            dismissedListener.onConsentFormDismissed(null);
        });
    }
}
