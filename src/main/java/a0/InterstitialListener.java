package a0;

/**
 * The public interstitial listener, as the app names it: api.InterstitialListener.
 */
public interface InterstitialListener extends api.InterstitialListener {
}
