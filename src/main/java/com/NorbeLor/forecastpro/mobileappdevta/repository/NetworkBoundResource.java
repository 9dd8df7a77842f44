/*
 * Builds a cache-then-network stream of Resource values. A subclass supplies loadFromDatabase,
 * shouldFetch, createCall and saveCallResult. The first cached item decides whether to fetch. A
 * fetch emits loading with the cached value, saves each network item, and then re-reads the
 * database to emit success.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class NetworkBoundResource<T> {

    /**
     * Set when a cached item arrives and shared by every later subscription, so the loading
     * Resource carries the most recent cached value seen.
     */
    private T cachedValue;

    private final Observable<Resource<T>> resultObservable;

    @MainThread
    NetworkBoundResource() {
        // Built once, in the constructor, so subclass methods run before subclass construction
        // ends. The switchIfEmpty branch is also created here, before any value is cached, so an
        // empty database leads to a first emission of loading with null data.
        this.resultObservable = loadFromDatabase()
                .firstElement()
                .toObservable()
                .flatMap(this::processCachedValue)
                .switchIfEmpty(fetchFromNetwork());
    }

    private ObservableSource<Resource<T>> processCachedValue(T cachedData) throws Exception {
        this.cachedValue = cachedData;
        if (shouldFetch(cachedData)) {
            return fetchFromNetwork();
        }
        return Observable.just(Resource.success(cachedData));
    }

    private Observable<Resource<T>> fetchFromNetwork() {
        // Emit the cached value first
        return Observable.<Resource<T>>just(Resource.loading(cachedValue))
                .concatWith(createCall().doOnNext(this::saveCallResult)
                                .flatMap(this::loadAfterFetch)
                                .defaultIfEmpty(Resource.error(null, null))
                );
    }

    private ObservableSource<Resource<T>> loadAfterFetch(T item) throws Exception {
        // Emits what the database holds after the save, not the network item itself; a database
        // error becomes error(null, null).
        return loadFromDatabase()
                .firstElement()
                .toObservable()
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }

    public Observable<Resource<T>> asObservable() {
        return resultObservable;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull T item);

    protected abstract boolean shouldFetch(@Nullable T data);

    @NonNull
    @MainThread
    protected abstract Observable<T> loadFromDatabase();

    protected abstract Observable<T> createCall();
}
