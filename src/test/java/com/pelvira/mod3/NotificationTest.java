/*
 * Robolectric tests of the daily notifications and of `buildCalendar`. A boot broadcast reaches
 * WakeUpAlarmReceiver, which arms two repeating alarms, and calling `initAlarm` again keeps the
 * count at two. Each alarm fires at the next moment of its entry in the `times` array. Firing the
 * alarms in turn posts notifications that cycle through the messages, each on its own channel and
 * each opening the splash when tapped.
 */
package com.pelvira.mod3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.pelvira.mod3.controller.AlarmController;
import com.pelvira.mod3.controller.WakeUpAlarmReceiver;
import com.zenridor.modscontrollerlibrary.controller.DateController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The daily alarms, their notifications and the re-arming at boot. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @Test
    public void bootArmsDailyAlarmsWhoseFiringsShowTheMessagesInTurn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        // The manifest must register WakeUpAlarmReceiver for the boot action in this package.
        assertEquals(WakeUpAlarmReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
        app.sendBroadcast(boot);
        shadowOf(getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(2, alarms.getScheduledAlarms().size());
        // Arming again still leaves two alarms, so re-arming replaces the earlier ones rather than
        // adding to them.
        new AlarmController(app).initAlarm();
        List<ScheduledAlarm> scheduled = new ArrayList<>(alarms.getScheduledAlarms());
        assertEquals(2, scheduled.size());
        // Sorting by request code lines the alarms up with `times[i]`: code 10000 for the first
        // time, 20000 for the second.
        scheduled.sort((a, b) -> shadowOf(a.operation).getRequestCode() - shadowOf(b.operation).getRequestCode());
        String[] times = app.getResources().getStringArray(com.zenridor.modscontrollerlibrary.R.array.times);
        for (int i = 0; i < 2; i++) {
            ScheduledAlarm alarm = scheduled.get(i);
            assertEquals((i + 1) * 10000, shadowOf(alarm.operation).getRequestCode());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            // The window length matches that of an alarm set without an explicit window.
            assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarm.getWindowLengthMs());
            assertEquals(DateController.buildCalendar(times[i]).getTimeInMillis(), alarm.triggerAtTime);
        }

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        String[] messages = app.getResources().getStringArray(R.array.notifi_messages);
        Set<String> channels = new HashSet<>();
        // Firing `messages.length + 1` times makes the last notification wrap back to the first
        // message.
        for (int i = 0; i <= messages.length; i++) {
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            shadowOf(getMainLooper()).idle();
            // Notification ids count up from 1, so each firing adds a notification rather than
            // replacing the last one.
            assertEquals(i + 1, shadowOf(manager).size());
            Notification shown = shadowOf(manager).getNotification(i + 1);
            assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(messages[i % messages.length], shown.extras.getString(Notification.EXTRA_TEXT));
            assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
            channels.add(shown.getChannelId());
            // Tapping the notification starts SplashActivity.
            shown.contentIntent.send();
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Every notification got a channel of its own, one more than there are messages.
        assertEquals(messages.length + 1, channels.size());
    }

    /** The result is that time at its next moment: not before now, and a day earlier is past. */
    private void assertNextMoment(int hour, int minute) {
        // The time is taken before the call, so the result must not be earlier than it.
        long before = System.currentTimeMillis();
        // `%02d` pads the minute, so 9 and 5 become "9:05".
        Calendar next = DateController.buildCalendar(hour + ":" + String.format("%02d", minute));
        // Compares minutes of the day; 9:05 gives 545.
        assertEquals(hour * 60 + minute, next.get(Calendar.HOUR_OF_DAY) * 60 + next.get(Calendar.MINUTE));
        assertEquals(0, next.get(Calendar.SECOND) + next.get(Calendar.MILLISECOND));
        assertTrue(next.getTimeInMillis() >= before);
        // A day earlier must be past, so the result lies within the next 24 hours.
        next.add(Calendar.DAY_OF_MONTH, -1);
        assertTrue(next.getTimeInMillis() < System.currentTimeMillis());
    }

    @Test
    public void buildCalendarGivesTheNextMomentOfTheTime() {
        Calendar now = Calendar.getInstance();
        // An hour ahead is still to come today, while an hour back has passed and moves to
        // tomorrow; at 14:30 that gives 15:30 today and 13:30 tomorrow.
        for (int hours : new int[] {1, -1}) {
            Calendar time = (Calendar) now.clone();
            time.add(Calendar.HOUR_OF_DAY, hours);
            assertNextMoment(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        }
    }
}
