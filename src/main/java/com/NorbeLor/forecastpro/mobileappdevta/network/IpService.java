package com.NorbeLor.forecastpro.mobileappdevta.network;

import b.ae;

import io.a.ab;

import retrofit2.http.GET;

public interface IpService {
    /**
     * Relative path with no leading slash, so Retrofit resolves it against the base URL, path
     * included.
     */
    @GET("getip.aspx")
    ab<ae> fetchIpAddress();
}
