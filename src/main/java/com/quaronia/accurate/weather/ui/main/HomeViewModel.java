/*
 * ViewModel that passes location key reads and writes straight to the AppSettings singleton;
 * getLocationLive exposes its LiveData, and onCleared only calls the superclass.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.prefs.AppSettings;

public class HomeViewModel extends ViewModel {

    private AppSettings repository = AppSettings.getInstance();

    LiveData<String> getLocationLive() {
        return repository.getLocationKeyLive();
    }

    public void setLocationKey(String locationKey) {
        repository.setLocationKey(locationKey);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
