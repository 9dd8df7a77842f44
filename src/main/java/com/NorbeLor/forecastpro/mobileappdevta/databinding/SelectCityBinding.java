/*
 * Wraps the activity_select_city layout and exposes its Toolbar. inflate creates the layout, and
 * bind attaches to a root inflated earlier. Either way, DataBindingUtil builds the concrete
 * binding and passes the toolbar found by id to the constructor, which stores it in a final field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.live.radar.weather.forecast.R;

/**
 * Binding for R.layout.activity_select_city: the toolbar of SelectCityActivity.
 */
public abstract class SelectCityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected SelectCityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id passed here decides which binding class DataBindingUtil returns, so it must
    // match the layout this binding was made for.
    return DataBindingUtil.inflate(inflater, R.layout.activity_select_city, root, attachToRoot);
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated activity_select_city layout.
   */
  public static SelectCityBinding bind(@NonNull View view) {
    return (SelectCityBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_select_city);
  }
}
