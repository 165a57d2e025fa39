/*
 * Keeps the app's settings in one private SharedPreferences file and exposes them two ways: static
 * getters that read a key with a fixed default, and LiveData fields for observers. Instance
 * setters read the old value, write the new one with apply, and call setValue only when it
 * changed. Static setters write to preferences alone. getInstance builds a single object. Its
 * constructor first fills unset temperature, wind and rain units from the locale, then
 * SettingsLiveData loads the observed settings into their LiveData on a later main-thread pass.
 */
package com.quaronia.accurate.weather.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;

import java.util.Locale;

public class AppSettings {

    /**
     * Every key in this class lives in this one file, which getPrefs opens in MODE_PRIVATE. The
     * key strings, not the constant names, are what gets saved, so changing a string makes
     * existing installs read that setting's default again.
     */
    private static final String PREF_FILE_NAME = "APP_SETTING_PREF";

    private static final String KEY_LAST_LOCAL_KEY = "KEY_LAST_LOCAL_KET";

    private static final String KEY_LOCATION_LAT = "KEY_LOCATION_LAT";
    private static final String KEY_LOCATION_LNG = "KEY_LOCATION_LNG";

    private static final String KEY_ICON_SET_NUM = "KEY_ICON_SET_NUM";
    private static final String KEY_BG_SET_NUM = "KEY_BG_SET_NUM";

    private static final String KEY_TEMP_UNIT = "KEY_TEMP_UNIT";
    private static final String KEY_WIND_UNIT = "KEY_WIND_UNIT";
    private static final String KEY_RAIN_UNIT = "KEY_RAIN_UNIT";
    private static final String KEY_PRESSURE_UNIT = "KEY_PRESSURE_UNIT";
    private static final String KEY_VISIBILITY_UNIT = "KEY_VISIBILITY_UNIT";
    private static final String KEY_TIME_FORMAT = "KEY_TIME_FORMAT";
    private static final String KEY_DATE_FORMAT = "KEY_DATE_FORMAT";
    private static final String KEY_USE_LOCATION = "KEY_USE_LOCATION";

    private static final String KEY_CAN_REQUEST_PERMISSION = "KEY_CAN_REQUEST_PERMISSION";
    private static final String KEY_REALTIME_LOCATION = "KEY_REALTIME_LOCATION";
    private static final String KEY_LAST_PUSH_ALERT_ID = "KEY_LAST_PUSH_ALERT_ID";

    private static final String KEY_SHOULD_SHOW_WEATHER_WIDGET_RED_DOT = "KEY_SHOULD_SHOW_WEATHER_WIDGET_RED_DOT";

    /**
     * Created on the first getInstance call and kept for the life of the process; the static
     * getters and setters work without it.
     */
    private static AppSettings instance;

    /**
     * Read by isNotificationSwitchOn with a default of true, so the switch counts as on until it
     * is toggled.
     */
    private static final String NOTIFICATION_SWITCH_KEY = "FUNCTION_NOTIFICATION_SWITCH";

    private static final String NOTIFICATION_STYLE_ICON_SET_KEY = "NotificationStyleIconSet";

    private static final String NOTIFICATION_STYLE_FEEL_LIKE_KEY = "NotificationStyleFeelLike";
    private static final String NOTIFICATION_STYLE_WIND_KEY = "NotificationStyleWind";
    private static final String NOTIFICATION_STYLE_HUMIDITY_KEY = "NotificationStyleHumidity";
    private static final String NOTIFICATION_STYLE_UV_KEY = "NotificationStyleUv";
    private static final String NOTIFICATION_STYLE_PRECIP_KEY = "NotificationStylePrecip";
    private static final String NOTIFICATION_STYLE_COVER_KEY = "NotificationStyleCover";
    private static final String NOTIFICATION_STYLE_SHOW_BG_KEY = "NotificationStyleShowBg";
    private static final String NOTIFICATION_STYLE_DEW_KEY = "NotificationStyleDew";
    private static final String NOTIFICATION_SHOW_DETAILS_KEY = "NotificationShowDetails";
    private static final String NOTIFICATION_SHOW_HOURLY_KEY = "NotificationShowHourly";
    private static final String NOTIFICATION_SHOW_DAILY_KEY = "NotificationShowDaily";

    private static final String NOTIFICATION_HOURLY_COUNT_KEY = "NotificationHourlyCount";


    /**
     * Set from AppContext.getContext() in the constructor and passed to every static read and
     * write that the instance methods make.
     */
    private Context appContext;
    /**
     * Holds one MutableLiveData per observed setting. It is created before initDefaults runs,
     * because the unit setters called there push changes into it.
     */
    private SettingsLiveData liveData;

    /**
     * Returns IconSetType.VALUE_4 when nothing is stored. The annotation only marks the intended
     * constants and nothing checks them, so whatever int was saved comes back as is.
     * SharedPreferences throws ClassCastException if the key holds a non-int.
     */
    @IconSetType
    public static int getIconSetNum(Context context) {
        return getPrefs(context).getInt(KEY_ICON_SET_NUM, IconSetType.VALUE_4);
    }

    /**
     * Defaults to BgSetNumType.VALUE_0 when no value has been saved.
     */
    @BgSetNumType
    public static int getBgSetNum(Context context) {
        return getPrefs(context).getInt(KEY_BG_SET_NUM, BgSetNumType.VALUE_0);
    }

    /**
     * Returns WindUnitType.UNSET (-1) when nothing is stored. The first getInstance call replaces
     * that with a language-based unit, so callers that read before it can see -1.
     */
    @WindUnitType
    public static int getWindUnit(Context context) {
        return getPrefs(context).getInt(KEY_WIND_UNIT, WindUnitType.UNSET);
    }

    /**
     * As with wind, UNSET (-1) is the read default, and initDefaults stores a country-based unit
     * over it on the first getInstance call.
     */
    @TempUnitType
    public static int getTempUnit(Context context) {
        return getPrefs(context).getInt(KEY_TEMP_UNIT, TempUnitType.UNSET);
    }

    /**
     * Defaults to VALUE_1, never UNSET, so initDefaults has no case for time format and nothing is
     * written until setTimeFormat runs.
     */
    @TimeFormatType
    public static int getTimeFormat(Context context) {
        return getPrefs(context).getInt(KEY_TIME_FORMAT, TimeFormatType.VALUE_1);
    }

    /**
     * Defaults to DateFormatType.VALUE_1; like time format, initDefaults does not touch it.
     */
    @DateFormatType
    public static int getDateFormat(Context context) {
        return getPrefs(context).getInt(KEY_DATE_FORMAT, DateFormatType.VALUE_1);
    }

    /**
     * Defaults to PressureUnitType.VALUE_0, so an empty store never returns UNSET here.
     */
    @PressureUnitType
    public static int getPressureUnit(Context context){
        return getPrefs(context).getInt(KEY_PRESSURE_UNIT, PressureUnitType.VALUE_0);
    }

    /**
     * The read default is UNSET (-1); initDefaults replaces it based on the country on the first
     * getInstance call.
     */
    @RainUnitType
    public static int getRainUnit(Context context){
        return getPrefs(context).getInt(KEY_RAIN_UNIT, RainUnitType.UNSET);
    }

    /**
     * Defaults to VisibilityUnitType.VALUE_0 when nothing is stored.
     */
    @VisibilityUnitType
    public static int getVisibilityUnit(Context context) {
        return getPrefs(context).getInt(KEY_VISIBILITY_UNIT, VisibilityUnitType.VALUE_0);
    }

    // location
    public static void setLocation(Context context, float lat, float lng) {
        getEditor(context).putFloat(KEY_LOCATION_LAT, lat).apply();
        getEditor(context).putFloat(KEY_LOCATION_LNG, lng).apply();
    }

    /**
     * A null key removes the entry, because SharedPreferences.Editor treats putString with null
     * like remove; getLastLocalKey then returns its empty default.
     */
    public static void setLastLocalKey(Context context, String key) {
        getEditor(context).putString(KEY_LAST_LOCAL_KEY, key).apply();
    }

    /**
     * Writes only when the value differs from the stored one. Because the read default is false,
     * setUseLocation(false) on a fresh install stores nothing.
     */
    public static void setUseLocation(Context context, boolean key) {
        if (key != isUseLocation(context)) {
            getEditor(context).putBoolean(KEY_USE_LOCATION, key).apply();
        }
    }

    /**
     * Returns an empty string when no key has been saved.
     */
    public static String getLastLocalKey(Context context) {
        return getPrefs(context).getString(KEY_LAST_LOCAL_KEY, "");
    }

    /**
     * Returns false until setUseLocation(true) has been stored.
     */
    public static boolean isUseLocation(Context context) {
        return getPrefs(context).getBoolean(KEY_USE_LOCATION, false);
    }

    /**
     * Reached only through getInstance. appContext and liveData must be assigned before
     * initDefaults, because the unit setters it calls use both. When this runs on the main thread,
     * the refreshAll that SettingsLiveData schedules cannot start before the constructor returns.
     * It therefore sees the values initDefaults wrote, since apply updates the in-memory
     * preferences at once.
     */
    private AppSettings() {
        appContext = AppContext.getContext();
        liveData = new SettingsLiveData();
        initDefaults(appContext);
    }

    /**
     * Fills only the units still stored as UNSET, so a unit chosen once is kept even if the locale
     * later changes. Each setter sees the old value -1 and so also calls setValue, which LiveData
     * allows only on the main thread. The first getInstance call must therefore happen on the main
     * thread while any of these units is unset.
     */
    private void initDefaults(Context context) {
        if (getTempUnit(context) == TempUnitType.UNSET) {
            String country = Locale.getDefault().getCountry();
            // Example: a default-locale country of "US" stores TempUnitType.VALUE_1; any other
            // country, such as "DE", stores VALUE_0.
            if (country.equals(Locale.US.getCountry())) {
                setTempUnit(TempUnitType.VALUE_1);
            } else {
                setTempUnit(TempUnitType.VALUE_0);
            }
        }

        if (getWindUnit(context) == WindUnitType.UNSET) {
            String language = DisplayUtils.getLanguage();
            // This is a prefix test against "en", so any language value starting with it gets
            // VALUE_1. Values starting with "ru" get VALUE_2, and every other language gets
            // VALUE_0.
            if (language.startsWith(Locale.ENGLISH.getLanguage())){
                setWindUnit(WindUnitType.VALUE_1);
            } else if (language.startsWith("ru")) {
                setWindUnit(WindUnitType.VALUE_2);
            } else {
                setWindUnit(WindUnitType.VALUE_0);
            }
        }

        if (getRainUnit(context) == RainUnitType.UNSET) {
            String country = Locale.getDefault().getCountry();
            // Uses the same country test as temperature: "US" stores RainUnitType.VALUE_1 and any
            // other country stores VALUE_0.
            if (country.equals(Locale.US.getCountry())) {
                setRainUnit(RainUnitType.VALUE_1);
            } else {
                setRainUnit(RainUnitType.VALUE_0);
            }
        }
    }

    /**
     * The unlocked check skips synchronization once the instance exists. The second check inside
     * the lock makes concurrent first callers construct at most one object.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Returned as read-only LiveData, as are the other unit and format getters here. Each value
     * stays null until refreshAll has run, and afterwards changes only through the matching
     * instance setter.
     */
    public LiveData<Integer> getBgSetNumLive() {
        return liveData.bgSetNumLive;
    }

    public LiveData<Integer> getTempLive() {
        return liveData.tempLive;
    }

    public LiveData<Integer> getPressureLive() {
        return liveData.pressureLive;
    }

    public LiveData<Integer> getTimeFormatLive() {
        return liveData.timeFormatLive;
    }

    public LiveData<Integer> getDateFormatLive() {
        return liveData.dateFormatLive;
    }

    public LiveData<Integer> getVisibilityLive() {
        return liveData.visibilityLive;
    }

    public LiveData<Integer> getWindLive() {
        return liveData.windLive;
    }

    public LiveData<Integer> getIconSetNumLive() {
        return liveData.iconSetNumLive;
    }

    /**
     * Holds the location key loaded by refreshAll and any later change made through
     * setLocationKey.
     */
    public LiveData<String> getLocationKeyLive() {
        return liveData.locationKeyLive;
    }

    public LiveData<Integer> getRainLive() {
        return liveData.rainLive;
    }

    /**
     * Reads the old value, always writes the new one, and notifies only on change. Example: with 0
     * stored, setBgSetNum(2) saves 2 and emits 2; calling setBgSetNum(2) again rewrites 2 but
     * emits nothing. Like the other instance setters, it must run on the main thread because it
     * calls setValue.
     */
    public void setBgSetNum(@BgSetNumType int num) {
        int oldValue = getBgSetNum(appContext);
        getEditor(appContext).putInt(KEY_BG_SET_NUM, num).apply();
        if (oldValue != num) {
            liveData.bgSetNumLive.setValue(num);
        }
    }

    /**
     * Also called by initDefaults, where the old value is UNSET, so the first stored unit is
     * always emitted.
     */
    public void setTempUnit(@TempUnitType int type) {
        int oldValue = getTempUnit(appContext);
        getEditor(appContext).putInt(KEY_TEMP_UNIT, type).apply();
        if (oldValue != type) {
            liveData.tempLive.setValue(type);
        }
    }

    public void setPressureUnit(@PressureUnitType int type){
        int oldValue = getPressureUnit(appContext);
        getEditor(appContext).putInt(KEY_PRESSURE_UNIT, type).apply();
        if (oldValue != type) {
            liveData.pressureLive.setValue(type);
        }
    }

    public void setTimeFormat(@TimeFormatType int type) {
        int oldValue = getTimeFormat(appContext);
        getEditor(appContext).putInt(KEY_TIME_FORMAT, type).apply();
        if (oldValue != type) {
            liveData.timeFormatLive.setValue(type);
        }
    }

    public void setDateFormat(@DateFormatType int type) {
        int oldValue = getDateFormat(appContext);
        getEditor(appContext).putInt(KEY_DATE_FORMAT, type).apply();
        if (oldValue != type) {
            liveData.dateFormatLive.setValue(type);
        }
    }

    /**
     * Follows the same read, write, compare order as the other unit setters; initDefaults calls it
     * with VALUE_0 or VALUE_1.
     */
    public void setRainUnit(@RainUnitType int type) {
        int oldValue = getRainUnit(appContext);
        getEditor(appContext).putInt(KEY_RAIN_UNIT, type).apply();
        if (oldValue != type) {
            liveData.rainLive.setValue(type);
        }
    }

    public void setVisibilityUnit(@VisibilityUnitType int type){
        int oldValue = getVisibilityUnit(appContext);
        getEditor(appContext).putInt(KEY_VISIBILITY_UNIT, type).apply();
        if (oldValue != type) {
            liveData.visibilityLive.setValue(type);
        }
    }

    /**
     * initDefaults calls this with VALUE_0, VALUE_1 or VALUE_2, and the comparison against UNSET
     * then always emits.
     */
    public void setWindUnit(@WindUnitType int windUnit) {
        int oldValue = getWindUnit(appContext);
        getEditor(appContext).putInt(KEY_WIND_UNIT, windUnit).apply();
        if (oldValue != windUnit) {
            liveData.windLive.setValue(windUnit);
        }
    }

    /**
     * The old value is compared as read, so with nothing stored it is the default VALUE_4. On a
     * fresh install, setIconSetNum(4) saves 4 but leaves iconSetNumLive at the value refreshAll
     * gave it, which is also 4.
     */
    public void setIconSetNum(@IconSetType int num) {
        int oldValue = getIconSetNum(appContext);
        getEditor(appContext).putInt(KEY_ICON_SET_NUM, num).apply();
        if (oldValue != num) {
            liveData.iconSetNumLive.setValue(num);
        }
    }

    /**
     * A null context falls back to AppContext.getContext(). Context caches SharedPreferences per
     * file name within a process, so repeated calls return the same object.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = AppContext.getContext();
        }

        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new Editor, and its changes are kept only once that editor's apply is
     * called, which every writer here does in the same expression.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        if (context == null) {
            context = AppContext.getContext();
        }
        return getPrefs(context).edit();
    }

    /**
     * An inner class, not a static one, so refreshAll can call getLocationKey on the enclosing
     * AppSettings and reach its appContext.
     */
    private class SettingsLiveData {

        private final MutableLiveData<String> locationKeyLive;
        private final MutableLiveData<Integer> iconSetNumLive;
        private final MutableLiveData<Integer> bgSetNumLive;
        private final MutableLiveData<Integer> tempLive;
        private final MutableLiveData<Integer> windLive;
        private final MutableLiveData<Integer> rainLive;
        private final MutableLiveData<Integer> pressureLive;
        private final MutableLiveData<Integer> visibilityLive;
        private final MutableLiveData<Integer> timeFormatLive;
        private final MutableLiveData<Integer> dateFormatLive;
        private final MutableLiveData<Boolean> notificationSwitchLive;
        private final MutableLiveData<Boolean> feelLikeLive;
        private final MutableLiveData<Boolean> windEnabledLive;
        private final MutableLiveData<Boolean> humidityLive;
        private final MutableLiveData<Boolean> uvLive;
        private final MutableLiveData<Boolean> precipLive;
        private final MutableLiveData<Boolean> coverLive;
        private final MutableLiveData<Boolean> dewLive;
        private final MutableLiveData<Boolean> detailsLive;
        private final MutableLiveData<Boolean> showBgLive;
        private final MutableLiveData<Boolean> hourlyLive;
        private final MutableLiveData<Boolean> dailyLive;
        private final MutableLiveData<Integer> iconSetStyleLive;

        SettingsLiveData() {
            locationKeyLive = new MutableLiveData<>();
            iconSetNumLive = new MutableLiveData<>();
            bgSetNumLive = new MutableLiveData<>();
            tempLive = new MutableLiveData<>();
            windLive = new MutableLiveData<>();
            rainLive = new MutableLiveData<>();
            pressureLive = new MutableLiveData<>();
            visibilityLive = new MutableLiveData<>();
            timeFormatLive = new MutableLiveData<>();
            dateFormatLive = new MutableLiveData<>();
            notificationSwitchLive = new MutableLiveData<>();
            feelLikeLive = new MutableLiveData<>();
            windEnabledLive = new MutableLiveData<>();
            humidityLive = new MutableLiveData<>();
            uvLive = new MutableLiveData<>();
            precipLive = new MutableLiveData<>();
            coverLive = new MutableLiveData<>();
            dewLive = new MutableLiveData<>();
            detailsLive = new MutableLiveData<>();
            showBgLive = new MutableLiveData<>();
            hourlyLive = new MutableLiveData<>();
            dailyLive = new MutableLiveData<>();
            iconSetStyleLive = new MutableLiveData<>();
            // The initial load is scheduled onto a main-thread worker rather than run inline, because
            // setValue is allowed only on the main thread.
            AndroidSchedulers.mainThread().createWorker().schedule(this::refreshAll);
        }

        /**
         * Copies each observed setting into its LiveData, using the read default when nothing is
         * stored. This is the first value observers receive, and the only place in this class
         * where the notification style LiveData fields are set.
         */
        private void refreshAll() {
            // Reads through the instance getter, so a fresh install shows "auto_location_key".
            locationKeyLive.setValue(AppSettings.this.getLocationKey());
            iconSetNumLive.setValue(AppSettings.getIconSetNum(AppSettings.this.appContext));
            bgSetNumLive.setValue(AppSettings.getBgSetNum(AppSettings.this.appContext));
            tempLive.setValue(AppSettings.getTempUnit(AppSettings.this.appContext));
            windLive.setValue(AppSettings.getWindUnit(AppSettings.this.appContext));
            rainLive.setValue(AppSettings.getRainUnit(AppSettings.this.appContext));
            pressureLive.setValue(AppSettings.getPressureUnit(AppSettings.this.appContext));
            visibilityLive.setValue(AppSettings.getVisibilityUnit(AppSettings.this.appContext));
            timeFormatLive.setValue(AppSettings.getTimeFormat(AppSettings.this.appContext));
            dateFormatLive.setValue(AppSettings.getDateFormat(AppSettings.this.appContext));
            notificationSwitchLive.setValue(AppSettings.isNotificationSwitchOn(AppSettings.this.appContext));
            feelLikeLive.setValue(AppSettings.isNotificationStyleFeelLike(AppSettings.this.appContext));
            windEnabledLive.setValue(AppSettings.isNotificationStyleWind(AppSettings.this.appContext));
            humidityLive.setValue(AppSettings.isNotificationStyleHumidity(AppSettings.this.appContext));
            uvLive.setValue(AppSettings.isNotificationStyleUv(AppSettings.this.appContext));
            precipLive.setValue(AppSettings.isNotificationStylePrecip(AppSettings.this.appContext));
            coverLive.setValue(AppSettings.isNotificationStyleCover(AppSettings.this.appContext));
            dewLive.setValue(AppSettings.isNotificationStyleDew(AppSettings.this.appContext));
            detailsLive.setValue(AppSettings.isNotificationShowDetails(AppSettings.this.appContext));
            showBgLive.setValue(AppSettings.isNotificationStyleShowBg(AppSettings.this.appContext));
            hourlyLive.setValue(AppSettings.isNotificationShowHourly(AppSettings.this.appContext));
            dailyLive.setValue(AppSettings.isNotificationShowDaily(AppSettings.this.appContext));
            iconSetStyleLive.setValue(AppSettings.getNotificationStyleIconSet(AppSettings.this.appContext));
        }
    }

    /**
     * Keeps the selected location key under its own key in the same preference file; only
     * getLocationKey and setLocationKey reach it.
     */
    private static class LocationKeyStore {

        private static final String KEY_SETTING_LOCATION_KEY = "KEY_SETTING_LOCATION";

        private static String getLocationKey(Context context) {
            // Falls back to "auto_location_key" when no location has been saved.
            return getPrefs(context).getString(KEY_SETTING_LOCATION_KEY, "auto_location_key");
        }

        private static void saveLocationKey(Context context, String locationKey) {
            getEditor(context).putString(KEY_SETTING_LOCATION_KEY, locationKey).apply();
        }

    }

    public String getLocationKey() {
        return LocationKeyStore.getLocationKey(appContext);
    }

    /**
     * Writes and notifies only when the new key differs from the stored one by ObjectUtils.equal;
     * unlike the unit setters, an equal key is not rewritten. It calls setValue, so it must run on
     * the main thread.
     */
    public void setLocationKey(String locationKey) {
        if (!ObjectUtils.equal(getLocationKey(), locationKey)) {
            LocationKeyStore.saveLocationKey(appContext, locationKey);
            liveData.locationKeyLive.setValue(locationKey);
        }
    }

    public static boolean isNotificationSwitchOn(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_SWITCH_KEY, true);
    }

    /**
     * Flips the stored flag, then updates the LiveData unless it already holds the new value.
     * Example: with true stored and the LiveData null (refreshAll not yet run), the call saves
     * false and sets false. A second call saves true and, since the LiveData then holds false,
     * sets true.
     */
    public void toggleNotificationSwitch(){
        boolean old = isNotificationSwitchOn(appContext);
        getEditor(appContext).putBoolean(NOTIFICATION_SWITCH_KEY, !old).apply();
        Boolean value = liveData.notificationSwitchLive.getValue();
        if (value == null || value == old){
            liveData.notificationSwitchLive.setValue(!old);
        }
    }

    public static boolean isNotificationStyleWind(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_WIND_KEY, true);
    }

    /**
     * Like every static setter in this class, it writes to preferences only and feelLikeLive keeps
     * its refreshAll value. Observers see the change only if a caller also sets the
     * MutableLiveData returned by getFeelLikeLive.
     */
    public static void setNotificationStyleFeelLike(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_FEEL_LIKE_KEY, value).apply();
    }

    public static void setNotificationStyleWind(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_WIND_KEY, value).apply();
    }

    public static void setNotificationStyleHumidity(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_HUMIDITY_KEY, value).apply();
    }

    public static void setNotificationStyleUv(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_UV_KEY, value).apply();
    }

    public static void setNotificationStylePrecip(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_PRECIP_KEY, value).apply();
    }

    public static void setNotificationStyleCover(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_COVER_KEY, value).apply();
    }

    public static void setNotificationStyleDew(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_DEW_KEY, value).apply();
    }

    public static void setNotificationStyleShowBg(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_STYLE_SHOW_BG_KEY, value).apply();
    }

    public static void setNotificationShowDetails(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_SHOW_DETAILS_KEY, value).apply();
    }

    public static void setNotificationShowHourly(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_SHOW_HOURLY_KEY, value).apply();
    }

    public static void setNotificationShowDaily(Context appContext, boolean value) {
        getEditor(appContext).putBoolean(NOTIFICATION_SHOW_DAILY_KEY, value).apply();
    }

    /**
     * Defaults differ per flag. Feel-like, wind, precip, details and daily default to true.
     * Humidity, UV, show-background, hourly, cover and dew default to false.
     */
    public static boolean isNotificationStyleHumidity(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_HUMIDITY_KEY, false);
    }

    public static boolean isNotificationStyleFeelLike(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_FEEL_LIKE_KEY, true);
    }

    public static boolean isNotificationStyleUv(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_UV_KEY, false);
    }

    public static boolean isNotificationStylePrecip(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_PRECIP_KEY, true);
    }

    // whether to show the background
    public static boolean isNotificationStyleShowBg(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_SHOW_BG_KEY, false);
    }

    public static boolean isNotificationShowDetails(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_SHOW_DETAILS_KEY, true);
    }

    public static boolean isNotificationShowHourly(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_SHOW_HOURLY_KEY, false);
    }

    public static boolean isNotificationShowDaily(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_SHOW_DAILY_KEY, true);
    }

    public static boolean isNotificationStyleCover(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_COVER_KEY, false);
    }

    public static boolean isNotificationStyleDew(Context appContext) {
        return getPrefs(appContext).getBoolean(NOTIFICATION_STYLE_DEW_KEY, false);
    }

    /**
     * Defaults to 1 when no notification icon set has been saved.
     */
    public static int getNotificationStyleIconSet(Context appContext) {
        return getPrefs(appContext).getInt(NOTIFICATION_STYLE_ICON_SET_KEY, 1);
    }


    /**
     * Returns the MutableLiveData itself, so callers can set values as well as observe them,
     * unlike with the read-only unit getters.
     */
    public MutableLiveData<Boolean> getFeelLikeLive() {
        return liveData.feelLikeLive;
    }

    public MutableLiveData<Boolean> getWindEnabledLive() {
        return liveData.windEnabledLive;
    }

    public MutableLiveData<Boolean> getHumidityLive() {
        return liveData.humidityLive;
    }

    public MutableLiveData<Boolean> getPrecipLive() {
        return liveData.precipLive;
    }

    public MutableLiveData<Boolean> getCoverLive() {
        return liveData.coverLive;
    }

    public MutableLiveData<Boolean> getDewLive() {
        return liveData.dewLive;
    }

    public MutableLiveData<Boolean> getDetailsLive() {
        return liveData.detailsLive;
    }

    public MutableLiveData<Boolean> getShowBgLive() {
        return liveData.showBgLive;
    }

    public MutableLiveData<Boolean> getHourlyLive() {
        return liveData.hourlyLive;
    }

    public MutableLiveData<Boolean> getDailyLive() {
        return liveData.dailyLive;
    }

    public MutableLiveData<Boolean> getUvLive() {
        return liveData.uvLive;
    }

    /**
     * Mutable like the other notification getters; refreshAll loads it from
     * getNotificationStyleIconSet.
     */
    public MutableLiveData<Integer> getNotificationStyleIconSetLive() {
        return liveData.iconSetStyleLive;
    }

    public static void setNotificationStyleIconSet(Context appContext, int iconSet) {
        getEditor(appContext).putInt(NOTIFICATION_STYLE_ICON_SET_KEY, iconSet).apply();
    }

    /**
     * A read-only view whose changes come from refreshAll and toggleNotificationSwitch.
     */
    public LiveData<Boolean> getNotificationSwitchLive() {
        return liveData.notificationSwitchLive;
    }

    /**
     * Returns true until clearCanRequestPermission stores false; nothing in this class sets it
     * back.
     */
    public static boolean isCanRequestPermission(Context context){
        return getPrefs(context).getBoolean(KEY_CAN_REQUEST_PERMISSION, true);
    }

    public static void clearCanRequestPermission(Context context){
        getEditor(context).putBoolean(KEY_CAN_REQUEST_PERMISSION, false).apply();
    }

    /**
     * Returns an empty string when no location has been stored.
     */
    public static String getRealtimeLocation(Context context) {
        return getPrefs(context).getString(KEY_REALTIME_LOCATION, "");
    }

    public static void setRealtimeLocation(Context context, String location) {
        getEditor(context).putString(KEY_REALTIME_LOCATION, location).apply();
    }

    /**
     * Returns -1 when no alert id has been saved.
     */
    public static int getLastPushAlertId(Context context) {
        return getPrefs(context).getInt(KEY_LAST_PUSH_ALERT_ID, -1);
    }

    public static void setLastPushAlertId(Context context, int lastAlertId) {
        getEditor(context).putInt(KEY_LAST_PUSH_ALERT_ID, lastAlertId).apply();
    }

    /**
     * Returns true until clearWeatherWidgetRedDot runs; like the permission flag, this class only
     * ever clears it.
     */
    public static boolean isWeatherWidgetRedDot(Context context) {
        return getPrefs(context).getBoolean(KEY_SHOULD_SHOW_WEATHER_WIDGET_RED_DOT, true);
    }

    public static void clearWeatherWidgetRedDot(Context context) {
        getEditor(context).putBoolean(KEY_SHOULD_SHOW_WEATHER_WIDGET_RED_DOT, false).apply();
    }
}
