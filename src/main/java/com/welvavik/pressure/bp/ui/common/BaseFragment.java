package com.welvavik.pressure.bp.ui.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments. goBack and navigateBack close the host screen.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Closes the whole host activity, not just this fragment. Does nothing while the fragment is
     * detached and getActivity() returns null.
     */
    protected void goBack() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Same as goBack: the host activity finishes.
     */
    protected void navigateBack() {
        goBack();
    }
}
