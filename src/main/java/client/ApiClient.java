/*
 * Base of the SDK's HTTP clients. A subclass builds the Request for a message; send POSTs its body
 * to the endpoint plus the request's path, checks the status and reads the whole reply. Every I/O
 * failure comes out as a RequestException.
 */
package client;

import com.appbrain.ads.Endpoints;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.RequestException;
import transport.Request;
import wire.WireMessage;

/**
 * Posts serialised messages to the SDK's server and returns the reply's bytes.
 */
public abstract class ApiClient {
  private final Endpoints endpoint;

  protected ApiClient(Endpoints endpoint) {
    this.endpoint = endpoint;
  }

  /**
   * Subclasses turn the message and key into a path and a body; in send, the key otherwise appears
   * only in the error text.
   */
  protected abstract Request createRequest(WireMessage message, String key);

  /**
   * Returns the reply's body, or null when it is empty. Any status but 200 throws.
   */
  protected final byte[] send(WireMessage message, String key) throws RequestException {
    Request request = createRequest(message, key);
    HttpURLConnection connection = null;
    try {
      // The URL is the endpoint's string form followed directly by the path.
      connection = (HttpURLConnection) new URL(endpoint + request.getPath()).openConnection();
      // Ten seconds for connecting, and ten seconds for each read.
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      OutputStream out = connection.getOutputStream();
      out.write(request.getBody());
      // Closing the stream completes the body before the status is read.
      out.close();
      int status = connection.getResponseCode();
      // A status other than 200 throws before any of the body is read.
      if (status != HttpURLConnection.HTTP_OK) {
        throw new RequestException("HTTP " + status + " for " + key);
      }
      InputStream in = connection.getInputStream();
      ByteArrayOutputStream reply = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      // read returns -1 at end of stream, which ends the loop; each chunk of up to 4096 bytes is
      // appended.
      while ((n = in.read(buffer)) > 0) {
        reply.write(buffer, 0, n);
      }
      in.close();
      return reply.size() == 0 ? null : reply.toByteArray();
    } catch (IOException e) {
      // Timeouts, connection failures and read failures are all wrapped the same way.
      throw new RequestException(e);
    } finally {
      // Runs on success and on every throw, including the one for a status other than 200.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
