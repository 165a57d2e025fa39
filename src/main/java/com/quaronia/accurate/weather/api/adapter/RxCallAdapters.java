package com.quaronia.accurate.weather.api.adapter;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets the Retrofit services of the weather module return RxJava 2 Observables. The calls run
 * on the thread that subscribes.
 */
public class RxCallAdapters {

    /**
     * This is the synchronous adapter: a call blocks the subscribing thread, so subscribe off the
     * main thread.
     */
    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
