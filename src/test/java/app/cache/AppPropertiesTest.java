/*
 * Fills the shadow package info with version 17, four meta-data strings and an installer. It then
 * initialises the app context and checks what AppProperties reports, including the install time it
 * stores.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppPropertiesTest {
    @Test
    public void reportsManifestMetaDataVersionAndInstaller() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        PackageInfo info = pm.getInternalMutablePackageInfo(pkg);
        info.versionCode = 17;
        Bundle meta = new Bundle();
        // Given as a string and returned as Integer 1234, so the value is parsed.
        meta.putString("appbrain.job_id", "1234");
        // Upper-case "TRUE" still counts as true.
        meta.putString("appbrain.child_directed", "TRUE");
        // The six-digit colour comes back as 0xFFFF0000, with full alpha added.
        meta.putString("appbrain.border_color", "#FF0000");
        meta.putString("flavor", "free");
        info.applicationInfo.metaData = meta;
        // With this installer set, isFromPlayStore must return true.
        context.getPackageManager().setInstallerPackageName(pkg, "com.android.vending");

        AppContext.init(context);
        AppProperties props = AppProperties.get();
        assertEquals(Integer.valueOf(1234), props.getJobId());
        assertTrue(props.isChildDirected());
        assertEquals(0xFFFF0000, props.getBorderColor());
        assertEquals("free", props.getMetaDataString("flavor"));
        assertEquals(17, props.getVersionCode());
        assertTrue(props.isFromPlayStore());
        // The stored value is the install time, kept in the SDK preferences.
        int installedSince = props.getInstalledSince();
        assertEquals(installedSince, PrefsManager.get().getSdkPrefs().getLong("installed-since", 0));
        // Compared with the current time divided by 1000, within 60, so the value is in seconds
        // and was recorded during this test.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - installedSince) < 60);
        assertEquals("ads.demo", PackageUtils.stripKnownPrefix("com.appbrain.ads.demo"));
        // A name without the known prefix comes back unchanged.
        assertEquals(pkg, PackageUtils.stripKnownPrefix(pkg));
    }
}
