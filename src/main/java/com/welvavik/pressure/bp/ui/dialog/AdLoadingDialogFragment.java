/*
 * Shows a progress dialog, inflated with data binding from fragment_dialog_ad_loading, while an ad
 * loads. The static show helper creates and shows an instance and returns it so the caller can
 * dismiss it later.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * Ad loading Progress dialog.
 */
public class AdLoadingDialogFragment extends BaseDialogFragment {

    private FragmentDialogAdLoadingBinding binding;

    /**
     * Any exception thrown while showing is printed and swallowed, and the fragment is returned
     * anyway, even if it never got attached.
     */
    public static AdLoadingDialogFragment show(FragmentManager fm) {
        AdLoadingDialogFragment fragment = new AdLoadingDialogFragment();
        try {
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading, container, false));
        return binding.getRoot();
    }
}
