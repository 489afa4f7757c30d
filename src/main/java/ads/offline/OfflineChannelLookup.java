/*
 * Asks the NotificationManager for the channel with the fixed offline id; the platform returns
 * null when no such channel exists.
 */
package ads.offline;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Looks up the offline notification channel.
 */
@TargetApi(26)
final class OfflineChannelLookup {
  static NotificationChannel findOfflineChannel(NotificationManager manager) {
    return manager.getNotificationChannel("offline_notification_channel");
  }
}
