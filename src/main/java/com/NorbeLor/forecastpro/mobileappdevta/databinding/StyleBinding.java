/*
 * Holds the app bar, tab strip, toolbar and view pager of the style layout as final fields set
 * once by the constructor. Static factories either inflate that layout or bind an existing root
 * from it, all passing the same layout id. Each result is cast to this type, so the layout must
 * yield a subclass of it, and a view from a different layout cannot be bound this way.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.live.radar.weather.forecast.R;

public abstract class StyleBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected StyleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        // localFieldCount comes from the subclass and sets how many observable fields the base
        // class watches.
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static StyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; otherwise root only supplies
        // layout params.
        return (StyleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_style, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree with no parent and leaves it detached for the caller to place.
        return (StyleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_style, null, false, bindingComponent);
    }
    public static StyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StyleBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; it must be that layout's root for the
        // cast to hold.
        return (StyleBinding)bind(bindingComponent, view, R.layout.fragment_style);
    }
}
