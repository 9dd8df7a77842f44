/*
 * Concrete binding for the home layout. Its slot 0 is handed to the superclass as the DrawerLayout
 * rather than kept in a separate root field. The public constructor maps the root into three slots
 * using the view-pager and drawer-container ids. The private one casts them into the superclass,
 * clears the drawer layout's tag, attaches the binding to the root and requests the first rebind.
 * No variables are bound, so executeBindings only clears the dirty flags.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at 1 because slot 0 is taken by the DrawerLayout. The constructor reads slot 1
        // as the ViewPager and slot 2 as the FrameLayout.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.container_drawer, 2);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        // The field is assigned by the super constructor, so it is already usable here. It holds
        // slot 0, hence there is no separate rootLayout field.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending flags are replaced with 0x1. hasPendingBindings then reports true
                // until executeBindings clears them.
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
        boolean variableSet = true;
            // No variable is stored for any id; the result is true either way.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in the constructor, because field initializers run before the constructor
     * body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
