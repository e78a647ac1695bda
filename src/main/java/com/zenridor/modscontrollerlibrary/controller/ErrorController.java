/*
 * Shows short custom toasts from any thread by posting the work to the main looper. The false
 * variant paints the view red and the true variant keeps the layout's own background. Each variant
 * keeps its last toast in its own static field and cancels it before showing a new one, so
 * repeated calls replace the message instead of queueing, and the two variants never cancel each
 * other.
 */
package com.zenridor.modscontrollerlibrary.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenridor.modscontrollerlibrary.R;

public class ErrorController {
    /**
     * Touched only inside main-looper callbacks, so reads and writes stay on one thread.
     */
    private static Toast toastFalseMessage;
    private static Toast toastTrueMessage;

    public static void showFalseToast(Context context, String message) {
        // A new Handler on the main looper lets callers on background threads show toasts, since
        // the toast and its view are built inside the posted callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            view.setBackgroundResource(R.drawable.round_red);
            ((TextView) view.findViewById(R.id.text)).setText(message);
            // Cancelling the previous toast first makes the newest message appear at once instead
            // of waiting behind the old one.
            if (toastFalseMessage != null) {
                toastFalseMessage.cancel();
                toastFalseMessage = null;
            }
            toastFalseMessage = new Toast(context);
            toastFalseMessage.setDuration(Toast.LENGTH_SHORT);
            toastFalseMessage.setView(view);
            toastFalseMessage.show();
        });
    }

    public static void showTrueToast(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The background is left as the layout defines it, unlike showFalseToast which sets
            // the red drawable.
            View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            ((TextView) view.findViewById(R.id.text)).setText(message);
            if (toastTrueMessage != null) {
                toastTrueMessage.cancel();
                toastTrueMessage = null;
            }
            toastTrueMessage = new Toast(context);
            toastTrueMessage.setDuration(Toast.LENGTH_SHORT);
            toastTrueMessage.setView(view);
            toastTrueMessage.show();
        });
    }
}
