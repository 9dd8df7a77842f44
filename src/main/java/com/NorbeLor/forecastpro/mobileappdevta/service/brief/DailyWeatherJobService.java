/*
 * Runs the briefing check on Lollipop and later through JobScheduler. Each run either starts a
 * BriefingFetcher or cancels the schedule, then books the next run at least 12 hours later. All
 * three static helpers use the same JOB_ID, so scheduling replaces any pending job with that ID,
 * and cancelJob removes whichever one is pending.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.brief;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DailyWeatherJobService extends JobService {

    private static final int JOB_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // A new BriefingFetcher is created on each run, so its retry count starts at zero every
        // time.
        if (BriefScheduler.shouldShowBriefing(this)) {
            new BriefingFetcher().fetch();
        } else {
            // cancel removes the pending job, but the scheduleWithInterval call below books JOB_ID
            // again, so the check still comes back.
            BriefScheduler.cancel(this);
        }

        scheduleWithInterval(this); // 12小时后再次执行，是否显示由上面的判断决定
        // The fetch goes on by itself (with its own retries), so this run of the job ends here.
        jobFinished(params, false);
        return true;
    }

    /**
     * 增加一个JobSchedule，至少12小时后执行。
     */
    public static void scheduleWithInterval(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, DailyWeatherJobService.class));
        // Minimum latency only sets the earliest run time, so the job may run later. setPersisted
        // keeps the job across reboots.
        builder.setMinimumLatency(BriefScheduler.INTERVAL_MILLIS);
        builder.setPersisted(true);
        jobScheduler.schedule(builder.build());
    }

    /**
     * 增加一个JobSchedule，当前早于8点时在当天20点执行，否则在次日8点执行
     */
    public static void scheduleNextDaily(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, DailyWeatherJobService.class));
        // Example: at 06:30 the latency is 1.5 h + 12 h = 13.5 h, which lands at 20:00. At 14:00
        // it is -6 h + 24 h = 18 h, which lands at 08:00 the next day.
        builder.setMinimumLatency(millisUntilNextRun());
        builder.setPersisted(true);
        jobScheduler.schedule(builder.build());
    }

    public static long millisUntilNextRun() {
        Calendar targetCal = Calendar.getInstance();
        Calendar nowCal = Calendar.getInstance();
        targetCal.set(Calendar.HOUR_OF_DAY, 8);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);

        if (nowCal.get(Calendar.HOUR_OF_DAY) < 8) {
            return targetCal.getTimeInMillis() - nowCal.getTimeInMillis() + TimeUnit.HOURS.toMillis(12);
        } else {
            return targetCal.getTimeInMillis() - nowCal.getTimeInMillis() + TimeUnit.HOURS.toMillis(24);
        }
    }

    /**
     * 取消一个JobSchedule
     */
    public static void cancelJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(JOB_ID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false asks JobScheduler not to reschedule a run that the system stops.
        return false;
    }
}
