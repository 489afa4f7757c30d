package codec;

/** Base of the builders of the three ad kinds: custom, small and medium. */
public abstract class AdBuilder {
  protected protocol.Callback callback;
}
