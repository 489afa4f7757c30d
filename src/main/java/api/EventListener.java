/*
 * Single-method callback that takes the name of an app event to log.
 */
package api;

/**
 * Logs the app's own events to the SDK's server.
 */
public interface EventListener {
  void log(String eventName);
}
