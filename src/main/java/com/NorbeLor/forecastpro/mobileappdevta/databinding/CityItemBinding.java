/*
 * Declares the typed view references and the bindable CityModel for the item_city row, and leaves
 * setCity and the refresh logic to a concrete subclass. The static inflate overloads create the
 * row through DataBindingUtil and use the default binding component when none is given. The bind
 * overloads wrap a view already inflated from the same layout.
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

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;

public abstract class CityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final CustomTextView adminText;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Assigned by the concrete setCity and returned by getCity; it is null until a city is set.
   */
  @Bindable
  protected CityModel mCity;

  /**
   * Only stores the views the subclass located; localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected CityItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView btnDelete, RelativeLayout locationLayout, CustomTextView adminText,
      CustomTextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.btnDelete = btnDelete;
    this.locationLayout = locationLayout;
    this.adminText = adminText;
    this.nameText = nameText;
  }

  public abstract void setCity(@Nullable CityModel city);

  @Nullable
  public CityModel getCity() {
    return mCity;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root may be null, and attachToRoot decides whether the row is added to it at once.
    return DataBindingUtil.<CityItemBinding>inflate(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so no parent layout params apply and the caller
    // must add the returned root itself.
    return DataBindingUtil.<CityItemBinding>inflate(inflater, R.layout.item_city, null, false, bindingComponent);
  }

  public static CityItemBinding bind(@NonNull View view) {
    // All bind and inflate overloads without a component fall back to
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CityItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an item_city layout; that layout id goes to the
    // library's bind, and the result is cast to this type.
    return (CityItemBinding)bind(bindingComponent, view, R.layout.item_city);
  }
}
