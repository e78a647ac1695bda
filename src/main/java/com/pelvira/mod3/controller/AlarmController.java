/*
 * Schedules a daily repeating wake-up alarm for each entry of the times array resource, and each
 * alarm broadcasts to ScheduleReceiver. initAlarm relies on the constructor having loaded that
 * array. Running initAlarm again replaces the same alarms rather than adding copies.
 */
package com.pelvira.mod3.controller;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenridor.modscontrollerlibrary.R;
import com.zenridor.modscontrollerlibrary.controller.DateController;

import java.util.Calendar;

public class AlarmController {
    private Context context;

    private final String[] TIMES;


    public AlarmController(Context context) {
        this.context = context;
        TIMES = context.getResources().getStringArray(R.array.times);
    }

    public void initAlarm() {
        for (int i = 0; i < TIMES.length; i++) {
            // Request codes run 10000, 20000, 30000 for entries 0, 1, 2. If two entries shared a
            // code, they would match one PendingIntent, and each alarm would overwrite the
            // previous one.
            setAlarm(TIMES[i], ((i + 1) * 10000));

        }
    }

    private void setAlarm(String time, final int notificationTag) {
        Calendar c = DateController.buildCalendar(time);
        Log.d("AlarmReceiver", "date: " + c.getTime());

        Intent intent = new Intent(context, ScheduleReceiver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationTag, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), repeatTime(), pendingIntent);
    }

    private static long repeatTime() {
        return AlarmManager.INTERVAL_DAY;
    }
}
