/*
 * Wraps the byte array from one fetch; FetchTask passes null bytes when a fetch fails.
 */
package app.cache;

public final class FetchResult {

  private final byte[] bytes;

  public FetchResult(byte[] bytes) {
    this.bytes = bytes;
  }

  public final byte[] getBytes() {
    return bytes;
  }
}
