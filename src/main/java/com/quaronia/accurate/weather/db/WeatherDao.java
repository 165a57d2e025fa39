/*
 * Caches weather responses in SQLite through the Room database's open helper and raw SQL. The four
 * insert methods serialize a model with Gson and write it on the calling thread together with its
 * lookup columns. The four load methods return a deferred Maybe that, once subscribed, runs the
 * matching SELECT on the io scheduler and parses the json column back with the same Type. Booleans
 * are written as 1 or 0 on both sides, so a load finds a row only when every argument equals what
 * the insert stored.
 */
package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads and writes the cached weather models. A model is stored as JSON under the request
 * parameters it was fetched with and replaces the row with the same parameters. Each load emits
 * the cached model, or nothing when there is none, and then completes.
 */
public class WeatherDao {
    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson writes and rebuilds a List
     * of HourlyForecastModel instead of a list of maps.
     */
    private static final Type HOURLY_LIST = new TypeToken<List<HourlyForecastModel>>() {
    }.getType();

    private final RoomDatabase db;
    /**
     * One Gson serves both directions and is shared by loads running on io threads, which Gson's
     * thread safety allows.
     */
    private final Gson gson = new Gson();

    WeatherDao(RoomDatabase db) {
        this.db = db;
    }

    private void insert(String sql, Object... args) {
        // Blocks the calling thread; getWritableDatabase may open or create the file on its first
        // call.
        db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    private <T> Observable<T> load(Type type, String sql, Object... args) {
        // Nothing runs until subscription; a null from the callable makes the Maybe complete
        // empty, which toObservable turns into completion with no item.
        return Maybe.fromCallable(() -> {
            // try-with-resources closes the cursor whether parsing succeeds or throws; a Gson or
            // SQL error reaches the subscriber as onError.
            try (Cursor cursor = db.query(new SimpleSQLiteQuery(sql, args))) {
                // Only the first row's column 0, the json that each query selects, is read; no row
                // gives null.
                return cursor.moveToFirst() ? gson.<T>fromJson(cursor.getString(0), type) : null;
            }
        }).toObservable().subscribeOn(Schedulers.io());
    }

    public void insertCurrentCondition(CurrentConditionModel model) {
        // OR REPLACE makes SQLite delete the row that conflicts on a unique key and insert this
        // one, so writing the same parameters twice leaves a single row with the newer JSON.
        insert("INSERT OR REPLACE INTO `current_condition` (`locationKey`,`language`,`details`,`json`) VALUES (?,?,?,?)",
                model.getLocationKey(), model.getLanguage(), model.isDetails() ? 1 : 0, gson.toJson(model));
    }

    public void insertDailyForecast(DailyForecastModel model) {
        insert("INSERT OR REPLACE INTO `daily_forecast` (`locationKey`,`details`,`metric`,`num`,`language`,`json`) VALUES (?,?,?,?,?,?)",
                model.getLocationKey(), model.isDetails() ? 1 : 0, model.isMetric() ? 1 : 0, model.getNum(),
                model.getLanguage(), gson.toJson(model));
    }

    /**
     * The list is stored as one row, in its order, under the parameters of its first element.
     */
    public void insertHourlyForecasts(List<HourlyForecastModel> models) {
        // An empty list throws IndexOutOfBoundsException here, before anything is written.
        HourlyForecastModel first = models.get(0);
        // The num column takes getGroupNum, so loadHourlyForecasts finds this row only when its
        // num argument equals that value; a list whose first element reports 24 is read back with
        // num 24.
        insert("INSERT OR REPLACE INTO `hourly_forecast` (`locationKey`,`details`,`metric`,`num`,`language`,`json`) VALUES (?,?,?,?,?,?)",
                first.getLocationKey(), first.isDetails() ? 1 : 0, first.isMetric() ? 1 : 0, first.getGroupNum(),
                first.getLanguage(), gson.toJson(models, HOURLY_LIST));
    }

    public void insertLocation(LocationModel model) {
        insert("INSERT OR REPLACE INTO `location` (`key`,`language`,`json`) VALUES (?,?,?)",
                model.getKey(), model.getLanguage(), gson.toJson(model));
    }

    public Observable<CurrentConditionModel> loadCurrentCondition(String key, String language, boolean details) {
        // details becomes 1 or 0 exactly as in insertCurrentCondition, so true matches only rows
        // written with 1.
        return load(CurrentConditionModel.class,
                "SELECT `json` FROM `current_condition` WHERE `locationKey` = ? AND `language` = ? AND `details` = ?",
                key, language, details ? 1 : 0);
    }

    public Observable<DailyForecastModel> loadDailyForecast(String key, boolean details, boolean metric, int num, String language) {
        return load(DailyForecastModel.class,
                "SELECT `json` FROM `daily_forecast` WHERE `locationKey` = ? AND `details` = ? AND `metric` = ? AND `num` = ? AND `language` = ?",
                key, details ? 1 : 0, metric ? 1 : 0, num, language);
    }

    public Observable<List<HourlyForecastModel>> loadHourlyForecasts(String key, boolean details, boolean metric, int num, String language) {
        // Parsed with HOURLY_LIST, the list comes back in the order it was stored.
        return load(HOURLY_LIST,
                "SELECT `json` FROM `hourly_forecast` WHERE `locationKey` = ? AND `details` = ? AND `metric` = ? AND `num` = ? AND `language` = ?",
                key, details ? 1 : 0, metric ? 1 : 0, num, language);
    }

    /**
     * The location stored under the key, in the language asked for when there is one, otherwise
     * in another language.
     */
    public Observable<LocationModel> loadLocation(String key, String language) {
        // The expression `language` = ? is 1 on a matching row and 0 otherwise, so DESC puts the
        // match first; with rows in en and de and language de, the de row is returned. Among
        // non-matching rows SQLite sets no order, so which fallback comes back is not fixed.
        return load(LocationModel.class,
                "SELECT `json` FROM `location` WHERE `key` = ? ORDER BY `language` = ? DESC LIMIT 1",
                key, language);
    }
}
