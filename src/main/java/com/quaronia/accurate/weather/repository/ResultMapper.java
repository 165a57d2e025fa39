/*
 * Turns cached values into loading Resources and any cache error into one error Resource.
 */
package com.quaronia.accurate.weather.repository;

import io.reactivex.Observable;

import com.quaronia.accurate.weather.model.Resource;

public class ResultMapper {

    static <T> Observable<Resource<T>> fromCache(Observable<T> cache) {
        return cache.map(Resource::loading)
                .onErrorReturnItem(Resource.error(null, null));
    }

}
