/*
 * Returns the package name of the given Context; the private constructor prevents instances.
 */
package resources;

import android.content.Context;

public final class ResourcePackageLookup {
    private ResourcePackageLookup() {
    }

    /**
     * The package whose resources the app's own lookups use.
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
