/*
 * Gives typed access to four rows and nine labels of the fragment_setting layout, plus a @Bindable
 * presenter of type SettingFragment.SettingListener. The row and label fields are final and set
 * once by the subclass constructor. getPresenter returns the protected mPresenter field.
 * setPresenter is abstract, so the subclass decides how a new presenter is stored and carried to
 * the views. The static inflate and bind overloads resolve the layout id and the default binding
 * component, and cast the result to this type.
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

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragment;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final CustomTextView labelOne;

  @NonNull
  public final CustomTextView labelTwo;

  @NonNull
  public final CustomTextView labelThree;

  @NonNull
  public final CustomTextView labelFour;

  @NonNull
  public final CustomTextView labelFive;

  @NonNull
  public final CustomTextView labelSix;

  @NonNull
  public final CustomTextView labelSeven;

  @NonNull
  public final CustomTextView labelEight;

  @NonNull
  public final CustomTextView labelNine;

  /**
   * Null until the subclass stores a presenter through setPresenter; getPresenter returns it as
   * is.
   */
  @Bindable
  protected SettingFragment.SettingListener mPresenter;

  /**
   * The thirteen views arrive in a fixed order, four rows then nine labels. A subclass must pass
   * them in exactly this order, because many share a type and a swap would still compile.
   */
  protected SettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
      CustomTextView labelOne, CustomTextView labelTwo, CustomTextView labelThree,
      CustomTextView labelFour, CustomTextView labelFive, CustomTextView labelSix,
      CustomTextView labelSeven, CustomTextView labelEight, CustomTextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }

  /**
   * Implementations should write mPresenter, since getPresenter reads only that field.
   */
  public abstract void setPresenter(@Nullable SettingFragment.SettingListener presenter);

  @Nullable
  public SettingFragment.SettingListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return (SettingBinding)DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (SettingBinding)DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from fragment_setting, using the given
    // component.
    return (SettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
