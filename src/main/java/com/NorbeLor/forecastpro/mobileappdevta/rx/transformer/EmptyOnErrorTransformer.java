/*
 * Shared, stateless transformer applied with compose. getInstance casts the single raw instance to
 * the caller's type, which holds because no items are altered.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * @file EmptyOnErrorTransformer.
 * @brief an {@link Observable} {@link ObservableTransformer} which emit {@link Observable#empty()} on error.
 */
public class EmptyOnErrorTransformer<T> implements ObservableTransformer<T, T> {

    private static final EmptyOnErrorTransformer INSTANCE = new EmptyOnErrorTransformer<>();

    @SuppressWarnings("unchecked")
    public static <T> EmptyOnErrorTransformer<T> getInstance() {
        return (EmptyOnErrorTransformer<T>) INSTANCE;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Items emitted before a failure still reach the subscriber. The error then turns into a
        // normal completion, so downstream onError never fires and the cause is dropped. For
        // example, an upstream that emits 1, 2 and then fails yields 1, 2, complete.
        return upstream.onErrorResumeNext(Observable.empty());
    }

}
