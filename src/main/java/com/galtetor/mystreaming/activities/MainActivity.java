/*
 * Hosts the settings fragment as the whole content view. Before adding it, applies a right-to-left
 * layout direction to the window when the saved session preference asks for one.
 */
package com.galtetor.mystreaming.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galtetor.mystreaming.fragments.FragmentSettings;
import com.galtetor.mystreaming.utils.SessionManager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference is read once per creation, so a changed setting shows only after the
        // activity is recreated, as the RTL test does.
        if (new SessionManager(this).isRTLOn()) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // On recreation the fragment manager restores the existing fragment, and adding another
        // here would stack a second copy on top of it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new FragmentSettings()).commit();
        }
    }
}
