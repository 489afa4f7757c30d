/*
 * IOException subclass for malformed stored data, so callers that catch IOException catch it too.
 */
package codec;

import java.io.IOException;

/**
 * Thrown when stored binary data is cut short or malformed.
 */
public final class BinaryFormatException extends IOException {
    public BinaryFormatException(String message) {
        super(message);
    }
}
