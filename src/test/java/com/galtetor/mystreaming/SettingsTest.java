/*
 * Drives the settings screen inside MainActivity under Robolectric. It clicks rows, answers the
 * dialogs they open, and checks what they store in SessionManager and Utils and which activities
 * they start. click performs a click, lets the paused main looper run for 250 ms, and returns the
 * next started intent. press does the same for a button of the latest alert dialog and also checks
 * that any intent it starts clears the task. The privacy test starts a local BackendServer so the
 * real Retrofit call gets an answer.
 */
package com.galtetor.mystreaming;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import backend.BackendServer;
import com.galtetor.mystreaming.activities.*;
import com.galtetor.mystreaming.utils.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit creates a new instance for every test, so these fields are set up again each time.
     */
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    SessionManager session = new SessionManager(main);

    Intent click(View view) {
        view.performClick();
        // The paused looper runs posted work only when idled, and 250 ms also lets handlers posted
        // with a shorter delay fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Returns null when nothing was started; each call removes the intent it returns from
        // Robolectric's queue.
        return shadowOf(main).getNextStartedActivity();
    }

    Intent click(int id) {
        return click(main.findViewById(id));
    }

    String press(int button) {
        Intent intent = click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        // A dialog button must either start nothing or start an intent carrying exactly NEW_TASK |
        // CLEAR_TASK, the flags Screens.showClearTopScreen adds.
        assertTrue(intent == null || intent.getFlags() == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void opensWithVersionAndLoginRows() {
        assertEquals("Version 1.0", ((TextView) main.findViewById(R.id.txtSettingVersion)).getText().toString());
        assertTrue(main.findViewById(R.id.layoutChangePassword).isShown() && main.findViewById(R.id.layoutLogout).isShown());
    }

    @Test
    public void notificationAndPipRowsAreSavedAndShownAgain() {
        click(R.id.layoutNotification);
        click(R.id.layoutPIPMode);
        // Recreating the activity proves the switches are drawn from the stored values, not merely
        // toggled on screen.
        main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((Checkable) main.findViewById(R.id.notificationOnOff)).isChecked() && session.isNotificationOn());
        assertTrue(((Checkable) main.findViewById(R.id.pipOnOff)).isChecked() && session.isPIPOn());
    }

    @Test
    public void rtlRowRestartsRightToLeft() {
        click(R.id.layoutRTL);
        // Robolectric does not launch started intents, so the restarted MainActivity is created by
        // hand on the next lines.
        assertEquals(".activities.MainActivity", press(BUTTON_POSITIVE));
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void withoutPipTheErrorRowOpensTheGuide() {
        // The feature must be off before the activity is created, which is why a fresh activity is
        // set up right after.
        shadowOf(main.getPackageManager()).setSystemFeature("android.software.picture_in_picture", false);
        main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.findViewById(R.id.layoutPIPError).isShown());
        assertTrue(click(R.id.layoutPIPError).getDataString().contains("picture-in-picture"));
    }

    @Test
    public void rowsOpenStoreShareAndScreens() {
        assertEquals(Utils.STORE_LINK + main.getPackageName(), click(R.id.layoutRateApp).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, click(R.id.layoutShare).getAction());
        assertEquals(".activities.ChangePasswordActivity", click(R.id.layoutChangePassword).getComponent().getShortClassName());
        assertEquals(".activities.PrivacyPolicyActivity", click(R.id.layoutPrivacyPolicy).getComponent().getShortClassName());
        assertEquals(".activities.AboutUsActivity", click(R.id.layoutAbout).getComponent().getShortClassName());
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("My Streaming 1.0", ((TextView) shadowOf(about).getContentView()).getText().toString());
    }

    @Test
    public void logoutAsksThenClearsSessionAndAdCounters() {
        session.setOnOffPIP(true);
        // The chained assignment sets all three counters to 1, so a sum of 3 shows that cancelling
        // reset none of them.
        Utils.LAUNCHED_AD = Utils.CHANNELS_ADS = Utils.VIDEO_SCREEN_CLOSE_AD = 1;
        click(R.id.layoutLogout);
        assertNull(press(BUTTON_NEGATIVE));
        assertTrue(session.isPIPOn() && Utils.LAUNCHED_AD + Utils.CHANNELS_ADS + Utils.VIDEO_SCREEN_CLOSE_AD == 3);
        click(R.id.layoutLogout);
        assertEquals(".activities.LoginActivity", press(BUTTON_POSITIVE));
        assertFalse(session.isPIPOn() || Utils.LAUNCHED_AD + Utils.CHANNELS_ADS + Utils.VIDEO_SCREEN_CLOSE_AD > 0);
    }

    @Test
    public void privacyPolicyShowsTheBackendsText() throws Exception {
        BackendServer server = new BackendServer();
        TextView text = (TextView) shadowOf(Robolectric.setupActivity(PrivacyPolicyActivity.class)).getContentView();
        // The request runs on a real background thread while the main looper is paused. The loop
        // sleeps and then idles the looper to deliver the callback, giving up after about 5
        // seconds (500 × 10 ms).
        for (int tries = 0; tries < 500 && text.length() == 0; tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server is stopped before the assertion, so a failed check does not leave the port
        // bound.
        server.stop();
        assertEquals(BackendServer.PRIVACY_POLICY, text.getText().toString());
    }
}
