/*
 * Builds a Retrofit instance from the base_url string resource with Gson conversion and exposes
 * the Api proxy it creates. getInstance is synchronized, so two first calls cannot build two
 * clients, and any context passed on a later call is ignored.
 */
package com.zenridor.modscontrollerlibrary.retrofit;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zenridor.modscontrollerlibrary.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One client for the app, made on the first call. Callbacks run on the main thread.
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final Api api;

    private RetrofitClient(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
        api = retrofit.create(Api.class);
    }

    public static synchronized RetrofitClient getInstance(Context context) {
        if (instance == null) {
            // Only the application context is used, so the kept client holds no activity.
            instance = new RetrofitClient(context.getApplicationContext());
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

}
