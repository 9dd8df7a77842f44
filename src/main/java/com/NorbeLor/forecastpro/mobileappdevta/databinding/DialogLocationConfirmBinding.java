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
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.LocationConfirmDialog;
import com.live.radar.weather.forecast.R;

/**
 * Binding for R.layout.dialog_location_confirm, the "is this your location?" sheet. confirmButton
 * is the "yes" button and shows the place; it and the no and close buttons call the listener held
 * in location.
 */
public abstract class DialogLocationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  /**
   * Read by the subclass on each click, so replacing it takes effect on the next click.
   */
  @Bindable
  protected LocationConfirmDialog.ConfirmDialogListener location;

  protected DialogLocationConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setLocation(@Nullable LocationConfirmDialog.ConfirmDialogListener location);

  @Nullable
  public LocationConfirmDialog.ConfirmDialogListener getLocation() {
    return location;
  }

  @NonNull
  public static DialogLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_location_confirm, root, attachToRoot);
  }

  @NonNull
  public static DialogLocationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_location_confirm layout.
   */
  public static DialogLocationConfirmBinding bind(@NonNull View view) {
    return (DialogLocationConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_location_confirm);
  }
}
