/*
 * Each getter calls AppProperties.get() again, so it returns whatever that object holds at call
 * time.
 */
package i0;

import app.cache.AppProperties;

/** The app facts that go into every ad page request. */
public final class AppInfo {
  String packageName() {
    return AppProperties.get().getPackageName();
  }

  int versionCode() {
    return AppProperties.get().getVersionCode();
  }

  String language() {
    return AppProperties.get().getLanguage();
  }
}
