// Stand-in for the Google Play services advertising-ID client (AdvertisingIdClient), which no
// registry here serves. Like a device without Play services, loading the settings fails with
// SettingsException.
package advertising;

import android.content.Context;

import java.io.IOException;

import services.SettingsException;

public final class SettingsLoader {
    private SettingsLoader() {
    }

    public static SettingsSource load(Context context) throws IOException, SettingsException {
        throw new SettingsException();
    }
}
