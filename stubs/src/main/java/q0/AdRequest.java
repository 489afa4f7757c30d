// Stand-in for Google Mobile Ads' AdRequest (obfuscated package q0): carries the extras bundle.
package q0;

import android.os.Bundle;

public final class AdRequest {
    private final Bundle extras;

    AdRequest(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getNetworkExtrasBundle() {
        return this.extras;
    }
}
