/*
 * Callback contract for a banner's display and for how it ended.
 */
package api;

/** Hears when a banner is shown and when it has finished, with or without success. */
public interface AdListener {
  void onShown();

  void onFinished(boolean success);
}
