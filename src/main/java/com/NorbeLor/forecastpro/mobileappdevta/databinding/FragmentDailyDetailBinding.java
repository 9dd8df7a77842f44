/*
 * Holds typed references to every view of the fragment_daily_detail layout that shows one day's
 * details, plus factories that inflate the layout or bind to an existing view tree from it. The
 * views are moon phase images and text, day and night weather icons, text fields for temperature,
 * wind, rain and UV, and a sun and moon rise and set view. The data binding library, keyed by
 * R.layout.fragment_daily_detail, builds the concrete subclass. That subclass passes all eighteen
 * views to the protected constructor in one fixed order, and the fields are never reassigned
 * afterward.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.SunMoonRiseSetView2;
import com.live.radar.weather.forecast.R;

public abstract class FragmentDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMoonPhase;

  @NonNull
  public final AnimatedImageView imageWeatherDay;

  @NonNull
  public final AnimatedImageView imageWeatherNight;

  @NonNull
  public final LinearLayout moonPhaseLayout;

  @NonNull
  public final CustomTextView tvDayDesc;

  @NonNull
  public final CustomTextView tvFeelLikeDay;

  @NonNull
  public final CustomTextView tvFeelLikeNight;

  @NonNull
  public final CustomTextView tvMaxTemp;

  @NonNull
  public final CustomTextView tvMinTemp;

  @NonNull
  public final CustomTextView tvMoonPhaseDesc;

  @NonNull
  public final CustomTextView tvNightDesc;

  @NonNull
  public final CustomTextView tvRainDay;

  @NonNull
  public final CustomTextView tvRainNight;

  @NonNull
  public final CustomTextView tvUv;

  @NonNull
  public final CustomTextView tvUvTitle;

  @NonNull
  public final CustomTextView tvWindDay;

  @NonNull
  public final CustomTextView tvWindNight;

  /**
   * Last field and last constructor parameter, even though it sits at slot 4 in the subclass's
   * bindings array.
   */
  @NonNull
  public final SunMoonRiseSetView2 sunView;

  /**
   * Thirteen consecutive parameters are CustomTextView, so a swapped pair such as tvUv and
   * tvUvTitle compiles without complaint but shows values in the wrong views. The order here must
   * match the subclass's super call exactly.
   */
  protected FragmentDailyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageMoonPhase, AnimatedImageView imageWeatherDay,
      AnimatedImageView imageWeatherNight, LinearLayout moonPhaseLayout, CustomTextView tvDayDesc,
      CustomTextView tvFeelLikeDay, CustomTextView tvFeelLikeNight, CustomTextView tvMaxTemp,
      CustomTextView tvMinTemp, CustomTextView tvMoonPhaseDesc, CustomTextView tvNightDesc,
      CustomTextView tvRainDay, CustomTextView tvRainNight, CustomTextView tvUv,
      CustomTextView tvUvTitle, CustomTextView tvWindDay, CustomTextView tvWindNight,
      SunMoonRiseSetView2 sunView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMoonPhase = imageMoonPhase;
    this.imageWeatherDay = imageWeatherDay;
    this.imageWeatherNight = imageWeatherNight;
    this.moonPhaseLayout = moonPhaseLayout;
    this.tvDayDesc = tvDayDesc;
    this.tvFeelLikeDay = tvFeelLikeDay;
    this.tvFeelLikeNight = tvFeelLikeNight;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMoonPhaseDesc = tvMoonPhaseDesc;
    this.tvNightDesc = tvNightDesc;
    this.tvRainDay = tvRainDay;
    this.tvRainNight = tvRainNight;
    this.tvUv = tvUv;
    this.tvUvTitle = tvUvTitle;
    this.tvWindDay = tvWindDay;
    this.tvWindNight = tvWindNight;
    this.sunView = sunView;
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from the library, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot false keeps the inflated tree out of root; root then only shapes the layout
    // parameters.
    return (FragmentDailyDetailBinding)DataBindingUtil.<FragmentDailyDetailBinding>inflate(inflater, R.layout.fragment_daily_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With null parent and attachToRoot false, the returned root has no resolved layout parameters
    // until it is added to a container.
    return (FragmentDailyDetailBinding)DataBindingUtil.<FragmentDailyDetailBinding>inflate(inflater, R.layout.fragment_daily_detail, null, false, bindingComponent);
  }

  public static FragmentDailyDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDailyDetailBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps views already inflated from fragment_daily_detail; any other layout makes the cast
    // fail.
    return (FragmentDailyDetailBinding)bind(bindingComponent, view, R.layout.fragment_daily_detail);
  }
}
