package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.arch.lifecycle.LiveData;

public class EmptyLiveData extends LiveData {

    private EmptyLiveData(){
        super();
    }

    /**
     * @return LiveData whose {@link Observer}s will never receive any events.
     */
    public static <T> LiveData<T> empty() {
        // No value is ever set, so observers never receive a change.
        return new EmptyLiveData();
    }

}
