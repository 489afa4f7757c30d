/*
 * Fetches the notification system service, returned untyped as an Object.
 */
package ads.offline;

import android.content.Context;

final class NotificationManagerProvider {
  static Object getNotificationManager(Context context) {
    return context.getSystemService(Context.NOTIFICATION_SERVICE);
  }
}
