/*
 * Gives typed access to the two views of the holder_ad_main_wall layout: the NativeView ad card
 * and a TextView. Callers either inflate the layout with one of the static inflate methods or wrap
 * an existing root with bind. Both routes go through DataBindingUtil, which builds the concrete
 * binding. The constructor sets each final view field once, so the fields keep the same views for
 * the binding's life.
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
import android.widget.TextView;

import com.vellaria.ad.view.NativeView;
import com.live.radar.weather.forecast.R;

/**
 * Binding for R.layout.holder_ad_main_wall: a native ad card and the text that asks to remove
 * ads.
 */
public abstract class HolderAdMainWallBinding extends ViewDataBinding {
  @NonNull
  public final NativeView nativeAdView;

  @NonNull
  public final TextView textView;

  protected HolderAdMainWallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NativeView nativeAdView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.textView = textView;
  }

  @NonNull
  public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout id. When attachToRoot is
    // false, the parent only supplies layout params and the new view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.holder_ad_main_wall, root, attachToRoot);
  }

  @NonNull
  public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated holder_ad_main_wall layout.
   */
  public static HolderAdMainWallBinding bind(@NonNull View view) {
    return (HolderAdMainWallBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.holder_ad_main_wall);
  }
}
