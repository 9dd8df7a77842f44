/*
 * Shows current wind and pressure on one card and keeps it in step with three view-model streams:
 * wind unit, pressure unit and current conditions. Each observer stores its value in a field and
 * calls refresh(). bindData then renders from those fields, so a unit change re-renders the last
 * conditions without a new load. The two wind-path views spin from construction until
 * dispatchDestroy cancels the shared AnimatorSet.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.view.animation.LinearInterpolator;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherWindBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.PressureUnit;
import com.NorbeLor.forecastpro.mobileappdevta.settings.WindUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Locale;

public class WindPressurePresenter extends BindingViewHolder<HolderWeatherWindBinding> {

    /**
     * Built on the first startSpinning call and reused after that; dispatchDestroy cancels it.
     */
    private AnimatorSet spinAnimator;

    /**
     * The -1 start value differs from any emitted unit, so the first emission always triggers
     * refresh. Until then the unit switches in bindData match no case, and the wind and pressure
     * text stay unset.
     */
    @WindUnit
    private int windUnit = -1;
    @PressureUnit
    private int pressureUnit = -1;

    /**
     * Holds the last data received, so a LOADING emission with null data still re-renders the
     * previous values.
     */
    private CurrentConditionModel currentCondition;

    public WindPressurePresenter(WeatherViewModel viewModel, HolderWeatherWindBinding binding) {
        super(viewModel, binding);

        observeLiveData();
        startSpinning();
    }

    private void observeLiveData() {
        // The holder is the lifecycle owner, so delivery follows its lifecycle.
        viewModel.getWindUnit().observe(this, this::onWindUnitChanged);
        viewModel.getPressureUnit().observe(this, this::onUnitChanged);
        viewModel.getCurrentConditions().observe(this, this::onConditionLoaded);
    }



    /**
     * Unboxes the value for the comparison, so it must not be null. Re-emitting the stored unit (1
     * then 1) does no work.
     */
    private void onWindUnitChanged(@NonNull Integer unit) {
        if (windUnit != unit) {
            windUnit = unit;
            refresh();
        }
    }

    private void onUnitChanged(@NonNull Integer unit) {
        if (pressureUnit != unit) {
            pressureUnit = unit;
            refresh();
        }
    }

    /**
     * Only SUCCESS and LOADING lead to a refresh; any other status is ignored and the card keeps
     * its last data.
     */
    private void onConditionLoaded(Resource<CurrentConditionModel> r) {
        if (r == null) {
            return;
        }
        switch (r.status) {
            case SUCCESS:
            case LOADING:
                if (r.data != null) {
                    this.currentCondition = r.data;
                }
                refresh();
                break;
        }
    }


    @Override
    protected boolean observesUnit() {
        return false;
    }

    @Override
    protected void bindData() {
        // Leaves the views untouched until both the conditions and their wind block are present.
        if (currentCondition == null) {
            return;
        }

        WindBean w = currentCondition.getWind();
        if (w == null) {
            return;
        }


        binding.windDirection.setText(w.getDirectionName());
        // 0 = km/h, 1 = mph, 2 = m/s
        switch (windUnit){
            case 0:
                binding.wind.setText(String.format("%s %s", w.getSpeedByKmh(), getString(R.string.kmh)));
                break;
            case 1:
                binding.wind.setText(String.format("%s %s", w.getSpeedByMph(), getString(R.string.mph)));
                break;
            case 2:
                binding.wind.setText(String.format("%s %s", w.getSpeedByMs(), getString(R.string.ms)));
                break;
        }
        // The Beaufort level always comes from the m/s speed, whatever unit is chosen for display.
        binding.windLevel.setText(
                String.format("%s %s", String.valueOf(WeatherMapper.getBeaufortScale(w.getSpeedByMs())) ,getString(R.string.beaufort)));


        // 0 = mbar, 1 = bar, 2 = psi, 3 = inHg, 4 = mmHg
        switch (pressureUnit){
            case 0:
                // mbar is rounded to a whole number (1013.6 becomes "1014"). The other units use
                // two decimals (29.921 inHg becomes "29.92"), with the default locale's decimal
                // separator.
                binding.pressure.setText(String.format(Locale.getDefault(), "%d%s", Math.round(currentCondition.getPressureMbar()), getString(R.string.mbar)));
                break;
            case 1:
                binding.pressure.setText(String.format(Locale.getDefault(),"%.2f%s", currentCondition.getPressureBar(), getString(R.string.bar)));
                break;
            case 2:
                binding.pressure.setText(String.format(Locale.getDefault(),"%.2f%s", currentCondition.getPressurePsi(), getString(R.string.psi)));
                break;
            case 3:
                binding.pressure.setText(String.format(Locale.getDefault(),"%.2f%s", currentCondition.getPressureInHg(), getString(R.string.inHg)));
                break;
            case 4:
                binding.pressure.setText(String.format(Locale.getDefault(),"%.2f%s", currentCondition.getPressureMmHg(), getString(R.string.mmHg)));
                break;
        }
    }



    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        // Cancels the spin here, because nothing else stops the infinite animators.
        stopSpinning();
    }

    private void startSpinning() {
        // The null check makes repeated calls reuse one set instead of stacking animators.
        if (spinAnimator == null) {
            spinAnimator = new AnimatorSet();
            ObjectAnimator a0 = ObjectAnimator.ofFloat(binding.windPath1, "rotation", 0, 360);
            // One full turn every 2500 ms, repeated forever, with a linear interpolator so the
            // speed stays constant.
            a0.setDuration(2500);
            a0.setRepeatCount(ValueAnimator.INFINITE);
            a0.setInterpolator(new LinearInterpolator());

            ObjectAnimator a1 = ObjectAnimator.ofFloat(binding.windPath2, "rotation", 0, 360);
            a1.setDuration(2500);
            a1.setRepeatCount(ValueAnimator.INFINITE);
            a1.setInterpolator(new LinearInterpolator());

            spinAnimator.playTogether(a0, a1);
        }

        // Start failures are printed and swallowed so the constructor still completes.
        try {
            if (!spinAnimator.isRunning()) {
                spinAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopSpinning() {
        try {
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
