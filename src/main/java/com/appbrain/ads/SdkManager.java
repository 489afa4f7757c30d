/*
 * Holds the process-wide SDK singleton. init sets up shared infrastructure once per application
 * context. runJob is the background job that sends pending events and stats, then schedules itself
 * again a day later. checkProguard tests that the SDK's activity class still exists under its
 * expected name.
 */
package com.appbrain.ads;

import android.content.Context;

import app.cache.AppContext;
import app.cache.BackgroundTask;
import app.cache.LoadCallback;
import app.cache.Logger;
import net.RequestException;
import protocol.StatsRequest;

/**
 * The SDK's state: enabled once a0.AdSdk.init has set it up, its config loader and the outcome of the
 * ProGuard check.
 */
public final class SdkManager {
  /**
   * One day between job runs: 24 * 3600 * 1000 = 86,400,000 ms.
   */
  private static final long JOB_INTERVAL_MS = 24 * 3600 * 1000L;
  private static SdkManager instance;

  final ConfigLoader loader = new ConfigLoader();
  /**
   * Starts true, so the check counts as passed until something sets it false.
   */
  volatile boolean proguardOk = true;
  private volatile boolean enabled;

  static synchronized SdkManager getInstance() {
    if (instance == null) {
      instance = new SdkManager();
    }
    return instance;
  }

  final boolean isEnabled() {
    return enabled;
  }

  /**
   * Sets up app.cache, the log sink that reports errors, lifecycle tracking and the start-up task
   * (config fetch and setup checks, which throw on a bad manifest), then makes sure the background
   * job is scheduled. Later calls for the same application do nothing.
   */
  public static void init(Context context) {
    SdkManager sdk = getInstance();
    synchronized (sdk) {
      // Returns early only when already enabled for the same application context. A different
      // context reinitialises AppContext and the log sink.
      if (sdk.enabled && AppContext.getContext() == context.getApplicationContext()) {
        return;
      }
      AppContext.init(context);
      Logger.setLogSink(new AndroidLogSink(new ErrorReporter()));
      sdk.enabled = true;
    }
    // Lifecycle start and the job check run outside the lock, on every call that got past the
    // early return.
    AppLifecycleManager.start(context);
    new JobCheckRunnable().run();
  }

  /**
   * The background job: sends the events still unsent and the installed-apps signal. Once the
   * signal is sent or has failed, done runs and the next run is scheduled.
   */
  public static void runJob(Context context, final Runnable done) {
    init(context);
    // Events go out before the stats fetch starts. A RequestException from reportStats is only
    // logged, so done and the rescheduling still happen.
    EventSender.send(EventSender.newBatch().build());
    VectorPrefCache.getInstance().get(new LoadCallback() {
      @Override
      public void accept(final Object value) {
        BackgroundTask.execute(new Runnable() {
          @Override
          public void run() {
            VectorFeedData data = (VectorFeedData) value;
            try {
              ConfigStore.getInstance().reportStats(new StatsRequest(data.oldestInstall,
                  data.installCount, data.weekCount, data.monthCount, data.flags));
            } catch (RequestException e) {
              Logger.logDebug("stats not sent", e);
            }
            done.run();
            TaskScheduler.schedule(JOB_INTERVAL_MS);
          }
        });
      }
    });
  }

  /**
   * A shrinker that renamed the SDK's screen leaves the name in the manifest without a class.
   */
  static boolean checkProguard() {
    try {
      Class.forName("com.appbrain.AppBrainActivity");
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
