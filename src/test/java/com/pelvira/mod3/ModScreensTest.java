/*
 * Robolectric tests that drive MainActivity's navigation graph over served content. From the Boys
 * list they open the preview dialog, mod info, the install screen and the install dialog, then go
 * back and answer the exit dialog. A second test covers the language choice for descriptions and
 * the error toast. `screen()` reads the fragment now shown by the navigation host, and `go` runs
 * an action and pumps until a new fragment with a view appears at the expected destination.
 * `image()` reads the Glide request on the `img` view. The expected descriptions are parsed from
 * the same JSON files that are served.
 */
package com.pelvira.mod3;

import static android.os.Looper.getMainLooper;
import static com.pelvira.mod3.AppTestSupport.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.pelvira.mod3.ui.BoysFragment;
import com.zenridor.modscontrollerlibrary.model.AdItem;
import com.zenridor.modscontrollerlibrary.model.BaseModAdapter;
import com.zenridor.modscontrollerlibrary.model.Descript;
import com.zenridor.modscontrollerlibrary.model.ImageForAdapter;
import com.zenridor.modscontrollerlibrary.model.Mod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Preview, mod info, install choice, back and exit, from the Boys tab. */
@RunWith(RobolectricTestRunner.class)
public class ModScreensTest {
    /**
     * Relative to the working directory; `descript` reads the expected descriptions from here.
     */
    private static final String DESCRIPTS = "stubs/content/files/boys/descripts/";
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.serveContent();
        // Each test gets a fresh main activity after content is served.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment screen() {
        // The primary navigation fragment of the host's child manager is the fragment of the
        // current destination.
        return ((NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment())
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    /** Runs the action and waits for a new screen at the destination. */
    private void go(Runnable action, int destination) {
        Fragment before = screen();
        action.run();
        // The destination id alone could already match before the action, for example when going
        // back to the same tab, so a different fragment instance with its view created is also
        // required.
        assertTrue(pumpUntil(() -> main.getNavController().getCurrentDestination().getId() == destination
                && screen() != before && screen().getView() != null));
    }

    private void click(View view, int destination) {
        go(view::performClick, destination);
    }

    /** The loaded image's URL path. */
    private String image() {
        // Glide keeps its request as a tag on the target view under this id. After the request
        // completes, the regex keeps the part of the model URL after the local server's address,
        // up to the next comma, for example files/img/red.png.
        Request request = (Request) view(R.id.img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(pumpUntil(request::isComplete));
        return request.toString().replaceAll(".*model=http://localhost:8088/([^,]*),.*", "$1");
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void openFirstMod(int destination) {
        // The list fills after its data loads, so this waits until the Boys tab shows at least one
        // row.
        assertTrue(pumpUntil(() -> screen() instanceof BoysFragment && view(R.id.rv_mods) != null
                && ((RecyclerView) view(R.id.rv_mods)).getChildCount() > 0));
        click(((RecyclerView) view(R.id.rv_mods)).getChildAt(0).findViewById(R.id.img), destination);
    }

    private static String descript(String title, String lang) throws IOException {
        // The file bytes are decoded as UTF-8 and parsed with Gson into a Descript, giving the
        // text the info screen should show.
        return new Gson().fromJson(new String(Files.readAllBytes(Paths.get(DESCRIPTS + title + "/" + lang + ".json")), "UTF-8"),
                Descript.class).getDescript();
    }

    @Test
    public void previewInfoInstallChoiceAndBack() throws IOException {
        click(main.findViewById(R.id.navigation_boys), R.id.navigation_boys);
        // Boys' first mod is "Mod-Pirate Captain-4" with images red, purple, blue: sorted, blue is main, red last.
        openFirstMod(R.id.previewDialogActivity);
        assertEquals(main.getString(R.string.want_to_preview), text(R.id.title));
        assertEquals(main.getString(R.string.preview), text(R.id.btn_ok));
        // The preview shows the last image in sorted order, red, while the info and install
        // screens show the first, blue.
        assertEquals("files/img/red.png", image());
        click(view(R.id.close_btn), R.id.navigation_boys);

        openFirstMod(R.id.previewDialogActivity);
        click(view(R.id.btn_ok), R.id.modInfoFragment);
        assertEquals("Pirate Captain", text(R.id.mod_title));
        assertEquals("files/img/blue.png", image());
        String description = descript("Mod-Pirate Captain-4", "en");
        assertTrue(pumpUntil(() -> text(R.id.mod_descript).equals(description)));
        StringBuilder gallery = new StringBuilder();
        // Every gallery item is cast to ImageForAdapter, so an ad in the gallery would fail the
        // test; the gallery lists the other images, without the main one.
        for (AdItem item : ((BaseModAdapter) ((RecyclerView) view(R.id.rv_images)).getAdapter()).getItems()) {
            gallery.append(((ImageForAdapter) item).getLink()).append(' ');
        }
        assertEquals("http://localhost:8088/files/img/purple.png http://localhost:8088/files/img/red.png ", gallery.toString());

        ArrayList<View> install = new ArrayList<>();
        // The install button is found by its text.
        screen().requireView().findViewsWithText(install, main.getString(R.string.install), View.FIND_VIEWS_WITH_TEXT);
        click(install.get(0), R.id.installModFragment);
        assertEquals("Pirate Captain", text(R.id.mod_title));
        assertEquals("files/img/blue.png", image());
        for (int position = 1; position <= 2; position++) {
            // Both download buttons open the install dialog with the same mod and category and a
            // position of 1 or 2.
            click(view(position == 1 ? R.id.download_1_btn : R.id.download_2_btn), R.id.installDialogActivity);
            Bundle arguments = screen().requireArguments();
            assertEquals(position, arguments.getInt("modPosition"));
            assertEquals("boys", arguments.getString("modCategory"));
            assertEquals("Mod-Pirate Captain-4", ((Mod) arguments.getSerializable("mod")).getTitle());
            // Back returns to the install screen before the other button is tried.
            go(main::onBackPressed, R.id.installModFragment);
        }
        go(main::onBackPressed, R.id.modInfoFragment);
        go(main::onBackPressed, R.id.navigation_boys);

        // Back on a list tab asks before leaving: Cancel stays, OK finishes.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            main.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.do_you_want_log_out),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(button).performClick();
            // Idling lets the click's dismissal run before the dialog and the activity state are
            // checked.
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, main.isFinishing());
        }
    }

    @Test
    public void descriptionFollowsTheDeviceLanguage() throws IOException {
        // uk (like en) as it is, ru -> uk, others -> en; a % in the title is dropped from the request.
        String[][] cases = {{"uk", "uk"}, {"ru", "uk"}, {"de", "en"}};
        for (String[] lang : cases) {
            // Sets the JVM default locale, which the info screen uses to pick the description
            // file.
            Locale.setDefault(new Locale(lang[0]));
            String expected = descript("Mod-Robot Blue-2", lang[1]);
            showInfo("Mod-Robot% Blue-2");
            assertTrue(lang[0], pumpUntil(() -> text(R.id.mod_descript).equals(expected)));
        }
        // No description: 404; with the server stopped the request fails.
        for (String title : new String[] {"Mod-None-1", "Mod-Robot Blue-2"}) {
            // The first title has no description and gets a 404 while the server runs; before the
            // second title the server is stopped, so that request cannot connect.
            if (!title.equals("Mod-None-1")) {
                AppTestSupport.stopContent();
            }
            // The toast shown before is kept so that a new toast can be recognised by identity.
            Toast before = ShadowToast.getLatestToast();
            showInfo(title);
            assertTrue(pumpUntil(() -> ShadowToast.getLatestToast() != before));
            View toast = ShadowToast.getLatestToast().getView();
            String reason = ((TextView) toast.findViewById(com.zenridor.basesettingsmodule.R.id.text)).getText().toString();
            // The error toast's background is a GradientDrawable, and its solid colour is compared
            // with this value.
            assertEquals(0xFFC62828, ((GradientDrawable) toast.getBackground()).getColor().getDefaultColor());
            assertTrue(reason, reason.startsWith(title.equals("Mod-None-1") ? "responseCode 404" : "Failed to connect"));
            // On either failure the description stays empty.
            assertEquals("", text(R.id.mod_descript));
        }
        // Content is served again after the stop.
        AppTestSupport.serveContent();
    }

    private void showInfo(String title) {
        // Builds the info arguments directly, with a mod that has only a title and the boys
        // category, without going through the list.
        Mod mod = new Mod();
        mod.setTitle(title);
        Bundle arguments = new Bundle();
        arguments.putSerializable("mod", mod);
        arguments.putString("modCategory", "boys");
        go(() -> main.getNavController().navigate(R.id.modInfoFragment, arguments), R.id.modInfoFragment);
    }
}
