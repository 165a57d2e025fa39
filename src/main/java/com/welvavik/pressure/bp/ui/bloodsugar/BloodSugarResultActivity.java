/*
 * Shows one blood sugar reading in detail and charts it against other records taken in the same
 * measuring state. onCreate reads the record and a from-add flag from the intent and finishes if
 * there is no record. It bumps a view counter that may open a tip dialog, then starts the history
 * observer and binds the record. bindRecord fills in the value, level, range and description, plus
 * recommendation cards chosen by level. Each history emission is copied into records and rebuilt
 * into a bar chart. The x positions run backwards, so the first record in the list lands at the
 * right edge, where the chart scrolls to.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer;
import com.welvavik.pressure.bp.chart.renderer.YAxisGridRenderer;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoViewModel;
import com.welvavik.pressure.bp.ui.setting.BriveZoTipDialogFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodSugarResultActivity extends BaseActivity {

    /**
     * Intent extra keys shared by both start methods and read back in onCreate.
     */
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    public static final String EXTRA_IS_FROM_ADD = "KEY_IS_FROM_ADD";

    private ActivityBloodSugarResultBinding binding;
    private BsRecordModel record;
    private boolean fromAdd = false;
    /**
     * True when the unit setting is 0; stored values are in mg/dL and are divided by 18 for mmol/L
     * display.
     */
    private boolean inMgDl = true;

    /**
     * Indexed by x position, which matches the order of the bar entries built in buildChartData.
     */
    private ArrayList<String> chartLabels;
    private ArrayList<BsRecordModel> records;
    private HistoryViewModel viewModel;

    /**
     * Sets the y range from the largest (to) and smallest (from) value. Example: to 140 and from
     * 100 give bias 40, padding 8 and a minimum of 92, floored to 90. The span is then 140+8-90 =
     * 58, rounded up to 75, so the axis runs from 90 to 165.
     */
    private void drawBarChart(BarChart chart, ArrayList<BarEntry> barEntries,
                              ArrayList<Integer> itemColors, float to, float from){
        // At least a fifth of the maximum, so a flat series still gets a range: all values 100
        // give bias 20 instead of 0.
        float bias = Math.max(to-from, to/5);
        try {
            float padding = bias / 5;
            float yAxisMin = Math.max(from - padding, 0);
            // Floors the minimum to a multiple of 5, and the max(…, 0) above keeps it from going
            // below zero.
            yAxisMin = (int) Math.floor(yAxisMin/5)*5;
            float max = to + padding - yAxisMin;
            float yAxisMax;
            // Spans under 25 round up to a multiple of 5 and larger ones to a multiple of 25, so
            // the six forced labels fall on round values.
            if(max < 25) {
                yAxisMax = ((int)Math.ceil(max/5))*5;
            }else{
                yAxisMax = ((int)Math.ceil(max/25))*25;
            }
            // yAxisMax holds a span measured from yAxisMin, so the minimum is added back here.
            chart.getAxisLeft().setAxisMaximum(yAxisMax+yAxisMin);
            chart.getAxisLeft().setAxisMinimum(yAxisMin);

            // At least seven slots (-0.5 to 6.5) are shown; with more records the axis grows while
            // the visible range stays at 6.5, so the chart scrolls.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size()-0.5f));
            chart.setVisibleXRangeMaximum(6.5f);

            chart.fitScreen();


            BarDataSet dataSet = new BarDataSet(barEntries,"");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setHighlightEnabled(false);
            dataSet.setValueTypeface(TypefaceCache.getBoldTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value){
                    return String.format(Locale.getDefault(), "%.1f", value);
                }
            });

            dataSet.setColors(itemColors);

            dataSet.setDrawIcons(true);
            dataSet.setHighLightAlpha(0);


            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(dataSet);

            BarData barData =  new BarData(dataSets);
            barData.setBarWidth(0.6f);
            chart.setData(barData);
            // The last index is the leftmost record of the list after reversal, so the view
            // scrolls to show the right end first.
            chart.moveViewTo(records.size()-1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size()-1f, 0);

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Opens the screen in from-add mode: Done is shown and Delete is hidden.
     */
    public static void startAfterAdd(Context context, BsRecordModel model) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, true);
        context.startActivity(intent);
    }
    /**
     * Opens the screen for an existing record: Delete is shown and Done is hidden.
     */
    public static void start(Context context, BsRecordModel model) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, false);
        context.startActivity(intent);
    }

    private void observeHistory() {
        // Scoped to this activity, so its filter does not touch the history screen's view model.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBsRecords().observe(this, this::onHistoryChanged);
        // Only records in the same state as the shown one are charted.
        viewModel.filterBsRecords(record.getState());
    }

    /**
     * Returns quietly until the first history emission has filled records.
     */
    private void buildChartData() {
        if(records == null) {
            return;
        }

        // 设置柱状图数据
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> itemColors = new ArrayList<>();
        // Both start at 0 and are seeded from the first value in the loop; without that, min would
        // stay 0 for all-positive data.
        float max = 0, min = 0;
        chartLabels = new ArrayList<>();
        for(int i=0; i < records.size(); i++){
            BsRecordModel bean = records.get(i);
            float val = bean.getBloodSugar();
            // Level colour is chosen from the raw mg/dL value, before any unit conversion. Colours
            // and labels are inserted at index 0 like the entries, so list index j lines up with x
            // = j.
            itemColors.add(0, getResources().getColor((Integer) HealthMetrics.glucoseLevelColor(this,val, bean.getState()).second));

            chartLabels.add(0, DateUtils.formatDate(bean.getDataChangesTime(), "M.dd"));
            if(!inMgDl){
                val /= 18;
            }

            // reverse data to display correctly in chart
            barEntries.add(0, new BarEntry(records.size()-1-i, new float[]{val, 0f}));

            if(i == 0)
                max = min = val;
            max = Math.max(max, val);
            min = Math.min(min, val);
        }

        // 绘图
        configureChart(binding.barChartView);
        // The converted max and min are used, so the axis is in the display unit.
        drawBarChart(binding.barChartView, barEntries, itemColors, max, min);
    }

    private void configureChart(BarChart barChart){
        // 基本配置
        barChart.setLogEnabled(false);

        // 替换绘制器
        barChart.setRenderer(new CustomBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");

        // 高亮设置
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);

        // 手势控制
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        // x轴设置
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Half-slot margins put each bar, centred on an integer x, fully inside the axis.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds to the nearest slot; negative slots and slots past the labels stay blank,
                // and a label equal to its left neighbour is blanked, so a date shared by several
                // bars appears once.
                int val = Math.round(value);
                if(val < 0)
                    return "";
                if(chartLabels!=null && chartLabels.size()>val){
                    if(val>0){
                        if(chartLabels.get(val).equals(chartLabels.get(val-1))){
                            return "";
                        }
                    }
                    return chartLabels.get(val);
                }
                else{
                    return "";
                }
            }
        });

        // 右侧Y轴
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);
        // 左侧Y轴
        YAxis yAxis = barChart.getAxisLeft();
        barChart.setRendererLeftYAxis(new YAxisGridRenderer(barChart.getViewPortHandler(), yAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{DensityUtils.dp2px(this, 1.0f), DensityUtils.dp2px(this, 6.0f)}, 0));
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getBoldTypeface());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six labels are forced evenly from axis minimum to maximum; with 90 to 165 they step by
        // 15.
        yAxis.setLabelCount(6,true);
        yAxis.setXOffset(12f);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value){
                int val = Math.round(value);
                return ""+val;
            }
        });
        barChart.setMinOffset(0f);
        barChart.setDragOffsetX(100f);
        barChart.setExtraOffsets(0f, 24f, 12f, 12f);

        // 设置图例
        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    private void bindRecord() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.doneButton.setVisibility(fromAdd ? View.VISIBLE : View.GONE);
        binding.doneButton.setOnClickListener(this::onDoneClick);
        binding.deleteButton.setVisibility(!fromAdd ? View.VISIBLE : View.GONE);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
        binding.allHistoryButton.setOnClickListener(this::onHistoryClick);

        int bloodSugarUnit = SettingsPrefs.getBloodSugarUnit(this);
        // Also used by the chart built later from the history observer.
        inMgDl = bloodSugarUnit == 0;

        float val = record.getBloodSugar();
        int state = record.getState();
        // The raw value is converted only for this text; the calls below all receive mg/dL.
        binding.valueText.setText(String.format(Locale.getDefault(), "%.1f", inMgDl ? val : val / 18));
        binding.unitText.setText(inMgDl ? R.string.mg_dl : R.string.m_mol_l);
        Pair iconAndTitle = HealthMetrics.fastingStateIconAndLabel(this, state);
        binding.stateIcon.setImageResource((Integer) iconAndTitle.first);
        binding.stateText.setText((CharSequence) iconAndTitle.second);
        int [] times = DateUtils.toDateFields(record.getDataChangesTime());
        // times holds year, month, day, hour and minute in that order; the month is shown one
        // higher than stored.
        binding.timeText.setText(String.format(Locale.getDefault(),"%04d-%02d-%02d %02d:%02d", times[0], times[1]+1, times[2], times[3], times[4] ));
        // first is the level index that picks the recommendations below; second is the colour
        // resource.
        Pair level = HealthMetrics.glucoseLevelColor(this, val, state);
        binding.levelText.setTextColor(getResources().getColor((Integer) level.second));
        binding.levelText.setText(HealthMetrics.glucoseLevelLabel(this, val, state));
        binding.rangeText.setText(HealthMetrics.glucoseRangeText(this, val, state, bloodSugarUnit));
        binding.bloodSugarBar.setSugar(SettingsPrefs.getBloodSugarRange(this, state), val, inMgDl);
        binding.descText.setText(HealthMetrics.glucoseLevelDescription(this, val, state, bloodSugarUnit));

        InfoViewModel infoViewModel = new InfoViewModel();
        ArrayList<InfoCateModel> infoCategories = infoViewModel.getDiabetesCategories();
        ArrayList<InfoCateModel> recommends = new ArrayList<>();

        // Each level picks fixed positions in the diabetes category list: two cards for levels 0
        // to 2 and three for level 3. Any other level adds none.
        switch((Integer) level.first){
            case 0:
                recommends.add(infoCategories.get(6));
                recommends.add(infoCategories.get(11));
                break;
            case 1:
                recommends.add(infoCategories.get(5));
                recommends.add(infoCategories.get(9));
                break;
            case 2:
                recommends.add(infoCategories.get(12));
                recommends.add(infoCategories.get(7));
                break;
            case 3:
                recommends.add(infoCategories.get(9));
                recommends.add(infoCategories.get(13));
                recommends.add(infoCategories.get(14));
                break;
        }
        // Keeps the first child and drops any cards added by an earlier bind, so binding again
        // does not duplicate them.
        View view = binding.recommendLayout.getChildAt(0);
        binding.recommendLayout.removeAllViews();
        binding.recommendLayout.addView(view);
        for(InfoCateModel category: recommends) {
            // Inflated with attach set to true, so each card is appended to the layout right away.
            final ItemInsightsRecommendBinding recommendView = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.recommendLayout, true);
            recommendView.cover.setImageResource(category.getInfoCover());
            recommendView.title.setText(category.getInfoTitle());
            recommendView.getRoot().setOnClickListener(v -> onInsightClick(category, v));
        }
    }

    private void onHistoryChanged(List<BsRecordModel> latestRecords) {
        // Returns early when no binding exists.
        if(binding == null)
            return;
        // Copies the list so the chart works on its own snapshot of the emission.
        this.records = new ArrayList<>(latestRecords);
        buildChartData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDoneClick(View view) {
        finish();
    }

    private void onDeleteConfirmed(int button) {
        // Only button 1 deletes; any other button leaves the record alone.
        if (button == 1) {
            ThreadUtil.runOnWorker(() -> {
                try {
                    // The record is matched by its recordTime on a worker thread, while the
                    // activity finishes at once without waiting for the delete.
                    LocalDataRepository.getInstance().getRecordDao().deleteBsByTime(record.getRecordTime());
                    app.util.AdLogger.debug("zzz the item deleted!!!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            finish();
        }
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onHistoryClick(View view) {
        // Opens the history screen with argument 1 and closes this one, so Back does not return
        // here.
        HistoryActivity.start(this, 1);
        Analytics.logEvent("BsHistoryClick");
        finish();
    }

    private void onInsightClick(InfoCateModel data, View view) {
        InfoDetailActivity.start(this, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodSugarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setColor(this, R.color.blue_color);
        StatusBarUtils.setLightMode(this, false);

        try {
            fromAdd = getIntent().getBooleanExtra(EXTRA_IS_FROM_ADD, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Everything below reads the record, so the screen closes if the extra was missing or
        // unreadable.
        if(record == null) {
            finish();
            return;
        }


        // Incremented before the read below, so this view counts toward the checks.
        SettingsPrefs.incrementShowResultCount(this);


            int index = SettingsPrefs.getShowResultCount(this);
            // The tip dialog opens when the user has not rated and the count is at least 2, or
            // when neither five-star nor feedback is recorded and the count is a multiple of 10,
            // such as 20.
            if((!SettingsPrefs.RateStore.isRateMe(this)&& index>=2) || (!SettingsPrefs.RateStore.isRateFiveStar(this) && !SettingsPrefs.RateStore.isRateFeedback(this) && index%10 == 0)) {
                BriveZoTipDialogFragment.show(getSupportFragmentManager());
            }

        PageTracker.track(this, "BsResult");

        observeHistory();
        bindRecord();
    }
}
