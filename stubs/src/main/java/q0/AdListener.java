// Stand-in for Google Mobile Ads' AdListener, the banner view's listener (its obfuscated q0 name
// does not appear in the code, so it keeps the public name here).
package q0;

public abstract class AdListener {
    /**
     * Lacks the library's click, open and close callbacks.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(k_2 error) {
    }
}
