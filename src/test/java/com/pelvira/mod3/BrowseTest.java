/*
 * Checks the three bottom tabs of MainActivity against the local content server: each tab's
 * adapter items, the first row's title and image, and the list's wrap-around scrolling.
 * OtherFragment is added outside the navigation host. It first asks for a category that does not
 * exist, then for one while the server is stopped, and each time a red toast must appear while its
 * list stays empty. setUp starts serving before it builds the activity, whose first tab requests
 * its list.
 */
package com.pelvira.mod3;

import static android.os.Looper.getMainLooper;
import static com.pelvira.mod3.AppTestSupport.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.pelvira.mod3.ui.BaseMainFragment;
import com.pelvira.mod3.ui.BoysFragment;
import com.pelvira.mod3.ui.GirlsFragment;
import com.pelvira.mod3.ui.TrendFragment;
import com.zenridor.modscontrollerlibrary.model.AdItem;
import com.zenridor.modscontrollerlibrary.model.BaseModAdapter;
import com.zenridor.modscontrollerlibrary.model.Mod;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The three list tabs with their rows, ads, images and wrap-around, and the error toasts. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** A list screen for any category, hosted in MainActivity. */
    public static class OtherFragment extends BaseMainFragment {
        /**
         * Static so the test can choose the category before the fragment is made; getModCategory
         * reads it.
         */
        static String category;

        @Override
        public String getModCategory() {
            return category;
        }

        @Override
        public boolean isShowFirstAdInList() {
            return true;
        }
    }

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.serveContent();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The shown tab's list once it holds rows: mod ids, and A for an ad. */
    private String rows(Class<?> tab) {
        // Waits until the tab is shown and laid out, then reads the adapter's items rather than
        // its children, so rows that are off screen count too.
        assertTrue(pumpUntil(() -> tab.isInstance(screen()) && list().getChildCount() > 0));
        StringBuilder s = new StringBuilder();
        for (AdItem item : ((BaseModAdapter) list().getAdapter()).getItems()) {
            s.append(item instanceof Mod ? ((Mod) item).getId() : "A");
        }
        return s.toString();
    }

    private Fragment screen() {
        // The NavHostFragment is the activity's primary navigation fragment, and the primary
        // fragment of its own child manager is the shown tab.
        return ((NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment())
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView list() {
        return screen().requireView().findViewById(R.id.rv_mods);
    }

    @Test
    public void tabsShowSortedModsWithAdsInAWrappingList() {
        // Five mods with two ads: 1, ad, 2, 3, 4, ad, 5.
        assertEquals("1A234A5", rows(TrendFragment.class));
        View row = list().getChildAt(0);
        assertEquals("Space Pilot", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Glide keeps its request in this tag; once the request completes, its description holds
        // the first mod's image path on the local server.
        Request image = (Request) row.findViewById(R.id.img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(pumpUntil(image::isComplete));
        assertTrue(image.toString().contains("http://localhost:8088/files/img/blue.png"));

        // Twice the rows; scrolling on past the end stays, reaching a multiple of the size goes to the top.
        RecyclerView list = list();
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The seven items are reported twice, 7 × 2 = 14, which is what lets the list wrap.
        assertEquals(14, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(0, layout.findFirstVisibleItemPosition());
        // Position 7 is one full length of seven, so the list is expected back at position 0.
        list.scrollToPosition(7);
        assertTrue(pumpUntil(() -> layout.findFirstVisibleItemPosition() == 0));

        main.findViewById(R.id.navigation_boys).performClick();
        assertEquals("1234A5", rows(BoysFragment.class));
        main.findViewById(R.id.navigation_girls).performClick();
        assertEquals("1A234", rows(GirlsFragment.class));
    }

    @Test
    public void errorAnswersShowTheRedToastAndKeepTheList() {
        // No such category gives 404; with the server stopped the request fails.
        for (String category : new String[] {"none", "trending"}) {
            if (category.equals("trending")) {
                AppTestSupport.stopContent();
            }
            OtherFragment.category = category;
            OtherFragment list = new OtherFragment();
            // commitNow gives the fragment a view at once, so its request starts before the pump.
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            // Kept so that the wait needs a new toast, not the one left from the previous pass.
            Toast before = ShadowToast.getLatestToast();
            assertTrue(pumpUntil(() -> ShadowToast.getLatestToast() != before));
            View toast = ShadowToast.getLatestToast().getView();
            String reason = ((TextView) toast.findViewById(com.zenridor.modscontrollerlibrary.R.id.text)).getText().toString();
            assertTrue(reason, reason.startsWith(category.equals("none") ? "responseCode 404" : "Failed to connect"));
            assertEquals(0xFFC62828, ((GradientDrawable) toast.getBackground()).getColor().getDefaultColor());
            assertEquals(0, ((RecyclerView) list.requireView().findViewById(R.id.rv_mods)).getAdapter().getItemCount());
        }
        // stopContent cleared the server, so this starts it again for later test classes.
        AppTestSupport.serveContent();
    }
}
