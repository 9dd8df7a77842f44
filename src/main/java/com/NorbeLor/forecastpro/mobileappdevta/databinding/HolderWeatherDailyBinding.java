/*
 * Exposes the views of the holder_weather_daily layout as public final fields: a title, a more
 * button, a future-forecast row with its label, and a RecyclerView. Static factories either
 * inflate R.layout.holder_weather_daily or bind to a view already inflated from it. Overloads
 * without a DataBindingComponent delegate with DataBindingUtil.getDefaultComponent(), and every
 * path returns the concrete subclass that fills the fields. The binding holds no data variable, so
 * callers drive these views directly through the fields.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class HolderWeatherDailyBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final LinearLayout futureForecastLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView futureForecastText;
    @NonNull
    public final CustomTextView moreButton;

    /**
     * The subclass passes views by position in this order. The three CustomTextView parameters are
     * separated only by the layout and list parameters, so keep the subclass's casts aligned when
     * editing either list.
     */
    protected HolderWeatherDailyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, LinearLayout futureForecastLayout, RecyclerView recyclerView, CustomTextView futureForecastText, CustomTextView moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.futureForecastLayout = futureForecastLayout;
        this.recyclerView = recyclerView;
        this.futureForecastText = futureForecastText;
        this.moreButton = moreButton;
    }

    @NonNull
    public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is false, root only supplies layout params. If it is true, the inflated
        // view is added to root.
        return (HolderWeatherDailyBinding)DataBindingUtil.<HolderWeatherDailyBinding>inflate(inflater, R.layout.holder_weather_daily, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used and nothing is attached, so the caller must add getRoot() to a tree.
        return (HolderWeatherDailyBinding)DataBindingUtil.<HolderWeatherDailyBinding>inflate(inflater, R.layout.holder_weather_daily, null, false, bindingComponent);
    }

    public static HolderWeatherDailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HolderWeatherDailyBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the library match the view to this binding. An existing binding on
        // the view is returned instead of a new one.
        return (HolderWeatherDailyBinding)bind(bindingComponent, view, R.layout.holder_weather_daily);
    }
}
