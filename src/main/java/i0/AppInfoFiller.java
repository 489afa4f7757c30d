/*
 * Wraps an AppInfo and copies its package name, version code and language into a
 * RequestEnvelopeBuilder in one setApp call.
 */
package i0;

/** Fills the app facts of its source into a request envelope before it is serialised. */
public final class AppInfoFiller {
  private final AppInfo source;

  public AppInfoFiller(AppInfo source) {
    this.source = source;
  }

  public void fill(j0.RequestEnvelopeBuilder builder) {
    builder.setApp(source.packageName(), source.versionCode(), source.language());
  }
}
