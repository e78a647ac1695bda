/*
 * Posts one notification through NotificationController for every broadcast it receives, including
 * those the daily alarms send.
 */
package com.pelvira.mod3.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScheduleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationController.showNotification(context);
    }

}
