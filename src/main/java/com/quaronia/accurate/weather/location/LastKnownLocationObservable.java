/*
 * Emits one recent cached device location, or an error, to each subscriber. subscribeActual
 * checks, in order, disposal, the stored context, coarse permission, the LocationManager and its
 * enabled providers. It then asks the GPS, network and passive providers for their last fix,
 * stopping at the first non-null one. The chosen fix is relabelled with the Android SDK source tag
 * and rejected if it is more than one hour old. The context field is shared by all subscriptions
 * to an instance and is cleared when any of them is disposed, so later subscribers to the same
 * instance get a "context null" error.
 */
package com.quaronia.accurate.weather.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.List;

public class LastKnownLocationObservable extends Observable<Location> {
    private Context context;

    LastKnownLocationObservable(Context context) {
        // The application context is kept rather than the caller's, so this object does not hold
        // an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // MainThreadDisposable runs onDispose on the main thread. Dropping the context here makes
        // every later subscription to this instance fail at the null check below.
        MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                context = null;
            }
        };
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }

        Context appContext = context;
        if (appContext == null) {
            observer.onError(new Throwable("context null"));
            return;
        }
        try {
            if (!LocationPermissions.hasCoarseLocationPermission(appContext)) {
                observer.onError(new Throwable("no gps permission"));
                return;
            }
        } catch (Exception ignore) {
            observer.onError(new Throwable("check gps permission fail"));
            return;
        }
        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (locationManager == null) {
            observer.onError(new Throwable("locationmanager error"));
            return;
        }
        // getProviders(true) lists only enabled providers; an empty list means no source can be
        // asked.
        List<String> providers = locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            observer.onError(new Throwable("providers not exist"));
            return;
        }
        Location lastKnownLocation;
        @SuppressLint("MissingPermission")
        Location gpsLocation = null;
        // Priority is GPS, then network, then passive. Each later provider is queried only when
        // the earlier ones gave null, and an exception from a provider is treated as no fix.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            try {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
            }
        }
        @SuppressLint("MissingPermission")
        Location networkLocation = null;
        if (gpsLocation == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            try {
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
            }
        }
        @SuppressLint("MissingPermission")
        Location passiveLocation = null;
        if (gpsLocation == null && networkLocation == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            try {
                passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (Exception ex) {
            }
        }
        if (gpsLocation != null) {
            lastKnownLocation = gpsLocation;
        } else if (networkLocation != null) {
            lastKnownLocation = networkLocation;
        } else if (passiveLocation != null) {
            lastKnownLocation = passiveLocation;
        } else {
            lastKnownLocation = null;
        }
        if (lastKnownLocation == null) {
            observer.onError(new Throwable("location is null"));
            return;
        }
        // The provider field is overwritten with the source tag, which RxLocation logs to
        // analytics for each emitted location.
        lastKnownLocation.setProvider(LocationSource.ANDROID_SDK_SOURCE);
        // The gap is in milliseconds, and 60 * 60 * 1000 = 3,600,000 is one hour. A fix taken 61
        // minutes ago gives a gap of 3,660,000 and is rejected. A fix time ahead of the clock
        // gives a negative gap and passes.
        long locationGap = System.currentTimeMillis() - lastKnownLocation.getTime();
        if (locationGap > 60 * 60 * 1000) {
            observer.onError(new Throwable("gps location data expires"));
            return;
        }
        // On success the subscriber receives exactly one value followed by completion.
        observer.onNext(lastKnownLocation);
        observer.onComplete();
    }
}
