/*
 * Data-binding holder for the dialog_widget_tips layout. It exposes nine views as public final
 * fields, set once by the constructor: a title, an OK button, two description rows each with an
 * image and a text, and a TextureVideoView. The static inflate overloads pass the layout resource
 * to DataBindingUtil, which creates the concrete binding. The bind overloads wrap a view that is
 * already inflated. Overloads that take no component fall back to DataBindingUtil's default
 * component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.widget.TextureVideoView;
import com.live.radar.weather.forecast.R;

public abstract class DialogWidgetTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RelativeLayout lyDesc1;

  @NonNull
  public final RelativeLayout lyDesc2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView widgetText1;

  @NonNull
  public final TextView widgetText2;

  @NonNull
  public final ImageView widgetTips1;

  @NonNull
  public final ImageView widgetTips2;

  @NonNull
  public final TextureVideoView widgetVideo;

  /**
   * Protected, so only a generated subclass calls it; that subclass takes each view from its
   * bindings array and passes 0 for _localFieldCount because it has no observable fields.
   */
  protected DialogWidgetTipsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, RelativeLayout lyDesc1, RelativeLayout lyDesc2,
      TextView tvTitle, TextView widgetText1, TextView widgetText2, ImageView widgetTips1,
      ImageView widgetTips2, TextureVideoView widgetVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lyDesc1 = lyDesc1;
    this.lyDesc2 = lyDesc2;
    this.tvTitle = tvTitle;
    this.widgetText1 = widgetText1;
    this.widgetText2 = widgetText2;
    this.widgetTips1 = widgetTips1;
    this.widgetTips2 = widgetTips2;
    this.widgetVideo = widgetVideo;
  }

  @NonNull
  public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return DataBindingUtil.<DialogWidgetTipsBinding>inflate(inflater, R.layout.dialog_widget_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so layout parameters from a parent are not applied and the
    // caller must add the root view itself.
    return DataBindingUtil.<DialogWidgetTipsBinding>inflate(inflater, R.layout.dialog_widget_tips, null, false, component);
  }

  public static DialogWidgetTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWidgetTipsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding class for the view; the cast assumes the view was inflated
    // from dialog_widget_tips.
    return (DialogWidgetTipsBinding)bind(component, view, R.layout.dialog_widget_tips);
  }
}
