/*
 * Static close helper that accepts null streams and swallows failures to close.
 */
package app.cache;

import java.io.Closeable;

final class Streams {
    private Streams() {
    }

    /**
     * Closes the stream, if any, and ignores a failure to close.
     */
    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Catching Exception also swallows runtime failures from close, so a cleanup path never
        // throws from here.
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
