/*
 * Runs after launch. When reset is set it first clears remote settings and the lifecycle manager's
 * state, then it always runs StartupChecks on the activity found from the context.
 */
package com.appbrain.ads;

import android.content.Context;

import app.cache.ActivityUtil;

final class PostLaunchTask implements Runnable {
   final AppLifecycleManager owner;
   final boolean reset;
   final Context context;

   PostLaunchTask(AppLifecycleManager owner, boolean reset, Context context) {
      this.owner = owner;
      this.reset = reset;
      this.context = context;
   }

   @Override
   public final void run() {
      if(this.reset) {
         RemoteSettings.reset();
         AppLifecycleManager.resetState(this.owner);
      }

      StartupChecks.check(ActivityUtil.getActivity(this.context));
   }
}
