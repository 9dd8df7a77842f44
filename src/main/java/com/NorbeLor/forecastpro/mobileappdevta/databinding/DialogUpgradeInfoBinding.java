/*
 * Public API of the binding for the `dialog_upgrade_info` layout: eight views and one bindable
 * variable, `listener`. The concrete subclass stores the listener and routes the close and buy
 * buttons to it. Static factories inflate the layout or bind an existing view through
 * DataBindingUtil, with the default component or one passed in.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog;
import com.live.radar.weather.forecast.R;

/**
 * Callers hold this abstract type; DataBindingUtil creates the concrete subclass from the layout
 * id.
 */
public abstract class DialogUpgradeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout textFirst;

  @NonNull
  public final LinearLayout textSecond;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Set only through `setListener`, so that a change also marks the binding dirty.
   */
  @Bindable
  protected UpgradeInfoDialog.UpgradeDialogListener listener;

  /**
   * The subclass passes the views in after mapping the tree; the order of the arguments must match
   * the order of these fields.
   */
  protected DialogUpgradeInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView bgBottom, ImageView bgTop, Button buyButton,
      ImageView closeButton, ImageView imgTitle, LinearLayout textFirst, LinearLayout textSecond,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.imgTitle = imgTitle;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.topLayout = topLayout;
  }

  /**
   * Abstract so the subclass can store the value, set its dirty flag and request a rebind.
   */
  public abstract void setListener(@Nullable UpgradeInfoDialog.UpgradeDialogListener listener);

  @Nullable
  public UpgradeInfoDialog.UpgradeDialogListener getListener() {
    return listener;
  }

  /**
   * Uses the default component and forwards to the overload that takes a component.
   */
  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because the layout id decides which binding class is created.
    return (DialogUpgradeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller attaches the root, for example as a dialog's content
    // view.
    return (DialogUpgradeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, null, false, component);
  }

  /**
   * For a view tree already inflated from `dialog_upgrade_info`.
   */
  public static DialogUpgradeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpgradeInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the base class check the view and build the right binding.
    return (DialogUpgradeInfoBinding)bind(component, view, R.layout.dialog_upgrade_info);
  }
}
