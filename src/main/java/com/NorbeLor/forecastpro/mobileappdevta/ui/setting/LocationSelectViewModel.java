/*
 * A ViewModel with no behavior of its own: the constructor is empty and onCleared only calls the
 * superclass.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public class LocationSelectViewModel extends ViewModel {

    private Disposable disposable;

    public LocationSelectViewModel() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
