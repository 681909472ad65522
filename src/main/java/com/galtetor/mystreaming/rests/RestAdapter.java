/*
 * Builds a Retrofit client for ApiInterface on BASE_URL. It converts JSON with Gson and posts
 * every callback to the main thread through a Handler.
 */
package com.galtetor.mystreaming.rests;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    public static final String BASE_URL = "http://localhost:8765/";

    /**
     * Each call builds a new Retrofit instance and interface, so callers never share one.
     */
    public static ApiInterface createAPI() {
        return new Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(ApiInterface.class);
    }
}
