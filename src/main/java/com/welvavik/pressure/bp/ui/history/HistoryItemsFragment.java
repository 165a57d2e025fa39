/*
 * Shows the stored records of one type for a date range and lets the user export them or add one.
 * onCreateView reads the type from the arguments, picks the title and the matching adapter, and
 * sets a default range. onViewCreated binds a fragment-scoped HistoryViewModel, whose
 * SavedStateHandle sees the same arguments, and starts the first load. Both LiveData feeds land in
 * onListChanged, which keeps the list in records and hands a typed copy to the adapter. Picking a
 * new range reloads through the view model, and export and add read whatever list arrived last.
 */
package com.welvavik.pressure.bp.ui.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.CsvExporter;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.heartrate.MeasureHrActivity;
import com.vellaria.ad.view.NativeView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * History list of blood pressure (0), heart rate (2) or weight/BMI (3) records in a date range,
 * with export of the shown records and a button to add one.
 */
public class HistoryItemsFragment extends BaseFragment {

    private FragmentHistoryItemsBinding binding;
    private HistoryViewModel viewModel;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Only 2 and 3 get their own adapter, title and export; every other value, including the
     * default 0, is handled as blood pressure.
     */
    @AlarmType
    private int type;
    private long startTime, endTime;
    /**
     * A raw list, so one field can hold records of any type; it starts empty, so export and add
     * work before the first load arrives.
     */
    private List records = new ArrayList<>();

    public static HistoryItemsFragment newInstance(@AlarmType int type) {
        HistoryItemsFragment fragment = new HistoryItemsFragment();
        Bundle args = new Bundle();
        args.putInt(HistoryViewModel.KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryItemsBinding.inflate(inflater, container, false);
        type = getArguments() == null ? 0 : getArguments().getInt(HistoryViewModel.KEY_TYPE, 0);

        switch (type) {
            case 2:
                binding.tvTitle.setText(R.string.heart_rate);
                adapter = new HrHistoryAdapter();
                break;
            case 3:
                binding.tvTitle.setText(R.string.weight_bmi);
                adapter = new BmiHistoryAdapter();
                break;
            default:
                binding.tvTitle.setText(R.string.blood_pressure);
                adapter = new BpHistoryAdapter();
                break;
        }
        binding.recycleView.setAdapter(adapter);
        // Converted to pixels once and captured by the decoration, which puts a 12 dp gap below
        // every item, the last one included.
        final int spacing = DensityUtils.dp2px(getContext(), 12.0f);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, spacing);
            }
        });

        binding.btnBack.setOnClickListener(v -> goBack());
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);
        binding.btnExport.setOnClickListener(this::onExportClick);
        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);
        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                super.onAdShown();
                // The ad can report after onDestroyView has cleared the binding, hence the null
                // check.
                if (binding != null) {
                    binding.lyAdContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        // Like the detail screens, the range starts a year ago at 00:00 and ends today at 23:59.
        int[] today = DateUtils.toDateFields(System.currentTimeMillis());
        // The first date field is taken as the year, so subtracting 1 gives the same calendar day
        // one year back.
        startTime = DateUtils.toMillis(today[0] - 1, today[1], today[2], 0, 0);
        endTime = DateUtils.toMillis(today[0], today[1], today[2], 23, 59);
        showDateRange();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so its SavedStateHandle is filled from this fragment's
        // arguments and reads the type key set by newInstance.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getRecords().observe(getViewLifecycleOwner(), this::onListChanged);
        viewModel.getGuideRecords().observe(getViewLifecycleOwner(), this::onListChanged);
        // Each call replaces the view model's previous subscription, so a recreated view starts
        // again at the default range set in onCreateView.
        viewModel.loadRecords(startTime, endTime);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @SuppressWarnings("unchecked")
    private void onListChanged(List list) {
        // Empty lists come through getGuideRecords and non-empty ones through getRecords. Both end
        // here, so the empty view follows the list itself and not the feed that sent it.
        if (binding == null || list == null) {
            return;
        }
        records = list;
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // The adapter class, chosen by type in onCreateView, decides the element type. The
        // unchecked copy relies on the view model's list matching it.
        if (adapter instanceof HrHistoryAdapter) {
            ((HrHistoryAdapter) adapter).setData(new ArrayList<HrRecordModel>(list));
        } else if (adapter instanceof BmiHistoryAdapter) {
            ((BmiHistoryAdapter) adapter).setData(new ArrayList<BmiRecordModel>(list));
        } else {
            ((BpHistoryAdapter) adapter).setData(new ArrayList<BpRecordModel>(list));
        }
    }

    private void showDateRange() {
        binding.tvDateRange.setText(DateUtils.formatDate(startTime, "MMM dd,yyyy") + " - "
                + DateUtils.formatDate(endTime, "MMM dd,yyyy"));
    }

    private void onDateRangeClick(View v) {
        // The picker works on UTC day starts, so the local bounds are converted for the month it
        // opens at and for the preselected range.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toUtcTime(endTime))
                        .build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText("SELECT DATE RANGE")
                .build();
        picker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        picker.show(getChildFragmentManager(), "date_range");
    }

    /**
     * The picker gives UTC day starts; the end is moved to 23:59 of the last day.
     */
    private void onDateRangePicked(Pair<Long, Long> range) {
        startTime = DateUtils.fromUtcTime(range.first);
        // (24 * 60 - 1) * 60 * 1000 is 86,340,000 ms, which is 23 h 59 min. Added to the last
        // day's UTC midnight, it lands at 23:59 of that day before the conversion back to local
        // time.
        endTime = DateUtils.fromUtcTime(range.second + ((24 * 60 - 1) * 60 * 1000));
        showDateRange();
        // The range text changes at once; the list follows when the reloaded query emits.
        viewModel.loadRecords(startTime, endTime);
    }

    @SuppressWarnings("unchecked")
    private void onExportClick(View v) {
        // Exports the list last delivered to onListChanged, which matches the range on screen once
        // the reload has emitted.
        switch (type) {
            case 2:
                CsvExporter.exportHrCsv(getContext(), (List<HrRecordModel>) records);
                break;
            case 3:
                CsvExporter.exportBmiCsv(getContext(), (List<BmiRecordModel>) records);
                break;
            default:
                CsvExporter.exportBpCsv(getContext(), (List<BpRecordModel>) records);
                break;
        }
    }

    /**
     * Opens the add screen seeded with the newest record shown, as the detail screens do.
     */
    private void onAddRecordClick(View v) {
        switch (type) {
            case 2:
                // Heart rate has no manual form, so this opens the measuring screen straight on
                // the camera and skips the guide.
                MeasureHrActivity.start(getActivity(), false);
                break;
            case 3:
                // An empty list seeds the form with a new blank model.
                AddWeightBmiActivity.start(getActivity(), records.isEmpty() ? new BmiRecordModel() : (BmiRecordModel) records.get(0));
                break;
            default:
                AddBloodPressureActivity.start(getActivity(), records.isEmpty() ? new BpRecordModel() : (BpRecordModel) records.get(0));
                break;
        }
    }
}
