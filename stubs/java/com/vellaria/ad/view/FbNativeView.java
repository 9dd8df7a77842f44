// Stand-in for the in-house ad SDK's FbNativeView (no jar exists), not rebuilt: the layout that shows a
// Facebook native ad. No ad ever loads, so nothing is filled in.
package com.vellaria.ad.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.vellaria.ad.model.SlotModel;

public class FbNativeView extends FrameLayout {

    private SlotModel slotModel;
    private NativeAd ad;

    public FbNativeView(Context context, @LayoutRes int layoutRes, SlotModel slotModel) {
        super(context);
        this.slotModel = slotModel;
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    public void bind(NativeAd ad) {
        this.ad = ad;
    }

    public void setSlodModel(SlotModel slotModel) {
        this.slotModel = slotModel;
    }
}
