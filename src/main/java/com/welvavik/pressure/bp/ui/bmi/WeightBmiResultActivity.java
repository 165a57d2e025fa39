/*
 * Shows one BMI record passed in through the intent: its weight, height, BMI, time, tags, level
 * texts, healthy weight range and two recommended articles, plus a scrollable bar chart of the BMI
 * records fetched through HistoryViewModel. onCreate reads the extras, finishes at once if no
 * record arrived, may show a rating dialog, then starts observing records and fills the views. The
 * chart is built only when the records LiveData emits, in onRecordsChanged, which feeds
 * buildChartData, styleChart and renderBarChart in that order. recordModels and dateLabels are
 * shared between chart building and the x-axis label formatter, and their indexes line up with bar
 * x positions.
 */
package com.welvavik.pressure.bp.ui.bmi;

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
import app.util.AdLogger;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomBarRenderer;
import com.welvavik.pressure.bp.chart.renderer.YAxisGridRenderer;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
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
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiResultActivity extends BaseActivity {

    /**
     * getParcelableExtra in onCreate reads this extra back, so the record is passed as a
     * Parcelable.
     */
    public final static String KEY_RECORD_MODEL = "KEY_RECORD_MODEL";
    /**
     * When true, the screen shows a Done button instead of Delete.
     */
    public final static String KEY_IS_FROM_ADD = "KEY_IS_FROM_ADD";

    private ActivityWeightBmiResultBinding binding;

    private BmiRecordModel recordModel;
    private boolean isFromAdd = false;

    /**
     * Holds the most recent list emitted by the history view model; it stays null until the first
     * emission, and buildChartData does nothing while it is null.
     */
    private ArrayList<BmiRecordModel> recordModels;
    /**
     * Rebuilt on each chart build so that dateLabels.get(k) is the label of the bar at x = k,
     * which the x-axis formatter relies on.
     */
    private ArrayList<String> dateLabels;

    private HistoryViewModel historyViewModel;

    /**
     * The clicked view is not used; only the model decides which detail page opens.
     */
    private void openInfoDetail(InfoCateModel model, View view) {
        InfoDetailActivity.start(this, model);
    }

    /**
     * Sets the axis bounds, the data set and the scroll position; styleChart must already have run
     * on the same chart. For min 20 and max 28, GAP is max(8, 5.6) = 8, the lower bound is
     * floor(18.4 / 5) * 5 = 15 and the span is ceil(14.6 / 5) * 5 = 15, giving an axis of 15 to
     * 30.
     */
    private void renderBarChart(BarChart pillBarChart, ArrayList<BarEntry> barEntries, ArrayList<Integer> colors, float maxValue, float minValue) {
        // Span used for padding: the data range, but at least a fifth of the maximum
        float GAP = Math.max(maxValue - minValue, maxValue / 5f);

        try {

            // Axis bounds are rounded to multiples of 5, or of 25 for wide ranges
            float value1 = minValue - GAP * 1.0f / 5f;
            // The padded lower value never goes below zero. An empty list leaves min and max at 0,
            // so both bounds become 0.
            value1 = Math.max(value1, 0f);

            // maxVal is used as the lower axis bound: the padded minimum rounded down to a
            // multiple of 5.
            float maxVal = (int) Math.floor(value1 / 5f) * 5;

            // value2 is the padded span above the lower bound. For min 15 and max 45, GAP is 30,
            // the lower bound is 5 and value2 is 46, which is at least 25, so it rounds up to 50
            // and the axis runs from 5 to 55.
            float value2 = maxValue + GAP * 1.0f / 5f - maxVal;
            float visibleMax = 0f;
            if (value2 < 5 * 5) {
                visibleMax = (int) Math.ceil(value2 / 5f) * 5;
            } else {
                visibleMax = (int) Math.ceil(value2 / 25f) * 25;
            }

            pillBarChart.getAxisLeft().setAxisMaximum(maxVal + visibleMax);
            pillBarChart.getAxisLeft().setAxisMinimum(maxVal);

            // Seven slots (-0.5 to 6.5) are always laid out; with 10 records the axis grows to
            // 9.5, and the 6.5-wide visible window makes the chart scroll sideways.
            float xMax = Math.max(6.5f, (recordModels.size() - 0.5f));
            pillBarChart.getXAxis().setAxisMaximum(xMax);
            pillBarChart.setVisibleXRangeMaximum(6.5f);

            // Resets any earlier zoom or viewport before the new data and bounds take effect.
            pillBarChart.fitScreen();

            BarDataSet set1 = new BarDataSet(barEntries, "");
            set1.setVisible(true);
            set1.setDrawValues(true);

            set1.setHighlightEnabled(false);
            set1.setValueTypeface(TypefaceCache.getBoldTypeface());
            set1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(getResources().getColor(R.color.text_light_color));

            set1.setValueFormatter(new ValueFormatter() {

                @Override
                public String getFormattedValue(float value) {
                    // Bar values are drawn with one decimal, in the default locale.
                    return String.format(Locale.getDefault(), "%.1f", value);
                }

            });

            // Colors are matched to bars by index, so this list must follow the same order as
            // barEntries.
            set1.setColors(colors);
            set1.setDrawIcons(true);

            set1.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            // Each bar takes 0.6 of its one-unit slot, leaving a gap between neighbours.
            data.setBarWidth(0.6f);
            pillBarChart.setData(data);

            // Scrolls to the rightmost bar, which holds the first record of the observed list, and
            // asks to highlight it in data set 0.
            pillBarChart.moveViewTo(recordModels.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            pillBarChart.highlightValue((recordModels.size() - 1f), 0);

        } catch (Exception e) {
            // Any failure while configuring the chart is only logged, leaving the chart as far as
            // it got.
            e.printStackTrace();
        }
    }

    /**
     * Opens the screen for an existing record, so Delete is shown and Done is hidden.
     */
    public static void startFromHistory(Context context, BmiRecordModel recordModel) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(KEY_RECORD_MODEL, recordModel);
        intent.putExtra(KEY_IS_FROM_ADD, false);
        context.startActivity(intent);
    }

    /**
     * Opens the screen right after a record is added, so Done is shown and Delete is hidden.
     */
    public static void startFromAdd(Context context, BmiRecordModel recordModel) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(KEY_RECORD_MODEL, recordModel);
        intent.putExtra(KEY_IS_FROM_ADD, true);
        context.startActivity(intent);
    }

    /**
     * The observer is bound to this activity's lifecycle, and the fetch asks for records in the
     * time range from 0 to now. Results arrive through onRecordsChanged.
     */
    private void loadRecords() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getRecords().observe(this, this::onRecordsChanged);
        historyViewModel.fetchRecords(0, System.currentTimeMillis());
    }

    /**
     * Walks the records in list order but inserts each entry, color and label at the front, so
     * record i lands at x = size - 1 - i. With three records, record 0 is at x = 2 and record 2 is
     * at x = 0, and the three lists stay aligned by index.
     */
    private void buildChartData() {
        if (recordModels == null) {
            return;
        }
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        dateLabels = new ArrayList<>();

        // Both start at 0 but are reset to the first record's BMI inside the loop; they stay 0
        // only for an empty list.
        float minValue = 0f;
        float maxValue = 0f;

        for (int i = 0; i < recordModels.size(); i++) {
            BmiRecordModel record = recordModels.get(i);

            float bmi = record.getBmi();
            colors.add(0, getResources().getColor(HealthMetrics.bmiLevelColor(bmi).second));
            dateLabels.add(0, DateUtils.formatDate(record.getDataChangesTime(), "M.dd"));
            // Each bar is a two-part stack whose second part is zero, so its total height equals
            // the BMI.
            barEntries.add(0, new BarEntry(recordModels.size() - 1 - i, new float[]{bmi, 0f}));

            if (i == 0) {
                maxValue = minValue = bmi;
            }
            maxValue = Math.max(maxValue, bmi);
            minValue = Math.min(minValue, bmi);
        }

        styleChart(binding.barChartView);
        renderBarChart(binding.barChartView, barEntries, colors, maxValue, minValue);
    }

    /**
     * Runs on every chart rebuild, so each data change installs a fresh CustomBarRenderer and
     * left-axis YAxisGridRenderer.
     */
    private void styleChart(BarChart pillBarChart) {
        pillBarChart.setLogEnabled(false);
        pillBarChart.setRenderer(new CustomBarRenderer(pillBarChart, pillBarChart.getAnimator(), pillBarChart.getViewPortHandler()));

        pillBarChart.setDrawGridBackground(false);
        pillBarChart.getDescription().setEnabled(false);

        pillBarChart.setNoDataText("");
        pillBarChart.setHighlightFullBarEnabled(true);
        pillBarChart.setHighlightPerTapEnabled(true);
        pillBarChart.setHighlightPerDragEnabled(false);
        pillBarChart.setTouchEnabled(true);
        pillBarChart.setDragEnabled(true);

        pillBarChart.setScaleEnabled(false);
        pillBarChart.setPinchZoom(false);
        pillBarChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = pillBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1.0F);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // Starting at -0.5 gives the bar at x = 0 half a slot of margin, matching the 0.5 added
        // past the last index in renderBarChart.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setAxisMaximum(6.5f);
        // Granularity 1 keeps labels on whole x values, which the formatter rounds to dateLabels
        // indexes.
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }

                // Empty slots that pad the axis out to 6.5 when there are fewer than seven records
                // get no label.
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }
                // A date repeated from the previous bar is shown only once
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                    return "";
                }
                return dateLabels.get(index);
            }

        });

        pillBarChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = pillBarChart.getAxisLeft();

        YAxisGridRenderer leftAxisGridRenderer = new YAxisGridRenderer(pillBarChart.getViewPortHandler(), leftAxis, pillBarChart.getTransformer(YAxis.AxisDependency.LEFT));
        pillBarChart.setRendererLeftYAxis(leftAxisGridRenderer);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{
                DensityUtils.dp2px(this, 1f),
                DensityUtils.dp2px(this, 6f)}, 0));

        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getBoldTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // Forces six evenly spaced labels from the lower bound to the upper bound; an axis of 15
        // to 30 is labelled 15, 18, 21, 24, 27, 30.
        leftAxis.setLabelCount(6, true);

        leftAxis.setXOffset(12f);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left-axis labels are rounded to whole numbers, while bar values keep one
                // decimal.
                return "" + (int) Math.round(value);
            }

        });

        pillBarChart.setMinOffset(0.f);
        pillBarChart.setDragOffsetX(100.f);
        pillBarChart.setExtraOffsets(0f, 24f, 12f, 12f);
        pillBarChart.getLegend().setEnabled(false);

        pillBarChart.setMarker(null);
        pillBarChart.setDrawMarkers(false);
        pillBarChart.setDrawBarShadow(false);
        // Values are not drawn above the bars; where they end up depends on CustomBarRenderer.
        pillBarChart.setDrawValueAboveBar(false);
    }

    /**
     * Fills every view from recordModel, which onCreate has already checked for null. Stored
     * weight and height are shown as they are when the unit setting is 0 and are passed through
     * UnitConverter otherwise.
     */
    private void bindRecordViews() {

        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.btnDone.setVisibility(isFromAdd ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);

        binding.btnDelete.setVisibility(isFromAdd ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);

        binding.lyResult.setOnClickListener(this::showLevelTips);

        binding.btnAllHistory.setOnClickListener(this::openHistory);

        float weight = recordModel.getWeight();
        float height = recordModel.getHeight();

        float bmi = recordModel.getBmi();

        // The healthy range is BMI 18.5 to 25 with height in centimetres, hence the division by
        // 10000. For a height of 170, the factor is 2.89, giving 53.5-72.3 kg.
        float healthyWeightMin = 18.5f * height * height / 10000.0f;
        float healthyWeightMax = 25f * height * height / 10000.0f;

        if (SettingsPrefs.getBodyWeightUnit(this) == 0) {
            binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", weight));
            binding.tvHealthyWeight.setText(getString(
                    R.string.healthy_weight_sth,
                    String.format(Locale.getDefault(), "%.1f-%.1f kg", healthyWeightMin, healthyWeightMax)));
        } else {
            binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", UnitConverter.kgToLbs(weight)));
            binding.tvHealthyWeight.setText(getString(
                    R.string.healthy_weight_sth,
                    String.format(Locale.getDefault(), "%.1f-%.1f lbs",
                            UnitConverter.kgToLbs(healthyWeightMin),
                            UnitConverter.kgToLbs(healthyWeightMax))));
        }

        if (SettingsPrefs.getBodyHeightUnit(this) == 0) {
            binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f", height));
        } else {
            binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f", UnitConverter.cmToInches(height)));
        }
        binding.tvBmi.setText(String.format(Locale.getDefault(), "%.1f", bmi));

        // Index 1 holds a zero-based month, so 1 is added before formatting as year-month-day
        // hour:minute.
        int[] timeParts = DateUtils.toDateFields(recordModel.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                timeParts[0], timeParts[1] + 1, timeParts[2],
                timeParts[3], timeParts[4]));

        // Clearing first keeps rebinding from duplicating tag chips.
        binding.flowLayout.removeAllViews();
        if (!TextUtils.isEmpty(recordModel.getUserTag())) {
            // Tags are split on commas; a doubled comma yields an empty chip, while trailing empty
            // parts are dropped by split.
            String[] tags = recordModel.getUserTag().split(",");
            for (String tag : tags) {
                ViewNoteItemResultBinding noteBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                noteBinding.noteText.setText(tag);
            }
        }

        // The second value of the pair is a color resource, the same one used for this BMI's bar
        // in the chart.
        Pair<Integer, Integer> bmiColor = HealthMetrics.bmiLevelColor(bmi);
        binding.tvLevel.setTextColor(getResources().getColor(bmiColor.second));
        binding.tvLevel.setText(HealthMetrics.bmiRangeName(this, bmi));
        binding.tvRange.setText(HealthMetrics.bmiRangeLabel(this, bmi));
        binding.bmiBar.setBmi(bmi);
        binding.tvDesc.setText(HealthMetrics.bmiDescription(this, bmi));

        InfoViewModel infoViewModel = new InfoViewModel();
        ArrayList<InfoCateModel> infoCateModels = infoViewModel.getWeightCategories();

        ArrayList<InfoCateModel> recommendModels = new ArrayList<>();
        // Fixed positions 4 and 5 are taken, so getWeightCategories must return at least six items
        // or this throws.
        recommendModels.add(infoCateModels.get(4));
        recommendModels.add(infoCateModels.get(5));

        // Keep the header view and rebuild the recommended items below it
        View view = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(view);
        for (InfoCateModel model : recommendModels) {
            ItemInsightsRecommendBinding recommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            recommendBinding.cover.setImageResource(model.getInfoCover());
            recommendBinding.title.setText(model.getInfoTitle());
            // The lambda captures this loop's model, so each item opens its own article.
            recommendBinding.getRoot().setOnClickListener(v -> openInfoDetail(model, v));
        }
    }

    /**
     * Ignores emissions once binding is null, and copies the list so the chart keeps its own
     * ArrayList.
     */
    private void onRecordsChanged(List list) {

        if (binding == null) {
            return;
        }

        recordModels = new ArrayList<>(list);
        buildChartData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Runs on a worker thread and deletes by the record's recordTime; any failure is only logged.
     */
    private void deleteRecord() {
        try {
            LocalDataRepository.getInstance().getRecordDao().deleteBmiByTime(recordModel.getRecordTime());

            AdLogger.debug("zzz the item deleted!!!");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int selection) {
        // Only selection 1 deletes the record; any other value leaves it in place.
        if (selection == 1) {

            ThreadUtil.runOnWorker(this::deleteRecord);

            // The screen closes right away without waiting for the background delete to finish.
            finish();
        }
    }

    private void showDeleteDialog(View view) {
        CommonDialogFragment fragment = CommonDialogFragment.newInstance(
                R.string.tip,
                R.string.tip_item_delete,
                this::onDeleteConfirmed
        );
        // An empty tag is passed to the fragment manager.
        fragment.show(getSupportFragmentManager(), "");
    }

    private void showLevelTips(View view) {
        LevelTipsDialogFragment.showLevelTips(getSupportFragmentManager(), 3);
    }

    private void openHistory(View view) {
        // The screen finishes after opening history, so back from history does not return here.
        HistoryActivity.start(this, 3);
        Analytics.logEvent("BmiHistoryClick");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setColor(this, R.color.blue_color);
        StatusBarUtils.setLightMode(this, false);

        try {
            // A failure while reading extras is only logged and leaves recordModel null, which the
            // next check handles.
            isFromAdd = getIntent().getBooleanExtra(KEY_IS_FROM_ADD, false);
            recordModel = getIntent().getParcelableExtra(KEY_RECORD_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning here keeps loadRecords and bindRecordViews from running without a record.
        if (recordModel == null) {
            finish();
            return;
        }

        // The count is increased before it is read, so this showing is included. Without a rate-me
        // flag, the dialog appears from the second showing on; without a five-star or feedback
        // flag, it appears on every tenth showing.
        SettingsPrefs.incrementShowResultCount(this);
        int showResultCount = SettingsPrefs.getShowResultCount(this);
        if ((!SettingsPrefs.RateStore.isRateMe(this) && showResultCount >= 2) ||
                (!SettingsPrefs.RateStore.isRateFiveStar(this) && !SettingsPrefs.RateStore.isRateFeedback(this) &&
                        showResultCount % 10 == 0)) {
            BriveZoTipDialogFragment.show(getSupportFragmentManager());
        }

        PageTracker.track(this, "BmiResult");

        // LiveData delivers only once the activity is started, so bindRecordViews has filled the
        // views before the first chart build.
        loadRecords();
        bindRecordViews();
    }

}
