/*
 * Stores yesterday's steps first, then grants the activity-recognition permission and registers a
 * shadow step counter before building the step screen. Three counter readings are fed to the
 * screen, and today's count is checked in the database through stepsOn, on the screen and among
 * the chart's bars through barValues. A goal is then set through the input dialog with setGoal,
 * first to a number and then to an empty text.
 */
package com.welvavik.pressure.bp.ui.step;

import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.DataSet;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Step counter events raise today's count on the step screen and store it as today's StepInfo; an
 * earlier day's steps show in the chart; a new goal is saved and shown, an empty one refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StepFlowTest {

    @Test
    public void sensorStepsAreStoredAndShown() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        StepInfo yesterday = new StepInfo();
        // The id is the start of the day 24 hours ago; the date string made from it is what
        // stepsOn matches.
        yesterday.setStepId(DateUtils.getDayStartMillis(now - 86400000L));
        yesterday.setDate(DateUtils.toDateString(yesterday.getStepId()));
        yesterday.setSteps(3000);
        // The insert is asynchronous, so the test polls the database until the 3000 steps are
        // there.
        LocalDataRepository.getInstance().insertStepAsync(yesterday);
        waitUntil(() -> stepsOn(yesterday.getDate()) == 3000);

        // Granted before the step screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Registering the sensor lets the screen find a step counter when it looks one up.
        sensors.addSensor(counter);

        FragmentActivity step = Robolectric.buildActivity(StepActivity.class).setup().get();
        // The counter counts since boot: the first reading is today's zero, 1,200 steps follow.
        for (float total : new float[]{5000, 5600, 6200}) {
            // Each event carries a running total: 5600 - 5000 = 600, then 6200 - 5000 = 1200. All
            // three share one timestamp.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(counter).setValues(new float[]{total}).setTimestamp(1L).build());
        }
        // Formatted by the same DateUtils call as yesterday's date, so stepsOn compares like with
        // like.
        String today = DateUtils.toDateString(System.currentTimeMillis());
        waitUntil(() -> stepsOn(today) == 1200);
        assertEquals("1200", ((TextView) step.findViewById(R.id.tv_today_step)).getText().toString());

        BarChart chart = step.findViewById(R.id.bar_chart);
        waitUntil(() -> chart.getData() != null && barValues(chart).contains(1200f));
        // Yesterday's bar is entry 0 of the first data set, ahead of today's.
        assertEquals(3000f, barValues(chart).get(0), 0f);

        setGoal(step, "8000");
        assertEquals(8000, SettingsPrefs.getGoalStepNum(context));
        assertEquals("8000", ((TextView) step.findViewById(R.id.tv_step_goal)).getText().toString());
        // The empty goal leaves both the saved goal and the shown goal at 8000.
        setGoal(step, "");
        assertEquals(8000, SettingsPrefs.getGoalStepNum(context));
        assertEquals("8000", ((TextView) step.findViewById(R.id.tv_step_goal)).getText().toString());
    }

    private static void setGoal(FragmentActivity step, String goal) {
        step.findViewById(R.id.btn_select_range).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The goal dialog is found by its tag "input" after the idle above has run the fragment
        // transaction.
        DialogFragment dialog = (DialogFragment) step.getSupportFragmentManager().findFragmentByTag("input");
        assertNotNull("the goal dialog opens", dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.message_input)).setText(goal);
        dialog.getDialog().findViewById(R.id.ok_button).performClick();
        // Runs the work posted by the OK click before the goal is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the y value of each entry in the chart's first data set, in entry order.
     */
    private static List<Float> barValues(BarChart chart) {
        DataSet<?> bars = (DataSet<?>) chart.getData().getDataSetByIndex(0);
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < bars.getEntryCount(); i++) {
            values.add(bars.getEntryForIndex(i).getY());
        }
        return values;
    }

    /**
     * Reads the first list the step query emits. It returns -1 when no record has the date, so
     * waits keep polling until one is stored.
     */
    private static int stepsOn(String date) {
        for (StepInfo info : LocalDataRepository.getInstance().getRecordDao().getSteps().blockingFirst()) {
            if (date.equals(info.getDate())) {
                return info.getSteps();
            }
        }
        return -1;
    }
}
