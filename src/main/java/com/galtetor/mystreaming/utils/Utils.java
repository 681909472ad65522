/*
 * Holds app-wide helpers: the version name, checks on a resource flag and a system feature, and
 * intents that open or share a store page. It also holds three static counters that live as long
 * as the process.
 */
package com.galtetor.mystreaming.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galtetor.mystreaming.R;

public class Utils {

    public static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
    /**
     * Mutable statics shared by the whole process; SettingsTest expects logout to reset all three
     * to zero.
     */
    public static int LAUNCHED_AD, CHANNELS_ADS, VIDEO_SCREEN_CLOSE_AD;

    public static String getAppVersionName() {
        // Returns a fixed value rather than reading the installed package's version.
        return "1.0";
    }

    public static boolean isEnabledMandatoryLogin(Context context) {
        return context.getResources().getBoolean(R.bool.mandatory_login);
    }

    public static boolean isPIPModeEnable(Context context) {
        // True only when the device declares the picture-in-picture feature; SettingsTest switches
        // the feature off to reach the PIP error row.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    public static void openStore(Activity activity, String link, boolean isPackage) {
        // With isPackage true, link is a package name appended to STORE_LINK, so "a.b" becomes
        // STORE_LINK + "a.b"; otherwise link is parsed as a full URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(isPackage ? STORE_LINK + link : link)));
    }

    public static void openAppStore(Activity activity, String packageName) {
        openStore(activity, packageName, true);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, STORE_LINK + activity.getPackageName());
        // A null chooser title leaves the system's default title in place.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
