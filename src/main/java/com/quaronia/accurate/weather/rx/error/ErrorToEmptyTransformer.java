/*
 * Turns an upstream error into normal completion. Items already emitted still reach the
 * subscriber, then the stream ends with onComplete and onError is never delivered.
 */
package com.quaronia.accurate.weather.rx.error;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ErrorToEmptyTransformer<T> implements ObservableTransformer<T, T> {

    /**
     * One instance serves every T, since apply keeps no state.
     */
    @SuppressWarnings("unchecked")
    private static final ErrorToEmptyTransformer INSTANCE = new ErrorToEmptyTransformer();

    @SuppressWarnings("unchecked")
    public static <T> ErrorToEmptyTransformer<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorResumeNext(Observable.empty());
    }
}
