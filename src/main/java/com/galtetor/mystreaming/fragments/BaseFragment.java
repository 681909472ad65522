/*
 * Keeps the activity handed to onAttach for subclasses. getLifecycleActivity returns null before
 * the first attach, and nothing here clears the field on detach.
 */
package com.galtetor.mystreaming.fragments;

import android.app.Activity;
import android.app.Fragment;

public class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    public Activity getLifecycleActivity() {
        return mActivity;
    }
}
