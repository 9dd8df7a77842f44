/*
 * Wraps every emitted value as a loading Resource; an error becomes one error(null, null) item,
 * and the stream then ends.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;

import io.reactivex.Observable;

public class ResourceMapper {
    static <T> Observable<Resource<T>> wrapResource(Observable<T> sourceObservable) {
        return sourceObservable
                .map(Resource::loading)
                .onErrorReturnItem(Resource.error(null, null));
    }
}
