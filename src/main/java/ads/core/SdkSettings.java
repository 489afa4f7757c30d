/*
 * Provides a refresh call that has no effect when called.
 */
package ads.core;

/**
 * Settings of the offline notifications; they hold nothing cached, so a refresh has nothing to
 * reload.
 */
public final class SdkSettings {
  public static void refresh() {
  }
}
