/*
 * Shows the current conditions, today's high, low and precipitation chance, and any weather alert.
 * Current conditions go through refresh() and bindData(). Today's forecast calls
 * bindTemperatures() directly, and alerts update the alert row immediately. bindTemperatures()
 * needs both the conditions and the forecast, so high and low appear once both have arrived, in
 * either order. Tapping the alert row opens AlertActivity with the current location and the latest
 * alert.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherCurrentBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.LoadStatus;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class CurrentWeatherViewHolder extends BindingViewHolder<HolderWeatherCurrentBinding> {
    /**
     * Holds the last non-null conditions model and keeps it when a later resource carries no data.
     */
    private CurrentConditionModel currentCondition;

    private DailyForecastBean todayForecast;

    /**
     * Non-null only while the latest alert resource succeeded with data; it is what a click passes
     * to AlertActivity.
     */
    private AlertModel currentAlert;

    /**
     * 构造函数
     *
     * @param viewModel 天气ViewModel
     * @param binding 绑定的布局
     */
    public CurrentWeatherViewHolder(WeatherViewModel viewModel, HolderWeatherCurrentBinding binding) {
        super(viewModel, binding);
        observeData();
        binding.alertLayout.setOnClickListener((v) -> {
            AlertActivity.startAlert(itemView.getContext(), viewModel.getLocation().getValue(), currentAlert);
        });
    }

    private void observeData() {
        viewModel.getCurrentConditions().observe(this, this::onCurrentChanged);
        viewModel.getDailyForecast().observe(this, this::onForecastChanged);
        viewModel.getAlerts().observe(this, this::onAlertChanged);
    }


    private void onCurrentChanged(Resource resource) {
        // Null resources are ignored and LOADING data is bound like SUCCESS; any other status
        // keeps the previous conditions on screen.
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    //当前天气
                    currentCondition = (CurrentConditionModel) resource.data;
                    refresh();
                }
                break;
            default:
                break;
        }

    }

    private void onForecastChanged(Resource resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                case LOADING:
                    if (resource.data != null && ((DailyForecastModel) resource.data).dailyForecasts != null
                            && !((DailyForecastModel) resource.data).dailyForecasts.isEmpty()) {
                        // 今天的天气
                        todayForecast = ((DailyForecastModel) resource.data).dailyForecasts.get(0);
                        // Binds directly instead of through refresh(), so the forecast numbers
                        // update even when the holder is not started; nothing shows until
                        // currentCondition is also set.
                        bindTemperatures();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void onAlertChanged(@NonNull Resource resource) {
        // Any other status, LOADING included, hides the row and clears currentAlert. Each
        // successful update logs an analytics event.
        if (resource.status == LoadStatus.SUCCESS && resource.data != null) {
            currentAlert = (AlertModel) resource.data;
            binding.alertLayout.setVisibility(View.VISIBLE);
            binding.alertText.setText(currentAlert.descriptionString());
            Analytics.logEvent("展示Alert");
        } else {
            binding.alertLayout.setVisibility(View.GONE);
            currentAlert = null;
        }

    }

    @Override
    protected final void bindData() {
        if (currentCondition == null) {
            return;
        }

        binding.setConditionModel(currentCondition);
        // Flushes pending binding work now; the temperatures are then set by hand. They are
        // rounded (21.6 becomes 22°), formatted with Locale.ENGLISH, and use Celsius only when the
        // unit is 0.
        binding.executePendingBindings();

        // 天气温度
        binding.tempText.setText(String.format(Locale.ENGLISH, "%d°",
                Math.round(isCelsius() ? currentCondition.getTempC() : currentCondition.getTempF())));

        //体感温度
        binding.reelTempText.setText(String.format(Locale.ENGLISH, "%d°",
                Math.round(isCelsius() ? currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF())));

        // A unit change rebinds high, low and precipitation as well as the current readings.
        bindTemperatures();
    }

    private void bindTemperatures() {
        // Needs both models. A precipitation probability of 35.4 is rounded to 35 and shown as
        // 35%, where %% gives a literal percent sign.
        if (currentCondition == null || todayForecast == null) {
            return;
        }

        //降水概率
        binding.precipitationText.setText(String.format(Locale.ENGLISH, "%d%%",
                Math.round(todayForecast.getPrecipitationProbability())));

        //最高气温
        if (isCelsius()) {
            // A high of 27.4 °C rounds to 27 and shows as 27°; the Fahrenheit branch uses the F
            // readings the same way.
            binding.maxTempText.setText(String.format(Locale.ENGLISH, "%d°", Math.round(todayForecast.getTempMaxC())));
            //最低气温
            binding.minTempText.setText(String.format(Locale.ENGLISH, "%d°", Math.round(todayForecast.getTempMinC())));
        } else {
            binding.maxTempText.setText(String.format(Locale.ENGLISH, "%d°", Math.round(todayForecast.getTempMaxF())));
            //最低气温
            binding.minTempText.setText(String.format(Locale.ENGLISH, "%d°", Math.round(todayForecast.getTempMinF())));
        }
    }
}
