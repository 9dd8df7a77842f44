/*
 * Dagger factory for ApiKeyInterceptor: get delegates through getInterceptor to the static
 * provideInstance, which does the construction, while the two create overloads either wrap a
 * provider in a factory or build an interceptor from a ready config.
 */
package com.NorbeLor.forecastpro.mobileappdevta.network;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

/**
 * Holds no instance. Each get() call builds a new ApiKeyInterceptor and asks the provider again for
 * the config.
 */
public final class ApiKeyInterceptor_Factory implements dagger.internal.Factory<ApiKeyInterceptor> {
    private final javax.inject.Provider<RemoteConfigHelper> provider;

    public ApiKeyInterceptor_Factory(javax.inject.Provider<RemoteConfigHelper> provider) {
        this.provider = provider;
    }

    @Override
    public ApiKeyInterceptor get() {
        return getInterceptor();
    }

    public ApiKeyInterceptor getInterceptor() {
        return provideInstance(provider);
    }

    public static ApiKeyInterceptor provideInstance(javax.inject.Provider<RemoteConfigHelper> provider) {
        return new ApiKeyInterceptor(provider.get());
    }

    public static ApiKeyInterceptor_Factory create(javax.inject.Provider<RemoteConfigHelper> provider) {
        return new ApiKeyInterceptor_Factory(provider);
    }

    /**
     * Skips the provider entirely; the given config goes straight into the new interceptor.
     */
    public static ApiKeyInterceptor create(RemoteConfigHelper config) {
        return new ApiKeyInterceptor(config);
    }
}
