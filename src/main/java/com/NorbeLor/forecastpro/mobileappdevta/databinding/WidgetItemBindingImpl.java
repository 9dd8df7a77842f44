/*
 * Shows a ThemeEntry's title on its card. The photo and the two icon views are only resolved and
 * exposed here. setWidget stores the entry, sets bit 0x1 under the lock, notifies id 1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the mask and
 * rewrites the title when either bit is set.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class WidgetItemBindingImpl extends WidgetItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id into slots 2 to 4. Slot 0 (the root card) and slot 1 (the
        // title) are left to mapBindings' own lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_preview, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
        sViewsWithIds.put(R.id.img_source_tag, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView rootCard;

    public WidgetItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots, enough for the highest index, 4, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tagIcon takes slot 3, the img_tag view. sourceIcon takes slot 4, the img_source_tag
        // view.
        super(bindingComponent, root, 0
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.RatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        // Only the root card and title tags are cleared; the three views mapped by id are not
        // touched.
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setWidget never sets bit 0x2, so it marks a full refresh. The constructor's call
                // makes the first pass write the title.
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
        // Id 1 matches the id setWidget notifies with. Any other id returns false.
        if (1 == variableId) {
            setWidget((com.NorbeLor.forecastpro.mobileappdevta.model.ThemeEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidget(@Nullable com.NorbeLor.forecastpro.mobileappdevta.model.ThemeEntry Widget) {
        this.widget = Widget;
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
        // Copies and clears the mask in one locked step, so a setWidget call during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.NorbeLor.forecastpro.mobileappdevta.model.ThemeEntry widget = this.widget;
        java.lang.String widgetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no entry set, widgetTitle stays null and the text view is given null.
                if (widget != null) {
                    // read widget.title
                    widgetTitle = widget.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, widgetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widget
        flag 1 (0x2L): null
    flag mapping end*/
}
