/*
 * Runnable whose kind selects the job and how target is cast: kind 0 treats target as an
 * AdContainer and reloads it, any other kind treats it as the SdkManager and runs SDK startup. A
 * target of the wrong type for its kind fails with ClassCastException. Startup starts the SDK
 * loader and, for builds not from the Play Store and devices whose brand lacks "GeneralMobile",
 * checks the manifest and permission setup, throwing on missing pieces so that the
 * misconfiguration surfaces at startup.
 */
package com.appbrain.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import app.cache.ActivityUtil;
import app.cache.AppContext;
import app.cache.AppProperties;
import app.cache.PackageRepo;

final class StartupTask implements Runnable {
    public final int kind;
    final Object target;

    public StartupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdContainer container = (AdContainer) target;
                // Reset comes before reload so the container reloads from a cleared state.
                container.reset();
                AdContainer.reload(container);
                // On unsupported devices the placeholder is made visible after the reload.
                if (!DeviceChecks.isSupported()) {
                    container.placeholder.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
            	SdkManager sdk = (SdkManager) target;
                // The loader is started before any check, so it runs even if a later check throws.
                sdk.loader.start();
                SdkTexts.get(0, "en");
                // Checks are skipped entirely for Play Store installs and for devices whose brand
                // contains "GeneralMobile".
                boolean isActive =
                        (!AppProperties.get().isFromPlayStore() && !Build.BRAND.contains("GeneralMobile"));
                if (isActive) {
                    // Verify the manifest declarations and the ProGuard setup required by the SDK
                    Context context = AppContext.getContext();
                    PackageManager packageManager = PackageRepo.getPackageManager();
                    try {
                        try {
                            // Each lookup converts NameNotFoundException into an
                            // IllegalStateException that names the missing component, so the first
                            // one missing stops the remaining checks.
                            packageManager.getActivityInfo(new ComponentName(context, "com.appbrain.AppBrainActivity"), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            throw new IllegalStateException("No AppBrainActivity defined in the manifest!");
                        }
                        try {
                            packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainService"), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            throw new IllegalStateException("No AppBrainService defined in the manifest!");
                        }
                        // The job service is only required on API level 21 and above.
                        if (Build.VERSION.SDK_INT >= 21) {
                            try {
                                packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainJobService"), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                throw new IllegalStateException("No AppBrainJobService defined in the manifest!");
                            }
                        }
                        // INTERNET is checked for this process or its caller; anything other than
                        // granted is treated as an error.
                        if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED) {
                            throw new IllegalStateException("Add the INTERNET permission to your Android manifest!");
                        }
                        // A bad ProGuard setup is recorded on the SDK and only logged and shown as
                        // a toast; it does not throw, unlike the manifest checks.
                        sdk.proguardOk = SdkManager.checkProguard();
                        if (!sdk.proguardOk) {
                            Log.println(6, "AppBrain", "The AppBrain SDK requires changes to your ProGuard config! Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
                            ActivityUtil.register(new ProGuardWarningCallbacks(context));
                        }
                    } catch (RuntimeException runtimeException) {
                        Log.println(6, "AppBrain", "Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
                        throw runtimeException;
                    }
                }
                break;
            }
        }
    }
}
