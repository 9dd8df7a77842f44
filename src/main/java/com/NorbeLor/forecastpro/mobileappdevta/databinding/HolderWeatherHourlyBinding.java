/*
 * Exposes the two named views of holder_weather_hourly, a FrameLayout (titleLayout) and a
 * RecyclerView, to code that inflates or binds that layout. The static inflate and bind overloads
 * replace a missing DataBindingComponent with DataBindingUtil's default. DataBindingUtil or
 * ViewDataBinding then build the concrete subclass, which calls the protected constructor with the
 * views it found.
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
import android.widget.FrameLayout;

import com.live.radar.weather.forecast.R;

public abstract class HolderWeatherHourlyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the views supplied by the subclass; the field count goes unchanged to ViewDataBinding.
   */
  protected HolderWeatherHourlyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout titleLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The inflated tree is added to root only if attachToRoot is true; root may be null.
    return (HolderWeatherHourlyBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_hourly, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached and with no parent, so the caller attaches getRoot() itself.
    return (HolderWeatherHourlyBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_hourly, null, false, component);
  }

  public static HolderWeatherHourlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HolderWeatherHourlyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a holder_weather_hourly inflation for the cast to this type to
    // hold.
    return (HolderWeatherHourlyBinding)bind(component, view, R.layout.holder_weather_hourly);
  }
}
