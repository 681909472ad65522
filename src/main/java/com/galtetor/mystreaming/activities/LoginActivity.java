/*
 * An empty activity that the logout flow in SettingsTest restarts into as a new task.
 */
package com.galtetor.mystreaming.activities;

import android.app.Activity;

public class LoginActivity extends Activity {
}
