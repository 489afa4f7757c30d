/*
 * Lifecycle callbacks, registered on the application, that wait for the next resumed activity and
 * show the warning toast on it. Every other lifecycle event is ignored.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Shows the ProGuard warning once, on the next activity that comes to the front.
 */
final class ProGuardWarningCallbacks implements Application.ActivityLifecycleCallbacks {
  private final Context context;

  ProGuardWarningCallbacks(Context context) {
    this.context = context;
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
    new ProGuardToast(activity).run();
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }
}
