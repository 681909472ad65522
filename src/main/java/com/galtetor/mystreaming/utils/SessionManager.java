/*
 * Stores three on/off settings (notification, right-to-left layout and picture-in-picture) as
 * booleans in the private "session" preferences file. Each getter reads false until its setter
 * runs, and clearAll wipes all three at once.
 */
package com.galtetor.mystreaming.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        // Every SessionManager opening this same file name shares one preferences store in the
        // process, so a new instance sees values another instance wrote.
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void setOnOffNotification(boolean on) {
        set("notification", on);
    }

    public boolean isNotificationOn() {
        return preferences.getBoolean("notification", false);
    }

    public void setOnOffRTL(boolean on) {
        set("rtl", on);
    }

    public boolean isRTLOn() {
        return preferences.getBoolean("rtl", false);
    }

    public void setOnOffPIP(boolean on) {
        set("pip", on);
    }

    public boolean isPIPOn() {
        return preferences.getBoolean("pip", false);
    }

    private void set(String key, boolean on) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // a set already sees the new value.
        preferences.edit().putBoolean(key, on).apply();
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
