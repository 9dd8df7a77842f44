/*
 * Binds the hourly forecast row layout, item_weather_locker_hours, to an HourlyForecastModel and a
 * TimeZone, and exposes its five views as public final references. Callers get an instance from
 * inflate, which builds the layout, or from bind, which wraps a view that is already inflated.
 * Either way, the concrete binding that DataBindingUtil creates is cast to this type. The two
 * bindable fields change only through the abstract setters, whose implementations schedule the
 * view refresh, and the getters read them back.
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
import android.widget.LinearLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class HourlyItemBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedImageView weatherIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView timeText;
    @NonNull
    public final CustomTextView tempText;
    @NonNull
    public final CustomTextView dateText;
    /**
     * Forecast shown in the row. It is null until setHourlyForecast is called, and the subclass
     * reads it when it refreshes the views.
     */
    @Bindable
    protected HourlyForecastModel hourlyForecast;
    /**
     * Zone used to format the forecast time. A null value is passed on unchanged to the formatting
     * step.
     */
    @Bindable
    protected TimeZone timeZone;
    /**
     * Receives views the subclass has already located, and forwards the local field count to
     * ViewDataBinding unchanged.
     */
    protected HourlyItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AnimatedImageView weatherIcon, LinearLayout container, CustomTextView timeText
        , CustomTextView tempText, CustomTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherIcon = weatherIcon;
        this.container = container;
        this.timeText = timeText;
        this.tempText = tempText;
        this.dateText = dateText;
    }
    public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);
    public abstract void setTimeZone(@Nullable TimeZone timeZone);
    @Nullable
    public HourlyForecastModel getHourlyForecast() {
        return hourlyForecast;
    }
    @Nullable
    public TimeZone getTimeZone() {
        return timeZone;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HourlyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_weather_locker_hours, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must add binding.getRoot() to a view hierarchy
     * itself.
     */
    @NonNull
    public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (HourlyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_weather_locker_hours, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_weather_locker_hours, using the default component.
     */
    public static HourlyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HourlyItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (HourlyItemBinding)bind(bindingComponent, view, R.layout.item_weather_locker_hours);
    }
}
