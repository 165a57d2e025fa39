/*
 * A retention dialog that offers the yearly subscription. show puts the listener and source tag
 * into fields and shows the dialog. onCreateView wires the close icon and a continue button that
 * starts the yearly purchase through BillingHelper. It also wires two text links opened with
 * DensityUtils.openUrl, underlines them and fills the price line from BillingHelper's yearly
 * price. onStart lets a touch outside cancel the dialog. Only the close icon calls
 * RetentionListener.onClose; an outside touch closes without it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.billing.BillingHelper;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.databinding.FragmentDialogSubscribeRetentionBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class SubscribeRetentionFragment extends BaseDialogFragment {

    private FragmentDialogSubscribeRetentionBinding binding;
    /**
     * Both fields are set only by show and not kept in arguments, so a recreated dialog has null
     * values. The listener is null-checked before use; the source is passed on as it is.
     */
    private RetentionListener listener;
    private String fromSource;

    public interface RetentionListener {
        void onClose();
    }

    /**
     * Dismisses first and then notifies. A missing listener still lets the dialog close.
     */
    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void underlineText(TextView textView) {
        // setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing. The next line turns anti-aliasing back on.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    public static void show(FragmentManager fragmentManager, RetentionListener listener,
                            String fromSource) {
        try {
            SubscribeRetentionFragment subscribeRetentionFragment = new SubscribeRetentionFragment();
            subscribeRetentionFragment.listener = listener;
            subscribeRetentionFragment.fromSource = fromSource;
            subscribeRetentionFragment.show(fragmentManager, "");
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_subscribe_retention, container, false);
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a fixed placement tag plus the caller's source. The dialog stays open
                // while the purchase flow runs.
                BillingHelper.getInstance().launchYearlySubscription(getActivity(), "retention_fragment", fromSource);
            }
        });
        binding.privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link opens a fixed page through DensityUtils.openUrl without closing the
                // dialog.
                DensityUtils.openUrl(getContext(), "https://vendor.example/privacypolicy.html");
            }
        });
        binding.cancelRefundText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.openUrl(getContext(), "https://support.google.com/googleplay/answer/7018481?ref_topic=1689236");
            }
        });
        underlineText(binding.privacyPolicyText);
        underlineText(binding.cancelRefundText);
        // Whatever string the helper returns is put into the price_year format as it is.
        String price = BillingHelper.getInstance().getPriceYearly();
        binding.priceDescText.setText(getResources().getString(R.string.price_year, price));

        return binding.getRoot();
    }

    /**
     * Done in onStart because the dialog exists by then. getDialog() can still return null, hence
     * the check.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
