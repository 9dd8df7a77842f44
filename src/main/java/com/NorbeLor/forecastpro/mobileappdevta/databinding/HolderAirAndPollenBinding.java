/*
 * Wraps the holder_air_and_pollen layout and exposes its RecyclerView. The static inflate methods
 * create the layout, while bind attaches to a root that already exists. Both routes go through
 * DataBindingUtil, which constructs the concrete binding with the view found by id. The list view
 * is kept in a final field.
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

import com.live.radar.weather.forecast.R;

/**
 * Binding for R.layout.holder_air_and_pollen: the card whose RecyclerView lists the
 * item_air_and_pollen rows.
 */
public abstract class HolderAirAndPollenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected HolderAirAndPollenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HolderAirAndPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil maps this layout id to its binding class. If attachToRoot is true, the
    // inflated view is added to root right away.
    return DataBindingUtil.inflate(inflater, R.layout.holder_air_and_pollen, root, attachToRoot);
  }

  @NonNull
  public static HolderAirAndPollenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated holder_air_and_pollen layout.
   */
  public static HolderAirAndPollenBinding bind(@NonNull View view) {
    return (HolderAirAndPollenBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.holder_air_and_pollen);
  }
}
