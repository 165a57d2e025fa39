/*
 * Each row shows one HrRecordModel: bpm, a level icon and name from HealthMetrics, tag chips or an
 * empty-note view, and the change time. The click listener is attached once per binding in
 * createBinding and reads the record through binding.getItem(), so it always opens whatever bind
 * last stored with setItem. Any exception during bind is printed and the row keeps what had been
 * set before it.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.Locale;

/**
 * List of past heart rate readings with their level, note tags and time.
 */
public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {

    @Override
    protected boolean areItemsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {
        ItemHistoryHrBinding binding = ItemHistoryHrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The item is read at click time, so a recycled row opens the record it currently shows,
        // not the one it was created for.
        binding.getRoot().setOnClickListener(v -> HeartRateResultActivity.startFromHistory(v.getContext(), binding.getItem()));
        return binding;
    }

    @Override
    protected void bind(ItemHistoryHrBinding binding, HrRecordModel item) {
        // A null item leaves the row exactly as it was last bound.
        if (item == null) {
            return;
        }
        try {
            // Must come first: the click listener set in createBinding reads this item.
            binding.setItem(item);
            binding.tvBpm.setText(String.valueOf(item.getBpm()));
            binding.tvUnit.setText(R.string.bpm);
            binding.tvPlaceholder.setText("000");

            // An index outside 0..2 matches no case and leaves the previous icon, possibly one
            // from a recycled row.
            switch (HealthMetrics.heartRateLevelIndex(item.getBpm())) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    break;
            }
            binding.tvLevel.setText(HealthMetrics.heartRateName(binding.getRoot().getContext(), item.getBpm()));

            // Recycled rows still hold the old chips, so the container is cleared first.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                for (String tag : item.getUserTag().split(",")) {
                    ViewNoteItemSmallBinding noteBinding = ViewNoteItemSmallBinding.inflate(
                            LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
                    noteBinding.noteText.setText(tag);
                }
            } else {
                ViewNoteEmptyBinding.inflate(
                        LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
            }

            // The month field is zero-based, hence the + 1 in the format below; month 11 prints as
            // 12.
            int[] parts = DateUtils.toDateFields(item.getDataChangesTime());
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                    parts[0], parts[1] + 1, parts[2], parts[3], parts[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
