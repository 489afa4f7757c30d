package j0;

/** Builder of a c_2 envelope. */
public final class b_2 {
  private final c_2 message = new c_2();

  public b_2 setApp(String packageName, int versionCode, String language) {
    message.packageName = packageName;
    message.versionCode = versionCode;
    message.language = language;
    return this;
  }

  public b_2 setVersion(int version) {
    message.version = version;
    return this;
  }

  public b_2 setRequest(byte[] request) {
    message.request = request;
    return this;
  }

  public Object m() {
    return message;
  }
}
