/*
 * Declares references to the views of the item_daily_forecast2 row. These are a date text, a day
 * half and a night half (each with icon, icon layout, description, temperature and precipitation
 * text), and sunrise, sunset and weekday texts. It also holds two bindable inputs, a
 * DailyForecastBean and a TimeZone. The concrete subclass implements both setters and chooses
 * which views are written from them. Static inflate overloads go through DataBindingUtil with the
 * default component unless one is supplied, and bind overloads wrap a view already inflated from
 * that layout.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class DailyForecastItemBinding extends ViewDataBinding {
  /**
   * The icons are AnimatedImageView and every text is a CustomTextView. All view fields are final
   * and are set once in the constructor.
   */
  @NonNull
  public final AnimatedImageView dayIcon;

  @NonNull
  public final AnimatedImageView nightIcon;

  @NonNull
  public final RelativeLayout dayIconLayout;

  @NonNull
  public final RelativeLayout nightIconLayout;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView dayText;

  @NonNull
  public final CustomTextView dayDescText;

  @NonNull
  public final CustomTextView precipText;

  @NonNull
  public final CustomTextView dayTempText;

  @NonNull
  public final CustomTextView nightText;

  @NonNull
  public final CustomTextView nightDescText;

  @NonNull
  public final CustomTextView nightPrecipText;

  @NonNull
  public final CustomTextView nightTempText;

  @NonNull
  public final CustomTextView sunriseText;

  @NonNull
  public final CustomTextView sunsetText;

  @NonNull
  public final CustomTextView weekText;

  /**
   * Assigned by the concrete setForecast and read back by getForecast; it starts null.
   */
  @Bindable
  protected DailyForecastBean mForecast;

  /**
   * Kept separate from the forecast with its own setter, so either input can change without
   * resetting the other. It starts null.
   */
  @Bindable
  protected TimeZone mTimeZone;

  /**
   * Sixteen views arrive in parameter order and are stored unchanged. Many share the type
   * CustomTextView, so reordering the arguments in a subclass would swap fields without any
   * compile error.
   */
  protected DailyForecastItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AnimatedImageView dayIcon, AnimatedImageView nightIcon,
      RelativeLayout dayIconLayout, RelativeLayout nightIconLayout, CustomTextView dateText,
      CustomTextView dayText, CustomTextView dayDescText, CustomTextView precipText,
      CustomTextView dayTempText, CustomTextView nightText, CustomTextView nightDescText,
      CustomTextView nightPrecipText, CustomTextView nightTempText, CustomTextView sunriseText,
      CustomTextView sunsetText, CustomTextView weekText) {
    super(bindingComponent, root, localFieldCount);
    this.dayIcon = dayIcon;
    this.nightIcon = nightIcon;
    this.dayIconLayout = dayIconLayout;
    this.nightIconLayout = nightIconLayout;
    this.dateText = dateText;
    this.dayText = dayText;
    this.dayDescText = dayDescText;
    this.precipText = precipText;
    this.dayTempText = dayTempText;
    this.nightText = nightText;
    this.nightDescText = nightDescText;
    this.nightPrecipText = nightPrecipText;
    this.nightTempText = nightTempText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.weekText = weekText;
  }

  /**
   * Abstract; the implementation decides which views a new forecast refreshes.
   */
  public abstract void setForecast(@Nullable DailyForecastBean forecast);

  @Nullable
  public DailyForecastBean getForecast() {
    return mForecast;
  }

  /**
   * Abstract like setForecast; the implementation decides which views a changed zone refreshes.
   */
  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload ends in this call or in the parentless one below.
    return DataBindingUtil.<DailyForecastItemBinding>inflate(inflater, R.layout.item_daily_forecast2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Has no parent and no attach, so the caller places the returned row itself.
    return DataBindingUtil.<DailyForecastItemBinding>inflate(inflater, R.layout.item_daily_forecast2, null, false, bindingComponent);
  }

  public static DailyForecastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DailyForecastItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_daily_forecast2 layout; the result is cast to this
    // type.
    return (DailyForecastItemBinding)bind(bindingComponent, view, R.layout.item_daily_forecast2);
  }
}
