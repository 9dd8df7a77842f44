/*
 * Concrete binding for holder_weather_wind. The constructor maps the inflated tree into a
 * nine-slot array, casts eight slots to the parent's view fields, records itself on the root and
 * requests one rebind. The layout has no variables, so mDirtyFlags only marks a pending initial
 * pass. executeBindings clears that flag under the instance lock and writes nothing.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class HolderWeatherWindBindingImpl extends HolderWeatherWindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids take slots 1 to 8; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_wind_path1, 2);
        sViewsWithIds.put(R.id.view_wind_path2, 3);
        sViewsWithIds.put(R.id.ly_wind_text, 4);
        sViewsWithIds.put(R.id.tv_wind_direction, 5);
        sViewsWithIds.put(R.id.tv_wind, 6);
        sViewsWithIds.put(R.id.tv_wind_level, 7);
        sViewsWithIds.put(R.id.tv_pressure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HolderWeatherWindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root slot plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolderWeatherWindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the map: ly_wind_text is slot 4 and becomes windTextLayout, tv_pressure 8
        // becomes pressure, tv_title 1, tv_wind 6, tv_wind_direction 5, tv_wind_level 7,
        // view_wind_path1 2 and view_wind_path2 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[8]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[6]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[5]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; assignment resets the state to one full pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set, although nothing is stored, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view is updated.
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
