// Stand-in for UMP's OnConsentFormLoadFailureListener (renamed callbacks.AdListener).
package callbacks;

public interface AdListener {
    void onAdResult(LoadResult error);
}
