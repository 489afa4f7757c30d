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
    if (InterstitialManager.onInterstitialLoaded(owner, this) && owner.wrappedListener != null) {
      owner.wrappedListener.onAdLoaded();
    }
  }

  @Override
  public final void d(a0.InterstitialError error) {
    if (InterstitialManager.onInterstitialFailedToLoad(owner, this)
        && owner.wrappedListener != null) {
      owner.wrappedListener.d(error);
    }
  }

  @Override
  public final void a() {
    if (InterstitialManager.onInterstitialClick(owner, this) && owner.wrappedListener != null) {
      owner.wrappedListener.a();
    }
  }

  @Override
  public final void c() {
    if (InterstitialManager.onInterstitialPresented(owner, this) && owner.wrappedListener != null) {
      owner.wrappedListener.c();
    }
  }

  @Override
  public final void b(boolean converted) {
    if (owner.onInterstitialDismissed(this) && owner.wrappedListener != null) {
      owner.wrappedListener.b(converted);
    }
    InterstitialManager.runPendingCallback(owner);
  }
}
