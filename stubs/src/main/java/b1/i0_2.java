// Stand-in for UMP's component behind UserMessagingPlatform.getConsentInformation (obfuscated
// b1.i0_2): b() gives the one consent information of the app.
package b1;

import android.content.Context;

public final class i0_2 {
    static final p0_2 INFORMATION = new p0_2();

    private i0_2() {
    }

    public static i0_2 a(Context context) {
        return new i0_2();
    }

    public p0_2 b() {
        return INFORMATION;
    }
}
