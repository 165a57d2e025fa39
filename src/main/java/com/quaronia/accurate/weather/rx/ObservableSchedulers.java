/*
 * Holds one shared ObservableTransformer per scheduler choice. Each one chooses where subscription
 * happens and moves emissions to the Android main thread, and a caller applies it with compose.
 * The transformers keep no state, so one object of each kind serves every element type.
 */
package com.quaronia.accurate.weather.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ObservableSchedulers {

    /**
     * Order matters here. subscribeOn fixes where the upstream runs, and observeOn switches only
     * what comes after it onto the main thread.
     */
    private static final ObservableTransformer observableIoToMain = upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    /**
     * computation is a fixed pool sized to the CPU count, meant for CPU-bound upstream work.
     */
    private static final ObservableTransformer observableComputationToMain = upstream -> upstream.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    /**
     * newThread starts a fresh thread for each subscription.
     */
    private static final ObservableTransformer observableNewThreadToMain = upstream -> upstream.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    /**
     * single is one shared thread, so work subscribed through it runs one task at a time, in
     * order.
     */
    private static final ObservableTransformer observableSingleThreadToMain = upstream -> upstream.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    /**
     * Subscription stays on the caller's thread. Only the emissions are moved to the main thread.
     */
    private static final ObservableTransformer observableMainOnly = upstream -> upstream.observeOn(AndroidSchedulers.mainThread());

    /**
     * The raw field is cast to the caller's T without a check. This holds because the transformer
     * only changes scheduling and never changes the items.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> getObservableIoToMain() {
        return observableIoToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> getObservableComputationToMain() {
        return observableComputationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> getObservableNewThreadToMain() {
        return observableNewThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> getObservableSingleThreadToMain() {
        return observableSingleThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> getObservableMainOnly() {
        return observableMainOnly;
    }

}
