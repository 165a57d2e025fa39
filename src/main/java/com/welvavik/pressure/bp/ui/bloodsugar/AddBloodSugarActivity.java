/*
 * Lets the user pick one blood sugar value on a ruler, a measuring state and a time, then writes a
 * new record and moves on to the result screen. The value lives in the sugar field in mg/dL
 * throughout, and the unit preference decides only how the ruler and text show it. That
 * preference's observer drives the ruler, and changes to the state or the value both repaint the
 * level view through showSugar. Saving inserts the record on a worker thread, hides the add guide
 * for index 1, opens the result screen with the record and closes this screen.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

import java.util.Arrays;
import java.util.Locale;

/**
 * Entry of one blood sugar reading on the ruler, in mg/dL or mmol/L as set in settings, with its
 * measuring state and time. The value is kept and stored in mg/dL; saving opens the result screen.
 */
public class AddBloodSugarActivity extends BaseActivity {
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    /**
     * Factor between the two units, used by multiplication: 5.5 mmol/L times 18 gives 99 mg/dL.
     */
    private static final float MGDL_PER_MMOL = 18f;

    private ActivityAddBloodSugarBinding binding;
    /**
     * Current reading in mg/dL, whichever unit is shown.
     */
    private float sugar;
    @BloodSugarState
    private int state;
    /**
     * True while the unit preference is 0; only onUnitChanged sets it.
     */
    private boolean isMg = true;
    /**
     * Starts at the moment the screen opens, not at the passed model's time; only the time picker
     * changes it.
     */
    private long recordTime;

    public static void start(Context context, BsRecordModel model) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        PageTracker.track(this, "AddBs");

        // Only the passed model's sugar and state are used; with no extra, a fresh BsRecordModel
        // supplies the defaults.
        BsRecordModel model = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        if (model == null) {
            model = new BsRecordModel();
        }
        sugar = model.getBloodSugar();
        state = model.getState();
        recordTime = System.currentTimeMillis();
        // This screen only adds records, so the delete button and the finish view are hidden.
        binding.btnDelete.setVisibility(View.GONE);
        binding.lyFinishView.setVisibility(View.GONE);
        showTime();
        showState();

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnMg.setOnClickListener(v -> SettingsPrefs.getInstance().setBloodSugarUnit(0));
        binding.btnMol.setOnClickListener(v -> SettingsPrefs.getInstance().setBloodSugarUnit(1));
        binding.btnSelectState.setOnClickListener(this::onStateClick);
        binding.btnSelectTime.setOnClickListener(this::onTimeClick);
        binding.btnTips.setOnClickListener(v -> LevelTipsDialogFragment.showLevelTips(getSupportFragmentManager(), 1));
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
        // The buttons only write the preference; the ruler follows through this observer.
        SettingsPrefs.getInstance().liveData.getSugarUnit().observe(this, this::onUnitChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows an animated guide image when the setting for index 1 allows it, and hideGuide
        // removes it 2000 ms later; onSaveClick passes the same index to hideAddGuide.
        if (SettingsPrefs.canShowAddGuide(this, 1)) {
            binding.imgAddGuide.setVisibility(View.VISIBLE);
            binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_h));
            ThreadUtil.postDelayed2(this::hideGuide, 2000L);
        }
    }

    private void hideGuide() {
        // The animation is cleared before hiding so the view does not keep animating while gone.
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * Unit 0 is mg/dL, anything else mmol/L. The ruler is seeded in mg/dL and converts itself.
     */
    private void onUnitChanged(Integer unit) {
        isMg = unit == 0;
        binding.btnMg.setSelected(isMg);
        binding.btnMol.setSelected(!isMg);
        // The ruler is reseeded from sugar on every unit change, so switching units keeps the same
        // reading, because sugar is never held in the shown unit.
        binding.bsBar.setCallback(this::onValueChanged);
        binding.bsBar.setValue(sugar, isMg);
        showSugar();
    }

    /**
     * The ruler reports in the shown unit; mmol/L is turned back into mg/dL.
     */
    private void onValueChanged(float value) {
        // For example, the ruler at 6.0 in mmol/L stores 108 mg/dL; in mg/dL the value is taken as
        // is.
        sugar = isMg ? value : value * MGDL_PER_MMOL;
        showSugar();
    }

    private void showSugar() {
        // Only the text is converted; the level view always gets mg/dL plus the unit code 0 or 1.
        float shown = isMg ? sugar : UnitConverter.toMmolL(sugar);
        binding.tvSugar.setText(String.format(Locale.getDefault(), "%.1f", shown));
        binding.viewBsLevel.setSugar(state, sugar, isMg ? 0 : 1);
    }

    private void showState() {
        // The helper returns the icon resource in first and the label in second.
        Pair<Integer, String> iconAndLabel = HealthMetrics.fastingStateIconAndLabel(this, state);
        binding.ivState.setImageResource(iconAndLabel.first);
        binding.tvState.setText(iconAndLabel.second);
    }

    private void showTime() {
        binding.tvTime.setText(DateUtils.formatDate(recordTime, "yyyy-MM-dd HH:mm"));
    }

    private void onStateClick(View v) {
        // A new state also repaints the level view, since setSugar takes the state together with
        // the value.
        BsStateDialogPicker.show(state, getSupportFragmentManager(), newState -> {
            state = newState;
            showState();
            showSugar();
        });
    }

    private void onTimeClick(View v) {
        TimeDialogPicker.showPicker(getSupportFragmentManager(), recordTime, time -> {
            recordTime = time;
            showTime();
        });
    }

    private void onSaveClick(View v) {
        // The new record is built from state and sugar alone; nothing else from the passed model
        // ends up in it.
        BsRecordModel record = new BsRecordModel(state, sugar);
        // The key stays the creation time; the reading's own time is the change time.
        record.setDataChangesTime(recordTime);
        // The insert runs off the main thread, and this method does not wait for it before opening
        // the result screen.
        ThreadUtil.runOnWorker(() -> LocalDataRepository.getInstance().getRecordDao().insertBsRecords(Arrays.asList(record)));
        SettingsPrefs.hideAddGuide(this, 1);
        Analytics.logEvent("AddBsSave");

        // The record object itself is handed to the result screen; finish then removes this screen
        // from the back stack.
        BloodSugarResultActivity.startAfterAdd(this, record);
        finish();
    }
}
