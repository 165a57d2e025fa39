// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: counts today's steps from the TYPE_STEP_COUNTER sensor, whose value is the number of
// steps since boot. Today's steps = reading - the reading taken as today's zero (kept in h_2).
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

public class l implements SensorEventListener {
    private final Context context;
    private final g_2 listener;
    private boolean separate;
    private boolean boot;
    private int currentStep;

    /**
     * separate: start a new count at the first reading even on the same day. boot: the device has
     * just booted, so the sensor restarted from zero and today's count must carry on.
     */
    public l(Context context, g_2 listener, boolean separate, boolean boot) {
        this.context = context;
        this.listener = listener;
        this.separate = separate;
        this.boot = boot;
        p.a(context);
        currentStep = (int) h_2.b(context);
        checkDay();
        if (listener != null) {
            listener.a(currentStep);
        }
    }

    /**
     * Today's step count as last saved.
     */
    public int m() {
        currentStep = (int) h_2.b(context);
        return currentStep;
    }

    private void checkDay() {
        String today = c_2.c(c_2.DAY_PATTERN);
        if (!today.equals(h_2.h(context)) || separate) {
            separate = false;
            h_2.o(context, today);
            h_2.i(context, true);
            currentStep = 0;
            h_2.j(context, currentStep);
            if (listener != null) {
                listener.b();
            }
        }
        k.a(today);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        int sensorStep = (int) event.values[0];
        checkDay();
        boolean rebooted = boot || sensorStep < h_2.d(context) || h_2.c(context) > SystemClock.elapsedRealtime();
        boot = false;
        if (h_2.a(context)) {
            // The first reading of the day is today's zero.
            h_2.n(context, sensorStep);
            h_2.i(context, false);
        } else if (rebooted) {
            // The sensor restarted from zero: today's count carries on from the saved one.
            h_2.n(context, -currentStep);
        }
        currentStep = sensorStep - (int) h_2.g(context);
        if (currentStep < 0) {
            h_2.n(context, sensorStep);
            currentStep = 0;
        }
        h_2.j(context, currentStep);
        h_2.k(context, SystemClock.elapsedRealtime());
        h_2.l(context, sensorStep);
        if (listener != null) {
            listener.a(currentStep);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
