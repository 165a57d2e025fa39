/*
 * Takes an optional HrRecordModel from the intent only for its bpm, clamps it into 20..220 and
 * keeps bpm, recordTime and tags as screen state that the picker, the time dialog and the note
 * dialog update and the show methods redraw. Save builds a new record from that state, inserts it
 * on a worker thread, hides the add guide, opens HeartRateResultActivity with the same in-memory
 * record and finishes without waiting for the insert.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityAddHeartRateBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Entry of one heart rate reading, usually the one just measured: the bpm on a number picker, the
 * time and note tags. Saving stores it and shows it on the result screen.
 */
public class AddHeartRateActivity extends BaseActivity {
    /**
     * Same key as start() writes; the value is a parcelable HrRecordModel.
     */
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    private static final int MIN_BPM = 20;
    private static final int MAX_BPM = 220;

    private ActivityAddHeartRateBinding binding;
    private int bpm;
    private long recordTime;
    private ArrayList<String> tags = new ArrayList<>();

    public static void start(Context context, HrRecordModel model) {
        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddHeartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        PageTracker.track(this, "AddHr");

        HrRecordModel model = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        if (model == null) {
            model = new HrRecordModel();
        }
        // Keeps the picker index bpm - MIN_BPM inside 0..200: a fresh model with bpm 0 becomes 20,
        // a reading of 250 becomes 220.
        bpm = Math.min(Math.max(model.getBpm(), MIN_BPM), MAX_BPM);
        // The model's own time is ignored; the reading defaults to now until the time dialog
        // changes it.
        recordTime = System.currentTimeMillis();
        binding.btnDelete.setVisibility(View.GONE);
        binding.lyFinishView.setVisibility(View.GONE);
        setupPicker();
        showBpm();
        showTime();
        showTags();

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSelectTime.setOnClickListener(this::onTimeClick);
        binding.btnSelectNote.setOnClickListener(this::onNoteClick);
        binding.btnTips.setOnClickListener(v -> LevelTipsDialogFragment.showLevelTips(getSupportFragmentManager(), 2));
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume while the guide for type 2 is allowed replays the hint animation and hides
        // it 2000 ms later; saving turns the guide off.
        if (SettingsPrefs.canShowAddGuide(this, 2)) {
            binding.imgAddGuide.setVisibility(View.VISIBLE);
            binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_h));
            ThreadUtil.postDelayed2(this::hideGuide, 2000L);
        }
    }

    private void hideGuide() {
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * The picker lists MIN_BPM..MAX_BPM; its index plus MIN_BPM is the bpm.
     */
    private void setupPicker() {
        // 221 labels: index 0 shows "20" and index 200 shows "220".
        String[] values = new String[MAX_BPM - MIN_BPM + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(MIN_BPM + i);
        }
        binding.npView.setContentTextTypeface(TypefaceCache.getExtraBoldTypeface());
        binding.npView.setDisplayedValues(values);
        binding.npView.setMinValue(0);
        binding.npView.setMaxValue(values.length - 1);
        binding.npView.setValue(bpm - MIN_BPM);
        binding.npView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Index 52, for example, gives 20 + 52 = 72 bpm, and the level view is redrawn at
            // once.
            bpm = MIN_BPM + newVal;
            showBpm();
        });
    }

    private void showBpm() {
        binding.viewHrLevel.setHeartRate(bpm);
    }

    private void showTime() {
        binding.tvTime.setText(DateUtils.formatDate(recordTime, "yyyy-MM-dd HH:mm"));
    }

    private void showTags() {
        binding.tvNote.setText(TextUtils.join(",", tags));
    }

    private void onTimeClick(View v) {
        TimeDialogPicker.showPicker(getSupportFragmentManager(), recordTime, time -> {
            recordTime = time;
            showTime();
        });
    }

    private void onNoteClick(View v) {
        NoteDialogPicker.showNotePicker(getSupportFragmentManager(), 2, tags, selected -> {
            // A copy, so later changes to the dialog's list do not reach tags; tags is also what
            // the next dialog opens with.
            tags = new ArrayList<>(selected);
            showTags();
        });
    }

    private void onSaveClick(View v) {
        HrRecordModel record = new HrRecordModel(bpm);
        // The key stays the creation time; the reading's own time is the change time.
        record.setDataChangesTime(recordTime);
        // Tags are joined with commas, the separator the result screen and the history list split
        // on; no tags stores null rather than an empty string.
        record.setUserTag(tags.isEmpty() ? null : TextUtils.join(",", tags));
        // The insert runs off the main thread while the result screen gets the record object
        // itself, so it does not depend on the insert having finished.
        ThreadUtil.runOnWorker(() -> LocalDataRepository.getInstance().getRecordDao().insertHrRecords(Arrays.asList(record)));
        SettingsPrefs.hideAddGuide(this, 2);
        Analytics.logEvent("AddHrSave");
        HeartRateResultActivity.startFromAdd(this, record);
        finish();
    }
}
