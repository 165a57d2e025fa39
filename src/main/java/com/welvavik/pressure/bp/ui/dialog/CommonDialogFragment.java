/*
 * Two-button confirmation dialog whose title and message are string resources set by newInstance.
 * The cancel button reports index 0 and the ok button index 1 to a DialogButtonListener, and
 * either click then closes the dialog. newInstance only builds the fragment; the caller has to
 * show it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogButtonListener;

/**
 * A dialog fragment used to display a message to the end user with two CTA buttons.
 */
public class CommonDialogFragment extends BaseDialogFragment {

    private DialogCommonBinding binding;
    /**
     * These defaults apply only when the fragment is built without newInstance, which always
     * overwrites both.
     */
    @StringRes
    private int title = R.string.tip;
    @StringRes
    private int message = R.string.tip_item_delete;
    private DialogButtonListener listener;

    /**
     * The listener is notified before the dismiss request. With no listener the dialog still
     * closes.
     */
    private void onFirstButtonClick(View v) {
        if (listener != null) {
            listener.onButtonClick(0);
        }
        dismissAllowingStateLoss();
    }

    private void onSecondButtonClick(View v) {
        if (listener != null) {
            listener.onButtonClick(1);
        }
        dismissAllowingStateLoss();
    }

    public static CommonDialogFragment newInstance(@StringRes int title, @StringRes int msg, DialogButtonListener listener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.listener = listener;
        fragment.title = title;
        fragment.message = msg;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false));
        binding.titleView.setText(title);
        binding.messageView.setText(message);
        binding.cancelButton.setOnClickListener(this::onFirstButtonClick);
        binding.okButton.setOnClickListener(this::onSecondButtonClick);
        return binding.getRoot();
    }

    /**
     * Only calls the superclass; all view setup is done in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
