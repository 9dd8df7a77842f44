/*
 * Gives typed access to the left icon, right icon and title text of the city menu row, with no
 * bound variables. The static inflate and bind helpers create or attach a binding for
 * R.layout.item_menu_city through DataBindingUtil and cast the result to this type, so the library
 * must produce a subclass of it for that layout. Callers fill the views directly through the
 * public fields.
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
import android.widget.ImageView;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class MenuCityItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final CustomTextView titleText;

    /**
     * The two ImageView parameters share a type, so the subclass must pass left and right in this
     * order or the icons would swap silently.
     */
    protected MenuCityItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static MenuCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MenuCityItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_menu_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view and supplies its layout
        // params.
        return (MenuCityItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_menu_city, null, false, bindingComponent);
    }

    public static MenuCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCityItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from item_menu_city for the cast to this type to hold.
        return (MenuCityItemBinding)bind(bindingComponent, view, R.layout.item_menu_city);
    }
}
