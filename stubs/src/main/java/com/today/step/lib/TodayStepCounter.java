// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: counts today's steps from the TYPE_STEP_COUNTER sensor, whose value is the number of
// steps since boot. Today's steps = reading - the reading taken as today's zero (kept in
// PreferencesHelper).
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

public class TodayStepCounter implements SensorEventListener {
    private final Context context;
    private final OnStepCounterListener listener;
    private boolean separate;
    private boolean boot;
    private int currentStep;

    /**
     * separate: start a new count at the first reading even on the same day. boot: the device has
     * just booted, so the sensor restarted from zero and today's count must carry on.
     */
    public TodayStepCounter(Context context, OnStepCounterListener listener, boolean separate, boolean boot) {
        this.context = context;
        this.listener = listener;
        this.separate = separate;
        this.boot = boot;
        WakeLockUtils.getLock(context);
        currentStep = (int) PreferencesHelper.getCurrentStep(context);
        checkDay();
        if (listener != null) {
            listener.onChangeStepCounter(currentStep);
        }
    }

    /**
     * Today's step count as last saved.
     */
    public int getCurrentStep() {
        currentStep = (int) PreferencesHelper.getCurrentStep(context);
        return currentStep;
    }

    private void checkDay() {
        String today = DateUtils.getCurrentDate(DateUtils.DAY_PATTERN);
        if (!today.equals(PreferencesHelper.getStepToday(context)) || separate) {
            separate = false;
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

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        int sensorStep = (int) event.values[0];
        checkDay();
        boolean rebooted = boot || sensorStep < PreferencesHelper.getLastSensorStep(context) || PreferencesHelper.getElapsedRealtime(context) > SystemClock.elapsedRealtime();
        boot = false;
        if (PreferencesHelper.getCleanStep(context)) {
            // The first reading of the day is today's zero.
            PreferencesHelper.setStepOffset(context, sensorStep);
            PreferencesHelper.setCleanStep(context, false);
        } else if (rebooted) {
            // The sensor restarted from zero: today's count carries on from the saved one.
            PreferencesHelper.setStepOffset(context, -currentStep);
        }
        currentStep = sensorStep - (int) PreferencesHelper.getStepOffset(context);
        if (currentStep < 0) {
            PreferencesHelper.setStepOffset(context, sensorStep);
            currentStep = 0;
        }
        PreferencesHelper.setCurrentStep(context, currentStep);
        PreferencesHelper.setElapsedRealtime(context, SystemClock.elapsedRealtime());
        PreferencesHelper.setLastSensorStep(context, sensorStep);
        if (listener != null) {
            listener.onChangeStepCounter(currentStep);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
