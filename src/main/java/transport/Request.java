/*
 * Stores path and body exactly as given. The array is not copied, so later changes to it show in
 * getBody.
 */
package transport;

/**
 * One server call: the path under the endpoint and the serialised message posted there.
 */
public final class Request {
  private final String path;
  private final byte[] body;

  public Request(String path, byte[] body) {
    this.path = path;
    this.body = body;
  }

  public String getPath() {
    return path;
  }

  public byte[] getBody() {
    return body;
  }
}
