/*
 * Collects one blood pressure reading on a form, checks it and saves it as a new record. onCreate
 * fills the three inputs from the given model, sets the time to now and draws the level view. Text
 * watchers on systolic and diastolic redraw the level as the user types. The time and note pickers
 * replace recordTime and tags. onSaveClick validates the three numbers, builds the record, stores
 * it on a worker thread and moves on to the result screen.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Entry of one blood pressure reading: systolic, diastolic and pulse, the time of the reading and
 * note tags. The form starts from the values of the model it is given; saving stores a new record
 * and opens its result screen.
 */
public class AddBloodPressureActivity extends BaseActivity {
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    /**
     * Inclusive bounds checked on save: systolic and diastolic must be 20 to 300, and pulse 20 to
     * 200.
     */
    private static final int MIN_VALUE = 20;
    private static final int MAX_SYSTOLIC = 300;
    private static final int MAX_DIASTOLIC = 300;
    private static final int MAX_PULSE = 200;

    private ActivityAddBloodPressureBinding binding;
    private long recordTime;
    /**
     * Replaced, never edited, each time the note picker returns. It is joined with commas both for
     * display and for the saved user tag.
     */
    private ArrayList<String> tags = new ArrayList<>();

    public static void start(Context context, BpRecordModel model) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        PageTracker.track(this, "AddBp");

        BpRecordModel model = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        // Without a model, the form starts from the values of a fresh BpRecordModel.
        if (model == null) {
            model = new BpRecordModel();
        }
        // Only the values are carried over; the reading itself is new and taken now.
        binding.etSystolic.setText(String.valueOf(model.getSystolic()));
        binding.etDiastolic.setText(String.valueOf(model.getDiastolic()));
        binding.etPulse.setText(String.valueOf(model.getPulse()));
        recordTime = System.currentTimeMillis();
        showTime();
        showTags();
        updateLevel();

        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLevel();
            }
        };
        // Pulse has no watcher because the level view uses only systolic and diastolic.
        binding.etSystolic.addTextChangedListener(watcher);
        binding.etDiastolic.addTextChangedListener(watcher);

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSelectTime.setOnClickListener(this::onTimeClick);
        binding.btnSelectNote.setOnClickListener(this::onNoteClick);
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
    }

    /**
     * The value typed in an input, or -1 when it holds no number.
     */
    private static int readValue(EditText input) {
        try {
            // Surrounding spaces are trimmed. Empty or non-numeric text such as "12a" gives -1,
            // which fails every range check on save.
            return Integer.parseInt(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void updateLevel() {
        int systolic = readValue(binding.etSystolic);
        int diastolic = readValue(binding.etDiastolic);
        // While either field is empty or invalid, the level view keeps what it showed last.
        if (systolic > 0 && diastolic > 0) {
            binding.viewBpLevel.setBloodPressure(systolic, diastolic);
        }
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
        // The picker gets the current tags as its preselection, and its result is copied into a
        // new list.
        NoteDialogPicker.showNotePicker(getSupportFragmentManager(), 0, tags, selected -> {
            tags = new ArrayList<>(selected);
            showTags();
        });
    }

    /**
     * Shows the input_toast hint for the range when the value is outside it.
     */
    private boolean checkRange(int value, int min, int max) {
        // Both ends are inclusive: with min 20 and max 300, 20 and 300 pass, while 19 or 301 shows
        // the hint with "20-300".
        if (value < min || value > max) {
            Toast.makeText(this, getString(R.string.input_toast,
                    String.format(Locale.getDefault(), "%d-%d", min, max)), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void onSaveClick(View v) {
        int systolic = readValue(binding.etSystolic);
        int diastolic = readValue(binding.etDiastolic);
        int pulse = readValue(binding.etPulse);
        // The checks short-circuit, so only the first value out of range shows its hint. For
        // example, systolic 350 with pulse 10 reports only "20-300".
        if (!checkRange(systolic, MIN_VALUE, MAX_SYSTOLIC)
                || !checkRange(diastolic, MIN_VALUE, MAX_DIASTOLIC)
                || !checkRange(pulse, MIN_VALUE, MAX_PULSE)) {
            return;
        }

        BpRecordModel record = new BpRecordModel(systolic, diastolic, pulse);
        // recordTime keeps the creation time as the key; the reading's own time is the change time
        // that the lists and ranges use.
        record.setDataChangesTime(recordTime);
        // When there are no tags, null is saved rather than an empty string.
        record.setUserTag(tags.isEmpty() ? null : TextUtils.join(",", tags));
        // The insert runs on a worker thread and is not awaited; the result screen is started at
        // once with the same record object.
        ThreadUtil.runOnWorker(() -> LocalDataRepository.getInstance().getRecordDao().insertBpRecords(Arrays.asList(record)));
        SettingsPrefs.hideAddGuide(this, 0);
        Analytics.logEvent("AddBpSave");

        BloodPressureResultActivity.startFromAdd(this, record);
        // Finishing removes the form from the back stack, so back from the result screen does not
        // return to it.
        finish();
    }
}
