/*
 * Builds the settings screen. It binds three switches (picture-in-picture, RTL, notifications)
 * whose change listeners write straight into SessionManager, and it sets their starting state from
 * that same session. Tapping a row only flips its switch, so every preference write goes through a
 * switch listener. The change-password and logout rows are shown only when mandatory login is
 * enabled, and the navigation rows open other screens after a 250 ms delay. An RTL change or a
 * logout ends in a confirmation dialog that relaunches MainActivity or LoginActivity.
 */
package com.galtetor.mystreaming.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.galtetor.mystreaming.R;
import com.galtetor.mystreaming.activities.AboutUsActivity;
import com.galtetor.mystreaming.activities.ChangePasswordActivity;
import com.galtetor.mystreaming.activities.LoginActivity;
import com.galtetor.mystreaming.activities.MainActivity;
import com.galtetor.mystreaming.activities.PrivacyPolicyActivity;
import com.galtetor.mystreaming.utils.Screens;
import com.galtetor.mystreaming.utils.SessionManager;
import com.galtetor.mystreaming.utils.Utils;
import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;

public class FragmentSettings extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView from the host activity. Every switch listener and the logout handler
     * go through it, so it must exist before any listener can fire.
     */
    private SessionManager session;
    /**
     * Kept as fields so setShowHideLayout can toggle both rows together.
     */
    private LinearLayout layoutChangePassword, layoutLogout;
    /**
     * Kept as fields so onClick can flip each switch from its row.
     */
    private SwitchCompat pipOnOff, rtlOnOff, notificationOnOff;

    public FragmentSettings newInstance() {
        return new FragmentSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_settings, null);

        session = new SessionManager(mActivity);

        LinearLayout layoutNotification = root.findViewById(R.id.layoutNotification);
        LinearLayout layoutRTL = root.findViewById(R.id.layoutRTL);
        LinearLayout layoutPIPMode = root.findViewById(R.id.layoutPIPMode);
        LinearLayout layoutPIPError = root.findViewById(R.id.layoutPIPError);
        layoutChangePassword = root.findViewById(R.id.layoutChangePassword);
        LinearLayout layoutRateApp = root.findViewById(R.id.layoutRateApp);
        LinearLayout layoutShare = root.findViewById(R.id.layoutShare);
        LinearLayout layoutAbout = root.findViewById(R.id.layoutAbout);
        LinearLayout layoutPrivacyPolicy = root.findViewById(R.id.layoutPrivacyPolicy);
        layoutLogout = root.findViewById(R.id.layoutLogout);

        TextView txtSettingVersion = root.findViewById(R.id.txtSettingVersion);
        // The app version name fills the format placeholder in the settingVersion string.
        txtSettingVersion.setText(String.format(getString(R.string.settingVersion), Utils.getAppVersionName()));

        // Both account rows appear only when mandatory login is enabled. GONE removes them from
        // the layout instead of leaving a blank gap.
        if (Utils.isEnabledMandatoryLogin(getContext())) {
            setShowHideLayout(View.VISIBLE);
        } else {
            setShowHideLayout(View.GONE);
        }

        // Settings ::::::::
        pipOnOff = root.findViewById(R.id.pipOnOff);
        pipOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> session.setOnOffPIP(isChecked));

        rtlOnOff = root.findViewById(R.id.rtlOnOff);
        // Tapping the switch itself flips it, and the checked listener saves the value; the click
        // listener then asks for a restart.
        rtlOnOff.setOnClickListener(v -> restartApp());
        rtlOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> session.setOnOffRTL(isChecked));

        notificationOnOff = root.findViewById(R.id.notificationOnOff);
        notificationOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> session.setOnOffNotification(isChecked));

        // The listeners are registered before these calls. setChecked fires a listener only when
        // the state actually changes, and in that case the listener writes the same stored value
        // back to the session.
        if (session.isNotificationOn()) {
            notificationOnOff.setChecked(true);
        } else {
            notificationOnOff.setChecked(false);
        }

        if (session.isRTLOn()) {
            rtlOnOff.setChecked(true);
        } else {
            rtlOnOff.setChecked(false);
        }

        if (session.isPIPOn()) {
            pipOnOff.setChecked(true);
        } else {
            pipOnOff.setChecked(false);
        }

        // When the device cannot use picture-in-picture, the toggle row is swapped for an error
        // row that opens a help page instead.
        if (Utils.isPIPModeEnable(getContext())) {
            layoutPIPMode.setVisibility(View.VISIBLE);
            layoutPIPError.setVisibility(View.GONE);
        } else {
            layoutPIPMode.setVisibility(View.GONE);
            layoutPIPError.setVisibility(View.VISIBLE);
        }

        // Every row shares onClick, which branches on the view id.
        layoutNotification.setOnClickListener(this);
        layoutRTL.setOnClickListener(this);
        layoutPIPMode.setOnClickListener(this);
        layoutPIPError.setOnClickListener(this);

        layoutChangePassword.setOnClickListener(this);
        layoutRateApp.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);
        layoutPrivacyPolicy.setOnClickListener(this);
        layoutLogout.setOnClickListener(this);

        return root;

    }

    /**
     * Applies one visibility value to both account rows; for example, View.GONE hides change
     * password and logout together.
     */
    private void setShowHideLayout(int value) {
        layoutChangePassword.setVisibility(value);
        layoutLogout.setVisibility(value);
    }

    @Override
    public void onClick(View view) {
        // A row tap never writes a setting itself. Flipping the switch triggers its checked-change
        // listener, which stores the new value in the session.
        int id = view.getId();
        if (id == R.id.layoutNotification) {
            if (notificationOnOff.isChecked()) {
                notificationOnOff.setChecked(false);
            } else {
                notificationOnOff.setChecked(true);
            }

        } else if (id == R.id.layoutRTL) {
            if (rtlOnOff.isChecked()) {
                rtlOnOff.setChecked(false);
            } else {
                rtlOnOff.setChecked(true);
            }
            // The restart prompt follows every RTL toggle, in either direction.
            restartApp();

        } else if (id == R.id.layoutPIPMode) {
            if (pipOnOff.isChecked()) {
                pipOnOff.setChecked(false);
            } else {
                pipOnOff.setChecked(true);
            }

        } else if (id == R.id.layoutPIPError) {
            String link = "https://developer.android.com/guide/topics/ui/picture-in-picture#best";
            // Opens the picture-in-picture guide page through Utils.openStore.
            Utils.openStore(mActivity, link, false);

        } else if (id == R.id.layoutChangePassword) {
            // A Handler built on the current thread's looper runs the screen change 250 ms after
            // the tap. The about, privacy policy and logout rows use the same delay.
            new Handler().postDelayed(() -> Screens.showCustomScreen(getLifecycleActivity(), ChangePasswordActivity.class), 250L);

        } else if (id == R.id.layoutRateApp) {
            // Passes this app's own package name, so the store opens the listing for this app.
            Utils.openAppStore(mActivity, mActivity.getPackageName());

        } else if (id == R.id.layoutShare) {
            Utils.shareApp(getLifecycleActivity());

        } else if (id == R.id.layoutAbout) {
            new Handler().postDelayed(() -> Screens.showCustomScreen(getLifecycleActivity(), AboutUsActivity.class), 250L);

        } else if (id == R.id.layoutPrivacyPolicy) {
            new Handler().postDelayed(() -> Screens.showCustomScreen(getLifecycleActivity(), PrivacyPolicyActivity.class), 250L);

        } else if (id == R.id.layoutLogout) {
            new Handler().postDelayed(this::logout, 250L);
        }
    }

    /**
     * Shows a yes/no dialog that cannot be cancelled; only the yes button ends the session, and no
     * just dismisses the dialog.
     */
    private void logout() {
        iOSDialogBuilder builder = new iOSDialogBuilder(getLifecycleActivity())
                .setTitle(getString(R.string.dialog_title))
                .setSubtitle(getString(R.string.dialog_message))
                .setBoldPositiveLabel(true).setCancelable(false)
                .setPositiveListener(getString(R.string.yes), dialog -> {
                    dialog.dismiss();
                    // Clears all session data, resets the ad counters, and then opens
                    // LoginActivity through showClearTopScreen.
                    session.clearAll();
                    // These counters are static fields on Utils, outside the session. Clearing the
                    // session alone would leave them at their old values, so each one is set back
                    // to 0 here.
                    Utils.LAUNCHED_AD = 0;
                    Utils.CHANNELS_ADS = 0;
                    Utils.VIDEO_SCREEN_CLOSE_AD = 0;
                    Screens.showClearTopScreen(getContext(), LoginActivity.class);
                }).setNegativeListener(getString(R.string.no), iOSDialog::dismiss);
        iOSDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * The dialog cannot be cancelled and has no negative listener, so OK is the only
     * listener-backed choice. It relaunches MainActivity after the switch listener has already
     * saved the RTL value.
     */
    private void restartApp() {
        iOSDialogBuilder builder = new iOSDialogBuilder(getLifecycleActivity())
                .setTitle(getString(R.string.ref_title))
                .setSubtitle(getString(R.string.ref_message))
                .setBoldPositiveLabel(true).setCancelable(false)
                .setPositiveListener(getString(R.string.ok), dialog -> {
                    dialog.dismiss();
                    Screens.showClearTopScreen(getContext(), MainActivity.class);
                });
        iOSDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
