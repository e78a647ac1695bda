/*
 * Turns a "HH:mm" string into the next calendar moment at that hour and minute, today or later,
 * and gives epoch milliseconds for now and for one day ahead. buildCalendar relies on setTime to
 * zero seconds and milliseconds, then moves the result forward a day at a time until it is not
 * before the current time.
 */
package com.zenridor.modscontrollerlibrary.controller;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateController {
    public static Calendar getCurrentCalendar() {
        return GregorianCalendar.getInstance();
    }

    public static Calendar buildCalendar(String time) {
        Calendar currentCalendar = getCurrentCalendar();
        setTime(currentCalendar, time);
        // Example at 15:00 with "09:30": today 09:30 is before now, so one pass sets 09:30 and
        // adds a day, giving tomorrow 09:30. A time equal to now stays today.
        while (!isCurrentCalendar(currentCalendar)) {
            setTime(currentCalendar, time);
            currentCalendar.add(Calendar.DATE, 1);
        }
        return currentCalendar;
    }

    private static boolean isCurrentCalendar(Calendar calendar) {
        // True when the current time is not after the candidate, so a candidate equal to now
        // counts as current.
        return !getCurrentCalendar().after(calendar);
    }

    /**
     * Input without a colon throws.
     */
    private static void setTime(Calendar calendar, String time) {
        String[] split = time.split(":");
        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);
        // The calendar is lenient by default, so an hour of 25 rolls over into the next day
        // instead of throwing.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static long getThisDate() {
        return Calendar.getInstance().getTime().getTime();
    }

    public static long getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime().getTime();
    }
}
