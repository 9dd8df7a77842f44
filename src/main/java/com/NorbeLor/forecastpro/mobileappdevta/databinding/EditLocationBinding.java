/*
 * Holds the typed views of the fragment_edit_location layout (a city-select icon, a recycler view
 * and two text views) plus a presenter for the layout's clicks. The presenter is a @Bindable
 * property. getPresenter reads the protected field, while setPresenter is left to the subclass,
 * which records the change and triggers a rebind. Static inflate and bind overloads resolve the
 * layout id and default component and return the binding cast to this type.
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
import android.widget.ImageView;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class EditLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCitySelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCurrentLocation;

  @NonNull
  public final CustomTextView tvLocationName;

  /**
   * Null until setPresenter is called. The subclass's click handler checks for null at click time,
   * so clicks before then are ignored.
   */
  @Bindable
  protected EditLocationFragment.LocationActionListener presenter;

  /**
   * Assigns each view once; the subclass passes them already cast from its mapped array.
   */
  protected EditLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icCitySelect, RecyclerView recyclerView,
      CustomTextView tvCurrentLocation, CustomTextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCitySelect = icCitySelect;
    this.recyclerView = recyclerView;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocationName = tvLocationName;
  }

  /**
   * Implementations must store the value in presenter, since getPresenter reads that field
   * directly.
   */
  public abstract void setPresenter(@Nullable EditLocationFragment.LocationActionListener presenter);

  @Nullable
  public EditLocationFragment.LocationActionListener getPresenter() {
    return presenter;
  }

  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EditLocationBinding)DataBindingUtil.<EditLocationBinding>inflate(inflater, R.layout.fragment_edit_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false give an unattached view.
    return (EditLocationBinding)DataBindingUtil.<EditLocationBinding>inflate(inflater, R.layout.fragment_edit_location, null, false, bindingComponent);
  }

  public static EditLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EditLocationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an existing view of fragment_edit_location, using whichever
    // component is passed, null included.
    return (EditLocationBinding)bind(bindingComponent, view, R.layout.fragment_edit_location);
  }
}
