/*
 * Gives typed access to a layout whose one exposed view is a RecyclerView, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload ends in DataBindingUtil.inflate or the inherited bind with the same layout id, then
 * casts the result, so the layout has to yield a subclass of this type.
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

public abstract class NotificationStyleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable fields the base class will watch; it is set by
     * the subclass.
     */
    protected NotificationStyleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static NotificationStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent, which is
        // null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (NotificationStyleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_style_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false builds the tree detached, so the caller must add
        // getRoot() to a parent itself.
        return (NotificationStyleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_style_notification, null, false, bindingComponent);
    }
    public static NotificationStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationStyleBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that already exists instead of inflating; the view must be the root of this
        // same layout for the cast to hold.
        return (NotificationStyleBinding)bind(bindingComponent, view, R.layout.fragment_style_notification);
    }
}
