package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

/**
 * Binding for R.layout.activity_appwidget_classic_config, the background transparency screen of
 * the classic widgets. imageLeft shows the wallpaper, imageTop the widget preview, titleText the
 * percentage of seekBar, and imageRight saves. The guide line and the seek bar's title are passed
 * in but no caller reads them.
 */
public abstract class ActivityAppwidgetClassicConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  protected ActivityAppwidgetClassicConfigBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight,
      ConstraintLayout constraintRoot, Guideline guideLine, ImageView imageTop,
      AppCompatSeekBar seekBar, Toolbar toolbar, CustomTextView titleText,
      CustomTextView alphaTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.constraintRoot = constraintRoot;
    this.imageTop = imageTop;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_appwidget_classic_config, root,
        attachToRoot);
  }

  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated activity_appwidget_classic_config layout.
   */
  public static ActivityAppwidgetClassicConfigBinding bind(@NonNull View view) {
    return (ActivityAppwidgetClassicConfigBinding) bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.activity_appwidget_classic_config);
  }
}
