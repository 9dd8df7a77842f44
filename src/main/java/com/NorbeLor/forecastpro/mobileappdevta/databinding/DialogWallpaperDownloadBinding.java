/*
 * Data-binding holder for the dialog_wallpaper_download layout. It exposes an apply text view, a
 * morphing progress button, a gallery and a circle indicator as public final fields, which the
 * constructor sets once. The static inflate overloads hand the layout resource to DataBindingUtil,
 * which builds the concrete binding. The bind overloads attach to a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil's default component.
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

import com.dd.morphingbutton.impl.LinearProgressButton;
import com.lib.CircleIndicator;
import com.lib.WGallery;
import com.live.radar.weather.forecast.R;

public abstract class DialogWallpaperDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final LinearProgressButton btnMorph;

  @NonNull
  public final WGallery ecoGallery;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Protected, so only a generated subclass calls it, passing views taken from its mapped bindings
   * array; _localFieldCount is the number of observable fields, and the subclass passes 0.
   */
  protected DialogWallpaperDownloadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, LinearProgressButton btnMorph, WGallery ecoGallery,
      CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnMorph = btnMorph;
    this.ecoGallery = ecoGallery;
    this.indicator = indicator;
  }

  @NonNull
  public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<DialogWallpaperDownloadBinding>inflate(inflater, R.layout.dialog_wallpaper_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<DialogWallpaperDownloadBinding>inflate(inflater, R.layout.dialog_wallpaper_download, null, false, component);
  }

  public static DialogWallpaperDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWallpaperDownloadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the framework which binding class to build for the view; the cast
    // assumes the view's layout is dialog_wallpaper_download.
    return (DialogWallpaperDownloadBinding)bind(component, view, R.layout.dialog_wallpaper_download);
  }
}
