/*
 * Holds typed, final references to the views of the fragment_alert layout, plus static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Each factory ends
 * in the data binding library, keyed by R.layout.fragment_alert. The library builds the concrete
 * subclass and fills the five view fields through the protected constructor, so the fields are set
 * once and callers read them directly afterward.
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

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class FragmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAlertDesc;

  @NonNull
  public final CustomTextView tvAlertSummary;

  @NonNull
  public final CustomTextView tvAlertTitle;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final View viewLine;

  /**
   * Views arrive in a fixed order: description, summary, title, location, then the divider view.
   * The first four share one type, so swapping two of them still compiles but binds the wrong text
   * view.
   */
  protected FragmentAlertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvAlertDesc, CustomTextView tvAlertSummary,
      CustomTextView tvAlertTitle, CustomTextView tvLocation, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertSummary = tvAlertSummary;
    this.tvAlertTitle = tvAlertTitle;
    this.tvLocation = tvLocation;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return (FragmentAlertBinding)DataBindingUtil.<FragmentAlertBinding>inflate(inflater, R.layout.fragment_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root's layout parameters are not resolved until the caller attaches
    // the view.
    return (FragmentAlertBinding)DataBindingUtil.<FragmentAlertBinding>inflate(inflater, R.layout.fragment_alert, null, false, bindingComponent);
  }

  public static FragmentAlertBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlertBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view instead of inflating a new one; the view must come from
    // fragment_alert for the cast to hold.
    return (FragmentAlertBinding)bind(bindingComponent, view, R.layout.fragment_alert);
  }
}
