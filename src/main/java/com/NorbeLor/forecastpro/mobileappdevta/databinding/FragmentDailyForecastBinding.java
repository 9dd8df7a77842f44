/*
 * Provides typed references to the two views of the fragment_daily_forecast layout, a loading
 * indicator and a recycler view, through static factories that inflate the layout or bind to an
 * existing tree from it. Every path goes through the data binding library keyed by
 * R.layout.fragment_daily_forecast, which builds the concrete subclass. That subclass sets both
 * final fields once in the protected constructor.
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
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The loading indicator comes before the recycler view; the subclass's super call relies on this
   * order.
   */
  protected FragmentDailyForecastBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the library's default component, which is null unless set by the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return (FragmentDailyForecastBinding)DataBindingUtil.<FragmentDailyForecastBinding>inflate(inflater, R.layout.fragment_daily_forecast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so layout parameters stay unresolved until the view is
    // attached.
    return (FragmentDailyForecastBinding)DataBindingUtil.<FragmentDailyForecastBinding>inflate(inflater, R.layout.fragment_daily_forecast, null, false, bindingComponent);
  }

  public static FragmentDailyForecastBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDailyForecastBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses views already inflated from fragment_daily_forecast; the cast fails for any other
    // layout.
    return (FragmentDailyForecastBinding)bind(bindingComponent, view, R.layout.fragment_daily_forecast);
  }
}
