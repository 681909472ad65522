package com.galtetor.mystreaming.activities;

import android.app.Activity;

public class PrivacyPolicyActivity extends Activity {
}
