/*
 * Gives typed access to the views of the daily forecast row and to the two values bound into it, a
 * DailyForecastBean and a TimeZone. The static inflate and bind helpers create or attach a binding
 * for R.layout.item_daily_forecast through DataBindingUtil and cast the result to this type, so
 * the library must produce a subclass of it for that layout. Values are set through the abstract
 * setters, and a subclass turns each call into a pending rebind. The getters only return the
 * stored fields.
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
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class DailyForecastItemBinding2 extends ViewDataBinding {

    /**
     * Protected so a subclass can read it during a binding pass, where it supplies the date,
     * description and precipitation text.
     */
    @Bindable
    protected DailyForecastBean dailyForecast;
    @Bindable
    protected TimeZone timeZone;
    @NonNull
    public final AnimatedImageView animatedIcon;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final CustomTextView precipitationText;
    @NonNull
    public final CustomTextView tempMaxMinText;
    @NonNull
    public final CustomTextView dayDescText;
    @NonNull
    public final CustomTextView weekText;

    /**
     * The subclass passes in views it has already located. Five of the six view parameters are
     * CustomTextView, so swapping two arguments still compiles and would put text in the wrong
     * view; the subclass's argument order has to match this one.
     */
    protected DailyForecastItemBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AnimatedImageView animatedIcon, CustomTextView dateText, CustomTextView precipitationText, CustomTextView tempMaxMinText, CustomTextView dayDescText, CustomTextView weekText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedIcon = animatedIcon;
        this.dateText = dateText;
        this.precipitationText = precipitationText;
        this.tempMaxMinText = tempMaxMinText;
        this.dayDescText = dayDescText;
        this.weekText = weekText;
    }

    public abstract void setDailyForecast(@Nullable DailyForecastBean dailyForecast);

    @Nullable
    public DailyForecastBean getDailyForecast() {
        return dailyForecast;
    }

    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    @Nullable
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. The four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DailyForecastItemBinding2) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_daily_forecast, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached and receives no parent layout
        // params until the caller adds it somewhere.
        return (DailyForecastItemBinding2) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_daily_forecast, null, false, bindingComponent);
    }

    public static DailyForecastItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DailyForecastItemBinding2 bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view that was already inflated. The view must come from
        // item_daily_forecast for the cast to this type to hold.
        return (DailyForecastItemBinding2)bind(bindingComponent, view, R.layout.item_daily_forecast);
    }
}
