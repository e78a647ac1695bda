/*
 * The first intro screen, which the splash opens only on first launch. Its next action opens the
 * second intro screen and finishes this one 300 ms later.
 */
package com.pelvira.mod3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvira.mod3.databinding.ActivitySubSplashBinding;

public class SubSplashActivity extends AppCompatActivity {

    private ActivitySubSplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    /**
     * The View argument is ignored; it is taken only so that the method can serve as a click
     * handler.
     */
    public void goToNextActivity(View view){
        startActivity(new Intent(this, SecondSubSplashActivity.class));
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 300);
    }
}
