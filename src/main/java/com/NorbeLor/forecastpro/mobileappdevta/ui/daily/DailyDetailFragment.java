/*
 * Shows one day's forecast. newInstance stores the day bean and the location in plain fields, and
 * onCreateView inflates the binding. onViewCreated writes temperatures, day and night
 * descriptions, icons, wind, rain chance, UV, moon phase and sun times into the views. Because the
 * fields are not kept in the fragment's arguments, onSaveInstanceState copies them into the bundle
 * and onViewCreated reads them back when a re-created fragment has none. Temperature and wind
 * units are read from AppSettings at bind time, so a changed setting shows only after the view is
 * rebuilt.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.FragmentDailyDetailBinding;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

/**
 * Fragment of daily forecast detail.
 */
public class DailyDetailFragment extends BaseFragment {

    private LocationModel location;
    private DailyForecastBean forecast;

    private FragmentDailyDetailBinding binding;

    /**
     * Both values live only in fields. A fragment re-created by the framework uses the no-argument
     * constructor and keeps them null until onViewCreated restores them from the saved bundle.
     */
    public static DailyDetailFragment newInstance(DailyForecastBean forecast, LocationModel location) {
        DailyDetailFragment fragment = new DailyDetailFragment();
        fragment.location = location;
        fragment.forecast = forecast;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores only when the forecast field is empty, so values given through newInstance win
        // over anything in the bundle.
        if (forecast == null && savedInstanceState != null) {
            forecast = savedInstanceState.getParcelable("forecast");
            location = savedInstanceState.getParcelable("location");
        }
        // With no forecast from either source, the views stay as the layout inflated them.
        if (forecast == null) {
            return;
        }
        int unit = AppSettings.getTempUnit(getContext());
        // 0 = Celsius, otherwise Fahrenheit
        if (unit == 0) {
            // Math.round turns each value into a whole number for %d. For example, 21.6 shows as
            // "22°" and 21.4 as "21°".
            binding.tvMaxTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getTempMaxC())));
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getTempMinC())));
            binding.tvFeelLikeDay.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getRealFeelTempMaxC())));
            binding.tvFeelLikeNight.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getRealFeelTempMinC())));
        } else {
            binding.tvMaxTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getTempMaxF())));
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getTempMinF())));
            binding.tvFeelLikeDay.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getRealFeelTempMaxF())));
            binding.tvFeelLikeNight.setText(String.format(Locale.getDefault(), "%d°", Math.round(forecast.getRealFeelTempMinF())));
        }
        // Each description is prefixed with the localized day or night label and a colon, giving
        // the form "label: description".
        binding.tvDayDesc.setText(String.format(Locale.getDefault(), "%s: %s", getString(R.string.day), forecast.getDayDesc()));
        binding.tvNightDesc.setText(String.format(Locale.getDefault(), "%s: %s", getString(R.string.night), forecast.getNightDesc()));
        binding.imageWeatherDay.setImageResource(WeatherMapper.getAnimatedIcon(forecast.getDayIcon(),true));
        binding.imageWeatherNight.setImageResource(WeatherMapper.getAnimatedIcon(forecast.getNightIcon(),false));

        binding.tvWindDay.setText(String.format(Locale.getDefault(), "%s %s", forecast.getDay().getWind().getDirectionName(), formatWindSpeed(forecast.getDay().getWind())));
        binding.tvWindNight.setText(String.format(Locale.getDefault(), "%s %s", forecast.getNight().getWind().getDirectionName(), formatWindSpeed(forecast.getNight().getWind())));
        // In the format, %% prints a literal percent sign, so a rain probability of 35.4 shows as
        // "35%".
        binding.tvRainDay.setText(String.format(Locale.getDefault(), "%d%%", Math.round(forecast.getDay().getRainProbability())));
        binding.tvRainNight.setText(String.format(Locale.getDefault(), "%d%%", Math.round(forecast.getNight().getRainProbability())));

        binding.tvUvTitle.setText(String.format(Locale.getDefault(), "%s:", getString(R.string.weather_uv)));
        // The UV index is rounded half up, so 5.5 shows as "6".
        binding.tvUv.setText(String.valueOf(Math.round(forecast.getUvIndex().getValue())));

        binding.imageMoonPhase.setImageResource(WeatherMapper.getMoonPhaseIcon(getContext(),forecast.getMoon().getMoonPhase()));
        binding.tvMoonPhaseDesc.setText(WeatherMapper.getMoonPhaseDescription(getContext(),forecast.getMoon().getMoonPhase()));

        final DailyForecastBean.RiseSetBean sun = forecast.getSun();
        // Rise and set times are passed with the location's own time zone, so they reflect local
        // time at the forecast place rather than on the device.
        binding.sunView.setSunTimes(0,sun.getEpochRiseMillies(),sun.getEpochSetMillies(),location.getTimeZone().toTimeZone());
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "forecast" and "location" must match the ones read in onViewCreated.
        outState.putParcelable("forecast", forecast);
        outState.putParcelable("location", location);
    }

    /**
     * Chooses the format string and the speed getter from the wind unit setting. Any other unit
     * value returns an empty string, so the wind line then shows only the direction followed by a
     * space.
     */
    private String formatWindSpeed(final WindBean1 wind) {
        final int unit = AppSettings.getWindUnit(getContext());
        // 0 = km/h, 1 = mph, 2 = m/s
        switch (unit) {
            case 0:
                return getString(R.string.wind_speed_unit_kmh_format, Math.round(wind.getSpeedByKmh()));
            case 1:
                return getString(R.string.wind_speed_unit_mph_format, Math.round(wind.getSpeedByMph()));
            case 2:
                return getString(R.string.wind_speed_unit_ms_format, Math.round(wind.getSpeedByMs()));
        }
        return "";
    }
}
