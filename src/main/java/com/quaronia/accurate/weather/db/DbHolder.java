/*
 * Opens the weather cache database at most once and shares one WeatherDao over it; the private
 * constructor leaves getInstance as the only way to create it.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.Room;

import com.quaronia.accurate.weather.AppContext;

/**
 * Holds the one weather cache database, opened on first use.
 */
public class DbHolder {
    /**
     * volatile lets a thread that sees it non-null also see the dao built with it; the second null
     * check inside the lock stops two threads each building a database.
     */
    private static volatile DbHolder instance;

    private final WeatherDao dao;

    private DbHolder() {
        // fallbackToDestructiveMigration lets Room drop and recreate the tables when the schema
        // version changes without a migration, so the cache is emptied instead of the open
        // failing.
        WeatherDb db = Room.databaseBuilder(AppContext.getContext(), WeatherDb.class, "lib_weather_cache.db")
                .fallbackToDestructiveMigration()
                .build();
        dao = new WeatherDao(db);
    }

    public static DbHolder getInstance() {
        if (instance == null) {
            synchronized (DbHolder.class) {
                if (instance == null) {
                    instance = new DbHolder();
                }
            }
        }
        return instance;
    }

    public WeatherDao getDao() {
        return dao;
    }
}
