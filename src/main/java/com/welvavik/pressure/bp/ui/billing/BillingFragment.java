/*
 * Lets the user pick one of four store products and start its purchase, and leaves once the
 * premium state arrives. onCreateView reads utm, from and the guide flag from the arguments and
 * fills the four price texts once. It wires the plan rows to selectSku and continue to
 * onContinueClicked, and observes the VIP type from SettingsPrefs for the view's lifetime.
 * selectedSku is the state shared by selectSku, which also updates the radio buttons, and
 * onContinueClicked, which turns it into the matching BillingHelper launch call. Close and back
 * both go through onBackPressed.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.ui.common.BackPressListener;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.billing.BillingHelper;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.settings.VipType;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SubscribeRetentionFragment;

/**
 * The plans of the subscription screen (weekly, monthly, yearly, lifetime) with their prices from
 * BillingHelper. Continue buys the selected plan through BillingHelper; the screen closes once the
 * user is premium. The first time a user leaves it, the retention offer is shown instead.
 */
public class BillingFragment extends BaseFragment implements BackPressListener {
    private static final String ARG_UTM = "utm";
    private static final String ARG_GUIDE_MODEL = "is_guide_model";
    private static final String ARG_FROM = "from";

    private FragmentBillingBinding binding;
    private String utm;
    private String from;
    /**
     * Yearly is preselected. selectSku is only called with one of the four product constants, so
     * the switch in onContinueClicked always matches a case.
     */
    private String selectedSku = BillingHelper.SKU_SUBS_YEARLY;

    public static BillingFragment newInstance(String utm, boolean isGuideModel, String from) {
        BillingFragment fragment = new BillingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_UTM, utm);
        args.putBoolean(ARG_GUIDE_MODEL, isGuideModel);
        args.putString(ARG_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBillingBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        utm = args.getString(ARG_UTM);
        from = args.getString(ARG_FROM);
        // The flag shows or hides both guide layouts together; a missing flag reads as false and
        // hides them.
        int guideVisibility = args.getBoolean(ARG_GUIDE_MODEL) ? View.VISIBLE : View.GONE;
        binding.guide01Layout.setVisibility(guideVisibility);
        binding.guide02Layout.setVisibility(guideVisibility);

        // The prices are read once here; BillingHelper updates them when the store answers.
        BillingHelper billingHelper = BillingHelper.getInstance();
        binding.weekPriceText.setText(getString(R.string.price_week, billingHelper.getPriceWeekly()));
        binding.monthPriceText.setText(getString(R.string.price_month, billingHelper.getPriceMonthly()));
        binding.yearPriceText.setText(getString(R.string.price_year, billingHelper.getPriceYearly()));
        binding.lifetimePriceText.setText(getString(R.string.price_lifetime, billingHelper.getPriceLifeTime()));

        binding.payWeekBtnLayout.setOnClickListener(v -> selectSku(BillingHelper.SKU_SUBS_WEEKLY));
        binding.payMonthBtnLayout.setOnClickListener(v -> selectSku(BillingHelper.SKU_SUBS_MONTHLY));
        binding.payYearBtnLayout.setOnClickListener(v -> selectSku(BillingHelper.SKU_SUBS_YEARLY));
        binding.payLifetimeBtnLayout.setOnClickListener(v -> selectSku(BillingHelper.SKU_PAY_LIFE_TIME));
        binding.continueBtn.setOnClickListener(this::onContinueClicked);
        // The close button takes the same path as the system back key, so it too can show the
        // retention offer first.
        binding.ivClose.setOnClickListener(v -> onBackPressed());
        binding.privacyPolicyText.setOnClickListener(v ->
                DensityUtils.openUrl(getContext(), "https://vendor.example/privacypolicy.html"));
        binding.cancelRefundText.setOnClickListener(v ->
                DensityUtils.openUrl(getContext(), "https://support.google.com/googleplay/answer/7018481?ref_topic=1689236"));
        underlineText(binding.privacyPolicyText);
        underlineText(binding.cancelRefundText);
        // Marks the preselected yearly plan on the radio buttons.
        selectSku(selectedSku);

        // Tied to the view lifecycle, so the observer stops before onDestroyView clears the
        // binding.
        SettingsPrefs.getInstance().liveData.getVipType().observe(getViewLifecycleOwner(), this::onVipTypeChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view hierarchy between onDestroyView
        // and a later onCreateView.
        binding = null;
    }

    /**
     * Leaving for the first time shows the retention offer, and its close button then leaves;
     * after that the screen just closes.
     */
    @Override
    public boolean onBackPressed() {
        // The first-retention mark is cleared before the offer is shown, so the offer appears at
        // most once. Returning true in both branches means the activity never runs its default
        // back handling while this fragment is shown.
        if (SettingsPrefs.isFirstRetention(getContext())) {
            SettingsPrefs.clearFirstRetention(getContext());
            SubscribeRetentionFragment.show(getChildFragmentManager(), this::goBack, from);
        } else {
            goBack();
        }
        return true;
    }

    /**
     * Exactly one radio button is selected for each of the four products, and the choice is kept
     * in selectedSku for onContinueClicked.
     */
    private void selectSku(String sku) {
        selectedSku = sku;
        binding.weekRadioButton.setSelected(BillingHelper.SKU_SUBS_WEEKLY.equals(sku));
        binding.monthlyRadioButton.setSelected(BillingHelper.SKU_SUBS_MONTHLY.equals(sku));
        binding.yearlyRadioButton.setSelected(BillingHelper.SKU_SUBS_YEARLY.equals(sku));
        binding.lifetimeRadioButton.setSelected(BillingHelper.SKU_PAY_LIFE_TIME.equals(sku));
    }

    /**
     * Each launch call receives utm and from, so the purchase is tagged with where it started. The
     * screen itself only closes when the observed VIP type turns premium.
     */
    private void onContinueClicked(View view) {
        Activity activity = getActivity();
        BillingHelper billingHelper = BillingHelper.getInstance();
        switch (selectedSku) {
            case BillingHelper.SKU_SUBS_WEEKLY:
                billingHelper.launchWeeklySubscription(activity, utm, from);
                break;
            case BillingHelper.SKU_SUBS_MONTHLY:
                billingHelper.launchMonthlySubscription(activity, utm, from);
                break;
            case BillingHelper.SKU_SUBS_YEARLY:
                billingHelper.launchYearlySubscription(activity, utm, from);
                break;
            case BillingHelper.SKU_PAY_LIFE_TIME:
                billingHelper.launchLifeTimePurchase(activity, utm, from);
                break;
        }
    }

    private void onVipTypeChanged(Integer vipType) {
        // The null check comes first so the Integer is never unboxed on null; any type other than
        // premium leaves the screen open.
        if (vipType != null && vipType == VipType.VIP_PREMIUM) {
            goBack();
        }
    }

    private void underlineText(TextView textView) {
        // setFlags replaces all paint flags with the underline flag, which also clears
        // anti-aliasing, so it is switched back on in the next line.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }
}
