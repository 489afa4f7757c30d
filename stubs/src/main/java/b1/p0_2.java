// Stand-in for UMP's ConsentInformation (obfuscated b1.p0_2). The update succeeds on the main
// looper and reports the status set by setConsentStatus, NOT_REQUIRED unless a test sets another.
// Status values: 0 unknown, 1 not required, 2 required, 3 obtained.
package b1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

public final class p0_2 {
    private static volatile int updateStatus = 1;
    volatile int status;

    p0_2() {
    }

    /** For tests: the consent status the next information update reports. */
    public static void setConsentStatus(int status) {
        updateStatus = status;
    }

    /** requestConsentInfoUpdate */
    public void c(Activity activity, h1.g_2 parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            this.status = updateStatus;
            success.onConsentInfoUpdateSuccess();
        });
    }

    /** isConsentFormAvailable: a form exists where consent is required or was obtained. */
    public boolean isRequired() {
        return this.status == 2 || this.status == 3;
    }

    public int getConsentStatus() {
        return this.status;
    }
}
