/*
 * Stateless filter predicate. A single raw instance is shared, and getInstance casts it to the
 * caller's element type, which holds because test never reads elements, only emptiness.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx.predicate;

import io.reactivex.functions.Predicate;

import java.util.Collection;

/**
 * @file NonEmptyPredicate.
 * @brief tests that a {@link Collection} is neither null nor empty.
 */
public class NonEmptyPredicate<T> implements Predicate<Collection<T>> {

    private static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    @Override
    public boolean test(Collection<T> o) throws Exception {
        return isNonEmpty(o);
    }

    @SuppressWarnings("unchecked")
    public static <T> NonEmptyPredicate<T> getInstance() {
        return (NonEmptyPredicate<T>) INSTANCE;
    }

    public boolean isNonEmpty(Collection<T> custom) throws Exception {
        // Null short-circuits to false before isEmpty runs, so a null collection is filtered out
        // instead of throwing.
        return custom != null && !custom.isEmpty();
    }

}
