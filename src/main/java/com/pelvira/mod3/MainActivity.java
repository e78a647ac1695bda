/*
 * Host screen with bottom navigation and a banner ad. onCreate wires the bottom nav view to the
 * NavController of the nav host fragment. onBackPressed first offers the back press to the
 * fragment shown in that host; otherwise it asks the user to confirm closing. The NavController is
 * kept in a field so fragments can reach it through getNavController.
 */
package com.pelvira.mod3;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pelvira.mod3.databinding.ActivityMainBinding;
import com.pelvira.mod3.model.OnBackPressedInterface;

import weapon.box.adslibrary.BannerAdsHelper;
import weapon.box.basesettingsmodule.ui.NetworkValidateActivity;

public class MainActivity extends NetworkValidateActivity {

    public final static String MOD_CATEGORY = "mod_category";
    public final static String MOD = "item_mod";


    private ActivityMainBinding binding;

    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.setLifecycleOwner(this);

        // The id must match the nav host fragment in activity_main, or findNavController throws.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

    @Override
    public void onBackPressed() {
        OnBackPressedInterface obpi = null;
        Fragment fragment = getCurrentVisibleFragment();
        if (fragment != null && (fragment instanceof OnBackPressedInterface)) {
            obpi = (OnBackPressedInterface) fragment;
        }
        if (obpi != null) {
            obpi.onBackPressed();
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.ExitDialog_App);
            builder.setTitle(getString(android.R.string.dialog_alert_title));
            builder.setMessage(getString(R.string.do_you_want_log_out));
            builder.setNegativeButton(getString(android.R.string.cancel),
                    (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(getString(android.R.string.ok),
                    (dialog, which) -> finish());
            builder.show();
        }

    }

    /**
     * Works in two steps: the activity's primary navigation fragment is the NavHostFragment, and
     * its child manager's primary navigation fragment is the current destination. Returns null
     * when the activity has no primary navigation fragment.
     */
    private Fragment getCurrentVisibleFragment() {
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment != null) {
            return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }


    @Override
    public void hasConnection() {
        new BannerAdsHelper(binding.adBanner);
    }

    @Override
    public void noConnection() {

    }

    public void goToSettingsActivity() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    public NavController getNavController() {
        return navController;
    }
}
