/*
 * Locates the theme image and tag layout of the notification theme row and stores a
 * NotificationThemeModel, without writing anything from it into the views. setVariable accepts id
 * 1 and passes the value to setTheme, which only stores it. The mask is set to 0x2 once by the
 * constructor and cleared by the first pass.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.model.NotificationThemeModel;
import com.NorbeLor.forecastpro.mobileappdevta.widget.RatioImageView;
import com.live.radar.weather.forecast.R;

public class NotificationThemeItemBindingImpl extends NotificationThemeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id, into slots 1 and 2.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.ly_using_tag, 2);
    }

    @NonNull
    private final CardView rootCard;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NotificationThemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card in slot 0, the image in slot 1 and the tag layout in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RatioImageView) bindings[1]
                , (RelativeLayout) bindings[2]);
        this.rootCard = (CardView) bindings[0];
        // Clears the binding tag on the root card once it has been mapped.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit ever set in this mask, here and nowhere else.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setTheme. Any other id returns false, and a value of the wrong type
        // throws at the cast.
        if (1 == variableId) {
            setTheme((NotificationThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable NotificationThemeModel theme) {
        // Stores the theme for getTheme. No dirty bit is set, no rebind is requested and no
        // property change is notified.
        this.theme = theme;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, and no view is written from it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change arrives here.
        return false;
    }

}
