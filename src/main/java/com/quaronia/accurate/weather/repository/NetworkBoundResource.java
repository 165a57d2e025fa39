/*
 * Merges a cached value and a network fetch into one stream of Resource states. Subclasses supply
 * the cache read, network read, save step and refresh rule. The constructor builds the stream
 * once, and the first cached item decides whether to refetch. A refetch emits loading, or error
 * when nothing was cached, then the value re-read from cache after saving. cachedValue carries
 * that first item into buildResult.
 */
package com.quaronia.accurate.weather.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import io.reactivex.Observable;

import com.quaronia.accurate.weather.model.Resource;

public abstract class NetworkBoundResource<T> {
    private final Observable<Resource<T>> resultStream;

    private T cachedValue;

    @MainThread
    NetworkBoundResource() {
        // With an empty cache, the switchIfEmpty branch, built here while cachedValue is still
        // null, emits error(null, null) first and then the network outcome.
        this.resultStream =
                loadFromCache().firstElement().toObservable()
                        .flatMap(t -> {
                            cachedValue = t;
                            if (!shouldFetch(t)) {
                                return Observable.just(Resource.success(t));
                            }
                            return buildResult();
                        }).switchIfEmpty(
                        buildResult());
    }

    private Observable<Resource<T>> buildResult() {
        // A network failure, an empty network stream or a failed cache re-read each become
        // error(null, null), so the stream ends on a Resource instead of an error.
        return Observable.just(cachedValue == null ? Resource.<T>error(null, null) : Resource.loading(cachedValue))
                .concatWith(
                        loadFromNetwork()
                                .doOnNext(this::saveCallResult)
                                .flatMap(t -> loadFromCache().firstElement().toObservable().map(Resource::success)
                                        .onErrorReturnItem(Resource.error(null, null)))
                                .onErrorReturnItem(Resource.error(null, null))
                                .defaultIfEmpty(Resource.error(null, null)));
    }

    public Observable<Resource<T>> asObservable() {
        return resultStream;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull T item);

    protected abstract boolean shouldFetch(@Nullable T data);

    @MainThread
    @NonNull
    protected abstract Observable<T> loadFromCache();

    protected abstract Observable<T> loadFromNetwork();
}
