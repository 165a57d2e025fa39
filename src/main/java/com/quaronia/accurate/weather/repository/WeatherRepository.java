/*
 * Fetches weather, location, index, alert, top-city and air-quality data as Observables, using
 * AccuWeatherApi and AirQualityApi and caching through WeatherDao. For current, daily and hourly
 * data the caller picks one of three modes. These are cache only, a single network call, or a
 * NetworkBoundResource that shows the cached value and refetches when shouldFetch allows. Network
 * fetches tag each model with its request parameters and insert it in doOnNext, so the empty
 * saveCallResult bodies have nothing left to persist. Keys may carry an alias after '|', which is
 * cut off before a request.
 */
package com.quaronia.accurate.weather.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.api.AirQualityApi;
import com.quaronia.accurate.weather.db.DbHolder;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.rx.predicate.NonEmptyPredicate;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.prefs.CacheDurations;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.SharedPrefsUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.TimeZone;

public class WeatherRepository {
    private static WeatherRepository instance = null;
    private AccuWeatherApi accuApi;
    private WeatherDao cache;

    private WeatherRepository() {
        accuApi = ApiClientHolder.getInstance().getApi();
        cache = DbHolder.getInstance().getDao();
    }

    /**
     * Lazily created singleton; the constructor takes the shared API client and the DAO from
     * DbHolder.
     */
    public static WeatherRepository getInstance() {
        if (instance == null) {
            synchronized (WeatherRepository.class) {
                if (instance == null) {
                    instance = new WeatherRepository();
                }
            }
        }

        return (instance);
    }

    /**
     * Stamps the model with the key, details flag and language it was requested with before
     * inserting it, the same values later passed to loadCurrentCondition.
     */
    private void applyCurrentParams(String key, boolean details, String language, CurrentConditionModel current) throws Exception {
        current.setLocationKey(key);
        current.setDetails(details);
        current.setLanguage(language);
        cache.insertCurrentCondition(current);
    }

    /**
     * Same tagging for daily forecasts, also storing the day count as num and the metric flag,
     * matching the arguments loadDailyForecast is called with.
     */
    private void applyDailyParams(String key, int period, boolean details, boolean metric, String language, DailyForecastModel daily) throws Exception {
        daily.setLocationKey(key);
        daily.setNum(period);
        daily.setDetails(details);
        daily.setMetric(metric);
        daily.setLanguage(language);
        cache.insertDailyForecast(daily);
    }

    /**
     * Each item records its position in the list plus the request parameters, and the whole list
     * is inserted in one call.
     */
    private void applyHourlyParams(String key, int period, boolean details, boolean metric, String language, List<HourlyForecastModel> hourlies) throws Exception {
        for (HourlyForecastModel hourly : hourlies) {
            hourly.setHourlyPosition(hourlies.indexOf(hourly));
            hourly.setLocationKey(key);
            hourly.setGroupNum(period);
            hourly.setDetails(details);
            hourly.setMetric(metric);
            hourly.setLanguage(language);
        }
        cache.insertHourlyForecasts(hourlies);
    }

    /**
     * For the device's own location, the returned time zone name is overwritten with the device's
     * default zone ID. The time zone object must therefore be non-null when isCurrentLocation is
     * true.
     */
    private void applyLocationParams(boolean isCurrentLocation, String language, LocationModel loc) throws Exception {
        if (isCurrentLocation) {
            loc.getTimeZone().setName(TimeZone.getDefault().getID());
        }
        loc.setLanguage(language);
        cache.insertLocation(loc);
    }

    /**
     * Example: key "12345" with alias "home" is stored as "12345|home", and the fetch methods
     * later cut it back to "12345" at the first '|'. A null or empty alias leaves the key
     * unchanged.
     */
    private void appendAliasKey(String aliasKey, String language, LocationModel loc) throws Exception {
        if (!TextUtils.isEmpty(aliasKey)) {
            loc.setKey(loc.getKey() + "|" + aliasKey);
        }
        loc.setLanguage(language);
        cache.insertLocation(loc);
    }

    /**
     * Takes the first element of the returned list. retry(3) resubscribes up to three more times
     * on an error from the call or from get(0), and doOnNext, placed after retry, caches each
     * emitted model once.
     */
    private Observable<CurrentConditionModel> fetchCurrentFromNetwork(final String key, final String language, final boolean details) {
        return accuApi.getCurrentConditions(key, language, details)
                .subscribeOn(Schedulers.computation())
                .map(currentConditionModels -> currentConditionModels.get(0))
                .retry(3L)
                .doOnNext(currentConditionModel -> this.applyCurrentParams(key, details, language, currentConditionModel));
    }

    /**
     * @param onlyCache        whether use only local result
     */
    public Observable<Resource<CurrentConditionModel>> getCurrentCondition(String currentCondition,
                                                                           boolean details,
                                                                           boolean retry,
                                                                           boolean onlyCache) {
        // keys may carry an alias after '|'; only the part before it is sent
        if (currentCondition != null && currentCondition.contains("|")) {
            currentCondition = currentCondition.substring(0, currentCondition.indexOf('|'));
        }

        String lang = DisplayUtils.getLanguage();
        // Cache-only mode emits the cached item as a loading Resource, never success, and maps a
        // DAO error to error(null, null).
        if (onlyCache) {
            return ResultMapper.fromCache(cache.loadCurrentCondition(currentCondition, lang, details));
        } else if (!retry) {
            // Single-shot mode skips the cache read. The network result, already cached by
            // doOnNext, is wrapped as success, and a failure after the retries becomes an error
            // with an empty message.
            return this.fetchCurrentFromNetwork(currentCondition, lang, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        } else {
            // Copied into an effectively final local so the anonymous class can capture the
            // stripped key.
            String finalCurrentCondition = currentCondition;
            return new NetworkBoundResource<CurrentConditionModel>() {
                @Override
                protected Observable<CurrentConditionModel> loadFromNetwork() {
                    return fetchCurrentFromNetwork(finalCurrentCondition, lang, details);
                }

                @NonNull
                @Override
                protected Observable<CurrentConditionModel> loadFromCache() {
                    return cache.loadCurrentCondition(finalCurrentCondition, lang, details);
                }

                @Override
                protected boolean shouldFetch(@Nullable CurrentConditionModel data) {
                    if (data == null)
                        return true;
                    // With a cached value, a refetch happens only when tryAcquire on
                    // TEN_MINUTE_CACHE returns true for a key like "current:en:12345:true". The
                    // key is built from the cached model's language, location key and details
                    // flag.
                    return CacheDurations.TEN_MINUTE_CACHE.tryAcquire("current:" + data.getLanguage()
                            + ":" + data.getLocationKey()
                            + ":" + data.isDetails());
                }

                @Override
                protected void saveCallResult(@NonNull CurrentConditionModel item) {

                }
            }.asObservable();
        }
    }


    private Observable<DailyForecastModel> fetchDailyFromNetwork(final int dayNum,
                                                                 final String key,
                                                                 final String language,
                                                                 final boolean details,
                                                                 final boolean metric) {
        // Unlike the current-condition fetch, this retries once and keeps the whole response,
        // tagging and caching it in doOnNext.
        return accuApi.getDailyForecast(dayNum, key, language, details, metric)
                .subscribeOn(Schedulers.computation())
                .retry(1L)
                .doOnNext(dailyForecastModel -> this.applyDailyParams(key, dayNum, details, metric, language, dailyForecastModel));
    }

    /**
     * @param onlyCache        whether use only local result
     */
    public Observable<Resource<DailyForecastModel>> getDailyForecast(int dayNum,
                                                                     String currentCondition,
                                                                     boolean details,
                                                                     boolean retry,
                                                                     boolean onlyCache) {
        if (currentCondition != null && currentCondition.contains("|")) {
            currentCondition = currentCondition.substring(0, currentCondition.indexOf('|'));
        }

        String lang = DisplayUtils.getLanguage();
        // A temperature unit setting of 0 selects metric; the flag goes into both the request and
        // the cache lookup.
        boolean metric = AppSettings.getTempUnit(AppContext.getContext()) == 0;

        if (onlyCache) {
            return ResultMapper.fromCache(cache.loadDailyForecast(currentCondition, details, metric, dayNum, lang));
        } else if (!retry) {
            return this.fetchDailyFromNetwork(dayNum, currentCondition, lang, details, metric)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        } else {
            String finalCurrentCondition = currentCondition;
            return new NetworkBoundResource<DailyForecastModel>() {
                @NonNull
                @Override
                protected Observable<DailyForecastModel> loadFromCache() {
                    return cache.loadDailyForecast(finalCurrentCondition, details, metric, dayNum, lang);
                }

                @Override
                protected Observable<DailyForecastModel> loadFromNetwork() {
                    return fetchDailyFromNetwork(dayNum, finalCurrentCondition, lang, details, metric);
                }

                @Override
                protected boolean shouldFetch(@Nullable DailyForecastModel data) {
                    if (data == null)
                        return true;
                    // Example key: "daily:en:12345:false:5" for a five-day, non-detailed English
                    // forecast; the metric flag is not part of it.
                    return CacheDurations.TEN_MINUTE_CACHE.tryAcquire("daily:" + data.getLanguage()
                            + ":" + data.getLocationKey()
                            + ":" + data.isDetails()
                            + ":" + data.getNum());
                }

                @Override
                protected void saveCallResult(@NonNull DailyForecastModel item) {

                }
            }.asObservable();
        }
    }

    private Observable<List<HourlyForecastModel>> fetchHourlyFromNetwork(final int hourNum,
                                                                         final String key,
                                                                         final String lang,
                                                                         final boolean details,
                                                                         final boolean metric) {
        return accuApi.getHourlyForecast(hourNum, key, lang, details, metric)
                .subscribeOn(Schedulers.computation())
                .retry(1L)
                .doOnNext(hourlyForecastModels -> this.applyHourlyParams(key, hourNum, details, metric, lang, hourlyForecastModels));
    }

    public Observable<Resource<List<HourlyForecastModel>>> getHourlyForecast(int hourNum,
                                                                             String currentCondition,
                                                                             boolean details,
                                                                             boolean retry,
                                                                             boolean onlyCache) {
        if (currentCondition != null && currentCondition.contains("|")) {
            currentCondition = currentCondition.substring(0, currentCondition.indexOf('|'));
        }

        String lang = DisplayUtils.getLanguage();
        boolean metric = AppSettings.getTempUnit(AppContext.getContext()) == 0;

        if (onlyCache) {
            return ResultMapper.fromCache(cache.loadHourlyForecasts(currentCondition, details, metric, hourNum, lang));
        } else if (!retry) {
            return this.fetchHourlyFromNetwork(hourNum, currentCondition, lang, details, metric)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        } else {
            final String finalCurrentCondition = currentCondition;
            return new NetworkBoundResource<List<HourlyForecastModel>>() {
                @Override
                @NonNull
                protected Observable<List<HourlyForecastModel>> loadFromCache() {
                    return cache.loadHourlyForecasts(finalCurrentCondition, details, metric, hourNum, lang);
                }

                @Override
                protected Observable<List<HourlyForecastModel>> loadFromNetwork() {
                    return fetchHourlyFromNetwork(hourNum, finalCurrentCondition, lang, details, metric);
                }

                @Override
                protected boolean shouldFetch(@Nullable List<HourlyForecastModel> data) {
                    // An empty cached list counts as missing and always refetches. Otherwise the
                    // tryAcquire key holds only the first item's location key, as "hourly::12345",
                    // so language, details, metric and hour count do not change it.
                    return (data == null || data.isEmpty() ||
                            CacheDurations.TEN_MINUTE_CACHE.tryAcquire("hourly::" + data.get(0).getLocationKey()));
                }

                @Override
                protected void saveCallResult(@NonNull List<HourlyForecastModel> item) {

                }
            }.asObservable();
        }
    }

    /**
     * Strips any alias, then requests index data with the fixed "10day" argument and the given
     * index id. It retries once, and a result rejected by NonEmptyPredicate becomes error(null,
     * null). An error that remains after the retry is not caught here and reaches the subscriber.
     */
    public Observable<Resource<List<IndicesModel>>> getIndices(String cityKey, int indicesID) {
        if (cityKey != null && cityKey.contains("|")) {
            cityKey = cityKey.substring(0, cityKey.indexOf('|'));
        }

        final String key = cityKey;
        final String lang = DisplayUtils.getLanguage();

        return accuApi.getDailyIndices("10day", key, indicesID, lang, true)
                .subscribeOn(Schedulers.computation())
                .retry(1L)
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<LocationModel> getLocationByGeo(float lat, float lng, final String aliasKey, boolean details, boolean topLevel) {
        // Float concatenation builds the query text; for example lat 40.5 and lng -3.25 become
        // "40.5,-3.25".
        String loc = lat + "," + lng;
        final String lang = DisplayUtils.getLanguage();
        // Null models are dropped. Each result gets the alias appended to its key and is cached
        // under that combined key with the current language, the same pair getLocationByKey passes
        // to loadLocation.
        return accuApi.searchGeoposition(loc, lang, details, topLevel)
                .subscribeOn(Schedulers.computation())
                .filter(ObjectUtils::nonNull)
                .doOnNext(locationModel -> this.appendAliasKey(aliasKey, lang, locationModel));
    }

    public Observable<LocationModel> getCurrentLocationByGeo(float lat, float lng, final boolean isCurrentLocation, boolean details, boolean topLevel) {
        String loc = lat + "," + lng;
        final String lang = DisplayUtils.getLanguage();
        // Same geoposition lookup, but the returned key is kept as is, and for the device's own
        // location the time zone name is overwritten before caching.
        return accuApi.searchGeoposition(loc, lang, details, topLevel)
                .subscribeOn(Schedulers.computation())
                .filter(ObjectUtils::nonNull)
                .doOnNext(locationModel -> applyLocationParams(isCurrentLocation, lang, locationModel));
    }

    /**
     * Emits plain models rather than Resources: any Resource whose data is null is dropped, so
     * subscribers see only loaded or cached LocationModels.
     */
    public Observable<LocationModel> getLocationByKey(final String key) {
        final String language = DisplayUtils.getLanguage();
        return new NetworkBoundResource<LocationModel>() {
            @Override
            protected Observable<LocationModel> loadFromNetwork() {
                // The cache is read with the full key, alias included, but the request sends only
                // the part before '|'.
                String key2 = (key != null && key.contains("|")) ? key.substring(0, key.indexOf('|')) : key;
                return accuApi.getLocation(key2, language, false).subscribeOn(Schedulers.computation());
            }

            @NonNull
            @Override
            protected Observable<LocationModel> loadFromCache() {
                return cache.loadLocation(key, language);
            }

            @Override
            protected void saveCallResult(@NonNull LocationModel item) {
                // Restores the full key and the current language before inserting, so the re-read
                // in NetworkBoundResource uses the same values as loadFromCache.
                item.setKey(key);
                item.setLanguage(language);
                cache.insertLocation(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable LocationModel data) {
                // Entries whose stored key has an alias are never refetched. Other entries refetch
                // only when missing or when they were cached in a different language.
                if (data != null && data.getKey() != null && data.getKey().contains("|")) return false;
                if (data == null) return true;
                if (!ObjectUtils.equal(data.getLanguage(), language))
                    return true;
                return false;
            }
        }.asObservable()
                .filter(locationModelResource -> (locationModelResource != null && locationModelResource.data != null))
                .map(locationModelResource -> locationModelResource.data);
    }

    /**
     * Sends the query, with any alias removed, to getLocationsByKey with details on. It retries
     * once, and a result failing NonEmptyPredicate becomes error(null, null).
     */
    public Observable<Resource<List<LocationModel>>> searchLocations(String query) {
        if (query != null && query.contains("|")) {
            query = query.substring(0, query.indexOf('|'));
        }

        String lang = DisplayUtils.getLanguage();
        return accuApi.getLocationsByKey(query, lang, true)
                .subscribeOn(Schedulers.computation())
                .retry(1L)
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<List<LocationModel>>> getTopCities(int period) {
        String language = DisplayUtils.getLanguage();
        // Example: period 50 with language "en" gives the preferences key "topCity_50en".
        final String cacheKey = "topCity_" + period + language;
        final List cachedCity = SharedPrefsUtils.getList(cacheKey, LocationModel[].class);
        // A stored list is returned as success with no network call and no age check. Only a
        // missing or empty list triggers a request, and its non-empty result is written back to
        // preferences.
        if (cachedCity == null || cachedCity.isEmpty()) {
            return accuApi.getTopCities(period, language, true)
                    .subscribeOn(Schedulers.computation())
                    .retry(1L)
                    .filter(NonEmptyPredicate.getInstance())
                    .doOnNext(locationModels -> SharedPrefsUtils.putList(cacheKey, locationModels))
                    .map(Resource::success)
                    .defaultIfEmpty(Resource.error(null, null));
        } else {
            return Observable.just(Resource.success(cachedCity));
        }
    }

    public Observable<Resource<List<AlertModel>>> getAlerts(String key) {
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String lang = DisplayUtils.getLanguage();
        // No retry here: any request error becomes an empty stream, so both a failure and an empty
        // alert list end as one error(null, null) resource.
        return accuApi.getAlerts(key, lang, true)
                .subscribeOn(Schedulers.computation())
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<AqiNewModel>> getAirQuality(double lat, double lng) {
        // Retries once, then turns a remaining error into an empty stream, so the subscriber gets
        // error(null, null) instead of an exception.
        return AirQualityApi.getAirQuality(lat, lng)
                .subscribeOn(Schedulers.computation())
                .retry(1L)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

}
