/*
 * Robolectric tests of library helpers: text formatting, the activity and fragment permission
 * managers, and the two ErrorController classes from different packages. `checkToasts` takes each
 * controller's two toast methods as method references, so one script checks both. `shown` reads
 * the latest toast after idling the main looper and checks its text and background. The `Host`
 * fragment records the request code that the permission answer reaches it with.
 */
package com.pelvira.mod3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenridor.modscontrollerlibrary.R;
import com.zenridor.modscontrollerlibrary.controller.TextController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BiConsumer;

import weapon.box.basesettingsmodule.controller.FragmentManagePermission;
import weapon.box.basesettingsmodule.controller.ManagePermission;

/** The library calls (text formatting, permission managers, both toast controllers). */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Two permissions let one be denied while the other stays granted, and the request must still
     * carry both.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};

    /** A plain fragment that records the request code its permission answer comes back with. */
    public static class Host extends Fragment {
        /**
         * Stays -1 until a permission answer reaches the fragment.
         */
        int answerCode = -1;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            answerCode = requestCode;
        }
    }

    @Test
    public void formatTextStartsALineAtEveryMarkerOfBothPasses() {
        // "1-", "12-", "Mod" and "/" each begin a new line in place of the space before them, and
        // the result starts with the space that came before "Intro".
        assertEquals(" Intro\n1- first\n12- second\nMod red\n/give skin",
                TextController.formatText("Intro 1- first 12- second Mod red /give skin"));
        // Markers that end the text keep their place (and the text before them).
        assertEquals(" Wow\n1- \n!!!", TextController.formatText("Wow 1-!!!"));
    }

    @Test
    public void permissionManagersRunTheListenerOrAskTheSystem() {
        // The settings activity only serves as a host with a fragment manager and a shadow that
        // records permission requests.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowApplication app = shadowOf(activity.getApplication());
        Host host = new Host();
        // `commitNow` attaches the fragment at once, so it can make requests through the activity
        // straight away.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        ManagePermission manage = new ManagePermission(activity, PERMS, 7);
        FragmentManagePermission fragmentManage = new FragmentManagePermission(host, PERMS, 8);
        int[] runs = {0};

        // With both permissions granted, each manager runs its listener without asking, so no
        // request is recorded and `runs` reaches 2.
        app.grantPermissions(PERMS);
        manage.checkPermissions(() -> runs[0]++);
        fragmentManage.checkPermissions(() -> runs[0]++);
        assertEquals(2, runs[0]);
        assertNull(shadow.getLastRequestedPermission());

        // With one permission denied, neither listener runs; the activity manager asks the system
        // for the whole array with its code 7.
        app.denyPermissions(PERMS[1]);
        manage.checkPermissions(() -> runs[0]++);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        // The fragment's request is also recorded on the activity shadow, under the code the
        // fragment framework assigned at activity level.
        fragmentManage.checkPermissions(() -> runs[0]++);
        request = shadow.getLastRequestedPermission();
        assertArrayEquals(PERMS, request.requestedPermissions);
        assertEquals(2, runs[0]);
        // The system's answer reaches the fragment with the code it asked with.
        activity.onRequestPermissionsResult(request.requestCode, PERMS, new int[] {0, -1});
        assertEquals(8, host.answerCode);

        // Grant results are 0 or -1, so a sum of 0 means both are granted: {0, 0} gives true, and
        // {0, -1} sums to -1 and gives false. An empty answer, as when the request is cancelled,
        // gives false.
        for (int[] answer : new int[][] {{0, 0}, {}, {0, -1}, {-1, 0}}) {
            boolean granted = answer.length > 0 && answer[0] + answer[1] == 0;
            assertEquals(granted, manage.processPermissionsResult(7, PERMS, answer));
            assertEquals(granted, fragmentManage.processPermissionsResult(8, PERMS, answer));
        }
    }

    @Test
    public void bothErrorControllersShowTheirCustomToastsAndReplaceTheirKind() {
        // Both controllers have static (Context, String) methods, so their references fit the
        // BiConsumer parameters.
        checkToasts(com.zenridor.modscontrollerlibrary.controller.ErrorController::showFalseToast,
                com.zenridor.modscontrollerlibrary.controller.ErrorController::showTrueToast);
        checkToasts(weapon.box.basesettingsmodule.controller.ErrorController::showFalseToast,
                weapon.box.basesettingsmodule.controller.ErrorController::showTrueToast);
    }

    /**
     * The order false, true, false, true shows that a new toast cancels the previous one of its
     * own kind only. The second red toast cancels the first red one while the green one stays, and
     * the second green toast cancels the first green one while the second red one stays.
     */
    private void checkToasts(BiConsumer<Context, String> showFalse, BiConsumer<Context, String> showTrue) {
        Context context = RuntimeEnvironment.getApplication();
        showFalse.accept(context, "failed");
        Toast failed = shown("failed", R.drawable.round_red);
        showTrue.accept(context, "done");
        Toast done = shown("done", R.drawable.round_green);
        showFalse.accept(context, "failed again");
        Toast failedAgain = shown("failed again", R.drawable.round_red);
        assertTrue(shadowOf(failed).isCancelled());
        assertFalse(shadowOf(done).isCancelled());
        showTrue.accept(context, "done again");
        shown("done again", R.drawable.round_green);
        assertTrue(shadowOf(done).isCancelled());
        assertFalse(shadowOf(failedAgain).isCancelled());
    }

    private Toast shown(String message, int background) {
        // Idling runs the posted show, so the latest toast is the one just requested.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        assertEquals(message, ((TextView) view.findViewById(R.id.text)).getText().toString());
        // `getCreatedFromResId` tells which drawable resource the background came from: round_red
        // for failure, round_green for success.
        assertEquals(background, shadowOf(view.getBackground()).getCreatedFromResId());
        return toast;
    }
}
