/*
 * Shows a blood sugar summary screen: the latest reading, running averages over several time
 * windows, a scrollable bar chart of readings, a pie chart counting readings per glucose level, a
 * short history list and recommended articles. Records arrive through two HistoryViewModel
 * LiveData streams. Each delivery replaces the records field and drives updateStatistics, which
 * fills the text views and rebuilds both charts from that one list. A unit change re-renders from
 * the stored records, while a state change goes to the view model as a filter. The list is read
 * newest first.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer;
import com.welvavik.pressure.bp.chart.renderer.YAxisGridRenderer;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BloodSugarDetailFragment extends BaseFragment {

    private HistoryViewModel historyViewModel;
    /**
     * Package-visible so AlarmDismissListener can reach the alarm bubble views.
     */
    FragmentBloodSugarDetailBinding binding;

    /**
     * When false, updateStatistics converts each reading with UnitConverter.toMmolL before
     * display. Level colors are still computed from the stored value.
     */
    private boolean mgDlUnit = true;
    /**
     * This is the current state filter from settings; onStateChanged shows -1 as "all".
     */
    @BloodSugarState
    private int state = 0;

    /**
     * Copy of the last list delivered by either LiveData stream, newest first. It is null until
     * the first delivery, and updateStatistics and renderPieChart then draw nothing.
     */
    private ArrayList<BsRecordModel> records;
    /**
     * These are the x-axis labels, rebuilt by updateStatistics so that dates.get(x) is the date of
     * the bar at position x.
     */
    private ArrayList<String> dates;
    private BsHistoryAdapter adapter;

    /**
     * Only stores the picked state in settings; the field, the label and the filter change in
     * onStateChanged.
     */
    private void openStatePicker(View view) {
        BsStateDialogPicker.showWithAll(state, getChildFragmentManager(),
                (itemState) -> SettingsPrefs.getInstance().setBloodSugarState(itemState));
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 1);
        Analytics.logEvent("BsHistoryClick");
    }

    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), 1);
        Analytics.logEvent("BsAlarmClick");
    }

    private void onAddClick(View view) {
        // Hands the latest record to the add screen, or an empty model when nothing has loaded
        // yet.
        AddBloodSugarActivity.start(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BsRecordModel());
        Analytics.logEvent("AddBsClick");
    }

    public static BloodSugarDetailFragment newInstance() {
        return new BloodSugarDetailFragment();
    }

    /**
     * Sets a y-axis range padded around the readings and snapped to round numbers, then attaches
     * the bar data and scrolls to the newest bar. The padding norm is a fifth of the spread, but
     * never less than a twenty-fifth of the maximum, so a flat series still gets room. Example:
     * max 120 and min 80 give norm 8, bottom floor(72/5)*5 = 70, and span 120+8-70 = 58 rounded up
     * to 75. The axis then runs 70 to 145, and the six forced labels fall on 70, 85, 100, 115, 130
     * and 145.
     */
    private void renderBarChart(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float maxValue, float minValue) {
        float norm = maxValue - minValue;
        norm = Math.max(norm, maxValue / 5f) / 5f;
        try {
            // The bottom is clamped at zero and rounded down to a multiple of 5.
            float cursor =
                    (int) Math.floor(Math.max(minValue - norm, 0) / 5f) * 5;
            float range = maxValue + norm - cursor;
            // Spans under 25 round up to a multiple of 5, larger ones to a multiple of 25. For
            // example, mmol/L readings of 5.0 to 6.2 give bottom 0 and span 6.45, rounded to 10.
            if (range < 25) {
                range =
                        (int) Math.ceil(range / 5f) * 5;
            } else {
                range =
                        (int) Math.ceil(range / 25f) * 25;
            }
            barChart.getAxisLeft().setAxisMaximum(range + cursor);
            barChart.getAxisLeft().setAxisMinimum(cursor);

            // The axis always spans at least seven bar slots (-0.5 to 6.5). With more records it
            // grows to the last bar while the viewport keeps showing 6.5 units, so older bars are
            // reached by dragging.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(6.5f);

            // Resets any earlier zoom and drag so the new axis limits apply from the default view.
            barChart.fitScreen();

            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setHighlightEnabled(false);
            set.setValueTypeface(TypefaceCache.getBoldTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            // Bar values are printed with one decimal in the default locale, matching the text
            // views.
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), "%.1f", value);
                }
            });
            // One color per record, in the same oldest-to-newest order as the entries.
            set.setColors(colors);
            set.setDrawIcons(true);
            set.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSet = new ArrayList<>();
            dataSet.add(set);
            BarData data = new BarData(dataSet);
            data.setBarWidth(0.6f);
            barChart.setData(data);
            // Scrolls so the newest bar, at x = records.size() - 1, is in view, then highlights
            // it.
            barChart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one slice per glucose level that has at least one reading, sized by its count.
     * HealthMetrics.glucoseLevelIndex must return 0 to 3 for each record, since its result indexes
     * the four counters. Example: counts {3, 0, 1, 0} give two slices, 3 and 1, colored with the
     * level 0 and level 2 colors.
     */
    private void renderPieChart(PieChart pieChart) {
        if (records == null) {
            return;
        }
        int[] levels = new int[]{0, 0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            int level = HealthMetrics.glucoseLevelIndex(getContext(), records.get(i).getBloodSugar(), records.get(i).getState());
            levels[level]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            // Empty levels are skipped, and a color is appended only alongside an entry, so
            // entries and colors stay index-aligned.
            if (levels[i] <= 0) {
                continue;
            }
            // The entry label is the count, but configurePieChart makes entry labels transparent.
            entries.add(new PieEntry(levels[i], String.valueOf(levels[i])));
            switch (i) {
                case 0:
                    colors.add(getResources().getColor(R.color.color_bs_level_0));
                    break;
                case 1:
                    colors.add(getResources().getColor(R.color.color_bs_level_1));
                    break;
                case 2:
                    colors.add(getResources().getColor(R.color.color_bs_level_2));
                    break;
                case 3:
                    colors.add(getResources().getColor(R.color.color_bs_level_3));
                    break;
            }
        }

        PieDataSet set;
        set = new PieDataSet(entries, "Blood Sugar");
        set.setColors(colors);
        // With no selection shift and no slice gaps, the slices form a closed ring.
        set.setSelectionShift(0f);
        set.setSliceSpace(0f);
        set.setValueLineColor(0);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // With no records, a single grey placeholder slice fills the ring. Its values are hidden
        // by the setDrawValues(false) call below.
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        ChartData<IPieDataSet> data = new PieData(set);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceCache.getBoldTypeface());
        data.setDrawValues(records.size() != 0);
        pieChart.setData(data);

        // The center shows the record count; old highlights are cleared and the chart is redrawn
        // with the new data.
        pieChart.setCenterText(buildCenterText());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }


    /**
     * All four observers use the fragment as lifecycle owner, so LiveData delivers to them only
     * once the fragment is started. By then onActivityCreated has also created the adapter these
     * callbacks use. The guide stream shows the guide bubble, and the plain records stream hides
     * it.
     */
    private void observeViewModels() {
        historyViewModel.getRecords()
                .observe(BloodSugarDetailFragment.this, records -> onRecordsLoaded(records));

        historyViewModel.getGuideRecords()
                .observe(BloodSugarDetailFragment.this, records -> onRecordsRefreshed(records));


        SettingsPrefs.getInstance().liveData.getSugarUnit()
                .observe(BloodSugarDetailFragment.this, unit -> onUnitChanged(unit));
        SettingsPrefs.getInstance().liveData.getSugarState()
                .observe(BloodSugarDetailFragment.this, state -> onStateChanged(state));
    }

    /**
     * Builds a two-line center label: the count, then "In total". The count gets the larger size
     * and darker color. Spans for the second line start at total.length() + 1 to skip the newline.
     * Example: for 12 records the text is "12\nIn total", the count spans cover 0 to 2 and the
     * label spans cover 3 to 11.
     */
    private SpannableString buildCenterText() {
        String total = String.valueOf(records.size());
        SpannableString ss = new SpannableString(String.format(Locale.getDefault(), "%s\n%s", total, "In total"));
        // Typeface spans are applied only on API 28 and above; sizes and colors apply on every
        // version.
        if (Build.VERSION.SDK_INT >= 28) {
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getExtraBoldTypeface()), 0, total.length(), 0);
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getBoldTypeface()), total.length() + 1, ss.length(), 0);
        }
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, total.length(), 0);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), total.length() + 1, ss.length(), 0);
        // Sizes come from integer resources converted from dp to pixels, because AbsoluteSizeSpan
        // with one argument takes pixels.
        ss.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, total.length(), 0);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp14))), total.length() + 1, ss.length(), 0);
        return ss;
    }

    /**
     * update latest & average value
     */
    private void updateStatistics() {
        if (records == null) {
            return;
        }
        // These three lists are filled back to front with add(0, ...), so the oldest record ends
        // at index 0. Bar x = records.size() - 1 - i puts record i at that same index, which keeps
        // entries, colors and dates aligned. Example: with three records, record 0 (the newest) is
        // bar 2 and dates.get(2).
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dates = new ArrayList<>();

        // The window boundaries are midnight two days ago (today plus the two previous days),
        // midnight of the week start given by DateUtils.getDayOfWeekOffset, and the month and year
        // starts built by DateUtils.toMillis from today's fields.
        long currTime = System.currentTimeMillis();

        int[] currDate = DateUtils.toDateFields(currTime);
        int[] date = DateUtils.toDateFields(currTime - TimeUnit.DAYS.toMillis(2));
        long threeDayTime = DateUtils.toMillis(date[0], date[1], date[2], 0, 0);
        date = DateUtils.toDateFields(currTime - TimeUnit.DAYS.toMillis(DateUtils.getDayOfWeekOffset(currTime, null)));
        long monday = DateUtils.toMillis(date[0], date[1], date[2], 0, 0);
        long monthTime = DateUtils.toMillis(currDate[0], currDate[1], 0, 0, 0);
        long yearTime = DateUtils.toMillis(currDate[0], 0, 0, 0, 0);
        // The statistics stay 0 when there are no records. A window average also stays 0 when no
        // record falls inside that window.
        float total = 0, recent = 0, aveAll = 0, aveWeek = 0, aveMonth = 0, aveYear = 0, ave3Day = 0, max = 0, min = 0;
        int aveCount = 0;
        for (int i = 0; i < records.size(); i++) {
            aveCount++;
            BsRecordModel record = records.get(i);
            float value = record.getBloodSugar();
            // The level color uses the stored value and the record's own state, before any unit
            // conversion.
            colors.add(0, getResources().getColor(HealthMetrics.glucoseLevelColor(getContext(), record.getBloodSugar(), record.getState()).second));
            dates.add(0, DateUtils.formatDate(record.getDataChangesTime(), "M.dd"));
            if (!mgDlUnit) {
                value = UnitConverter.toMmolL(value);
            }
            barEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{value, 0}));
            long time = record.getDataChangesTime();
            total += value;
            // The first record, the newest, gives the latest value and seeds max and min.
            if (i == 0) {
                recent = value;
                max = value;
                min = value;
            }
            max = Math.max(max, value);
            min = Math.min(min, value);
            // Each window average is refreshed from the running total while records still fall
            // inside the window. Once the newest-first list leaves a window, that average stops
            // changing. Example: readings of 100 today, 120 yesterday and 90 five days ago give
            // ave3Day = 220/2 = 110 and aveAll = 310/3 = 103.3.
            if (time > threeDayTime) {
                ave3Day = total / aveCount;
            }
            if (time > monday) {
                aveWeek = total / aveCount;
            }
            if (time > monthTime) {
                aveMonth = total / aveCount;
            }
            if (time > yearTime) {
                aveYear = total / aveCount;
            }
        }
        // Math.max keeps an empty list from dividing by zero, which leaves the overall average at
        // 0.
        aveAll = total / Math.max(1, aveCount);
        binding.tvRecentValue.setText(String.format(Locale.getDefault(), "%.1f", recent));
        binding.tvAve3dayValue.setText(String.format(Locale.getDefault(), "%.1f", ave3Day));
        binding.tvAveWeekValue.setText(String.format(Locale.getDefault(), "%.1f", aveWeek));
        binding.tvAveMonthValue.setText(String.format(Locale.getDefault(), "%.1f", aveMonth));
        binding.tvAveYearValue.setText(String.format(Locale.getDefault(), "%.1f", aveYear));
        binding.tvAveAllValue.setText(String.format(Locale.getDefault(), "%.1f", aveAll));

        // Each refresh reconfigures the charts, including fresh renderers, before setting their
        // data.
        configureBarChart(binding.barChart);
        renderBarChart(binding.barChart, barEntries, colors, max, min);

        configurePieChart(binding.pieChart);
        renderPieChart(binding.pieChart);
    }

    /**
     * Sets up a horizontally draggable, non-zoomable bar chart with one bar per integer x
     * position, date labels below and a dashed grid on the left axis. The axis limits and the data
     * come later from renderBarChart.
     */
    private void configureBarChart(BarChart mChart) {
        mChart.setLogEnabled(false);
        mChart.setRenderer(new CustomBarRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");

        mChart.setHighlightFullBarEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setHighlightPerDragEnabled(false);

        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        mChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis;
        {   // X-Axis Style
            xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(true);
            xAxis.setAxisLineWidth(1f);
            xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));

            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(true);
            xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
            xAxis.setTypeface(TypefaceCache.getBoldTypeface());
            xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

            // The range -0.5 to 6.5 centers seven bars on positions 0 to 6, and renderBarChart
            // widens the maximum when there are more records.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(6.5f);

            xAxis.setGranularity(1f);

            xAxis.setYOffset(12);

            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Labels are rounded to a bar index. Positions outside dates get an empty
                    // label, and so do bars on the same day as the previous bar, so each day is
                    // written once.
                    int pos = Math.round(value);
                    if (pos < 0) {
                        return "";
                    }
                    if (dates == null || dates.size() <= (pos)) {
                        return "";
                    }
                    if (pos > 0 && dates.get(pos).equals(dates.get(pos - 1))) {
                        return "";
                    }
                    return dates.get(pos);
                }
            });
        }

        YAxis left;
        {   // * Y-Axis Style * //
            mChart.getAxisRight().setEnabled(false);

            left = mChart.getAxisLeft();

            mChart.setRendererLeftYAxis(new YAxisGridRenderer(
                    mChart.getViewPortHandler(), left, mChart.getTransformer(YAxis.AxisDependency.LEFT)));

            left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            left.setDrawAxisLine(false);
            left.setDrawGridLines(true);
            left.setGridLineWidth(2f);
            left.setGridColor(getResources().getColor(R.color.grid_line_color));
            left.setGridDashedLine(new DashPathEffect(new float[]{DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 6)}, 0f));
            left.setDrawLabels(true);
            left.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
            left.setTypeface(TypefaceCache.getBoldTypeface());
            left.setTextColor(getResources().getColor(R.color.text_light_color));
            // Forcing exactly six labels gives five equal steps across the range. Because
            // renderBarChart makes that range a multiple of 5, the steps are whole numbers,
            // matching the rounded labels below.
            left.setLabelCount(6, true);
            left.setXOffset(12);

            left.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf(Math.round(value));
                }
            });
        }


        mChart.setMinOffset(0f);
        mChart.setDragOffsetX(100f);
        mChart.setExtraOffsets(0, 24, 12, 12);


        mChart.getLegend().setEnabled(false);

        mChart.setMarker(null);
        mChart.setDrawMarkers(false);
        mChart.setDrawBarShadow(false);
        // Values are drawn inside the bars rather than above them.
        mChart.setDrawValueAboveBar(false);
    }

    /**
     * Sets up a donut chart with a white hole at 60% radius. The transparent circle sits at the
     * same radius with full alpha, so no translucent ring shows. Rotation and tap highlighting are
     * off and entry labels are transparent, leaving only the values and the center text.
     */
    private void configurePieChart(PieChart mChart) {
        mChart.setLogEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setUsePercentValues(false);
        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleRadius(60f);
        mChart.setHoleColor(getResources().getColor(R.color.white));

        mChart.setTransparentCircleRadius(60f);
        mChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        mChart.setTransparentCircleAlpha(255);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);

        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        mChart.getLegend().setEnabled(false);

        mChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Must run before any records or unit callback arrives, since those callbacks use the adapter
     * without a null check.
     */
    private void setupHistoryList() {
        adapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * blood sugar unit changed:
     * 0: mg/dL
     * otherwise: mmol/L
     */
    private void onUnitChanged(Integer unit) {
        // Any unit code other than 0 selects mmol/L for the text views and the charts.
        mgDlUnit = unit == 0;
        binding.tvRecentUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);

        binding.tvAve3dayUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveWeekUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveMonthUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveYearUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveAllUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);

        // Recomputes the statistics and charts from the stored records in the new unit; the list
        // adapter is only told to redraw.
        updateStatistics();
        adapter.notifyDataSetChanged();
    }

    /**
     * system blood sugar state changed
     */
    private void onStateChanged(Integer systemState) {
        state = systemState;
        binding.tvState.setText(systemState == -1 ? getString(R.string.all) : HealthMetrics.fastingStateLabel(getContext(), systemState));
        // The state is also handed to the view model as the record filter.
        historyViewModel.filterByState(state);
    }

    private void onInfoClick(InfoCateModel info, View view) {
        InfoDetailActivity.start(getContext(), info);
    }

    /**
     * hides the guide bubble, shows the records and the recommended infos
     */
    private void onRecordsLoaded(List<BsRecordModel> records) {
        if (binding == null) {
            return;
        }
        // This also removes any guide shown earlier by onRecordsRefreshed.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        this.records = new ArrayList<>(records);
        updateStatistics();
        // The history list shows at most the first four, newest records.
        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
        // recommend infos
        InfoViewModel infoViewModel = new InfoViewModel();
        List<InfoCateModel> singles = infoViewModel.getDiabetesCategories();
        ArrayList<InfoCateModel> infos = new ArrayList<>();
        // Picks recommendations from the newest reading's level, classified with the fragment's
        // state filter rather than the record's own state. With no records, level 1 is used. The
        // entries are fixed positions in getDiabetesCategories, so that list must hold at least 15
        // items. A level outside 0 to 3 adds nothing.
        int level = records.isEmpty() ? 1 : HealthMetrics.glucoseLevelIndex(getContext(), records.get(0).getBloodSugar(), state);
        switch (level) {
            case 0:
                infos.add(singles.get(6));
                infos.add(singles.get(11));
                break;
            case 1:
                infos.add(singles.get(5));
                infos.add(singles.get(9));
                break;
            case 2:
                infos.add(singles.get(12));
                infos.add(singles.get(7));
                break;
            case 3:
                infos.add(singles.get(9));
                infos.add(singles.get(13));
                infos.add(singles.get(14));
                break;
        }
        // Keeps the container's first child and drops the rest, so repeated loads replace earlier
        // items instead of stacking them. The layout must already have that first child.
        View sponsor = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(sponsor);
        for (InfoCateModel info : infos) {
            // With attachToRoot true, each item is added to the container as it is inflated.
            ItemInsightsRecommendBinding item = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            item.cover.setImageResource(info.getInfoCover());
            item.title.setText(info.getInfoTitle());
            item.getRoot().setOnClickListener(v -> onInfoClick(info, v));
        }

        // alarm guide?
        if (!records.isEmpty() && SettingsPrefs.canShowAlarmGuide(getContext(), 1)) {
            // The alarm dialog is offered only once: the guide flag is cleared before showing it,
            // and only when records exist. On dismiss, AlarmDismissListener shows the alarm
            // bubble.
            SettingsPrefs.hideAlarmGuide(getContext(), 1);
            SetAlarmDialogFragment.showNewAlarm(1, getChildFragmentManager(), new AlarmDismissListener(BloodSugarDetailFragment.this));
        }
    }

    /**
     * shows the guide bubble and the records
     */
    private void onRecordsRefreshed(List<BsRecordModel> records) {
        // Unlike onRecordsLoaded, this leaves the recommendations and the alarm guide untouched.
        if (binding == null) {
            return;
        }
        // Scrolls to the top so the guide mask and floating bubble are in view.
        binding.scrollView.scrollTo(0, 0);

        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        this.records = new ArrayList<>(records);
        updateStatistics();
        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onFabClick(View view) {
        goBack();
    }

    private void onAlarmInfoClick(View view) {
        // Same action as onAlarmClick: both buttons open the alarm screen with type 1 and log the
        // same event.
        AlarmActivity.startWithType(getActivity(), 1);
        Analytics.logEvent("BsAlarmClick");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, not to the activity.
        historyViewModel = new ViewModelProvider(BloodSugarDetailFragment.this).get(HistoryViewModel.class);
        observeViewModels();

        setupHistoryList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching; the returned root is attached by the fragment
        // manager.
        binding = FragmentBloodSugarDetailBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(v -> onFabClick(v));
        binding.btnReminder.setOnClickListener(v -> onAlarmInfoClick(v));
        binding.btnSelectState.setOnClickListener(v -> openStatePicker(v));
        binding.btnAllHistory.setOnClickListener(v -> onHistoryClick(v));
        binding.lyAddAlarm.setOnClickListener(v -> onAlarmClick(v));
        binding.btnAddRecord.setOnClickListener(v -> onAddClick(v));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bubble animations. A delayed hide posted by AlarmDismissListener may still run
        // later, and it checks binding itself.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }
}
