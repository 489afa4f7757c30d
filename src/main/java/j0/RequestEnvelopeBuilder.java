/*
 * Fills one RequestEnvelope with the app's package name, version code and language, a version
 * number and the request bytes.
 */
package j0;

/** Builder of a RequestEnvelope. */
public final class RequestEnvelopeBuilder {
  private final RequestEnvelope message = new RequestEnvelope();

  public RequestEnvelopeBuilder setApp(String packageName, int versionCode, String language) {
    message.packageName = packageName;
    message.versionCode = versionCode;
    message.language = language;
    return this;
  }

  public RequestEnvelopeBuilder setVersion(int version) {
    message.version = version;
    return this;
  }

  public RequestEnvelopeBuilder setRequest(byte[] request) {
    message.request = request;
    return this;
  }

  /**
   * Returns the same instance on every call, so a setter called after build still changes the
   * envelope already returned.
   */
  public RequestEnvelope build() {
    return message;
  }
}
