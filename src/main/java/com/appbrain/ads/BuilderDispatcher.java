/*
 * Attaches a callback to an ad builder according to its concrete protocol type and rejects any
 * other builder type.
 */
package com.appbrain.ads;

public final class BuilderDispatcher extends DispatcherBase {

  /**
   * The argument is ignored; the base always receives 0.
   */
  public BuilderDispatcher(int i) {
    super(0);
  }

  @Override
  public final void dispatch(codec.AdBuilder builder, protocol.Callback callback) {
    // Types are tested in this order, so the first match wins and returns.
    if (builder instanceof protocol.CustomBuilder) {
      protocol.CustomBuilder custom = (protocol.CustomBuilder) builder;
      custom.setCallback(callback);
      return;
    }
    if (builder instanceof protocol.SmallBuilder) {
      protocol.SmallBuilder small = (protocol.SmallBuilder) builder;
      small.setCallback(callback);
      return;
    }
    if (builder instanceof protocol.MediumBuilder) {
      protocol.MediumBuilder medium = (protocol.MediumBuilder) builder;
      medium.setCallback(callback);
      return;
    }
    throw new IllegalArgumentException("Unknown builder type.");
  }

  public BuilderDispatcher() {}
}
