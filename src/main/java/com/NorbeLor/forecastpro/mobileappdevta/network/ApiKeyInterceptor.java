/*
 * Adds an apikey query parameter to each outgoing OkHttp request, asking RemoteConfigHelper for
 * the key anew on every request.
 */
package com.NorbeLor.forecastpro.mobileappdevta.network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

import java.io.IOException;

@javax.inject.Singleton
public class ApiKeyInterceptor implements Interceptor {

    private RemoteConfigHelper config;

    @javax.inject.Inject
    public ApiKeyInterceptor(RemoteConfigHelper config) {
        this.config = config;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request req = chain.request();
        try {
            // Appends rather than replaces, so a URL that already has apikey gets a second one;
            // for example /forecast?q=1 becomes /forecast?q=1&apikey=KEY.
            Request newReq = req.newBuilder()
                    .url(req.url().newBuilder().addQueryParameter("apikey", config.getApiKey()).build())
                    .build();
            return chain.proceed(newReq);
        }catch (Exception e){
            // report the failure instead of sending the request without the key
            if (e instanceof IOException) throw (IOException) e;
            // Non-IO exceptions, for example from getApiKey, are wrapped because intercept may
            // only throw IOException; OkHttp then reports them as a failed call.
            throw new IOException(e);
        }
    }
}
