// Stand-in for the Google Play services advertising-ID client's answer (AdvertisingIdClient.Info).
package advertising;

public final class SettingsSource {
    private final String id;
    private final boolean limitAdTracking;

    SettingsSource(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    public String getId() {
        return id;
    }

    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }
}
