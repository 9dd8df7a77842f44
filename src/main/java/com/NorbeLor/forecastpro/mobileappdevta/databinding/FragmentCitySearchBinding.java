/*
 * Exposes the views of the fragment_city_search layout as final fields, with static factories that
 * inflate the layout or bind to a view tree already built from it. Every factory goes through the
 * data binding library keyed by R.layout.fragment_city_search. The library builds the concrete
 * subclass and passes the four views into the protected constructor in a fixed order. Callers then
 * use floatingSearchView, recyclerView and the others directly instead of looking views up.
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

import com.arlib.floatingsearchview.FloatingSearchView;
import com.live.radar.weather.forecast.R;

public abstract class FragmentCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FloatingSearchView floatingSearchView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarShadow;

  /**
   * rootLayout is the layout's root in the subclass, so it is the same object as the binding's
   * root view. The argument order must match the subclass's call.
   */
  protected FragmentCitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingSearchView floatingSearchView, FrameLayout rootLayout,
      RecyclerView recyclerView, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingSearchView = floatingSearchView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached and uses root
    // only for layout parameters.
    return (FragmentCitySearchBinding)DataBindingUtil.<FragmentCitySearchBinding>inflate(inflater, R.layout.fragment_city_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root keeps unresolved layout parameters until the caller
    // adds it somewhere.
    return (FragmentCitySearchBinding)DataBindingUtil.<FragmentCitySearchBinding>inflate(inflater, R.layout.fragment_city_search, null, false, bindingComponent);
  }

  public static FragmentCitySearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCitySearchBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view; it has to be inflated from fragment_city_search or the cast fails.
    return (FragmentCitySearchBinding)bind(bindingComponent, view, R.layout.fragment_city_search);
  }
}
