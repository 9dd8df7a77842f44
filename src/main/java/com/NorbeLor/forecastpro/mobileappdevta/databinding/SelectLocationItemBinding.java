/*
 * Binds the location picker row layout, item_select_locatioin, to a CityEntry and exposes its icon
 * and title views. inflate builds the layout and bind wraps an existing view; each casts the
 * result to this type. The overloads without a component use DataBindingUtil's default one. The
 * location is set through the abstract setLocation and read back with getLocation.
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

import com.NorbeLor.forecastpro.mobileappdevta.model.CityEntry;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class SelectLocationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CustomTextView titleText;
    /**
     * The last entry passed to setLocation, or null until that call.
     */
    @Bindable
    protected CityEntry location;
    /**
     * Views arrive already resolved by the subclass, and the local field count is forwarded to
     * ViewDataBinding.
     */
    protected SelectLocationItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }
    public abstract void setLocation(@Nullable CityEntry location);
    @Nullable
    public CityEntry getLocation() {
        return location;
    }
    /**
     * With attachToRoot false, the parent only supplies layout parameters. With true, the new row
     * is added to the parent.
     */
    @NonNull
    public static SelectLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SelectLocationItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_select_locatioin, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the returned root view is detached and the caller must add it.
     */
    @NonNull
    public static SelectLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectLocationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (SelectLocationItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_select_locatioin, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static SelectLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectLocationItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (SelectLocationItemBinding)bind(bindingComponent, view, R.layout.item_select_locatioin);
    }
}
