// Stand-in for UMP's OnConsentFormLoadSuccessListener (renamed callbacks.SetupListener).
package callbacks;

import consent.ConsentState;

public interface SetupListener {
    void onSetupComplete(ConsentState form);
}
