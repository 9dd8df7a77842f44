package com.NorbeLor.forecastpro.mobileappdevta.network;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

/**
 * Holds no instance. Each b() call builds a new ApiKeyInterceptor and asks the provider again for
 * the config.
 */
public final class ApiKeyInterceptor_Factory implements MobileAppweather.a.e {
    private final javax.a.c_2<RemoteConfigHelper> provider;

    public ApiKeyInterceptor_Factory(javax.a.c_2<RemoteConfigHelper> provider) {
        this.provider = provider;
    }

    @Override
    public Object b() {
        return getInterceptor();
    }

    public ApiKeyInterceptor getInterceptor() {
        return provideInstance(provider);
    }

    public static ApiKeyInterceptor provideInstance(javax.a.c_2<RemoteConfigHelper> provider) {
        return new ApiKeyInterceptor(provider.b());
    }

    public static ApiKeyInterceptor_Factory create(javax.a.c_2<RemoteConfigHelper> provider) {
        return new ApiKeyInterceptor_Factory(provider);
    }

    /**
     * Builds directly from a given config, without going through a provider.
     */
    public static ApiKeyInterceptor create(RemoteConfigHelper config) {
        return new ApiKeyInterceptor(config);
    }
}
