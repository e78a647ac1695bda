/*
 * Robolectric tests of the launch flow: the splash, the two intro screens, the main screen,
 * consent failure and connectivity. `next` polls the starting activity's shadow for the intent it
 * started, and `go` checks that intent's target and builds that activity from the same intent, so
 * each step of a test drives the next screen. The route depends on the `show_sub_splash` flag in
 * the `notif_settings` preferences, which the first launch sets. The consent update error is
 * static, so the test that sets it also clears it. Content is served before every test.
 */
package com.pelvira.mod3;

import static android.os.Looper.getMainLooper;
import static com.pelvira.mod3.AppTestSupport.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.pelvira.mod3.ui.TrendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The launcher splash, the intro screens and the connection checks. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);

    @Before
    public void serve() {
        // Each test starts with the content served by AppTestSupport, so screens that load remote
        // data or ads have something to load.
        AppTestSupport.serveContent();
    }

    /** The next activity that `from` starts, within 10 s of pumping. */
    static Intent next(Activity from) {
        // A one-element array lets the lambda store the intent it polls for, because a lambda
        // cannot assign a local variable; `getNextStartedActivity` takes the intent off the
        // shadow's queue, so a later call sees only later starts.
        Intent[] next = new Intent[1];
        assertTrue(pumpUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Checks that `from` starts `to`, and starts it with that intent. */
    static <T extends Activity> T go(Activity from, Class<T> to) {
        Intent intent = next(from);
        // Compares class names first, so a start of the wrong screen fails here rather than when
        // the target is built.
        assertEquals(to.getName(), intent.getComponent().getClassName());
        // Building with the captured intent hands its extras to the new activity; `setup()` runs
        // it through create, start and resume.
        return Robolectric.buildActivity(to, intent).setup().get();
    }

    private SplashActivity launch() {
        // The package manager's launch intent is the one a home-screen tap would use.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchGoesThroughBothIntroScreensToMain() {
        SplashActivity splash = launch();
        // The first child of the content frame is the splash layout's root, and that root's first
        // child is expected to be the text that shows the app name.
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());
        Activity sub = go(splash, SubSplashActivity.class);
        // The splash finishes itself once it has started the first intro screen.
        assertTrue(pumpUntil(splash::isFinishing));
        // After the first launch the flag is true, and `laterLaunchGoesStraightToMain` shows that
        // a true flag skips both intro screens.
        assertTrue(app.getSharedPreferences("notif_settings", 0).getBoolean("show_sub_splash", false));
        // With a successful consent update the splash holds an ads helper; the failed-consent test
        // checks that the same field stays null.
        assertNotNull(ReflectionHelpers.getField(splash, "interstitialAdsHelper"));

        sub.findViewById(R.id.next_btn).performClick();
        Activity second = go(sub, SecondSubSplashActivity.class);
        second.findViewById(R.id.btn_next).performClick();
        MainActivity main = go(second, MainActivity.class);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // The main screen opens on TrendFragment as the navigation host's current fragment.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TrendFragment);
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // `commit()` writes synchronously, so the flag is stored before the splash reads it.
        app.getSharedPreferences("notif_settings", 0).edit().putBoolean("show_sub_splash", true).commit();
        go(launch(), MainActivity.class);
    }

    @Test
    public void aFailedConsentUpdateStillLeavesTheSplashWithoutAds() {
        // A static update error makes the consent request fail for every launch until it is
        // cleared, so the `finally` block resets it.
        ConsentInformation.setUpdateError(new FormError(1, "consent server unreachable"));
        try {
            SplashActivity splash = launch();
            go(splash, SubSplashActivity.class);
            // The splash still moves on to the intro screen, but without consent it creates no ads
            // helper.
            assertNull(ReflectionHelpers.getField(splash, "interstitialAdsHelper"));
        } finally {
            ConsentInformation.setUpdateError(null);
        }
    }

    @Test
    public void withoutConnectionMovesOnAfterFiveSeconds() {
        // A null active network means the splash sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        // A second broadcast while still offline leads to no second move.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // At 4.9 s, just under the five-second wait, the splash must not have started anything
        // yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        go(splash, SubSplashActivity.class);
        // One more second passes after the move with no second start, even though two connectivity
        // broadcasts arrived while offline.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void connectivityBroadcastLoadsTheBannerOnceConnected() {
        // Keeps the default network so it can be restored after the offline part.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = main.findViewById(R.id.ad_banner);
        // Offline for a second, the banner container stays empty.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, banner.getChildCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the network alone is not enough here; the connectivity broadcast is what
        // prompts the banner to load.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(pumpUntil(() -> banner.getChildCount() > 0));
    }
}
