// Stand-in for the in-house ad SDK's AdmobNativeView (no jar exists), not rebuilt: the layout that shows an
// AdMob native ad. No ad ever loads, so nothing is filled in.
package com.vellaria.ad.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.vellaria.ad.model.SlotModel;

public class AdmobNativeView extends FrameLayout {

    private SlotModel slotModel;
    private UnifiedNativeAd ad;
    private boolean circleIcon;

    public AdmobNativeView(Context context, @LayoutRes int layoutRes, SlotModel slotModel) {
        super(context);
        this.slotModel = slotModel;
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    public void bind(UnifiedNativeAd ad, boolean circleIcon) {
        this.ad = ad;
        this.circleIcon = circleIcon;
    }

    public void setSlodModel(SlotModel slotModel) {
        this.slotModel = slotModel;
    }

    /**
     * Lets go of the bound ad.
     */
    public void release() {
        this.ad = null;
    }
}
