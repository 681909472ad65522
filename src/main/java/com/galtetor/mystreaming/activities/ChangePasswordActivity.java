/*
 * An activity with no behavior of its own, so launching it shows an empty window.
 */
package com.galtetor.mystreaming.activities;

import android.app.Activity;

public class ChangePasswordActivity extends Activity {
}
