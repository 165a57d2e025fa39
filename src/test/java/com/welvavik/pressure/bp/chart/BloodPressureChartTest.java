/*
 * Writes three readings through the record DAO, opens the detail screen and polls until its bar
 * chart holds them. It then checks each stacked bar's position, values and colour. The same stored
 * readings go on to feed RecordChartBuilder, whose bitmap size is checked last.
 */
package com.welvavik.pressure.bp.chart;

import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.worker.RecordChartBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Three stored readings make three stacked bars on the blood pressure detail screen, oldest on
 * the left, coloured by their level; the notification chart draws them on a bitmap of its size.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureChartTest {

    @Test
    public void detailChartHoldsOneColouredBarPerReading() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        int[][] values = {{112, 74}, {135, 85}, {165, 102}};
        List<BpRecordModel> readings = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            BpRecordModel r = new BpRecordModel(values[i][0], values[i][1], 70);
            // The readings sit 3, 2 and 1 hours before now, so the input order also runs from
            // oldest to newest.
            r.setRecordTime(now - (3 - i) * 3600_000L);
            r.setDataChangesTime(r.getRecordTime());
            readings.add(r);
        }
        // The insert runs on a worker thread, and get() blocks until it is done, so the screen's
        // query comes after it.
        Executors.newSingleThreadExecutor().submit(() ->
                LocalDataRepository.getInstance().getRecordDao().insertBpRecords(readings)).get();

        Activity detail = Robolectric.buildActivity(BloodPressureDetailActivity.class,
                new Intent(context, BloodPressureDetailActivity.class)).setup().get();
        BarChart chart = detail.findViewById(R.id.bar_chart_view);
        // The chart is filled from a query answered on the main looper, so the test polls rather
        // than reading the chart at once.
        waitUntil(() -> chart.getBarData() != null && chart.getBarData().getEntryCount() == 3);
        IBarDataSet bars = chart.getBarData().getDataSets().get(0);
        for (int x = 0; x < 3; x++) {
            BarEntry bar = bars.getEntryForIndex(x);
            // A bar's x is the reading's index, so the oldest sits at x 0; its stack holds the
            // systolic value first and the diastolic second.
            assertEquals(x, bar.getX(), 0f);
            assertArrayEquals(new float[]{values[x][0], values[x][1]}, bar.getYVals(), 0f);
            // The second element of bpLevelColor is a colour resource id, which is resolved here
            // so it can be compared with the bar's colour.
            int level = HealthMetrics.bpLevelColor(values[x][0], values[x][1]).second;
            assertEquals(context.getResources().getColor(level), bars.getColor(x));
        }

        List<BpRecordModel> newestFirst = LocalDataRepository.getInstance().getRecordDao().getBpRecords().blockingFirst();
        // Only blood pressure readings are passed in; the two other lists are empty.
        Bitmap bitmap = new RecordChartBuilder(newestFirst, new ArrayList<>(), new ArrayList<>())
                .createChartBitmap(context, 0);
        // The bitmap is four fifths of the screen width, e.g. 864 px on a 1080 px screen, and 200
        // dp tall.
        assertEquals(DensityUtils.getScreenWidth(context) * 4 / 5, bitmap.getWidth());
        assertEquals(DensityUtils.dp2px(context, 200), bitmap.getHeight());
    }
}
