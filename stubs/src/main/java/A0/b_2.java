// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated A0.b_2):
// b = onAdFailedToLoad, c = onAdLoaded with the interstitial (A0.a_2).
package A0;

public abstract class b_2 {
    public void b(q0.k_2 error) {
    }

    public void c(Object ad) {
    }
}
