/*
 * Fetches the app settings from the backend and shows their privacy policy text in a bare
 * TextView. If the request fails, it shows the failure's message instead.
 */
package com.galtetor.mystreaming.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galtetor.mystreaming.callbacks.CallbackSettings;
import com.galtetor.mystreaming.rests.RestAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyPolicyActivity extends Activity implements Callback<CallbackSettings> {

    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        // Retrofit runs the request off the main thread. The main-looper executor set in
        // RestAdapter delivers onResponse or onFailure back on the main thread, so both can touch
        // the view directly.
        RestAdapter.createAPI().getSettings().enqueue(this);
    }

    @Override
    public void onResponse(Call<CallbackSettings> call, Response<CallbackSettings> response) {
        text.setText(response.body().privacy_policy);
    }

    @Override
    public void onFailure(Call<CallbackSettings> call, Throwable t) {
        text.setText(t.getMessage());
    }
}
