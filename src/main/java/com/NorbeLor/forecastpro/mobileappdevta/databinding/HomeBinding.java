/*
 * Exposes the drawer layout, its drawer container and the view pager of the fragment_home layout
 * as typed, final fields. The subclass passes its slot 0, the slot the other bindings here keep as
 * their root, in as the drawer layout, while the other two are children it maps by id. The static
 * inflate overloads fill in the default binding component, and a null unattached parent where none
 * is given. The bind overloads attach to a view already inflated from the same layout.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.live.radar.weather.forecast.R;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order here (container, drawer, pager) differs from the slot order: the subclass
   * casts slots 2, 0 and 1 into these positions.
   */
  protected HomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerDrawer, DrawerLayout drawerLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDrawer = containerDrawer;
    this.drawerLayout = drawerLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HomeBinding)DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that uses a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeBinding)DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding found or created for a view already inflated from fragment_home.
    return (HomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
