/*
 * Binds each blood sugar record to a history row: the value in the chosen unit, a level icon and
 * label, the measuring state and the timestamp. The unit setting is read on every bind, so rows
 * follow the current setting when rebound. Tapping a row opens BloodSugarResultActivity for the
 * item currently bound to that row. Both comparison methods return false for every pair, so no old
 * and new item is ever treated as the same.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {

    @Override
    protected void bind(ItemHistoryBsBinding binding, BsRecordModel item) {
        // Null items leave the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            binding.setItem(item);
            int settingUnit = SettingsPrefs.getBloodSugarUnit(context);
            if (settingUnit == 0) {
                binding.tvSugar.setText(String.format(Locale.getDefault(), "%.1f", item.getBloodSugar()));
                binding.tvUnit.setText(R.string.mg_dl);
                // The placeholder has as many digits as the unit's largest shown value: three
                // before the decimal point for mg/dL and two for mmol/L.
                binding.tvPlaceholder.setText("000.0");
            } else {
                // 18 is the same mg/dL-to-mmol/L divisor the result screen uses.
                binding.tvSugar.setText(String.format(Locale.getDefault(), "%.1f", item.getBloodSugar() / 18));
                binding.tvUnit.setText(R.string.m_mol_l);
                binding.tvPlaceholder.setText("00.0");
            }

            // Computed from the raw mg/dL value. Only levels 0 to 3 set the views; any other value
            // keeps the icon and text from the row's earlier item.
            int level = HealthMetrics.glucoseLevelIndex(context, item.getBloodSugar(), item.getState());
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_0);
                    binding.tvLevel.setText(R.string.image_quality_low);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_1);
                    binding.tvLevel.setText(R.string.normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_2);
                    binding.tvLevel.setText(R.string.pre_diabetes);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_3);
                    binding.tvLevel.setText(R.string.diabetes);
                    break;
            }

            Pair iconAndTitle = HealthMetrics.fastingStateIconAndLabel(context, item.getState());
            binding.ivState.setImageResource((Integer) iconAndTitle.first);
            binding.tvState.setText((CharSequence) iconAndTitle.second);

            int[] times = DateUtils.toDateFields(item.getDataChangesTime());
            // Same field order and month offset as the result screen's timestamp.
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", times[0], times[1] + 1, times[2], times[3], times[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected @NonNull
    ItemHistoryBsBinding createBinding(ViewGroup parent) {
        final ItemHistoryBsBinding bs = ItemHistoryBsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        bs.getRoot().setOnClickListener(v -> {
            // getItem is read at click time, so a recycled row opens whichever record was last
            // bound to it.
            BloodSugarResultActivity.start(bs.getRoot().getContext(), bs.getItem());
        });
        return bs;
    }

    @Override
    protected boolean areItemsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        // No item pair is ever reported as the same item.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        // Contents are likewise never reported equal.
        return false;
    }
}
