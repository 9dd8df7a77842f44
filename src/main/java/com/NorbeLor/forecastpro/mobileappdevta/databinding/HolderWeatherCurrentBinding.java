/*
 * Exposes thirteen views of the holder_weather_current layout (alert row, temperatures, info row
 * and weather description) as public final fields. It also holds one bindable variable, a
 * CurrentConditionModel, whose weather description the concrete subclass writes into
 * weatherDescText. Callers obtain an instance through the inflate or bind factories and then hand
 * over data with setConditionModel. That setter marks the binding dirty, and the description
 * reaches the view on the next executeBindings pass. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

public abstract class HolderWeatherCurrentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertImage;
    @NonNull
    public final RelativeLayout alertLayout;
    @NonNull
    public final CustomTextView alertText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView goAlertImage;
    @NonNull
    public final CustomTextView maxTempText;
    @NonNull
    public final LinearLayout maxTempLayout;
    @NonNull
    public final CustomTextView minTempText;
    @NonNull
    public final LinearLayout minTempLayout;
    @NonNull
    public final CustomTextView precipitationText;
    @NonNull
    public final CustomTextView reelTempText;
    @NonNull
    public final CustomTextView tempText;
    @NonNull
    public final CustomTextView weatherDescText;
    /**
     * Holds the model last given to setConditionModel. It stays null until the first call, and
     * getConditionModel returns it unchanged.
     */
    @Bindable
    protected CurrentConditionModel mConditionModel;

    /**
     * The subclass passes views positionally. Several runs of same-typed parameters (two
     * ImageViews, three LinearLayouts, seven CustomTextViews) mean a reordering here would still
     * compile. The subclass's casts must be kept in step.
     */
    protected HolderWeatherCurrentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView alertImage, ImageView goAlertImage, RelativeLayout alertLayout, LinearLayout infoLayout, LinearLayout maxTempLayout, LinearLayout minTempLayout, CustomTextView alertText, CustomTextView maxTempText, CustomTextView minTempText, CustomTextView precipitationText, CustomTextView reelTempText, CustomTextView tempText, CustomTextView weatherDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertImage = alertImage;
        this.goAlertImage = goAlertImage;
        this.alertLayout = alertLayout;
        this.infoLayout = infoLayout;
        this.maxTempLayout = maxTempLayout;
        this.minTempLayout = minTempLayout;
        this.alertText = alertText;
        this.maxTempText = maxTempText;
        this.minTempText = minTempText;
        this.precipitationText = precipitationText;
        this.reelTempText = reelTempText;
        this.tempText = tempText;
        this.weatherDescText = weatherDescText;
    }

    /**
     * Implementations must store the model in mConditionModel and trigger a rebind. Setting the
     * field directly would not update weatherDescText.
     */
    public abstract void setConditionModel(@Nullable CurrentConditionModel conditionModel);

    @Nullable
    public CurrentConditionModel getConditionModel() {
        return mConditionModel;
    }

    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout params. With true, the view is added
        // to root.
        return (HolderWeatherCurrentBinding)DataBindingUtil.<HolderWeatherCurrentBinding>inflate(inflater, R.layout.holder_weather_current, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is inflated with no parent and unattached, leaving placement of getRoot() to
        // the caller.
        return (HolderWeatherCurrentBinding)DataBindingUtil.<HolderWeatherCurrentBinding>inflate(inflater, R.layout.holder_weather_current, null, false, bindingComponent);
    }

    public static HolderWeatherCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HolderWeatherCurrentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding stored on a view from holder_weather_current, or creates one. The
        // layout id lets the library match the view to this class.
        return (HolderWeatherCurrentBinding)bind(bindingComponent, view, R.layout.holder_weather_current);
    }
}
