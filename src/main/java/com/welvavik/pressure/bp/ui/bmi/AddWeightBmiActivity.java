/*
 * Builds one weight and height record. The values come from two picker dialogs, the units from two
 * preferences, and the time and note tags from their own pickers. weight and height hold kg and cm
 * at all times; showValues converts them only for display, recomputes the BMI view, and runs on
 * every picker result and unit change. Tags are kept as a list and joined with commas on save, the
 * form BmiHistoryAdapter splits again. Saving inserts the record on a worker thread, hides guide
 * index 3 and opens the result screen.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Entry of one weight and height record through the weight and height pickers, shown in kg or lbs
 * and cm or ft-in as set in settings, with time and note tags. Values are kept and stored in kg
 * and cm; saving opens the result screen.
 */
public class AddWeightBmiActivity extends BaseActivity {
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";

    private ActivityAddWeightBmiBinding binding;
    private float weight;
    private float height;
    /**
     * These follow the weight and height unit preferences; 0 means kg or cm.
     */
    private boolean isKg = true;
    private boolean isCm = true;
    private long recordTime;
    /**
     * Note tags picked so far; each note picker result replaces this with a new list.
     */
    private ArrayList<String> tags = new ArrayList<>();

    public static void start(Context context, BmiRecordModel model) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        PageTracker.track(this, "AddWeight");

        BmiRecordModel model = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        if (model == null) {
            model = new BmiRecordModel();
        }
        // Only the model's weight and height are read, and the time always starts at now.
        weight = model.getWeight();
        height = model.getHeight();
        recordTime = System.currentTimeMillis();
        binding.btnDelete.setVisibility(View.GONE);
        binding.lyFinishView.setVisibility(View.GONE);
        showTime();
        // showValues is not called here; the numbers first appear when the unit observers below
        // run.
        showTags();

        binding.btnBack.setOnClickListener(v -> finish());
        // The picker starts from the stored kg value, and its result is stored unchanged into the
        // kg field.
        binding.lyEtWeight.setOnClickListener(v -> BodyWeightDialogPicker.showPicker(getSupportFragmentManager(), weight, value -> {
            weight = value;
            showValues();
        }));
        binding.lyEtHeight.setOnClickListener(v -> BodyHeightDialogPicker.showPicker(getSupportFragmentManager(), height, value -> {
            height = value;
            showValues();
        }));
        // Each tap writes the other unit, swapping 0 and 1; the observer below then updates isKg
        // and the display.
        binding.lyUnitWeight.setOnClickListener(v -> SettingsPrefs.getInstance().setBodyWeightUnit(isKg ? 1 : 0));
        binding.lyUnitHeight.setOnClickListener(v -> SettingsPrefs.getInstance().setBodyHeightUnit(isCm ? 1 : 0));
        binding.btnSelectTime.setOnClickListener(this::onTimeClick);
        binding.btnSelectNote.setOnClickListener(this::onNoteClick);
        binding.btnTips.setOnClickListener(v -> LevelTipsDialogFragment.showLevelTips(getSupportFragmentManager(), 3));
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);

        SettingsPrefs.getInstance().liveData.getWeightUnit().observe(this, unit -> {
            isKg = unit == 0;
            showValues();
        });
        SettingsPrefs.getInstance().liveData.getHeightUnit().observe(this, unit -> {
            isCm = unit == 0;
            showValues();
        });
    }

    private void showValues() {
        if (isKg) {
            binding.etWeight.setText(String.format(Locale.getDefault(), "%.1f", weight));
            binding.tvUnitWeight.setText("kg");
        } else {
            binding.etWeight.setText(String.format(Locale.getDefault(), "%.1f", UnitConverter.kgToLbs(weight)));
            binding.tvUnitWeight.setText("lbs");
        }
        if (isCm) {
            binding.etHeight.setText(String.format(Locale.getDefault(), "%.1f", height));
            binding.tvUnitHeight.setText("cm");
        } else {
            // Feet and the inches left over, e.g. 170 cm is 5'7".
            int inches = Math.round(UnitConverter.cmToInches(height));
            // For example, 71 inches gives 71 / 12 = 5 feet and 71 % 12 = 11 inches, shown as
            // 5'11".
            binding.etHeight.setText(String.format(Locale.getDefault(), "%d'%d\"", inches / 12, inches % 12));
            binding.tvUnitHeight.setText("ft-in");
        }
        // BMI is kg divided by the height in metres squared; with height in cm that is weight /
        // height / height * 10000. For example, 70 kg at 175 cm gives about 22.9. Because this is
        // float division, a zero height gives Infinity or NaN rather than an exception.
        binding.viewBmiLevel.setBmi(weight / height / height * 10000);
    }

    private void showTime() {
        binding.tvTime.setText(DateUtils.formatDate(recordTime, "yyyy-MM-dd HH:mm"));
    }

    private void showTags() {
        // An empty tag list shows an empty text.
        binding.tvNote.setText(TextUtils.join(",", tags));
    }

    private void onTimeClick(View v) {
        TimeDialogPicker.showPicker(getSupportFragmentManager(), recordTime, time -> {
            recordTime = time;
            showTime();
        });
    }

    private void onNoteClick(View v) {
        // The current tags are passed in so the picker starts from them; the result is copied into
        // a new list rather than kept.
        NoteDialogPicker.showNotePicker(getSupportFragmentManager(), 3, tags, selected -> {
            tags = new ArrayList<>(selected);
            showTags();
        });
    }

    private void onSaveClick(View v) {
        BmiRecordModel record = new BmiRecordModel(weight, height);
        // The key stays the creation time; the record's own time is the change time.
        record.setDataChangesTime(recordTime);
        // With no tags, null is stored instead of an empty string; otherwise tags A and B store
        // "A,B".
        record.setUserTag(tags.isEmpty() ? null : TextUtils.join(",", tags));
        // The insert is not awaited, and the result screen gets the record object directly.
        ThreadUtil.runOnWorker(() -> LocalDataRepository.getInstance().getRecordDao().insertBmiRecords(Arrays.asList(record)));
        SettingsPrefs.hideAddGuide(this, 3);
        Analytics.logEvent("AddWeightSave");

        WeightBmiResultActivity.startFromAdd(this, record);
        finish();
    }
}
