/*
 * Declares typed view handles and one bindable callback for the radar fragment's layout, plus
 * factory methods that inflate or bind that layout. The view fields are final and filled once by a
 * subclass constructor. Only the fragment callback changes, through the abstract setFragment,
 * which the subclass implements to store it and schedule a rebind. Every inflate and bind overload
 * ends in DataBindingUtil with R.layout.fragment_weather_radar, and the overloads without a
 * component argument use DataBindingUtil's default component.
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

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarFragment;
import com.live.radar.weather.forecast.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentWeatherRadarBinding extends ViewDataBinding {

    /**
     * Set by setFragment and read by the subclass whenever a click or radio change arrives; it may
     * be null, and then those events do nothing.
     */
    @Bindable
    protected RadarFragment.RadarCallback fragment;
    @NonNull
    public final RadioButton radioRadar;
    @NonNull
    public final RadioButton radioRain;
    @NonNull
    public final RadioButton radioSnow;
    @NonNull
    public final RadioButton radioWind;
    @NonNull
    public final RadioButton radioTemp;
    @NonNull
    public final RadioButton radioPressure;
    @NonNull
    public final RadioButton radioClouds;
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
     * _localFieldCount tells the base class how many observable slots to track; each view argument
     * is stored unchanged in the field of the same name, so the subclass's argument order decides
     * which inflated view each field refers to.
     */
    protected FragmentWeatherRadarBinding(DataBindingComponent _bindingComponent, View _root,
                                          int _localFieldCount,
                                          RadioButton radioRadar,
                                          RadioButton radioRain,
                                          RadioButton radioSnow,
                                          RadioButton radioWind,
                                          RadioButton radioTemp,
                                          RadioButton radioPressure,
                                          RadioButton radioClouds,
                                          ImageView imageLogo,
                                          AVLoadingIndicatorView loadingView,
                                          FrameLayout mapContainer,
                                          FrameLayout menuContainer,
                                          RadioGroup radioGroup,
                                          FrameLayout itemContainer,
                                          LinearLayout windContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioRadar = radioRadar;
        this.radioRain = radioRain;
        this.radioSnow = radioSnow;
        this.radioWind = radioWind;
        this.radioTemp = radioTemp;
        this.radioPressure = radioPressure;
        this.radioClouds = radioClouds;
        this.imageLogo = imageLogo;
        this.loadingView = loadingView;
        this.mapContainer = mapContainer;
        this.menuContainer = menuContainer;
        this.radioGroup = radioGroup;
        this.itemContainer = itemContainer;
        this.windContainer = windContainer;
    }

    /**
     * Implementations keep the callback in the fragment field and request a rebind.
     */
    public abstract void setFragment(@Nullable RadarFragment.RadarCallback fragment);

    @Nullable
    public RadarFragment.RadarCallback getFragment() {
        return fragment;
    }

    /**
     * Passes DataBindingUtil's default component; attachToRoot decides whether the inflated view
     * is added to root.
     */
    @NonNull
    public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if this layout yields a binding of this class.
        return (FragmentWeatherRadarBinding)DataBindingUtil.inflate(inflater,
                R.layout.fragment_weather_radar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root
     * view itself.
     */
    @NonNull
    public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWeatherRadarBinding)DataBindingUtil.inflate(inflater,
                R.layout.fragment_weather_radar, null, false, bindingComponent);
    }
    public static FragmentWeatherRadarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_weather_radar instead of creating new views.
     */
    public static FragmentWeatherRadarBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWeatherRadarBinding)bind(bindingComponent, view,
                R.layout.fragment_weather_radar);
    }
}
