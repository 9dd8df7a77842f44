/*
 * Retrofit endpoint that sends a GET for getip.aspx relative to the client's base URL and returns
 * the raw, unparsed response body through an Observable.
 */
package com.NorbeLor.forecastpro.mobileappdevta.network;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IpService {
    @GET("getip.aspx")
    Observable<ResponseBody> fetchIpAddress();
}
