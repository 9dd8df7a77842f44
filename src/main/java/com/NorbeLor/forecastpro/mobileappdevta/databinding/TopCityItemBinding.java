/*
 * Binds the top city row layout, item_top_city, to a LocationModel and exposes its name and
 * country text views. inflate creates the layout and bind wraps an existing view; each casts the
 * result from DataBindingUtil or ViewDataBinding to this type. The overloads without a component
 * use the default DataBindingComponent. The row content comes only from the location passed to the
 * abstract setLocation.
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

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.LocationModel;

public abstract class TopCityItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView countryText;
    /**
     * The location last passed to setLocation. It is null until set and is read back through
     * getLocation.
     */
    @Bindable
    protected LocationModel location;
    /**
     * Takes views already resolved by the subclass and forwards the local field count to
     * ViewDataBinding.
     */
    protected TopCityItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView nameText, CustomTextView countryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.countryText = countryText;
    }
    public abstract void setLocation(@Nullable LocationModel location);
    @Nullable
    public LocationModel getLocation() {
        return location;
    }
    /**
     * When attachToRoot is false, the parent only contributes layout parameters.
     */
    @NonNull
    public static TopCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TopCityItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_top_city, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller attaches binding.getRoot() itself.
     */
    @NonNull
    public static TopCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopCityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (TopCityItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_top_city, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_top_city, using the default component.
     */
    public static TopCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TopCityItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (TopCityItemBinding)bind(bindingComponent, view, R.layout.item_top_city);
    }
}
