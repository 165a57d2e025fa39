/*
 * Holds one shared set of LiveData streams for current conditions, hourly and daily forecasts,
 * location and a loading flag. Producers push values through the setters and observers subscribe
 * through the getters. The lazily created singleton keeps every caller on the same streams. The
 * setters drop null input, and also empty hourly lists, so observers keep the last value instead
 * of being handed nothing.
 */
package com.quaronia.accurate.weather.livedata;

import androidx.lifecycle.MutableLiveData;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class WeatherLiveData {
    private static WeatherLiveData instance = null;
    private MutableLiveData<CurrentConditionModel> currentLiveData;
    private MutableLiveData<List<HourlyForecastModel>> hourlyLiveData;
    private MutableLiveData<DailyForecastModel> dailyLiveData;
    private MutableLiveData<LocationModel> locationLiveData;
    private MutableLiveData<Boolean> loadingLiveData;

    private WeatherLiveData() {
        currentLiveData = new MutableLiveData<>();
        hourlyLiveData = new MutableLiveData<>();
        dailyLiveData = new MutableLiveData<>();
        locationLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
    }

    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static WeatherLiveData getInstance() {
        if (instance == null) {
            synchronized (WeatherLiveData.class) {
                if (instance == null) {
                    instance = new WeatherLiveData();
                }
            }
        }

        return instance;
    }

    public MutableLiveData<CurrentConditionModel> getCurrentLiveData() {
        return currentLiveData;
    }

    public MutableLiveData<DailyForecastModel> getDailyLiveData() {
        return dailyLiveData;
    }

    public MutableLiveData<List<HourlyForecastModel>> getHourlyLiveData() {
        return hourlyLiveData;
    }

    public MutableLiveData<LocationModel> getLocationLiveData() {
        return locationLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    /**
     * Uses setValue, which LiveData requires to run on the main thread; a null argument returns
     * early and leaves the previous value in place for observers.
     */
    public void setCurrentCondition(CurrentConditionModel current) {
        if (current == null) return;
        currentLiveData.setValue(current);
    }

    public void setDailyForecast(DailyForecastModel dailyForecast) {
        if (dailyForecast == null) return;
        dailyLiveData.setValue(dailyForecast);
    }

    public void setHourlyForecast(List<HourlyForecastModel> hourly) {
        // An empty list is treated like null here, so a blank hourly result never replaces a list
        // that was already published.
        if (hourly == null || hourly.size() == 0) return;
        hourlyLiveData.setValue(hourly);
    }

    public void setLocation(LocationModel locationModel, boolean realtime) {
        if (locationModel == null) return;
        locationLiveData.setValue(locationModel);
    }

    public void showLoading() {
        loadingLiveData.setValue(Boolean.TRUE);
    }
}
