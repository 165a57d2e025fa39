/*
 * Provides city search and device-location lookups as Rx Observables, sharing the API client from
 * ApiClientHolder through a lazily created singleton. Search calls the autocomplete endpoint.
 * Location lookups delegate to RxLocation with different provider orders. A null or blank query,
 * or a null context, yields an empty Observable instead of an error.
 */
package com.quaronia.accurate.weather.repository;

import android.content.Context;
import android.location.Location;

import io.reactivex.Observable;

import com.quaronia.accurate.weather.location.RxLocation;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.rx.predicate.NonEmptyPredicate;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.CityModel;

import java.util.List;
import java.util.Locale;

public class CityRepository {
    private static CityRepository instance = null;
    private AccuWeatherApi accuApi;

    private CityRepository() {
        accuApi = ApiClientHolder.getInstance().getApi();
    }

    public static CityRepository getInstance() {
        if (instance == null) {
            synchronized (CityRepository.class) {
                if (instance == null) {
                    instance = new CityRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Searches in the current language; for other languages than English an empty or failed
     * result falls back to an English search.
     */
    public Observable<List<CityModel>> searchCities(String query) {
        // A blank query such as "   " completes without emitting, so no request is made.
        if (query == null || query.trim().equals("")) return Observable.empty();
        String lang = DisplayUtils.getLanguage();
        if (ObjectUtils.equal(lang, Locale.ENGLISH.getLanguage())) {
            return accuApi.autocompleteCities(query, lang);
        } else {
            // Non-English path: retry once, turn a remaining error into an empty stream, and drop
            // results rejected by NonEmptyPredicate. When nothing is left, subscribe to the same
            // query in English.
            return accuApi.autocompleteCities(query, lang)
                    .retry(1L)
                    .onErrorResumeNext(Observable.empty())
                    .filter(NonEmptyPredicate.getInstance())
                    .switchIfEmpty(accuApi.autocompleteCities(query, Locale.ENGLISH.getLanguage()));
        }
    }

    public Observable<Location> getCurrentLocation(Context context) {
        if (context == null) return Observable.empty();
        // Passing the application context keeps the lookup from holding on to the caller's own
        // context.
        return RxLocation.locateDefault(context.getApplicationContext());
    }

    public Observable<Location> getGpsLocation(Context context) {
        if (context == null) return Observable.empty();
        return RxLocation.locateSdkThenRealTime(context.getApplicationContext());
    }

    public Observable<Location> getNetworkLocation(Context context) {
        if (context == null) return Observable.empty();
        return RxLocation.locateRealTimeThenSdk(context.getApplicationContext());
    }
}
