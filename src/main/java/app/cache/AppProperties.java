/*
 * Gathers app and device facts once into a process-wide singleton: the manifest meta-data bundle
 * and target SDK, locale language, Android ID, installer package, carrier countries and operator,
 * version code, total memory and GL ES version. init() must run before get(), which throws
 * otherwise. Failures in the package-manager, installer, telephony and memory lookups are caught,
 * and the field then falls back to null meta-data, an empty string or a default number. The
 * install-time stamp is the one value not read here: it comes from or is written to the SDK
 * preference file, and its loader is handed to PrefsManager so that work waits for preference
 * initialization.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class AppProperties {
    private static volatile AppProperties instance;
    private final Bundle metaData;
    private final int versionCode;
    private final String language;
    private final String androidId;
    private final String installerPackage;
    final c0.LazyValue installedSince;
    private final CarrierInfo carrierInfo;
    private final int memoryMb;
    private final int glEsVersion;
    /**
     * Stays -1 when the application-info lookup below throws, so callers can tell an unknown
     * target SDK from a real one.
     */
    private int targetSdk = -1;
    private volatile String packageName;

    private AppProperties() {
        Context appContext = AppContext.getContext();
        packageName = appContext.getPackageName();
        Bundle bundle = null;
        try {
            ApplicationInfo applicationInfo = PackageRepo.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            targetSdk = applicationInfo.targetSdkVersion;
            bundle = applicationInfo.metaData;
        } catch (Exception e) {
            Logger.logError("initManifestData", e);
        }
        // Null when the lookup failed or the manifest has no meta-data, so every meta-data getter
        // below returns its null, false or 0 default.
        metaData = bundle;
        DeviceInfo.get().init(appContext);
        PackageUtils.stripKnownPrefix(packageName);
        language = appContext.getResources().getConfiguration().locale.getLanguage();
        String string = Settings.Secure.getString(AppContext.getContext().getContentResolver(), "android_id");
        // An absent secure setting becomes the empty string, so getAndroidId never returns null.
        androidId = string == null ? "" : string;
        String installerPackageName;
        try {
            installerPackageName = PackageRepo
                    .getPackageManager()
                    .getInstallerPackageName(packageName);
            installerPackageName = installerPackageName == null ? "" : installerPackageName;
        } catch (Exception e) {
            installerPackageName = "";
        }
        installerPackage = installerPackageName;
        getMetaDataString("flavor");
        String networkCountry = "";
        String simCountry = "";
        String simOperator = "";
        // If the telephony service is missing or a call throws, the catch keeps the values read
        // before the failure and leaves the rest as empty strings.
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) AppContext.getContext().getSystemService("phone");
            networkCountry = telephonyManager.getNetworkCountryIso();
            if (networkCountry == null) {
                networkCountry = "";
            }
            simCountry = telephonyManager.getSimCountryIso();
            if (simCountry == null) {
                simCountry = "";
            }
            simOperator = telephonyManager.getSimOperator();
            if (simOperator == null) {
                simOperator = "";
            }
        } catch (Exception ignored) {
        }
        carrierInfo = new CarrierInfo(networkCountry, simCountry, simOperator);
        // Negative for the Play Store package when its signature does not match, and -1 when the
        // lookup fails, as computed in PackageUtils.getVersionCode.
        versionCode = PackageUtils.getVersionCode(packageName);
        ActivityManager activityManager =
                (ActivityManager) appContext.getSystemService("activity");
        // Stays 0 when there is no activity manager or getMemoryInfo throws.
        int memoryMb = 0;
        if (activityManager != null) {
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Bytes to whole megabytes by integer division, e.g. 4294967296 / 1024 / 1024 =
                // 4096.
                memoryMb = (int) (memoryInfo.totalMem / 1024 / 1024);
            } catch (Throwable ignored) {
            }
        }
        this.memoryMb = memoryMb;
        glEsVersion = activityManager != null ?
                activityManager.getDeviceConfigurationInfo().reqGlEsVersion : 0;
        installedSince = new c0.LazyValue(new InstalledSinceProvider());
        // The loader is handed to runOnUiReady, so it waits on preference initialization.
        PrefsManager.get().runOnUiReady(new InstalledSinceLoader(this));
    }

    /**
     * Each call builds a new instance and replaces the previous one; there is no guard against
     * repeated or concurrent calls.
     */
    static void init() {
        instance = new AppProperties();
    }

    public static AppProperties get() {
        if (instance == null) {
            throw new IllegalStateException("AppProperties.get() called before init()");
        }
        return instance;
    }

    /**
     * Returns seconds since the epoch of the first run: a stored 0 or a failed read counts as not
     * yet set, so the current time is stored, e.g. 1234567890123 ms becomes 1234567890. It is
     * written with putInt and read with getLong, which works because PrefsEditor keeps ints in the
     * same long map.
     */
    static int loadInstalledSince() {
        PrefFile prefStore = PrefsManager.get().getSdkPrefs();
        int installedSince = 0;
        try {
            installedSince = (int) prefStore.getLong("installed-since", 0L);
        } catch (Exception ignored) {
        }
        if (installedSince == 0) {
            installedSince = (int) (System.currentTimeMillis() / 1000L);
            PrefsEditor editor = new PrefsEditor(PrefsManager.get().getSdkPrefs());
            editor.putInt("installed-since", installedSince);
            PrefsManager.commit(editor);
        }
        return installedSince;
    }

    public final String getMetaDataString(String key) {
        Bundle bundle = metaData;
        return bundle == null ? null : bundle.getString(key);
    }

    /**
     * Accepts a Boolean, the Integer 1, or a String that is "1" or parses as true
     * (case-insensitive "true"); any other type or a missing key gives false.
     */
    public final boolean isChildDirected() {
        Bundle bundle = metaData;
        if (bundle == null) {
            return false;
        }
        Object value = bundle.get("appbrain.child_directed");
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Integer) {
            return (Integer) value == 1;
        }
        if (value instanceof String) {
            return "1".equals(value) || Boolean.parseBoolean((String) value);
        }
        return false;
    }

    /**
     * An Integer is returned as is and a String is parsed, so a non-numeric string throws
     * NumberFormatException; any other type or a missing key gives null.
     */
    public final Integer getJobId() {
        Object metaValueJobId;
        Bundle bundle = metaData;
        return bundle == null ? null
                : (metaValueJobId = bundle.get("appbrain.job_id")) instanceof Integer
                        ? (Integer) metaValueJobId
                        : metaValueJobId instanceof String
                                ? Integer.parseInt((String) metaValueJobId)
                                : null;
    }

    public final String getPackageName() {
        return packageName;
    }

    /**
     * Unboxes the lazily computed stamp, so the first call may read or write the SDK preference
     * file.
     */
    public final int getInstalledSince() {
        return (Integer) installedSince.get();
    }

    /**
     * An Integer is taken as an ARGB value, a String goes through Color.parseColor (such as
     * "#RRGGBB" or "#AARRGGBB") and throws IllegalArgumentException if malformed; absent or other
     * types give 0.
     */
    public final int getBorderColor() {
        Bundle bundle = metaData;
        int color = 0;
        if (bundle == null) {
            return 0;
        }
        Object value = bundle.get("appbrain.border_color");
        if (value instanceof Integer) {
            color = (Integer) value;
        } else if (value instanceof String) {
            color = Color.parseColor((String) value);
        }
        return color;
    }

    public final String getInstallerPackage() {
        return installerPackage;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final int getTargetSdk() {
        return targetSdk;
    }

    public final String getAndroidId() {
        return androidId;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getNetworkCountry() {
        return carrierInfo.networkCountry;
    }

    public final String getSimCountry() {
        return carrierInfo.simCountry;
    }

    public final String getSimOperator() {
        return carrierInfo.simOperator;
    }

    public final int getMemoryMb() {
        return memoryMb;
    }

    public final int getGlEsVersion() {
        return glEsVersion;
    }

    /**
     * True only when the recorded installer is the Play Store package; an unknown installer is ""
     * and gives false.
     */
    public final boolean isFromPlayStore() {
        return "com.android.vending".equals(installerPackage);
    }
}
