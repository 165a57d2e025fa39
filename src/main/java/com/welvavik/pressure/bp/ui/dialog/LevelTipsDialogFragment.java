/*
 * Shows a bottom-sheet legend of the levels for one kind of reading, each row a coloured bar, a
 * level name and its range. showLevelTips sets levelType on a new instance before showing it, and
 * onCreateView turns that type into rows: six for blood pressure (0), three for heart rate (2) and
 * eight for BMI (3). The type lives in a plain field, so an instance rebuilt by the framework
 * through the no-argument constructor falls back to 0 and shows the blood-pressure rows. The OK
 * button only closes the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.DialogLevelTipsBinding;
import com.welvavik.pressure.bp.databinding.ViewLevelTipItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;

public class LevelTipsDialogFragment extends BaseBottomSheetDialogFragment {
    DialogLevelTipsBinding binding;

    /**
     * The default 0 selects the blood-pressure legend when no type has been set.
     */
    @AlarmType
    private int levelType = 0;

    private void onCloseClicked(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * setStyle is applied before show so the transparent bottom-sheet theme is in place when the
     * dialog is built. Any exception from show, for example after the host has saved its state, is
     * printed and swallowed.
     */
    public static void showLevelTips(FragmentManager fm, @AlarmType int type) {
        try {
            LevelTipsDialogFragment dialog = new LevelTipsDialogFragment();
            dialog.levelType = type;
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment adds the returned root to the dialog itself.
        binding = DialogLevelTipsBinding.inflate(inflater, container,false);

        binding.okButton.setOnClickListener(this::onCloseClicked);

        // Clears the container so the rows come only from the switch below, not from anything
        // already present in the layout.
        binding.tipsLayout.removeAllViews();
        // 0: blood pressure, 2: heart rate, 3: BMI
        switch (levelType) {
            // Blood-pressure rows run from lowest to highest, each drawable index 0 to 5 matching
            // its position; label and range both come from string resources, so they follow the
            // device language.
            case 0:
                // Passing true attaches each row to tipsLayout as soon as it is inflated, so call
                // order is display order; the one binding variable is reused for every row.
                ViewLevelTipItemBinding tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bp_0);
                tipItemBinding.levelText.setText(R.string.bp_type_hypotension);
                tipItemBinding.levelRangeText.setText(R.string.bp_range_hypotension);

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bp_1);
                tipItemBinding.levelText.setText(R.string.bp_type_normal);
                tipItemBinding.levelRangeText.setText(R.string.bg_range_normal);

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bp_2);
                tipItemBinding.levelText.setText(R.string.bp_type_elevated);
                tipItemBinding.levelRangeText.setText(R.string.bp_range_elevated);

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bp_3);
                tipItemBinding.levelText.setText(R.string.bp_type_hyper_stage1);
                tipItemBinding.levelRangeText.setText(R.string.bp_range_hyper_stage1);

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bp_4);
                tipItemBinding.levelText.setText(R.string.bp_type_hyper_stage2);
                tipItemBinding.levelRangeText.setText(R.string.bp_range_hyper_stage2);

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bp_5);
                tipItemBinding.levelText.setText(R.string.bp_type_hypertensive);
                tipItemBinding.levelRangeText.setText(R.string.bp_range_hypertensive);
                break;
            // Heart rate gets three rows, slow, normal and fast. The variable declared in case 0
            // is still in scope here because all cases share one switch block, and it is always
            // assigned before it is read.
            case 2:
                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_hr_0);
                tipItemBinding.levelText.setText(R.string.slow);
                tipItemBinding.levelRangeText.setText(R.string.slow_range);

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_hr_1);
                tipItemBinding.levelText.setText(R.string.normal);
                tipItemBinding.levelRangeText.setText(R.string.normal_range);

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_hr_2);
                tipItemBinding.levelText.setText(R.string.fast);
                tipItemBinding.levelRangeText.setText(R.string.fast_range);
                break;
            // BMI gets eight rows whose ranges are literal text rather than resources, so they are
            // not translated. The bands meet at one decimal place: a BMI of 22.0 lands in the
            // 18.5-24.9 row labelled normal, and 27.3 in the 25.0-29.9 overweight row.
            case 3:
                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_0);
                tipItemBinding.levelText.setText(R.string.bmi_very_severely_underweight);
                // Open lower band: anything under 16.0.
                tipItemBinding.levelRangeText.setText("BMI <16.0");
                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_1);
                tipItemBinding.levelText.setText(R.string.bmi_severely_underweight);
                tipItemBinding.levelRangeText.setText("BMI 16.0-16.9");

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_2);
                tipItemBinding.levelText.setText(R.string.bmi_underweight);
                tipItemBinding.levelRangeText.setText("BMI 17.0-18.4");

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_3);
                tipItemBinding.levelText.setText(R.string.normal);
                tipItemBinding.levelRangeText.setText("BMI 18.5-24.9");

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_4);
                tipItemBinding.levelText.setText(R.string.bmi_overweight);
                tipItemBinding.levelRangeText.setText("BMI 25.0-29.9");

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_5);
                tipItemBinding.levelText.setText(R.string.bmi_range_obese_class1);
                tipItemBinding.levelRangeText.setText("BMI 30.0-34.9");

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_6);
                tipItemBinding.levelText.setText(R.string.bmi_range_obese_class2);
                tipItemBinding.levelRangeText.setText("BMI 35.0-39.9");

                tipItemBinding = ViewLevelTipItemBinding.inflate(inflater, binding.tipsLayout, true);
                tipItemBinding.levelBar.setBackgroundResource(R.drawable.ic_level_bmi_7);
                tipItemBinding.levelText.setText(R.string.bmi_range_obese_class3);
                // Open upper band, 40.0 and above, so the eight rows together cover every value.
                tipItemBinding.levelRangeText.setText("BMI ≥40.0");
                break;
        }

        // Any other levelType matches no case, leaving tipsLayout empty with only the OK button.
        return binding.getRoot();
    }
}
