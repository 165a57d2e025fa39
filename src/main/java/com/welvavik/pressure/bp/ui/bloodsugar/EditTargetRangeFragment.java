/*
 * Lists the blood-sugar target ranges of eight measuring states in a fixed order, each row showing
 * four bands derived from three stored thresholds. The list is rebuilt whenever the sugar-unit
 * preference changes. Each row observes its own state's range, so ranges saved by
 * EditTargetDialogFragment update it. Tapping a row opens that dialog as a child fragment.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EditTargetRangeFragment extends BaseFragment {
    private FragmentEditTargetRangeBinding binding;

    private void onAddClicked(View v) {
        goBack();
    }

    private void onRangeClicked(Integer state, View v) {
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        EditTargetDialogFragment.showForState(getChildFragmentManager(), state);
    }

    private void populateRanges(List<Integer> states, Integer unit) {
        binding.tvUnit.setText(String.format(Locale.getDefault(), "unit:%s", getString(unit == 0 ? R.string.mg_dl : R.string.m_mol_l)));
        // Old rows are cleared so that a unit change replaces the list instead of appending to it.
        binding.lyRangeList.removeAllViews();
        for (Integer state : states) {
            // Inflated with attach set to true, so the row joins lyRangeList at once.
            ViewEditTargetRangeBinding rangeBinding = ViewEditTargetRangeBinding.inflate(getLayoutInflater(), binding.lyRangeList, true);
            Pair<Integer, String> iconLabel = HealthMetrics.fastingStateIconAndLabel(getContext(), state);
            rangeBinding.ivState.setImageResource(iconLabel.first);
            rangeBinding.titleText.setText(iconLabel.second);
            // Only state 0 shows the extra description line.
            rangeBinding.descText.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            rangeBinding.getRoot().setOnClickListener(v -> onRangeClicked(state, v));
            SettingsPrefs.getInstance().liveData.getRangeLive(state).observe(this, floats -> {
                // The unit is captured from this populateRanges call; a unit change rebuilds the
                // rows with the new factor. Example for 70, 100, 140 mg/dL in mmol/L: "<3.9",
                // "3.9~5.6", "5.6~7.8", "≥7.8".
                float coff = unit == 0 ? 1f : 18f;
                rangeBinding.range0Text.setText(String.format(Locale.getDefault(), "<%.1f", floats[0] / coff));
                rangeBinding.range1Text.setText(String.format(Locale.getDefault(), "%.1f~%.1f", floats[0] / coff, floats[1] / coff));
                rangeBinding.range2Text.setText(String.format(Locale.getDefault(), "%.1f~%.1f", floats[1] / coff, floats[2] / coff));
                rangeBinding.range3Text.setText(String.format(Locale.getDefault(), "\u2265%.1f", floats[2] / coff));
            });
        }
    }

    public static EditTargetRangeFragment newInstance() {
        return new EditTargetRangeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btnBack.setOnClickListener(this::onAddClicked);
        // Display order of the rows, not numeric order.
        List<Integer> states = Arrays.asList(0, 6, 2, 1, 3, 4, 7, 5);
        // Runs with the current unit and again on every change, rebuilding all rows each time.
        SettingsPrefs.getInstance().liveData.getSugarUnit().observe(this, unit -> populateRanges(states, unit));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
