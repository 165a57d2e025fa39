/*
 * Binds each weight/BMI record to a history row. A row shows weight and height in the preferred
 * units, a level icon and name from the BMI, the comma-separated note tags as small chips, and the
 * change time. Units are read from SettingsPrefs on every bind, so rows follow the setting
 * whenever they are bound again. Each row's click listener is set once, when its binding is
 * created, and opens the result screen for the record bound to that row at tap time.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.Locale;

/**
 * List of past weight/BMI records in the units chosen in settings; tapping a row opens its result
 * screen.
 */
public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {
    /**
     * Eight icons, indexed by HealthMetrics.bmiLevelIndex; an index outside 0 to 7 throws, and
     * bind catches it.
     */
    private static final int[] LEVEL_ICONS = {
            R.drawable.ic_level_bmi_0, R.drawable.ic_level_bmi_1, R.drawable.ic_level_bmi_2,
            R.drawable.ic_level_bmi_3, R.drawable.ic_level_bmi_4, R.drawable.ic_level_bmi_5,
            R.drawable.ic_level_bmi_6, R.drawable.ic_level_bmi_7};

    @Override
    protected boolean areItemsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @NonNull
    @Override
    protected ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> {
            // The record is read at click time, so a recycled row opens the one it shows now.
            WeightBmiResultActivity.startFromHistory(v.getContext(), binding.getBmiRecord());
        });
        return binding;
    }

    @Override
    protected void bind(ItemHistoryBmiBinding binding, BmiRecordModel item) {
        // A null item leaves the row as it was.
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            binding.setBmiRecord(item);
            // Stored in kg and cm; unit 0 shows them as stored, otherwise lbs and inches.
            if (SettingsPrefs.getBodyWeightUnit(context) == 0) {
                binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", item.getWeight()));
                binding.tvUnit.setText("kg");
                // Both units use the same placeholder text.
                binding.tvPlaceholder.setText("000.0");
            } else {
                binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", UnitConverter.kgToLbs(item.getWeight())));
                binding.tvUnit.setText("lbs");
                binding.tvPlaceholder.setText("000.0");
            }
            if (SettingsPrefs.getBodyHeightUnit(context) == 0) {
                binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f cm", item.getHeight()));
            } else {
                binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f in", UnitConverter.cmToInches(item.getHeight())));
            }

            // The level comes from the record's own BMI, not from the shown values, so the unit
            // choice does not change it.
            float bmi = item.getBmi();
            binding.ivLevel.setImageResource(LEVEL_ICONS[HealthMetrics.bmiLevelIndex(bmi)]);
            binding.tvLevel.setText(HealthMetrics.bmiRangeName(context, bmi));

            // Rows are recycled, so the chips from the previous record are cleared before the new
            // ones are added.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // The tags were joined with commas when saved, so "A,B" gives two chips, A and B.
                for (String tag : item.getUserTag().split(",")) {
                    ViewNoteItemSmallBinding noteBinding = ViewNoteItemSmallBinding.inflate(
                            LayoutInflater.from(context), binding.flowLayout, true);
                    noteBinding.noteText.setText(tag);
                }
            } else {
                // A record without tags gets the empty-note view instead of chips.
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(context), binding.flowLayout, true);
            }

            // The fields are used as year, month, day, hour and minute, and the code adds 1 to the
            // month field, so a field of 0 prints as 01.
            int[] parts = DateUtils.toDateFields(item.getDataChangesTime());
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                    parts[0], parts[1] + 1, parts[2], parts[3], parts[4]));
        } catch (Exception e) {
            // Any exception while binding is only printed, and the row keeps whatever was set
            // before the exception.
            e.printStackTrace();
        }
    }
}
