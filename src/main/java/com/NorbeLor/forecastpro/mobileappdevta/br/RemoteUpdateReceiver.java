package com.NorbeLor.forecastpro.mobileappdevta.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;

/**
 * Registered by NotificationService for screen on/off. When the screen comes on, the widgets and
 * the notification get a fresh remote update; screen off needs nothing.
 */
public class RemoteUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            WorkScheduler.getInstance().scheduleRemoteUpdate();
        }
    }
}
