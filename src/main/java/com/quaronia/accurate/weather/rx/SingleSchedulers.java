package com.quaronia.accurate.weather.rx;

import c.c.d1.b_2;
import c.c.r;
import c.c.s0.d.a_2;

/**
 * Shared transformers that move subscription work off the calling thread and deliver results on
 * the scheduler from a_2.b(). Each one is stateless, so a single instance serves every type T.
 */
public class SingleSchedulers {

    /**
     * Subscription goes to b_2.a() and results are observed on a_2.b(). The lambda is untyped, so
     * each getter hands it out under an unchecked cast.
     */
    private static final r ioToMain = upstream -> upstream.k6(b_2.a()).k4(a_2.b());
    private static final r computationToMain = upstream -> upstream.k6(b_2.d()).k4(a_2.b());
    private static final r newThreadToMain = upstream -> upstream.k6(b_2.e()).k4(a_2.b());
    private static final r singleThreadToMain = upstream -> upstream.k6(b_2.i()).k4(a_2.b());
    /**
     * Only the delivery thread changes. The subscription runs wherever the caller subscribes.
     */
    private static final r mainOnly = upstream -> upstream.k4(a_2.b());

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> getIoToMain() {
        return ioToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> getComputationToMain() {
        return computationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> getNewThreadToMain() {
        return newThreadToMain;
    }

    public static <T> r<T, T> getSingleThreadToMain() {
        return singleThreadToMain;
    }

    public static <T> r<T, T> getMainOnly() {
        return mainOnly;
    }

}
