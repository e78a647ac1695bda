/*
 * Robolectric tests of the settings screen and the how-to-install screen. The settings button is
 * the view just before `rv_mods` in the list tab. Settings rows are reached by index: 1 opens
 * how-to-install, 2 shares, 3 rates, 4 opens the privacy policy, and the first child of row 0
 * closes the screen. How-to-install must show its texts, replace each placeholder picture and load
 * a banner. `LaunchTest.next` and `LaunchTest.go` catch the activities each click starts.
 */
package com.pelvira.mod3;

import static android.os.Looper.getMainLooper;
import static com.pelvira.mod3.AppTestSupport.pumpUntil;
import static com.pelvira.mod3.LaunchTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The settings screen from the list tab, and the how-to-install screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static ViewGroup child(ViewGroup group, int index) {
        // Casts the child, so a child that is not a ViewGroup throws.
        return (ViewGroup) group.getChildAt(index);
    }

    @Test
    public void settingsRowsOpenTheirTargets() {
        AppTestSupport.serveContent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = main.findViewById(R.id.rv_mods);
        ViewGroup tab = (ViewGroup) list.getParent();
        shadowOf(getMainLooper()).idle();
        // The settings button has no lookup of its own here; it is the sibling just before the
        // list.
        tab.getChildAt(tab.indexOfChild(list) - 1).performClick();
        SettingsActivity settings = LaunchTest.go(main, SettingsActivity.class);
        ViewGroup root = child(settings.findViewById(android.R.id.content), 0);
        // Idling lets the settings layout finish before its rows are clicked.
        shadowOf(getMainLooper()).idle();

        root.getChildAt(1).performClick();
        assertEquals(InfoInstallActivity.class.getName(), next(settings).getComponent().getClassName());
        root.getChildAt(2).performClick();
        Intent chooser = next(settings);
        String store = "https://play.google.com/store/apps/details?id=com.pelvira.mod3";
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a share intent whose text is the app's store page address.
        assertEquals(store, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        root.getChildAt(4).performClick();
        // The privacy policy page comes from the local content server.
        assertEquals("http://localhost:8088/privacy_policy.html", next(settings).getDataString());
        root.getChildAt(3).performClick();
        // By default, rating opens the store through the market scheme.
        assertEquals("market://details?id=com.pelvira.mod3", next(settings).getDataString());
        // Without a store app the rating goes to the store's web page.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(store)), new ResolveInfo());
        root.getChildAt(3).performClick();
        assertEquals(store, next(settings).getDataString());

        // The first child of row 0 is the back control, which finishes the settings screen.
        child(root, 0).getChildAt(0).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void howToInstallShowsTextsAndPicturesAndClosesOnItsCard() {
        InfoInstallActivity info = Robolectric.buildActivity(InfoInstallActivity.class).setup().get();
        View root = info.findViewById(android.R.id.content);
        for (int text : new int[] {R.string.info_title, R.string.instructions_1, R.string.instructions_2,
                R.string.instructions_3, R.string.instructions_4, R.string.instructions_5}) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, info.getString(text), View.FIND_VIEWS_WITH_TEXT);
            // Each instruction string must appear in some view of the screen.
            assertFalse(found.isEmpty());
        }
        int[] ids = {R.id.img_4, R.id.img_5, R.id.img_6, R.id.img_7, R.id.img_8};
        Drawable[] placeholders = new Drawable[ids.length];
        for (int i = 0; i < ids.length; i++) {
            placeholders[i] = ((ImageView) info.findViewById(ids[i])).getDrawable();
            // Every picture starts as the library's placeholder drawable.
            assertEquals(com.zenridor.modscontrollerlibrary.R.drawable.placeholder, shadowOf(placeholders[i]).getCreatedFromResId());
        }
        for (int i = 0; i < ids.length; i++) {
            ImageView image = info.findViewById(ids[i]);
            Drawable placeholder = placeholders[i];
            // Each placeholder is kept so the wait can see it replaced by the loaded picture.
            assertTrue(pumpUntil(() -> image.getDrawable() != placeholder));
        }
        assertTrue(pumpUntil(() -> ((ViewGroup) info.findViewById(R.id.adBanner)).getChildCount() > 0));

        // The first child of the app bar's first child closes the screen.
        child(info.findViewById(R.id.app_bar), 0).getChildAt(0).performClick();
        assertTrue(info.isFinishing());
    }
}
