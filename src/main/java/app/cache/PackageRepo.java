/*
 * Wraps PackageManager lookups on the application Context from AppContext, which must be
 * initialised before any of these calls.
 */
package app.cache;

import android.content.pm.PackageManager;

import java.util.List;

/**
 * The app's PackageManager and the packages installed beside it.
 */
public final class PackageRepo {
    private PackageRepo() {
    }

    public static PackageManager getPackageManager() {
        return AppContext.getContext().getPackageManager();
    }

    public static List getInstalledPackages() {
        // Flag 0 asks for basic package info only.
        return getPackageManager().getInstalledPackages(0);
    }

    /**
     * True when the package is already installed, so it is not offered again.
     */
    public static boolean isInstalled(String packageName) {
        try {
            // Throws NameNotFoundException for an absent package, which the catch below turns into
            // false.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
