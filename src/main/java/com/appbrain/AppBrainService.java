/*
 * Started service that hands its work to SdkManager.runJob and stops itself when the completion
 * callback runs.
 */
package com.appbrain;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.appbrain.ads.SdkManager;

/**
 * The SDK's background service on the alarm path: runs the background job, then stops.
 */
public final class AppBrainService extends Service {
  @Override
  public int onStartCommand(Intent intent, int flags, final int startId) {
    SdkManager.runJob(this, new Runnable() {
      @Override
      public void run() {
        // stopSelf with this start id stops the service only if no later start has arrived in the
        // meantime.
        stopSelf(startId);
      }
    });
    // If the process is killed, the service is not restarted.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // The service cannot be bound.
    return null;
  }
}
