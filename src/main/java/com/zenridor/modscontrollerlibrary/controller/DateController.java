package com.zenridor.modscontrollerlibrary.controller;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateController {
    public static Calendar getCurrentCalendar() {
        return GregorianCalendar.getInstance();
    }

    /**
     * Returns the next moment at the given "H:mm" time: today if it has not passed yet, otherwise
     * tomorrow. For example, at 18:00 the input "09:30" gives tomorrow at 09:30.
     */
    public static Calendar buildCalendar(String time) {
        Calendar currentCalendar = getCurrentCalendar();
        getCalendar(currentCalendar, time);
        while (!isCurrentCalendar(currentCalendar)) {
            getCalendar(currentCalendar, time);
            currentCalendar.add(5, 1);
        }
        return currentCalendar;
    }

    private static boolean isCurrentCalendar(Calendar calendar) {
        return !getCurrentCalendar().after(calendar);
    }

    /**
     * Fields 11-14 are hour of day, minute, second and millisecond. Input without a colon throws.
     */
    private static void getCalendar(Calendar calendar, String time) {
        String[] split = time.split(":");
        int parseInt = Integer.parseInt(split[0]);
        int parseInt2 = Integer.parseInt(split[1]);
        calendar.set(11, parseInt);
        calendar.set(12, parseInt2);
        calendar.set(13, 0);
        calendar.set(14, 0);
    }

    public static long getThisDate() {
        return Calendar.getInstance().getTime().getTime();
    }

    public static long getTomorrowDate() {
        Calendar instance = Calendar.getInstance();
        instance.add(5, 1);
        return instance.getTime().getTime();
    }
}
