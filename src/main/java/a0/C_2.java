package a0;

/**
 * The public interstitial listener, as the app names it: api.InterstitialListener.
 */
public interface C_2 extends api.InterstitialListener {
}
