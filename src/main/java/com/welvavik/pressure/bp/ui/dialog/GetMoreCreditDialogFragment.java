/*
 * Shows a dialog where the user can earn credit by watching a rewarded ad or open the billing
 * screen. onCreateView inflates the layout, creates the AdViewModel and registers observers before
 * refreshing the buttons, since updateCreditButtons reads both binding and adViewModel. Two
 * observers watch the same VIP-type LiveData: one closes the dialog when the value is 2, the other
 * re-checks the credit cap. Tapping the earn button starts the ad and shows a child loading
 * dialog, which the ad-opened and load-failed observers close again.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.util.AdLogger;
import analytics.bigquery.BigQueryReporter;
import app.util.AppLogger;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class GetMoreCreditDialogFragment extends BaseDialogFragment {
    private FragmentDialogGetMoreCreditBinding binding;
    private AdViewModel adViewModel;
    private AdLoadingDialogFragment adLoadingDialog;

    /**
     * The observers use the fragment itself as lifecycle owner; LiveData also delivers its current
     * value when the owner becomes active, so the buttons are refreshed then too.
     */
    private void observeViewModels() {
        SettingsPrefs.getInstance().liveData.getVipType().observe(this, (s) -> {
            onCreditStateChanged(s);
        });

        SettingsPrefs.getInstance().liveData.getVipType().observe(this, (t) -> {
            onCreditsUpdated(t);
        });

        adViewModel.getLoadFailed().observe(this, (t) -> onAdLoadFailed(t));
        adViewModel.getAdOpened().observe(this, (t) -> onAdLoaded(t));
    }

    /**
     * The reference is cleared even when the child was not attached, so a later showAdLoading
     * starts from a fresh instance.
     */
    private void dismissAdLoading() {
        if (adLoadingDialog != null && adLoadingDialog.isAdded()) {
            adLoadingDialog.dismissAllowingStateLoss();
        }
        adLoadingDialog = null;
    }

    /**
     * Does nothing until the view exists; comparing the Integer with 2 unboxes it, and any
     * exception here, including one from a null value, is printed and swallowed.
     */
    private void onCreditStateChanged(Integer state) {
        try {
            if (binding == null) {
                return;
            }

            if (state == 2) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The observed value is ignored; the button state is recomputed from
     * adViewModel.hasEnoughCredits().
     */
    private void onCreditsUpdated(Integer t) {
        updateCreditButtons();
    }

    /**
     * Only an explicit true counts, so null or false leaves the loading dialog in place.
     */
    private void onAdLoadFailed(Boolean failed) {
        if (failed != null && failed) {
            Toast.makeText(getActivity(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            AdLogger.debug("zzz ResultFragment ad failed = " + failed);
            dismissAdLoading();
        }
    }

    private void onAdLoaded(Boolean loaded) {
        if (loaded != null && loaded) {
            dismissAdLoading();

        }
    }

    /**
     * The click is reported before the cap check, so it is logged even when no ad follows. At the
     * cap it only refreshes the buttons; otherwise it asks the view model for the rewarded ad and
     * shows the loading dialog, which onAdLoaded or onAdLoadFailed later dismisses.
     */
    private void onGetFreeCreditClicked(View v) {
        AppLogger.error("Robin", "看广告赚积分～");
        BigQueryReporter.getInstance().reportEvent("Click_Get_Free_Credit", null, null, null);

        if (adViewModel.hasEnoughCredits()) {
            updateCreditButtons();
            AppLogger.error("Robin", "达到上线了～每天再来吧！！！！");
            return;
        }

        AppLogger.error("Robin", "赚到啦～");
        AppLogger.error("Robin", "总积分：" + SettingsPrefs.getCreditCount(getContext()) + "     今天赚了：" + SettingsPrefs.getTodayCreditCount(getContext()));

        adViewModel.showRewardAd(getActivity());
        showAdLoading();
    }

    private void onUnlimitedChatClicked(View v) {
        BigQueryReporter.getInstance().reportEvent("Click_Get_Unlimited_Chat", null, null, null);
        BillingActivity.start(getContext(), "GenerateMore", false, "GetUnlimitedChat");
    }

    private void onCloseClicked(View v) {
        dismissAllowingStateLoss();
    }

    private void showAdLoading() {
        adLoadingDialog = AdLoadingDialogFragment.show(getChildFragmentManager());
    }

    /**
     * An exception from show, such as one raised after the host has saved its state, is printed
     * and swallowed, so the caller gets no signal.
     */
    public static void showGetMoreCredit(FragmentManager fm) {
        try {
            GetMoreCreditDialogFragment dialog = new GetMoreCreditDialogFragment();
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exactly one of the two buttons is visible: generateBtnEnable at the cap, generateBtn below
     * it.
     */
    private void updateCreditButtons() {
        if (adViewModel.hasEnoughCredits()) {
            //积分达到上限
            AppLogger.error("Robin", "积分到达上限了～");
            binding.generateBtnEnable.setVisibility(View.VISIBLE);
            binding.generateBtn.setVisibility(View.GONE);
        } else {
            AppLogger.error("Robin", "还可以领取～");
            binding.generateBtnEnable.setVisibility(View.GONE);
            binding.generateBtn.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_get_more_credit, container, false);
        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        observeViewModels();

        updateCreditButtons();

        binding.generateBtn.setOnClickListener(this::onGetFreeCreditClicked);
        binding.generateRemoveAdsBtn.setOnClickListener(this::onUnlimitedChatClicked);
        binding.dialogClose.setOnClickListener(this::onCloseClicked);

        return binding.getRoot();
    }
}
