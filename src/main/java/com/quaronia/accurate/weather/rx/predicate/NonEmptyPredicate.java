/*
 * Passes only collections that are non-null and hold at least one element. One shared instance is
 * cast to any element type, since the test keeps no state.
 */
package com.quaronia.accurate.weather.rx.predicate;

import io.reactivex.functions.Predicate;

import java.util.Collection;

public class NonEmptyPredicate<T> implements Predicate<Collection<T>> {

    private static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    @SuppressWarnings("unchecked")
    public static <T> NonEmptyPredicate<T> getInstance() {
        return (NonEmptyPredicate<T>) INSTANCE;
    }

    @Override
    public boolean test(Collection<T> list) throws Exception {
        return list != null && !list.isEmpty();
    }
}
