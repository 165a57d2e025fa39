/*
 * onCreate subscribes to a Room query, for one type or for recent alarms of all types. Each
 * emission is delivered on the main thread, where it refills the adapter and toggles the empty
 * tip, and the subscription lasts until onDestroy. Changes go straight to the table, from the row
 * switch or through the dialogs, whose callbacks here do nothing. So the list changes only when
 * the query emits again. alarmType decides whether adding first asks for a type.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityReminderBinding;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.List;

/**
 * Reminder list: the alarms of one type, or of all types when started without one. A row opens
 * SetAlarmDialogFragment to edit or delete it, its switch turns it on or off, and the add button
 * creates one (asking for the type first when the list has none). MainActivity re-arms the
 * workers whenever the alarm table changes.
 */
public class AlarmActivity extends BaseActivity {
    private static final String EXTRA_ALARM_TYPE = "KEY_ALARM_TYPE";
    /**
     * -1 lies outside the AlarmType codes 0 to 3, so it cannot clash with a real type.
     */
    private static final int ALL_TYPES = -1;

    private ActivityReminderBinding binding;
    private AlarmAdapter adapter;
    private int alarmType = ALL_TYPES;
    private Disposable subscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AlarmActivity.class));
    }

    public static void startWithType(Context context, @AlarmType int type) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra(EXTRA_ALARM_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        PageTracker.track(this, "Alarm");

        // start() puts no extra, so the default keeps ALL_TYPES; startWithType fixes one type.
        alarmType = getIntent().getIntExtra(EXTRA_ALARM_TYPE, ALL_TYPES);
        binding.lyFinishView.setVisibility(View.GONE);
        adapter = new AlarmAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnAddReminder.setOnClickListener(this::onAddClick);

        // The query runs on an IO thread and its results arrive on the main thread. An error is
        // only printed, and by RxJava rules it ends the stream, so the list stops following the
        // table after one.
        subscription = (alarmType == ALL_TYPES
                ? LocalDataRepository.getInstance().getRecordDao().getRecentAlarms()
                : LocalDataRepository.getInstance().getRecordDao().getAlarmsByType(alarmType))
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(this::onAlarmsChanged, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops later emissions from touching the binding and adapter after the activity
        // is gone.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void onAlarmsChanged(List<AlarmModel> alarms) {
        // Expects a non-null list. The tip shows only when it is empty.
        binding.lyTip.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(alarms);
    }

    private void onAddClick(View v) {
        // With no fixed type the picker supplies one to showNewAlarm; otherwise the screen's type
        // is used directly. The event is logged on every click, before any dialog result.
        if (alarmType == ALL_TYPES) {
            TypeDialogPicker.show(getString(R.string.add), 0, getSupportFragmentManager(), this::showNewAlarm);
        } else {
            showNewAlarm(alarmType);
        }
        Analytics.logEvent("AddAlarmClick");
    }

    private void showNewAlarm(@AlarmType int type) {
        SetAlarmDialogFragment.showAlarmForType(type, getSupportFragmentManager(), new EmptyAlarmCallback());
    }

    /**
     * The list follows the table, so the dialog's results need no handling here.
     */
    static class EmptyAlarmCallback implements SetAlarmDialogFragment.AlarmCallback {
        @Override
        public void onSaved(AlarmModel alarm) {
        }

        @Override
        public void onDeleted() {
        }

        @Override
        public void onDismiss() {
        }
    }

    class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {

        @Override
        protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
            return false;
        }

        @NonNull
        @Override
        protected ItemViewAlarmBinding createBinding(ViewGroup parent) {
            return ItemViewAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bind(ItemViewAlarmBinding binding, AlarmModel item) {
            binding.setItem(item);
            // The cases follow AlarmType: 1 blood sugar, 2 heart rate, 3 weight. Blood pressure
            // (0) and any unknown value take the default branch.
            switch (item.getAlarmType()) {
                case 1:
                    binding.title.setText(R.string.blood_suger);
                    binding.icon.setImageResource(R.drawable.icon_notify_bs);
                    break;
                case 2:
                    binding.title.setText(R.string.heart_rate);
                    binding.icon.setImageResource(R.drawable.icon_notify_hr);
                    break;
                case 3:
                    binding.title.setText(R.string.weight_bmi);
                    binding.icon.setImageResource(R.drawable.ic_level_bmi_3);
                    break;
                default:
                    binding.title.setText(R.string.blood_pressure);
                    binding.icon.setImageResource(R.drawable.icon_notify_bp);
                    break;
            }
            binding.time.setText(item.getAlarmTimeStr());
            binding.repeat.setText(repeatText(item.getRepeatDays()));
            // The listener is dropped before setChecked so that binding a row does not write it.
            binding.alarmSwitch.setOnCheckedChangeListener(null);
            binding.alarmSwitch.setChecked(item.isOpen());
            // A toggle changes the bound item in place and writes it on a worker thread. The table
            // change then emits a new list, which rebinds the rows.
            binding.alarmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setOpen(isChecked);
                ThreadUtil.runOnWorker(() -> LocalDataRepository.getInstance().getRecordDao().updateAlarms(item));
            });
            // Each tap opens the edit dialog on this row's item, with a callback that does
            // nothing.
            binding.parentLayout.setOnClickListener(v ->
                    SetAlarmDialogFragment.showEditAlarm(item, getSupportFragmentManager(), new EmptyAlarmCallback()));
        }

        /**
         * The names of the days marked '1' in repeatDays, Sunday first, as in AlarmModel.WEEK.
         */
        private String repeatText(String repeatDays) {
            StringBuilder sb = new StringBuilder();
            // The loop stops at the shorter of repeatDays and WEEK, and a null string gives "".
            // Any character other than '1' counts as off. For example, "0100010" yields WEEK[1]
            // and WEEK[5] joined by a space.
            for (int i = 0; repeatDays != null && i < repeatDays.length() && i < AlarmModel.WEEK.length; i++) {
                if (repeatDays.charAt(i) == '1') {
                    if (sb.length() > 0) {
                        sb.append(" ");
                    }
                    sb.append(AlarmModel.WEEK[i]);
                }
            }
            return sb.toString();
        }
    }
}
