// Stand-in for Google Mobile Ads' AdView (obfuscated q0.g_2), the banner view.
package q0;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
