/*
 * Shows one blood-pressure reading passed in the launching intent, with its level, colour, range,
 * description, tags and three recommended articles, plus a bar chart of all stored readings.
 * onCreate reads the record, bumps a result-view counter that may open a rating tip dialog, starts
 * the history query and binds the detail views at once. The chart is filled later, when the
 * history LiveData emits, through onHistoryLoaded, bindChartData, styleBarChart and drawBarData.
 * The records and dateLabels fields are shared between chart building and the X-axis label
 * formatter. Opened from the add flow the screen offers Done; opened from history it offers
 * Delete, which removes the record on a worker thread and closes.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer2;
import com.welvavik.pressure.bp.chart.renderer.YAxisGridRenderer;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoViewModel;
import com.welvavik.pressure.bp.ui.setting.BriveZoTipDialogFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import app.util.AdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodPressureResultActivity extends BaseActivity {

    /**
     * Intent extra keys written by startFromAdd and startFromHistory and read back in onCreate.
     */
    public static final String EXTRA_IS_FROM_ADD = "KEY_IS_FROM_ADD";
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    private HistoryViewModel historyViewModel;
    private ActivityBloodPressureResultBinding binding;
    /**
     * Every reading returned by the history query, in the view model's order; null until the first
     * emission, and bindChartData does nothing while it is null.
     */
    private ArrayList<BpRecordModel> records;
    private BpRecordModel record;
    private boolean isFromAdd = false;
    /**
     * One "M.dd" label per bar, indexed by the bar's x position; rebuilt on each chart bind and
     * read by the X-axis formatter.
     */
    private ArrayList<String> dateLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodPressureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setColor(this, R.color.blue_color);
        StatusBarUtils.setLightMode(this, false);

        // A failure while unpacking the extras is only logged, so record stays null and the null
        // check below closes the screen.
        try {
            isFromAdd = getIntent().getBooleanExtra(EXTRA_IS_FROM_ADD, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // The counter is incremented before it is read, so the first result view reads 1. The tip
        // shows from the second view onward until the user has rated. It also shows on every tenth
        // view (10, 20, ...) while neither a five-star rating nor feedback is stored.
        SettingsPrefs.incrementShowResultCount(this);
        int curViewResultAmount = SettingsPrefs.getShowResultCount(this);
        if ((!SettingsPrefs.RateStore.isRateMe(this) && curViewResultAmount >= 2) ||
                (!SettingsPrefs.RateStore.isRateFiveStar(this) && !SettingsPrefs.RateStore.isRateFeedback(this)
                        && curViewResultAmount % 10 == 0)) {
            BriveZoTipDialogFragment.show(getSupportFragmentManager());
        }

        PageTracker.track(this, "BpResult");
        // The history query is asynchronous, so the chart fills in after the detail views below,
        // which need only the record itself.
        loadHistory();
        bindRecordDetails();

    }

    /**
     * Opens the article behind a tapped recommendation card.
     */
    private void openInfoDetail(InfoCateModel model, View view) {
        InfoDetailActivity.start(BloodPressureResultActivity.this, model);
    }



    /**
     * Derives the Y range from the lowest diastolic and highest systolic value, pads it, and
     * rounds it to steps of 5 or 25. It then builds the data set and scrolls to the last bar.
     * Example with max 140 and min 80: interval = max(60, 28) / 5 = 12, and min = floor(68 / 5) *
     * 5 = 65. The span is 152 - 65 = 87, which rounds up to 100, so the axis runs from 65 to 165.
     */
    private void drawBarData(BarChart chartView, ArrayList<BarEntry> values, ArrayList<Integer> barResColor,
                             float maxValue, float minValue) {
        //refresh barChartView
        float delta = maxValue - minValue;
        float interval = maxValue / 5.0f;
        try{
            interval = (float) Math.max(delta, interval);
            interval = interval / 5.0f;
            // The padded minimum is clamped at 0, then floored to a multiple of 5.
            minValue = Math.max(minValue - interval, 0);
            minValue = (int) Math.floor(minValue / 5.0f) * 5;
            float intervalDelta = ((maxValue + interval) - minValue);
            float maxRange;
            // Spans under 25 round up to a multiple of 5; larger spans round up to a multiple of
            // 25. Example: max 120 and min 118 give a span of 14.8, which rounds to 15, so the
            // axis runs from 110 to 125.
            if (intervalDelta < 25) {
                maxRange = (int) Math.ceil(intervalDelta / 5.0f);
                maxRange = maxRange * 5;
            } else {
                maxRange = (int) Math.ceil(intervalDelta / 25.0f);
                maxRange = maxRange * 25;
            }
            maxRange = maxRange + minValue;
            YAxis leftYAxis = chartView.getAxisLeft();
            leftYAxis.setAxisMaximum(maxRange);
            leftYAxis.setAxisMinimum(minValue);

            // Seven slots (-0.5 to 6.5) are always shown. With more than seven readings the axis
            // extends to the last index + 0.5, and the visible window stays 6.5 wide, so the user
            // drags to see the rest.
            chartView.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chartView.setVisibleXRangeMaximum(6.5f);
            chartView.fitScreen();

            BarDataSet barChartRenderer2 = new BarDataSet(values, "");
            barChartRenderer2.setVisible(true);
            barChartRenderer2.setDrawValues(true);
            barChartRenderer2.setHighlightEnabled(false);
            barChartRenderer2.setValueTypeface(TypefaceCache.getBoldTypeface());
            barChartRenderer2.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barChartRenderer2.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barChartRenderer2.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Bar values are drawn as whole numbers.
                    return String.format(Locale.getDefault(), "%.0f", value);
                }
            });
            barChartRenderer2.setColors(barResColor);
            barChartRenderer2.setDrawIcons(true);
            barChartRenderer2.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barChartRenderer2);
            BarData chartData = new BarData(dataSets);
            chartData.setBarWidth(0.6f);
            chartView.setData(chartData);
            // Scrolls to and highlights the bar at the highest index, which bindChartData gives to
            // records.get(0).
            chartView.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chartView.highlightValue(records.size() - 1.0f, 0);
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }

    public static void startFromHistory(Context c, BpRecordModel model) {
        Intent intent = new Intent(c, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, false);
        c.startActivity(intent);
    }

    public static void startFromAdd(Context c, BpRecordModel model) {
        Intent intent = new Intent(c, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, true);
        c.startActivity(intent);
    }

    /**
     * The view model is scoped to this activity and the observer to its lifecycle. The query runs
     * from time 0 to now, so it covers every reading stored up to this moment.
     */
    private void loadHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getRecords().observe(this, list -> onHistoryLoaded(list));
        historyViewModel.queryRecords(0, System.currentTimeMillis());
    }

    /**
     * Builds one stacked entry per reading (systolic, diastolic). Inserting at index 0 reverses
     * the order, so the x value records.size() - 1 - i matches the list position. Example with
     * three records: values become [r2 at x 0, r1 at x 1, r0 at x 2]. Colours and date labels are
     * inserted the same way, so all three lists stay aligned by index.
     */
    private void bindChartData() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> barResColor = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel recordModel = records.get(i);
            int systolic = recordModel.getSystolic();
            int diastolic = recordModel.getDiastolic();

            Pair<Integer, Integer> bplevelColor = HealthMetrics.bpLevelColor(systolic, diastolic);
            // Each bar is coloured by the level of its own reading.
            barResColor.add(0, getResources().getColor(bplevelColor.second));

            dateLabels.add(0, DateUtils.formatDate(recordModel.getDataChangesTime(), "M.dd"));
            values.add(0, new BarEntry(records.size() - 1 - i,
                    new float[]{Float.valueOf(systolic), Float.valueOf(diastolic)}));

            // The first reading seeds both bounds, so the initial zeros never become the minimum.
            if (i == 0) {
                maxValue = Float.valueOf(systolic);
                minValue = Float.valueOf(diastolic);
            }
            maxValue = Math.max(maxValue, Float.valueOf(systolic));
            minValue = Math.min(minValue, Float.valueOf(diastolic));
        }

        //Config the bar chart
        styleBarChart(binding.barChartView);
        drawBarData(binding.barChartView, values, barResColor, maxValue, minValue);
    }

    /**
     * Configures renderers, touch handling and both axes before data is set. Dragging is allowed,
     * but scaling, pinch zoom and double-tap zoom are off.
     */
    private void styleBarChart(BarChart chartView) {
        chartView.setLogEnabled(false);
        // Bars and the left Y-axis use project renderers in place of the library defaults.
        chartView.setRenderer(new CustomBarRenderer2(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);

        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);

        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        // Only the left axis is shown; drawBarData sets its range.
        chartView.getAxisRight().setEnabled(false);

        //Config Y-axis
        YAxis yAxis = chartView.getAxisLeft();
        YAxisGridRenderer renderer = new YAxisGridRenderer(
                chartView.getViewPortHandler(),
                yAxis,
                chartView.getTransformer(YAxis.AxisDependency.LEFT)
        );
        chartView.setRendererLeftYAxis(renderer);

        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Grid lines are dashed, with 1 dp dashes and 6 dp gaps converted to pixels.
        yAxis.setGridDashedLine(
                new DashPathEffect(new float[]{
                        DensityUtils.dp2px(BloodPressureResultActivity.this, 1),
                        DensityUtils.dp2px(BloodPressureResultActivity.this, 6)},
                        0f)
        );
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getBoldTypeface());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing six labels spreads five equal steps across the rounded range set in drawBarData,
        // for example 65, 85, ..., 165.
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0);
        chartView.setDragOffsetX(100.0f);
        chartView.setExtraOffsets(0, 24, 12, 12);

        chartView.getLegend().setEnabled(false);

        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);

        //Config the X-axis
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

        // Slots are centred on whole x values, so -0.5 to 6.5 holds seven bars of width 0.6.
        // drawBarData may raise the maximum.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axisBase) {
                // Labels come from dateLabels by rounded index. Negative or out-of-range indexes,
                // and a date equal to the previous bar's, give an empty label. Example: "3.05",
                // "3.05", "3.06" show as "3.05", "", "3.06".
                int idx = Math.round(value);
                if (idx < 0) {
                    return "";
                }

                if (dateLabels != null && dateLabels.size() > idx) {
                    if (idx > 0 && dateLabels.get(idx).equals(dateLabels.get(idx - 1))) {
                        return "";
                    }
                    return dateLabels.get(idx);
                } else {
                    return "";
                }
            }
        });
    }

    private void bindRecordDetails() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Done and Delete are mutually exclusive: a newly added reading shows Done, and one opened
        // from history shows Delete.
        binding.btnDone.setVisibility(isFromAdd ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        binding.btnDelete.setVisibility(isFromAdd ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
        binding.lyResult.setOnClickListener(this::showLevelTips);
        binding.btnAllHistory.setOnClickListener(this::openHistory);

        int systolic = record.getSystolic();
        int diastolic = record.getDiastolic();
        binding.tvSystolic.setText("" + systolic);
        binding.tvDiastolic.setText("" + diastolic);
        binding.tvPulse.setText("" + record.getPulse());

        //format time
        int[] parts = DateUtils.toDateFields(record.getDataChangesTime());
        String time = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                parts[0], parts[1] + 1, parts[2], parts[3], parts[4]);
        binding.tvTime.setText(time);
        // Tag chips are cleared first, then one chip is inflated per comma-separated tag; an empty
        // tag string adds none.
        binding.flowLayout.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(",");
            for (String tag : tags) {
                ViewNoteItemResultBinding noteBinding = ViewNoteItemResultBinding.inflate(
                        getLayoutInflater(), binding.flowLayout, true);
                noteBinding.noteText.setText(tag);
            }
        }

        // The pair's first value is a level index that selects the articles below; the second is a
        // colour resource.
        Pair<Integer, Integer> bpResultIconName = HealthMetrics.bpLevelColor(systolic, diastolic);
        binding.tvLevel.setTextColor(getResources().getColor(bpResultIconName.second));
        binding.tvLevel.setText(HealthMetrics.bpTypeName(this, systolic, diastolic));
        binding.tvRange.setText(HealthMetrics.bpRangeText(this, systolic, diastolic));
        binding.bpBar.setBloodPressure(systolic, diastolic);
        binding.tvDesc.setText(HealthMetrics.bpDescription(this, systolic, diastolic));

        InfoViewModel infoViewModel = new InfoViewModel();
        ArrayList<InfoCateModel> infoModels = infoViewModel.getBloodPressureCategories();
        ArrayList<InfoCateModel> insights = new ArrayList<>();
        // Each level picks three fixed positions in the category list, and levels 3 to 5 share one
        // set. Any other level adds no cards. The list must hold at least 28 entries for these
        // indexes.
        switch (bpResultIconName.first) {
            case 0:
                insights.add(infoModels.get(16));
                insights.add(infoModels.get(23));
                insights.add(infoModels.get(21));
                break;
            case 1:
                insights.add(infoModels.get(6));
                insights.add(infoModels.get(7));
                insights.add(infoModels.get(4));
                break;
            case 2:
                insights.add(infoModels.get(15));
                insights.add(infoModels.get(27));
                insights.add(infoModels.get(17));
                break;
            case 3:
            case 4:
            case 5:
                insights.add(infoModels.get(3));
                insights.add(infoModels.get(8));
                insights.add(infoModels.get(20));
                break;
        }

        // The container's first child is kept, and everything after it is dropped before the new
        // cards are added.
        View firstView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstView);
        for (InfoCateModel insight : insights) {
            ItemInsightsRecommendBinding recommendBinding =
                    ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            recommendBinding.cover.setImageResource(insight.getInfoCover());
            recommendBinding.title.setText(insight.getInfoTitle());
            recommendBinding.getRoot().setOnClickListener(v -> openInfoDetail(insight, v));
        }

    }

    /**
     * The LiveData list is copied into a fresh ArrayList; callbacks that arrive while binding is
     * null are ignored.
     */
    private void onHistoryLoaded(List list) {
        if (binding == null) {
            return;
        }

        records = new ArrayList<>(list);
        bindChartData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void deleteRecord() {
        try {
            // Deletes by the record's recordTime, so any stored reading with that same time is
            // removed as well. Errors are only logged.
            LocalDataRepository.getInstance().getRecordDao().deleteBpByTime(record.getRecordTime());
            AdLogger.debug("zzz the item deleted!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only which == 1 deletes. The screen closes at once without waiting for the worker thread.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtil.runOnWorker(this::deleteRecord);
            finish();
        }
    }

    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                        this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void showLevelTips(View view) {
        LevelTipsDialogFragment.showLevelTips(getSupportFragmentManager(), 0);
    }

    /**
     * Opens history and closes this screen.
     */
    private void openHistory(View view) {
        HistoryActivity.start(this, 0);
        Analytics.logEvent("BpHistoryClick");
        finish();
    }


}
