/*
 * An RxJava Function that maps each CityModel to a CitySearchSuggestion, keeping the list order. A
 * null input list yields a fresh empty list, so downstream code always gets a non-null list.
 */
package com.quaronia.accurate.weather.rx.mapper;

import io.reactivex.functions.Function;

import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CitySuggestionMapper implements Function<List<CityModel>, List<CitySearchSuggestion>>{

    @Override
    public List<CitySearchSuggestion> apply(List<CityModel> cityModels) throws Exception {
        if (cityModels == null) {
            return new ArrayList<>();
        }
        List<CitySearchSuggestion> result = new ArrayList<>();
        for (CityModel model : cityModels) {
            result.add(new CitySearchSuggestion(model));
        }
        return result;
    }
}
