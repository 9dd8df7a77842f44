/*
 * Binds the card layout item_widget to a ThemeEntry and exposes its photo view, two icon views and
 * title. inflate builds the layout and bind wraps an existing view; each casts the DataBindingUtil
 * or ViewDataBinding result to this type. Overloads without a component use the default
 * DataBindingComponent. The entry is supplied through the abstract setWidget and read back with
 * getWidget.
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
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.model.ThemeEntry;
import com.NorbeLor.forecastpro.mobileappdevta.widget.RatioImageView;
import com.live.radar.weather.forecast.R;

public abstract class WidgetItemBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView photoView;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final ImageView sourceIcon;
    @NonNull
    public final TextView titleText;
    /**
     * The entry last passed to setWidget, or null until it is set.
     */
    @Bindable
    protected ThemeEntry widget;
    /**
     * Views arrive already resolved by the subclass, and the local field count is forwarded to
     * ViewDataBinding.
     */
    protected WidgetItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RatioImageView photoView, ImageView tagIcon, ImageView sourceIcon
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.tagIcon = tagIcon;
        this.sourceIcon = sourceIcon;
        this.titleText = titleText;
    }
    public abstract void setWidget(@Nullable ThemeEntry widget);
    @Nullable
    public ThemeEntry getWidget() {
        return widget;
    }
    /**
     * With attachToRoot false, the parent only supplies layout parameters for the card.
     */
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_widget, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller attaches binding.getRoot() itself.
     */
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (WidgetItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_widget, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_widget, using the default component.
     */
    public static WidgetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (WidgetItemBinding)bind(bindingComponent, view, R.layout.item_widget);
    }
}
