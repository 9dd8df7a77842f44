/*
 * Static Base64 helpers: decode turns Base64 text into a String, and getPublicKey returns a fixed
 * Base64-encoded constant.
 */
package com.NorbeLor.forecastpro.mobileappdevta.network;

import android.util.Base64;

public final class CryptoUtils {

    private CryptoUtils() {}

    public static String decode(String text) {
        // The decoded bytes become text in the platform default charset; malformed Base64 makes
        // Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(text, Base64.DEFAULT));
    }

    public static String getPublicKey(){
        final String encode = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvXJTtnqVM2eq7d+Luh6RrhT3cRpe6NlHsnpYH8+duWEAlmmaEDBXG9JbMjEE+LqQJtcQ8W8MYH0x0sly15D5mUEn8yVJEg5hk5WJiA24PETINgpWYx9QkkPHYTvuRIowFTkReIBQXvJBuHPRyzuA7kJEHKTBsfK3mn6+gaKNgC8dgIY42wRe38NcVjH1rl6x/CLMvrsvkVsQ+vNLB1hS5ZtbH09kdkSXxp0yfFjod6lELjTbaNpFdBj5RU2MtDYM1ZfZuu284A5naSXLTk7KyhzQKuO1CH7YVlhI5L/5yvbGzGi9PATOoP7GAhJmHj1xXwM+v8u3TyWFkwl973CrswIDAQAB";
        return  encode;
    }
}
