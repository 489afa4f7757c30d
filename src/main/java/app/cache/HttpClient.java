/*
 * Performs blocking GET requests through a stateless singleton and returns the status and the full
 * body as an HttpResponse; I/O errors propagate to the caller.
 */
package app.cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET through HttpURLConnection.
 */
final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the whole body, from the error stream for error codes.
     */
    final HttpResponse fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = null;
        try {
            // Sends the request and waits for the status; an IOException thrown here leaves
            // through the finally block.
            int status = connection.getResponseCode();
            in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = null;
            // The error stream can be null, for example for a 404 with no body, and the body then
            // stays null.
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                body = out.toByteArray();
            }
            return new HttpResponse(status, body);
        } finally {
            // Closes the stream and disconnects on success and on failure alike.
            Streams.closeQuietly(in);
            connection.disconnect();
        }
    }
}
