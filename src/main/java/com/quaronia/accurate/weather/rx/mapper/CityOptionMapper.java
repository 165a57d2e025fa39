/*
 * An RxJava Function that turns a list of CityModel into LocationEntry objects, one per model and
 * in the same order. A null input list yields a new empty list instead of an error.
 */
package com.quaronia.accurate.weather.rx.mapper;

import io.reactivex.functions.Function;

import com.quaronia.accurate.weather.model.LocationEntry;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CityOptionMapper implements Function<List<CityModel>, List<LocationEntry>> {
    @Override
    public List<LocationEntry> apply(List<CityModel> cityModels) throws Exception {
        if (cityModels == null) {
            return new ArrayList<>();
        }
        List<LocationEntry> result = new ArrayList<>();
        for (CityModel model : cityModels) {
            result.add(new LocationEntry(model));
        }
        return result;
    }
}
