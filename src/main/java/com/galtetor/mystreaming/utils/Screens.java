/*
 * Starts an activity class from a context in one of two ways: plainly on top of the current task,
 * or as a new task that replaces every existing activity.
 */
package com.galtetor.mystreaming.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Screens {

    public static void showCustomScreen(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    /**
     * NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the old
     * activities, so Back cannot return to them.
     */
    public static void showClearTopScreen(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
