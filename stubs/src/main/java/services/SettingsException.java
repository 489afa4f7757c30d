// Stand-in for Google Play services' "not available" error (GooglePlayServicesNotAvailableException).
package services;

public final class SettingsException extends Exception {
    public SettingsException() {
        super("Google Play services is not available");
    }
}
