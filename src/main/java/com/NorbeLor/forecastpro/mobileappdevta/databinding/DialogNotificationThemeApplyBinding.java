/*
 * Abstract data-binding class for the dialog_notification_theme_apply layout, holding typed
 * references to its apply button and preview image. The inflate overloads build that layout
 * through DataBindingUtil with either the default binding component or a supplied one, and cast
 * the result to this type. The bind overloads attach to a view that has already been inflated from
 * the same layout. A subclass maps the views and hands them to the protected constructor.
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
import android.widget.Button;

import com.NorbeLor.forecastpro.mobileappdevta.widget.RatioImageView;
import com.live.radar.weather.forecast.R;

public abstract class DialogNotificationThemeApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final RatioImageView previewImage;

  /**
   * localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding tracks; the two views are fixed here and cannot be reassigned.
   */
  protected DialogNotificationThemeApplyBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button applyButton, RatioImageView previewImage) {
    super(bindingComponent, root, localFieldCount);
    this.applyButton = applyButton;
    this.previewImage = previewImage;
  }

  @NonNull
  public static DialogNotificationThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil creates the binding class registered for this layout
    // id; with attachToRoot false, root only supplies layout parameters.
    return (DialogNotificationThemeApplyBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notification_theme_apply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNotificationThemeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated view is returned detached and without parent
    // layout parameters.
    return (DialogNotificationThemeApplyBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notification_theme_apply, null, false, bindingComponent);
  }

  public static DialogNotificationThemeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNotificationThemeApplyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for an existing view of this layout rather than inflating a new one.
    return (DialogNotificationThemeApplyBinding)bind(bindingComponent, view, R.layout.dialog_notification_theme_apply);
  }
}
