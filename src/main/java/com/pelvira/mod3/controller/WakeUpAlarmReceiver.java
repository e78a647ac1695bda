/*
 * On any broadcast it receives, reloads the times array and reschedules every daily alarm,
 * replacing alarms already set.
 */
package com.pelvira.mod3.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakeUpAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmController controller = new AlarmController(context);
        controller.initAlarm();
    }
}
