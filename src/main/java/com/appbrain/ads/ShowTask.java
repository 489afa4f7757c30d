/*
 * Each showing gets a fresh handle from a static counter, so separate screens read separate
 * listeners. The bundle carries the request, the handle, the source and a random offerwall
 * decision.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.os.Bundle;

import com.appbrain.AppBrainActivity;

import api.InterstitialListener;
import api.ScreenType;
import mediation.MediatedAd;
import proto.OfferWallSource;

/**
 * Shows a loaded interstitial: the mediated ad when there is one, else the ad screen, as a dialog
 * fragment for the DIALOG screen type and as AppBrainActivity otherwise. The listener is
 * registered under a handle that the screen reads from its arguments.
 */
final class ShowTask implements Runnable {
  private static int nextHandle;
  final Activity activity;
  final boolean hasOfferConfig;
  final AdRequest request;
  final InterstitialListener listener;
  final MediatedAd mediatedAd;
  final double offerwallChance;
  final OfferWallSource source;

  ShowTask(Activity activity, boolean hasOfferConfig, AdRequest request,
      InterstitialListener listener, MediatedAd mediatedAd, double offerwallChance,
      OfferWallSource source) {
    this.activity = activity;
    this.hasOfferConfig = hasOfferConfig;
    this.request = request;
    this.listener = listener;
    this.mediatedAd = mediatedAd;
    this.offerwallChance = offerwallChance;
    this.source = source;
  }

  @Override
  public final void run() {
    if (mediatedAd != null) {
      mediatedAd.show();
      return;
    }
    // Pre-increment gives 1 for the first show and 2 for the next, shared across all ShowTask
    // instances.
    int handle = ++nextHandle;
    // The listener is registered before the screen starts, so the screen finds it when it reads
    // "lh".
    new RegisterListenerTask(handle, (a0.InterstitialListener) listener).run();
    Bundle extras = new Bundle();
    extras.putSerializable("intlop", request);
    extras.putInt("lh", handle);
    if (source != null) {
      extras.putInt("src", source.getNumber());
    }
    // The flag is set only when an offer config exists, with probability offerwallChance. At 0.25,
    // Math.random falls below it about one show in four; a chance of 0 never sets it and 1 always
    // does.
    extras.putBoolean("bo", hasOfferConfig && Math.random() < offerwallChance);
    if (request.getScreenType() == ScreenType.DIALOG) {
      new FragmentShowTask(activity, extras).run();
    } else {
      AppBrainActivity.launch(activity, extras);
    }
  }
}
