/*
 * Persists arbitrary objects and lists as Gson JSON strings in one private SharedPreferences file,
 * reached through the application instance. Writes and reads must use the same key and a
 * compatible type, because only the JSON text is stored.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.List;

public class SharedPrefsUtils {

    /**
     * Used as the preferences file name, so changing it leaves earlier saved values unreadable.
     */
    private static final String TAG = "SaveUtils";

    public static <T> void put(String key, T value) {
        // apply commits the edit asynchronously, so the call returns before the value reaches
        // disk.
        editor(App.getInstance()).putString(key, new Gson().toJson(value)).apply();
    }

    public static <T> T get(String key, Class<T> classType) {
        String json = preferences(App.getInstance()).getString(key, null);
        if (json != null) {
            // A stored string that is not valid JSON for classType throws here, unlike getList.
            return new Gson().fromJson(json, classType);
        }
        // An absent key yields null.
        return null;
    }

    public static <T> void putList(String key, List<T> list) {
        editor(App.getInstance()).putString(key, new Gson().toJson(list)).apply();
    }

    public static <T> List<T> getList(String key, Class<T[]> arraytype) {
        String json = preferences(App.getInstance()).getString(key, null);
        if (json != null) {
            try {
                // Arrays.asList returns a fixed-size list backed by the parsed array, so callers
                // cannot add or remove elements.
                return Arrays.asList(new Gson().fromJson(json, arraytype));
            } catch (JsonSyntaxException e) {
                // Malformed JSON is logged and reported as null, the same result as a missing key.
                e.printStackTrace();
            }
        }
        return null;
    }

    private static SharedPreferences.Editor editor(Context context) {
        return preferences(context).edit();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

}
