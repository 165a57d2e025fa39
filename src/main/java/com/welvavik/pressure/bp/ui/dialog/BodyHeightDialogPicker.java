/*
 * Bottom-sheet picker for body height that keeps the value in centimetres whatever unit is shown.
 * showPicker seeds the value and a result callback. The view observes the saved height unit, and
 * each delivered unit reconfigures the bar, which then reports values in that unit to
 * onValueChanged for clamping, conversion and display. Confirming passes the centimetre value to
 * the callback and closes the sheet.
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

import com.welvavik.pressure.bp.beans.HeightUnit;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;

import java.util.Locale;

/**
 * Body Height Picker dialog fragment.
 */
public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.ValueCallback {

    private DialogBodyHeightPickerBinding binding;
    private float height = 0.0f;
    /**
     * 0 means centimetres and 1 means feet, the same values the two buttons write to the settings.
     */
    @HeightUnit
    private int unit = 0;
    private HeightCallback callback;

    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onHeightPicked(height);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Runs on each value the unit LiveData delivers, including the current one once the observer
     * becomes active. The bar only gets its callback here, so it reports nothing before a unit
     * arrives. It is given the centimetre height plus a flag for centimetre mode.
     */
    private void onUnitChanged(@HeightUnit Integer unit) {
        this.unit = unit;
        binding.btnCm.setSelected(unit == 0);
        binding.btnFt.setSelected(unit == 1);
        binding.heightBar.setCallback(this);
        binding.heightBar.setValue(height, unit == 0);
    }

    private void hideHintAnimation() {
        // binding is null only before onCreateView has run, and this delayed hide can arrive at
        // any time after onResume.
        if (binding == null) {
            return;
        }
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);

    }

    /**
     * If the bar never reports a value, confirming returns this height unchanged.
     */
    public static void showPicker(FragmentManager fm, float height, HeightCallback callback) {
        BodyHeightDialogPicker fragment = new BodyHeightDialogPicker();
        fragment.height = height;
        fragment.callback = callback;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fm, "");
    }

    public interface HeightCallback {
        void onHeightPicked(float value);
    }

    private void updateValueText() {
        // Only the text is converted. In feet mode the centimetre field goes through cmToFeet, and
        // the default locale may print a comma as the decimal separator.
        float h = unit == 0 ? height : UnitConverter.cmToFeet(height);
        binding.tvValue.setText(String.format(Locale.getDefault(), "%.1f", h));
    }

    @Override
    public void onValueChanged(float value) {
        // Centimetre input is clamped to 1.0–250.0 with a toast: 260 stores 250.0 and the text
        // shows 250.0.
        if (unit == 0) {
            if (value < 1.0f) {
                height = 1.0f;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0cm - 250.0cm"), Toast.LENGTH_SHORT).show();
            } else if (value > 250.0f) {
                height = 250.0f;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0cm - 250.0cm"), Toast.LENGTH_SHORT).show();
            } else {
                height = value;
            }
        } else {
            // Feet input is clamped to 1.0–8.0 and stored after feetToCm. For example, 0.5 stores
            // feetToCm(1.0), and the text shows that value converted back to feet.
            if (value < 1.0f) {
                height = UnitConverter.feetToCm(1.0f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0ft - 8.0ft"), Toast.LENGTH_SHORT).show();
            } else if (value > 8.0f) {
                height = UnitConverter.feetToCm(8.0f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0ft - 8.0ft"), Toast.LENGTH_SHORT).show();
            } else {
                height = UnitConverter.feetToCm(value);
            }
        }
        updateValueText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);
        // The buttons only write the setting. The view changes when the LiveData brings the new
        // unit to onUnitChanged.
        binding.btnCm.setOnClickListener(v -> SettingsPrefs.getInstance().setBodyHeightUnit(0));
        binding.btnFt.setOnClickListener(v -> SettingsPrefs.getInstance().setBodyHeightUnit(1));
        binding.btnOk.setOnClickListener(this::onConfirmClick);
        SettingsPrefs.getInstance().liveData.getHeightUnit().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaching the callback stops the bar from calling into the fragment after its view
            // is destroyed.
            binding.heightBar.setCallback(null);
            binding.imgAddGuide.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the guide check or the animation is printed and swallowed, so resume
        // carries on.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The value and the result receiver are not restored after recreation, so close the
            // picker.
            dismissAllowingStateLoss();
        }
    }
}
