/*
 * Reads the record and the from-add flag that the two start methods put in the intent, and closes
 * at once when the record is missing. bindRecordDetails wires the buttons by that flag and fills
 * the value, time, tag chips and level texts, all derived from bpm through HealthMetrics. An
 * activity-scoped HistoryViewModel feeds the bar chart. Deleting or opening the history list
 * finishes this screen.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.worker.RecordChartBuilder;

import java.util.Locale;

/**
 * Shows one heart rate record with its level, range and description. Opened from add it offers
 * Done, opened from history it offers Delete.
 */
public class HeartRateResultActivity extends BaseActivity {

    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    public static final String EXTRA_IS_FROM_ADD = "KEY_IS_FROM_ADD";

    private ActivityHeartRateResultBinding binding;
    private HrRecordModel record;
    private boolean isFromAdd = false;

    public static void startFromHistory(Context c, HrRecordModel model) {
        Intent intent = new Intent(c, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, false);
        // Both start methods add type 2, so the two launches differ only in EXTRA_IS_FROM_ADD.
        intent.putExtra(HistoryViewModel.KEY_TYPE, 2);
        c.startActivity(intent);
    }

    public static void startFromAdd(Context c, HrRecordModel model) {
        Intent intent = new Intent(c, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, true);
        intent.putExtra(HistoryViewModel.KEY_TYPE, 2);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setColor(this, R.color.blue_color);
        StatusBarUtils.setLightMode(this, false);

        // Defaults to false, so an intent without the flag shows Delete rather than Done.
        isFromAdd = getIntent().getBooleanExtra(EXTRA_IS_FROM_ADD, false);
        record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        // Without a record there is nothing to show, so the screen closes.
        if (record == null) {
            finish();
            return;
        }
        PageTracker.track(this, "HrResult");
        bindRecordDetails();
        // The chart shows every heart rate record up to now and is redrawn on each change.
        HistoryViewModel historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Each emitted list builds a fresh RecordChartBuilder for the chart; the observer is bound
        // to this activity's lifecycle, so updates stop once it is destroyed.
        historyViewModel.getRecords().observe(this, list -> new RecordChartBuilder(null, list, null).loadHrChart(binding.barChartView));
        historyViewModel.loadRecords(0, System.currentTimeMillis());
    }

    private void bindRecordDetails() {
        binding.btnBack.setOnClickListener(v -> finish());
        // Done and Delete are driven by the same flag, so exactly one of them is visible.
        binding.btnDone.setVisibility(isFromAdd ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(v -> finish());
        binding.btnDelete.setVisibility(isFromAdd ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
        binding.lyResult.setOnClickListener(v -> LevelTipsDialogFragment.showLevelTips(getSupportFragmentManager(), 2));
        binding.btnAllHistory.setOnClickListener(this::openHistory);

        int bpm = record.getBpm();
        binding.tvPulse.setText(String.valueOf(bpm));
        // The month field is zero-based, hence the + 1; month 0 prints as 01, and hour 9 pads to
        // 09.
        int[] parts = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                parts[0], parts[1] + 1, parts[2], parts[3], parts[4]));
        // Old chips are cleared first; a tag string "a,b" then yields two chips, and an empty or
        // null tag string yields none.
        binding.flowLayout.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            for (String tag : record.getUserTag().split(",")) {
                ViewNoteItemResultBinding noteBinding = ViewNoteItemResultBinding.inflate(
                        getLayoutInflater(), binding.flowLayout, true);
                noteBinding.noteText.setText(tag);
            }
        }

        // Only the second value, a color resource id, is used here, to tint the level name.
        Pair<Integer, Integer> level = HealthMetrics.heartRateColor(bpm);
        binding.tvLevel.setTextColor(getResources().getColor(level.second));
        binding.tvLevel.setText(HealthMetrics.heartRateName(this, bpm));
        binding.tvRange.setText(HealthMetrics.heartRateRangeText(this, bpm));
        binding.hrBar.setBpm(bpm);
        binding.tvDesc.setText(HealthMetrics.heartRateDescription(this, bpm));
    }

    /**
     * Only choice 1 deletes; the delete runs on a worker and the screen closes without waiting.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            // Deletes by the record's creation key, recordTime, not by the change time shown on
            // screen; the screen closes without waiting for the delete.
            ThreadUtil.runOnWorker(() -> LocalDataRepository.getInstance().getRecordDao().deleteHrByTime(record.getRecordTime()));
            finish();
        }
    }

    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void openHistory(View view) {
        HistoryActivity.start(this, 2);
        Analytics.logEvent("HrHistoryClick");
        // Finishing means Back from the history list does not return to this record.
        finish();
    }
}
