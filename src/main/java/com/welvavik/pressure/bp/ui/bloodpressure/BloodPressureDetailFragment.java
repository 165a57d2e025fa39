/*
 * Shows a user's blood-pressure readings for a chosen date range as summary numbers, a stacked bar
 * chart, a pie chart of level counts, a short list of readings and three recommended info items
 * picked by level. onCreateView inflates the binding, wires the buttons and sets a default range.
 * onActivityCreated then creates the HistoryViewModel, asks it to load that range and observes two
 * LiveData streams. Both streams store a copy of the list in records and call refreshData, which
 * recomputes the summary for the current sortMode and redraws both charts. Picking a new range or
 * sort mode feeds back into this same path, so records, dateLabels, sortMode and startTime/endTime
 * are shared state for every method below.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer2;
import com.welvavik.pressure.bp.chart.renderer.YAxisGridRenderer;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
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
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodPressureDetailFragment extends BaseFragment {

    /**
     * Set in onCreateView; callbacks that can arrive after the view is gone check it for null
     * first.
     */
    FragmentBloodPressureDetailBinding binding;
    private HistoryViewModel viewModel;

    private BpHistoryAdapter adapter;

    /**
     * Selected range in local milliseconds. It gets a default in onCreateView, is replaced by
     * onDateRangePicked and is converted to UTC only when handed to the date picker.
     */
    private long startTime, endTime;

    /**
     * Copy of the last list received from the view model, or null before the first emission;
     * refreshData and drawPieChart return early on null. Element 0 feeds sort mode 1, pre-fills
     * the add screen, picks the recommendations and is plotted as the rightmost bar.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * Rebuilt by every refreshData in bar x order, so list index equals bar x; the x-axis
     * formatter reads it lazily while drawing.
     */
    private ArrayList<String> dateLabels;

    /**
     * Index into R.array.app_sorting, kept in 0..4; chooses which summary refreshData writes into
     * the three value views.
     */
    private int sortMode = 0;

    // ----- Sort listeners -----

    private void onPrevSortClick(View v) {
        // Adding 5 before subtracting keeps the operand non-negative, so % stays in 0..4; from 0,
        // (0 + 5 - 1) % 5 = 4 wraps back to the last mode.
        sortMode = ((sortMode + 5) - 1) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshData();
    }

    private void onNextSortClick(View v) {
        // Steps forward with wrap-around; from 4, (4 + 5 + 1) % 5 = 0.
        sortMode = ((sortMode + 5) + 1) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshData();
    }

    /**
     * Tapping the mode label cycles forward exactly like the right arrow.
     */
    private void onSortLabelClick(View v) {
        sortMode = ((sortMode + 5) + 1) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshData();
    }

    public static BloodPressureDetailFragment newInstance() {
        return new BloodPressureDetailFragment();
    }

    /**
     * Opens the alarm screen with type 0 and logs the click; it does the same thing as
     * onAlarmButtonClick.
     */
    private void onBpAlarmClick(View v) {
        AlarmActivity.startWithType(getActivity(), 0);

        Analytics.logEvent("BpAlarmClick");
    }

    /**
     * Passes the element-0 record so the add screen starts from that reading, or a new empty model
     * when there is no data yet.
     */
    private void onAddClick(View v) {
        BpRecordModel record;
        if (records == null || records.isEmpty()) {
            record = new BpRecordModel();
        } else {
            record = records.get(0);
        }

        AddBloodPressureActivity.start(getActivity(), record);

        Analytics.logEvent("AddBpClick");
    }

    /**
     * Fits the left axis around the data and sets the x range before loading the bars. Worked
     * example: max 150 and min 80 give range 70 and step 14, so the top becomes 164. The bottom
     * becomes 66, rounded down to 65. The span is 99, rounded up to 100, so the axis runs 65..165,
     * and the six forced labels fall every 20.
     */
    private void drawBarChart(final BarChart bodyPartBarChart, ArrayList<BarEntry> entries, ArrayList<Integer> barColor, float maxValue, float minValue) {
        float valueRange = maxValue - minValue;
        // Floor on the range so nearly equal values still get room; with max = min = 120 the range
        // becomes 24 instead of 0.
        float minRange = maxValue / 5;
        final float range = Math.max(valueRange, minRange);

        try {
            // pad the axis by a fifth of the range on both sides
            float labelStep = range / 5;

            maxValue = maxValue + labelStep;

            float starY = minValue - labelStep;
            starY = Math.max(starY, 0);

            // The bottom is clamped at 0 first, then rounded down to a multiple of 5, so labels
            // start on round numbers.
            starY = (int) Math.floor(starY / 5f) * 5;
            float axisBottomValue = starY;

            starY = maxValue - starY;

            float labelCount = starY;
            // Spans under 25 round up to a multiple of 5 and larger ones to a multiple of 25. With
            // six fixed labels (five gaps) the label step is then a whole number: 1 to 5, or a
            // multiple of 5.
            if (labelCount < 25) {
                labelCount = (int) Math.ceil(labelCount / 5f) * 5;
            } else {
                labelCount = (int) Math.ceil(labelCount / 25f) * 25;
            }

            bodyPartBarChart.getAxisLeft().setAxisMaximum(labelCount + axisBottomValue);
            bodyPartBarChart.getAxisLeft().setAxisMinimum(axisBottomValue);

            // At most 6.5 x units are visible, which is seven bar slots from -0.5 to 6.5.
            float visual = 6.5f;

            float finalX = records.size();

            // Each bar is centred on its index, so the last bar at size - 1 needs the axis to end
            // at size - 0.5; 10 records give 9.5.
            finalX = finalX - 1.0f / 2.0f;

            // Never narrower than seven slots, so a few bars sit at the left with empty space to
            // the right instead of being stretched.
            finalX = Math.max(visual, finalX);

            bodyPartBarChart.getXAxis().setAxisMaximum(finalX);
            bodyPartBarChart.setVisibleXRangeMaximum(visual);

            // Resets any previous scroll or zoom so the visible-range limit applies to the new
            // data.
            bodyPartBarChart.fitScreen();

            // Each entry carries systolic and diastolic as a stacked pair; entries, colours and
            // dateLabels share one order, built in refreshData.
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);

            dataSet.setHighlightEnabled(false);

            dataSet.setValueTypeface(TypefaceCache.getBoldTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Values are drawn as whole numbers.
                    return String.format(Locale.getDefault(), "%.0f", value);
                }

            });

            dataSet.setColors(barColor);
            dataSet.setDrawIcons(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> barDataSetList = new ArrayList<>();
            barDataSetList.add(dataSet);
            BarData barData = new BarData(barDataSetList);
            // Bars take 0.6 of each x unit, leaving a gap between neighbours.
            barData.setBarWidth(0.6f);
            bodyPartBarChart.setData(barData);

            // Show the last bar
            bodyPartBarChart.moveViewTo(records.size() - 1, 0.0f, YAxis.AxisDependency.LEFT);

            bodyPartBarChart.highlightValue(records.size() - 1.0f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts readings per level from HealthMetrics.bpLevelIndex into six buckets; the array has
     * six slots, so the code expects indices 0..5. Only levels with at least one reading get a
     * slice, and each slice is labelled with its count.
     */
    private void drawPieChart(PieChart chartView) {
        if (records == null) return;

        int[] bpCount = {0, 0, 0, 0, 0, 0};

        for (int i = 0; i < records.size(); i++) {
            int bpType = HealthMetrics.bpLevelIndex(records.get(i).getSystolic(), records.get(i).getDiastolic());
            bpCount[bpType] = bpCount[bpType] + 1;
        }

        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();

        ArrayList<Integer> colors = new ArrayList<>();

        // Colours are appended in the same loop as the entries, so slice n and colour n always
        // belong to the same level.
        for (int i = 0; i < 6; i++) {
            if (bpCount[i] > 0) {
                yValues.add(new PieEntry(bpCount[i], String.valueOf(bpCount[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bp_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bp_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bp_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bp_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bp_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bp_level_5));
                        break;
                }
            }
        }

        PieDataSet pieDataSet = new PieDataSet(yValues, "Blood Pressure");
        pieDataSet.setColors(colors);
        pieDataSet.setSelectionShift(0.0f);
        pieDataSet.setValueLineColor(0);
        pieDataSet.setSliceSpace(0.0f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // placeholder slice when there are no records
        if (records.size() == 0) {
            yValues.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        ChartData<IPieDataSet> data = new PieData(pieDataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceCache.getBoldTypeface());
        data.setDrawValues(records.size() != 0);

        chartView.setData(data);
        // Centre text shows the total reading count; see buildCenterText.
        chartView.setCenterText(buildCenterText());
        chartView.highlightValues(null);
        chartView.invalidate();
    }

    /**
     * Both observers use the fragment as lifecycle owner, so they only receive data while it is at
     * least started. getRecords drives the normal view, and getGuideRecords drives the guide view
     * with its overlay.
     */
    private void observeViewModel() {

        viewModel.getRecords().observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List records) {
                showRecords(records);
            }
        });

        viewModel.getGuideRecords().observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List records) {
                showRangeRecords(records);
            }
        });
    }

    /**
     * Two lines: the count, then a fixed label. Spans for the count cover 0..countStr.length(),
     * and the label starts at countStr.length() + 1 to skip the newline. For example, 12 records
     * give "12\nIn total", with the number at 0..2 and the label at 3..11.
     */
    private SpannableString buildCenterText() {
        String countStr = String.valueOf(records.size());
        String totalCountStr = "In total";
        String centerText = String.format(Locale.getDefault(), "%s\n%s", countStr, totalCountStr);

        SpannableString spannableString = new SpannableString(centerText);

        // Typeface spans are only applied from API 28 up; older devices still get the colour and
        // size spans below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getExtraBoldTypeface()), 0, countStr.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getBoldTypeface()), countStr.length() + 1, spannableString.length(), 0);
        }

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)),
                0, countStr.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)),
                countStr.length() + 1, spannableString.length(), 0);

        // The integer resources are converted through dp2px before use as absolute pixel sizes.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp26))),
                0, countStr.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp14))),
                countStr.length() + 1, spannableString.length(), 0);

        return spannableString;
    }

    /**
     * A single pass over records builds the bar entries, colours and date labels, and tracks
     * totals, minimums, maximums and a 24-hour subset for the summary modes. Then it reconfigures
     * and redraws both charts.
     */
    private void refreshData() {
        if (records == null) return;

        // refresh data
        ArrayList<BarEntry> barEntrys = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();

        dateLabels = new ArrayList<>();

        float totalSys = 0f;
        float totalDia = 0f;
        float totalPulse = 0f;
        int recordCount = 0;

        float totalSys24 = 0f;
        float totalDia24 = 0f;
        float totalPulse24 = 0f;
        int recordCount24 = 0;

        // These start at 0 but are overwritten by the first record, so with no records all
        // minimums and maximums show 0.
        float maxSys = 0;
        float maxDia = 0f;

        float maxPulse = 0f;
        float minSys = 0f;
        float minDia = 0f;
        float minPulse = 0f;


        for (int i = 0; i < records.size(); i++) {
            int systolic = records.get(i).getSystolic();
            int diastolic = records.get(i).getDiastolic();

            int pulse = records.get(i).getPulse();

            long dataChangesTime = records.get(i).getDataChangesTime();

            // The pair's second value is used as a colour resource id for this reading's bar.
            int colorResId = HealthMetrics.bpLevelColor(systolic, diastolic).second;
            barColors.add(0, getResources().getColor(colorResId));

            dateLabels.add(0, DateUtils.formatDate(dataChangesTime, "M.dd"));
            // Inserting at the front reverses the order, so record i lands at x = size - 1 - i and
            // list index equals x. With 3 records the final list holds record 2 at x 0, record 1
            // at x 1 and record 0 at x 2.
            barEntrys.add(0, new BarEntry(records.size() - 1 - i, new float[]{systolic, diastolic}));

            if (i == 0) {
                maxSys = systolic;
                maxDia = diastolic;
                maxPulse = pulse;

                minSys = systolic;
                minDia = diastolic;
                minPulse = pulse;
            }

            maxSys = Math.max(maxSys, systolic);
            maxDia = Math.max(maxDia, diastolic);
            maxPulse = Math.max(maxPulse, pulse);

            minSys = Math.min(minSys, systolic);
            minDia = Math.min(minDia, diastolic);
            minPulse = Math.min(minPulse, pulse);

            totalSys += systolic;
            totalDia += diastolic;
            totalPulse += pulse;
            recordCount += 1;

            // The clock is read per record, and the 24-hour window is measured back from that
            // moment.
            long timeInMilliseconds = System.currentTimeMillis();
            long dataTime = dataChangesTime;

            // Only records less than 24 hours old count towards the mode-0 averages.
            if ((timeInMilliseconds - dataTime) < DateUtils.MILLIS_PER_DAY) {
                totalSys24 += systolic;
                totalDia24 += diastolic;
                totalPulse24 += pulse;
                recordCount24 += 1;
            }
        }

        // Modes: 0 is the average of the last 24 hours, 1 is the element-0 reading, 2 is the
        // minimum, 3 is the maximum and 4 is the average of everything in range. Math.max(count,
        // 1) avoids dividing by zero, so an empty set shows 0. "%.0f" rounds half up, so 121.5
        // shows as 122.
        if (sortMode == 0) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), "%.0f", totalSys24 / Math.max(recordCount24, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), "%.0f", totalDia24 / Math.max(recordCount24, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), "%.0f", totalPulse24 / Math.max(recordCount24, 1)));
        } else if (sortMode == 1) {
            // With no records this mode shows fixed placeholder values 120/75/70 instead of zeros.
            binding.tvSystolic.setText(String.format(Locale.getDefault(), "%d", records.isEmpty() ? 120 : records.get(0).getSystolic()));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), "%d", records.isEmpty() ? 75 : records.get(0).getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), "%d", records.isEmpty() ? 70 : records.get(0).getPulse()));
        } else if (sortMode == 2) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), "%.0f", minSys));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), "%.0f", minDia));
            binding.tvPulse.setText(String.format(Locale.getDefault(), "%.0f", minPulse));
        } else if (sortMode == 3) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), "%.0f", maxSys));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), "%.0f", maxDia));
            binding.tvPulse.setText(String.format(Locale.getDefault(), "%.0f", maxPulse));
        } else if (sortMode == 4) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), "%.0f", totalSys / Math.max(recordCount, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), "%.0f", totalDia / Math.max(recordCount, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), "%.0f", totalPulse / Math.max(recordCount, 1)));
        }

        // The chart is reconfigured on every refresh, which creates a fresh renderer each time.
        configureBarChart(binding.barChart);
        // The y bounds go from the lowest diastolic to the highest systolic, so both parts of
        // every stacked bar fit.
        drawBarChart(binding.barChart, barEntrys, barColors, maxSys, minDia);

        configurePieChart(binding.pieChart);
        drawPieChart(binding.pieChart);
    }

    /**
     * Static bar chart setup: custom bar and y-grid renderers, horizontal drag without any zoom,
     * date labels under each bar and six dashed horizontal grid lines. The x range set here is the
     * seven-slot default that drawBarChart widens.
     */
    private void configureBarChart(final BarChart chartView) {
        chartView.setLogEnabled(false);

        CustomBarRenderer2 renderer = new CustomBarRenderer2(chartView, chartView.getAnimator(), chartView.getViewPortHandler());
        chartView.setRenderer(renderer);

        chartView.setDrawGridBackground(false);

        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");


        // highlight the full bar on tap
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);

        // touch and drag
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        // disable zoom
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        // X-axis
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);

        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12);

        // date label per bar, skipped when equal to the previous one
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index. It returns blank for negative indices, for
                // indices past the labels and for a label equal to the previous one, so a day with
                // several readings is labelled once. For example, "3.01", "3.01", "3.02" draw as
                // "3.01", "", "3.02".
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                } else if (dateLabels != null && dateLabels.size() > index) {
                    if (index > 0) {
                        if (dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                            return "";
                        }
                    }
                    return dateLabels.get(index);
                } else {
                    return "";
                }
            }
        });

        chartView.getAxisRight().setEnabled(false);

        YAxis yAxis = chartView.getAxisLeft();

        chartView.setRendererLeftYAxis(new YAxisGridRenderer(chartView.getViewPortHandler(), yAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)));

        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);

        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2.0f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 6)}, 0f));

        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getBoldTypeface());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // force label count
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12);

        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }

        });

        chartView.setMinOffset(0.0f);
        chartView.setDragOffsetX(100);
        // Extra padding, left, top, right and bottom, keeps values and labels at the edges from
        // being clipped.
        chartView.setExtraOffsets(0.0f, 24f, 12f, 12f);

        // disable the legend
        chartView.getLegend().setEnabled(false);

        chartView.setMarker(null);

        // disable markers
        chartView.setDrawMarkers(false);

        // disable the shadow
        chartView.setDrawBarShadow(false);

        // draw values inside the bars
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Static pie setup: a white hole and a white opaque transparent-circle at the same 60% radius,
     * so no translucent ring shows. Rotation and tap selection are off, and entry labels are
     * transparent, so only values and the centre text are visible.
     */
    private void configurePieChart(PieChart chartView) {
        chartView.setLogEnabled(false);

        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setUsePercentValues(false);

        chartView.setDragDecelerationFrictionCoef(0.95f);

        chartView.setDrawHoleEnabled(true);
        chartView.setHoleRadius(60f);
        chartView.setHoleColor(getResources().getColor(R.color.white));

        chartView.setTransparentCircleRadius(60f);
        chartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleAlpha(255);

        chartView.setDrawCenterText(true);

        chartView.setRotationAngle(0f);
        chartView.setRotationEnabled(false);

        chartView.setHighlightPerTapEnabled(false);

        chartView.getLegend().setEnabled(false);
        chartView.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Runs in onActivityCreated after the observers are registered. They cannot fire before the
     * fragment starts, so the adapter exists by the time showRecords uses it.
     */
    private void setupAdapter() {
        adapter = new BpHistoryAdapter();

        binding.recyclerView.setAdapter(adapter);
    }

    private void onInfoClick(InfoCateModel model, View v) {
        InfoDetailActivity.start(getContext(), model);
    }

    /**
     * Normal data path: hides the guide overlay, refreshes charts and summary, and lists at most
     * the first four readings. It then rebuilds the recommendations and may show the alarm prompt.
     */
    private void showRecords(List records) {
        if (binding == null) return;

        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        // Copied so later changes to the observed list do not alter what the charts and summary
        // were computed from.
        this.records = new ArrayList<>(records);
        refreshData();

        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(this.records));
        }

        adapter.notifyDataSetChanged();

        ArrayList<InfoCateModel> bp = new InfoViewModel().getBloodPressureCategories();

        ArrayList<InfoCateModel> list = new ArrayList<>();
        // Recommendations follow the level of the element-0 reading, and level 1 is used when
        // there are none.
        int type = records.isEmpty() ? 1 : HealthMetrics.bpLevelIndex(this.records.get(0).getSystolic(), this.records.get(0).getDiastolic());
        // Fixed positions into the category list, so it must have at least 28 entries. Levels 3, 4
        // and 5 share one set.
        switch (type) {
            case 0:
                list.add(bp.get(16));
                list.add(bp.get(23));
                list.add(bp.get(21));
                break;
            case 1:
                list.add(bp.get(6));
                list.add(bp.get(7));
                list.add(bp.get(4));
                break;
            case 2:
                list.add(bp.get(15));
                list.add(bp.get(27));
                list.add(bp.get(17));
                break;
            case 4:
            case 5:
            case 3:
                list.add(bp.get(3));
                list.add(bp.get(8));
                list.add(bp.get(20));
                break;
        }

        ArrayList<InfoCateModel> recomm = list;

        // Keeps the first child, removes the previous recommendation rows and re-adds that child,
        // so repeated calls do not pile up items.
        View view = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(view);

        // connect items
        for (InfoCateModel one : recomm) {
            // Inflated with attachToParent true, so each row is added to lyRecommend in list
            // order.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.cover.setImageResource(one.getInfoCover());
            itemBinding.title.setText(one.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> {
                onInfoClick(one, v);
            });
        }

        // show guide

        if (!this.records.isEmpty()) {
            // The guide flag is cleared before the dialog is shown, so the prompt appears only
            // once even if data arrives again.
            if (SettingsPrefs.canShowAlarmGuide(getContext(), 0)) {
                SettingsPrefs.hideAlarmGuide(getContext(), 0);
                SetAlarmDialogFragment.showNewAlarm(0, getChildFragmentManager(), new DismissListener());
            }
        }
    }

    /**
     * Guide data path: scrolls to the top and shows the mask with a floating bubble, then updates
     * charts and list the same way as showRecords, without recommendations or the alarm prompt.
     */
    private void showRangeRecords(List records) {
        if (binding == null) return;

        binding.scrollView.scrollTo(0, 0);

        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        this.records = new ArrayList<>(records);
        refreshData();

        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(this.records));
        }

        adapter.notifyDataSetChanged();
    }

    private void onRetryClick(View v) {
        goBack();
    }

    /**
     * Reacts to the alarm dialog closing by showing a floating alarm bubble for 3.5 seconds;
     * delete and save need no action here.
     */
    class DismissListener implements SetAlarmDialogFragment.AlarmCallback {
        DismissListener() {
        }

        @Override
        public void onDismiss() {
            // The dialog can close after the view is destroyed, so the bubble is only touched
            // while the binding still exists.
            if (binding != null) {

                binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

                ThreadUtil.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        hideBubble();
                    }
                }, 3500);
            }
        }

        @Override
        public void onDeleted() {

        }

        @Override
        public void onSaved(AlarmModel alarm) {

        }

        private void hideBubble() {
            // Checked again because the 3.5-second delay can outlive the view.
            if (binding != null) {
                binding.lyAlarmBubble.clearAnimation();
                binding.lyAlarmBubble.setVisibility(View.GONE);
            }
        }
    }

    private void onAlarmButtonClick(View v) {
        AlarmActivity.startWithType(getActivity(), 0);

        Analytics.logEvent("BpAlarmClick");
    }

    /**
     * The picker reports each day as UTC midnight. The end day gets (24 * 60 - 1) minutes,
     * 86,340,000 ms, added so the range runs to 23:59 of that day, and both ends are converted
     * back to local time.
     */
    private void onDateRangePicked(Pair<Long, Long> pair) {
        startTime = DateUtils.fromUtcTime(pair.first);
        // end of the selected day (23:59)
        endTime = DateUtils.fromUtcTime(pair.second + ((24 * 60 - 1) * 60 * 1000));

        // Only requests the load; the new records arrive later through the observers.
        viewModel.loadRecords(startTime, endTime);

        String startStr = DateUtils.formatDate(startTime, "MMM dd,yyyy");
        String endStr = DateUtils.formatDate(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(startStr + " - " + endStr);
    }

    private void onDateRangeClick(View v) {
        // The picker works in UTC milliseconds, so the current range is converted before being
        // preselected, and the calendar opens on the month of the range end.
        MaterialDatePicker picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toUtcTime(endTime))
                        .build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText("SELECT DATE RANGE")
                .build();

        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                onDateRangePicked(selection);
            }
        });

        picker.show(getChildFragmentManager(), "date_range");
    }

    private void onHistoryClick(View v) {
        HistoryActivity.start(getActivity(), 0);

        Analytics.logEvent("BpHistoryClick");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // startTime and endTime were already set in onCreateView, which runs before this, so the
        // first load uses the default range.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.loadRecords(startTime, endTime);

        observeViewModel();
        setupAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(v -> {
            onRetryClick(v);
        });
        binding.btnReminder.setOnClickListener(v -> {
            onAlarmButtonClick(v);
        });
        binding.btnPickDate.setOnClickListener(v -> {
            onDateRangeClick(v);
        });

        binding.btnAllHistory.setOnClickListener(v -> {
            onHistoryClick(v);
        });

        // clicks
        binding.lyAddAlarm.setOnClickListener(v -> {
            onBpAlarmClick(v);
        });

        binding.btnAddRecord.setOnClickListener(v -> {
            onAddClick(v);
        });

        // Default range: the start is built from the current date fields with the first field
        // reduced by one, at 00:00, and the end is the current date at 23:59.
        int[] nowDate = DateUtils.toDateFields(System.currentTimeMillis());

        startTime = DateUtils.toMillis(nowDate[0] - 1, nowDate[1], nowDate[2], 0, 0);
        endTime = DateUtils.toMillis(nowDate[0], nowDate[1], nowDate[2], 23, 59);

        String startStr = DateUtils.formatDate(startTime, "MMM dd,yyyy");
        String endStr = DateUtils.formatDate(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(startStr + " - " + endStr);

        // Uses the current sortMode so the label matches the mode the summary will use.
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        binding.btnLeft.setOnClickListener(v -> {
            onPrevSortClick(v);
        });
        binding.btnRight.setOnClickListener(v -> {
            onNextSortClick(v);
        });
        binding.tvMode.setOnClickListener(v -> {
            onSortLabelClick(v);
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the looping bubble animations on both bubbles.
        super.onDestroy();

        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }
}
