/*
 * Declares the typed view handles and the briefing listener for the daily-brief layout, plus the
 * static ways to create a binding for it. inflate and bind go through DataBindingUtil, which
 * builds the concrete subclass for R.layout.activity_weather_briefing and returns it under this
 * abstract type. The subclass locates the views, passes them to the constructor and implements
 * setBriefing; getBriefing only reads the shared protected field.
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
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.ui.brief.BriefWeatherActivity;
import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.live.radar.weather.forecast.R;

/**
 * Binding for R.layout.activity_weather_briefing: the daily brief. The root containerLayout takes
 * the weather background; the two navigation buttons call the briefing listener.
 */
public abstract class ActivityWeatherBriefingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView feelTempText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final AnimatedImageView weatherIcon;

  /**
   * Read by the subclass on each click, so replacing it takes effect on the next click.
   */
  @Bindable
  protected BriefWeatherActivity.BriefNavigationListener briefing;

  /**
   * The subclass passes views it has already located in the inflated tree. Each is stored once in
   * a final field, so the same view objects are returned for the binding's whole lifetime.
   */
  protected ActivityWeatherBriefingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, TextView descText,
      TextView feelTempText, TextView locationText, TextView tempText, TextView tipsText,
      AnimatedImageView weatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.descText = descText;
    this.feelTempText = feelTempText;
    this.locationText = locationText;
    this.tempText = tempText;
    this.tipsText = tipsText;
    this.weatherIcon = weatherIcon;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind. Passing null
   * makes the buttons' clicks do nothing.
   */
  public abstract void setBriefing(@Nullable BriefWeatherActivity.BriefNavigationListener briefing);

  @Nullable
  public BriefWeatherActivity.BriefNavigationListener getBriefing() {
    return briefing;
  }

  @NonNull
  public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class from the layout id, so the result is the subclass.
    // With attachToRoot true, the inflated views are also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_weather_briefing, root, attachToRoot);
  }

  @NonNull
  public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated activity_weather_briefing layout.
   */
  public static ActivityWeatherBriefingBinding bind(@NonNull View view) {
    // Uses whatever default DataBindingComponent has been set through DataBindingUtil.
    return (ActivityWeatherBriefingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_weather_briefing);
  }
}
