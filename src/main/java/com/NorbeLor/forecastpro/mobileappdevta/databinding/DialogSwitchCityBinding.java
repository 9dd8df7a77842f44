/*
 * Public API of the binding for the `dialog_switch_city` layout: a cancel button, a recycler view
 * and one bindable variable, `cancelListener`. The subclass stores the listener and wires the
 * button to it. The static factories inflate the layout or bind an existing view through
 * DataBindingUtil, with either the default component or one passed in.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.LocationSelectDialog;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

/**
 * Code that shows the dialog uses this type; the concrete subclass is chosen by DataBindingUtil.
 */
public abstract class DialogSwitchCityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to the layout variable of the same name; it is set only through `setCancelListener` so
   * the binding can mark itself dirty.
   */
  @Bindable
  protected LocationSelectDialog.OnCancelListener cancelListener;

  protected DialogSwitchCityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cancelButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the subclass can both store the value and schedule a rebind.
   */
  public abstract void setCancelListener(@Nullable LocationSelectDialog.OnCancelListener cancelListener);

  @Nullable
  public LocationSelectDialog.OnCancelListener getCancelListener() {
    return cancelListener;
  }

  /**
   * Same flow as the other overloads: inflate with the default component and return the typed
   * binding.
   */
  @NonNull
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because the layout id fixes which binding class DataBindingUtil creates.
    return (DialogSwitchCityBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_switch_city, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return (DialogSwitchCityBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_switch_city, null, false, component);
  }

  /**
   * Used when the view tree already exists; it must come from `dialog_switch_city`.
   */
  public static DialogSwitchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSwitchCityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing the layout id lets the base class check the view and build the binding for it.
    return (DialogSwitchCityBinding)bind(component, view, R.layout.dialog_switch_city);
  }
}
