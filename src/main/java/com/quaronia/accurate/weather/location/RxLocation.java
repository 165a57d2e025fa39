/*
 * Static factories that combine the cached and the live location sources. Each source turns its
 * errors into an analytics event plus an empty completion, so switchIfEmpty can fall through to
 * the other source. The combined streams log an event with the provider tag of each emitted
 * location.
 */
package com.quaronia.accurate.weather.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.quaronia.accurate.weather.util.AnalyticsUtils;

public final class RxLocation {

    /**
     * Throwing here blocks instantiation, including through reflection.
     */
    private RxLocation() throws IllegalAccessException {
        throw new IllegalAccessException("error init RxLocation");
    }

    @CheckResult
    @NonNull
    @SuppressLint("CheckResult")
    public static Observable<Location> locateSdkThenRealTime(@NonNull Context context) {
        // The cached last-known fix comes first. The live request is subscribed only if the cached
        // source completed empty, which happens when it failed.
        return sdkLocation(context)
                .switchIfEmpty(realTimeLocation(context))
                .doOnNext(location -> {
                    AnalyticsUtils.logEvent("定位成功");
                    AnalyticsUtils.logEventWithParam("定位相关", "定位type", location.getProvider());
                });
    }

    @SuppressLint("CheckResult")
    public static Observable<Location> locateRealTimeThenSdk(@NonNull Context context) {
        // The live fix comes first, with the cached one as fallback. The fallback starts only
        // after the live source ends, which can take up to its 15-second timeout.
        return realTimeLocation(context)
                .switchIfEmpty(sdkLocation(context))
                .doOnNext(location -> {
                    AnalyticsUtils.logEvent("定位成功");
                    AnalyticsUtils.logEventWithParam("定位相关", "定位type", location.getProvider());
                });
    }


    /**
     * Same order as locateSdkThenRealTime: cached first, live second.
     */
    @SuppressLint("CheckResult")
    public static Observable<Location> locateDefault(@NonNull Context context) {
        return sdkLocation(context)
                .switchIfEmpty(realTimeLocation(context))
                .doOnNext(location -> {
                    AnalyticsUtils.logEvent("定位成功");
                    AnalyticsUtils.logEventWithParam("定位相关", "定位type", location.getProvider());
                });
    }

    @NonNull
    public static Observable<Location> realTimeLocation(@NonNull Context context) {
        // Errors are logged and then replaced with an empty stream, so subscribers never see
        // onError from this source.
        return new RealTimeLocationObservable(context)
                .doOnError(throwable -> AnalyticsUtils.logEvent("SDK实时定位失败"))
                .onErrorResumeNext(Observable.empty());
    }

    @CheckResult
    @NonNull
    public static Observable<Location> sdkLocation(@NonNull Context context) {
        return new LastKnownLocationObservable(context)
                .doOnError(throwable -> AnalyticsUtils.logEvent("SDK定位失败"))
                .onErrorResumeNext(Observable.empty());
    }

}
