/*
 * Gives typed access to the views of the hourly forecast row and to its two bound values, an
 * HourlyForecastModel and a TimeZone. The static inflate and bind helpers create or attach a
 * binding for R.layout.item_hourly_forest through DataBindingUtil and cast the result to this
 * type, so the library must produce a subclass of it for that layout. A subclass implements the
 * abstract setters so that each change leads to a rebind.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class HourlyForecastItemBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can read it during binding, where it supplies the time, AM/PM and
     * precipitation texts.
     */
    @Bindable
    protected HourlyForecastModel hourlyForecast;
    @Bindable
    protected TimeZone timeZone;
    @NonNull
    public final AnimatedImageView animatedIcon;
    @NonNull
    public final CustomTextView timeText;
    @NonNull
    public final CustomTextView precipitationText;
    @NonNull
    public final CustomTextView tempText;
    @NonNull
    public final CustomTextView amPmText;

    /**
     * All four text parameters are CustomTextView, so swapping two arguments still compiles and
     * would put text in the wrong view. The subclass's argument order must match this one.
     */
    protected HourlyForecastItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AnimatedImageView animatedIcon, CustomTextView timeText, CustomTextView precipitationText, CustomTextView tempText, CustomTextView amPmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedIcon = animatedIcon;
        this.timeText = timeText;
        this.precipitationText = precipitationText;
        this.tempText = tempText;
        this.amPmText = amPmText;
    }

    public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);

    @Nullable
    public HourlyForecastModel getHourlyForecast() {
        return hourlyForecast;
    }

    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    @Nullable
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast needs DataBindingUtil to return a subclass of this type for item_hourly_forest.
        return (HourlyForecastItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_hourly_forest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (HourlyForecastItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_hourly_forest, null, false, bindingComponent);
    }

    public static HourlyForecastItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HourlyForecastItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from item_hourly_forest for the cast to hold.
        return (HourlyForecastItemBinding)bind(bindingComponent, view, R.layout.item_hourly_forest);
    }
}
