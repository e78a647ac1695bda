/*
 * Launch screen that locks the orientation to portrait and then waits for the base activity's
 * connection result. With a connection, it asks the User Messaging Platform for consent and shows
 * a form only if one is required. Whether or not ads are allowed, the flow ends in a single
 * navigation. Without a connection, it waits five seconds and then moves on. A flag in the
 * notif_settings preferences sends the first launch through the two intro screens and each later
 * launch straight to the main screen, and the splash finishes itself half a second after starting
 * the next activity.
 */
package com.pelvira.mod3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.pelvira.mod3.databinding.ActivitySplashBinding;

import java.util.concurrent.atomic.AtomicBoolean;

import weapon.box.adslibrary.InterstitialAdHelper;
import weapon.box.basesettingsmodule.ui.NetworkValidateActivity;

public class SplashActivity extends NetworkValidateActivity {

    private ActivitySplashBinding binding;
    private ConsentInformation consentInformation;
    private ConsentRequestParameters params;
    /**
     * Both consent paths and the offline timer reach initializeMobileAdsSdk or goToNextOnce, so
     * this flag keeps helper setup and navigation to a single run.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private InterstitialAdHelper interstitialAdsHelper;
    /**
     * Preference key in the notif_settings file; true means the intro screens were already
     * scheduled, so the launch goes to the main screen.
     */
    public static final String APP_PREFERENCES_SHOW_SUB_SPLASH = "show_sub_splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Debug settings are built but not passed to the request parameters
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("876B53F35743340640BA15FBE1C70C6B")
                .build();
        // These parameters treat the user as not under the age of consent and are what
        // requestConsentInfoUpdate sends with its request.
        params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

    }

    @Override
    public void hasConnection() {
        requestConsentInfoUpdate();
    }

    @Override
    public void noConnection() {
        // Offline path: after 5000 ms the splash moves on, unless a consent path has already
        // navigated, in which case goToNextOnce does nothing.
        new Handler(Looper.getMainLooper()).postDelayed(this::goToNextOnce, 5000);
    }

    // Shows the sub splash screens on first launch only, the main screen afterwards
    private void goToNext(){
        if(isShowSubSplash()){
            goToMainActivity();
        } else{
            setShowSubSplash(true);
            goToSubSplashActivity();
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 500);
    }

    private void goToSubSplashActivity(){
        startActivity(new Intent(this, SubSplashActivity.class));
    }

    private void goToMainActivity(){
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Starts an asynchronous consent update; on success it loads and shows the form only if
     * required, then navigates with or without the ad helper depending on canRequestAds. A failed
     * update or form error is logged with its code and message, but the flow still continues.
     */
    public synchronized void requestConsentInfoUpdate(){

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        loadAndShowError -> {
                            if (loadAndShowError != null) {
                                Log.w(
                                        "TAG",
                                        String.format(
                                                "%s: %s",
                                                loadAndShowError.getErrorCode(),
                                                loadAndShowError.getMessage()));
                            }

                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            } else {
                                goToNextOnce();
                            }
                        }),
                requestConsentError -> {
                    Log.w(
                        "TAG",
                        String.format(
                                "%s: %s",
                                requestConsentError.getErrorCode(),
                                requestConsentError.getMessage()));
                    goToNextOnce();
                });

        // Checked right away against consent stored from an earlier session, so a returning user
        // with ads allowed does not wait for the update; when the callback later reaches
        // initializeMobileAdsSdk, the flag makes it return.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk(){
        // getAndSet returns the old value, so only the first caller, here or in goToNextOnce, gets
        // past this check.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        interstitialAdsHelper = InterstitialAdHelper.getInstance(this,
                getString(com.zenridor.adslibrary.R.string.ads_interstitial));
        goToNext();
    }

    // With no connection or no consent for ads, the splash moves on once, without the ad helper.
    private void goToNextOnce() {
        if (!isMobileAdsInitializeCalled.getAndSet(true)) {
            goToNext();
        }
    }

    /**
     * Example: on a fresh install the key is absent, so this returns false, and goToNext stores
     * true and opens SubSplashActivity; from the next launch on, it returns true and MainActivity
     * opens.
     */
    private boolean isShowSubSplash(){
        SharedPreferences prefs = getSharedPreferences("notif_settings", MODE_PRIVATE);
        if (prefs.contains(APP_PREFERENCES_SHOW_SUB_SPLASH)) {
            return prefs.getBoolean(APP_PREFERENCES_SHOW_SUB_SPLASH, false);
        }
        return false;
    }

    private void setShowSubSplash(boolean show){
        SharedPreferences sp = getSharedPreferences("notif_settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(APP_PREFERENCES_SHOW_SUB_SPLASH, show);
        // apply writes asynchronously, so the value is visible to this process at once but may
        // reach disk later.
        editor.apply();
    }

}
