package i0;

/** Fills the app facts of its source into a request envelope before it is serialised. */
public final class f_2 {
  private final b_2 source;

  public f_2(b_2 source) {
    this.source = source;
  }

  public void a(j0.RequestEnvelopeBuilder builder) {
    builder.setApp(source.packageName(), source.versionCode(), source.language());
  }
}
