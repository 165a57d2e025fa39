/*
 * Keeps the app's settings, flags and counters in one private SharedPreferences file through
 * static methods taking a Context, which fall back to App.getAppContext() when it is null. A
 * singleton built on the first getInstance call copies VIP type, three units, blood sugar state
 * and eight blood sugar ranges into LiveData. Its instance setters save and post a value only when
 * it differs from that copy. Credit changes post an event through eventData so observers can
 * refresh. Nested static stores for rating, credits, launch, push and language share the same
 * file, and several keys take a type or state number as a suffix.
 */
package com.welvavik.pressure.bp.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HeightUnit;
import com.welvavik.pressure.bp.beans.WeightUnit;
import com.welvavik.pressure.bp.common.utils.UnitConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SettingsPrefs {


    /**
     * Every accessor here and in the nested stores uses this one file, so two constants holding
     * the same string address one stored value; creditCountKey here and in CreditStore is such a
     * pair.
     */
    private static final String prefsName = "com.welvavik.pressure.bp.bpmonitor";
    private static final String notificationToggleKey = "setting_notification_toggle";
    private static final String vipTypeKey = "KEY_VIP_TYPE";
    private static final String scanHistoryKey = "KEY_SCAN_HISTORY";
    private static final String scanBeepKey = "KEY_SCAN_BEEP";
    private static final String scanVibrateKey = "KEY_SCAN_VIBRATE";
    private static final String permitDialogKey = "KEY_PERMIT_DIALOG";
    private static final String bodyHeightUnitKey = "KEY_BODY_HEIGHT_UNIT";
    private static final String bodyWeightUnitKey = "KEY_BODY_WEIGHT_UNIT";
    private static final String bloodSugarUnitKey = "KEY_BLOOD_SUGAR_UNIT";
    private static final String bloodSugarRangeKey = "KEY_BLOOD_SUGAR_RANGE";
    private static final String bloodSugarStateKey = "KEY_BLOOD_SUGAR_STATE";
    /**
     * Each range string holds three comma-separated bounds in the order getBloodSugarRange returns
     * them; state 3 and state 4 have their own defaults, and every other state uses defaultRange.
     */
    private static final String defaultRange = "72.0,99.0,126.0";
    private static final String defaultRangeForState3 = "72.0,140.0,153.0";
    private static final String defaultRangeForState4 = "72.0,85.0,126.0";
    private static final String canShowAlarmGuideKey = "KEY_CAN_SHOW_ALARM_GUIDE";
    private static final String canShowSplashGuideKey = "KEY_CAN_SHOW_SPLASH_GUIDE";
    /**
     * Filled once by loadLiveData when the singleton is built, then kept current by the instance
     * setters.
     */
    public final SettingsLive liveData = new SettingsLive();
    /**
     * Carries values that are posted but never saved, namely credit change signals and
     * setEventTime strings.
     */
    public final EventLive eventData = new EventLive();
    /**
     * Taken from App.getAppContext() in the constructor and used by the instance setters for their
     * preference writes.
     */
    private Context appContext;
    private static final String canShowAddGuideKey = "KEY_CAN_SHOW_ADD_GUIDE";
    private static final String goalStepNumKey = "KEY_GOAL_STEP_NUM";
    private static final String showResultCountKey = "KEY_SHOW_RESULT_COUNT";
    private static final String lastSignInTimeKey = "KEY_LAST_SIGN_IN_TIME";
    private static final String isFirstRetentionKey = "KEY_IS_FIRST_RETENTION";
    private static final String aiDoctorDotKey = "KEY_IS_SHOW_AI_DOCTOR_DOT";
    private static final String freeCreditNumKey = "KEY_FREE_CREDIT_NUM";
    private static final String todayCreditCountKey = "KEY_TODAY_CREDIT_COUNT";
    private static final String firstReduceCreditKey = "KEY_IS_FIRST_REDUCE_CREDIT";
    private static final String firstStartKey = "KEY_IS_FIRST_START";
    private static final String creditCountKey = "KEY_CREDIT_COUNT";

    /**
     * The holder class creates the instance on the first call. Because loadLiveData uses setValue,
     * that first call has to happen on the main thread, and the credit methods below also reach it
     * through notifyCreditsChanged.
     */
    public static SettingsPrefs getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Unset flags default to true, so these report true until clearFirstRetention or
     * clearFirstStart stores false.
     */
    public static boolean isFirstRetention(Context context) {
        return prefs(context).getBoolean(isFirstRetentionKey, true);
    }

    public static boolean isFirstStart(Context context) {
        return prefs(context).getBoolean(firstStartKey, true);
    }
    public static boolean isNotificationOn(Context context) {
        return prefs(context).getBoolean(notificationToggleKey, true);
    }

    /**
     * Returns VIP_NONE when nothing is saved; in this class only the instance setVipType writes
     * this key.
     */
    @VipType
    public static int getVipType(Context context) {
        return prefs(context).getInt(vipTypeKey, VipType.VIP_NONE);
    }
    /**
     * Both VIP_BASIC and VIP_PREMIUM count, so any stored value other than 0 returns true;
     * isPremiumVip is true only for VIP_PREMIUM.
     */
    public static boolean isVip(Context context) {
        return getVipType(context) != VipType.VIP_NONE;
    }
    public static boolean isPremiumVip(Context context) {
        return getVipType(context) == VipType.VIP_PREMIUM;
    }
    public static boolean isScanBeep(Context context) {
        return prefs(context).getBoolean(scanBeepKey, false);
    }
    public static boolean isScanHistory(Context context) {
        return prefs(context).getBoolean(scanHistoryKey, true);
    }

    public static boolean isScanVibrate(Context context) {
        return prefs(context).getBoolean(scanVibrateKey, true);
    }

    /**
     * True while the stored count is 0, 1 or 2; after incrementPermitDialogCount has run three
     * times the count is 3 and this returns false.
     */
    public static boolean canShowPermitDialog(Context context) {
        return prefs(context).getInt(permitDialogKey, 0) <= 2;
    }
    /**
     * Starts from 0 when unset, so the first call stores 1.
     */
    public static void incrementPermitDialogCount(Context context) {
        int count = prefs(context).getInt(permitDialogKey, 0);
        editor(context).putInt(permitDialogKey, count + 1).apply();
    }

    /**
     * The type number is appended to the key, so type 1 uses KEY_CAN_SHOW_ADD_GUIDE1 and each type
     * keeps its own flag, true until hideAddGuide runs for that type.
     */
    public static boolean canShowAddGuide(Context context, @AlarmType int type) {
        return prefs(context).getBoolean(canShowAddGuideKey + type, true);
    }

    public static void hideAddGuide(Context context, @AlarmType int type) {
        editor(context).putBoolean(canShowAddGuideKey + type, false).apply();
    }

    /**
     * Uses the same per-type key scheme as canShowAddGuide and is cleared by hideAlarmGuide.
     */
    public static boolean canShowAlarmGuide(Context context, @AlarmType int type) {
        return prefs(context).getBoolean(canShowAlarmGuideKey + type, true);
    }


    public static int getShowResultCount(Context context) {
        return prefs(context).getInt(showResultCountKey, 0);
    }

    /**
     * Stores the current count plus one, so an unset count becomes 1.
     */
    public static void incrementShowResultCount(Context context) {
        editor(context).putInt(showResultCountKey, getShowResultCount(context) + 1).apply();
    }
    public static void hideAlarmGuide(Context context, @AlarmType int type) {
        editor(context).putBoolean(canShowAlarmGuideKey + type, false).apply();
    }
    public static boolean canShowSplashGuide(Context context) {
        return prefs(context).getBoolean(canShowSplashGuideKey, true);
    }
    public static void hideSplashGuide(Context context) {
        editor(context).putBoolean(canShowSplashGuideKey, false).apply();
    }

    /**
     * False until markAiDoctorDot stores true; nothing in this class sets it back.
     */
    public static boolean isAiDoctorDotShown(Context context) {
        return prefs(context).getBoolean(aiDoctorDotKey, false);
    }

    public static void markAiDoctorDot(Context context) {
        editor(context).putBoolean(aiDoctorDotKey, true).apply();
    }

    /**
     * Returns 0 when unset; setFreeCreditNum replaces the value without posting a credits event.
     */
    public static int getFreeCreditNum(Context context) {
        return prefs(context).getInt(freeCreditNumKey, 0);
    }

    /**
     * Adds 5 to the total under creditCountKey and, through addTodayCredits, to the today count,
     * then posts a credits event; a total of 3 and a today count of 5 become 8 and 10.
     */
    public static void addFiveCredits(Context context) {
        int newCount = getCreditCount(context)+5;
        addTodayCredits(context, 5);
        editor(context).putInt(creditCountKey, newCount).apply();
        SettingsPrefs.getInstance().notifyCreditsChanged();
    }

    /**
     * Changes only the today count; it posts no event and leaves the total alone.
     */
    public static void addTodayCredits(Context context,int count) {
        int newCount = getTodayCreditCount(context)+count;
        editor(context).putInt(todayCreditCountKey, newCount).apply();
    }

    public static void setFreeCreditNum(Context context, int number) {
        editor(context).putInt(freeCreditNumKey, number).apply();
    }
    public static int getTodayCreditCount(Context context) {
        return prefs(context).getInt(todayCreditCountKey, 0);
    }

    /**
     * Skips the write when num equals the stored value, or the 6000 default when nothing is
     * stored.
     */
    public static void setGoalStepNum(Context context,int num) {
        if (num != getGoalStepNum(context)) {
            editor(context).putInt(goalStepNumKey, num).apply();
        }
    }

    public static int getGoalStepNum(Context context) {
        return prefs(context).getInt(goalStepNumKey, 6000);
    }

    /**
     * Returns 0 when saveLastSignInTime has never run; saved values are wall-clock milliseconds
     * from System.currentTimeMillis.
     */
    public static long getLastSignInTime(Context context) {
        return prefs(context).getLong(lastSignInTimeKey, 0);
    }


    /**
     * The flag reads true when unset; once this stores false, nothing in this class sets it back.
     */
    public static void clearFirstReduceCredit(Context context) {
        editor(context).putBoolean(firstReduceCreditKey, false).apply();
    }
    public static boolean isFirstReduceCredit(Context context) {
        return prefs(context).getBoolean(firstReduceCreditKey, true);
    }

    public static void clearFirstRetention(Context context) {
        editor(context).putBoolean(isFirstRetentionKey, false).apply();
    }
    public static void clearFirstStart(Context context) {
        editor(context).putBoolean(firstStartKey, false).apply();
    }

    public static void saveLastSignInTime(Context context) {
        editor(context).putLong(lastSignInTimeKey, System.currentTimeMillis()).apply();
    }

    /**
     * Reads the same key as CreditStore.getCreditCount, so both classes see one shared total.
     */
    public static int getCreditCount(Context context) {
        return prefs(context).getInt(creditCountKey, 0);
    }

    public static void setNotificationOn(Context context, boolean val) {
        editor(context).putBoolean(notificationToggleKey, val).apply();
    }

    /**
     * Adds count to the total with no range check, so a negative count lowers it, then posts a
     * credits event.
     */
    public static void addCredits(Context context, int count) {
        int newCount = getCreditCount(context)+count;
        editor(context).putInt(creditCountKey, newCount).apply();
        SettingsPrefs.getInstance().notifyCreditsChanged();
    }

    /**
     * Each use costs 2 credits: with 3 stored it writes 1 and returns true, while with 1 stored it
     * returns false, writes nothing and posts no event.
     */
    public static boolean consumeCredits(Context context) {
        int count = getCreditCount(context);
        if (count<2) {
            return false;
        }
        editor(context).putInt(creditCountKey, count-2).apply();
        SettingsPrefs.getInstance().notifyCreditsChanged();
        return true;
    }


    public static void setScanBeep(Context context, boolean val) {
        editor(context).putBoolean(scanBeepKey, val).apply();
    }

    public static void setScanHistory(Context context, boolean val) {
        editor(context).putBoolean(scanHistoryKey, val).apply();
    }

    public static void setScanVibrate(Context context, boolean val) {
        editor(context).putBoolean(scanVibrateKey, val).apply();
    }

    /**
     * Each toggle reads the current value, stores its inverse and returns the new value; on an
     * unset key this reads the false default, then stores and returns true.
     */
    public static boolean toggleScanBeep(Context context) {
        boolean val = isScanBeep(context);
        setScanBeep(context, !val);
        return !val;
    }

    public static boolean toggleScanHistory(Context context) {
        boolean val = isScanHistory(context);
        setScanHistory(context, !val);
        return !val;
    }

    public static boolean toggleScanVibrate(Context context) {
        boolean val = isScanVibrate(context);
        setScanVibrate(context, !val);
        return !val;
    }

    /**
     * Notifications default to true, so the first toggle on an unset key stores and returns false.
     */
    public static boolean toggleNotification(Context context) {
        boolean val = isNotificationOn(context);
        setNotificationOn(context, !val);
        return !val;
    }

    /**
     * The key is KEY_BLOOD_SUGAR_RANGE plus the state, such as KEY_BLOOD_SUGAR_RANGE3 for state 3,
     * and an unset key falls back to that state's default string.
     */
    public static float[] getBloodSugarRange(Context context,@BloodSugarState int state) {
        String s = prefs(context).getString(bloodSugarRangeKey + state, state == 3 ? defaultRangeForState3 : (state == 4 ? defaultRangeForState4 : defaultRange));
        // Any parse failure, including a string with fewer than three parts, lands in the catch
        // and yields 72, 99, 126 whatever the state.
        try {
            String[] split = s.split(",");
            // A stored 72.0,140.0,153.0 splits into three parts and parses to {72.0f, 140.0f,
            // 153.0f}; any parts after the third are ignored.
            return new float[]{Float.parseFloat(split[0]), Float.parseFloat(split[1]), Float.parseFloat(split[2])};
        } catch (Exception e) {
            e.printStackTrace();
            return new float[]{72f, 99f, 126f};
        }
    }

    /**
     * Returns -1 when no state has been saved.
     */
    @BloodSugarState
    public static int getBloodSugarState(Context context) {
        return prefs(context).getInt(bloodSugarStateKey, -1);
    }

    /**
     * When unset, the default comes from UnitConverter and is not stored until setBloodSugarUnit
     * runs; the height and weight getters below work the same way.
     */
    @BloodSugarUnit
    public static int getBloodSugarUnit(Context context) {
        return prefs(context).getInt(bloodSugarUnitKey, UnitConverter.getDefaultBloodSugarUnit());
    }

    @HeightUnit
    public static int getBodyHeightUnit(Context context) {
        return prefs(context).getInt(bodyHeightUnitKey, UnitConverter.getDefaultHeightUnit());
    }

    @WeightUnit
    public static int getBodyWeightUnit(Context context) {
        return prefs(context).getInt(bodyWeightUnitKey, UnitConverter.getDefaultWeightUnit());
    }

    /**
     * Private so that only SingletonHolder creates the instance; the LiveData is filled before
     * getInstance returns.
     */
    private SettingsPrefs() {
        appContext = App.getAppContext();
        loadLiveData();
    }

    /**
     * setValue, unlike postValue, updates at once, so the values are readable as soon as the
     * constructor finishes, but it must run on the main thread.
     */
    private void loadLiveData() {
        liveData.vipType.setValue(getVipType(appContext));
        liveData.heightUnit.setValue(getBodyHeightUnit(appContext));
        liveData.weightUnit.setValue(getBodyWeightUnit(appContext));
        liveData.sugarUnit.setValue(getBloodSugarUnit(appContext));
        liveData.sugarState.setValue(getBloodSugarState(appContext));
        // Fills indexes 0 to 7 in order, so rangeLives.get(state) works only for states 0 through
        // 7; states 3 and 4 get their own defaults through getBloodSugarRange.
        liveData.rangeLives.add(0,new MutableLiveData<>(getBloodSugarRange(appContext,0)));
        liveData.rangeLives.add(1,new MutableLiveData<>(getBloodSugarRange(appContext,1)));
        liveData.rangeLives.add(2,new MutableLiveData<>(getBloodSugarRange(appContext,2)));
        liveData.rangeLives.add(3,new MutableLiveData<>(getBloodSugarRange(appContext,3)));
        liveData.rangeLives.add(4,new MutableLiveData<>(getBloodSugarRange(appContext,4)));
        liveData.rangeLives.add(5,new MutableLiveData<>(getBloodSugarRange(appContext,5)));
        liveData.rangeLives.add(6,new MutableLiveData<>(getBloodSugarRange(appContext,6)));
        liveData.rangeLives.add(7,new MutableLiveData<>(getBloodSugarRange(appContext,7)));

    }

    /**
     * Always posts true, so each delivery is only a signal. postValue calls made before the main
     * thread runs are merged, so observers may see one event for several changes.
     */
    public void notifyCreditsChanged() {
        eventData.creditsChanged.postValue(true);
    }


    /**
     * The time string is only posted to eventData and never saved to preferences.
     */
    public void setEventTime(String time) {
        eventData.time.postValue(time);
    }
    /**
     * Compares with the LiveData copy, not with preferences, and on a change writes the key and
     * posts the value; the unit and state setters below follow the same steps. Because postValue
     * applies later on the main thread, getValue can still return the previous value right after
     * this call.
     */
    public void setVipType(@VipType int vipType) {
        if (!Objects.equals(liveData.vipType.getValue(), vipType)) {
            editor(appContext).putInt(vipTypeKey, vipType).apply();
            liveData.vipType.postValue(vipType);
        }
    }

    /**
     * state must be 0 to 7 because getRangeLive indexes rangeLives, and range needs at least three
     * entries. Equal means every bound lies within 0.001 of the current one, so {72, 99.0005, 126}
     * against {72, 99, 126} writes nothing.
     */
    public void setBloodSugarRange(@BloodSugarState int state,float[] range) {
        float[] ranges = liveData.getRangeLive(state).getValue();
        // When the LiveData holds no array there is nothing to compare, so the new range is always
        // written.
        if (ranges!=null) {
            if ((Math.abs(range[0]-ranges[0])<0.001f)
                    &&(Math.abs(range[1]-ranges[1])<0.001f)
                    &&(Math.abs(range[2]-ranges[2])<0.001f)) {
                return;
            }
        }
        // Locale.US keeps '.' as the decimal separator so the comma-separated value can be parsed back
        editor(appContext).putString(bloodSugarRangeKey + state, String.format(Locale.US, "%.1f,%.1f,%.1f", range[0], range[1], range[2])).apply();
        // Posts range as passed, without rounding, while storage keeps one decimal: {72, 99.96,
        // 126} is saved as 72.0,100.0,126.0, and after a restart loadLiveData reads the rounded
        // value.
        liveData.getRangeLive(state).postValue(range);
    }

    /**
     * Only the state is stored and posted; the range that goes with it is read separately through
     * getRangeLive.
     */
    public void setBloodSugarState(@BloodSugarState int state) {
        if (!Objects.equals(liveData.sugarState.getValue(), state)) {
            editor(appContext).putInt(bloodSugarStateKey,state).apply();
            liveData.sugarState.postValue(state);
        }
    }


    public void setBloodSugarUnit(@BloodSugarUnit int unit) {
        if (!Objects.equals(liveData.sugarUnit.getValue(), unit)) {
            editor(appContext).putInt(bloodSugarUnitKey,unit).apply();
            liveData.sugarUnit.postValue(unit);
        }
    }

    public void setBodyHeightUnit(@HeightUnit int unit) {
        if (!Objects.equals(liveData.heightUnit.getValue(), unit)) {
            editor(appContext).putInt(bodyHeightUnitKey,unit).apply();
            liveData.heightUnit.postValue(unit);
        }
    }
    public void setBodyWeightUnit(@WeightUnit int unit) {
        if (!Objects.equals(liveData.weightUnit.getValue(), unit)) {
            editor(appContext).putInt(bodyWeightUnitKey,unit).apply();
            liveData.weightUnit.postValue(unit);
        }
    }

    /**
     * Exposes its MutableLiveData only as read-only LiveData, fed by notifyCreditsChanged and
     * setEventTime.
     */
    public class EventLive {
        private final MutableLiveData<Boolean> creditsChanged = new MutableLiveData<>();
        private final MutableLiveData<String> time = new MutableLiveData<>();

        public LiveData<String> getTime() {
            return time;
        }

        public LiveData<Boolean> getCreditsChanged() {
            return creditsChanged;
        }
    }

    /**
     * The getters return MutableLiveData, so a caller can set values here directly; such a value
     * reaches observers but is not written to preferences, which only the SettingsPrefs setters
     * do.
     */
    public class SettingsLive {
        private final MutableLiveData<Integer> vipType = new MutableLiveData<>();
        private final MutableLiveData<Integer> heightUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> weightUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> sugarUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> sugarState = new MutableLiveData<>();
        /**
         * Indexed by blood sugar state and filled with eight entries by loadLiveData.
         */
        private List<MutableLiveData<float[]>> rangeLives = new ArrayList<>();


        public MutableLiveData<Integer> getHeightUnit() {
            return heightUnit;
        }

        /**
         * Throws IndexOutOfBoundsException for a state outside 0 to 7, such as the -1 that
         * getBloodSugarState returns when unset.
         */
        public MutableLiveData<float[]> getRangeLive(@BloodSugarState int state) {
            return rangeLives.get(state);
        }

        public MutableLiveData<Integer> getSugarState() {
            return sugarState;
        }

        public MutableLiveData<Integer> getSugarUnit() {
            return sugarUnit;
        }

        public MutableLiveData<Integer> getVipType() {
            return vipType;
        }

        public MutableLiveData<Integer> getWeightUnit() {
            return weightUnit;
        }
    }

    /**
     * The JVM creates the instance when this class is first used inside getInstance, and class
     * initialization runs once even across threads; the suppression covers the Context held in a
     * static field.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SettingsPrefs instance = new SettingsPrefs();
    }

    /**
     * A null context falls back to App.getAppContext(), so every static accessor accepts null; the
     * file is opened in MODE_PRIVATE under prefsName.
     */
    private static SharedPreferences prefs(Context context) {
        if (context == null) {
            context = App.getAppContext();
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call, so each setter commits its one change with apply().
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    private static SharedPreferences.Editor editor(Context context) {
        if (context == null) {
            context = App.getAppContext();
        }
        SharedPreferences sp = prefs(context);
        return sp.edit();
    }


    /**
     * The rating flags start false and are set only to true, by the mark methods; the show chance
     * count is stored as given, with no bounds.
     */
    public static class RateStore {

        private static final String rateMeKey = "KEY_RATE_ME";

        private static final String rateFiveStarKey = "KEY_RATE_FIVE_START";


        private static final String rateFeedbackKey = "KEY_RATE_FEEDBACK";
        public static boolean isRateMe(Context context) {
            return prefs(context).getBoolean(rateMeKey, false);
        }
        public static void markRateMe(Context context){
            editor(context).putBoolean(rateMeKey, true).apply();
        }
        public static boolean isRateFiveStar(Context context) {
            return prefs(context).getBoolean(rateFiveStarKey, false);
        }
        public static void markRateFiveStar(Context context){
            editor(context).putBoolean(rateFiveStarKey, true).apply();
        }
        public static boolean isRateFeedback(Context context) {
            return prefs(context).getBoolean(rateFeedbackKey, false);
        }
        public static void markRateFeedback(Context context){
            editor(context).putBoolean(rateFeedbackKey, true).apply();
        }
        private static final String showChanceCountKey = "KEY_SHOW_CHANCE_COUNT";
        public static int getShowChanceCount(Context context){
            return prefs(context).getInt(showChanceCountKey,0);
        }
        public static void setShowChanceCount(Context context,int chanceCount){
            editor(context).putInt(showChanceCountKey, chanceCount).apply();
        }
    }

    /**
     * Uses the same key strings as the outer class, so its total and today count are the values
     * the outer credit methods read and change, and same-named methods behave alike.
     */
    public static class CreditStore {

        private static final String getCreditTimeKey = "KEY_GET_CREDIT_TIME";
        private static final String creditCountKey = "KEY_CREDIT_COUNT";
        private static final String todayCreditCountKey = "KEY_TODAY_CREDIT_COUNT";
        /**
         * Sets the total to exactly 10 whatever it was before and, unlike setCredits, posts no
         * credits event.
         */
        public static void resetCredits(Context context) {
            editor(context).putInt(creditCountKey, 10).apply();
        }

        public static void addFiveCredits(Context context) {
            int newCount = getCreditCount(context)+5;
            addTodayCredits(context, 5);
            editor(context).putInt(creditCountKey, newCount).apply();
            SettingsPrefs.getInstance().notifyCreditsChanged();
        }

        public static void addTodayCredits(Context context,int count) {
            int newCount = getTodayCreditCount(context)+count;
            editor(context).putInt(todayCreditCountKey, newCount).apply();
        }

        public static boolean consumeCredits(Context context) {
            int count = getCreditCount(context);
            if (count<2) {
                return false;
            }
            editor(context).putInt(creditCountKey, count-2).apply();
            SettingsPrefs.getInstance().notifyCreditsChanged();
            return true;
        }

        /**
         * Replaces the total with count and posts a credits event.
         */
        public static void setCredits(Context context, int count) {
            editor(context).putInt(creditCountKey, count).apply();
            SettingsPrefs.getInstance().notifyCreditsChanged();
        }

        public static int getCreditCount(Context context) {
            return prefs(context).getInt(creditCountKey, 0);
        }

        /**
         * Returns the current time when saveCreditTime has never run, so an unset value looks as
         * if it was just saved.
         */
        public static long getCreditTime(Context context) {
            return prefs(context).getLong(getCreditTimeKey, System.currentTimeMillis());
        }

        public static void saveCreditTime(Context context) {
            editor(context).putLong(getCreditTimeKey, System.currentTimeMillis()).apply();
        }

        public static int getTodayCreditCount(Context context) {
            return prefs(context).getInt(todayCreditCountKey, 0);
        }

    }

    /**
     * Launch time and launch count are kept apart: saveLaunchTime and incrementLaunchCount are
     * separate calls, and neither makes the other.
     */
    public static class LaunchStore {
        private static final String launchTimeKey = "KEY_MAIN_LAUNCHER_TIME";
        private static final String launchCountKey = "KEY_MAIN_LAUNCHER_COUNT";
        public static int getLaunchCount(Context context) {
            return prefs(context).getInt(launchCountKey, 0);
        }

        public static long getLaunchTime(Context context) {
            return prefs(context).getLong(launchTimeKey, 0);
        }

        /**
         * The interval is measured against the given number of hours. For example, 47 hours since
         * the last launch does not pass when hours is 1. When no launch has been saved,
         * lastTime is 0, so the interval is very large.
         */
        public static boolean isLaunchWithinHours(Context context,int hours) {
            long lastTime = getLaunchTime(context);
            long currentMillis = System.currentTimeMillis();
            // Elapsed milliseconds since the last launch, compared against the given hours
            long interval = currentMillis - lastTime;
            // The 60L makes the product a long, so large hour counts such as 1000, which gives
            // 3,600,000,000 ms, do not overflow int.
            return interval <= hours * 60L * 60 * 1000;
        }
        public static void saveLaunchTime(Context context) {
            editor(context).putLong(launchTimeKey, System.currentTimeMillis()).apply();
        }

        /**
         * Starts from 0 when unset, so the first call stores 1.
         */
        public static void incrementLaunchCount(Context context) {
            int count = getLaunchCount(context);
            editor(context).putInt(launchCountKey, count+1).apply();
        }
    }

    /**
     * Keys that take a type get the alarm type number appended, so each type keeps its own push
     * count, record count, alarm flag and insights list.
     */
    public static class PushStore {
        private static final String localPushTimeKey = "KET_LOCAL_PUSH_TIME";
        private static final String reportPushTimeKey = "KET_REPORT_PUSH_TIME";
        private static final String lastRecordTypeKey = "KET_LAST_RECORD_TYPE";
        private static final String localPushNumKey = "KET_LOCAL_PUSH_NUM";
        private static final String recordCountKey = "KET_RECORD_COUNT";
        private static final String hasAlarmKey = "KET_HAS_ALARM";
        private static final String insightsPushNumListKey = "KET_INSIGHTS_PUSH_NUM_LIST";
        public static List<Integer> getInsightsPushNums(Context context,@AlarmType int type) {
            // With no stored list, the split yields only empty parts, which are skipped, so the
            // result is empty; a part that is not a number makes Integer.valueOf throw
            // NumberFormatException.
            String[] split = prefs(context).getString(insightsPushNumListKey + type, "").split(",");
            List<Integer> list = new ArrayList<>();
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(Integer.valueOf(s));
                }
            }
            return list;
        }

        public static long getLocalPushTime(Context context) {
            return prefs(context).getLong(localPushTimeKey, 0);
        }

        @AlarmType
        public static int getLastRecordType(Context context) {
            return prefs(context).getInt(lastRecordTypeKey, 0);
        }

        public static long getReportPushTime(Context context) {
            return prefs(context).getLong(reportPushTimeKey, 0);
        }

        public static int getLocalPushNum(Context context,@AlarmType int type) {
            return prefs(context).getInt(localPushNumKey + type, 0);
        }

        public static int getRecordCount(Context context, @AlarmType int type) {
            return prefs(context).getInt(recordCountKey + type, 0);
        }

        public static boolean hasAlarm(Context context, @AlarmType int type) {
            return prefs(context).getBoolean(hasAlarmKey + type, false);
        }

        /**
         * Writes only when b differs from the stored flag, which reads false when unset.
         */
        public static void setHasAlarm(Context context,@AlarmType int type,boolean b) {
            if (b != hasAlarm(context,type)) {
                editor(context).putBoolean(hasAlarmKey + type, b).apply();
            }
        }

        /**
         * Ignores n if it is already present; otherwise n goes first, so adding 5 to a stored 3,1
         * gives 5,3,1 and the list reads newest first.
         */
        public static void addInsightsPushNum(Context context,@AlarmType int type,int n) {
            List<Integer> insightsPushNums = getInsightsPushNums(context, type);
            if (insightsPushNums.contains(n)) {
                return;
            }
            StringBuilder s = new StringBuilder(n + "");
            for (Integer insightsPushNum : insightsPushNums) {
                s.append(",").append(insightsPushNum);
            }
            editor(context).putString(insightsPushNumListKey + type, s.toString()).apply();
        }
        public static void incrementLocalPushNum(Context context,@AlarmType int type) {
            int count = getLocalPushNum(context,type);
            editor(context).putInt(localPushNumKey + type, count + 1).apply();
        }
        public static void saveLocalPushTime(Context context) {
            editor(context).putLong(localPushTimeKey, System.currentTimeMillis()).apply();
        }
        public static void saveReportPushTime(Context context) {
            editor(context).putLong(reportPushTimeKey, System.currentTimeMillis()).apply();
        }
        public static void setLastRecordType(Context context,@AlarmType int type) {
            editor(context).putInt(lastRecordTypeKey, type).apply();
        }
        /**
         * Skips the write when count matches the stored value, which reads 0 when unset.
         */
        public static void setRecordCount(Context context,@AlarmType int type, int count) {
            if (count !=getRecordCount(context,type)) {
                editor(context).putInt(recordCountKey + type, count).apply();
            }
        }
    }

    /**
     * Keeps the language string in the same preferences file; setLanguage takes its editor
     * straight from prefs, which acts like editor.
     */
    public static class LanguagePrefs {
        private static final String languageKey = "KEY_LANG";




        public static String getLanguage(Context context) {
            return prefs(context).getString(languageKey, "");
        }

        public static void setLanguage(Context context, String language) {
            prefs(context).edit().putString(languageKey, language).apply();
        }

    }
}
