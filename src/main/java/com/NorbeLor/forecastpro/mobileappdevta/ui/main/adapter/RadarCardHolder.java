/*
 * Turns the radar map card into a tap target. A tap shows an ad through the ad manager and then
 * opens the radar screen for the location held in the given LiveData at that moment.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.arch.lifecycle.LiveData;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderRadarMapBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.WeatherRadarActivity;
import com.vellaria.ad.manager.AdManager;
import com.wm.weather.accuapi.location.LocationModel;

public class RadarCardHolder extends LifecycleViewHolder {


    public RadarCardHolder(HolderRadarMapBinding binding, LiveData<LocationModel> locationData) {
        super(binding.getRoot());
        binding.getRoot().setOnClickListener(v -> onRadarClick(binding, locationData, v));

    }

    private static void onRadarClick(HolderRadarMapBinding binding, LiveData locationData, View v) {
        try {
            AdManager.getInstance().showAd();
            // The location is read at tap time, so the latest posted value is used, and it is null
            // if none has been posted. If the ad call or the start throws, the exception is
            // printed and the screen is not opened.
            WeatherRadarActivity.start(binding.getRoot().getContext(), (LocationModel) locationData.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void dispatchResume() {
        super.dispatchResume();
    }

    @Override
    public void dispatchPause() {
        super.dispatchPause();
    }

}
