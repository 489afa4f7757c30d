/*
 * Each proxy belongs to one load, and every InterstitialManager check receives the proxy itself as
 * well as the owner. A callback reaches wrappedListener only when the check returns true and a
 * listener is set.
 */
package com.appbrain.ads;

/**
 * The listener one load of an InterstitialManager hands out. Each callback passes the manager's
 * checks before it reaches the app's listener.
 */
final class ListenerProxy implements a0.InterstitialListener {
  final InterstitialManager owner;

  ListenerProxy(InterstitialManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onAdLoaded() {
    // The check is evaluated first, even when no app listener is set, so the manager's own state
    // is updated either way.
    if (InterstitialManager.onInterstitialLoaded(owner, this) && owner.wrappedListener != null) {
      owner.wrappedListener.onAdLoaded();
    }
  }

  @Override
  public final void onAdFailedToLoad(a0.InterstitialError error) {
    if (InterstitialManager.onInterstitialFailedToLoad(owner, this)
        && owner.wrappedListener != null) {
      owner.wrappedListener.onAdFailedToLoad(error);
    }
  }

  @Override
  public final void onClick() {
    if (InterstitialManager.onInterstitialClick(owner, this) && owner.wrappedListener != null) {
      owner.wrappedListener.onClick();
    }
  }

  @Override
  public final void onPresented() {
    if (InterstitialManager.onInterstitialPresented(owner, this) && owner.wrappedListener != null) {
      owner.wrappedListener.onPresented();
    }
  }

  @Override
  public final void onDismissed(boolean converted) {
    // Unlike the other checks, dismissal goes through an instance method of the owner.
    if (owner.onInterstitialDismissed(this) && owner.wrappedListener != null) {
      owner.wrappedListener.onDismissed(converted);
    }
    // Runs after the dismissal has been delivered, and also when the check rejects it, so a
    // pending callback is not held back by a rejected dismissal.
    InterstitialManager.runPendingCallback(owner);
  }
}
