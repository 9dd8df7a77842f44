/*
 * Shared String-keyed RateLimiter instances for ten days, one day and ten minutes. DEFAULT is the
 * same object as TEN_MINUTE_CACHE, so the two share their state.
 */
package com.NorbeLor.forecastpro.mobileappdevta.settings;

import com.NorbeLor.forecastpro.mobileappdevta.util.RateLimiter;

import java.util.concurrent.TimeUnit;

public class CacheDurations {

    public static final RateLimiter<String> TEN_DAY_CACHE = new RateLimiter<>(10, TimeUnit.DAYS);

    public static final RateLimiter<String> ONE_DAY_CACHE = new RateLimiter<>(1, TimeUnit.DAYS);

    public static final RateLimiter<String> TEN_MINUTE_CACHE = new RateLimiter<>(10, TimeUnit.MINUTES);

    public static final RateLimiter<String> DEFAULT = TEN_MINUTE_CACHE;

}
