/*
 * Shows short custom toasts for failure and success messages, inflating one layout and posting the
 * work to the main thread so that callers on any thread can use it. Each kind keeps its last toast
 * in a static field and cancels it before showing a new one, so rapid calls replace the message
 * instead of queuing behind it.
 */
package weapon.box.basesettingsmodule.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenridor.basesettingsmodule.R;

public class ErrorController {
    /**
     * Held only so that the next failure toast can cancel it, and read and written only inside
     * runnables on the main thread.
     */
    private static Toast toastFalseMessage;
    private static Toast toastTrueMessage;


    public static void showFalseToast(Context context, String message){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            View customToastRoot = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            // Only the failure toast swaps in the red background, and the success toast keeps the
            // layout's own.
            customToastRoot.setBackgroundResource(R.drawable.round_red);
            TextView textView = customToastRoot.findViewById(R.id.text);
            textView.setText(message);

            // Cancelling first stops toasts from stacking up when errors repeat quickly.
            if (toastFalseMessage != null) {
                toastFalseMessage.cancel();
                toastFalseMessage = null;
            }

            toastFalseMessage = new Toast(context);
            toastFalseMessage.setDuration(Toast.LENGTH_SHORT);
            toastFalseMessage.setView(customToastRoot);
            toastFalseMessage.show();
        });
    }

    public static void showTrueToast(Context context, String message){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            View customToastRoot = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            TextView textView = customToastRoot.findViewById(R.id.text);
            textView.setText(message);

            if (toastTrueMessage != null) {
                toastTrueMessage.cancel();
                toastTrueMessage = null;
            }

            toastTrueMessage = new Toast(context);
            toastTrueMessage.setDuration(Toast.LENGTH_SHORT);
            toastTrueMessage.setView(customToastRoot);
            toastTrueMessage.show();
        });
    }
}
