/*
 * Heart-rate detail screen: it asks HistoryViewModel for records in a date range and redraws
 * everything from each list that arrives. Each delivery is copied into records, and refreshCharts
 * derives a bar per record, a pie of counts per heart-rate level, max/min/average text and the
 * x-axis date labels. The first four records also go to the history adapter. Two LiveData streams
 * feed it: getRecords hides the guide overlay and may offer an alarm dialog, while getGuideRecords
 * shows the overlay. onCreateView must run first, because it creates the binding and the default
 * startTime/endTime that onActivityCreated loads with.
 */
package com.welvavik.pressure.bp.ui.heartrate;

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
import com.welvavik.pressure.bp.beans.HrRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBinding;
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
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 心率设置与历史记录页
 */
public class HeartRateDetailFragment extends BaseFragment {
    /**
     * Local-time millis bounding the loaded range; set in onCreateView, replaced by
     * onDateRangeSelected, and converted to UTC for the date picker.
     */
    private long startTime;
    private long endTime;
    /**
     * True only while the guide overlay from onRecordsUpdated is showing; it is passed on to
     * MeasureHrActivity.
     */
    private boolean bubbleVisible = false;

    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), 2);
        Analytics.logEvent("HrAlarmClick");
    }

    /**
     * Forwards whether the guide bubble is currently showing, so the measuring screen knows the
     * user came from the guide.
     */
    private void onMeasureClick(View view) {
        MeasureHrActivity.start(getActivity(), bubbleVisible);
        Analytics.logEvent("MeasureHrClick");
    }

    public HeartRateDetailFragment() {
    }

    public static HeartRateDetailFragment newInstance() {
        return new HeartRateDetailFragment();
    }

    /**
     * Package-visible so AlarmDismissCallback can toggle the alarm bubble; it is assigned in
     * onCreateView, which is why callbacks check it for null.
     */
    FragmentHeartRateDetailBinding binding;

    /**
     * Sets the Y range from the data's max and min, limits the visible X window to about seven
     * bars, attaches the data set, then scrolls to the bar at index records.size()-1, which holds
     * record 0.
     */
    private void drawBarChart(BarChart chart, ArrayList<BarEntry> valueSet, ArrayList<Integer> colors, float max, float min) {
        float range = max - min;
        float start = max / 5f;

        try {
            //需要重新计算Y轴范围，而不直接使用默认的
            float av = Math.max(range, start) / 5;
            // Clamped at zero so low readings never push the axis negative.
            float left = Math.max(min - av, 0);
            // Floor to a multiple of 5. For max 80 and min 60: av = max(20, 16)/5 = 4, left = 56,
            // axisMinimum = 55.
            float axisMinimum = (int) Math.floor(left / 5) * 5;
            float axisMaximum;

            // axisRange and axisMaximum are spans above axisMinimum, not absolute values. For
            // 80/60: 80 + 4 - 55 = 29.
            float axisRange = max + av - axisMinimum;
            // Small spans round up to a multiple of 5 and larger ones to a multiple of 25. 29
            // becomes 50, so the axis runs 55–105; with six forced labels the step is 10. For a
            // single value of 70: av = 2.8, min 65, span 7.8 rounds to 10, so the axis runs 65–75.
            if (axisRange < 25) {
                axisMaximum = (int) Math.ceil(axisRange / 5f) * 5;
            } else {
                axisMaximum = (int) Math.ceil(axisRange / 25f) * 25;
            }
            //重新计算Y轴的最大值
            chart.getAxisLeft().setAxisMaximum(axisMinimum + axisMaximum);
            //重新计算Y轴的最小值
            chart.getAxisLeft().setAxisMinimum(axisMinimum);

            // 最多同时显示7条数据。
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            // A width of 6.5 from -0.5 fits seven bars of width 0.6; extra bars are reached by
            // dragging, since scaling is off in styleBarChart.
            chart.setVisibleXRangeMaximum(6.5f);
            chart.fitScreen();

            BarDataSet barDataSet = new BarDataSet(valueSet, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setHighlightEnabled(false);
            barDataSet.setValueTypeface(TypefaceCache.getBoldTypeface());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Bar values are whole bpm, so the value is printed with no decimals.
                    return String.format(Locale.getDefault(), "%.0f", value);
                }
            });
            // colors is indexed in the same order as valueSet, so each bar keeps its own level
            // colour.
            barDataSet.setColors(colors);
            barDataSet.setDrawIcons(true);
            barDataSet.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);
            chart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // Highlights the newest bar; setHighlightFullBarEnabled makes this cover the whole
            // stacked entry.
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per heart-rate level and draws one slice per level that has any records, with
     * the total in the centre.
     */
    private void drawPieChart(PieChart chart) {
        if (records == null) {
            return;
        }

        // heartRateLevelIndex must return 0, 1 or 2 for this array to be indexed.
        int[] cnts = {0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            cnts[HealthMetrics.heartRateLevelIndex(records.get(i).getBpm())]++;
        }

        ArrayList<PieEntry> yEntrys = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        //给饼图加数据
        for (int i = 0; i < cnts.length; i++) {
            // Empty levels are skipped, and the colour is appended in the same branch, so yEntrys
            // and colors stay aligned by position. Counts of 3, 0 and 5 give two slices coloured
            // level 0 and level 2.
            if (cnts[i] > 0) {
                yEntrys.add(new PieEntry(cnts[i], String.valueOf(cnts[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_hr_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_hr_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_hr_level_2));
                        break;
                }
            }
        }

        //y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yEntrys, "Heart Rate");
        pieDataSet.setColors(colors); //设置个饼状图百分比背景颜色
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setSliceSpace(0f);//区块之间的距离
        pieDataSet.setValueLineColor(0);
        // Values sit outside the slices; setValueLineColor(0) makes the connector lines
        // transparent.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //无数据时显示占位区块
        if (records.size() == 0) {
            // With no records, a single grey slice of weight 1 fills the ring; it is appended to
            // the same lists that were given to the data set above.
            yEntrys.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);

        pieData.setValueTypeface(TypefaceCache.getBoldTypeface());
        // Values are hidden when there are no records, so the placeholder slice shows no number.
        pieData.setDrawValues(records.size() != 0);

        chart.setData(pieData);
        chart.setCenterText(buildCenterText());

        //清除选择
        chart.highlightValues(null);
        // 刷新
        chart.invalidate();
    }

    /**
     * Copy of the latest delivery. Its order decides the chart layout: index 0 becomes the
     * rightmost bar and the first history row.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * X-axis labels ordered by bar x value (oldest position first); rebuilt on every refreshCharts
     * and read lazily by the axis formatter.
     */
    private ArrayList<String> dateLabels;

    private HrHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;

    /**
     * Both streams are bound to the fragment's lifecycle, so callbacks arrive only after
     * onActivityCreated has also created the adapter.
     */
    private void observeViewModel() {
        historyViewModel.getRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getGuideRecords().observe(this, this::onRecordsUpdated);
    }

    /**
     * Builds "count\nIn total" and styles the two lines separately. For 12 records the text is
     * "12\nIn total": the first span covers 0–2, the second 3–11, and the newline at 2 is left
     * unstyled.
     */
    private SpannableString buildCenterText() {
        String value = String.valueOf(records.size());
        String label = "In total";
        SpannableString msg = new SpannableString(String.format(Locale.getDefault(), "%s\n%s", value, label));
        // Custom typeface spans are applied only on API 28 and above; colour and size spans are
        // applied on every version.
        if (Build.VERSION.SDK_INT >= 28) {
            msg.setSpan(new CustomTypefaceSpan(TypefaceCache.getExtraBoldTypeface()), 0, value.length(), 0);
            msg.setSpan(new CustomTypefaceSpan(TypefaceCache.getBoldTypeface()), value.length() + 1, msg.length(), 0);
        }
        msg.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, value.length(), 0);
        msg.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), value.length() + 1, msg.length(), 0);
        // The sp-named integer resources are converted with dp2px, because AbsoluteSizeSpan is
        // given pixels here.
        msg.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, value.length(), 0);
        msg.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), getResources().getInteger(R.integer.text_size_sp14))), value.length() + 1, msg.length(), 0);
        return msg;
    }

    /**
     * Does nothing until a record list has arrived, because both charts and the labels are derived
     * from records.
     */
    private void refreshCharts() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();
        dateLabels = new ArrayList<>();
        // Stay 0 when records is empty, so the summary shows 0/0/0.
        float max = 0f;
        float min = 0f;
        float avg = 0f;

        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            int dia = record.getBpm();
            // Inserting at 0 reverses the list. Record i ends up at position size-1-i in
            // colorList, valueSet1 and dateLabels, which matches its bar x value.
            colorList.add(0, getResources().getColor(HealthMetrics.heartRateColor(dia).second));
            // A stacked entry with a zero second segment; the bar height is the bpm.
            valueSet1.add(0, new BarEntry(records.size() - 1 - i, new float[]{dia, 0f}));
            dateLabels.add(0, DateUtils.formatDate(record.getDataChangesTime(), "M.dd"));
            // Seeding max and min from the first record stops min from staying at its initial 0.
            if (i == 0) {
                max = dia;
                min = dia;
            }
            max = Math.max(max, dia);
            min = Math.min(min, dia);
            avg += dia;
        }


        binding.tvMax.setText(String.format(Locale.getDefault(), "%.0f", max));
        binding.tvMin.setText(String.format(Locale.getDefault(), "%.0f", min));
        // Dividing by max(size, 1) avoids dividing by zero when empty. For 60, 70 and 80 the
        // average is 210/3 = 70.
        binding.tvAverage.setText(String.format(Locale.getDefault(), "%.0f", avg / Math.max(records.size(), 1)));

        // Styling is applied before the data so the custom renderers and axis bounds are in place
        // when drawBarChart recalculates the axes.
        styleBarChart(binding.barChartView);
        drawBarChart(binding.barChartView, valueSet1, colorList, max, min);
        stylePieChart(binding.pieChartView);
        drawPieChart(binding.pieChartView);
    }

    /**
     * Sets up a drag-only bar chart with a custom bar renderer, dashed Y grid lines, bottom date
     * labels and six evenly spaced rounded Y labels.
     */
    private void styleBarChart(BarChart mBarChart) {
        mBarChart.setLogEnabled(false);

        // 添加绘制类
        CustomBarRenderer renderer = new CustomBarRenderer(mBarChart, mBarChart.getAnimator(), mBarChart.getViewPortHandler());
        mBarChart.setRenderer(renderer);

        mBarChart.setDrawGridBackground(false);

        // disable description text
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("");
        mBarChart.setHighlightFullBarEnabled(true);
        mBarChart.setHighlightPerTapEnabled(true);
        mBarChart.setHighlightPerDragEnabled(false);

        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();

        // 使X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        // 是否显示X轴文字标签
        xAxis.setDrawLabels(true);
        //X轴文字的样式设置
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // set min and max
        xAxis.setAxisMinimum(-0.5f);
        // Placeholder bounds for seven bars; drawBarChart widens the maximum when there are more
        // records.
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis position to a bar index. Negative positions, positions past
                // dateLabels, and a date equal to the previous bar's date all get an empty label,
                // so same-day records share one label.
                int idx = Math.round(value);
                if (idx < 0) {
                    return "";
                }
                if (dateLabels != null && dateLabels.size() > idx) {
                    // 避免显示相邻的两个相同的日期
                    if (idx > 0 && dateLabels.get(idx).equals(dateLabels.get(idx - 1))) {
                        return "";
                    }
                    return dateLabels.get(idx);
                }
                return "";
            }
        });

        // 设置是否显示右边的轴
        mBarChart.getAxisRight().setEnabled(false);

        YAxis axisLeft = mBarChart.getAxisLeft();
        //改变了leftAxis中的分割线(分割线 ===> 虚线)
        mBarChart.setRendererLeftYAxis(new YAxisGridRenderer(mBarChart.getViewPortHandler(), axisLeft, mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
        //y轴标签绘制在图表外侧
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(2f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));

        // The dash pattern is 1dp on and 6dp off, converted to pixels.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{DensityUtils.dp2px(getContext(), 1f), DensityUtils.dp2px(getContext(), 6f)}, 0f));
        // 是否绘制Y轴上的对应值（标签）
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(TypefaceCache.getBoldTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // 设置Y轴上标签的个数
        axisLeft.setLabelCount(6, true);
        // The six labels are forced to span exactly from axis minimum to maximum; with
        // drawBarChart's multiples of 5 or 25, the steps are whole numbers in the worked examples.
        axisLeft.setXOffset(12);

        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //Y轴自定义显示内容
                return "" + Math.round(value);
            }
        });

        mBarChart.setMinOffset(0f);
        mBarChart.setDragOffsetX(100f);

        // Extra top space keeps the value text above the tallest bar from being clipped.
        mBarChart.setExtraOffsets(0.0f, 24.0f, 12.0f, 12.0f);

        mBarChart.getLegend().setEnabled(false);
        mBarChart.setMarker(null);
        mBarChart.setDrawMarkers(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(false);
    }

    /**
     * A non-interactive donut: a white hole and a transparent circle of the same 60% radius, no
     * legend, no rotation or tap highlight, and hidden entry labels.
     */
    private void stylePieChart(PieChart mPieChart) {
        mPieChart.setLogEnabled(false);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setNoDataText("");

        mPieChart.setUsePercentValues(false);

        // 设置阻尼
        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        //启用 / 禁用绘制中心洞圆(内圆)
        mPieChart.setDrawHoleEnabled(true);
        //中心洞半径（实数）
        mPieChart.setHoleRadius(60f);
        //中心洞颜色
        mPieChart.setHoleColor(getResources().getColor(R.color.white));
        //设置透明环的半径
        mPieChart.setTransparentCircleRadius(60f);
        //设置透明圆的颜色（圆边）
        mPieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        //透明的alpha值在0到255之间
        mPieChart.setTransparentCircleAlpha(255);

        //绘制基准文本
        mPieChart.setDrawCenterText(true);
        mPieChart.setRotationAngle(0);
        // 触摸旋转
        mPieChart.setRotationEnabled(false);
        // 点击突出显示
        mPieChart.setHighlightPerTapEnabled(false);
        // 隐藏图例
        mPieChart.getLegend().setEnabled(false);

        // Entry labels carry the counts set in drawPieChart; they are made transparent so only the
        // formatted values show outside the slices.
        mPieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Must run before any record callback, because both callbacks call adapter.setData.
     */
    private void setupAdapter() {
        adapter = new HrHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void onInfoClick(InfoCateModel info, View v) {
        InfoDetailActivity.start(getContext(), info);
    }

    /**
     * Handles a normal load: it clears the guide overlay, redraws from the new list, refreshes two
     * recommendation cards and may offer the alarm dialog once.
     */
    private void onRecordsLoaded(List<HrRecordModel> recordList) {
        if (binding == null) {
            return;
        }
        bubbleVisible = false;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        // Copied so that the chart code works on a list of its own, independent of the caller's
        // list.
        records = new ArrayList<>(recordList);
        refreshCharts();
        // The history list previews at most the first four records.
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        //Update recommend

        ArrayList<InfoCateModel> infos = new ArrayList<>();
        // Index 4 is used in both category lists, so each must have at least five entries.
        infos.add(new InfoViewModel().getBloodPressureCategories().get(4));
        infos.add(new InfoViewModel().getDietCategories().get(4));

        // Keeps only the first child of lyRecommend and removes the rest, so repeated loads do not
        // stack duplicate cards.
        View view = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(view);
        for (InfoCateModel model : infos) {
            ItemInsightsRecommendBinding inflate = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            inflate.cover.setImageResource(model.getInfoCover());
            inflate.title.setText(model.getInfoTitle());
            inflate.getRoot().setOnClickListener(v -> {
                onInfoClick(model, v);
            });
        }

        // 第一次添加数据后，提示加入提醒
        if(!records.isEmpty()){
            // The type-2 guide flag is checked and cleared through SettingsPrefs before the dialog
            // is shown. When the dialog is dismissed, AlarmDismissCallback shows the alarm bubble.
            if (SettingsPrefs.canShowAlarmGuide(getContext(), 2)) {
                SettingsPrefs.hideAlarmGuide(getContext(), 2);
                SetAlarmDialogFragment.showNewAlarm(2, getChildFragmentManager(), new AlarmDismissCallback(this));
            }
        }
    }

    /**
     * Guide variant of onRecordsLoaded: it shows the mask and a floating bubble instead of hiding
     * them, and skips the recommendation and alarm steps.
     */
    private void onRecordsUpdated(List<HrRecordModel> recordList) {
        if (binding == null) {
            return;
        }
        bubbleVisible = true;
        // Scrolls to the top so the guide overlay is in view.
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        records = new ArrayList<>(recordList);
        refreshCharts();
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. The first load uses the default range set in
        // onCreateView, which has already run.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadRecords(startTime, endTime);
        observeViewModel();
        setupAdapter();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onAlarmBannerClick(View v) {
        AlarmActivity.startWithType(getActivity(), 2);
        Analytics.logEvent("HrAlarmClick");
    }

    /**
     * The picker returns UTC midnight millis for each chosen day; they are converted to local time
     * before loading.
     */
    private void onDateRangeSelected(Pair<Long, Long> range) {
        // 86340000 ms is 23 h 59 min, so the end becomes 23:59 of the last chosen day.
        startTime = DateUtils.fromUtcTime(range.first);
        // 补上最后一天23:59:00
        endTime = DateUtils.fromUtcTime(range.second + 86340000L);
        historyViewModel.loadRecords(startTime, endTime);
        String start = DateUtils.formatDate(startTime, "MMM dd,yyyy");
        String end = DateUtils.formatDate(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(start + " - " + end);
    }

    /**
     * The picker opens on the month of the current end date with the current range preselected;
     * both are converted to UTC first.
     */
    private void showDateRangePicker(View v) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.
                <Pair<Long, Long>>dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toUtcTime(endTime))
                        .build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText("SELECT DATE RANGE")
                .build();
        picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>) (Pair<Long, Long> selection) -> {
            onDateRangeSelected(selection);
        });
        picker.show(getChildFragmentManager(), "date_range");
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 2);
        Analytics.logEvent("HrHistoryClick");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHeartRateDetailBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener((v) -> onBackClick(v));
        binding.btnReminder.setOnClickListener((v) -> onAlarmBannerClick(v));
        binding.btnPickDate.setOnClickListener((v) -> showDateRangePicker(v));
        binding.btnAllHistory.setOnClickListener((v) -> onHistoryClick(v));
        binding.lyAddAlarm.setOnClickListener((v) -> onAlarmClick(v));
        binding.btnAddRecord.setOnClickListener((v) -> onMeasureClick(v));

        // 日期范围过滤
        final int[] today = DateUtils.toDateFields(System.currentTimeMillis());
        // Default range: the start uses today's fields with the first field reduced by one, at
        // 00:00; the end is today at 23:59.
        startTime = DateUtils.toMillis(today[0] - 1, today[1], today[2], 0, 0);
        endTime = DateUtils.toMillis(today[0], today[1], today[2], 23, 59);
        String start = DateUtils.formatDate(startTime, "MMM dd,yyyy");
        String end = DateUtils.formatDate(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(start + " - " + end);
        return binding.getRoot();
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
