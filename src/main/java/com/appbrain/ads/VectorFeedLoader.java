/*
 * Walks the installed packages through a PackageStats seeded with the input's oldest install, then
 * passes the resulting VectorFeedData to the callback. When three packages fail, it stops and
 * passes the input unchanged.
 */
package com.appbrain.ads;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.cache.LoadCallback;
import app.cache.Logger;
import app.cache.PackageRepo;

import java.util.Iterator;
import java.util.List;

final class VectorFeedLoader implements Runnable {
   final LoadCallback callback;
   final VectorFeedData input;

   VectorFeedLoader(LoadCallback callback, VectorFeedData input) {
      this.callback = callback;
      this.input = input;
   }

   @Override
   public final void run() {
      List packages = PackageRepo.getInstalledPackages();
      VectorFeedData result = this.input;
      PackageStats stats = new PackageStats(result.getOldestInstall());
      PackageManager pm = PackageRepo.getPackageManager();
      int attempts = 0;
      Iterator iterator = packages.iterator();

      while(true) {
         if(!iterator.hasNext()) {
            stats.computeFlags();
            // New data is built only after a full pass, once computeFlags has filled the probe
            // bits.
            result = new VectorFeedData(stats.oldestInstall, stats.installCount, stats.weekCount, stats.monthCount, stats.flags);
            break;
         }

         PackageInfo packageInfo = (PackageInfo)iterator.next();

         try {
            stats.addPackage(packageInfo, pm.getInstallerPackageName(packageInfo.packageName));
         } catch (Throwable e) {
            // Failures need not be consecutive; the third one anywhere in the list ends the walk.
            ++attempts;
            if(attempts == 3) {
               // Give up and keep the previous data
               Logger.logError("vectorfeed", e);
               break;
            }
         }
      }

      // Receives either the new data or the original input, depending on how the walk ended.
      this.callback.accept(result);
   }
}
