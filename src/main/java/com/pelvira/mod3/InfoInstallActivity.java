/*
 * Screen that shows five bundled asset images and, when the network base class reports a
 * connection, a banner ad. hasConnection depends on the binding that onCreate assigns, so the
 * binding field has to be set before any banner is created.
 */
package com.pelvira.mod3;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.pelvira.mod3.databinding.ActivityInfoInstallBinding;

import weapon.box.adslibrary.BannerAdsHelper;
import weapon.box.basesettingsmodule.ui.NetworkValidateActivity;

public class InfoInstallActivity extends NetworkValidateActivity {

    private ActivityInfoInstallBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoInstallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The lifecycle owner lets LiveData in the layout update the views. setInfoActivity
        // exposes this activity to layout expressions as the infoActivity variable.
        binding.setLifecycleOwner(this);
        binding.setInfoActivity(this);

        // Each image loads through Glide from the APK assets folder, showing the library's
        // placeholder drawable until the image is decoded.
        Glide.with(InfoInstallActivity.this)
                .load("file:///android_asset/info4.jpg")
                .placeholder(com.zenridor.modscontrollerlibrary.R.drawable.placeholder)
                .into(binding.img4);
        Glide.with(InfoInstallActivity.this)
                .load("file:///android_asset/info5.jpg")
                .placeholder(com.zenridor.modscontrollerlibrary.R.drawable.placeholder)
                .into(binding.img5);
        Glide.with(InfoInstallActivity.this)
                .load("file:///android_asset/info6.jpg")
                .placeholder(com.zenridor.modscontrollerlibrary.R.drawable.placeholder)
                .into(binding.img6);
        Glide.with(InfoInstallActivity.this)
                .load("file:///android_asset/info7.jpg")
                .placeholder(com.zenridor.modscontrollerlibrary.R.drawable.placeholder)
                .into(binding.img7);
        Glide.with(InfoInstallActivity.this)
                .load("file:///android_asset/info8.jpg")
                .placeholder(com.zenridor.modscontrollerlibrary.R.drawable.placeholder)
                .into(binding.img8);


    }

    @Override
    public void hasConnection() {
        new BannerAdsHelper(binding.adBanner);
    }

    @Override
    public void noConnection() {

    }
}
