/*
 * Bottom-sheet editor for the three blood-sugar thresholds of one measuring state. Thresholds are
 * loaded from SettingsPrefs in mg/dL, then shown and typed in the unit chosen in preferences. Each
 * field is converted back to mg/dL as it changes. Edits go into the shared targets array;
 * updateValues checks and colours it, and save writes it back whole. The unit buttons only change
 * the preference, and the LiveData observer then calls onUnitChanged, which rewrites every field
 * in the new unit.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;

import java.util.Locale;

public class EditTargetDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    private DialogEditTargetRangeBinding binding;
    @BloodSugarState
    private int rangeType = 0;
    @BloodSugarUnit
    private int unit = 0;
    /**
     * Three ascending thresholds, kept in mg/dL whatever unit is shown; the watchers replace
     * entries in place and save passes this same array.
     */
    private float[] targets;

    private void updateValues() {
        // targets are kept in mg/dL; dividing by 18 gives mmol/L
        boolean isMg = unit == 0;
        int red = getResources().getColor(R.color.red_color);
        int textColor = getResources().getColor(R.color.text_color);
        // Example in mmol/L: 70 mg/dL shows as 70 / 18 = 3.89, printed as "3.9".
        binding.rangeLabel0.setText(String.format(Locale.getDefault(),"%.1f", targets[0] / (isMg ? 1f : 18f)));
        binding.rangeLabel1.setText(String.format(Locale.getDefault(),"%.1f", targets[1] / (isMg ? 1f : 18f)));
        binding.rangeLabel2.setText(String.format(Locale.getDefault(),"%.1f", targets[2] / (isMg ? 1f : 18f)));

        // Each threshold must lie strictly between its neighbours, with the lowest at least 18 and
        // the highest at most 630 mg/dL. For example, 70, 100, 140 all pass, while 100, 100, 140
        // turns the first two fields red.
        boolean target0Valid = targets[0] >= 18f && targets[0] < targets[1];
        boolean target1Valid = targets[1] > targets[0] && targets[1] < targets[2];
        boolean target2Valid = targets[2] > targets[1] && targets[2] <= 630;
        binding.rangeInput0.setTextColor(target0Valid ? textColor : red);
        binding.rangeLabel0.setTextColor(target0Valid ? textColor : red);

        binding.rangeInput1.setTextColor(target1Valid ? textColor : red);
        binding.rangeLabel1.setTextColor(target1Valid ? textColor : red);

        binding.rangeInput2.setTextColor(target2Valid ? textColor : red);
        binding.rangeLabel2.setTextColor(target2Valid ? textColor : red);

        // Save is clickable only when all three pass, so the check in onSaveClicked normally
        // already holds.
        binding.saveButton.setEnabled(target0Valid && target1Valid && target2Valid);
    }

    private void bindListeners() {
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        if (getArguments() != null) {
            // The argument takes precedence over the field, so a dialog that the system recreated
            // still edits the right state.
            rangeType = getArguments().getInt("rangeType", rangeType);
        }
        // Loaded before the unit observer below is registered, because that observer calls
        // updateUnitViews, which reads targets.
        this.targets = SettingsPrefs.getBloodSugarRange(getContext(), rangeType);
        binding.titleView.setText(HealthMetrics.fastingStateLabel(App.getAppContext(), rangeType));
        binding.rangeInput0.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Starts from the stored value, so empty or unparsable text such as "" or "."
                // leaves the threshold unchanged.
                float b = targets[0];
                try {
                    // The comma is turned into a point so that decimal-comma input parses. In
                    // mmol/L the value is scaled back to mg/dL, e.g. "5,5" becomes 5.5 × 18 = 99.
                    b = Float.parseFloat(s.toString().replace(',', '.')) * (unit == 0 ? 1f : 18f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a real change updates state; updateValues rewrites labels and colours but
                // never the input text, so it does not re-enter this watcher.
                if (Math.abs(Math.abs(b - targets[0])) > 0.001) {
                    targets[0] = b;
                    updateValues();
                }
            }
        });

        binding.rangeInput1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float b = targets[1];
                try {
                    b = Float.parseFloat(s.toString().replace(',', '.')) * (unit == 0 ? 1f : 18f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(Math.abs(b - targets[1])) > 0.001) {
                    targets[1] = b;
                    updateValues();
                }
            }
        });
        binding.rangeInput2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float b = targets[2];
                try {
                    b = Float.parseFloat(s.toString().replace(',', '.')) * (unit == 0 ? 1f : 18f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(Math.abs(b - targets[2])) > 0.001) {
                    targets[2] = b;
                    updateValues();
                }
            }
        });
        binding.mgButton.setOnClickListener(v -> {
            // Only the preference is written here; the view refresh arrives through the LiveData
            // observed below.
            SettingsPrefs.getInstance().setBloodSugarUnit(0);
        });
        binding.molButton.setOnClickListener(v -> {
            SettingsPrefs.getInstance().setBloodSugarUnit(1);
        });
        // The dialog is the lifecycle owner, so updates stop once it is destroyed. If the LiveData
        // already holds a unit, it is delivered on registration, which fills the fields the first
        // time.
        SettingsPrefs.getInstance().liveData.getSugarUnit().observe(this, this::onUnitChanged);
    }

    private void onCancelClicked(View v) {
        dismissAllowingStateLoss();
    }

    private void onSaveClicked(View v) {
        try {
            // Repeats the checks from updateValues, so an invalid range is not stored even if this
            // is reached.
            if (!(targets[0] >= 18f && targets[1] > targets[0] && targets[1] < targets[2] && targets[2] <= 630)) {
                // The allowed span is quoted in the current unit: 18 / 18 = 1 and 630 / 18 = 35
                // mmol/L.
                Toast.makeText(getContext(), getString(R.string.input_toast, unit == 0 ? "18.0 - 630.0 mg/dL" : "1.0 - 35.0 mmol/l"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored in mg/dL. The dialog closes only after the write returns; any exception
            // leaves it open.
            SettingsPrefs.getInstance().setBloodSugarRange(rangeType, targets);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onUnitChanged(Integer newUnit) {
        unit = newUnit;
        updateUnitViews();
    }

    /**
     * rangeType is also passed as an argument, so it is kept if the system recreates this
     * fragment.
     */
    public static void showForState(FragmentManager fragmentManager, @BloodSugarState int state) {
        try {
            EditTargetDialogFragment dialogFragment = new EditTargetDialogFragment();
            // Also set directly, so the field holds the state before any argument is read.
            dialogFragment.rangeType = state;
            Bundle args = new Bundle();
            args.putInt("rangeType", state);
            dialogFragment.setArguments(args);
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            // Exceptions here, such as calling show after the manager has saved its state, are
            // printed and swallowed, so the dialog simply does not appear.
            dialogFragment.show(fragmentManager, "EditTargetRange");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUnitViews() {
        boolean isMg = unit == 0;
        binding.mgButton.setSelected(isMg);
        binding.molButton.setSelected(!isMg);
        // Setting input text fires that field's watcher, which stores the parsed value only if it
        // differs from targets by more than 0.001.
        binding.rangeInput0.setText(String.format(Locale.getDefault(),"%.1f", targets[0] / (isMg ? 1f : 18f)));
        binding.rangeLabel0.setText(String.format(Locale.getDefault(),"%.1f", targets[0] / (isMg ? 1f : 18f)));
        binding.rangeInput1.setText(String.format(Locale.getDefault(),"%.1f", targets[1] / (isMg ? 1f : 18f)));
        binding.rangeLabel1.setText(String.format(Locale.getDefault(),"%.1f", targets[1] / (isMg ? 1f : 18f)));
        binding.rangeLabel2.setText(String.format(Locale.getDefault(),"%.1f", targets[2] / (isMg ? 1f : 18f)));
        binding.rangeInput2.setText(String.format(Locale.getDefault(),"%.1f", targets[2] / (!isMg ? 18f : 1f)));

        binding.rangeInput0.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // Five characters fit "630.0" in mg/dL; four fit "35.0" in mmol/L.
        binding.rangeInput0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMg ? 5 : 4)});

        binding.rangeInput1.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        binding.rangeInput1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMg ? 5 : 4)});

        binding.rangeInput2.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        binding.rangeInput2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(!isMg ? 4 : 5)});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is added by the dialog framework.
        binding = DialogEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound here, after the binding exists, because they read and write its
        // views.
        bindListeners();
    }
}
