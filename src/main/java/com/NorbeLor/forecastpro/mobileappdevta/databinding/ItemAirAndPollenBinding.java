/*
 * Binds item_air_and_pollen to one DailyForecastBean.AirAndPollenBean and exposes its two text
 * views, categoryText and nameText. The bean lives in the protected airAndPollen field. It is
 * written through the abstract setAirAndPollen, which the concrete subclass implements, and read
 * back with getAirAndPollen. The subclass then copies the bean's values into the text views.
 * Static inflate and bind overloads build that subclass through DataBindingUtil, using the default
 * DataBindingComponent when none is passed.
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

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

public abstract class ItemAirAndPollenBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView categoryText;

  @NonNull
  public final CustomTextView nameText;

  @Bindable
  protected DailyForecastBean.AirAndPollenBean airAndPollen;

  protected ItemAirAndPollenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView categoryText, CustomTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.nameText = nameText;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Null is accepted, and the
   * next pass then writes null to both text views.
   */
  public abstract void setAirAndPollen(@Nullable DailyForecastBean.AirAndPollenBean airAndPollen);

  @Nullable
  public DailyForecastBean.AirAndPollenBean getAirAndPollen() {
    // Returns the last value given to setAirAndPollen, or null before any call.
    return airAndPollen;
  }

  @NonNull
  public static ItemAirAndPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirAndPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; the tree is attached to it only when attachToRoot is true.
    return (ItemAirAndPollenBinding) DataBindingUtil.inflate(inflater, R.layout.item_air_and_pollen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirAndPollenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirAndPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so the caller adds getRoot() itself.
    return (ItemAirAndPollenBinding) DataBindingUtil.inflate(inflater, R.layout.item_air_and_pollen, null, false, component);
  }

  public static ItemAirAndPollenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAirAndPollenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of item_air_and_pollen for the cast to this type to hold.
    return (ItemAirAndPollenBinding)bind(component, view, R.layout.item_air_and_pollen);
  }
}
