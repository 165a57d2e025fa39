/*
 * A dialog that grants daily sign-in credits and counts down to the next grant. onCreateView gets
 * the activity-scoped AiDoctorViewModel and observes a time string from SettingsPrefs that fills
 * six countdown digit cells. It then runs updateSignInState, which compares now with the last
 * sign-in time. After more than a day the collect button is enabled; otherwise it is disabled and
 * the unlock time goes to the view model. Collecting adds credits, saves the time and reruns the
 * check, which locks the button again.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorViewModel;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class SignInDialogFragment extends BaseDialogFragment {
    /**
     * The credits added on each collect, also shown in the label.
     */
    private static final int signInCredit = 5;

    private FragmentDialogSignInBinding binding;
    private DismissListener dismissListener;
    private AiDoctorViewModel viewModel;

    private void setupViewModel() {
        // Scoped to the activity, so the same instance is shared with the activity and its other
        // fragments. It needs an attached fragment, which holds during onCreateView.
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        // Uses the fragment itself as lifecycle owner, so updates stop once it is destroyed.
        SettingsPrefs.getInstance().eventData.getTime().observe(this, this::showSignInCode);
    }

    private void updateSignInState() {
        long oldTime = SettingsPrefs.getLastSignInTime(getContext());
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms. The test is strictly greater, so at
        // exactly one day after the last sign-in the button is still locked.
        if (System.currentTimeMillis() - oldTime > 24 * 60 * 60 * 1000L) {
            String creditCount = String.valueOf(signInCredit);
            binding.signInCreditCount.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, creditCount));
            binding.btnCollectCountdown.setVisibility(View.GONE);
            binding.btnCollect.setEnabled(true);
            binding.btnCollect.setClickable(true);
        } else {
            String creditCount = String.valueOf(signInCredit);
            binding.signInCreditCount.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, creditCount));
            binding.btnCollectCountdown.setVisibility(View.VISIBLE);
            binding.btnCollect.setEnabled(false);
            binding.btnCollect.setClickable(false);
            // An absolute unlock time, not a remaining duration. Example: last sign-in at T gives
            // T + 86,400,000.
            long countdown = oldTime + 24 * 60 * 60 * 1000L;
            if (viewModel != null) {
                viewModel.setSignInLockTime(countdown);
            }
        }
    }

    /**
     * Example: "12:34:56" becomes "123456" and fills the cells 1, 2, 3, 4, 5, 6. An empty string
     * or any other length leaves the cells as they were.
     */
    private void showSignInCode(String signInCode) {
        if (!TextUtils.isEmpty(signInCode)) {
            // Six digits once the colons are removed, one per countdown cell.
            char[] values = signInCode.replace(":", "").toCharArray();
            if (values.length == 6) {
                binding.countdownHStart.setText(String.valueOf(values[0]));
                binding.countdownHEnd.setText(String.valueOf(values[1]));
                binding.countdownMStart.setText(String.valueOf(values[2]));
                binding.countdownMEnd.setText(String.valueOf(values[3]));
                binding.countdownSStart.setText(String.valueOf(values[4]));
                binding.countdownSEnd.setText(String.valueOf(values[5]));
            }
        }
    }

    /**
     * Saving the time before updateSignInState lets the check see the new sign-in and lock the
     * button at once.
     */
    private void onSignInClicked(View view) {
        SettingsPrefs.addCredits(getContext(), signInCredit);
        SettingsPrefs.saveLastSignInTime(getContext());
        updateSignInState();
    }

    /**
     * Any exception from show() is only printed, so the caller gets no sign that the dialog did
     * not appear.
     */
    public static void show(FragmentManager fragmentManager,
                            DismissListener dismissListener) {
        try {
            SignInDialogFragment signInDialogFragment = new SignInDialogFragment();
            signInDialogFragment.dismissListener = dismissListener;
            signInDialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_sign_in, container, false);
        setupViewModel();
        updateSignInState();
        binding.btnCollect.setOnClickListener(this::onSignInClicked);

        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told only when one was given; a dialog recreated by the system has
                // none, and still closes.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismissAllowingStateLoss();
            }
        });

        return binding.getRoot();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
