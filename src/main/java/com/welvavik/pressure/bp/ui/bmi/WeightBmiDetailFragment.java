/*
 * Shows weight and BMI records for a chosen date range as two bar charts, a ring counting records
 * per BMI level, min, max and average figures, a list of at most four records, and recommended
 * insight cards. onCreateView sets a default range, then onActivityCreated asks HistoryViewModel
 * to load it and observes its two record lists and the weight unit setting. Each update replaces
 * the shared records list and calls updateChartsAndStats, which converts weights to the chosen
 * unit, fills dateLabels and rebinds every chart. Picking a new range in the date picker reloads
 * records through the same view model.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer;
import com.welvavik.pressure.bp.chart.renderer.YAxisGridRenderer;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiDetailFragment extends BaseFragment {

    /**
     * Package-private so AlarmDismissListener can reach the alarm bubble; both record callbacks
     * return early while it is null.
     */
    FragmentWeightBmiDetailBinding binding;
    private HistoryViewModel historyViewModel;
    /**
     * Current records in delivered order; index 0 is drawn rightmost in the bar charts, sets the
     * insight level and prefills the add screen. Null until the first update, and
     * updateChartsAndStats then draws nothing.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * Rebuilt on each update so that index i is the label of the bar at x = i.
     */
    private ArrayList<String> dateLabels;
    private BmiHistoryAdapter adapter;
    /**
     * Set in onCreateView before onActivityCreated first loads this range, and replaced by
     * onDateRangePicked.
     */
    private long startTime, endTime;
    /**
     * True when the weight unit setting is 0; otherwise weights are shown in lbs. BMI values are
     * never converted.
     */
    private boolean useKg = true;

    public static WeightBmiDetailFragment newInstance() {
        return new WeightBmiDetailFragment();
    }

    /**
     * Sets the left axis so the bars fit with a margin, then attaches the data. diff2 is a fifth
     * of the larger of the spread and a fifth of max; the bottom is rounded down to a multiple of
     * 5 and never below 0, and the span is rounded up to 5s below 25, otherwise to 25s. Example:
     * max 80, min 60 gives diff2 4, minY 55, span 29 rounded up to 50.
     */
    private void bindBarData(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float max, float min) {
        float diff = max - min;
        float base = max / 5;
        try {
            float diff2 = Math.max(diff, base) / 5;
            int minY = ((int) Math.floor(Math.max((min - diff2), 0) / 5)) * 5;

            float diff3 = max + diff2 - minY;
            int maxY = diff3 < 25 ? ((int) Math.ceil(diff3 / 5)) * 5 : ((int) Math.ceil(diff3 / 25)) * 25;

            // maxY is a span, so the top is bottom plus span: 55 + 50 = 105 above. For BMI 21 to
            // 22, diff2 is 0.88, minY 20, span 2.88 rounds up to 5, top 25. With no records every
            // value is 0 and both limits become 0.
            int range = maxY + minY;
            chart.getAxisLeft().setAxisMaximum(range);
            chart.getAxisLeft().setAxisMinimum(minY);

            // At least seven one-unit slots (-0.5 to 6.5); with more records the axis grows while
            // only a 6.5-wide window is visible, so the chart scrolls sideways.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));

            chart.setVisibleXRangeMaximum(6.5f);

            chart.fitScreen();

            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setHighlightEnabled(false);
            set.setValueTypeface(TypefaceCache.getBoldTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return String.format(Locale.getDefault(), "%.1f", v);
                }
            });
            // colors is in the same x order as entries, so each bar takes the color of its own
            // record's BMI level.
            set.setColors(colors);
            set.setDrawIcons(true);
            set.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);

            // Scrolls to and highlights the last x position, which holds records.get(0); data set
            // index 0 is the only set.
            chart.moveViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per BMI level and draws one slice per level that has records, so slice sizes
     * are counts. bmiLevelIndex must return 0 to 7 to fit countArray.
     */
    private void bindPieChart(PieChart pieChart) {
        if (records == null) return;

        int[] countArray = new int[8];
        for (int i = 0; i < records.size(); i++) {
            int level = HealthMetrics.bmiLevelIndex(records.get(i).getBmi());
            countArray[level]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Entries and colors are appended together only for non-empty levels, so the n-th color
        // belongs to the n-th slice; three records at level 1 and two at level 3 give two slices
        // with those two level colors.
        for (int i = 0; i < countArray.length; i++) {
            if (countArray[i] > 0) {
                // The label is the count, but stylePieChart makes entry labels transparent.
                entries.add(new PieEntry(countArray[i], String.valueOf(countArray[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colors.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colors.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "Weight & BMI");
        dataSet.setColors(colors);
        dataSet.setSelectionShift(0);
        dataSet.setSliceSpace(0);
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Placeholder slice so the ring is still drawn without records
        if (records.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        ChartData<IPieDataSet> pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceCache.getBoldTypeface());
        // With no records only the placeholder slice exists and no values are drawn.
        pieData.setDrawValues(records.size() != 0);
        pieChart.setData(pieData);
        pieChart.setCenterText(buildCenterText());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * The observers follow this fragment's lifecycle, so LiveData delivers nothing before it is
     * started, by which time onActivityCreated has also created the adapter that the callbacks
     * notify.
     */
    private void observeData() {
        historyViewModel.getRecords().observe(this, this::onRecordsChanged);
        historyViewModel.getGuideRecords().observe(this, this::onRangeRecordsChanged);
        SettingsPrefs.getInstance().liveData.getWeightUnit().observe(this, this::onUnitChanged);
    }

    /**
     * Builds two lines, the record count and a label, styled separately. The label spans start at
     * count.length() + 1 to skip the newline: for 12 records the text "12\nIn total" has 11 chars,
     * the count spans 0 to 2 and the label 3 to 11.
     */
    private SpannableString buildCenterText() {
        String count = String.valueOf(records.size());
        SpannableString txt = new SpannableString(String.format(Locale.getDefault(), "%s\n%s", count, "In total"));
        // Typeface spans are applied only on API 28 and later; color and size spans apply on every
        // version.
        if (Build.VERSION.SDK_INT >= 28) {
            txt.setSpan(new CustomTypefaceSpan(TypefaceCache.getExtraBoldTypeface()), 0, count.length(), 0);
            txt.setSpan(new CustomTypefaceSpan(TypefaceCache.getBoldTypeface()), count.length() + 1, txt.length(), 0);
        }
        txt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, count.length(), 0);
        txt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), count.length() + 1, txt.length(), 0);
        txt.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, count.length(), 0);
        txt.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp14))), count.length() + 1, txt.length(), 0);
        return txt;
    }

    /**
     * Recomputes everything drawn from records: bar entries and colors, dateLabels, the six min,
     * max and average texts, then restyles and rebinds both bar charts and the ring.
     */
    private void updateChartsAndStats() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> dataListWeight = new ArrayList<>();
        ArrayList<BarEntry> dataListBmi = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        
        // Initialize min/max values
        float minWeight = 0, maxWeight = 0, sumWeight = 0;
        float minBmi = 0, maxBmi = 0, sumBmi = 0;
        
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel model = records.get(i);
            float weight = model.getWeight();
            if (!useKg) {
                weight = UnitConverter.kgToLbs(weight);
            }
            float bmi = model.getBmi();
            // Every list is filled by inserting at index 0, reversing record order so record i
            // sits at x = size - 1 - i. With three records, record 0 lands at x 2 and record 2 at
            // x 0, and dateLabels and colors end up indexed by x.
            colors.add(0, getResources().getColor(HealthMetrics.bmiLevelColor(bmi).second));
            dateLabels.add(0, DateUtils.formatDate(model.getDataChangesTime(), "M.dd"));
            // Each bar is a stacked entry whose second value is 0.
            dataListWeight.add(0, new BarEntry(records.size() - 1 - i, new float[]{weight, 0}));
            dataListBmi.add(0, new BarEntry(records.size() - 1 - i, new float[]{bmi, 0}));
            
            // Min and max start from the first record, not from 0, so a minimum of positive values
            // can rise above 0.
            if (i == 0) {
                maxWeight = minWeight = weight;
                maxBmi = minBmi = bmi;
            }
            
            // Calculate min/max for weight
            maxWeight = Math.max(maxWeight, weight);
            minWeight = Math.min(minWeight, weight);
            sumWeight += weight;
            
            // Calculate min/max for BMI
            maxBmi = Math.max(maxBmi, bmi);
            minBmi = Math.min(minBmi, bmi);
            sumBmi += bmi;
        }

        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), "%.1f", maxWeight));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), "%.1f", minWeight));
        // The divisor is at least 1, so with no records every figure shows 0.0.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), "%.1f", (sumWeight / Math.max(records.size(), 1))));
        
        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), "%.1f", maxBmi));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), "%.1f", minBmi));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), "%.1f", (sumBmi / Math.max(records.size(), 1))));
        
        // Styling runs before binding on every update: styleBarChart resets the x maximum to 6.5,
        // which bindBarData then widens for more records. Both charts share the BMI-based colors.
        styleBarChart(binding.barChartWeight);
        bindBarData(binding.barChartWeight, dataListWeight, colors, maxWeight, minWeight);
        
        styleBarChart(binding.barChartBmi);
        bindBarData(binding.barChartBmi, dataListBmi, colors, maxBmi, minBmi);
        
        stylePieChart(binding.pieChartView);
        
        bindPieChart(binding.pieChartView);
    }

    /**
     * Shared look and touch setup for both bar charts: drag to scroll without zoom, tap
     * highlighting, a date label under each bar, and dashed grid lines on the left axis only.
     */
    private void styleBarChart(BarChart chart) {
        chart.setLogEnabled(false);

        chart.setRenderer(new CustomBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to the nearest dateLabels index; negative positions and
                // positions past the last label get no text.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels != null && dateLabels.size() > index) {

                    // Repeated dates are labelled only once
                    if (index > 0) {
                        // Only the directly preceding label is compared: 3.05, 3.05, 3.06 show as
                        // 3.05, blank, 3.06.
                        if (dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                            return "";
                        }
                    }
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        YAxisGridRenderer axisRenderer = new YAxisGridRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setRendererLeftYAxis(axisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashes are 1 dp long with 6 dp gaps.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[] {DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 6)}, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getBoldTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six evenly spaced labels; for an axis from 55 to 105 they fall at 55, 65,
        // 75, 85, 95 and 105, each rounded to a whole number by the formatter below.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12F);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0);
        chart.setDragOffsetX(100);

        chart.setExtraOffsets(0, 24, 12, 12);

        chart.getLegend().setEnabled(false);

        chart.setMarker(null);
        chart.setDrawMarkers(false);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Configures the ring chart with no rotation, tap highlight or legend. The transparent circle
     * has the same 60 radius as the hole and is fully opaque white, matching the hole.
     */
    private void stylePieChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);

        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");

        pieChart.setUsePercentValues(false);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60f);
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleRadius(60f);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(255);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.getLegend().setEnabled(false);

        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Unit setting 0 means kg, any other value lbs. Redraws charts and stats in the new unit and
     * refreshes the list, relying on binding and the adapter from setupAdapter already existing.
     */
    private void onUnitChanged(Integer unitType) {
        useKg = (unitType == 0);
        binding.tvUnitWeight.setText(String.format(Locale.getDefault(), "Unit:%s", useKg ? "kg" : "lbs"));
        updateChartsAndStats();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadRecords(startTime, endTime);

        observeData();
        setupAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and wires the buttons; the reminder icon and the add-alarm row both
        // open the alarm screen with type 3.
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnReminder.setOnClickListener(this::onAlarmIconClick);
        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmClick);
        binding.btnAddRecord.setOnClickListener(this::onAddClick);

        // Default range: the start uses the current date fields with the first one reduced by one
        // at 00:00, and the end uses the current date at 23:59.
        int[] parts = DateUtils.toDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(parts[0] - 1, parts[1], parts[2], 0, 0);
        endTime = DateUtils.toMillis(parts[0], parts[1], parts[2], 23, 59);
        String dateFrom = DateUtils.formatDate(startTime, "MMM dd,yyyy");
        String dateTo = DateUtils.formatDate(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(dateFrom + " - " + dateTo);
        return binding.getRoot();
    }

    private void onHistoryClick(View v) {
        HistoryActivity.start(getActivity(), 3);
        Analytics.logEvent("BmiHistoryClick");
    }

    /**
     * Handles the main record list: hides the guide overlay, replaces records, redraws, shows up
     * to four records, rebuilds insight cards from the first record's BMI level and may offer the
     * alarm dialog.
     */
    private void onRecordsChanged(List<BmiRecordModel> recordModels) {
        if (binding == null) {
            return;
        }
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        records = new ArrayList<>(recordModels);
        updateChartsAndStats();
        if (records.size() >= 4) {
            // The subList is copied into a new list, so the adapter gets only the first four
            // records.
            adapter.setData(new ArrayList<BmiRecordModel>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<BmiRecordModel>(records));
        }
        adapter.notifyDataSetChanged();

        // Initialize recommended insights
        ArrayList<InfoCateModel> categories = new InfoViewModel().getWeightCategories();
        ArrayList<InfoCateModel> recommendCategories = new ArrayList<>();
        // With no records level 3 is used. The cases index categories up to 5, so
        // getWeightCategories must return at least six items; a level outside 0 to 7 adds no
        // cards.
        int level = records.isEmpty() ? 3 : HealthMetrics.bmiLevelIndex(records.get(0).getBmi());
        switch (level) {
            case 0:
            case 1:
            case 2:
                recommendCategories.add(categories.get(0));
                break;

            case 3:
                recommendCategories.add(categories.get(0));
                recommendCategories.add(categories.get(2));
                break;

            case 4:
                recommendCategories.add(categories.get(4));
                recommendCategories.add(categories.get(5));
                break;


            case 5:
            case 6:
            case 7:
                recommendCategories.add(categories.get(1));
                recommendCategories.add(categories.get(2));
                recommendCategories.add(categories.get(3));
                break;
        }

        // Keeps only the first child and drops cards from earlier updates, so cards don't pile up
        // on each refresh.
        View allTop = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(allTop);
        for (InfoCateModel recommendCategory : recommendCategories) {
            // Each card inflates straight into lyRecommend and opens its category's detail screen
            // on tap.
            ItemInsightsRecommendBinding itemInsightsRecommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemInsightsRecommendBinding.cover.setImageResource(recommendCategory.getInfoCover());
            itemInsightsRecommendBinding.title.setText(recommendCategory.getInfoTitle());
            itemInsightsRecommendBinding.getRoot().setOnClickListener(v -> onInsightClick(recommendCategory, v));
        }

        // The alarm guide is considered only with at least one record; it is marked hidden before
        // the dialog is shown, and AlarmDismissListener shows the alarm bubble when the dialog
        // closes.
        if (!records.isEmpty()) {
            if (SettingsPrefs.canShowAlarmGuide(getContext(), 3)) {
                SettingsPrefs.hideAlarmGuide(getContext(), 3);
                SetAlarmDialogFragment.showNewAlarm(3, getChildFragmentManager(), new AlarmDismissListener(this));
            }
        }
    }

    private void onInsightClick(InfoCateModel recommendCategory, View v) {
        InfoDetailActivity.start(getContext(), recommendCategory);
    }

    private void onAddClick(View v) {
        // Prefills the add screen from the first record, or from a new empty model when there are
        // none.
        AddWeightBmiActivity.start(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BmiRecordModel());
        Analytics.logEvent("AddBmiClick");
    }

    /**
     * Handles the guide record list: scrolls to the top and shows the guide mask and floating
     * bubble, the reverse of onRecordsChanged, then redraws from these records and refreshes the
     * list. Insight cards and the alarm guide stay as they were.
     */
    private void onRangeRecordsChanged(List<BmiRecordModel> recordModels) {
        if (binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        records = new ArrayList<>(recordModels);
        updateChartsAndStats();
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<BmiRecordModel>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<BmiRecordModel>(records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onAlarmClick(View v) {
        AlarmActivity.startWithType(getActivity(), 3);
        Analytics.logEvent("BmiAlarmClick");
    }

    private void onAlarmIconClick(View v) {
        AlarmActivity.startWithType(getActivity(), 3);
        Analytics.logEvent("BmiAlarmClick");
    }

    private void onDateRangePicked(Pair<Long, Long> range) {
        // Picker values are converted back with fromUtcTime, mirroring the toUtcTime calls in
        // onDateRangeClick.
        startTime = DateUtils.fromUtcTime(range.first);
        // End of the picked day, 23:59
        endTime = DateUtils.fromUtcTime(range.second + 86340000L);
        historyViewModel.loadRecords(startTime, endTime);

        String dateFrom = DateUtils.formatDate(startTime, "MMM dd,yyyy");
        String dateTo = DateUtils.formatDate(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(dateFrom + " - " + dateTo);
    }

    private void onDateRangeClick(View v) {
        // Opens at the month of the current end and preselects the current range, both converted
        // with toUtcTime for the picker; confirming calls onDateRangePicked.
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toUtcTime(endTime))
                        .build()).setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText("SELECT DATE RANGE")
                .build();

        materialDatePicker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        materialDatePicker.show(getChildFragmentManager(), "date_range");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }
}
