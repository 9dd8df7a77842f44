/*
 * Gives typed access to the views of the holder_outdoor layout (an ArcProgress, the FrameLayout
 * around it and four CustomTextViews) through public final fields that the constructor sets once.
 * The inflate overloads build a fresh view tree from R.layout.holder_outdoor, and the bind
 * overloads wrap a view that already came from that layout. Each overload without a
 * DataBindingComponent forwards to its sibling with DataBindingUtil.getDefaultComponent(). The
 * object handed back is a concrete subclass picked by the library from the layout id, and that
 * subclass fills the fields.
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
import android.widget.FrameLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.live.radar.weather.forecast.R;

public abstract class HolderOutdoorBinding extends ViewDataBinding {

    @NonNull
    public final ArcProgress arcProgress;
    @NonNull
    public final CustomTextView descDetailText;
    @NonNull
    public final CustomTextView descText;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView valueText;

    /**
     * The subclass passes views by position. Its argument list must follow this exact order. Four
     * CustomTextView parameters sit side by side, so a swap would still compile but would point
     * the fields at the wrong views.
     */
    protected HolderOutdoorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ArcProgress arcProgress, FrameLayout progressLayout, CustomTextView descText, CustomTextView descDetailText, CustomTextView titleText, CustomTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcProgress = arcProgress;
        this.progressLayout = progressLayout;
        this.descText = descText;
        this.descDetailText = descDetailText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself. With true, the inflated view is added to root at once.
        return (HolderOutdoorBinding)DataBindingUtil.<HolderOutdoorBinding>inflate(inflater, R.layout.holder_outdoor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place getRoot() into a
        // view tree.
        return (HolderOutdoorBinding)DataBindingUtil.<HolderOutdoorBinding>inflate(inflater, R.layout.holder_outdoor, null, false, bindingComponent);
    }

    public static HolderOutdoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HolderOutdoorBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the library check that the view came from holder_outdoor. It then
        // returns the binding already stored on that view, or creates one.
        return (HolderOutdoorBinding)bind(bindingComponent, view, R.layout.holder_outdoor);
    }
}
