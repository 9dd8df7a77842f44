/*
 * Concrete splash binding. The constructor maps four views: the FrameLayout root in slot 0 and
 * three id-matched children in slots 1 to 3. It passes the children to SplashBinding and then
 * requests a first bind. With no variables or watched fields, a bind only clears the dirty flag
 * that hasPendingBindings reports.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.live.radar.weather.forecast.R;

public class SplashBindingImpl extends SplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3; slot 0 is the root, which mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_splash, 1);
        sViewsWithIds.put(R.id.ly_loading, 2);
        sViewsWithIds.put(R.id.img_loading_logo, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the parent constructor takes the logo ahead of
        // the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AnimatedImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the tag used during mapping; setRootTag then stores this binding on the root,
        // where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit set here makes hasPendingBindings true until the next executeBindings.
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
        // Reports true for any id while storing nothing, since this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all this bind does; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
