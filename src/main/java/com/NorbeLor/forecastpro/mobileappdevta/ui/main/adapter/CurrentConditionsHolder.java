/*
 * Shows humidity, UV index, dew point, visibility and a weather icon on the current-conditions
 * card. The constructor subscribes to two view-model streams: current conditions and distance
 * unit. Each callback stores its value in a field and calls refresh() from the base holder.
 * bindData() then formats the views from whatever both fields hold at that moment, so a change on
 * either stream redraws the card with the other stream's latest value.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherDetailBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.VisibilityUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Locale;

public class CurrentConditionsHolder extends BindingViewHolder<HolderWeatherDetailBinding> {

    private CurrentConditionModel conditions;

    @VisibilityUnit
    private int unitMode = -1;

    public CurrentConditionsHolder(WeatherViewModel viewModel, HolderWeatherDetailBinding binding) {
        super(viewModel, binding);
        isStarted();
    }

    private void isStarted() {
        viewModel.getCurrentConditions().observe(this, this::onConditionsResult);
        viewModel.getDistanceUnit().observe(this, this::onUnitChanged);
    }

    /**
     * LOADING is handled like SUCCESS, so data that comes with a loading resource is shown as
     * well. resource.data may be null, and bindData() then returns without touching the views. Any
     * other status falls through the switch and is ignored.
     */
    private void onConditionsResult(Resource<CurrentConditionModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                conditions = resource.data;
                refresh();
                break;
        }
    }

    private void onUnitChanged(@NonNull Integer unit) {
        // A re-emitted unit equal to the stored one skips the refresh.
        if (unitMode != unit) {
            unitMode = unit;
            refresh();
        }
    }

    @Override
    protected void bindData() {
        if (conditions == null) {
            return;
        }
        // If any getter or setter throws, the fields after it are not updated for this bind, and
        // the exception is only printed.
        try {
            binding.humidity.setText(String.format(Locale.getDefault(), "%d%%", conditions.getRelativeHumidity()));
            binding.uv.setText(String.format(Locale.getDefault(), "%d (%s)", conditions.getUvIndex(), conditions.getUvIndexStr()));
            // isCelsius() comes from the base holder. The dew point is rounded to a whole degree,
            // so 12.6 is shown as 13°.
            float temp = isCelsius() ? conditions.getDewPointC() : conditions.getDewPointF();
            binding.dewPoint.setText(String.format(Locale.getDefault(), "%d°", Math.round(temp)));
            // Unit mode 1 shows miles with two decimals followed by the mile string, so 6.2
            // becomes "6.20" plus that string. Every other mode uses the model's preformatted
            // visibility text.
            if (unitMode == 1) {
                binding.visibility.setText(String.format(Locale.getDefault(), "%.2f %s", conditions.getVisibilityMile(), getString(R.string.mile)));
            } else {
                binding.visibility.setText(conditions.getVisibilityString());
            }
            binding.animatedIcon.setImageResource(WeatherMapper.getWeatherIcon(conditions.getIconId(),conditions.isDayTime()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
