/*
 * Plain-logic Robolectric tests of list rules. They check where `buildList` places ads among the
 * mods of the Trend and Boys tabs, how `Mod.getTitleFormat` shortens a title, and how the two
 * adapters count and type their rows. `rows` renders a built list as a string of mod ids with "A"
 * for each ad, so a whole layout fits in one assertion.
 */
package com.pelvira.mod3;

import static org.junit.Assert.assertEquals;

import com.pelvira.mod3.adapters.ImageAndAdsAdapter;
import com.pelvira.mod3.adapters.ModAndAdsAdapter;
import com.pelvira.mod3.ui.BaseMainFragment;
import com.pelvira.mod3.ui.BoysFragment;
import com.pelvira.mod3.ui.TrendFragment;
import com.zenridor.modscontrollerlibrary.model.AdItem;
import com.zenridor.modscontrollerlibrary.model.ImageForAdapter;
import com.zenridor.modscontrollerlibrary.model.Mod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list rules: buildList's ads, the short title, the adapters' counts and wrap. */
@RunWith(RobolectricTestRunner.class)
public class ModRulesTest {

    /** buildList of mods with ids count down to 1: mod ids, and A for an ad. */
    private static String rows(BaseMainFragment tab, int count) {
        List<Mod> mods = new ArrayList<>();
        // Ids are added in descending order, so the ascending order in the expected strings comes
        // from `buildList` itself.
        for (int id = count; id > 0; id--) {
            Mod mod = new Mod();
            mod.setId(id);
            mods.add(mod);
        }
        StringBuilder s = new StringBuilder();
        for (AdItem item : tab.buildList(mods, true)) {
            s.append(item instanceof Mod ? ((Mod) item).getId() : "A");
        }
        return s.toString();
    }

    @Test
    public void buildListPutsAdsBetweenModsAndNeverLast() {
        // On the Trend tab one mod gets no ad. Eight mods get an ad after the first and then after
        // every three more (1 A 234 A 567 A 8), with none after the last mod.
        assertEquals("1", rows(new TrendFragment(), 1));
        assertEquals("1A234A567A8", rows(new TrendFragment(), 8));
        // On the Boys tab four mods get no ad. Eight mods get an ad after the fourth and after the
        // seventh.
        assertEquals("1234", rows(new BoysFragment(), 4));
        assertEquals("1234A567A8", rows(new BoysFragment(), 8));
    }

    @Test
    public void titleFormatKeepsThePartBetweenDashes() {
        // "Mod-Ninja Red-1" keeps "Ninja Red" from between the dashes, and a title without dashes
        // is kept whole.
        String[][] cases = {{"Mod-Ninja Red-1", "Ninja Red"}, {"Ninja", "Ninja"}};
        for (String[] c : cases) {
            Mod mod = new Mod();
            mod.setTitle(c[0]);
            assertEquals(c[1], mod.getTitleFormat());
        }
    }

    @Test
    public void adaptersCountAndWrapRows() {
        ModAndAdsAdapter mods = new ModAndAdsAdapter();
        assertEquals(0, mods.getItemCount());
        List<AdItem> items = Arrays.asList(new Mod(), new AdItem(), new ImageForAdapter("x"));
        mods.setItems(items);
        // Three items give six rows, so ModAndAdsAdapter shows its list twice; ImageAndAdsAdapter
        // below counts each item once.
        assertEquals(6, mods.getItemCount());
        // Rows past the list wrap to its start: Mod 0, ad 2, image 1.
        for (int position = 0; position < 6; position++) {
            // View types: 0 for a Mod, 2 for a plain AdItem, 1 for an ImageForAdapter.
            assertEquals(new int[] {0, 2, 1}[position % 3], mods.getItemViewType(position));
        }
        ImageAndAdsAdapter images = new ImageAndAdsAdapter();
        images.setItems(items);
        assertEquals(3, images.getItemCount());
    }
}
