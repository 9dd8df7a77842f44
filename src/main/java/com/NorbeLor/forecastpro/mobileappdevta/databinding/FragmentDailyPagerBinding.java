/*
 * Holds typed references to the fragment_daily_pager layout's views: an app bar with a toolbar and
 * tabs, a view pager, and two frame layouts for the background and its blurred copy. Static
 * factories either inflate the layout or bind to a tree already inflated from it. Both paths go
 * through the data binding library keyed by R.layout.fragment_daily_pager, which builds the
 * concrete subclass. That subclass fills the six final fields through the protected constructor in
 * a fixed order.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.live.radar.weather.forecast.R;

public abstract class FragmentDailyPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final FrameLayout blurBackgroundLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * backgroundLayout and blurBackgroundLayout share a type, so swapping them compiles but
   * exchanges the two backgrounds. The subclass passes them as slots 1 and 2 in that order.
   */
  protected FragmentDailyPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      FrameLayout backgroundLayout, FrameLayout blurBackgroundLayout, TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.blurBackgroundLayout = blurBackgroundLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, null unless the app supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true inserts the inflated tree into root; false keeps it detached and uses root
    // only for layout parameters.
    return (FragmentDailyPagerBinding)DataBindingUtil.<FragmentDailyPagerBinding>inflate(inflater, R.layout.fragment_daily_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the returned root has unresolved layout parameters until it is
    // attached.
    return (FragmentDailyPagerBinding)DataBindingUtil.<FragmentDailyPagerBinding>inflate(inflater, R.layout.fragment_daily_pager, null, false, bindingComponent);
  }

  public static FragmentDailyPagerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDailyPagerBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing fragment_daily_pager view tree; a view from another layout makes the cast
    // fail.
    return (FragmentDailyPagerBinding)bind(bindingComponent, view, R.layout.fragment_daily_pager);
  }
}
