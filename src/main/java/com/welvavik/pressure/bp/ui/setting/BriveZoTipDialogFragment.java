/*
 * Shows a bottom-sheet rating prompt where the user taps or drags across five stars, then either
 * sends feedback by email or goes to the store page. The star-strip touch handler sets
 * selectedStars and calls updateStars. updateStars swaps the images and text and decides whether
 * the rateFirst or rateToStore panel is visible. The OK and cancel handlers read those
 * visibilities to pick a RateListener callback. That listener is built in onViewCreated before
 * setupListeners runs, and each callback logs an analytics event, may record a preference flag,
 * and dismisses the dialog.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.databinding.BriveZoTipDialogBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BriveZoTipDialogFragment extends BaseBottomSheetDialogFragment{
    /**
     * View binding inflated in onCreateView; every UI method here dereferences it, so none of them
     * may run before that.
     */
    private BriveZoTipDialogBinding binding;
    /**
     * X of the latest touch on the star strip, as reported by the touch event; overwritten on
     * every touch event.
     */
    private float touchX;
    /**
     * Rating passed to onRate; stays 0 until the first touch on the star strip, and OK stays
     * disabled until then.
     */
    private int selectedStars = 0;

    /**
     * Callbacks chosen by the two buttons according to which panel is showing; the implementation
     * used here is the anonymous one created in onViewCreated.
     */
    public interface RateListener{
        void onRate(int stars);
        void onSkipFeedback();
        void onDeclineStore();
        void onGoToStore();
        void onClose();
    }

    /**
     * Consumes only the release of the back key, so the press event passes through unhandled; it
     * dismisses and then calls onCancel so the fragment's cancel handling still runs even though
     * the dialog was dismissed directly.
     */
    private boolean handleKeyDown(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        dismissAllowingStateLoss();
        onCancel(dialog);
        return true;
    }

    /**
     * Closes the fragment whenever the dialog reports a cancel; dismissAllowingStateLoss does not
     * throw if state was already saved.
     */
    private void onDialogCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Renders rating n: the first n stars on, the rest off, plus the matching caption and top
     * image. The touch handler only passes 1 to 5; any other value changes no images but still
     * falls into the feedback branch below. Each call overwrites all five stars, so dragging back
     * to fewer stars works.
     */
    private void updateStars(int n){
        switch (n){
            case 1:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image1);
                break;
            case 2:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image2);
                break;
            case 3:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image3);
                break;
            case 4:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image4);
                break;
            case 5:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image5);
                break;
            default:
                break;
        }
        // Five stars switch to the store panel with an OK label; one to four show the feedback
        // panel, hide the title and show the caption. The button handlers test these visibilities
        // later.
        if (n == 5){
            binding.btnOk.setText(R.string.ok);
            binding.rateFirst.setVisibility(View.INVISIBLE);
            binding.rateToStore.setVisibility(View.VISIBLE);
        }else{
            binding.btnOk.setText(R.string.feedback);
            binding.rateToStore.setVisibility(View.INVISIBLE);
            binding.rateFirst.setVisibility(View.VISIBLE);
            binding.rateTitle.setVisibility(View.INVISIBLE);
            binding.rateResult.setVisibility(View.VISIBLE);
        }
        // Enables OK, which setupListeners left disabled until a rating exists.
        binding.btnOk.setEnabled(true);
    }

    /**
     * Creates and shows a fresh instance with the transparent bottom-sheet style; any exception
     * from showing is printed and swallowed, so the caller gets neither a dialog nor an error.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            BriveZoTipDialogFragment dialogFragment = new BriveZoTipDialogFragment();
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the title text, both buttons and the star strip; called from onViewCreated once
     * binding and rateListener exist.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupListeners() {
        // Parses the title resource as HTML so markup inside it is rendered.
        binding.rateTitle.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks while hidden and disables the button at once, so a second tap
                // cannot fire another callback before dismissal.
                if (v.getVisibility() != View.VISIBLE) return;

                v.setEnabled(false);

                if (rateListener != null) {
                    // The order of tests matters: a visible title gives onClose, else a visible
                    // feedback panel gives onSkipFeedback, else onDeclineStore. Only the 1–4
                    // branch of updateStars hides the title.
                    if (binding.rateTitle.getVisibility() == View.VISIBLE) {
                        rateListener.onClose();
                    } else if (binding.rateFirst.getVisibility() == View.VISIBLE) {
                        rateListener.onSkipFeedback();
                    } else {
                        rateListener.onDeclineStore();
                    }
                }
            }
        });
        // OK starts disabled; updateStars enables it after the first star is touched.
        binding.btnOk.setEnabled(false);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) return;

                v.setEnabled(false);

                if (rateListener != null) {
                    // The store panel is shown only by a 5-star choice, so OK then opens the
                    // store; otherwise it reports selectedStars for feedback.
                    if(binding.rateToStore.getVisibility() == View.VISIBLE){
                        rateListener.onGoToStore();
                    } else {
                        rateListener.onRate(selectedStars);
                    }
                }
            }
        });
        // Handles every touch action (down, move and up) and returns true to keep receiving them,
        // so dragging across the strip updates the rating live.
        binding.rateDialogStarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = event.getX();
                final String distanceX = "TouchX=" + touchX;
                float star1x = binding.rateDialogStar1.getX();
                float star2x = binding.rateDialogStar2.getX();
                float star3x = binding.rateDialogStar3.getX();
                float star4x = binding.rateDialogStar4.getX();
                float star5x = binding.rateDialogStar5.getX();
                // The rating is the last star whose left edge lies before the touch point
                if(touchX > star1x && touchX < star2x){
                    updateStars(1);
                    selectedStars = 1;
                }else if(touchX < star3x){
                    updateStars(2);
                    selectedStars = 2;
                }else if(touchX < star4x){
                    updateStars(3);
                    selectedStars = 3;
                }else if(touchX < star5x){
                    updateStars(4);
                    selectedStars = 4;
                }else{
                    updateStars(5);
                    selectedStars = 5;
                }
                return true;
            }
        });
    }

    /**
     * Opens a chooser for apps handling the message/rfc822 type, with recipient and subject filled
     * in; any exception, including one from a detached fragment, is printed and ignored.
     */
    public void sendFeedbackEmail() {
        try {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@support.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getString(R.string.app_name));
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.setType("message/rfc822");
            getContext().startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in onViewCreated; the click handlers check it for null and do nothing without it.
     */
    private RateListener rateListener;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records that the rating prompt was shown; runs on every creation, including recreation
        // after a configuration change.
        SettingsPrefs.RateStore.markRateMe(getContext());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the theme set by setStyle in show, so the sheet gets the transparent style.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> handleKeyDown(dialogInterface, keyCode, event));
        dialog.setOnCancelListener(dialogInterface -> onDialogCancel(dialogInterface));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = BriveZoTipDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every callback logs an analytics event and ends with dismissAllowingStateLoss; only
        // onRate and onGoToStore also write a preference flag.
        rateListener = new RateListener() {
            @Override
            public void onRate(int stars) {
                Analytics.logEvent("新版评价dialog", "k_1-4星", "应用内反馈");
                // Any 1–4 rating takes this same path: email chooser, feedback flag, dismiss.
                sendFeedbackEmail();
                SettingsPrefs.RateStore.markRateFeedback(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onSkipFeedback() {
                Analytics.logEvent("新版评价dialog", "k_1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void onDeclineStore() {
                Analytics.logEvent("新版评价dialog", "k_5星", "不去商店");
                dismissAllowingStateLoss();
            }

            @Override
            public void onGoToStore() {
                Analytics.logEvent("新版评价dialog", "k_5星", "去商店");
                // Opens the app's store page, then records the five-star outcome.
                DensityUtils.openUrl(getContext(), "market://details?id=com.welvavik.pressure.bp.bpmonitor");
                SettingsPrefs.RateStore.markRateFiveStar(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                Analytics.logEvent("新版评价dialog", "点击按钮", "直接关闭");
                dismissAllowingStateLoss();
            }
        };

        // Runs after rateListener is assigned, so the handlers it installs already have a callback
        // target.
        setupListeners();
    }
}
