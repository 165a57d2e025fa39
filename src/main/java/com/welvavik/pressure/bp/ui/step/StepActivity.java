/*
 * Shows today's steps, calories, distance, active time and progress toward a daily goal, with a
 * scrollable bar chart of past days. onCreate reads the saved goal and starts PedometerHelper;
 * initViews then sets up the spinner, the permission panel, the chart and the history observer.
 * Sensor updates come back through a listener that redraws the summary views. History lists from
 * HistoryViewModel are reversed, padded with zero-step days and drawn on the UI thread.
 * Force-saving in PedometerHelper stays on from onCreate until onDestroy, so each sensor update is
 * written while the screen exists.
 */
package com.welvavik.pressure.bp.ui.step;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import app.util.AdLogger;

import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.chart.renderer.CustomXAxisRenderer;
import com.welvavik.pressure.bp.chart.renderer.GoalLimitLine;
import com.welvavik.pressure.bp.chart.renderer.LimitLineRenderer;
import com.welvavik.pressure.bp.chart.renderer.ZeroBarChartRenderer;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.DialogButtonListener;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.today.step.lib.OnStepCounterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StepActivity extends SoftKeyboardBaseActivity {

    RxPermissions rxPermissions;
    ActivityStepBinding binding;
    /**
     * Replaced by the stored goal in onCreate before any view reads it.
     */
    private int stepGoal = 6000;
    private int steps;
    private long lastUpdateTime = 0;
    HistoryViewModel historyViewModel;
    /**
     * Chart data shared by renderChart and the x-axis label formatter, which maps a bar index to a
     * day in this list.
     */
    private ArrayList<StepInfo> stepInfos;

    /**
     * Largest daily count from the last renderChart pass; calcAxisMax and updateGoal use it to
     * size the y axis.
     */
    private int maxSteps = 0;

    private final String tag = "StepActivity";
    private final long saveIntervalMs = 10000;

    /**
     * Copies the list, reverses the order the view model delivers, fills missing days and redraws;
     * renderChart then treats the last index as the day to scroll to. A null list leaves the
     * current chart as it is.
     */
    private void setStepList(List<StepInfo> list) {
        if (list != null) {
            if (stepInfos == null) {
                stepInfos = new ArrayList<>();
            } else {
                stepInfos.clear();
            }
            stepInfos.addAll(list);
            Collections.reverse(stepInfos);
            fillMissingDays(stepInfos);
            // Posted to the UI thread because the chart is a view and this may be reached from a
            // non-UI observer.
            runOnUiThread(this::refreshChart);
        }
    }


    /**
     * Hides the unlock panel and starts counting once ACTIVITY_RECOGNITION is granted; a denial
     * leaves the panel visible.
     */
    private void handlePermissionResult(Boolean granted) throws Exception {
        binding.lyPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) {
            startStepCounter();
        }
        AdLogger.debug("zzz", "has activity_recognition permission." );
    }

    /**
     * Below Android Q no request is made, so the button does nothing there.
     */
    private void requestActivityPermission(View v) {
        //获取生理活动权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.ACTIVITY_RECOGNITION).
                    subscribe(granted -> handlePermissionResult(granted));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onGoalClick(View view) {
        showGoalInputDialog();
    }

    /**
     * Builds one bar per day in stepInfos at x = index. Each entry is a two-value stack {steps,
     * 0}, all bars use the same colour, and maxSteps is recomputed here before calcAxisMax reads
     * it.
     */
    private void renderChart(BarChart mChart) {
        if (stepInfos == null || stepInfos.isEmpty()) return;

        ArrayList<Integer> colors = null;
        int i = 0;
        int min = 0;
        maxSteps = 0;
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        colors = new ArrayList<>();
        int size = stepInfos.size();
        for (i = 0; i < size; i++) {
            StepInfo info = stepInfos.get(i);
            int val = info.getSteps();
            if (i == 0) {
                maxSteps = min = val;
            } else {
                maxSteps = Math.max(maxSteps, val);
                min = Math.min(min, val);
            }
            barEntries.add(new BarEntry(i, new float[]{val, 0f}));
            colors.add(getResources().getColor(R.color.blue_color));
        }

        try {
            mChart.fitScreen();
            BarDataSet set1 = new BarDataSet(barEntries, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setHighlightEnabled(false);
            set1.setValueTypeface(TypefaceCache.getBoldTypeface());//设置字体
            set1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "" + (int) value;
                }
            });

            set1.setColors(colors);
            set1.setDrawIcons(true);
            set1.setHighLightAlpha(0);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            mChart.setData(data);
            mChart.getAxisLeft().setAxisMaximum(calcAxisMax());
            mChart.getAxisLeft().setAxisMinimum(0f);
            // Keeps at least seven slots (−0.5 to 6.5) even with fewer days. With 10 days the axis
            // runs to 9.5, seven bars are visible and moveViewTo scrolls to index 9.
            mChart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
            mChart.setVisibleXRangeMaximum(6.5f);
            mChart.moveViewTo(stepInfos.size() - 1, 0, YAxis.AxisDependency.LEFT);
            mChart.highlightValue(stepInfos.size() - 1, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goals of 500 or less from the dialog are ignored, which also keeps stepGoal from being zero
     * when progress is divided by it.
     */
    private void showGoalInputDialog() {
        InputDialogFragment dialog = InputDialogFragment.newInstance(stepGoal, new DialogButtonListener() {
            @Override
            public void onButtonClick(int number) {
                if (number > 500) {
                    try {
                        updateGoal(number);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        dialog.show(getSupportFragmentManager(), "input");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StepActivity.class);
        context.startActivity(intent);
    }

    /**
     * Does nothing when the goal is unchanged. Otherwise it saves the goal, recomputes the
     * progress arc, resizes the y axis and replaces the dashed goal line. Old limit lines are
     * removed first, so only one goal line is drawn.
     */
    private void updateGoal(int num) {
        try {
            if (num != stepGoal) {
                stepGoal = num;
                SettingsPrefs.setGoalStepNum(this, stepGoal);
                binding.arcProgress.setProgress(steps * 100f / stepGoal);
                binding.tvStepGoal.setText("" + num);
                AxisBase yl = binding.barChart.getAxisLeft();
                // Example: goal 8000 with a best day of 9000 gives a top of 12000; with a best day
                // of 5000 it gives 9000.
                yl.setAxisMaximum(maxSteps > stepGoal ? 3000 + maxSteps : 1000 + stepGoal);
                binding.barChart.getAxisLeft().setAxisMinimum(0f);
                binding.barChart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
                binding.barChart.setVisibleXRangeMaximum(6.5f);
                yl.removeAllLimitLines();
                GoalLimitLine ll = new GoalLimitLine(stepGoal);
                ll.setContext(this);
                ll.setIconResId(R.drawable.ic_goal);
                ll.setLineWidth(1f);
                ll.enableDashedLine(10f, 10f, 0f);
                ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                ll.setLineColor(getResources().getColor(R.color.blue_color));
                yl.addLimitLine(ll);
                binding.barChart.notifyDataSetChanged();
                binding.barChart.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Progress is a percentage of the goal: 3000 steps with a 6000 goal gives 50. Distance
     * switches to km above 1000 m, so 1500 steps (1058 m) show "1.06 km".
     */
    private void refreshStepView() {
        AdLogger.debug(tag, "updateStepCount : " + steps);
        binding.tvTodayStep.setText(steps + "");
        binding.arcProgress.setProgress(steps * 100f / stepGoal);
        binding.tvTodayCalories.setText(String.format("%.2f %s", PedometerHelper.stepsToCalories(steps), getString(R.string.kcal)));
        float dis = PedometerHelper.stepsToDistance(steps);
        if (dis > 1000) {
            binding.tvStepDistance.setText(String.format("%.2f km", dis / 1000));
        } else {
            binding.tvStepDistance.setText(String.format("%.0f m", dis));
        }
        // Activity time comes from PedometerHelper.stepsToMillis and is split into hours and
        // minutes for the "%dh %dm" label.
        Pair pObj = DateUtils.toHoursMinutes(PedometerHelper.stepsToMillis(steps));
        binding.tvStepTime.setText(String.format("%dh %dm", pObj.first, pObj.second));
    }

    /**
     * Observes step history with this activity as lifecycle owner, so updates stop when it is
     * destroyed; loadData triggers the first delivery into setStepList.
     */
    private void observeHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getStepInfos().observe(this, list -> {
            setStepList(list);
        });
        historyViewModel.loadData();
    }

    /**
     * Turns the list, in place, into a run of consecutive days ordered oldest first, with
     * zero-step entries for gaps. Days are matched by exact stepId, the start-of-day time, in
     * steps of 86,400,000 ms.
     */
    private void fillMissingDays(ArrayList<StepInfo> list) {
        long today = DateUtils.getDayStartMillis(System.currentTimeMillis());
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                StepInfo info = new StepInfo();
                long stamp = i * 86400000L + today;
                info.setStepId(stamp);
                info.setDate(DateUtils.toDateString(stamp));
                info.setSteps(0);
                list.add(info);
            }
        } else {
           int N = list.size();
           // The ends are read from both positions and swapped if needed, so later steps work
           // whichever way the list is ordered.
           long startDate = list.get(N - 1).getStepId();
           long endDate = list.get(0).getStepId();
           if (startDate >= endDate) {
               long t = startDate;
               startDate = endDate;
               endDate = t;
           }
            // A single day is extended forward with six empty days, giving seven bars that start
            // at the recorded day.
            if (N == 1) {
                //list只有一个非空值
                for (int i = N; i < 7; i++) {
                    StepInfo info = new StepInfo();
                    long stamp = i * 86400000L + endDate;
                    info.setStepId(stamp);
                    info.setDate(DateUtils.toDateString(stamp));
                    info.setSteps(0);
                    list.add(info);
                }
                return;
            }
            ArrayList<StepInfo> temp = new ArrayList<>();
            int diffDays = DateUtils.daysBetween(startDate, endDate);
            // Short spans are padded to seven days from the oldest day. Example: records at day D
            // and D+3 give diffDays 3, so the list becomes D..D+6 with only D and D+3 carrying
            // real counts.
            if (diffDays < 7) {
                //填补至7天
                for (int i = 0; i < 7; i++) {
                    long stamp = startDate + i * 86400000L;
                    StepInfo info = findStepInfo(stamp, list);

                    if (info == null) {
                        info = new StepInfo();
                        info.setStepId(stamp);
                        info.setDate(DateUtils.toDateString(stamp));
                        info.setSteps(0);
                    }
                    temp.add(info);
                }

                list.clear();
                list.addAll(temp);
            } else {
                //填补每一天
                for (int i = 0; i <= diffDays; i++) {
                    long stamp = startDate + i * 86400000L;
                    StepInfo info = findStepInfo(stamp, list);

                    if (info == null) {
                        info = new StepInfo();
                        info.setStepId(stamp);
                        info.setDate(DateUtils.toDateString(stamp));
                        info.setSteps(0);
                    }
                    temp.add(info);
                }

                list.clear();
                list.addAll(temp);
            }
        }
    }

    /**
     * Linear search for the record whose stepId equals the given timestamp exactly; returns null
     * when nothing matches.
     */
    private StepInfo findStepInfo(long stamp, ArrayList<StepInfo> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStepId() == stamp) {
                    return list.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Headroom above the tallest bar or the goal line: best day 9000 with goal 6000 gives 13500,
     * best day 4000 gives 8000.
     */
    private float calcAxisMax() {
       return  maxSteps > stepGoal ? maxSteps * 1.5f : 2000 + stepGoal;
    }
    /**
     * Sets up the chart once with custom bar, x-axis and y-axis renderers, turns off zoom but
     * keeps horizontal dragging, and adds the initial dashed goal line. The x range −0.5 to 6.5
     * centres seven bars on indices 0–6.
     */
    private void setupChart(BarChart mChart) {
        mChart.setLogEnabled(false);
        mChart.setRenderer(
                new ZeroBarChartRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setHighlightFullBarEnabled(true);//设置突出显示在整个条上打开,而不是使用后面的一栏
        mChart.setHighlightPerTapEnabled(true);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴数据位置
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setDrawLabels(true);//是否显示文字
        xl.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xl.setTypeface(TypefaceCache.getBoldTypeface());//设置字体
        xl.setTextColor(getResources().getColor(R.color.text_light_color));
        xl.setAxisMinimum(-0.5f);
        xl.setAxisMaximum(6.5f);
        xl.setGranularity(1f);
        xl.setYOffset(12f);
        xl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index and returns an empty label outside the
                // list; a day whose "M/dd" matches the current date is labelled with the today
                // string.
                int ind = Math.round(value);
                if (ind < 0 || stepInfos.size() <= ind) {
                    return "";
                }
                long stamp = stepInfos.get(ind).getStepId();
                String date = DateUtils.formatDate(stamp, "M/dd");
                String td = DateUtils.formatDate(System.currentTimeMillis(), "M/dd");
                if (td.equalsIgnoreCase(date)) {
                    date = getResources().getString(R.string.today);
                }
                return date;
            }
        });

        Drawable dg = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_goal, getTheme());
        Drawable ug = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_goal_un, getTheme());
        mChart.setXAxisRenderer(new CustomXAxisRenderer(mChart.getViewPortHandler(), xl,
                mChart.getTransformer(YAxis.AxisDependency.LEFT), mChart, new Drawable[]{dg, ug}, stepGoal));

        mChart.getAxisRight().setEnabled(false);
        YAxis yl = mChart.getAxisLeft();
        mChart.setRendererLeftYAxis(new LimitLineRenderer(mChart.getViewPortHandler(), yl,
                mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        yl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(true);
        yl.setGridLineWidth(1f);
        yl.setGridColor(getResources().getColor(R.color.grid_line_color));

        GoalLimitLine ll = new GoalLimitLine(stepGoal);
        ll.setContext(this);
        ll.setIconResId(R.drawable.ic_goal);
        ll.setLineWidth(1f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setLineColor(getResources().getColor(R.color.blue_color));
        yl.addLimitLine(ll);

        yl.setDrawLabels(true);//是否显示文字
        yl.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yl.setTypeface(TypefaceCache.getBoldTypeface());//设置字体
        yl.setTextColor(getResources().getColor(R.color.text_light_color));
        // Initial y-axis top before any data arrives; renderChart replaces it with calcAxisMax.
        yl.setAxisMaximum(1000 + stepGoal);
        yl.setAxisMinimum(0f);
        yl.setLabelCount(5, true);
        yl.setXOffset(12f);
        yl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + "";
            }
        });

        mChart.setMinOffset(0f);
        mChart.setExtraOffsets(0f, 24f, 12f, 28f);
        mChart.getLegend().setEnabled(false);
        mChart.setMarker(null);

        //禁用标记
        mChart.setDrawMarkers(false);
        //禁用柱子的阴影
        mChart.setDrawBarShadow(false);
        //如果禁用,值显示在每一个栏内部的顶部
        mChart.setDrawValueAboveBar(false);
    }


    @Override
    public void onSoftKeyboardChanged(boolean keyboardVisible) {
    }

    /**
     * Below Android Q hasPermission stays false, so the unlock panel stays visible; when the
     * permission is already granted the panel is hidden and counting starts.
     */
    private void setupPermission() {
        binding.tvUnlockSth.setText(getString(R.string.unlock_step, getString(R.string.step_counter)));
        rxPermissions = new RxPermissions(this);
        boolean hasPermission = false;

        //获取生理活动权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = rxPermissions.isGranted(Manifest.permission.ACTIVITY_RECOGNITION);
        }

        binding.lyPermission.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
        if (hasPermission) {
            startStepCounter();
        }

        binding.btnUnlock.setOnClickListener(v -> requestActivityPermission(v));
    }

    /**
     * Safe to call more than once: registerSensor returns early once registered. Steps are read
     * directly afterwards because the initial notification inside registerSensor fires before this
     * listener is set on the first call.
     */
    private void startStepCounter() {
        PedometerHelper.getInstance().registerSensor(this);
        // Makes PedometerHelper save every update while this screen exists; onDestroy turns it off
        // again.
        PedometerHelper.getInstance().setForceSave(true);
        PedometerHelper.getInstance().setStepListener(new OnStepCounterListener() {
            @Override
            public void onChangeStepCounter(int i) {
                AdLogger.debug("zzz onChangeStepCounter:" + i);
                steps = i;
                refreshStepView();
            }

            @Override
            public void onStepCounterClean() {
                AdLogger.debug("zzz onStepCounterClean");
            }
        });
        steps = PedometerHelper.getInstance().getSteps();
        refreshStepView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        stepGoal = SettingsPrefs.getGoalStepNum(this);
        // Started before initViews, and setupPermission calls it again when the permission is
        // granted; the registered guard in PedometerHelper makes the second call add no new
        // listener.
        startStepCounter();
        initViews();
        PageTracker.track(this, "Step");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Returns PedometerHelper to its 10 s save interval once the screen is gone.
        PedometerHelper.getInstance().setForceSave(false);
    }

    public class StepSpinnerAdapter extends ArrayAdapter<String> {
        public StepSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // The closed spinner always draws the item at selectedDataType, whatever position it
            // is asked for; the drop-down list uses the real position.
            return super.getView(selectedDataType, convertView, parent);
        }
    }

    private int selectedDataType = 0;

    private void setupSpinner() {
        StepSpinnerAdapter adapter = new StepSpinnerAdapter(this, R.layout.app_spinner_item, R.id.tv_item, getResources().getStringArray(R.array.step_data_type));
        adapter.setDropDownViewResource(R.layout.app_spinner_down_item);

        binding.spinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 30f));
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDataType = position;
                // Forces the closed spinner to redraw with the newly selected entry through
                // getView.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initViews() {
        binding.btnBack.setOnClickListener(v -> onBackClick(v));
        binding.btnSelectRange.setOnClickListener(v -> onGoalClick(v));
        binding.tvStepGoal.setText(String.valueOf(stepGoal));
        setupSpinner();
        setupPermission();
        setupChart(binding.barChart);
        observeHistory();
    }

    /**
     * Adds zero-step records for the days strictly between the entries at start and start + 1,
     * taking them in date order and appending them at the end of the list. Example: D and D+3 add
     * D+1 and D+2; adjacent days add nothing.
     */
    private void fillGapBetween(int start, ArrayList<StepInfo> list) {
        if (list.size() > start + 1) {
            StepInfo sv = list.get(start);
            StepInfo ev = list.get(start + 1);
            long startDate = sv.getStepId();
            long endDate = ev.getStepId();
            if (startDate > endDate) {
                //倒序
                StepInfo t = sv;
                sv = ev;
                ev = t;
                startDate =sv.getStepId();
                endDate = ev.getStepId();
            }
            int diffDays = DateUtils.daysBetween(startDate, endDate);
            if (diffDays > 1) {
                //说明中间有缺天
                for (int i = 1; i < diffDays; i++) {
                    StepInfo info = new StepInfo();
                    long stamp = startDate + i * 86400000L;
                    info.setStepId(stamp);
                    info.setDate(DateUtils.toDateString(stamp));
                    info.setSteps(0);
                    list.add(info);
                }
            }
        }
    }

    private void refreshChart() {
        renderChart(binding.barChart);
    }

}
