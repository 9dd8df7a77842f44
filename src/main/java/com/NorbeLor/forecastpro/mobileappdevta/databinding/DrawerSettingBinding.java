/*
 * Exposes the upgrade button and recycler view of the fragment_drawer_setting layout as typed
 * fields, and provides the ways to obtain a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, filling in the default component when none is
 * given. The bind overloads attach to a view that was already inflated from the same layout. A
 * concrete subclass supplies the views through the protected constructor.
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
import android.widget.ImageView;

import com.live.radar.weather.forecast.R;

public abstract class DrawerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnUpgrade;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both view fields are
   * assigned once here and never change.
   */
  protected DrawerSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnUpgrade, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With a null root there is no
    // parent to attach to.
    return (DrawerSettingBinding)DataBindingUtil.<DrawerSettingBinding>inflate(inflater, R.layout.fragment_drawer_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrawerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is returned unattached.
    return (DrawerSettingBinding)DataBindingUtil.<DrawerSettingBinding>inflate(inflater, R.layout.fragment_drawer_setting, null, false, bindingComponent);
  }

  public static DrawerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DrawerSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from fragment_drawer_setting,
    // then casts it to this type.
    return (DrawerSettingBinding)bind(bindingComponent, view, R.layout.fragment_drawer_setting);
  }
}
