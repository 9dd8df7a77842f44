/*
 * Typed handle for the `activity_alert` layout: an app bar, a toolbar and a content frame, with no
 * bound variables. The static `inflate` and `bind` overloads all go through DataBindingUtil, which
 * returns the concrete binding for this layout. Overloads without a component use the app-wide
 * default component.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.live.radar.weather.forecast.R;

/**
 * Abstract: the concrete instance returned by DataBindingUtil does the binding work.
 */
public abstract class ActivityAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are found by the caller and handed in once; the fields never change after
   * construction.
   */
  protected ActivityAlertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Inflates into an optional parent; with `attachToRoot` false the parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id.
    return (ActivityAlertBinding) DataBindingUtil.inflate(inflater, R.layout.activity_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return (ActivityAlertBinding) DataBindingUtil.inflate(inflater, R.layout.activity_alert, null, false, component);
  }

  /**
   * Wraps a view already inflated from `activity_alert`, using the default component.
   */
  public static ActivityAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the base class check that the view really belongs to this layout.
    return (ActivityAlertBinding)bind(component, view, R.layout.activity_alert);
  }
}
