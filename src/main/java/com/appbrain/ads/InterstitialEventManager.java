/*
 * Decides whether to show an interstitial for a trigger. tryShow loads the configured events and
 * keeps those of the trigger type that the caller's filter accepts. It then shows the first one
 * whose InterstitialManager reports success. Events come from the base64 remote setting
 * actintevts, adjusted by a comeback mode stored in preferences. Calls are synchronized and
 * throttled to at most one shown interstitial per 2 seconds.
 */
package com.appbrain.ads;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import api.AdOptions;
import api.ComebackModes;
import api.ScreenType;

import app.cache.Logger;
import app.cache.PrefFile;
import app.cache.PrefsManager;

import proto.AdConfig;
import proto.InterstitialEvent;
import proto.InterstitialEventBuilder;
import proto.InterstitialEventList;
import proto.InterstitialEventTypes;
import proto.OfferWallSource;
import proto.Timing;
import proto.TimingBuilder;

import wire.WireParseException;

import java.util.ArrayList;
import java.util.Iterator;

public final class InterstitialEventManager {
  /**
   * Long.MIN_VALUE lets the first throttle check pass.
   */
  private long lastShownTime = Long.MIN_VALUE;
  private boolean enabled = true;

  private InterstitialEventManager() {}

  /**
   * Rebuilt on every call. A setting that cannot be parsed or decoded leaves the list without
   * remote events instead of failing.
   */
  private static ArrayList loadEvents() {
    ArrayList events = new ArrayList();

    String serializedEvents = RemoteSettings.getString("actintevts", null);
    if (serializedEvents != null) {
      try {
        InterstitialEventList storedEvents = InterstitialEventList.parseFrom(Base64.decode(serializedEvents, Base64.URL_SAFE));
        events.addAll(storedEvents.getEventsList());
      } catch (WireParseException exception) {
      } catch (IllegalArgumentException e) {
      }
    }

    PrefFile prefs = PrefsManager.get().getSdkPrefs();
    // Mode 1 keeps events as loaded. Mode 2 removes type 1 events, the trigger ComebackTracker
    // uses. Mode 3 adds a default type 1 event when none exists. Any other mode is logged and
    // events stay as loaded.
    int mode = androidx.fragment.app.IntEnums.values(3)[prefs.getInt(0, "usrcmbtr_conf")];
    if (mode != 1) {
      if (mode == 2) {
        Iterator iter = events.iterator();
        while (iter.hasNext()) {
          if (((InterstitialEvent) iter.next()).getType() == 1) {
            iter.remove();
          }
        }
      } else if (mode == 3) {
        boolean hasComebackEvent = false;
        for (InterstitialEvent ev : (ArrayList<InterstitialEvent>) events) {
          if (ev.getType() == 1) {
            hasComebackEvent = true;
            break;
          }
        }
        if (!hasComebackEvent) {
          // The added event is built entirely from defaults for delay, type, chance and screen
          // type.
          InterstitialEventBuilder builder = InterstitialEvent.newBuilder();
          TimingBuilder timing = Timing.newBuilder();
          timing.setDefaultDelay();
          builder.setTiming(timing);
          builder.setDefaultType();
          builder.setDefaultChance();
          builder.setDefaultScreenType();
          events.add(builder.build());
        }
      } else {
        String msg = "Unhandled config: ".concat(ComebackModes.nameOf(mode));
        Logger.logError(msg);
      }
    }

    return events;
  }

  final synchronized void tryShow(Context context, int triggerType, EventFilter filter) {
    if (!enabled) {
      return;
    }

    long now = SystemClock.elapsedRealtime();
    // Example: last shown at 10000 and now 11500. Since 10000 > 9500, the call returns without
    // loading events.
    if (lastShownTime > now - 2000) {
      return;
    }

    ArrayList events = loadEvents();

    for (InterstitialEvent ev : (ArrayList<InterstitialEvent>) events) {
      if (ev.getType() != triggerType) {
        continue;
      }
      if (filter.accept(ev)) {
        AdOptions opts = new AdOptions();
        opts.setAdId(ev.getAdId());
        // Screen types other than 1 and 2, or a missing one, leave the AdOptions default in place.
        if (ev.hasScreenType()) {
          if (ev.getScreenType() == 1) {
            opts.setScreenType(ScreenType.FULLSCREEN);
          } else if (ev.getScreenType() == 2) {
            opts.setScreenType(ScreenType.DIALOG);
          }
        }
        // Values set on the event override the global interstitial config, offerwall config and
        // default offerwall chance.
        AdConfig config = ev.hasInterstitialConfig() ? ev.getInterstitialConfig() : AdConfigHelper.getInterstitialConfig();
        AdConfig offerConfig = ev.hasOfferwallConfig() ? ev.getOfferwallConfig() : AdConfigHelper.getOfferwallConfig();
        double probability = ev.hasOfferwallChance() ? ev.getOfferwallChance() : AdUtils.getDefaultOfferwallChance();

        OfferWallSource adSource = null;
        // Maps the event type to an offerwall source. An unmapped type is logged and passes a null
        // source.
        switch (EventTypeMapping.ordinals[androidx.fragment.app.IntEnums.ordinal(ev.getType())]) {
        case 1:
          adSource = OfferWallSource.USER_COMEBACK_INTERSTITIAL_EVENT;
          break;
        case 2:
          adSource = OfferWallSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
          break;
        default:
          String msg = "Missing OfferWallSource for InterstitialEventType "
              + InterstitialEventTypes.nameOf(ev.getType());
          Logger.logDebug(msg);
          break;
        }

        InterstitialManager manager = new InterstitialManager(
            new AdRequest(opts), config, null, false);
        manager.attach(context);
        boolean shown = manager.show(context, offerConfig, probability,
            adSource);
        // Only a successful show ends the loop and restarts the throttle. Otherwise the next
        // matching event is tried.
        if (shown) {
          lastShownTime = SystemClock.elapsedRealtime();
          return;
        }
      }
    }
  }

  InterstitialEventManager(int i) {
    this();
  }
}
