// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener (renamed consent.AcceptListener).
package consent;

public interface AcceptListener {
    void onConsentInfoUpdated();
}
