/*
 * Binds the two CustomTextViews of the holder_rec_item layout to public final fields. It provides
 * static factories that inflate R.layout.holder_rec_item or wrap a view already inflated from it.
 * Each overload lacking a DataBindingComponent delegates with the default component from
 * DataBindingUtil, so all paths end in one library call that returns the concrete subclass for
 * this layout.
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

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public abstract class HolderRecItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView closeButton;
    @NonNull
    public final CustomTextView titleText;

    /**
     * Both views are CustomTextView, so the subclass must pass closeButton first and titleText
     * second. Reversing them would compile and silently cross the fields.
     */
    protected HolderRecItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomTextView closeButton, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    @NonNull
    public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // params.
        return (HolderRecItemBinding)DataBindingUtil.<HolderRecItemBinding>inflate(inflater, R.layout.holder_rec_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree without a parent, so attaching getRoot() is the caller's job.
        return (HolderRecItemBinding)DataBindingUtil.<HolderRecItemBinding>inflate(inflater, R.layout.holder_rec_item, null, false, bindingComponent);
    }

    public static HolderRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HolderRecItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id is checked against the view's origin. An existing binding on that view is
        // returned instead of a new one.
        return (HolderRecItemBinding)bind(bindingComponent, view, R.layout.holder_rec_item);
    }
}
