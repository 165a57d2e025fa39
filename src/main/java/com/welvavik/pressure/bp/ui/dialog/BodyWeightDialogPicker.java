/*
 * Bottom-sheet picker for body weight that keeps the value in kilograms whichever unit is
 * selected. showPicker sets the starting weight and a result callback. The view observes the saved
 * weight unit, and every delivered unit rebinds the bar, whose reports in that unit reach
 * onValueChanged for clamping, conversion to kilograms and display. Confirming gives the kilogram
 * value to the callback and closes the sheet. A guide image may animate on resume and is hidden
 * two seconds later.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.WeightUnit;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;

import java.util.Locale;

/**
 * Body Weight Picker dialog fragment.
 */
public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyWeightValueView.ValueCallback {
    private DialogBodyWeightPickerBinding binding;
    /**
     * Held in kilograms: lbs input is converted with lbsToKg before storing, and updateValueText
     * converts only for display.
     */
    private float weight = 0.0f;
    /**
     * 0 means kilograms and 1 means pounds, the same values the kg and lbs buttons save.
     */
    @WeightUnit
    private int unit = 0;
    private WeightCallback callback;

    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onWeightPicked(weight);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Called for each unit value the LiveData delivers, including the current one when observation
     * starts. The bar is wired to this fragment only here, so no values arrive before a unit is
     * known. It receives the kilogram weight and a flag for kilogram mode.
     */
    private void onUnitChanged(@WeightUnit Integer unit) {
        this.unit = unit;
        binding.btnKg.setSelected(unit == 0);
        binding.btnLbs.setSelected(unit == 1);
        binding.weightBar.setCallback(this);
        binding.weightBar.setValue(weight, unit == 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The weight and the result receiver are not restored after recreation, so close the
            // picker.
            dismissAllowingStateLoss();
        }
    }

    private void hideHintAnimation() {
        // binding is only null before onCreateView has run, and the hide is posted with a
        // two-second delay from onResume.
        if (binding == null) {
            return;
        }
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);

    }

    /**
     * Confirming without any bar report returns this weight as given.
     */
    public static void showPicker(FragmentManager fm, float weight, WeightCallback callback) {
        BodyWeightDialogPicker fragment = new BodyWeightDialogPicker();
        fragment.weight = weight;
        fragment.callback = callback;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fm, "");
    }

    public interface WeightCallback {
        void onWeightPicked(float value);
    }

    private void updateValueText() {
        // In lbs mode the kilogram field is converted with kgToLbs just for the text, printed with
        // one decimal in the default locale.
        float w = unit == 0 ? weight : UnitConverter.kgToLbs(weight);
        binding.tvValue.setText(String.format(Locale.getDefault(), "%.1f", w));
    }

    @Override
    public void onValueChanged(float value) {
        // Kilogram input is clamped to 1.0–250.0 with a toast: 0.4 stores 1.0 and the text shows
        // 1.0.
        if (unit == 0) {
            if (value < 1.0f) {
                weight = 1.0f;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, "1.0kg - 250.0kg"), Toast.LENGTH_SHORT).show();
            } else if (value > 250.0f) {
                weight = 250.0f;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, "1.0kg - 250.0kg"), Toast.LENGTH_SHORT).show();
            } else {
                weight = value;
            }
        } else {
            // Pound input is clamped to 1.0–550.0 and stored after lbsToKg, so 600 stores
            // lbsToKg(550.0) and a toast names the lbs range.
            if (value < 1.0f) {
                weight = UnitConverter.lbsToKg(1.0f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, "1.0lbs - 550.0lbs"), Toast.LENGTH_SHORT).show();
            } else if (value > 550.0f) {
                weight = UnitConverter.lbsToKg(550.0f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, "1.0lbs - 550.0lbs"), Toast.LENGTH_SHORT).show();
            } else {
                weight = UnitConverter.lbsToKg(value);
            }
        }
        updateValueText();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);
        // Clicks only save the unit. onUnitChanged updates the buttons and bar once the observed
        // LiveData delivers it.
        binding.btnKg.setOnClickListener(v -> SettingsPrefs.getInstance().setBodyWeightUnit(0));
        binding.btnLbs.setOnClickListener(v -> SettingsPrefs.getInstance().setBodyWeightUnit(1));
        binding.btnOk.setOnClickListener(this::onConfirmClick);
        SettingsPrefs.getInstance().liveData.getWeightUnit().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Clearing the callback keeps the bar from reaching into the fragment after its view
            // is gone.
            binding.weightBar.setCallback(null);
            binding.imgAddGuide.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Failures in the guide check or the animation are printed and swallowed so resume
        // completes.
        try {
            if (SettingsPrefs.canShowAddGuide(getContext(), 3)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.translate_h);
                binding.imgAddGuide.startAnimation(animation);
                ThreadUtil.postDelayed2(this::hideHintAnimation, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
