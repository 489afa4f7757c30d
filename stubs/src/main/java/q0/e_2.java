// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated q0.e_2).
package q0;

import android.os.Bundle;

public final class e_2 {
    private Bundle extras = new Bundle();

    public e_2 b(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public AdRequest c() {
        return new AdRequest(this.extras);
    }
}
