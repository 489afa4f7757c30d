/*
 * Schedules the delayed start of the SDK's background service. It uses AlarmManager below API
 * level 24 or when the remote "forcealm" setting is 1, and JobScheduler otherwise. schedule
 * replaces any pending alarm or job with one for the given delay, and a negative delay only
 * cancels. ensureScheduled re-arms the alarm with zero delay, but on the job path it adds a
 * zero-delay job only when none is pending. Job scheduling first tries a persisted job if the boot
 * permission is held, then a non-persisted one. After that it adjusts a zero or over-a-week
 * interval and tries again.
 */
package com.appbrain.ads;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

import app.cache.AppContext;
import app.cache.AppProperties;
import app.cache.Logger;
import app.cache.PackageRepo;
import com.appbrain.AppBrainJobService;
import com.appbrain.AppBrainService;

public final class TaskScheduler {
    /**
     * Builds and submits one job. It returns null on success, or the caught exception, including
     * the IllegalStateException for a non-success result, so that callers can retry with other
     * settings. The job id comes from AppProperties when that is set and non-zero, and the fixed
     * default otherwise.
     */
    @TargetApi(value=21)
    private static Exception trySchedule(JobScheduler scheduler, long interval, boolean persisted) {
        Context context = AppContext.getContext();
        try {
            Integer customId = AppProperties.get().getJobId();
            int jobId = (customId != null && customId != 0) ? customId : 1205629301;
            JobInfo.Builder jobBuilder = new JobInfo.Builder(jobId, new ComponentName(context, AppBrainJobService.class));
            jobBuilder.setPersisted(persisted);
            jobBuilder.setMinimumLatency(interval);
            // Deadline is 10% past the minimum latency plus one second
            long buffered = (long) ((interval * 1.1) + 1000.0);
            // For example, an interval of 60000 gives a deadline of 67000 ms, and an interval of 0
            // gives 1000 ms.
            jobBuilder.setOverrideDeadline(buffered);
            int result = scheduler.schedule(jobBuilder.build());
            if (result != JobScheduler.RESULT_SUCCESS) {
                throw new IllegalStateException("JobScheduler failed: " + result);
            }
            return null;
        } catch (Exception error) {
            error.getMessage();
            return error;
        }
    }

    public static void schedule(long intervalMs) {
        boolean useAlarm = (Build.VERSION.SDK_INT < 24) ||
                (RemoteSettings.getInt(0, "forcealm") == 1);
        if (useAlarm) {
            scheduleAlarm(intervalMs);
        } else {
            scheduleJobWithFallback(intervalMs);
        }
    }

    /**
     * Unlike schedule, it leaves an existing pending job alone. On the alarm path it always
     * re-arms with zero delay, because scheduleAlarm cancels first.
     */
    static void ensureScheduled() {
        boolean useAlarm = (Build.VERSION.SDK_INT < 24) ||
                (RemoteSettings.getInt(0, "forcealm") == 1);
        if (useAlarm) {
            scheduleAlarm(0L);
            return;
        }
        // Check if JobService already exists
        boolean found = false;
        final Context context = AppContext.getContext();
        List<JobInfo> jobs = ((JobScheduler) context.getSystemService("jobscheduler")).getAllPendingJobs();
        for (JobInfo job : jobs) {
            // Jobs are matched by service class name rather than by id, so a job under a different
            // custom id still counts.
            if (TextUtils.equals(job.getService().getClassName(), AppBrainJobService.class.getName())) {
                found = true;
                break;
            }
        }
        if (!found) {
            scheduleJobWithFallback(0L);
        }
    }

    private static void scheduleAlarm(long intervalMs) {
        Context context = AppContext.getContext();
        Intent serviceIntent = new Intent(context, AppBrainService.class);
        // Request code 0 with the same intent yields a matching PendingIntent on each call, so
        // cancel removes the alarm set by an earlier call.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, serviceIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        if (intervalMs < 0) {
            return;
        }
        // The elapsed-realtime base counts from boot, so wall-clock changes do not move the
        // trigger, and ELAPSED_REALTIME does not wake a sleeping device.
        long triggerAt = SystemClock.elapsedRealtime() + intervalMs;
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAt, pendingIntent);
    }

    @TargetApi(21)
    private static void scheduleJobWithFallback(long interval) {
        Context context = AppContext.getContext();
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancel existing jobs
        List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
        // Every pending job for AppBrainJobService is cancelled first, whatever its id.
        for (JobInfo job : pendingJobs) {
            if (TextUtils.equals(job.getService().getClassName(), AppBrainJobService.class.getName())) {
                jobScheduler.cancel(job.getId());
            }
        }
        if (interval < 0) {
            return;
        }

        // Check for boot receiver permission
        PackageManager pm = PackageRepo.getPackageManager();
        // Persisting a job across reboots needs RECEIVE_BOOT_COMPLETED, so persistence is
        // requested only when the app holds it.
        boolean hasBootPermission = pm.checkPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        Exception error = trySchedule(jobScheduler, interval, hasBootPermission);
        if (error == null) return;
        if (hasBootPermission) {
            error = trySchedule(jobScheduler, interval, false);
            if (error == null) return;
        }
        // Retry with a changed interval when it was zero or longer than a week
        if (interval == 0 || interval > 7 * 24 * 3600 * 1000L) {
            // Zero becomes 1 ms, and anything over 604800000 ms is capped at 604800000, so 10 days
            // becomes exactly seven.
            interval = (interval == 0) ? 1 : (7 * 24 * 3600 * 1000L);
            error = trySchedule(jobScheduler, interval, hasBootPermission);
            if (error == null) {
                Logger.logError("Scheduling job succeeded, but interval had to be changed to " + interval);
                return;
            }
            if (hasBootPermission) {
                error = trySchedule(jobScheduler, interval, false);
                if (error == null) {
                    Logger.logError("Scheduling job succeeded, but interval had to be changed to " + interval);
                    return;
                }
            }
        }
        Logger.logError("scheduleJob", error);
    }
}
