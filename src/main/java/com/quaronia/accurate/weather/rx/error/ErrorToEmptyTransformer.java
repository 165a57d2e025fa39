package com.quaronia.accurate.weather.rx.error;

import c.c.b0;
import c.c.g0;
import c.c.h0;

/**
 * Turns any upstream error into plain completion. Items already emitted are kept, and the error
 * itself is swallowed.
 */
public class ErrorToEmptyTransformer<T> implements h0<T, T> {

    /**
     * The instance is stateless, so one raw instance serves every T.
     */
    @SuppressWarnings("unchecked")
    private static final ErrorToEmptyTransformer INSTANCE = new ErrorToEmptyTransformer();

    @SuppressWarnings("unchecked")
    public static <T> ErrorToEmptyTransformer<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public g0<T> a(b0<T> upstream) {
        // After an error, onComplete is the only signal subscribers receive, so they cannot tell
        // an error from a normal end.
        return upstream.onErrorResumeNext(b0.empty());
    }
}
