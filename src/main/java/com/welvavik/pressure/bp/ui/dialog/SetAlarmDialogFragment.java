/*
 * A bottom sheet that adds, edits or deletes one AlarmModel. The static show methods put the
 * callback and model straight into fields and show the sheet. onCreateView then sets editing when
 * the model already has a nonzero alarm time, and seeds hour and minute from that time or from the
 * clock. It sets the day buttons from the model's repeat string and builds the pickers. Picker and
 * button listeners keep hour, minute and selectedDays current. Confirm copies them into the model,
 * stores it on a worker thread and calls onSaved. Delete asks first in a child dialog and then
 * removes the row by record time.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;

import java.util.Locale;

public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Assigned in onCreateView. The setup methods and click handlers reach every view through it,
     * so none of them may run before inflation.
     */
    DialogSetAlarmBinding binding;
    /**
     * Set only by the static show methods and never kept in the arguments Bundle. A fragment the
     * system recreates therefore finds it null, and onCreateView dismisses at once.
     */
    private AlarmModel alarmModel;
    /**
     * Hour is 0 to 23 and minute 0 to 59. Each equals its picker index because the displayed
     * values are "00" up to "23" or "59" in index order.
     */
    private int hour;
    private int minute;
    private AlarmCallback callback;
    /**
     * Indexed Sunday as 0 through Saturday as 6, the same order as the model's repeat string.
     */
    private final String[] dayNames = new String[]{"Sun", "Mon", "Tus", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Each slot holds the day's name when that day repeats and "" when it does not.
     * setupDayToggles overwrites all seven slots from the model before any click can happen.
     */
    private final String[] selectedDays = new String[]{"Sun", "Mon", "Tus", "Wed", "Thu", "Fri", "Sat"};
    private boolean newAlarm = false;
    /**
     * Picks the button label, the toast text and whether Delete is visible.
     */
    private boolean editing = false;

    /**
     * onDismiss also fires after a save or a delete, because both paths dismiss the sheet. A
     * caller can therefore get onSaved or onDeleted followed by onDismiss.
     */
    public interface AlarmCallback {
        void onSaved(AlarmModel alarm);

        void onDeleted();

        void onDismiss();
    }

    /**
     * The only entry point that sets newAlarm. Like showAlarmForType, it starts from a fresh
     * AlarmModel of the given type.
     */
    public static void showNewAlarm(@AlarmType int alarmType, FragmentManager fragmentManager,
                                    AlarmCallback callback) {
        SetAlarmDialogFragment setAlarmDialogFragment = new SetAlarmDialogFragment();
        setAlarmDialogFragment.callback = callback;
        setAlarmDialogFragment.alarmModel = new AlarmModel(alarmType);
        setAlarmDialogFragment.newAlarm = true;
        setAlarmDialogFragment.setStyle(
                DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        setAlarmDialogFragment.show(
                fragmentManager, "");
    }

    // One digit per day, Sunday first: 1 if the day repeats, 0 otherwise.
    private String getRepeatDaysString() {
        StringBuilder sb = new StringBuilder();
        // Example: with only Monday and Friday selected, slots 1 and 5 are non-empty, so the
        // result is "0100010".
        for (int i = 0; i < selectedDays.length; i++) {
            sb.append(TextUtils.isEmpty(selectedDays[i]) ? 0 : 1);
        }
        return sb.toString();
    }

    /**
     * Builds three wheels: hour, minute, and a colon column between them. The colon column has
     * three ":" entries and starts on the middle one, so a ":" shows wherever it scrolls.
     */
    private void setupPickers() {
        try {
            String[] hours = new String[24];
            for (int i = 0; i < 24; i++) {
                hours[i] = String.format(Locale.getDefault(), "%02d", i);
            }
            binding.npViewHour.setContentTextTypeface(TypefaceCache.getExtraBoldTypeface());
            binding.npViewHour.postInvalidate();
            binding.npViewHour.setDisplayedValues(hours);
            binding.npViewHour.setMinValue(0);
            binding.npViewHour.setMaxValue(hours.length - 1);
            // The hour value doubles as its index because the entries run from 00 to 23.
            binding.npViewHour.setValue(hour);
            // Only the final value is stored in the field. Confirm reads these fields, not the
            // pickers.
            binding.npViewHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
                onHourChanged(picker, oldVal, newVal);
            });

            String[] minutes = new String[60];
            for (int i = 0; i < 60; i++) {
                minutes[i] = String.format(Locale.getDefault(), "%02d", i);
            }
            binding.npViewMinute.setContentTextTypeface(TypefaceCache.getExtraBoldTypeface());
            binding.npViewMinute.postInvalidate();
            binding.npViewMinute.setDisplayedValues(minutes);
            binding.npViewMinute.setMinValue(0);
            binding.npViewMinute.setMaxValue(minutes.length - 1);
            binding.npViewMinute.setValue(minute);
            binding.npViewMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
                onMinuteChanged(picker, oldVal, newVal);
            });

            String[] dots = new String[3];
            for (int i = 0; i < 3; i++) {
                dots[i] = ":";
            }
            binding.npViewDot.setContentTextTypeface(TypefaceCache.getExtraBoldTypeface());
            binding.npViewDot.postInvalidate();
            binding.npViewDot.setDisplayedValues(dots);
            binding.npViewDot.setMinValue(0);
            binding.npViewDot.setMaxValue(dots.length - 1);
            binding.npViewDot.setValue(1);
            binding.npViewDot.setOnValueChangedListener((picker, oldVal, newVal) -> {
            });

            // During a scroll, each value step calls DensityUtils.pause(20) on all three wheels.
            binding.npViewHour.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                DensityUtils.pause(20);
            });
            binding.npViewMinute.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                DensityUtils.pause(20);
            });
            binding.npViewDot.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                DensityUtils.pause(20);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the tapped button's selected state and writes the day name or "" into its slot.
     * Sunday's slot is 0 even though its branch is checked last.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.btnMon) {
                binding.btnMon.setSelected(!binding.btnMon.isSelected());
                selectedDays[1] = binding.btnMon.isSelected() ? dayNames[1] : "";
            } else if (v == binding.btnTus) {
                binding.btnTus.setSelected(!binding.btnTus.isSelected());
                selectedDays[2] = binding.btnTus.isSelected() ? dayNames[2] : "";
            } else if (v == binding.btnWed) {
                binding.btnWed.setSelected(!binding.btnWed.isSelected());
                selectedDays[3] = binding.btnWed.isSelected() ? dayNames[3] : "";
            } else if (v == binding.btnThu) {
                binding.btnThu.setSelected(!binding.btnThu.isSelected());
                selectedDays[4] = binding.btnThu.isSelected() ? dayNames[4] : "";
            } else if (v == binding.btnFri) {
                binding.btnFri.setSelected(!binding.btnFri.isSelected());
                selectedDays[5] = binding.btnFri.isSelected() ? dayNames[5] : "";
            } else if (v == binding.btnSat) {
                binding.btnSat.setSelected(!binding.btnSat.isSelected());
                selectedDays[6] = binding.btnSat.isSelected() ? dayNames[6] : "";
            } else if (v == binding.btnSun) {
                binding.btnSun.setSelected(!binding.btnSun.isSelected());
                selectedDays[0] = binding.btnSun.isSelected() ? dayNames[0] : "";
            }
        }
    };

    /**
     * Reads characters 0 to 6 of the model's repeat string, so it expects at least seven
     * characters, Sunday first. Only '1' counts as selected.
     */
    private void setupDayToggles() {
        try {
            binding.btnMon.setOnClickListener(dayClickListener);
            binding.btnTus.setOnClickListener(dayClickListener);
            binding.btnWed.setOnClickListener(dayClickListener);
            binding.btnThu.setOnClickListener(dayClickListener);
            binding.btnFri.setOnClickListener(dayClickListener);
            binding.btnSat.setOnClickListener(dayClickListener);
            binding.btnSun.setOnClickListener(dayClickListener);
            binding.btnMon.setSelected(alarmModel.getRepeatDays().charAt(1) == '1');
            binding.btnTus.setSelected(alarmModel.getRepeatDays().charAt(2) == '1');
            binding.btnWed.setSelected(alarmModel.getRepeatDays().charAt(3) == '1');
            binding.btnThu.setSelected(alarmModel.getRepeatDays().charAt(4) == '1');
            binding.btnFri.setSelected(alarmModel.getRepeatDays().charAt(5) == '1');
            binding.btnSat.setSelected(alarmModel.getRepeatDays().charAt(6) == '1');
            binding.btnSun.setSelected(alarmModel.getRepeatDays().charAt(0) == '1');
            // Rebuilds selectedDays from the button states, replacing the all-days starting value
            // so it matches the stored repeat string.
            selectedDays[1] = binding.btnMon.isSelected() ? dayNames[1] : "";
            selectedDays[2] = binding.btnTus.isSelected() ? dayNames[2] : "";
            selectedDays[3] = binding.btnWed.isSelected() ? dayNames[3] : "";
            selectedDays[4] = binding.btnThu.isSelected() ? dayNames[4] : "";
            selectedDays[5] = binding.btnFri.isSelected() ? dayNames[5] : "";
            selectedDays[6] = binding.btnSat.isSelected() ? dayNames[6] : "";
            selectedDays[0] = binding.btnSun.isSelected() ? dayNames[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        this.hour = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        this.minute = newVal;
    }

    private void saveAlarm() {
        LocalDataRepository.getInstance().getRecordDao().insertAlarms(alarmModel);
    }

    /**
     * Dismisses first, then writes hour, minute, repeat days and the open flag into the model. It
     * then queues the insert. onSaved runs straight after queueing, so it can run before the row
     * is written.
     */
    private void onConfirmClicked(View view) {
        dismissAllowingStateLoss();
        // Fixed date; hour and minute come from the pickers.
        alarmModel.setAlarmTime(DateUtils.toMillis(2023, 3 + 1, 13, hour, minute));
        // Example: a model stored as "1000001" with Wednesday then tapped on saves "1001001".
        alarmModel.setRepeatDays(getRepeatDaysString());
        // Any confirmed alarm is switched on, even an edited alarm that was off.
        alarmModel.setOpen(true);
        ThreadUtil.runOnWorker(this::saveAlarm);
        if (callback != null) {
            callback.onSaved(alarmModel);
        }
        Toast.makeText(getContext(), editing ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    /**
     * The row is found by the model's record time, not its alarm time.
     */
    private void deleteAlarm() {
        LocalDataRepository.getInstance().getRecordDao().deleteAlarmByTime(alarmModel.getRecordTime());
    }

    /**
     * Only which == 1 deletes. Any other value leaves the alarm and this sheet as they were.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            dismissAllowingStateLoss();
            ThreadUtil.runOnWorker(this::deleteAlarm);
            if (callback != null) {
                callback.onDeleted();
            }
        }
    }

    private void onDeleteClicked(View view) {
        // Uses the child fragment manager, so the confirmation belongs to this sheet.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getChildFragmentManager(), "");
    }

    public static void showAlarmForType(@AlarmType int alarmType, FragmentManager fragmentManager,
                                        AlarmCallback callback) {
        SetAlarmDialogFragment setAlarmDialogFragment = new SetAlarmDialogFragment();
        setAlarmDialogFragment.callback = callback;
        setAlarmDialogFragment.alarmModel = new AlarmModel(alarmType);
        setAlarmDialogFragment.setStyle(
                DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        setAlarmDialogFragment.show(
                fragmentManager, "");
    }

    /**
     * Keeps the caller's own instance, so confirm changes that object in place before passing it
     * to onSaved.
     */
    public static void showEditAlarm(AlarmModel model, FragmentManager fragmentManager,
                                     AlarmCallback callback) {
        SetAlarmDialogFragment setAlarmDialogFragment = new SetAlarmDialogFragment();
        setAlarmDialogFragment.callback = callback;
        setAlarmDialogFragment.alarmModel = model;
        setAlarmDialogFragment.setStyle(
                DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        setAlarmDialogFragment.show(
                fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DialogSetAlarmBinding.inflate(inflater, container, false);
        // The inflated root goes back with no listeners or picker setup, and the sheet closes.
        if (alarmModel == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        editing = alarmModel.getAlarmTime() != 0;
        // Index 3 of the returned fields is taken as the hour and index 4 as the minute.
        int[] timeFields = DateUtils.toDateFields(editing ?
                alarmModel.getAlarmTime() : System.currentTimeMillis());
        this.hour = timeFields[3];
        this.minute = timeFields[4];
        setupDayToggles();
        setupPickers();
        String alarmName = getString(R.string.blood_pressure);
        // Type codes 0 to 3 each pick a label. Any other code keeps the blood-pressure default set
        // just above.
        switch (alarmModel.getAlarmType()) {
            case 0:
                alarmName = getString(R.string.blood_pressure);
                break;
            case 3:
                alarmName = getString(R.string.weight_bmi);
                break;
            case 1:
                alarmName = getString(R.string.blood_suger);
                break;
            case 2:
                alarmName = getString(R.string.heart_rate);
                break;
        }
        binding.tvTitle.setText(getString(R.string.alarm_for_sth, alarmName));
        binding.btnOk.setText(editing ? R.string.modify : R.string.add);
        binding.btnOk.setOnClickListener(this::onConfirmClicked);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between adding and editing.
        binding.btnDelete.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
