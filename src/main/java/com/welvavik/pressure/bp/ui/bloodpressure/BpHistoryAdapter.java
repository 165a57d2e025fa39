/*
 * Adapter that binds each stored blood-pressure reading to a history row showing its values,
 * pulse, level icon and label, tag chips and formatted time; tapping a row opens the result screen
 * for that reading. Both diff callbacks return false, so no two items ever count as the same item
 * or the same content.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {
    @Override
    protected boolean areItemsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @NonNull
    @Override
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {
        ItemHistoryBpBinding binding = ItemHistoryBpBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The item is read from the binding at tap time, so a recycled row opens the record it
        // currently shows.
        binding.getRoot().setOnClickListener(v -> {
            BloodPressureResultActivity.startFromHistory(v.getContext(), binding.getItem());
        });
        return binding;
    }

    @Override
    protected void bind(ItemHistoryBpBinding binding, BpRecordModel item) {
        if (item == null) {
            return;
        }

        // Any exception while binding is only logged, leaving the row partly filled.
        try {
            binding.setItem(item);
            binding.tvSystolic.setText(String.valueOf(item.getSystolic()));
            binding.tvDiastolic.setText(String.valueOf(item.getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), "Pulse: %d BPM", item.getPulse()));

            // Level indexes 0 to 5 each map to their own icon and label string.
            int bpResultType = HealthMetrics.bpLevelIndex(item.getSystolic(), item.getDiastolic());
            switch (bpResultType) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                    binding.tvLevel.setText(R.string.bp_type_hypotension);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                    binding.tvLevel.setText(R.string.bp_type_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                    binding.tvLevel.setText(R.string.bp_type_elevated);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                    binding.tvLevel.setText(R.string.bp_type_hyper_stage1);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                    binding.tvLevel.setText(R.string.bp_type_hyper_stage2);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                    binding.tvLevel.setText(R.string.bp_type_hypertensive);
                    break;
            }

            // Rows are recycled, so old chips are removed before one chip per comma-separated tag
            // is added; an empty tag string shows a single placeholder view instead.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                String[] tags = item.getUserTag().split(",");
                for (String tag : tags) {
                    ViewNoteItemSmallBinding noteBinding = ViewNoteItemSmallBinding.inflate(
                            LayoutInflater.from(binding.getRoot().getContext()),
                            binding.flowLayout,
                            true);
                    noteBinding.noteText.setText(tag);
                }
            } else {
                ViewNoteEmptyBinding.inflate(
                        LayoutInflater.from(binding.getRoot().getContext()),
                        binding.flowLayout,
                        true);
            }

            // Same date layout as the result screen: the month is shifted by one, and the output
            // is formatted as year-month-day hour:minute.
            int[] parts = DateUtils.toDateFields(item.getDataChangesTime());
            String time = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                    parts[0], parts[1] + 1, parts[2], parts[3], parts[4]);
            binding.tvRecordTime.setText(time);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
