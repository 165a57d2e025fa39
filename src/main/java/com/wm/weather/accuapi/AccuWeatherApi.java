/*
 * Declares a Retrofit service for AccuWeather REST endpoints. It covers location lookup by text,
 * GPS position, IP address, key, neighbours, top cities, administrative areas and countries, plus
 * current and historical conditions, hourly and daily forecasts, daily indices and alerts. Each
 * method places its arguments into URL path segments (@Path) or query parameters (@Query) and
 * returns an RxJava 2 Observable. The Retrofit instance that builds it therefore needs an RxJava 2
 * call adapter and a converter able to produce the model classes, and no request is sent until an
 * Observable is subscribed. The int and String constants supply values for the templated path
 * segments.
 */
package com.wm.weather.accuapi;

import io.reactivex.Observable;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.indices.GroupedIndexCode;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * AccuWeather API
 *
 */
public interface AccuWeatherApi {

    String BASE_URL = "https://api.accuweather.com/";

    /**
     * 预测天数的初始参数
     */
    int ONE = 1;
    /**
     * Hour counts for getHourlyForecast, whose path template is {num}hour. Passing 12 yields
     * forecasts/v1/hourly/12hour/{locationKey}.json.
     */
    int TWELVE_HOURS = 12;
    /**
     * A full day of hours: getHourlyForecast(24, key, ...) requests
     * forecasts/v1/hourly/24hour/{key}.json.
     */
    int TWENTY_FOUR_HOURS = 24;
    /**
     * Three days of hours (3 × 24 = 72), placed into the path as 72hour.
     */
    int SEVENTY_TWO_HOURS = 72;
    /**
     * Five days of hours (5 × 24 = 120), placed into the path as 120hour.
     */
    int ONE_HUNDRED_TWENTY_HOURS = 120;
    /**
     * The largest hour count here, ten days of hours (10 × 24 = 240), placed into the path as
     * 240hour.
     */
    int TWO_HUNDRED_FORTY_HOURS = 240;

    /**
     * 生活指数预测天数参数
     */
    int ONE_DAY_INDEX = 1;
    /**
     * These int day counts fit getDailyForecast's {num}day segment; for example TEN builds
     * forecasts/v1/daily/10day/{locationKey}.json. The index methods take their days as a String,
     * so for them the matching values are the DAY_*_KEY strings below rather than these ints.
     */
    int FIVE = 5;
    int TEN = 10;

    /**
     * Also fits getDailyForecast's {num}day segment: 15 gives 15day, the same period that
     * DAY_15_KEY names for the index calls.
     */
    int FIFTEEN = 15;
    int TWENTY_FIVE = 25;
    int FORTY_FIVE = 45;
    int FIFTY = 50;
    /**
     * Equal in value to FIVE, as TEN_ALT is to TEN, so any comparison or path built with either
     * constant of a pair gives the same result.
     */
    int FIVE_ALT = 5;
    int TEN_ALT = 10;
    /**
     * "1day", "5day", "10day" and "15day" used as API parameters,
     * each one corresponds to a string constant below.
     */

    String DAY_1_KEY = "1day";
    /**
     * Each string fills the {days} segment of getGroupedIndices or getDailyIndices verbatim. For
     * example, DAY_5_KEY with group 1 builds indices/v1/daily/5day/{locationKey}/groups/1.
     */
    String DAY_5_KEY = "5day";
    /**
     * Builds indices/v1/daily/10day/... when passed as days.
     */
    String DAY_10_KEY = "10day";
    String DAY_15_KEY = "15day";

    /**
     * 提供语言参数的常量值
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LanguageParam {
    }

    /**
     * 提供天数参数的常量值
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ForecastDaysParam {
    }

    /**
     * 提供生活指数组参数的常量值
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IndexGroupParam {
    }

    /**
     * 提供地区标记参数的常量值
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LocationKeyParam {
    }


    /**
     * 搜索城市信息
     */
    @GET("locations/v1/cities/{countryCode}{adminCode}search.json")
    Observable<List<LocationModel>> searchCities(@Path("countryCode") String country,
                                                 @Path("adminCode") String zipCode,
                                                 @Query("q") String cityName,
                                                 @Query("language") String language,
                                                 @Query("details") boolean quality,
                                                 @Query("offset") int offset
    );

    /**
     * 该端点根据提供的 GPS 坐标返回城市位置信息
     *
     * @param qu    经纬格式：纬度、经度
     */
    @GET("locations/v1/cities/geoposition/search.json")
    Observable<LocationModel> searchGeoposition(@Query("q") String qu,
                                                @Query("language") String lang,
                                                @Query("details") boolean quality,
                                                @Query("toplevel") boolean isChinese
    );

    /**
     * 查询城市信息
     */
    @GET("locations/v1/{locationKey}.json")
    Observable<LocationModel> getLocation(@Path("locationKey") String locationKey,
                                          @Query("language") String language,
                                          @Query("details") boolean quality
    );

    /**
     * Text search of locations (city, postal code or place name)
     */
    @GET("locations/v1/search")
    Observable<List<LocationModel>> getLocationsByKey(@Query("q") String query,
                                                      @Query("language") String language,
                                                      @Query("details") boolean quality
    );

    /**
     * 根据客户端的 IP 地址，该端点使用和返回位置信息。
     */
    @GET("locations/v1/cities/ipaddress")
    Observable<LocationModel> getLocationByIpAddress(@Query("q") String ipAddress,
                                                     @Query("language") String language,
                                                     @Query("details") boolean quality
    );

    /**
     * 热门城市
     */
    @GET("/locations/v1/topcities/{group}.json")
    Observable<List<LocationModel>> getTopCities(@Path("group") int group,
                                                 @Query("language") String language,
                                                 @Query("details") boolean quality
    );

    /**
     * 自动完成 API 返回部分匹配的城市名的列表。
     */
    @GET("locations/v1/cities/autocomplete")
    Observable<List<CityModel>> autocompleteCities(@Query("q") String cityName,
                                                   @Query("language") String language
    );

    /**
     * 返回所选城市的当前天气状况到端点
     * 指定的城市，由其位置密钥标识。
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<CurrentConditionModel>> getCurrentConditionsWithPhotos(@Path("locationKey") String locationKey,
                                                                           @Query("getPhotos") boolean isPhotos
    );




    /**
     * 返回所选城市的当前天气状况到端点
     * 指定的城市，由其位置密钥标识。
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<CurrentConditionModel>> getCurrentConditions(@Path("locationKey") String locationKey,
                                                                 @Query("language") String language,
                                                                 @Query("details") boolean details
    );

    /**
     * 24小时天气状况
     */
    @GET("currentconditions/v1/{locationKey}/historical/24.json")
    Observable<List<CurrentConditionModel>> getHistoricalConditions24Hours(
            @Path("locationKey") String locationKey,
            @Query("language") String lang,
            @Query("details") boolean isDetail
    );

    /**
     * 过去天气状况
     */
    @GET("currentconditions/v1/{locationKey}/historical.json")
    Observable<List<CurrentConditionModel>> getHistoricalConditions(
            @Path("locationKey") String locationKey,
            @Query("language") String language,
            @Query("details") boolean isDetail
    );

    /**
     * 返回逐小时预测信息
     *
     * @param num 小时数
     */
    @GET("forecasts/v1/hourly/{num}hour/{locationKey}.json")
    Observable<List<HourlyForecastModel>> getHourlyForecast(@Path("num") int num,
                                                            @Path("locationKey") String locationKey,
                                                            @Query("language") String language,
                                                            @Query("details") boolean quality,
                                                            @Query("metric") boolean metric
    );

    /**
     * 返回逐日预测信息
     *
     * @param num 天数
     */
    @GET("forecasts/v1/daily/{num}day/{locationKey}.json")
    Observable<DailyForecastModel> getDailyForecast(@Path("num") int num,
                                                    @Path("locationKey") String locationKey,
                                                    @Query("language") String language,
                                                    @Query("details") boolean quality,
                                                    @Query("metric") boolean metric
    );

    /**
     * 返回每日生活指数信息。
     *
     * @param groupID 指数组代码
     */
    @GET("indices/v1/daily/{days}/{locationKey}/groups/{groupID}")
    Observable<List<IndicesModel>> getGroupedIndices(@Path("days") String days,
                                                     @Path("locationKey") String locationKey,
                                                     @Path("groupID") @GroupedIndexCode int groupID,
                                                     @Query("language") String language,
                                                     @Query("details") boolean im
    );


    /**
     * 返回每日生活指数信息。
     */

    @GET("indices/v1/daily/{days}/{locationKey}/{indexID}")
    Observable<List<IndicesModel>> getDailyIndices(@Path("days") String days,
                                                   @Path("locationKey") String locationKey,
                                                   @Path("indexID") int indexID,
                                                   @Query("language") String language,
                                                   @Query("details") boolean im
    );


    /**
     * 这些端点返回提供了当前位置的邻近地区的城市位置信息。
     */

    @GET("locations/v1/cities/neighbors/{locationKey}.json")
    Observable<List<LocationModel>> getNeighborCities(@Path("locationKey") String locationKey,
                                                      @Query("language") String language,
                                                      @Query("details") boolean quality
    );


    /**
     * 该端点返回指定国家/地区的分管理区的列表。
     */
    @GET("locations/v1/adminareas/{countryCode}")
    Observable<List<AdministrativeAreaBean>> getAdministrativeAreas(@Path("countryCode") String countryCode,
                                                                    @Query("offset") int offset,
                                                                    @Query("language") String language
    );

    /**
     * 搜索分管理区
     */
    @GET("locations/v1/adminareas/{countryCode}search")
    Observable<List<AdministrativeAreaBean>> searchAdministrativeAreas(@Path("countryCode") String countryCode,
                                                                       @Query("q") String adminCode,
                                                                       @Query("language") String language);

    /**
     * 该端点返回国家/地区列表和国家/地区的 ID 和名称。
     */
    @GET("locations/v1/countries/search")
    Observable<List<CountryBean>> searchCountries(@Query("q") String q,
                                                  @Query("language") String language);

    /**
     * 指定位置的天气警报
     */
    @GET("alerts/v1/{locationKey}.json")
    Observable<List<AlertModel>> getAlerts(@Path("locationKey") String locationKey,
                                           @Query("language") String language,
                                           @Query("details") boolean isDetail
    );

}
