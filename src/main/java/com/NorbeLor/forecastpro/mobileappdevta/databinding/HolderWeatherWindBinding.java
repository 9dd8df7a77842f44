/*
 * Holds typed references to the eight named views of holder_weather_wind. These are a LinearLayout
 * of wind text, text views for pressure, title, wind, wind direction and wind level, and two plain
 * Views, windPath1 and windPath2. Static inflate overloads create the layout through
 * DataBindingUtil, with or without a parent, and bind overloads wrap a view inflated elsewhere.
 * Each overload that lacks a DataBindingComponent uses DataBindingUtil's default. The concrete
 * subclass supplies the views through the protected constructor.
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
import android.widget.LinearLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class HolderWeatherWindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout windTextLayout;

  @NonNull
  public final CustomTextView pressure;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView wind;

  @NonNull
  public final CustomTextView windDirection;

  @NonNull
  public final CustomTextView windLevel;

  @NonNull
  public final View windPath1;

  @NonNull
  public final View windPath2;

  /**
   * The subclass passes views in exactly this order. windPath1 and windPath2 are typed only as
   * View, so they expose no text methods.
   */
  protected HolderWeatherWindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout windTextLayout, CustomTextView pressure,
      CustomTextView title, CustomTextView wind, CustomTextView windDirection,
      CustomTextView windLevel, View windPath1, View windPath2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.windTextLayout = windTextLayout;
    this.pressure = pressure;
    this.title = title;
    this.wind = wind;
    this.windDirection = windDirection;
    this.windLevel = windLevel;
    this.windPath1 = windPath1;
    this.windPath2 = windPath2;
  }

  @NonNull
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; the tree is added to it only when attachToRoot is true.
    return (HolderWeatherWindBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_wind, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // tree.
    return (HolderWeatherWindBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_wind, null, false, component);
  }

  public static HolderWeatherWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HolderWeatherWindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of holder_weather_wind or the cast to this type does not hold.
    return (HolderWeatherWindBinding)bind(component, view, R.layout.holder_weather_wind);
  }
}
