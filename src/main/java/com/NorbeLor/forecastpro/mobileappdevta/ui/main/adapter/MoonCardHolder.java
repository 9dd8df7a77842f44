/*
 * Draws the sun or moon rise-and-set arc and today's moon phase, using the first day of the daily
 * forecast. The constructor subscribes to the view model's daily forecast. Each result with at
 * least one day stores that first day and calls refresh(), and bindData() fills the views from it.
 * The arc animation plays once, on the first bind that reaches it without an exception.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherSunMoonBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class MoonCardHolder extends BindingViewHolder<HolderWeatherSunMoonBinding> {

    private DailyForecastBean todayForecast;
    private boolean firstBind = true;

    /**
     * Returns false to the base holder's unit check. bindData() reads no unit setting.
     */
    @Override
    protected boolean observesUnit() {
        return false;
    }

    public MoonCardHolder(WeatherViewModel viewModel, HolderWeatherSunMoonBinding binding) {
        super(viewModel, binding);
        isStarted();
    }

    private void isStarted() {
        viewModel.getDailyForecast().observe(this, this::onMoonResult);
    }

    private void onMoonResult(Resource<DailyForecastModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // A result with no days is ignored and the previous day stays shown. get(0) can
                // only run after the isEmpty() check has passed.
                if (resource.data != null && resource.data.dailyForecasts != null && !resource.data.dailyForecasts.isEmpty()) {
                    todayForecast = resource.data.dailyForecasts.get(0);
                    refresh();
                }
                break;
        }
    }

    @Override
    protected void bindData() {
        if (todayForecast == null) {
            return;
        }
        try {
            DailyForecastBean.RiseSetBean moon = todayForecast.getMoon();
            DailyForecastBean.RiseSetBean sun = todayForecast.getSun();
            // Sun times take precedence, and the moon is used only when the sun is null. The first
            // argument tells the view which body it is drawing: 0 for the sun and 1 for the moon.
            DailyForecastBean.RiseSetBean first = sun != null ? sun : moon;
            if (first != null) {
                // Without a time zone, the arc is not set on this bind.
                if (viewModel.getTimeZone() != null) {
                    binding.sunMoonView.setRiseSet(first == sun ? 0 : 1, first.getEpochRiseMillies(), first.getEpochSetMillies(), viewModel.getTimeZone().toTimeZone());
                }
            }
            if (moon != null) {
                binding.moonPhaseText.setText(WeatherMapper.getMoonPhaseDescription(getContext2(), moon.getMoonPhase()));
                binding.moonPhaseImage.setImageResource(WeatherMapper.getMoonPhaseIcon(getContext2(), moon.getMoonPhase()));
            }
            // The flag is cleared before playing, so later refreshes update the data without
            // replaying the animation.
            if (firstBind) {
                firstBind = false;
                binding.sunMoonView.playAnimation();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
