/*
 * Requests a fresh fix from the network and GPS providers and emits whichever arrives first. When
 * a 15-second timer fires with no fix, it falls back to a saved fix under 30 minutes old, or else
 * an error. subscribeActual registers a disposable that unregisters both listeners, then schedules
 * setup on the main thread: permission and main-process checks, creation of two listeners, and
 * update requests to the enabled providers. A listener that gets a fix unregisters both listeners,
 * emits and completes, sets locationReceived, and saves the fix to AppSettings as "lat,lng,time"
 * for later fallbacks. The listeners and the flag are instance fields, so a new subscription on
 * the same instance resets the flag and replaces the listeners.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.util.ThreadUtils;

import java.util.List;
import java.util.Locale;

public class RealTimeLocationObservable extends Observable<Location> {
    private static final String LOG_TAG = "RealTimeLocationObservable";
    private Context context;
    /**
     * Assigned on each setup run. Both the disposable and the timeout read these fields, so they
     * act on the latest subscription's listeners.
     */
    private LocationListener networkListener;
    private LocationListener gpsListener;
    /**
     * Set true by whichever listener emits. The timeout reads it to choose between returning
     * quietly, using the saved fallback, and raising an error.
     */
    private boolean locationReceived = false;

    public RealTimeLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // The listeners are registered from the main thread, so their removal is also posted
        // there. Each listener is null-checked because disposal can happen before setup has
        // created it.
        Disposable disposable = Disposables.fromRunnable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (context == null) {
                return;
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return;
            }
            if (networkListener != null) {
                manager.removeUpdates(networkListener);
            }
            if (gpsListener != null) {
                manager.removeUpdates(gpsListener);
            }
        }));
        observer.onSubscribe(disposable);
        if (context == null) {
            observer.onError(new Throwable("context null"));
            return;
        }
        // The flag is reset so a true value left by an earlier subscription cannot hide this
        // subscription's timeout handling.
        locationReceived = false;

        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            // Runs 15 s after setup and unregisters both listeners. If no fix arrived, it parses
            // the saved string split on commas into latitude, longitude and time in ms. A fix
            // saved 10 minutes earlier gives a gap of 600,000, below 1,800,000 (30 minutes), so it
            // is emitted and the stream completes. At 31 minutes it falls through to the error.
            // Parsing goes through Float, so only about seven significant digits of the
            // six-decimal text survive.
            private void resolveTimeout(LocationManager locationManager,
                                        Observer<? super Location> observer) {
                try {
                    locationManager.removeUpdates(networkListener);
                    locationManager.removeUpdates(gpsListener);
                    if (!locationReceived) {
                        try {
                            // A missing, short or malformed saved value leads to the timeout
                            // error; parse exceptions are printed and otherwise ignored.
                            String location = AppSettings.getRealtimeLocation(context);
                            if (!TextUtils.isEmpty(location)) {
                                String[] latLngTimeArray = location.split(",");
                                if (latLngTimeArray.length >= 3) {
                                    Location lastLocation = new Location(LocationSource.REALTIME_SDK_SOURCE);
                                    lastLocation.setLatitude(Float.parseFloat(latLngTimeArray[0]));
                                    lastLocation.setLongitude(Float.parseFloat(latLngTimeArray[1]));
                                    lastLocation.setTime(Long.parseLong(latLngTimeArray[2]));
                                    long locationGap = System.currentTimeMillis() - lastLocation.getTime();
                                    if (locationGap < 30 * 60 * 1000) {
                                        observer.onNext(lastLocation);
                                        observer.onComplete();
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }

                    // This is reached only when nothing arrived and no usable saved fix exists. If
                    // a listener did fire, the method returns quietly because that listener
                    // already completed the stream.
                    if (observer != null && !locationReceived) {
                        observer.onError(new Throwable("timeout > 8s"));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void run() {
                // If the subscription was disposed before this main-thread run, nothing is
                // registered and no timeout is scheduled.
                if (disposable.isDisposed()) {
                    return;
                }
                if (context == null) {
                    observer.onError(new Throwable("context null"));
                    return;
                }
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                try {
                    if (!LocationPermissions.hasCoarseLocationPermission(context)) {
                        observer.onError(new Throwable("no gps permission"));
                        return;
                    }
                    // Any process other than the main one is reported as lacking background
                    // permission and gets no updates.
                    if (!AppContext.isMainProcess()) {
                        observer.onError(new Throwable("no background location permission"));
                        return;
                    }
                } catch (Exception ignore) {
                    observer.onError(new Throwable("check permission fail"));
                    return;
                }
                if (locationManager == null) {
                    observer.onError(new Throwable("locationmanager error"));
                    return;
                }
                // Each listener removes itself and the other one, so only the fix that arrives
                // first is emitted. It then tags the provider, emits, completes and saves the fix.
                // The remaining callbacks do nothing.
                networkListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        locationManager.removeUpdates(this);
                        if (gpsListener != null) {
                            locationManager.removeUpdates(gpsListener);
                        }
                        location.setProvider(LocationSource.REALTIME_SDK_SOURCE);
                        observer.onNext(location);
                        observer.onComplete();
                        locationReceived = true;
                        try {
                            // Locale.US keeps a dot as the decimal separator. A comma-decimal
                            // locale would add extra commas and break the split in resolveTimeout.
                            // For example, a latitude of 31.2304161 is stored as "31.230416".
                            AppSettings.setRealtimeLocation(context, String.format(Locale.US, "%.6f,%.6f,%s", location.getLatitude(), location.getLongitude(), String.valueOf(location.getTime())));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {

                    }

                    @Override
                    public void onProviderEnabled(@NonNull String s) {

                    }

                    @Override
                    public void onProviderDisabled(@NonNull String s) {

                    }
                };
                // Mirrors networkListener with the roles swapped: it removes itself and then the
                // network listener.
                gpsListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        locationManager.removeUpdates(this);
                        if (networkListener != null) {
                            locationManager.removeUpdates(networkListener);
                        }
                        location.setProvider(LocationSource.REALTIME_SDK_SOURCE);
                        observer.onNext(location);
                        observer.onComplete();
                        locationReceived = true;
                        try {
                            AppSettings.setRealtimeLocation(context, String.format(Locale.US, "%.6f,%.6f,%s", location.getLatitude(), location.getLongitude(), String.valueOf(location.getTime())));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {

                    }

                    @Override
                    public void onProviderEnabled(@NonNull String s) {

                    }

                    @Override
                    public void onProviderDisabled(@NonNull String s) {

                    }
                };
                boolean providerExist = false;
                // Updates are requested at most every 3000 ms or 100 m, but each listener
                // unregisters after its first fix.
                List<String> providers = locationManager.getProviders(true);
                if (providers.contains(LocationManager.NETWORK_PROVIDER)) {//网络定位
                    try {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000,
                                100f, networkListener);
                        // providerExist becomes true once at least one request succeeds; a request
                        // that throws is printed and skipped.
                        providerExist = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (providers.contains(LocationManager.GPS_PROVIDER)) {//卫星定位
                    try {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                3000,
                                100f,
                                gpsListener);
                        providerExist = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!providerExist) {
                    observer.onError(new Throwable("no gps providers exist"));
                    return;
                }
                // The timeout is scheduled only after at least one provider request succeeded. The
                // 15000 ms delay is the window for a live fix.
                ThreadUtils.postDelayed(() -> resolveTimeout(locationManager, observer), 15000);
            }
        });
    }
}
