package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Looper;

import com.appbrain.AppBrainJobService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proto.AdConfig;
import proto.EventRequest;
import sdkserver.AdServer;

/**
 * Checks what init sets up: a pending AppBrainJobService job, and a config request whose answer
 * sets the interstitial and offerwall limits. It also checks that init refuses to run when
 * AppBrainService is missing from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void initSchedulesTheJobAndFetchesTheConfigThatSteersTheSdk() throws Exception {
    AdServer server = SdkTests.server();
    server.putConfig("intldint", "60");
    server.putConfig("intldsam", "0.25");
    server.putConfig("offerwall", "120");
    server.putConfig("intshsam", "0.5");
    server.putConfig("convoff", "1");
    SdkTests.init(app);

    assertNotNull(server.next("conf", 5000));
    // SdkTests.init resets RemoteSettings after init, so the test waits until the fetched config
    // has been stored again.
    SdkTests.await(() -> RemoteSettings.getString("convoff", null) != null);
    // By these assertions, "intldint" of 60 becomes a 60000 ms interstitial interval and
    // "intldsam" its 0.25 probability; "offerwall" of 120 becomes 120000 ms and "intshsam" the
    // offerwall's 0.5 probability.
    AdConfig interstitial = AdConfigHelper.getInterstitialConfig();
    assertEquals(60000, interstitial.getMinIntervalMillis());
    assertEquals(0.25, interstitial.getProbability(), 0);
    AdConfig offerwall = AdConfigHelper.getOfferwallConfig();
    assertEquals(120000, offerwall.getMinIntervalMillis());
    assertEquals(0.5, offerwall.getProbability(), 0);
    List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
    assertEquals(AppBrainJobService.class.getName(), jobs.get(0).getService().getClassName());

    EventLogger.getInstance().log("dropped");
    // 11 s is past the 10 s after which EventsTest sees its event, yet with this config no event
    // named "dropped" is sent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    for (EventRequest event : SdkTests.events(server, 500)) {
      assertTrue(!event.getName().equals("dropped"));
    }
  }

  @Test
  public void aMissingServiceInTheManifestIsReported() {
    // Called only to reset the server and point Endpoints at it.
    SdkTests.server();
    // Removing the service from the package manager is enough to make AdSdk.init throw.
    shadowOf(app.getPackageManager())
        .removeService(new ComponentName(app, "com.appbrain.AppBrainService"));
    try {
      a0.AdSdk.init(app);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("No AppBrainService defined in the manifest!", e.getMessage());
    }
  }
}
