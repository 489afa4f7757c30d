// Stand-in for Google Mobile Ads' AdSize (obfuscated q0.f_2): the adaptive banner size.
package q0;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static f_2 a(Context context, int widthDp) {
        // Ignores both arguments and has no dimensions.
        return new f_2();
    }
}
