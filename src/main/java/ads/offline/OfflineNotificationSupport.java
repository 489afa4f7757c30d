/*
 * Registers a low-importance notification channel for offline notifications and checks whether the
 * user has blocked it, on API 26 and later. It also reports a network status code. The channel is
 * created under a fixed id with badges turned off; the blocked check finds it through helper
 * classes.
 */
package ads.offline;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import ads.core.SdkSettings;

/**
 * NotificationChannel and TelephonyManager.isDataEnabled need API level 26, so callers must not
 * reach these methods on older devices.
 */
@TargetApi(26)
public class OfflineNotificationSupport extends BaseNotificationSupport {

  @Override
  public final void createOfflineChannel(Context context) {
    NotificationChannel offline_channel = new NotificationChannel(
      "offline_notification_channel", "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
    offline_channel.setShowBadge(false);
    NotificationManager nm = context.getSystemService(NotificationManager.class);
    nm.createNotificationChannel(offline_channel);
  }

  @Override
  public final boolean isOfflineChannelBlocked(Context context) {
    NotificationManager nm = (NotificationManager) NotificationManagerProvider.getNotificationManager(context);
    NotificationChannel offline_channel = OfflineChannelLookup.findOfflineChannel(nm);
    // A channel that was never created counts as not blocked, so this returns false instead of
    // failing.
    if (offline_channel == null) {
      return false;
    }

    return offline_channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
  }

  @Override
  public final int getNetworkStatus(Context context, TelephonyManager tm) {
    // Settings are refreshed before the check, though their result is not used here.
    SdkSettings.refresh();
    // 2 when the network state may be read and mobile data is enabled, else 1
    return !PermissionChecker.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
      || !tm.isDataEnabled() ? 1 : 2;
  }
}
