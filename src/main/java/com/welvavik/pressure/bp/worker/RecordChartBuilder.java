/*
 * Turns lists of blood pressure, blood sugar and heart rate records into bar charts drawn
 * off-screen into a bitmap. createChartBitmap picks a load method by type. That method turns the
 * newest-first list into oldest-first bar entries with a color and date label each, and finds the
 * lowest and highest values. A style method then sets up the renderer and axes, and an apply
 * method sets a padded y range, the data and the scroll position. The chart is measured and laid
 * out at four fifths of the screen width by 200 dp, then drawn into an ARGB bitmap. The x-axis
 * label formatters read the shared dateLabels field at draw time, so a chart must be drawn before
 * another load on the same builder replaces those labels.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer2;
import com.welvavik.pressure.bp.chart.renderer.YAxisGridRenderer;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Builds bitmap-rendered bar charts for BP, HR and BS records.
 */
public class RecordChartBuilder {

    /**
     * These three hold the list last loaded for each type. Each load method copies the public
     * field here, and its apply method reads the size for the x-axis length, the scroll target and
     * the highlighted bar.
     */
    private List<BpRecordModel> currentBpRecords;
    private List<HrRecordModel> currentHrRecords;
    private List<BsRecordModel> currentBsRecords;
    /**
     * Holds the date labels, oldest first and one per bar, where index i labels x = i. Each load
     * call rebuilds it, and every x-axis formatter reads it when drawing, so the last load
     * supplies the labels for any chart drawn afterwards.
     */
    private ArrayList<String> dateLabels;
    /**
     * These are public and are read when each load method runs, so assigning a new list before
     * createChartBitmap changes what is charted. hasAnyRecords and hasRecordsOfType call isEmpty
     * on them directly.
     */
    public List<BpRecordModel> bpRecords;
    public List<HrRecordModel> hrRecords;
    public List<BsRecordModel> bsRecords;

    /**
     * Keeps references to the caller's lists; nothing is copied or sorted here.
     */
    public RecordChartBuilder(List<BpRecordModel> bpRecords,
                              List<HrRecordModel> hrRecords,
                              List<BsRecordModel> bsRecords) {
        // The lists stay newest first, as the DAO gives them: the notifications read index 0 as
        // the latest record, and the load methods put index 0 at the last x position.
        this.bpRecords = bpRecords;
        this.hrRecords = hrRecords;
        this.bsRecords = bsRecords;
    }

    /**
     * Fills the given chart with the BP records.
     */
    private void loadBpChart(BarChart chart) {
        // A null list returns before any styling, leaving the chart with library defaults and no
        // data, and createChartBitmap still draws it.
        this.currentBpRecords = bpRecords;
        if (this.currentBpRecords == null) return;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<Integer> colorValues = new ArrayList<>();

        final float[] minYValue = {0};
        final float[] maxYValue = {0};
        dateLabels = new ArrayList<>();

        // Walking newest first and inserting at index 0 leaves colors, labels and entries oldest
        // first, in step with one another. With records newest, middle, oldest, i = 0 gets x = 2
        // and ends last, so the lists run oldest, middle, newest at x = 0, 1, 2, and dateLabels[x]
        // names the bar at x.
        for (int i = 0; i < currentBpRecords.size(); i++) {
            BpRecordModel data = currentBpRecords.get(i);
            int mSBP = data.getSystolic();
            int mDBP = data.getDiastolic();
            // One color per record, chosen from the systolic and diastolic pair together.
            colorValues.add(0,App.getInstance().getResources().getColor(HealthMetrics.bpLevelColor(mSBP, mDBP).second));
            dateLabels.add(0,DateUtils.formatDate(data.getDataChangesTime(), "M.dd"));
            // A two-value stacked entry with systolic first and diastolic second.
            yVals1.add(0,new BarEntry(currentBpRecords.size() - 1 - i, new float[]{mSBP, mDBP}));
            // Seeding from the first record keeps the initial 0 out of the minimum. With no
            // records the loop never runs and both bounds stay 0. The tracked range runs from the
            // lowest diastolic to the highest systolic.
            if (i == 0) {
                maxYValue[0] = mSBP;
                minYValue[0] = mDBP;
            }
            maxYValue[0] = Math.max(maxYValue[0], mSBP);
            minYValue[0] = Math.min(minYValue[0], mDBP);
        }

        // Styling runs before the data step, so the x maximum set there replaces the fixed 6.5
        // from styling.
        styleBpChart(chart);
        applyBpData(chart, yVals1, colorValues, maxYValue[0], minYValue[0]);
    }

    /**
     * Fills the given chart with the BS records, converted to the unit chosen in the settings.
     */
    private void loadBsChart(BarChart chart) {
        // Same flow as loadBpChart, with one value per bar.
        this.currentBsRecords = bsRecords;
        if (this.currentBsRecords == null) return;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<Integer> colorValues = new ArrayList<>();

        final float[] minYValue = {0};
        final float[] maxYValue = {0};
        dateLabels = new ArrayList<>();

        for (int i = 0; i < currentBsRecords.size(); i++) {
            BsRecordModel data = currentBsRecords.get(i);
            float mBS = data.getBloodSugar();
            // The color is chosen from the stored value and the record's state before any unit
            // conversion, so the level lookup sees the unconverted number.
            colorValues.add(0,App.getInstance().getResources().getColor(HealthMetrics.glucoseLevelColor(App.getInstance(), mBS, data.getState()).second));
            dateLabels.add(0,DateUtils.formatDate(data.getDataChangesTime(), "M.dd"));
            // A non-zero unit setting divides by 18, for example 126 becomes 7.0. The bar height,
            // value labels and y range then all use the converted number.
            int unit = SettingsPrefs.getBloodSugarUnit(App.getInstance());
            if (unit != 0) {
                mBS = mBS / 18.0f;
            }
            // The second stack value is 0, so each bar carries a single height. The heart rate
            // chart does the same.
            yVals1.add(0,new BarEntry(currentBsRecords.size() - 1 - i, new float[]{mBS, 0}));
            if (i == 0) {
                maxYValue[0] = mBS;
                minYValue[0] = mBS;
            }
            maxYValue[0] = Math.max(maxYValue[0], mBS);
            minYValue[0] = Math.min(minYValue[0], mBS);
        }

        styleBsChart(chart);
        applyBsData(chart, yVals1, colorValues, maxYValue[0], minYValue[0]);
    }

    /**
     * Fills the given chart with the HR records.
     */
    public void loadHrChart(BarChart chart) {
        // Same flow as loadBpChart, with the color depending on bpm alone.
        this.currentHrRecords = hrRecords;
        if (this.currentHrRecords == null) return;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<Integer> colorValues = new ArrayList<>();

        final float[] minYValue = {0};
        final float[] maxYValue = {0};
        dateLabels = new ArrayList<>();

        for (int i = 0; i < currentHrRecords.size(); i++) {
            HrRecordModel data = currentHrRecords.get(i);
            int mHR = data.getBpm();
            colorValues.add(0,App.getInstance().getResources().getColor(HealthMetrics.heartRateColor(mHR).second));
            dateLabels.add(0,DateUtils.formatDate(data.getDataChangesTime(), "M.dd"));
            yVals1.add(0,new BarEntry(currentHrRecords.size() - 1 - i, new float[]{mHR, 0}));
            if (i == 0) {
                maxYValue[0] = mHR;
                minYValue[0] = mHR;
            }
            maxYValue[0] = Math.max(maxYValue[0], mHR);
            minYValue[0] = Math.min(minYValue[0], mHR);
        }

        styleHrChart(chart);
        applyHrData(chart, yVals1, colorValues, maxYValue[0], minYValue[0]);
    }

    /**
     * The BP styling differs from the BS and HR versions only in installing CustomBarRenderer2
     * instead of CustomBarRenderer.
     */
    private void styleBpChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new CustomBarRenderer2(
                chart, chart.getAnimator(), chart.getViewPortHandler()));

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
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.getInstance().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
        // Limits of -0.5 and 6.5 give seven one-unit slots centred on x = 0 to 6, so bars 0.6 wide
        // stay inside the edges. The apply step raises the maximum when there are more than seven
        // records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        // Rounds the axis value to an index into dateLabels. A negative or past-the-end index
        // gives an empty label. A date equal to the previous slot's date is blanked, so a run of
        // same-day records shows one label: 3.01, 3.01, 3.02 draw as 3.01, blank, 3.02.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels == null || dateLabels.size() <= index) return "";
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) return "";
                return dateLabels.get(index);
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new YAxisGridRenderer(
                chart.getViewPortHandler(), yAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(App.getInstance().getResources().getColor(R.color.noti_grid_line_color));
        // Dashes are 1 dp drawn with a 6 dp gap, both converted to pixels for the screen density.
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{
                DensityUtils.dp2px(App.getInstance(), 1), DensityUtils.dp2px(App.getInstance(), 6)}, 0));
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getBoldTypeface());
        yAxis.setTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
        // Forcing six labels spaces them evenly between the axis limits set in the apply step, so
        // the step is a fifth of the span. For example, 65 to 165 gives 65, 85, 105, 125, 145 and
        // 165.
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        // Y labels are rounded to whole numbers, even for fractional blood sugar values.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0.f);
        chart.setDragOffsetX(100);
        // Extra space is given in left, top, right, bottom order.
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Same settings as styleBpChart except that the bar renderer is CustomBarRenderer.
     */
    private void styleBsChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new CustomBarRenderer(
                chart, chart.getAnimator(), chart.getViewPortHandler()));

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
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.getInstance().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels == null || dateLabels.size() <= index) return "";
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) return "";
                return dateLabels.get(index);
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new YAxisGridRenderer(
                chart.getViewPortHandler(), yAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(App.getInstance().getResources().getColor(R.color.noti_grid_line_color));
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{
                DensityUtils.dp2px(App.getInstance(), 1), DensityUtils.dp2px(App.getInstance(), 6)}, 0));
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getBoldTypeface());
        yAxis.setTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0.f);
        chart.setDragOffsetX(100);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Identical to styleBsChart, including the renderer.
     */
    private void styleHrChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new CustomBarRenderer(
                chart, chart.getAnimator(), chart.getViewPortHandler()));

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
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.getInstance().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels == null || dateLabels.size() <= index) return "";
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) return "";
                return dateLabels.get(index);
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new YAxisGridRenderer(
                chart.getViewPortHandler(), yAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(App.getInstance().getResources().getColor(R.color.noti_grid_line_color));
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{
                DensityUtils.dp2px(App.getInstance(), 1), DensityUtils.dp2px(App.getInstance(), 6)}, 0));
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getBoldTypeface());
        yAxis.setTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0.f);
        chart.setDragOffsetX(100);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Derives a padded y range snapped to round numbers. The range is max minus min but at least a
     * fifth of max, and the padding is a fifth of that range. With a systolic peak of 140 and a
     * diastolic low of 80: range 60, padding 12, minimum floor(68 / 5) * 5 = 65, span 140 + 12 -
     * 65 = 87 rounded up to 100, so the axis runs from 65 to 165.
     */
    private void applyBpData(BarChart chart, ArrayList<BarEntry> yVals1,
                             ArrayList<Integer> colorValues,
                             float maxYValue, float minYValue) {
        float range = maxYValue - minYValue;
        float minRange = maxYValue / 5.0f;
        // The floor on the range matters when all values are equal. For heart rates that are all
        // 70, the range of 0 becomes 14 and the padding 2.8. The minimum is then 65 and the span
        // 7.8 rounds up to 10, giving an axis of 65 to 75.
        range = Math.max(range, minRange);
        float padding = range / 5.0f;
        try {
            // The lower bound is clamped at 0 and then rounded down to a multiple of 5.
            float yLeftMin = (int) Math.floor(Math.max(minYValue - padding, 0) / 5.0f) * 5;
            float yLeftMax = maxYValue + padding - yLeftMin;
            // Spans under 25 round up to a multiple of 5 and larger ones to a multiple of 25, and
            // the result is added back onto the minimum. With no records, every bound stays 0.
            yLeftMax = yLeftMax < 25 ?
                    ((int) Math.ceil(yLeftMax / 5.0f) * 5) :
                    ((int) Math.ceil(yLeftMax / 25.0f) * 25);
            yLeftMax = yLeftMin + yLeftMax;

            chart.getAxisLeft().setAxisMaximum(yLeftMax);
            chart.getAxisLeft().setAxisMinimum(yLeftMin);

            // Widens the x-axis to cover every record while the visible window stays at most 6.5
            // units wide, so with more than seven records the older bars lie outside the window.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, currentBpRecords.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);

            // Resets any zoom or offset before the new data is set.
            chart.fitScreen();
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setHighlightEnabled(false);
            set1.setValueTypeface(TypefaceCache.getBoldTypeface());
            set1.setValueTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
            // Whole-number value labels formatted for the device locale.
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), "%.0f", value);
                }
            });
            // colorValues holds one color per record, in the same oldest-first order as the
            // entries. How the colors map onto the stacked bars is decided by the installed
            // renderer.
            set1.setColors(colorValues);
            set1.setDrawIcons(true);
            set1.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            // Bars take 0.6 of each one-unit slot, leaving a gap of 0.4 between neighbours.
            data.setBarWidth(0.6f);

            chart.setData(data);
            // The newest record sits at x = size - 1, for example x = 9 with ten records, so
            // moving the view there brings the latest bars into the window.
            chart.moveViewTo(currentBpRecords.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // Requests a highlight on the newest bar of data set 0, the only set.
            chart.highlightValue(currentBpRecords.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same computation as applyBpData on the possibly converted values. Readings of 5.5 to 7.0
     * give range 1.5, padding 0.3 and minimum floor(5.2 / 5) * 5 = 5. The span of 2.3 rounds up to
     * 5, so the axis runs from 5 to 10 with labels 5 through 10.
     */
    private void applyBsData(BarChart chart, ArrayList<BarEntry> yVals1,
                             ArrayList<Integer> colorValues,
                             float maxYValue, float minYValue) {
        float range = maxYValue - minYValue;
        float minRange = maxYValue / 5.0f;
        range = Math.max(range, minRange);
        float padding = range / 5.0f;
        try {
            float yLeftMin = (int) Math.floor(Math.max(minYValue - padding, 0) / 5.0f) * 5;
            float yLeftMax = maxYValue + padding - yLeftMin;
            yLeftMax = yLeftMax < 25 ?
                    ((int) Math.ceil(yLeftMax / 5.0f) * 5) :
                    ((int) Math.ceil(yLeftMax / 25.0f) * 25);
            yLeftMax = yLeftMin + yLeftMax;

            chart.getAxisLeft().setAxisMaximum(yLeftMax);
            chart.getAxisLeft().setAxisMinimum(yLeftMin);

            chart.getXAxis().setAxisMaximum(Math.max(6.5f, currentBsRecords.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);

            chart.fitScreen();
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setHighlightEnabled(false);
            set1.setValueTypeface(TypefaceCache.getBoldTypeface());
            set1.setValueTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
            // One decimal place in the device locale's format, under either unit setting.
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), "%.1f", value);
                }
            });
            set1.setColors(colorValues);
            set1.setDrawIcons(true);
            set1.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);

            chart.setData(data);
            chart.moveViewTo(currentBsRecords.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(currentBsRecords.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same computation as applyBpData on bpm values, with whole-number value labels.
     */
    private void applyHrData(BarChart chart, ArrayList<BarEntry> yVals1,
                             ArrayList<Integer> colorValues,
                             float maxYValue, float minYValue) {
        float range = maxYValue - minYValue;
        float minRange = maxYValue / 5.0f;
        range = Math.max(range, minRange);
        float padding = range / 5.0f;
        try {
            float yLeftMin = (int) Math.floor(Math.max(minYValue - padding, 0) / 5.0f) * 5;
            float yLeftMax = maxYValue + padding - yLeftMin;
            yLeftMax = yLeftMax < 25 ?
                    ((int) Math.ceil(yLeftMax / 5.0f) * 5) :
                    ((int) Math.ceil(yLeftMax / 25.0f) * 25);
            yLeftMax = yLeftMin + yLeftMax;

            chart.getAxisLeft().setAxisMaximum(yLeftMax);
            chart.getAxisLeft().setAxisMinimum(yLeftMin);

            chart.getXAxis().setAxisMaximum(Math.max(6.5f, currentHrRecords.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);

            chart.fitScreen();
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setHighlightEnabled(false);
            set1.setValueTypeface(TypefaceCache.getBoldTypeface());
            set1.setValueTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(App.getInstance().getResources().getColor(R.color.noti_sub_txt_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), "%.0f", value);
                }
            });
            set1.setColors(colorValues);
            set1.setDrawIcons(true);
            set1.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);

            chart.setData(data);
            chart.moveViewTo(currentHrRecords.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(currentHrRecords.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check whether records exist for any measurement type.
     * @return true if at least one of BP/BS/HR records is non-empty
     */
    public boolean hasAnyRecords() {
        return !bpRecords.isEmpty() || !hrRecords.isEmpty() || !bsRecords.isEmpty();
    }

    /**
     * Check whether records exist for a specific alarm/measurement type.
     * @param type charType from AlarmType (0=BP, 1=BS, 2=HR)
     * @return true if the corresponding records list is non-empty
     */
    public boolean hasRecordsOfType(@AlarmType int type) {
        // The case numbers match those in createChartBitmap, so true here means that type's chart
        // gets entries. Type 3 and unknown values give false.
        switch (type) {
            case 0:
                return !bpRecords.isEmpty();
            case 1:
                return !bsRecords.isEmpty();
            case 2:
                return !hrRecords.isEmpty();
            default:
                return false;
        }
    }

    /**
     * Create a chart bitmap for the given AlarmType.
     * @param context context for chart construction
     * @param charType one of AlarmType constants (0=BP, 1=BS, 2=HR)
     * @return rendered chart bitmap, or null for type 3 or on failure
     */
    public Bitmap createChartBitmap(Context context, @AlarmType int charType) {
        // Holds the chart for whichever of the three types is chosen.
        BarChart bpBarChart = null;
        // Each case builds a fresh chart, so no styling carries over from an earlier call. A value
        // outside 0 to 3 matches no case and leaves the chart null, so the size lookup below
        // throws and its catch returns null.
        switch (charType) {
            case 0:
                try {
                    bpBarChart = new BarChart(context);
                    loadBpChart(bpBarChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case 1:
                try {
                    bpBarChart = new BarChart(context);
                    loadBsChart(bpBarChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case 2:
                try {
                    bpBarChart = new BarChart(context);
                    loadHrChart(bpBarChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case 3:
                // no single chart is drawn for this type
                return null;
        }

        try {
            // Width is four fifths of the screen, for example 864 px on a 1080 px screen, and
            // height is 200 dp converted to pixels.
            int width = DensityUtils.getScreenWidth(bpBarChart.getContext()) * 4 / 5;
            int height = DensityUtils.dp2px(bpBarChart.getContext(), 200);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The chart is never attached to a window, so it is measured and laid out by hand at
            // the bitmap size. Layout gives the view the size the chart library plots into before
            // draw runs.
            bpBarChart.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            );
            bpBarChart.layout(0, 0, width, height);
            Canvas c = new Canvas(bitmap);
            // Draws synchronously into the bitmap, taking the x labels from dateLabels as it
            // stands at this moment.
            bpBarChart.draw(c);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
