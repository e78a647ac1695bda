/*
 * Builds and posts one notification each time showNotification runs. Two counters kept in the
 * notif_settings preferences drive it. The first is a notification id that grows by one per call
 * and also names a fresh channel and request code. The second is a message index that cycles
 * through the notifi_messages array. Tapping the notification opens SplashActivity. Each counter
 * is read and then written in separate steps, so calls are expected to happen one at a time.
 */
package com.pelvira.mod3.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelvira.mod3.R;
import com.pelvira.mod3.SplashActivity;

public class NotificationController {

    /**
     * The preference file name, plus its two int keys: one holds the last notification id used,
     * the other holds the index of the next message to show.
     */
    public static final String APP_PREFERENCES = "notif_settings";
    public static final String APP_PREFERENCES_NOTIF_ID = "notif_id";
    public static final String APP_PREFERENCES_NOTIF_MESS_ID = "notif_mess_id";

    /**
     * Prefix for channel ids; the notification id is appended, so notification 5 posts on channel
     * M_NEW_ID5.
     */
    public static final String M_AS_ID = "M_NEW_ID";

    public static void showNotification(Context context) {
        String message = getMessage(context);
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A stored 4 gives id 5, and with nothing stored the first id is 1. The new value is saved
        // before posting, so the next call moves on to 6 even if a later step of this one fails.
        int not_id = getNotificationId(context);
        int new_not_id = not_id + 1;
        saveNotificationId(context, new_not_id);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // Each call registers a new channel, and its id must match the one passed to the builder
        // below, so both are built from the same prefix and number.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelApi.ensureApi26();
            CharSequence name = "Terraria Notification Channel" + new_not_id;
            String desc = "This notification contains important announcement from Terraria.";
            NotificationChannel channel = NotificationChannelApi.createChannel(M_AS_ID+new_not_id, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(desc);
            // Register the channel with the system.
            notificationManager.createNotificationChannel(channel);
        }

        Intent notificationIntent = new Intent(context, SplashActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent = null;
        // From API 31 a PendingIntent must state its mutability, hence the separate flag set. The
        // request code is the notification id, so each notification keeps its own intent.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(context,
                    new_not_id, notificationIntent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context,
                    new_not_id, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Auto-cancel removes the notification once it is tapped. The priority takes effect below
        // API 26, where channels do not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (M_AS_ID+new_not_id))
                .setSmallIcon(com.zenridor.modscontrollerlibrary.R.drawable.ic_notifications)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent);
        Notification notification = builder.build();
        // Posting again with an existing id would replace that notification; the growing id keeps
        // earlier ones on screen.
        notificationManager.notify(new_not_id, notification);

    }

    /**
     * The contains check and the default both give 0 when the key has never been written.
     */
    private static int getNotificationId(Context c) {
        SharedPreferences sharedPreferences = getSharedPreferences(c);

        if (sharedPreferences.contains(APP_PREFERENCES_NOTIF_ID)) {
            return sharedPreferences.getInt(APP_PREFERENCES_NOTIF_ID, 0);
        }
        return 0;
    }

    private static int getMessageId(Context c) {
        SharedPreferences sharedPreferences = getSharedPreferences(c);

        if (sharedPreferences.contains(APP_PREFERENCES_NOTIF_MESS_ID)) {
            return sharedPreferences.getInt(APP_PREFERENCES_NOTIF_MESS_ID, 0);
        }
        return 0;
    }

    /**
     * apply writes to disk in the background but updates the in-memory copy at once, so a later
     * read in the same process already sees the new value.
     */
    private static void saveNotificationId(Context c, int not_id_new) {
        SharedPreferences sharedPreferences = getSharedPreferences(c);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(APP_PREFERENCES_NOTIF_ID, not_id_new);
        editor.apply();
    }

    private static void saveMessageId(Context c, int not_mess_id_new) {
        SharedPreferences sharedPreferences = getSharedPreferences(c);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(APP_PREFERENCES_NOTIF_MESS_ID, not_mess_id_new);
        editor.apply();
    }

    /**
     * Every read and write here goes through this one private preference file.
     */
    public static SharedPreferences getSharedPreferences(Context c) {
        return c.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns the message at the stored index and stores the index plus one, wrapping to 0 when
     * the index is past the end. For example, with three messages and a stored 3, it shows
     * messages[0] and stores 1. The array needs at least one entry, since messages[0] is read
     * without a check.
     */
    private static String getMessage(Context c) {
        String[] messages = c.getResources().getStringArray(com.zenridor.modscontrollerlibrary.R.array.notifi_messages);
        int mess_id = getMessageId(c);

        if (mess_id >= messages.length) {
            mess_id = 0;
        }
        String message_new = messages[mess_id];
        mess_id++;
        saveMessageId(c, mess_id);
        return message_new;
    }
}
