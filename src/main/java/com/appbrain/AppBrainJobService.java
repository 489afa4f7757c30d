/*
 * JobService whose job is SdkManager.runJob; the job is reported finished from runJob's completion
 * callback.
 */
package com.appbrain;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.appbrain.ads.SdkManager;

/**
 * The SDK's background service on the JobScheduler path: runs the background job.
 */
public final class AppBrainJobService extends JobService {
  @Override
  public boolean onStartJob(final JobParameters params) {
    SdkManager.runJob(this, new Runnable() {
      @Override
      public void run() {
        jobFinished(params, false);
      }
    });
    // Returning true tells JobScheduler the work continues after this method returns. The job ends
    // when the callback calls jobFinished without asking for a reschedule.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    // A job that is stopped early is not rescheduled.
    return false;
  }
}
