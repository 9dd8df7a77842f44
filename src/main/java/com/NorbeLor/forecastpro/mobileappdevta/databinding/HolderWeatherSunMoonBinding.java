/*
 * Gives typed access to the four named views of holder_weather_sun_moon: a moon phase image, a
 * SunMoonRiseSetView, and text views for moon phase and title. When no DataBindingComponent is
 * given, the inflate and bind overloads fill in DataBindingUtil's default. DataBindingUtil then
 * builds the concrete subclass for that layout, and that subclass passes the views it found to the
 * protected constructor. The binding declares no variables.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.SunMoonRiseSetView;
import com.live.radar.weather.forecast.R;

public abstract class HolderWeatherSunMoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moonPhaseImage;

  @NonNull
  public final SunMoonRiseSetView sunMoonView;

  @NonNull
  public final CustomTextView moonPhaseText;

  @NonNull
  public final CustomTextView title;

  /**
   * The subclass must pass the views in this order: moonPhaseImage, sunMoonView, moonPhaseText,
   * title. The field count goes straight to ViewDataBinding.
   */
  protected HolderWeatherSunMoonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView moonPhaseImage, SunMoonRiseSetView sunMoonView,
      CustomTextView moonPhaseText, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moonPhaseImage = moonPhaseImage;
    this.sunMoonView = sunMoonView;
    this.moonPhaseText = moonPhaseText;
    this.title = title;
  }

  @NonNull
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the inflate routes share one DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true; a null root means no parent layout params.
    return (HolderWeatherSunMoonBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_sun_moon, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the returned root is unattached until the caller adds it.
    return (HolderWeatherSunMoonBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_sun_moon, null, false, component);
  }

  public static HolderWeatherSunMoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HolderWeatherSunMoonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of holder_weather_sun_moon for the cast to hold.
    return (HolderWeatherSunMoonBinding)bind(component, view, R.layout.holder_weather_sun_moon);
  }
}
