package com.NorbeLor.forecastpro.mobileappdevta.network;

import b.ab;
import b.ad;
import b.v;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

import java.io.IOException;

@javax.a.f
public class ApiKeyInterceptor implements v {

    private RemoteConfigHelper config;

    @javax.a.a_2
    public ApiKeyInterceptor(RemoteConfigHelper config) {
        this.config = config;
    }

    @Override
    public ad a(v.a_2 chain) throws IOException {
        ab req = chain.a();
        try {
            ab newReq = req.f()
                    .a(req.a().v().a("apikey", config.getApiKey()).c())
                    .d();
            return chain.a(newReq);
        }catch (Exception e){
            // fall back to the unmodified request
            return chain.a(chain.a());
        }
    }
}
