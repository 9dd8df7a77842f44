/*
 * Exposes the single RecyclerView of the widget-style layout and provides factories to inflate
 * that layout or bind a view already built from it. All overloads end in DataBindingUtil.inflate
 * or the inherited bind with the same layout id and cast the result, so the layout has to yield a
 * subclass of this type.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.live.radar.weather.forecast.R;

public abstract class WidgetStyleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected WidgetStyleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView) {
        // The subclass sets localFieldCount, which is the number of observable fields the base
        // class tracks.
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static WidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout params and the tree stays detached.
        return (WidgetStyleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_style_widget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached and the caller adds getRoot() where
        // needed.
        return (WidgetStyleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_style_widget, null, false, bindingComponent);
    }
    public static WidgetStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetStyleBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an existing view, which must be this layout's root for the cast to succeed.
        return (WidgetStyleBinding)bind(bindingComponent, view, R.layout.fragment_style_widget);
    }
}
