/*
 * Abstract base that stores a protocol.Callback set through setCallback.
 */
package codec;

/** Base of the builders of the three ad kinds: custom, small and medium. */
public abstract class AdBuilder {
  private protocol.Callback callback;

  public void setCallback(protocol.Callback callback) {
    this.callback = callback;
  }
}
