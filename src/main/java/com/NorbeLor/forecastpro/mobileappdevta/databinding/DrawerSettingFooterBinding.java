/*
 * Data-binding holder for the drawer_setting_footer layout. It exposes the footer's icons,
 * clickable rows, switches, value text views and root LinearLayout as public final fields, set
 * once by the constructor. It also declares one bindable variable, handler, which receives row
 * clicks in the concrete subclass. The static inflate overloads pass the layout resource to
 * DataBindingUtil, which creates that subclass, and the bind overloads wrap a view that is already
 * inflated. setHandler is abstract so that the subclass can mark the binding dirty when the
 * handler changes.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class DrawerSettingFooterBinding extends ViewDataBinding {
  /**
   * Written only through setHandler in the subclass, which reads it again at click time; null is
   * allowed, and clicks are then ignored.
   */
  @Bindable
  protected DrawerSettingFragment.DrawerFooterListener handler;

  @NonNull
  public final ImageView iconDailyWeather;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconPrivacyPolicy;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView iconRemoveAd;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView iconUnitPressure;

  @NonNull
  public final ImageView iconUnitTemp;

  @NonNull
  public final ImageView iconUnitVisibility;

  @NonNull
  public final ImageView iconUnitWind;

  @NonNull
  public final ImageView iconVersion;

  @NonNull
  public final RelativeLayout rowNotification;

  @NonNull
  public final RelativeLayout rowDailyWeather;

  @NonNull
  public final RelativeLayout rowRate;

  @NonNull
  public final RelativeLayout rowRemoveAd;

  @NonNull
  public final RelativeLayout rowPrivacyPolicy;

  /**
   * The layout's root, exposed here as a public field; the subclass fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rowVersion;

  @NonNull
  public final SwitchCompat switchDailyWeather;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final CustomTextView tvUnitPressure;

  @NonNull
  public final CustomTextView tvUnitTemp;

  @NonNull
  public final CustomTextView tvUnitVisibility;

  @NonNull
  public final CustomTextView tvUnitWind;

  @NonNull
  public final CustomTextView tvVersion;

  /**
   * Protected, so only a generated subclass calls it, passing views taken from its bindings array;
   * _localFieldCount is 0 there because the layout has no observable fields.
   */
  protected DrawerSettingFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconDailyWeather, ImageView iconNotification,
      ImageView iconPrivacyPolicy, ImageView iconRate, ImageView iconRemoveAd,
      ImageView iconSettings, ImageView iconUnitPressure, ImageView iconUnitTemp,
      ImageView iconUnitVisibility, ImageView iconUnitWind, ImageView iconVersion,
      RelativeLayout rowNotification, RelativeLayout rowDailyWeather, RelativeLayout rowRate,
      RelativeLayout rowRemoveAd, RelativeLayout rowPrivacyPolicy, LinearLayout rootLayout,
      RelativeLayout rowVersion, SwitchCompat switchDailyWeather,
      SwitchCompat switchNotification, CustomTextView tvUnitPressure, CustomTextView tvUnitTemp,
      CustomTextView tvUnitVisibility, CustomTextView tvUnitWind, CustomTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDailyWeather = iconDailyWeather;
    this.iconNotification = iconNotification;
    this.iconPrivacyPolicy = iconPrivacyPolicy;
    this.iconRate = iconRate;
    this.iconRemoveAd = iconRemoveAd;
    this.iconSettings = iconSettings;
    this.iconUnitPressure = iconUnitPressure;
    this.iconUnitTemp = iconUnitTemp;
    this.iconUnitVisibility = iconUnitVisibility;
    this.iconUnitWind = iconUnitWind;
    this.iconVersion = iconVersion;
    this.rowNotification = rowNotification;
    this.rowDailyWeather = rowDailyWeather;
    this.rowRate = rowRate;
    this.rowRemoveAd = rowRemoveAd;
    this.rowPrivacyPolicy = rowPrivacyPolicy;
    this.rootLayout = rootLayout;
    this.rowVersion = rowVersion;
    this.switchDailyWeather = switchDailyWeather;
    this.switchNotification = switchNotification;
    this.tvUnitPressure = tvUnitPressure;
    this.tvUnitTemp = tvUnitTemp;
    this.tvUnitVisibility = tvUnitVisibility;
    this.tvUnitWind = tvUnitWind;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the value last given to setHandler, or null before any call.
   */
  @Nullable
  public DrawerSettingFragment.DrawerFooterListener getHandler() {
    return handler;
  }

  @NonNull
  public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated footer is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return DataBindingUtil.<DrawerSettingFooterBinding>inflate(inflater, R.layout.drawer_setting_footer, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.<DrawerSettingFooterBinding>inflate(inflater, R.layout.drawer_setting_footer, null, false, component);
  }

  public static DrawerSettingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DrawerSettingFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding class for the view; the cast assumes the view came from
    // drawer_setting_footer.
    return (DrawerSettingFooterBinding)bind(component, view, R.layout.drawer_setting_footer);
  }

  /**
   * The subclass implementation stores the listener, marks its dirty bit, notifies property 4 and
   * requests a rebind.
   */
  public abstract void setHandler(@Nullable DrawerSettingFragment.DrawerFooterListener handler);
}
