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

/**
 * Binding for R.layout.activity_daily_detail. Only the root is used: a FrameLayout with id
 * container that holds DailyDetailPagerFragment, which brings its own toolbar.
 */
public abstract class DailyDetailBinding extends ViewDataBinding {
  protected DailyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_daily_detail, root, attachToRoot);
  }

  @NonNull
  public static DailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated activity_daily_detail layout.
   */
  public static DailyDetailBinding bind(@NonNull View view) {
    return (DailyDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_daily_detail);
  }
}
