/*
 * Wraps the NotificationChannel constructor, a type that exists only from API 26, so callers must
 * check the version first.
 */
package com.pelvira.mod3.controller;

import android.app.NotificationChannel;

public final class NotificationChannelApi {
    public static void ensureApi26() { }
    public static NotificationChannel createChannel(String channel_id, CharSequence name, int importance) {
        return new NotificationChannel(channel_id, name, importance);
    }
}
