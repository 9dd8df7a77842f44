/*
 * Holds a response parsed by Gson: a payload of type T and an integer status code.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    private T data;
    /**
     * Gson takes the code from a "code" key and also accepts a "result" key in its place.
     */
    @SerializedName(value = "code",alternate = "result")
    private int code;

    /**
     * Only code 200 counts as success, so a response with no code at all keeps the default 0 and
     * fails.
     */
    public boolean isSuccess(){
        return code==200;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "WrapData{" +
                "data=" + data +
                ", code=" + code +
                '}';
    }
}
