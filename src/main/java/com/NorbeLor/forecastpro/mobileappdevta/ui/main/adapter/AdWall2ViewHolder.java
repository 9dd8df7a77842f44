/*
 * Shows a second kind of native ad, wired the same way as the main ad holder. The ad view gets a
 * resumed-state predicate and a shown callback that reveals the children, and a click on the text
 * view posts StateHolder(0) on RxBus. Resume loads the ad after 300 ms when the user is rated and
 * not VIP, and hides the children otherwise. Destroy detaches the callback and predicate.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderAdWall2Binding;
import com.NorbeLor.forecastpro.mobileappdevta.rx.RxBus;
import com.NorbeLor.forecastpro.mobileappdevta.rx.state.StateHolder;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleBindingViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.vellaria.ad.view.NativeView;

/**
 * 2类广告
 */
public class AdWall2ViewHolder extends LifecycleBindingViewHolder<HolderAdWall2Binding> {
    private static final String TAG = "AdWall2Holder--->call:  %s";

    /**
     * Set from AppSettings.isRated() when the holder is built and never updated afterwards.
     */
    private boolean loadOnBind = true;

    public AdWall2ViewHolder(LiveData<Integer> visible, HolderAdWall2Binding binding) {
        super(binding);

        // 注册是否可见
        visible.observe(this, this::onVisibleChanged);

        binding.nativeAdView.setPredicate(this::clearBinding);

        binding.nativeAdView.setCallback(new NativeView.EmptyCallback() {
            @Override
            public void onShown() {
                AdWall2ViewHolder.this.showChildren();
            }
        });
        binding.textView.setOnClickListener(AdWall2ViewHolder::onAdClick);
        loadOnBind = AppSettings.isRated(itemView.getContext());
    }

    private void onVisibleChanged(@NonNull Integer visibility) {
        // Ignores the visibility value itself. For VIP users each emission hides the children; for
        // other users nothing changes.
        if (AppSettings.isVip(itemView.getContext())) {
            // 隐藏
            hideChildren();
        }
    }

    private boolean clearBinding() {
        // Reports true only while the lifecycle is RESUMED.
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    private static void onAdClick(View view) {
        RxBus.getInstance().post(new StateHolder(0));
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
        if (!AppSettings.isVip(itemView.getContext()) && loadOnBind) {
            // The view is captured now and loaded 300 ms later; the return skips hideChildren.
            DelayUtil.postDelayed(binding.nativeAdView::loadAds, 300L);
            return;
        }
        hideChildren();
    }

    @Override
    public void dispatchPause() {
        super.dispatchPause();
    }


    @Override
    protected void dispatchDestroy() {
        try {
            // Detached before the base destroy. Any exception is printed and ignored so
            // super.dispatchDestroy() is still reached.
            binding.nativeAdView.setCallback(null);
            binding.nativeAdView.setPredicate(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dispatchDestroy();
    }
}
