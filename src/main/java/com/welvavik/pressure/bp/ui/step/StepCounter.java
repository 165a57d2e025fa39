/*
 * The constructor restores saved state, marks a pending reboot recalculation, checks the date and
 * registers a receiver that checks the date again on each time tick. Each step-counter event then
 * takes one of three paths: it rebases the offset at the start of a new day, rebuilds it after a
 * reboot so the saved count carries on, or simply subtracts it. The result is saved together with
 * the raw reading and the current uptime, then handed to the listener. The date check can run from
 * both the receiver and the sensor callback, so checkDateChange is synchronized.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.today.step.lib.DateUtils;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.PreferencesHelper;
import com.today.step.lib.WakeLockUtils;

/**
 * Turns the cumulative since-boot step counter into a daily count by subtracting a stored offset;
 * every field that matters is mirrored to PreferencesHelper so it survives process death.
 */
public class StepCounter implements SensorEventListener {
    private static final String TAG = "StepsCounter";
    private int currStep = 0;                  // 今日步数
    private String todayDate;
    private int offsetStep = 0;               // 开机后步数的计算时,减去的步数
    private boolean resetPending = true;      // 步数清零标记
    private boolean checkPending = true;      // 重启检测标记
    private boolean shutdown = false;         // 关机标记
    private OnStepCounterListener listener;
    private Context context;
    private final long sampleInterval = 10000;
    /**
     * When true, the first checkDateChange resets the count even if the date is unchanged; it is
     * cleared after that one reset.
     */
    private boolean separate = false;
    private long lastTimestamp = 0;
    /**
     * Only read in the constructor to force reboot handling; checkDateChange clears it.
     */
    private boolean boot = false;

    public StepCounter(Context context, OnStepCounterListener listener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.listener = listener;
        WakeLockUtils.getLock(context);
        currStep = (int) PreferencesHelper.getCurrentStep(context);
        resetPending = PreferencesHelper.getCleanStep(context);
        todayDate = PreferencesHelper.getStepToday(context);
        offsetStep = (int) PreferencesHelper.getStepOffset(context);
        shutdown = PreferencesHelper.getShutdown(context);
        boolean rebooted = isDeviceRebooted();
        // With shutdown set, the next sensor event rebuilds the offset from the saved count
        // instead of trusting the stored offset.
        if (boot || rebooted) {
            shutdown = true;
            // 开机后首次运行,将关机标记设为true
            PreferencesHelper.setShutdown(context, true);
        }
        String msg = "计数器初始化, sCurrStep = " + currStep + ", mTodayDate = " + todayDate + ", offsetStep = " + offsetStep + ", mShutdown = " + shutdown + ", lastSensorStep = " + PreferencesHelper.getLastSensorStep(context);
        // Runs after todayDate is loaded, so a new day found at startup zeroes the count before
        // the first report.
        checkDateChange();
        registerTimeReceiver();
        notifyStepChanged();
    }

    /**
     * 计算步数偏差
     */
    private void setOffset(int stepSensor) {
        // 恢复步数
        currStep = 0;
        // 赋值偏差
        offsetStep = stepSensor;
        // 保存偏差
        PreferencesHelper.setStepOffset(context, stepSensor);
        // 清零标记置为false
        resetPending = false;
        PreferencesHelper.setCleanStep(context, false);
    }

    /**
     * 判断日期是否改变
     */
    private synchronized void checkDateChange() {
        String current = getTodayDate();
        // Dates are yyyy-MM-dd strings, so any change of calendar day compares unequal. Setting
        // resetPending makes the next sensor reading the new offset, so the count restarts from
        // that reading. Clearing shutdown drops any pending reboot fix, since there is no saved
        // count left to carry on.
        if (!current.equals(todayDate) || separate) {
            String msg = "日期改变了，计数清零:" + current;
            WakeLockUtils.getLock(context);
            // 日期改变,设置清零标记
            resetPending = true;
            PreferencesHelper.setCleanStep(context, true);
            // 更新今天的日期
            todayDate = current;
            PreferencesHelper.setStepToday(context, todayDate);
            // 重置重启标记
            shutdown = false;
            PreferencesHelper.setShutdown(context, false);
            boot = false;
            separate = false;
            // 步数恢复0,只记录当天总数
            currStep = 0;
            PreferencesHelper.setCurrentStep(context, currStep);
            if (listener != null)
                listener.onStepCounterClean();
        }
    }

    private void registerTimeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (Intent.ACTION_TIME_TICK.equals(intent.getAction()) || Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
                    checkDateChange();
                }
            }
        };
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * 重启后，步数偏移值 = 传感器步数 - 已保存的今日步数
     */
    private void calcOffsetAfterReboot(int stepSensor) {
        // Example: the saved count is 500 and the sensor restarted and now reports 30, so the
        // offset becomes 30 - 500 = -470. onSensorChanged then computes 30 - (-470) = 500, and
        // counting carries on from there.
        offsetStep = stepSensor - (int) PreferencesHelper.getCurrentStep(context);
        PreferencesHelper.setStepOffset(context, offsetStep);
        shutdown = false;
        PreferencesHelper.setShutdown(context, false);
    }

    /**
     * 首次收到传感器数据时,若传感器值小于上次记录的值,判定为重启
     */
    private boolean isRebootDetected(int stepSensor) {
        // Only the first event after construction is checked; later drops in the reading are not
        // treated as reboots here.
        if (checkPending) {
            checkPending = false;
            // 如果新的传感器值小于前次的传感器值,则判定为重启了
            if (stepSensor < PreferencesHelper.getLastSensorStep(context)) return true;
        }
        return false;
    }

    /**
     * SystemClock.elapsedRealtime restarts at zero on boot, so a saved uptime larger than the
     * current one means the device restarted since the last sensor event was saved.
     */
    private boolean isDeviceRebooted() {
        return PreferencesHelper.getElapsedRealtime(context) > SystemClock.elapsedRealtime();
    }

    private void notifyStepChanged() {
        // Checking the date first means a day change is applied, and currStep zeroed, before the
        // listener sees the value.
        checkDateChange();
        if (this.listener != null) {
            this.listener.onChangeStepCounter(currStep);
        }
    }

    public int refreshStep() {
        // Reads the persisted count written by onSensorChanged rather than the in-memory field.
        currStep = (int) PreferencesHelper.getCurrentStep(this.context);
        return this.currStep;
    }

    public String getTodayDate() {
        return DateUtils.getCurrentDate("yyyy-MM-dd");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        // values[0] is the total since boot, delivered as a float and truncated to int.
        int stepSensor = (int) event.values[0];
        // After a date change, this reading becomes the new offset, so today's count starts at
        // zero.
        if (resetPending) {
            String msg = "计数清零:" + currStep;
            setOffset(stepSensor);
        }
        else if (shutdown || isRebootDetected(stepSensor)) {
            String msg = "重启手机后:" + stepSensor;
            calcOffsetAfterReboot(stepSensor);
        }
        // 今日步数 = 传感器步数 - 偏差
        currStep = stepSensor - offsetStep;
        // A reading below the offset means the baseline is stale. For example, offset 1000 and
        // reading 400 give -600, so the offset is reset to 400 and the count to 0.
        if (currStep < 0) {
            setOffset(stepSensor);
        }
        // The raw reading and the uptime are saved for the next reboot checks in isRebootDetected
        // and isDeviceRebooted.
        PreferencesHelper.setCurrentStep(context, currStep);
        PreferencesHelper.setElapsedRealtime(context, SystemClock.elapsedRealtime());
        PreferencesHelper.setLastSensorStep(context, stepSensor);
        notifyStepChanged();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
