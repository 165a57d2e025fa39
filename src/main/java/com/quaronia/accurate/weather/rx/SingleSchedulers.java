package com.quaronia.accurate.weather.rx;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared transformers that move subscription work off the calling thread and deliver results on
 * the main-thread scheduler. Each one is stateless, so a single instance serves every type T.
 */
public class SingleSchedulers {

    /**
     * Subscription goes to the io scheduler and results are observed on the main thread. The lambda is untyped, so
     * each getter hands it out under an unchecked cast.
     */
    private static final SingleTransformer ioToMain = upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    private static final SingleTransformer computationToMain = upstream -> upstream.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    private static final SingleTransformer newThreadToMain = upstream -> upstream.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    private static final SingleTransformer singleThreadToMain = upstream -> upstream.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    /**
     * Only the delivery thread changes. The subscription runs wherever the caller subscribes.
     */
    private static final SingleTransformer mainOnly = upstream -> upstream.observeOn(AndroidSchedulers.mainThread());

    @SuppressWarnings("unchecked")
    public static <T> SingleTransformer<T, T> getIoToMain() {
        return ioToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> SingleTransformer<T, T> getComputationToMain() {
        return computationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> SingleTransformer<T, T> getNewThreadToMain() {
        return newThreadToMain;
    }

    public static <T> SingleTransformer<T, T> getSingleThreadToMain() {
        return singleThreadToMain;
    }

    public static <T> SingleTransformer<T, T> getMainOnly() {
        return mainOnly;
    }

}
