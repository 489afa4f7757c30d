/*
 * Keeps the read failure as its cause, so handlers of RequestException also catch it.
 */
package wire;

import net.RequestException;

/**
 * Bytes that are not a well-formed message.
 */
public final class WireParseException extends RequestException {
  public WireParseException(Throwable cause) {
    super(cause);
  }
}
