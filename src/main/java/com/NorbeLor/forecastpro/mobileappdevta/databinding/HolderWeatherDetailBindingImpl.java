/*
 * Concrete binding for holder_weather_detail. Its constructor collects the inflated tree into an
 * array of views, passes the six id-bearing views to the parent, tags the root with itself and
 * schedules one rebind. The layout declares no variables, so the dirty flag only records that an
 * initial pass is pending. executeBindings clears that flag and writes nothing to the views.
 * mDirtyFlags is the only mutable state, and every read or write of it holds the instance lock.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class HolderWeatherDetailBindingImpl extends HolderWeatherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_animated_icon, 2);
        sViewsWithIds.put(R.id.tv_humidity, 3);
        sViewsWithIds.put(R.id.tv_uv, 4);
        sViewsWithIds.put(R.id.tv_visibility, 5);
        sViewsWithIds.put(R.id.tv_dew_point, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HolderWeatherDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are one for the root plus the six ids in sViewsWithIds; sIncludes is null
        // because nothing is included from another layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderWeatherDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: 2 is img_animated_icon, 6 tv_dew_point, 3 tv_humidity, 1
        // tv_title, 4 tv_uv and 5 tv_visibility, in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[6]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[3]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[4]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the single flag and requests a rebind, so one pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning it rather than OR-ing resets the state to a full
                // pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, and again after any
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable field is registered and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. There are no expressions here, so no view
            // is written.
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
