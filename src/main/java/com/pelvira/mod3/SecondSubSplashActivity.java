/*
 * The second intro screen shown on first launch. It inflates its layout and gets the interstitial
 * ad helper for the configured ad unit. Its next action opens the main screen, then closes this
 * screen a second later.
 */
package com.pelvira.mod3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvira.mod3.databinding.ActivitySecondSubSplashBinding;

import weapon.box.adslibrary.InterstitialAdHelper;

public class SecondSubSplashActivity extends AppCompatActivity {

    private ActivitySecondSubSplashBinding binding;
    private InterstitialAdHelper interstitialAdsHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecondSubSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        interstitialAdsHelper = InterstitialAdHelper.getInstance(this,
                getString(com.zenridor.adslibrary.R.string.ads_interstitial));
    }

    public void goToNextActivity(View view){
        goToMainActivity();
    }

    /**
     * Finish is delayed 1000 ms rather than called at once, so this screen is removed only after
     * the main activity has been started.
     */
    public void goToMainActivity(){
        startActivity(new Intent(this, MainActivity.class));
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 1000);
    }
}
