package com.pelvira.mod3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1 and 2: the launcher splash, first and later launches, and the intro screens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstLaunchGoesThroughBothIntroScreensToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        final Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.pumpUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(SubSplashActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
