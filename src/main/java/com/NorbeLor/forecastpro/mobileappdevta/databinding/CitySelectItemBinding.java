/*
 * Declares the view references and a bindable CityEntry for the item_city_select row. Compared
 * with the city row, it adds a selection flag image, a divider and a temperature text. A concrete
 * subclass supplies setCityItem and any refresh logic. The static inflate overloads build the row
 * from item_city_select through DataBindingUtil, with the default component when none is passed.
 * The bind overloads wrap an already inflated view of that layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.model.CityEntry;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class CitySelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectedFlagImage;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final CustomTextView adminText;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final CustomTextView tempText;

  /**
   * Assigned by the concrete setCityItem and returned by getCityItem; it is null until set.
   */
  @Bindable
  protected CityEntry mCityItem;

  /**
   * Stores the seven views the subclass found in the inflated row; localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected CitySelectItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView btnDelete, View divider, ImageView selectedFlagImage,
      RelativeLayout locationLayout, CustomTextView adminText, CustomTextView cityText,
      CustomTextView tempText) {
    super(bindingComponent, root, localFieldCount);
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.selectedFlagImage = selectedFlagImage;
    this.locationLayout = locationLayout;
    this.adminText = adminText;
    this.cityText = cityText;
    this.tempText = tempText;
  }

  public abstract void setCityItem(@Nullable CityEntry cityItem);

  @Nullable
  public CityEntry getCityItem() {
    return mCityItem;
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null, and attachToRoot decides whether the row is added to it immediately.
    return DataBindingUtil.<CitySelectItemBinding>inflate(inflater, R.layout.item_city_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and no attach, so the caller adds the returned root view to its container
    // itself.
    return DataBindingUtil.<CitySelectItemBinding>inflate(inflater, R.layout.item_city_select, null, false, bindingComponent);
  }

  public static CitySelectItemBinding bind(@NonNull View view) {
    // Without an explicit component, the default from DataBindingUtil is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CitySelectItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_city_select layout, and the result is cast to this
    // type.
    return (CitySelectItemBinding)bind(bindingComponent, view, R.layout.item_city_select);
  }
}
