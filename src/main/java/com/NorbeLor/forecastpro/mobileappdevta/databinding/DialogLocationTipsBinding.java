/*
 * Declares the two text views of the location tips dialog and the static ways to obtain its
 * binding. inflate and bind delegate to DataBindingUtil, which returns the concrete subclass for
 * R.layout.dialog_location_tips. That subclass looks both views up by id and hands them to the
 * constructor; this class holds no variables.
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

import com.live.radar.weather.forecast.R;

/**
 * Binding for R.layout.dialog_location_tips. descText is the privacy-policy link and titleText
 * the OK button; LocationTipDialogFragment sets both click listeners.
 */
public abstract class DialogLocationTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  protected DialogLocationTipsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView descText, TextView titleText) {
    // Both handles are final and set once, from the subclass's id lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_location_tips, root, attachToRoot);
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_location_tips layout.
   */
  public static DialogLocationTipsBinding bind(@NonNull View view) {
    return (DialogLocationTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_location_tips);
  }
}
