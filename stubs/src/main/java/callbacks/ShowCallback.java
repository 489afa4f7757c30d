// Stand-in for UMP's OnConsentInfoUpdateFailureListener (renamed callbacks.ShowCallback).
package callbacks;

public interface ShowCallback {
    void onAdShown();
}
