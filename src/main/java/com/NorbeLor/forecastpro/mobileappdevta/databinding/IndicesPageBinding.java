/*
 * Base binding for the fragment_indices_page layout, which exposes no views or variables of its
 * own. It only passes the component, root and local field count to ViewDataBinding. It also offers
 * static inflate and bind entry points that all resolve to that layout id. Where omitted, they
 * substitute the default component and, for the two-argument inflate, a null parent with
 * attachToRoot false.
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

import com.live.radar.weather.forecast.R;

public abstract class IndicesPageBinding extends ViewDataBinding {
  /**
   * With no fields to assign, construction is just the superclass call.
   */
  protected IndicesPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IndicesPageBinding)DataBindingUtil.<IndicesPageBinding>inflate(inflater, R.layout.fragment_indices_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is returned without a parent until the caller adds it somewhere.
    return (IndicesPageBinding)DataBindingUtil.<IndicesPageBinding>inflate(inflater, R.layout.fragment_indices_page, null, false, bindingComponent);
  }

  public static IndicesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndicesPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view already inflated from fragment_indices_page.
    return (IndicesPageBinding)bind(bindingComponent, view, R.layout.fragment_indices_page);
  }
}
