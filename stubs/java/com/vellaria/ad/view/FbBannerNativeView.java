// Stand-in for the in-house ad SDK's FbBannerNativeView (no jar exists), not rebuilt: the layout that shows a
// Facebook native banner ad. No ad ever loads, so nothing is filled in.
package com.vellaria.ad.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.ads.NativeBannerAd;
import com.vellaria.ad.model.SlotModel;

public class FbBannerNativeView extends FrameLayout {

    private SlotModel slotModel;
    private NativeBannerAd ad;

    public FbBannerNativeView(Context context, @LayoutRes int layoutRes, SlotModel slotModel) {
        super(context);
        this.slotModel = slotModel;
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    public void bind(NativeBannerAd ad) {
        this.ad = ad;
    }

    public void setSlodModel(SlotModel slotModel) {
        this.slotModel = slotModel;
    }
}
