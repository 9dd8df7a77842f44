/*
 * Fills the top city row from a LocationModel. The localized name goes to nameText, and a "-
 * admin/country" string goes to countryText. setLocation stores the model, sets bit 0x1 under the
 * lock, notifies id 1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the mask and rewrites both texts when either bit is set. All three views are
 * located without an id map.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TopCityItemBindingImpl extends TopCityItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so mapBindings resolves slot 0 (the root), slot 1 (the name) and
        // slot 2 (the country) on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TopCityItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopCityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these three views.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.countryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setLocation never sets bit 0x2, so it marks a full refresh. The constructor's
                // call makes the first pass write both texts.
                mDirtyFlags = 0x2L;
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
        // Id 1 matches the id setLocation passes to notifyPropertyChanged. Any other id returns
        // false.
        if (1 == variableId) {
            setLocation((com.wm.weather.accuapi.location.LocationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.wm.weather.accuapi.location.LocationModel Location) {
        this.location = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock. A setLocation call arriving during this pass
        // re-marks the binding instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationLocalizedName = null;
        com.wm.weather.accuapi.location.LocationModel location = this.location;
        java.lang.String locationCountryName = null;
        java.lang.String locationAdminName = null;
        java.lang.String locationRegionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no location set, the three source strings stay null.
                if (location != null) {
                    // read location.adminName
                    locationAdminName = location.getAdminName();
                    // read location.localizedName
                    locationLocalizedName = location.getLocalizedName();
                    // read location.countryName
                    locationCountryName = location.getCountryName();
                }


                // read ("- ") + (locationAdminName)
                locationRegionText = ("- ") + (locationAdminName);
                // read ((("- ") + (locationAdminName))) + ("/")
                locationRegionText = ((("- ") + (locationAdminName))) + ("/");
                // read (((("- ") + (locationAdminName))) + ("/")) + (locationCountryName)
                locationRegionText = (((("- ") + (locationAdminName))) + ("/")) + (locationCountryName);
        }
        // Both texts are rewritten on any change. The region text is plain string concatenation:
        // admin "Ontario" and country "Canada" give "- Ontario/Canada". A null part prints as
        // "null", so with no location the text is "- null/null".
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, locationLocalizedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, locationRegionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
