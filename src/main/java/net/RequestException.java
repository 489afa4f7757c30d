/*
 * Carries the reason a server call failed, either as a message or as the underlying exception kept
 * as the cause.
 */
package net;

/**
 * A server call that failed: no connection, an error status or an unreadable reply.
 */
public class RequestException extends Exception {
  public RequestException(String message) {
    super(message);
  }

  public RequestException(Throwable cause) {
    super(cause);
  }
}
