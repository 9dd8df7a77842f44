/*
 * Concrete binding for holder_weather_sun_moon. It gathers the inflated views into an array, hands
 * the four id-bearing ones to the parent in constructor order, records itself on the root and
 * requests one rebind. With no variables, mDirtyFlags only records a pending initial pass, and
 * executeBindings clears it under the instance lock without touching any view.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class HolderWeatherSunMoonBindingImpl extends HolderWeatherSunMoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; tv_title, tv_moon_phase, img_moon_phase and
        // sun_moon_view take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_moon_phase, 2);
        sViewsWithIds.put(R.id.img_moon_phase, 3);
        sViewsWithIds.put(R.id.sun_moon_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HolderWeatherSunMoonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus four ids; sIncludes is null because there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderWeatherSunMoonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is img_moon_phase, 4 sun_moon_view, 2 tv_moon_phase and 1 tv_title, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.SunMoonRiseSetView) bindings[4]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[2]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag replaces it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, meaning a full pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing it, since no variable exists here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; with no expressions, nothing is written
            // to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
