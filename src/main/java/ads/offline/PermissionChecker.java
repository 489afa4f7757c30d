/*
 * Tells whether the permission is granted to the calling process or to this app itself, by
 * comparing the result with PERMISSION_GRANTED.
 */
package ads.offline;

import android.content.Context;
import android.content.pm.PackageManager;

final class PermissionChecker {
  static boolean hasPermission(Context context, String permission) {
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }
}
