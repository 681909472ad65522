/*
 * Shows a single plain-text screen: the app_name string resource, a space, then the version name
 * from Utils.getAppVersionName.
 */
package com.galtetor.mystreaming.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galtetor.mystreaming.R;
import com.galtetor.mystreaming.utils.Utils;

public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Because getAppVersionName always returns "1.0", the text reads "My Streaming 1.0" when
        // app_name is "My Streaming", which is what SettingsTest expects.
        text.setText(getString(R.string.app_name) + " " + Utils.getAppVersionName());
        setContentView(text);
    }
}
