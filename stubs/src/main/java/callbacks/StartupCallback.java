// Stand-in for UMP's OnConsentInfoUpdateSuccessListener (renamed callbacks.StartupCallback).
package callbacks;

public interface StartupCallback {
    void onStartupReady();
}
