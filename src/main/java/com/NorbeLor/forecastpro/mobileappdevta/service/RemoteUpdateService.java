/*
 * An IntentService started by AlarmScheduler's data-update and alert-check alarms. onHandleIntent
 * runs on the IntentService worker thread and handles one queued intent at a time. The data-update
 * action goes to refreshData, and every other intent goes to handleAlert.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class RemoteUpdateService extends IntentService {
    /**
     * These action strings must match the ones AlarmScheduler sets on its intents for the routing
     * in onHandleIntent to work.
     */
    public static final String actionUpdateData = "com.NorbeLor.forecastpro.mobileappdevta.service.RemoteUpdateService.UPDATE_DATA";
    public static final String actionUpdateAlert = "com.NorbeLor.forecastpro.mobileappdevta.service.RemoteUpdateService.ACTION_UPDATE_ALERT";

    private static final String tag = "com.NorbeLor.forecastpro.mobileappdevta.service.RemoteUpdateService";

    public RemoteUpdateService() {
        // The name given to super is used for the worker thread that runs onHandleIntent.
        super("RemoteUpdateService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The data-update action refreshes data; any other intent goes to the alert handler.
        if (intent != null && actionUpdateData.equals(intent.getAction())) {
            refreshData();
        } else {
            // A null intent also reaches handleAlert, so that method receives null in that case.
            handleAlert(intent);
        }
    }

    private void refreshData() {
    }

    private void handleAlert(Intent intent) {
    }

    private void refreshAlerts() {
    }
}
