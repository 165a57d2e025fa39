// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: counts today's steps one by one, from TYPE_STEP_DETECTOR events or, on devices without a
// step sensor, from the peaks of TYPE_ACCELEROMETER readings. The count is kept in
// PreferencesHelper.
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class TodayStepDetector implements SensorEventListener {
    /**
     * A step is a peak of the acceleration magnitude at least this far (m/s^2) above the valley
     * before it, and at least MIN_STEP_INTERVAL_NS after the previous step.
     */
    private static final float PEAK_RISE = 2.0f;
    private static final long MIN_STEP_INTERVAL_NS = 250_000_000L;

    private final Context context;
    private final OnStepCounterListener listener;
    private int currentStep;
    private float lastMagnitude = SensorManager.GRAVITY_EARTH;
    private float valley = SensorManager.GRAVITY_EARTH;
    private boolean rising;
    private long lastStepTimestamp;

    public TodayStepDetector(Context context, OnStepCounterListener listener) {
        this.context = context;
        this.listener = listener;
        WakeLockUtils.getLock(context);
        currentStep = (int) PreferencesHelper.getCurrentStep(context);
        checkDay();
    }

    /**
     * Today's step count.
     */
    public int getCurrentStep() {
        return currentStep;
    }

    private void checkDay() {
        String today = DateUtils.getCurrentDate(DateUtils.DAY_PATTERN);
        if (!today.equals(PreferencesHelper.getStepToday(context))) {
            PreferencesHelper.setStepToday(context, today);
            PreferencesHelper.setCleanStep(context, true);
            currentStep = 0;
            PreferencesHelper.setCurrentStep(context, currentStep);
            if (listener != null) {
                listener.onStepCounterClean();
            }
        }
        StepUtil.setCountingDay(today);
    }

    private void onStep() {
        checkDay();
        currentStep++;
        PreferencesHelper.setCurrentStep(context, currentStep);
        if (listener != null) {
            listener.onChangeStepCounter(currentStep);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_STEP_DETECTOR) {
            onStep();
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
            if (rising && magnitude < lastMagnitude) {
                // lastMagnitude was a peak.
                rising = false;
                if (lastMagnitude - valley >= PEAK_RISE && event.timestamp - lastStepTimestamp >= MIN_STEP_INTERVAL_NS) {
                    lastStepTimestamp = event.timestamp;
                    onStep();
                }
            } else if (!rising && magnitude > lastMagnitude) {
                // lastMagnitude was a valley.
                rising = true;
                valley = lastMagnitude;
            }
            lastMagnitude = magnitude;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
