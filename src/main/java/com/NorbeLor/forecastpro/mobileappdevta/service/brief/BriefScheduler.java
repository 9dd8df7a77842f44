/*
 * Starts and stops the twice-daily weather briefing trigger. On Lollipop and later it hands the
 * timing to DailyWeatherJobService; on older versions it sets a repeating AlarmManager alarm that
 * starts DailyWeatherService with ACTION_SHOW_BRIEFING. schedule always cancels first, and cancel
 * also sends ACTION_CANCEL_SCHEDULE so a running DailyWeatherService stops itself.
 * shouldShowBriefing is the gate that both the job and the service check each time they fire.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.brief;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class BriefScheduler {

    /**
     * 12 hours, which is 43,200,000 ms. It is the repeat period of the alarm and the minimum
     * latency of each follow-up job.
     */
    public static final long INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);

    /**
     * 排程，会先执行一次取消
     */
    public static void schedule(Context context) {
        // 先取消之前的
        cancel(context);

        // The version test must match the one in cancel, so that the mechanism cancelled is the
        // same one that gets scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DailyWeatherJobService.scheduleNextDaily(context);
        } else {
            scheduleAlarm(context);
        }
    }

    /**
     * 取消排程
     */
    public static void cancel(Context context) {
        // 取消高版本的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DailyWeatherJobService.cancelJob(context);
        } else {
            // 取消低版本的
            cancelAlarm(context);
        }
        // 通知服务停止
        DailyWeatherService.sendAction(context, DailyWeatherService.ACTION_CANCEL_SCHEDULE);
    }

    /**
     * The alarm uses RTC_WAKEUP, so it follows wall-clock time and wakes the device. Example: at
     * 06:30 nextTriggerTime gives 08:00 today, so the first fire is at 20:00 and then every 12
     * hours; at 14:00 it gives 20:00, so the first fire is at 08:00 the next day.
     */
    private static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(context.getApplicationContext(),
                0, new Intent(context.getApplicationContext(), DailyWeatherService.class)
                        .setData(Uri.parse("alram://daily"))
                        .setAction(DailyWeatherService.ACTION_SHOW_BRIEFING), PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);

        long firstTrigger = nextTriggerTime();
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTrigger + INTERVAL_MILLIS, INTERVAL_MILLIS, pendingIntent);
    }

    /**
     * For the cancel to hit the alarm, this PendingIntent must match the one in scheduleAlarm in
     * component, action, data and request code; the order of the setter calls does not matter.
     */
    private static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(PendingIntent.getService(context.getApplicationContext(), 0,
                new Intent(context.getApplicationContext(), DailyWeatherService.class)
                        .setAction(DailyWeatherService.ACTION_SHOW_BRIEFING)
                        .setData(Uri.parse("alram://daily")), PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * True only when the daily weather setting is on and the locker setting is off.
     */
    public static boolean shouldShowBriefing(Context context) {
        return AppSettings.isDailyWeatherOn(context) && !AppSettings.isLockerOn(context);
    }

    /**
     * Returns today at 08:00:00 when the hour is before 8, otherwise today at 20:00; the
     * millisecond field keeps the current value. At 21:00 the result is already in the past, and
     * the interval that scheduleAlarm adds moves it to 08:00 tomorrow.
     */
    private static long nextTriggerTime()
    {
        Calendar targetCal = Calendar.getInstance();
        Calendar nowCal = Calendar.getInstance();
        targetCal.set(Calendar.HOUR_OF_DAY, 8);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);

        if (nowCal.get(Calendar.HOUR_OF_DAY) < 8) {
            return targetCal.getTimeInMillis();
        } else {
            return targetCal.getTimeInMillis() + TimeUnit.HOURS.toMillis(12);
        }
    }
}
