package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet picking the date and time of a reading: year (the last ten years), month, day,
 * hour and minute. The picked time goes to the callback on save.
 */
public class TimeDialogPicker extends BaseBottomSheetDialogFragment {
    private static final int YEARS = 10;
    private DialogTimePickerBinding binding;
    private long time;
    private TimeCallback callback;
    private int firstYear;
    private int year, month, day, hour, minute;

    public interface TimeCallback {
        void onTimePicked(long time);
    }

    /**
     * time and callback are set on the instance, not in arguments, so they exist only until
     * recreation; onCreate closes the sheet in that case.
     */
    public static void showPicker(FragmentManager fm, long time, TimeCallback callback) {
        TimeDialogPicker picker = new TimeDialogPicker();
        picker.time = time;
        picker.callback = callback;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fm, "");
    }

    /**
     * Fills a picker with the labels of min..max and selects value; the picker reports labels by
     * index, so index + min is the value.
     */
    private void setupPicker(NumberPickerView picker, int min, int max, int value, NumberPickerView.OnValueChangeListener listener) {
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            // Years (min above 999) are shown as they are, and other fields with two digits, so 5
            // is shown as "05".
            labels[i] = String.format(Locale.getDefault(), min > 999 ? "%d" : "%02d", min + i);
        }
        picker.setContentTextTypeface(TypefaceCache.getExtraBoldTypeface());
        picker.setDisplayedValues(labels);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setValue(value - min);
        picker.setOnValueChangedListener(listener);
    }

    /**
     * The dialog closes before the callback runs. If the callback is null, the picked value is
     * dropped.
     */
    private void onSaveClick(View v) {
        // A day past the end of the month (31 in April) becomes the month's last day.
        Calendar c = Calendar.getInstance();
        // clear() removes the current time fields, and setting day 1 keeps the month from rolling
        // over while its length is read. For example, April gives lastDay 30, so day 31 is saved
        // as 30.
        c.clear();
        c.set(year, month, 1);
        int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        long picked = DateUtils.toMillis(year, month, Math.min(day, lastDay), hour, minute);
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onTimePicked(picked);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTimePickerBinding.inflate(inflater, container, false);
        int[] now = DateUtils.toDateFields(System.currentTimeMillis());
        int[] fields = DateUtils.toDateFields(time);
        // With YEARS = 10 and the current year N, the year picker covers N-9..N. An older time is
        // moved up to N-9 so that its index stays inside the picker.
        firstYear = now[0] - YEARS + 1;
        year = Math.max(fields[0], firstYear);
        month = fields[1];
        day = fields[2];
        hour = fields[3];
        minute = fields[4];
        setupPicker(binding.npViewYear, firstYear, now[0], year, (picker, oldVal, newVal) -> year = firstYear + newVal);
        // Months are shown 01..12 and kept zero-based like Calendar.
        setupPicker(binding.npViewMonth, 1, 12, month + 1, (picker, oldVal, newVal) -> month = newVal);
        // The day picker always lists 1..31 whatever the month; onSaveClick clamps the day.
        setupPicker(binding.npViewDay, 1, 31, day, (picker, oldVal, newVal) -> day = newVal + 1);
        setupPicker(binding.npViewHour, 0, 23, hour, (picker, oldVal, newVal) -> hour = newVal);
        setupPicker(binding.npViewMinute, 0, 59, minute, (picker, oldVal, newVal) -> minute = newVal);
        // The separator picker shows the same ":" in every row, with the middle one selected.
        binding.npViewDot.setDisplayedValues(new String[]{":", ":", ":"});
        binding.npViewDot.setMinValue(0);
        binding.npViewDot.setMaxValue(2);
        binding.npViewDot.setValue(1);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The value and the result receiver are not restored after recreation, so close the
            // picker.
            dismissAllowingStateLoss();
        }
    }
}
