/*
 * Walks the install flow of MainActivity through its NavController and plays both the user and the
 * download service. openDialog navigates straight to the install dialog with a parsed mod.
 * answer() replies to the newest permission request, and download() waits for the one request the
 * app gives the shadow DownloadManager. The tests then set that request's size and status and
 * check what the dialog shows, which toasts appear, how many alarms are scheduled and where
 * navigation ends. Each test builds a fresh activity in setUp after making sure the content server
 * is up.
 */
package com.pelvira.mod3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvira.mod3.ui.InstallDialogFragment;
import com.pelvira.mod3.ui.InstallModFragment;
import com.pelvira.mod3.ui.ModInfoFragment;
import com.zenridor.modscontrollerlibrary.model.Mod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager.ShadowRequest;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

/** Installing a skin from the install dialog. The test plays the download service. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * The media read permissions the app asks for before a download; granting them beforehand lets
     * the download start without a prompt.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.serveContent();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void pump(BooleanSupplier condition) {
        assertTrue(AppTestSupport.pumpUntil(condition));
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the view with this id on the current screen once it is there. */
    private void click(int id) {
        // A view can exist before its listener is set, so waiting for a listener keeps a click
        // from doing nothing.
        pump(() -> current() != null && current().getView() != null && current().getView().findViewById(id) != null
                && current().getView().findViewById(id).hasOnClickListeners());
        current().getView().findViewById(id).performClick();
    }

    private boolean onTrend() {
        // Several endings below are expected to land on the trend tab.
        return main.getNavController().getCurrentDestination().getId() == R.id.navigation_trend;
    }

    private InstallDialogFragment openDialog(int position, boolean granted) throws Exception {
        if (granted) {
            shadowOf(main.getApplication()).grantPermissions(MEDIA);
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        Bundle args = new Bundle();
        // This is the first mod from the same file the server gives for the trending list;
        // modPosition picks the file, with red_shirt expected for 1 and red_pants for 2 in the
        // tests below.
        args.putSerializable("mod", new Gson().fromJson(
                new FileReader("stubs/content/files/trending/all_mods.json"), Mod[].class)[0]);
        args.putString("modCategory", "trending");
        args.putInt("modPosition", position);
        Fragment before = current();
        main.getNavController().navigate(R.id.installDialogActivity, args);
        // Comparing with before makes the wait need a new dialog that has a view, not a fragment
        // already shown.
        pump(() -> current() != before && current() instanceof InstallDialogFragment && current().getView() != null);
        return (InstallDialogFragment) current();
    }

    /** Answers the last permission request as the user would. */
    private PermissionsRequest answer(boolean grant) {
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // 0 and -1 are PackageManager's granted and denied codes.
        Arrays.fill(results, grant ? 0 : -1);
        if (grant) {
            // Granting also in the shadow application keeps later permission checks consistent
            // with the answer given.
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // As the system does when it delivers an answer; else a new request is cancelled at once.
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        // Delivered straight to the activity as the framework would deliver it, then idled so that
        // work it posts runs before the test goes on.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(getMainLooper()).idle();
        return request;
    }

    private ShadowRequest download() {
        DownloadManager manager = main.getSystemService(DownloadManager.class);
        // Exactly one enqueued request is expected; its shadow lets the test set the size and
        // status that the dialog reads.
        pump(() -> shadowOf(manager).getRequestCount() == 1);
        return shadowOf(shadowOf(manager).getRequest(0));
    }

    private int alarms() {
        return shadowOf(main.getSystemService(AlarmManager.class)).getScheduledAlarms().size();
    }

    private void assertToast(String text, boolean red) {
        View view = ShadowToast.getLatestToast().getView();
        assertEquals(text, ((TextView) view.findViewById(com.zenridor.basesettingsmodule.R.id.text)).getText().toString());
        // A red toast is recognised by a background built from round_red; false here means any
        // other background.
        assertEquals(red, shadowOf(view.getBackground()).getCreatedFromResId() == com.zenridor.basesettingsmodule.R.drawable.round_red);
    }

    @Test
    public void installFromTheListDownloadsThePantsAndAsksForARating() {
        RecyclerView list = main.findViewById(R.id.rv_mods);
        pump(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.img).performClick();
        click(R.id.btn_ok);
        pump(() -> current() instanceof ModInfoFragment && current().getView() != null);
        ArrayList<View> install = new ArrayList<>();
        current().getView().findViewsWithText(install, main.getString(R.string.install), View.FIND_VIEWS_WITH_TEXT);
        // Finding by text matches any view whose text contains the label, ignoring case, so only
        // Buttons are kept.
        install.removeIf(view -> !(view instanceof Button));
        install.get(0).performClick();
        click(R.id.download_2_btn);
        pump(() -> current() instanceof InstallDialogFragment);
        click(R.id.btn_ok);

        // Clicking OK asks for the media permissions first; the download request appears only
        // after they are granted.
        assertEquals(Arrays.asList(MEDIA), Arrays.asList(answer(true).requestedPermissions));
        ShadowRequest request = download();
        assertEquals("http://localhost:8088/files/skins/blue_pants.png", request.getUri().toString());
        assertEquals("Space Pilot_blue_pants.png", request.getTitle());
        assertTrue(request.getDestination().getPath().endsWith("/Pictures/Space Pilot_blue_pants.png"));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE, request.getNotificationVisibility());
        // The notification permission is asked for after the download starts, and granting it
        // schedules two alarms.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, answer(true).requestedPermissions[0]);
        assertEquals(2, alarms());

        View root = current().getView();
        // A known size of 2048 with RUNNING shows the spinner and hides OK; compare the unknown
        // size of -1 in a later test, which keeps the spinner hidden.
        request.setTotalSize(2048);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        pump(() -> root.findViewById(R.id.progress_circular).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.btn_ok).getVisibility());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        pump(() -> root.findViewById(R.id.check_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.progress_circular).getVisibility());
        // The rating dialog comes 2000 ms after success: there is nothing at 1900 ms, and it is
        // shown after 100 ms more.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Declining the rating leads to InstallModFragment rather than to the trend tab.
        pump(() -> current() instanceof InstallModFragment);
    }

    @Test
    public void refusedPermissionsAreAskedAgainAndAFailedDownloadSaysSo() throws Exception {
        // Position 1 with no permissions granted beforehand, so the first click prompts.
        openDialog(1, false);
        click(R.id.btn_ok);
        PermissionsRequest refused = answer(false);
        // A refusal makes the app ask again at once for the same three permissions, and nothing is
        // downloaded yet.
        assertNotSame(refused, shadowOf(main).getLastRequestedPermission());
        assertEquals(Arrays.asList(MEDIA), Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        assertEquals(0, shadowOf(main.getSystemService(DownloadManager.class)).getRequestCount());
        answer(true);
        ShadowRequest request = download();
        assertEquals("Ninja Red_red_shirt.png", request.getTitle());

        // This refusal answers the notification request, which is asked again, and no alarms are
        // set until it is granted.
        refused = answer(false);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, refused.requestedPermissions[0]);
        assertNotSame(refused, shadowOf(main).getLastRequestedPermission());
        assertEquals(0, alarms());
        answer(true);
        assertEquals(2, alarms());

        // A FAILED status ends in the red Download failed toast, with the check mark hidden.
        request.setStatus(DownloadManager.STATUS_FAILED);
        pump(() -> ShadowToast.getLatestToast() != null);
        assertToast("Download failed", true);
        assertEquals(View.GONE, current().getView().findViewById(R.id.check_iv).getVisibility());
    }

    @Test
    public void aLaterDownloadGoesBackWithoutRating() throws Exception {
        // Setting first_start to false in notif_settings makes success go straight back to trend
        // with no rating dialog.
        main.getSharedPreferences("notif_settings", 0).edit().putBoolean("first_start", false).commit();
        View root = openDialog(2, true).getView();
        click(R.id.btn_ok);
        ShadowRequest request = download();
        assertEquals("http://localhost:8088/files/skins/red_pants.png", request.getUri().toString());
        // A total size of -1 means unknown; after 300 ms of pumping the spinner is still hidden.
        request.setTotalSize(-1);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        long end = System.currentTimeMillis() + 300;
        // Used as a timed pump; the result is ignored because the condition only turns true at the
        // deadline.
        AppTestSupport.pumpUntil(() -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, root.findViewById(R.id.progress_circular).getVisibility());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        pump(this::onTrend);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closingTheDialogMidDownloadEndsItsStatusLoop() throws Exception {
        InstallDialogFragment dialog = openDialog(1, true);
        click(R.id.btn_ok);
        download().setStatus(DownloadManager.STATUS_RUNNING);
        click(R.id.close_btn);
        pump(this::onTrend);
        // The dialog's private executor runs the status loop, and it must terminate once the
        // dialog is closed.
        ExecutorService executor = ReflectionHelpers.getField(dialog, "executor");
        pump(executor::isTerminated);
    }

    private AlertDialog rate(float stars) throws Exception {
        // Opens the dialog only to call showRatingDialog directly, without any download.
        openDialog(1, true).showRatingDialog();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void ratingWithoutAStarStaysThenLowThanksAndHighOpensTheStore() throws Exception {
        // Zero stars keeps the dialog open with the red rate_app toast and no navigation; only the
        // negative button then leaves.
        AlertDialog dialog = rate(0);
        assertTrue(dialog.isShowing());
        assertToast(main.getString(R.string.rate_app), true);
        assertFalse(onTrend());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        pump(this::onTrend);

        // Three stars close the dialog with a plain thank_you toast and start no activity; four
        // stars instead start the store page, and both return to trend.
        assertFalse(rate(3).isShowing());
        assertToast(main.getString(R.string.thank_you), false);
        assertTrue(onTrend());
        assertNull(shadowOf(main).getNextStartedActivity());

        rate(4);
        assertEquals("market://details?id=com.pelvira.mod3",
                shadowOf(main).getNextStartedActivity().getData().toString());
        assertTrue(onTrend());
    }
}
