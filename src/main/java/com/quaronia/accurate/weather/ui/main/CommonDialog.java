/*
 * Dialog fragment with a header, a text or custom content view and up to two buttons. The static
 * show methods fill the fields before calling show, and onViewCreated reads them: a null header is
 * hidden and a null button text hides that button. Either button reports to the optional callback
 * and then dismisses the dialog; setCancelable(false) leaves the buttons as the only way to close
 * it. setupDialog strips the title and background and sizes the window to the screen width minus a
 * margin.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherDialogCommonBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DisplayUtils;

public class CommonDialog extends BaseDialogFragment {

    public static final String TAG = "CommonDialog";

    /**
     * Optional; both click handlers skip it when null and still dismiss.
     */
    private DialogCallback callback;
    private LibWeatherDialogCommonBinding binding;
    private CharSequence headerText;
    private CharSequence contentText;
    private CharSequence confirmText;
    private CharSequence cancelText;
    /**
     * When set, replaces the whole content container and contentText is ignored.
     */
    private View contentView;


    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    private void onConfirmClicked(View view) {
        if (callback != null) {
            callback.onConfirm();
        }

        // The state-loss-tolerant dismissal lets a click that lands after state is saved still
        // close the dialog rather than throwing.
        dismissAllowingStateLoss();
    }

    private void onCancelClicked(View view) {
        if (callback != null) {
            callback.onCancel();
        }

        dismissAllowingStateLoss();
    }

    /**
     * Uses the shared confirm and cancel strings, so both buttons show; contentText stays null.
     */
    public static CommonDialog showWithView(FragmentManager fragmentManager,
                                            CharSequence headerText,
                                            View contentView,
                                            DialogCallback callback) {
        CommonDialog dialog = new CommonDialog();
        dialog.callback = callback;
        dialog.headerText = headerText;
        dialog.contentView = contentView;
        dialog.confirmText = AppContext.getContext().getString(ResourceIds.StringIds.dialog_confirm);
        dialog.cancelText = AppContext.getContext().getString(ResourceIds.StringIds.dialog_cancel);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    public static CommonDialog showWithText(
            FragmentManager fragmentManager,
            CharSequence headerText,
            CharSequence contentText,
            DialogCallback callback) {

        CommonDialog dialog = new CommonDialog();

        dialog.callback = callback;
        dialog.headerText = headerText;
        dialog.contentText = contentText;
        dialog.confirmText = AppContext.getContext().getString(ResourceIds.StringIds.dialog_confirm);
        dialog.cancelText = AppContext.getContext().getString(ResourceIds.StringIds.dialog_cancel);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    /**
     * Shows a single button: cancelText stays null, so onViewCreated hides the cancel button and
     * only onConfirm can fire.
     */
    public static CommonDialog showWithButton(
            FragmentManager fragmentManager,
            CharSequence headerText,
            CharSequence tips,
            CharSequence btn,
            DialogCallback callback) {

        CommonDialog dialog = new CommonDialog();

        dialog.callback = callback;
        dialog.headerText = headerText;
        dialog.contentText = tips;
        dialog.confirmText = btn;
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Texts, content view and callback are not restored, so a recreated dialog is closed.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, ResourceIds.LayoutIds.lib_weather_dialog_common, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE keeps the header's space in the layout, unlike the GONE used for the buttons.
        if (headerText == null) {
            binding.tvHeader.setVisibility(View.INVISIBLE);
        } else {
            binding.tvHeader.setText(headerText);
        }

        if (contentView == null) {
            binding.tvContent.setText(contentText);
        } else {
            // addView needs contentView to have no parent, so one view instance cannot be shown in
            // two dialogs at once.
            binding.contentContainer.removeAllViews();
            binding.contentContainer.addView(contentView);
        }

        if (confirmText == null) {
            binding.btnConfirm.setVisibility(View.GONE);
        } else {
            binding.btnConfirm.setText(confirmText);
            binding.btnConfirm.setOnClickListener(view1 -> onConfirmClicked(view1));
        }

        if (cancelText == null) {
            binding.btnCancel.setVisibility(View.GONE);
        } else {
            binding.btnCancel.setText(cancelText);
            binding.btnCancel.setOnClickListener(view1 -> onCancelClicked(view1));
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Any exception while configuring the window is printed, and the dialog keeps whatever
        // settings were applied up to that point.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // A transparent window background with no decor padding leaves the inflated layout
                // as the visible dialog, edge to edge within the window.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Width is the screen width less 48 dp, leaving about 24 dp at each side once
                // centred; e.g. on a 1080 px screen where 48 dp is 144 px, the window is 936 px
                // wide.
                layoutParams.width = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 48.0F);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
