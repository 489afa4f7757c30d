/*
 * Checks that TaskScheduler.schedule registers its delayed work with JobScheduler by default and
 * with AlarmManager once the "forcealm" setting is "1". It also checks that starting
 * AppBrainService makes the SDK send a "stat" request to the local AdServer.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import com.appbrain.AppBrainJobService;
import com.appbrain.AppBrainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import protocol.ConfigResponse;
import sdkserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void scheduleRegistersTheJobOrAlarmAndTheServiceSendsTheSignal() throws Exception {
    AdServer server = SdkTests.server();
    SdkTests.init(app);

    TaskScheduler.schedule(3600000L);
    JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
    assertEquals(AppBrainJobService.class.getName(), job.getService().getClassName());
    // The delay passed in, one hour in milliseconds, becomes the job's minimum latency.
    assertEquals(3600000L, job.getMinLatencyMillis());

    RemoteSettings.update(new ConfigResponse().putSetting("forcealm", "1"));
    TaskScheduler.schedule(60000L);
    ShadowAlarmManager.ScheduledAlarm alarm =
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    // The alarm's PendingIntent targets AppBrainService.
    assertEquals(AppBrainService.class.getName(),
        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

    Robolectric.buildService(AppBrainService.class).create().startCommand(0, 1);
    // The request must arrive within 5000 ms of starting the service.
    assertNotNull(server.next("stat", 5000));
  }
}
