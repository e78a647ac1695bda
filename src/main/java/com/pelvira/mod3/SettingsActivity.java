/*
 * Shows the settings screen through a data-binding layout and hands itself to the binding. The
 * binding's click listeners call back into the public methods here to open the install guide,
 * share the store link, rate the app or open the privacy policy.
 */
package com.pelvira.mod3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvira.mod3.databinding.ActivitySettingsBinding;

/**
 * Settings rows call these methods through the layout's variable activity; back calls finish().
 */
public class SettingsActivity extends AppCompatActivity {

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without this the binding's click handler sees a null activity, and every row click is
        // dropped.
        binding.setActivity(this);
    }

    public void goToInfoInstallActivity() {
        startActivity(new Intent(this, InfoInstallActivity.class));
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public void rateApp() {
        try {
            // The market scheme opens a store app; if no app handles it, startActivity throws
            // ActivityNotFoundException and the catch opens the same page in a browser instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
    }

}
