/*
 * Every method ignores its arguments: channel creation does nothing, and the blocked check always
 * answers false.
 */
package ads.offline;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Offline notifications below API 26: there are no channels, and the network status is unknown
 * (0).
 */
public class BaseNotificationSupport {
  public void createOfflineChannel(Context context) {
  }

  public boolean isOfflineChannelBlocked(Context context) {
    return false;
  }

  public int getNetworkStatus(Context context, TelephonyManager tm) {
    return 0;
  }
}
