/*
 * LiveData that starts with a value given at construction.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.arch.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {

    public ValueLiveData(T value){
        // postValue delivers on the main thread later, so getValue right after construction may
        // still return null.
        postValue(value);
    }

}
