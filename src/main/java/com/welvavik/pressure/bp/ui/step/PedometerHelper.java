/*
 * Tracks the device step-counter sensor through one shared instance, keeps the latest count in
 * memory and stores it as one record per calendar day. Sensor readings reach onChangeStepCounter
 * through StepCounter; that method limits how often the repository is written and passes the count
 * on to a single optional listener. Today's record is loaded asynchronously when the instance is
 * built and is then used to decide between insert and replace. Static helpers turn a step count
 * into distance, calories and activity time from a fixed height and weight.
 */
package com.welvavik.pressure.bp.ui.step;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import app.util.AdLogger;

import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.TodayStepDetector;

public class PedometerHelper implements OnStepCounterListener {

    private StepCounter sensorListener;
    private TodayStepDetector stepCounter;


    private final String tag = "PedometerUtils";
    private final int initialSteps = 0;
    private Context context;
    private int steps;//当前的步数
    private SensorManager sensorManager;
    private static PedometerHelper instance;
    /**
     * Cached record for the current day; null until the repository load delivers one or the first
     * save creates it.
     */
    private StepInfo todayInfo;
    private Disposable subscription;
    private final long saveIntervalMs = 10000;//每隔10s保存一次步数
    private long lastSaveTime = 0;
    private OnStepCounterListener stepListener;
    /**
     * True only between the first save and the one after it, so the first two sensor callbacks are
     * both written regardless of the interval.
     */
    private boolean firstSave = false;
    private boolean forceSave = false;
    private static final float mHeight = 170f;
    private static final float defaultWeight = 60f;

    /**
     * Set only when registerListener reports success, so a failed registration lets a later
     * registerSensor call try again.
     */
    private boolean registered = false;

    /**
     * Starts the asynchronous load of today's record; if a save happens before it arrives,
     * saveStepInfo sees null and takes the insert path.
     */
    public PedometerHelper() {
        super();
        loadTodayInfo();
    }

    /**
     * Double-checked creation: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static PedometerHelper getInstance() {
        if (instance == null) {
            synchronized (PedometerHelper.class) {
                if (instance == null)
                    instance = new PedometerHelper();
            }
        }
        return instance;
    }


    private void loadTodayInfo() {
        AdLogger.debug("zzz initStepInfoFromDb");
        subscription = LocalDataRepository.getInstance()
                .getTodayStep()
                .subscribe(stepInfo -> onTodayInfoLoaded(stepInfo));
    }

    private void onTodayInfoLoaded(StepInfo info) throws Exception {
        todayInfo = info;
        AdLogger.debug("zzz fetchTodayStepInfo:" + (info == null ? "null" : "suc"));
        if (subscription != null && subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Writes the in-memory count to the repository. It compares date strings rather than
     * timestamps, so a record from yesterday counts as stale and a new one is inserted with the
     * start of today as its id.
     */
    private void saveStepInfo() {
        long now = System.currentTimeMillis();
        String today = DateUtils.toDateString(now);
        if (todayInfo == null || !today.equalsIgnoreCase(todayInfo.getDate())) {
            todayInfo = new StepInfo();
            todayInfo.setStepId(DateUtils.getDayStartMillis(now));
            todayInfo.setDate(DateUtils.toDateString(now));
            todayInfo.setSteps(steps);
            AdLogger.debug("zzz saveInfoDb 今天首次:" + todayInfo.getDate() + ", today = " + today + ", step = " + todayInfo.getSteps());
            LocalDataRepository.getInstance().insertStepAsync(todayInfo);
        } else {
            // Skips the write when the stored count already matches, so repeated identical
            // readings cause no repository traffic.
            if (todayInfo.getSteps() == steps) {
                return;
            }
            todayInfo.setSteps(steps);
            AdLogger.debug("zzz saveInfoDb:" + todayInfo.getDate() + ", today = " + today + ", step = " + todayInfo.getSteps());
            LocalDataRepository.getInstance().replaceStepAsync(todayInfo);
        }
    }


    @Override
    public void onChangeStepCounter(int i) {
        AdLogger.debug(tag + " zzz" + " onChangeStepCounter:" + i);
        steps = i;
         // Saves when forced (while the step screen is open), on the second callback via
         // firstSave, or once more than 10 s have passed. On the first callback lastSaveTime is 0,
         // so the elapsed-time check passes at once.
         if (forceSave || firstSave || System.currentTimeMillis() - lastSaveTime > saveIntervalMs) {
            // Trace: callback 1 sees lastSaveTime 0, sets firstSave true and saves; callback 2
            // passes through firstSave, finds lastSaveTime set, clears firstSave and saves; later
            // callbacks wait out the interval.
            if (lastSaveTime == 0) {
                firstSave = true;
            } else {
                firstSave = false;
            }
            lastSaveTime = System.currentTimeMillis();
            saveStepInfo();
        }
        if (stepListener != null) {
            stepListener.onChangeStepCounter(steps);
        }
    }

    @Override
    public void onStepCounterClean() {
        AdLogger.debug(tag + " zzz" + " onStepCounterClean");
    }


    public int getSteps() {
        return steps;
    }

    /**
     * Reports whether a step-counter sensor exists and stores the context and sensor manager; any
     * exception is treated as no sensor.
     */
    public boolean initSensor(Context context) {
        boolean hasSensor;
        try {
            this.context = context;
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor mStepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            hasSensor = mStepCounter != null;
        } catch (Exception e) {
            hasSensor = false;
            e.printStackTrace();
        }
        return hasSensor;
    }

    /**
     * Registers at most once. Below Android Q hasPermission stays false, so the method returns
     * before touching the sensor.
     */
    public void registerSensor(Context context) {
        if (registered) {
            return;
        }
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
        }
        if (!hasPermission) {
            return;
        }

        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepCounter == null) {
            return;
        }

        sensorListener = new StepCounter(context, this, false, false);
        // Seeds steps from StepCounter before registration so getSteps and the listener have a
        // value before the first sensor event.
        steps = sensorListener.refreshStep();
        //注册当前监听器，第三个参数设置取数据的速率
        registered = sensorManager.registerListener(sensorListener, stepCounter, SensorManager.SENSOR_DELAY_FASTEST);
        AdLogger.info(tag + " zzz" + " register suc = " + registered);
        // On the first registration from StepActivity the listener is not yet set, so this
        // notification is skipped there and the activity reads getSteps itself.
        if (stepListener != null) {
            stepListener.onChangeStepCounter(steps);
        }
    }

    public void setForceSave(boolean force) {
        forceSave = force;
    }

    public void setStepListener(OnStepCounterListener listener) {
        stepListener = listener;
    }
    //计算距离
    public static float stepsToDistance(int steps) {
       // Stride is 170 × 0.415 / 100 = 0.7055 m, so 1000 steps give 705.5; StepActivity shows the
       // result in metres.
       return steps * PedometerHelper.mHeight / 100 * 0.415f;
    }
    //计算卡路里
    public static float stepsToCalories(int steps) {
        float weight = PedometerHelper.defaultWeight;//默认60KG
        // Distance in km times weight times 0.8214: 1000 steps give 0.7055 × 60 × 0.8214 ≈ 34.77.
        return (float)(steps * PedometerHelper.mHeight / 100 * 0.415 / 1000 * weight * 0.8214);
    }
    //计算活动时长（毫秒数）
    public static long stepsToMillis(int steps) {
        // Same distance as stepsToDistance divided by 0.6 and scaled to milliseconds: 1000 steps
        // give 705.5 / 0.6 × 1000 ≈ 1,175,833 ms, about 19.6 minutes.
        return (long) (steps * 170f / 100.0f * 0.415 / 0.6f * 1000);
    }
}
