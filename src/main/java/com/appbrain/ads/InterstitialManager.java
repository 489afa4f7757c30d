/*
 * Moves an interstitial through a numeric state: preloading through mediation or a direct load,
 * waiting out cooldowns held per ad id in two static caches, showing, and preloading again after
 * dismissal. attach and show are the entry points. Callbacks that take a listener are accepted
 * only when it is the current proxy, so events from a replaced proxy are ignored. Every state
 * change goes through setState, which also cancels any scheduled preload.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import api.AdId;
import api.InterstitialListener;
import app.cache.ActivityUtil;
import app.cache.Logger;
import mediation.MediatedAd;
import mediation.MediationManager;
import proto.AdConfig;
import proto.OfferWallSource;
import state.StateNames;

public final class InterstitialManager {
  /**
   * Both caches are shared by all instances. The preload cache marks loads refused by throttling,
   * and the load cache marks failed mediated loads.
   */
  private static final RecentKeyCache preloadCache = new RecentKeyCache();
  private static final RecentKeyCache loadCache = new RecentKeyCache();
  private final boolean mediating;
  private final AdRequest baseRequest;
  private final AdConfig adConfig;
  private final Runnable pendingCallback;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable preloadRunnable = new PreloadTask(this);
  final InterstitialListener wrappedListener;
  /**
   * States, as the code uses them: 1 idle, 2 mediated load running, 3 loaded, 4 preload scheduled,
   * 5 showing a preloaded ad, 6 showing an ad loaded at show time, 7 showing with a preload due on
   * dismissal.
   */
  private int state = 1;
  /**
   * Holds the start time of the last preload, or 0 when show loads on demand. canShowOffer stores
   * it as the last interstitial load time.
   */
  private long lastLoadTime;
  private MediatedAd mediatedAd;
  private Activity activity;
  private InterstitialListener listener;
  /**
   * Only ever set to true. Once set, dismissing an ad shown in state 6 starts a new preload.
   */
  private boolean preloadPending;
  private AdRequest currentRequest;

  public InterstitialManager(AdRequest request, AdConfig config, InterstitialListener listener,
      boolean mediating) {
    this.baseRequest = request;
    this.currentRequest = request;
    this.adConfig = config;
    this.pendingCallback = null;
    this.wrappedListener = listener;
    this.mediating = mediating;
  }

  /**
   * The checks run in order: something already in progress, currently showing, cooldown, then the
   * actual load.
   */
  private void preloadIfNeeded() {
    preloadPending = true;
    if (state == 2 || state == 3 || state == 4 || state == 7) {
      Log.println(Log.WARN, "AppBrain", "Interstitial already preloaded, ignoring preload");
      return;
    }
    if (state == 5 || state == 6) {
      Log.println(Log.INFO, "AppBrain",
          "Interstitial is showing, preload is scheduled for when interstitial is closed.");
      setState(7);
      return;
    }
    // Example: if a cache reports 5000, this logs "5.0 sec", enters state 4, and
    // onScheduledPreload retries later.
    long preloadDelay = getPreloadDelay();
    if (preloadDelay > 0) {
      Log.println(Log.INFO, "AppBrain", "Scheduling preload in " + preloadDelay / 1000.0 + " sec.");
      setState(4);
      handler.postDelayed(preloadRunnable, preloadDelay);
      return;
    }
    this.lastLoadTime = System.currentTimeMillis();
    // The id is read before currentRequest is reset to baseRequest, and that reset drops extras
    // such as "not_preloaded".
    AdId baseId = AdRequest.create(this.currentRequest.getAdId());
    this.currentRequest = baseRequest;
    if (mediating && MediationManager.get().canMediate(baseId)) {
      setState(2);
      // The listener is reset before the mediated ad is created, so the ad reports to a fresh
      // proxy and any previous ad is released.
      resetListener();
      mediatedAd = MediatedAd.create(activity, baseId, listener);
      mediatedAd.start();
    } else {
      requestLoad(null);
    }
  }

  private void setState(int state) {
    handler.removeCallbacks(preloadRunnable);
    this.state = state;
  }

  static void onScheduledPreload(InterstitialManager self) {
    synchronized (self) {
      if (self.state != 4) {
        Logger.logError("Unexpected state in onScheduledPreload: " + StateNames.name(self.state));
        return;
      }
      // Drops to state 1 first, because preloadIfNeeded would otherwise treat state 4 as already
      // preloaded.
      self.setState(1);
      self.preloadIfNeeded();
    }
  }

  static boolean onInterstitialLoaded(InterstitialManager self, InterstitialListener listener) {
    synchronized (self) {
      if (listener != self.listener) {
        return false;
      }
      if (self.state != 2) {
        Logger.logError("Unexpected state in onInterstitialLoaded: " + StateNames.name(self.state));
        return false;
      }
      Logger.checkTrue("wrappedListener.onAdLoaded() should only be called when mediating",
          self.mediatedAd != null);
      // A successful mediated load clears this ad id's load cooldown.
      loadCache.remove(self.currentRequest.getAdId());
      self.setState(3);
      return true;
    }
  }

  /**
   * Handles the direct load path. If throttling refuses, the instance returns to idle, marks the
   * preload cooldown and posts a failure. Otherwise it counts as loaded at once, in state 3, and
   * posts LoadTask.
   */
  private boolean requestLoad(String extras) {
    if (!AdConfigHelper.canLoadInterstitial(adConfig)) {
      setState(1);
      resetListener();
      preloadCache.touch(currentRequest.getAdId());
      if (wrappedListener != null) {
        ActivityUtil.runOnUiThread(new FailTask(this));
      }
      return false;
    }
    setState(3);
    resetListener();
    // Extras are added only once; for example an existing "a=1" plus "not_preloaded" becomes
    // "a=1&not_preloaded".
    if (!TextUtils.isEmpty(extras)) {
      // The contains check is a substring match, so extras already present in any form are not
      // appended again.
      if (currentRequest.getExtra() == null
          || !currentRequest.getExtra().contains(extras)) {
        String newExtras = !TextUtils.isEmpty(currentRequest.getExtra())
            ? currentRequest.getExtra() + "&" + extras : extras;
        currentRequest = new AdRequest(currentRequest, newExtras);
      }
    }
    preloadCache.remove(currentRequest.getAdId());
    if (wrappedListener != null) {
      ActivityUtil.runOnUiThread(new LoadTask(this));
    }
    return true;
  }

  static boolean onInterstitialFailedToLoad(InterstitialManager self, InterstitialListener listener) {
    synchronized (self) {
      if (listener != self.listener) {
        return false;
      }
      // A load failure while showing is handled as a dismissal.
      if (self.isShowing()) {
        Log.println(Log.WARN, "AppBrain", "Interstitial loading error while showing");
        return self.onInterstitialDismissed(listener);
      }
      if (self.state != 2) {
        Logger.logError("Unexpected state in onInterstitialFailedToLoad: " + StateNames.name(self.state));
        return false;
      }
      Logger.checkTrue("wrappedListener.onAdFailedToLoad() should only be called when mediating",
          self.mediatedAd != null);
      // Marks a load cooldown, so the next preload waits.
      loadCache.touch(self.currentRequest.getAdId());
      self.setState(1);
      return true;
    }
  }

  /**
   * Treats each cache value as a wait in ms and returns the longer one. For example, 0 and 3000
   * gives 3000.
   */
  private long getPreloadDelay() {
    AdId countAdId = currentRequest.getAdId();
    long preloadWait = preloadCache.getTimestamp(countAdId);
    AdId loadId = currentRequest.getAdId();
    long loadWait = loadCache.getTimestamp(loadId);
    return Math.max(preloadWait, loadWait);
  }

  static void runPendingCallback(InterstitialManager self) {
    if (self.pendingCallback != null) {
      ActivityUtil.runOnUiThread(self.pendingCallback);
    }
  }

  static boolean onInterstitialPresented(InterstitialManager self, InterstitialListener listener) {
    synchronized (self) {
      if (listener != self.listener) {
        return false;
      }
      Logger.checkTrue("Unexpected state in onInterstitialPresented: "
          + StateNames.name(self.state), self.isShowing());
      // Presentation is accepted only while showing; at any other time the check logs and this
      // returns false.
      return self.isShowing();
    }
  }

  static boolean onInterstitialClick(InterstitialManager self, InterstitialListener listener) {
    synchronized (self) {
      if (listener != self.listener) {
        return false;
      }
      Logger.checkTrue("Unexpected state in onInterstitialClick: "
          + StateNames.name(self.state), self.isShowing());
      return self.isShowing();
    }
  }

  private boolean isShowing() {
    return state == 5 ||
        state == 6 ||
        state == 7;
  }

  synchronized boolean onInterstitialDismissed(InterstitialListener listener) {
    if (listener != this.listener) {
      return false;
    }
    if (!isShowing()) {
      Logger.logError("Unexpected state in onInterstitialDismissed: " + StateNames.name(state));
      return false;
    }
    int previousState = state;
    setState(1);
    // A preload deferred while showing (state 7) starts now. An on-demand show (state 6) preloads
    // only if a preload was ever requested. State 5 preloads nothing.
    if (previousState == 7) {
      preloadIfNeeded();
    } else if (previousState == 6) {
      if (preloadPending) {
        Log.println(Log.WARN, "AppBrain",
            "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
        preloadIfNeeded();
      }
    }
    return true;
  }

  private void resetListener() {
    // A new proxy makes callbacks from the old proxy fail the identity checks.
    this.listener = new ListenerProxy(this);
    if (mediatedAd != null) {
      mediatedAd.release();
      mediatedAd = null;
    }
  }

  public synchronized void attach(Context context) {
    Activity current = ActivityUtil.getActivity(context);
    // This only logs on a second activity, and the instance still rebinds to the new one.
    Logger.checkTrue("InterstitialBuilder used with multiple activities",
        activity == null || activity == current);
    activity = current;
    preloadIfNeeded();
  }

  public boolean show(
      Context context, AdConfig config, double maxDuration, OfferWallSource options) {
    synchronized (this) {
      Activity current = ActivityUtil.getActivity(context);
      Logger.checkTrue("InterstitialBuilder used with multiple activities",
          activity == null || activity == current);
      activity = current;
      boolean present = false;
      // Nothing is shown while a load is running, a preload is scheduled, an ad is showing, or a
      // cooldown remains.
      if (state == 2 || state == 4) {
        Log.println(Log.INFO, "AppBrain", "Interstitial is still preloading.");
      } else if (isShowing()) {
        Log.println(Log.INFO, "AppBrain", "Interstitial is already showing.");
      } else {
        long nextPreload = getPreloadDelay();
        if (nextPreload > 0) {
          Log.println(Log.INFO, "AppBrain",
              "Interstitial will be ready again in " + nextPreload / 1000.0 + " sec.");
        } else {
          boolean needsLoad = state != 3;
          boolean loadStarted = true;
          if (needsLoad) {
            Log.println(Log.INFO, "AppBrain", "Interstitial is not yet preloaded. " +
                "Preloading now.");
            currentRequest = baseRequest;
            // A lastLoadTime of 0 marks the load as on demand, and the extra "not_preloaded" is
            // added to the request.
            lastLoadTime = 0;
            loadStarted = requestLoad("not_preloaded");
          }
          if (loadStarted) {
            Logger.checkTrue("Wrapped listener should always be initialized", listener != null);
            // A mediated ad skips the offer throttle. A direct ad must also pass canShowOffer,
            // which records the timestamps.
            if (mediatedAd != null || ConfigHolder.config.canShowOffer(config, lastLoadTime)) {
              present = true;
            }
            if (present) {
              // State 6 marks an on-demand show, so onInterstitialDismissed can preload again.
              setState(needsLoad ? 6 : 5);
              ActivityUtil.runOnUiThread(new ShowTask(
                  activity, config != null, currentRequest, listener,
                  mediatedAd, maxDuration, options));
            }
          }
        }
      }
      // The pending callback runs only when nothing was presented.
      if (!present && pendingCallback != null) {
        ActivityUtil.runOnUiThread(pendingCallback);
      }
      return present;
    }
  }
}
