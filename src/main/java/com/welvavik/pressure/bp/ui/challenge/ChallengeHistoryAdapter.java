/*
 * Binds each historical challenge record to a row showing its seven-day strip, a date label and a
 * streak text. The activity sets the highlight and range colours before attaching the adapter, and
 * bind reads them for every row. Each row also uses the model's dates and its range index pair,
 * whose indices are read directly from those dates.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ViewItemChallengeHistoryBinding;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.List;

public class ChallengeHistoryAdapter extends DataBoundListAdapter<ChallengeModel, ViewItemChallengeHistoryBinding> {
    /**
     * Defaults used when no setter is called before binding.
     */
    @ColorRes
    private int highColorId = R.color.color_challenge_1;
    @ColorRes
    private int rangeColorId = R.color.color_challenge_1_20p;

    @Override
    protected boolean areItemsTheSame(ChallengeModel oldItem, ChallengeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ChallengeModel oldItem, ChallengeModel newItem) {
        return false;
    }

    public void setHighColorId(int highColorId) {
        this.highColorId = highColorId;
    }

    public void setRangeColorId(int rangeColorId) {
        this.rangeColorId = rangeColorId;
    }

    @Override
    @NonNull
    protected ViewItemChallengeHistoryBinding createBinding(ViewGroup parent) {
        return ViewItemChallengeHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * tvDate and tvYear start from the current time. tvDate is replaced by the streak's date span
     * when a range exists, but the year label always shows the current year.
     */
    @Override
    protected void bind(ViewItemChallengeHistoryBinding binding, ChallengeModel item) {
        binding.setData(item);
        Context context = binding.getRoot().getContext();
        binding.challengeView.setDates(item.getDates());
        binding.challengeView.setHighColorId(this.highColorId);
        binding.challengeView.setNormalColorId(R.color.gray_color);
        binding.challengeView.setRangeColorId(this.rangeColorId);
        long currentMill = System.currentTimeMillis();
        binding.tvDate.setText(DateUtils.formatDate(currentMill, "MMM d"));
        binding.tvYear.setText(DateUtils.formatYear(currentMill));
        List<Long> dates = item.getDates();
        int checkedDays = dates.size();
        Pair<Integer, Integer> rangePair = item.getRangeIndex();
        // A streak is reported only when start is below end. Example: range (2, 5) gives a count
        // of 5 - 2 + 1 = 4 in the combo text, highlights indices 2 to 5, and sets tvDate to the
        // dates at those indices joined by " ~ ".
        if (rangePair.first.intValue() < rangePair.second.intValue()) {
            binding.tvStreak.setText(String.format(context.getString(R.string.achievement_combo), String.valueOf((rangePair.second.intValue() - rangePair.first.intValue()) + 1)));
            binding.challengeView.setRange(rangePair.first.intValue(), rangePair.second.intValue());
            TextView textView = binding.tvDate;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DateUtils.formatDate(dates.get(rangePair.first.intValue()).longValue(), "MMM d"));
            stringBuilder.append(" ~ ");
            stringBuilder.append(DateUtils.formatDate(dates.get(rangePair.second.intValue()).longValue(), "MMM d"));
            textView.setText(stringBuilder.toString());
            return;
        }
        // Without a valid range nothing is highlighted; the streak reads "--" with no check-ins
        // and one day otherwise, whatever the number of dates.
        binding.challengeView.setRange(-1, -1);
        binding.tvStreak.setText(checkedDays == 0 ? "--" : String.format(context.getString(R.string.one_day), "1"));
    }
}
