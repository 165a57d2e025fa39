/*
 * Shows a full-screen prompt that cannot be cancelled and asks how the user wants their location
 * set, then passes the choice to a LocationTipCallback. The callback comes in through show or,
 * after the system recreates the dialog, is looked up in onCreate from the parent fragment or the
 * activity. Button clicks go to the callback, to finishing the host activity, or to opening the
 * privacy page. While the view exists, the dialog also listens on the shared EventBus and
 * dismisses itself when a TaskEvent of type 0 or 3 arrives; MainFragment posts type 3 when it
 * opens city search.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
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

import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.error.ErrorToEmptyTransformer;
import com.quaronia.accurate.weather.rx.event.TaskEvent;
import com.quaronia.accurate.weather.databinding.LibWeatherDialogLocationTipsBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;

public class LocationTipDialogFragment extends BaseDialogFragment {

    private FragmentScopedValue<LibWeatherDialogLocationTipsBinding> bindingHolder;

    /**
     * A plain field that is not saved with instance state, so a dialog the system recreates starts
     * with it null and onCreate has to find it again.
     */
    LocationTipCallback callback;

    /**
     * Exit closes the whole host activity, not just this dialog; any failure, such as no attached
     * activity, is printed and swallowed.
     */
    private void onDismissClicked(View v) {
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null callback makes the button do nothing, and exceptions from the callback are printed
     * and swallowed. Neither location button dismisses the dialog itself; it stays until a
     * TaskEvent of type 0 or 3 arrives or the activity finishes.
     */
    private void onAutoLocationClicked(View v) {
        try {
            if (callback != null) {
                callback.onAutoLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guarded like onAutoLocationClicked; in MainFragment's callback this leads to a type 3 event,
     * which dismisses this dialog.
     */
    private void onManualLocationClicked(View v) {
        try {
            if (callback != null) {
                callback.onManualLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrivacyClicked(View v) {
        DisplayUtils.openUrl(getContext(), "https://vendor.example/privacypolicy.html");
    }

    /**
     * Other event types are ignored. dismissAllowingStateLoss is used because events can arrive
     * after the host has saved its state, where a plain dismiss would throw.
     */
    private void onEventReceived(final TaskEvent event) throws Exception {
        if (event.type == 0
                || event.type == 3) {
            this.dismissAllowingStateLoss();
        }
    }

    public static void show(FragmentManager fragmentManager, LocationTipCallback callback) {
        try {
            LocationTipDialogFragment f = new LocationTipDialogFragment();
            // Non-cancelable means back presses and outside taps don't close it, so the user has
            // to choose one of the buttons.
            f.setCancelable(false);
            f.show(fragmentManager, "");
            f.callback = callback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment is checked before the activity, and both lookups are skipped when
        // show already supplied a callback.
        if (callback == null && getParentFragment() instanceof LocationTipCallback) {
            callback = (LocationTipCallback) getParentFragment();
        } else if (callback == null && getActivity() instanceof LocationTipCallback) {
            callback = (LocationTipCallback) getActivity();
        }
        if (callback == null && savedInstanceState != null) {
            // Recreated by the system without a way to reach the host; close instead of trapping the user.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LibWeatherDialogLocationTipsBinding b = DataBindingUtil.inflate(
                inflater, ResourceIds.LayoutIds.lib_weather_dialog_location_tips, container, false);
        // The binding is held through a FragmentScopedValue tied to this fragment, and
        // onViewCreated reads it back for each view it wires.
        bindingHolder = new FragmentScopedValue<>(this, b);
        return b.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindingHolder.getValue().exitButton.setOnClickListener(this::onDismissClicked);
        bindingHolder.getValue().allowButton.setOnClickListener(this::onAutoLocationClicked);
        bindingHolder.getValue().manualButton.setOnClickListener(this::onManualLocationClicked);
        bindingHolder.getValue().privacyPolicyText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bindingHolder.getValue().privacyPolicyText.setOnClickListener(this::onPrivacyClicked);

        EventBus.getInstance()
                .toObservable(TaskEvent.class)
                .compose(Live.create(this))
                .compose(ErrorToEmptyTransformer.getInstance())
                .subscribe(this::onEventReceived);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // This runs before the dialog's content is set, which requestWindowFeature requires.
            // The window is then made full screen, sized MATCH_PARENT both ways, given a
            // transparent background and no decor padding, so the inflated layout alone draws what
            // is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by whoever calls show, or by a parent fragment or activity that onCreate finds.
     */
    public interface LocationTipCallback {
        void onManualLocation();

        void onAutoLocation();
    }
}
