/*
 * Subclasses route a protocol callback to its codec.AdBuilder; the int constructor ignores its
 * argument.
 */
package com.appbrain.ads;

/** Hands a callback to the ad builder it belongs to. */
public abstract class DispatcherBase {
  protected DispatcherBase() {
  }

  protected DispatcherBase(int unused) {
  }

  public abstract void dispatch(codec.AdBuilder builder, protocol.Callback callback);
}
