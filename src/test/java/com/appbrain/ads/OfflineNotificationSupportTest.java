/*
 * Checks OfflineNotificationSupport against shadowed system services: the notification channel it
 * creates, its check for whether that channel is blocked, and the number it reports as network
 * status.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.telephony.TelephonyManager;

import ads.offline.OfflineNotificationSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineNotificationSupportTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void createsItsChannelAndReportsBlockedAndNetworkStatus() {
    OfflineNotificationSupport support = new OfflineNotificationSupport();
    support.createOfflineChannel(app);
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    NotificationChannel channel = manager.getNotificationChannel("offline_notification_channel");
    // The channel is created with low importance and no badge.
    assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
    assertFalse(channel.canShowBadge());
    assertFalse(support.isOfflineChannelBlocked(app));
    // Re-creating the channel at IMPORTANCE_NONE is what turns isOfflineChannelBlocked to true.
    channel.setImportance(NotificationManager.IMPORTANCE_NONE);
    manager.createNotificationChannel(channel);
    assertTrue(support.isOfflineChannelBlocked(app));

    TelephonyManager phone = app.getSystemService(TelephonyManager.class);
    shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
    shadowOf(phone).setDataEnabled(true);
    // With the network-state permission granted, the status follows mobile data: 2 when it is
    // enabled, 1 when it is disabled.
    assertEquals(2, support.getNetworkStatus(app, phone));
    shadowOf(phone).setDataEnabled(false);
    assertEquals(1, support.getNetworkStatus(app, phone));
    shadowOf(phone).setDataEnabled(true);
    shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
    // Without the permission the result is 1, even though data is enabled.
    assertEquals(1, support.getNetworkStatus(app, phone));
  }
}
