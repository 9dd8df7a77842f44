/*
 * Gives typed access to the views of the holder_weather_detail layout: an animated icon and five
 * text views for title, humidity, UV, visibility and dew point. There are two ways to get an
 * instance: inflate the layout with one of the inflate overloads, or wrap an already inflated view
 * with bind. Both routes go through DataBindingUtil or ViewDataBinding, which create the concrete
 * subclass and pass the views they found to the protected constructor. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component and delegate to the overload
 * that takes one.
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
import com.live.radar.weather.forecast.R;

public abstract class HolderWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animatedIcon;

  @NonNull
  public final CustomTextView dewPoint;

  @NonNull
  public final CustomTextView humidity;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView uv;

  @NonNull
  public final CustomTextView visibility;

  /**
   * Stores the view references handed in by the concrete subclass. _localFieldCount goes unchanged
   * to ViewDataBinding; the subclass passes 0 because this layout observes no fields.
   */
  protected HolderWeatherDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView animatedIcon, CustomTextView dewPoint,
      CustomTextView humidity, CustomTextView title, CustomTextView uv, CustomTextView visibility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedIcon = animatedIcon;
    this.dewPoint = dewPoint;
    this.humidity = humidity;
    this.title = title;
    this.uv = uv;
    this.visibility = visibility;
  }

  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path that takes a parent ends at the
    // same DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return (HolderWeatherDetailBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (HolderWeatherDetailBinding) DataBindingUtil.inflate(inflater, R.layout.holder_weather_detail, null, false, component);
  }

  public static HolderWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HolderWeatherDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a holder_weather_detail inflation for the cast to this type to
    // hold.
    return (HolderWeatherDetailBinding)bind(component, view, R.layout.holder_weather_detail);
  }
}
