package com.quaronia.accurate.weather.db;

import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.wm.weather.accuapi.AreaBeanConverter;

/**
 * Cache of the weather API results. Room.databaseBuilder loads WeatherDb_Impl by name.
 */
@TypeConverters(AreaBeanConverter.class)
public abstract class WeatherDb extends RoomDatabase {
}
