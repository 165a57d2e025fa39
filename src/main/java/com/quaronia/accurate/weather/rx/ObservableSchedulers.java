package com.quaronia.accurate.weather.rx;

import c.c.d1.b_2;
import c.c.h0;
import c.c.s0.d.a_2;

/**
 * Observable counterparts of SingleSchedulers, using subscribeOn for the work thread and observeOn
 * for delivery. The instances are stateless and shared across all element types.
 */
public class ObservableSchedulers {

    /**
     * Order matters here. subscribeOn fixes where the upstream runs, and observeOn switches only
     * what comes after it onto a_2.b().
     */
    private static final h0 observableIoToMain = upstream -> upstream.subscribeOn(b_2.a()).observeOn(a_2.b());
    private static final h0 observableComputationToMain = upstream -> upstream.subscribeOn(b_2.d()).observeOn(a_2.b());
    private static final h0 observableNewThreadToMain = upstream -> upstream.subscribeOn(b_2.e()).observeOn(a_2.b());
    private static final h0 observableSingleThreadToMain = upstream -> upstream.subscribeOn(b_2.i()).observeOn(a_2.b());
    /**
     * Subscription stays on the caller's thread. Only the emissions are moved to a_2.b().
     */
    private static final h0 observableMainOnly = upstream -> upstream.observeOn(a_2.b());

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> getObservableIoToMain() {
        return observableIoToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> getObservableComputationToMain() {
        return observableComputationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> getObservableNewThreadToMain() {
        return observableNewThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> getObservableSingleThreadToMain() {
        return observableSingleThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> getObservableMainOnly() {
        return observableMainOnly;
    }

}
