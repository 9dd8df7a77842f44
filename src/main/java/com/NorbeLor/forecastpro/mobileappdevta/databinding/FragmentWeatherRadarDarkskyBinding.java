/*
 * Declares typed view handles and a bindable callback for the dark-sky radar layout, with the same
 * inflate and bind factories as FragmentWeatherRadarBinding but a longer set of overlay radio
 * buttons. The view fields are final and assigned once from a subclass constructor. Only the
 * fragment callback changes, through the abstract setFragment. Every factory resolves to
 * DataBindingUtil with R.layout.fragment_weather_radar_darysky, using the default component when
 * none is passed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarDarkSkyFragment;
import com.live.radar.weather.forecast.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentWeatherRadarDarkskyBinding extends ViewDataBinding {

    /**
     * Holds the callbacks object given to setFragment; it may be null.
     */
    @Bindable
    protected RadarDarkSkyFragment.RadarCallbacks fragment;
    @NonNull
    public final RadioButton radioTemp;
    @NonNull
    public final RadioButton radioRain;
    @NonNull
    public final RadioButton radioSnow;
    @NonNull
    public final RadioButton radioWind;
    @NonNull
    public final RadioButton radioPressure;
    @NonNull
    public final RadioButton radioHumidity;
    @NonNull
    public final RadioButton radioClouds;
    /**
     * Filled from the constructor parameter radioUV, whose spelling differs from this field's
     * name.
     */
    @NonNull
    public final RadioButton radioUv;
    @NonNull
    public final RadioButton radioVisibility;
    @NonNull
    public final RadioButton radioDewpoint;
    @NonNull
    public final RadioButton radioRadar;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final AVLoadingIndicatorView loadingView;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final FrameLayout menuContainer;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final FrameLayout itemContainer;
    @NonNull
    public final LinearLayout windContainer;

    /**
     * Stores each view argument unchanged in the matching field, so the caller's argument order
     * decides which view each field names; _localFieldCount goes to the base class as the number
     * of observable slots to track.
     */
    protected FragmentWeatherRadarDarkskyBinding(DataBindingComponent _bindingComponent, View _root,
                                                 int _localFieldCount,
                                                 RadioButton radioTemp,
                                                 RadioButton radioRain,
                                                 RadioButton radioSnow,
                                                 RadioButton radioWind,
                                                 RadioButton radioPressure,
                                                 RadioButton radioHumidity,
                                                 RadioButton radioClouds,
                                                 RadioButton radioUV,
                                                 RadioButton radioVisibility,
                                                 RadioButton radioDewpoint,
                                                 RadioButton radioRadar,
                                                 ImageView imageLogo,
                                                 AVLoadingIndicatorView loadingView,
                                                 FrameLayout mapContainer,
                                                 FrameLayout menuContainer,
                                                 RadioGroup radioGroup,
                                                 FrameLayout itemContainer,
                                                 LinearLayout windContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioTemp = radioTemp;
        this.radioRain = radioRain;
        this.radioSnow = radioSnow;
        this.radioWind = radioWind;
        this.radioPressure = radioPressure;
        this.radioHumidity = radioHumidity;
        this.radioClouds = radioClouds;
        this.radioUv = radioUV;
        this.radioVisibility = radioVisibility;
        this.radioDewpoint = radioDewpoint;
        this.radioRadar = radioRadar;
        this.imageLogo = imageLogo;
        this.loadingView = loadingView;
        this.mapContainer = mapContainer;
        this.menuContainer = menuContainer;
        this.radioGroup = radioGroup;
        this.itemContainer = itemContainer;
        this.windContainer = windContainer;
    }

    /**
     * Subclasses implement this to keep the callback in the fragment field and schedule a rebind.
     */
    public abstract void setFragment(@Nullable RadarDarkSkyFragment.RadarCallbacks fragment);

    @Nullable
    public RadarDarkSkyFragment.RadarCallbacks getFragment() {
        return fragment;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable DataBindingComponent bindingComponent) {
        // The cast fails at run time if this layout yields a different binding class.
        return (FragmentWeatherRadarDarkskyBinding)DataBindingUtil.inflate(inflater,
                R.layout.fragment_weather_radar_darysky, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, so the returned root is not attached to any
     * parent.
     */
    @NonNull
    public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWeatherRadarDarkskyBinding)DataBindingUtil.inflate(inflater,
                R.layout.fragment_weather_radar_darysky, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout in a binding, without inflating anything new.
     */
    public static FragmentWeatherRadarDarkskyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWeatherRadarDarkskyBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind helper, which takes the component first and the
        // layout id last.
        return (FragmentWeatherRadarDarkskyBinding)bind(bindingComponent, view,
                R.layout.fragment_weather_radar_darysky);
    }
}
