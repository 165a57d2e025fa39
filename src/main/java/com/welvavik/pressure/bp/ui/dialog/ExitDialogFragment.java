/*
 * Exit confirmation dialog. show attaches an ExitListener and shows the fragment, and each of the
 * two buttons closes the dialog and then calls onCancel or onConfirm. Errors while showing are
 * printed and swallowed.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogExitBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * A dialog asking the user to confirm or cancel exiting.
 */
public class ExitDialogFragment extends BaseDialogFragment {

    private DialogExitBinding binding;

    private ExitListener callback;

    /**
     * The dismiss is requested before the callback runs, the opposite order to
     * CommonDialogFragment.
     */
    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * The callback is held only in a field, so a recreated instance has none and its buttons just
     * close the dialog.
     */
    public static void show(FragmentManager fragmentManager, ExitListener callback) {
        ExitDialogFragment fragment = new ExitDialogFragment();
        try {
            fragment.callback = callback;
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogExitBinding.inflate(inflater, container, false);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.exitButton.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    public interface ExitListener {

        void onConfirm();

        void onCancel();

    }
}
