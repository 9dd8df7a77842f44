/*
 * Shows a recommended native ad inside a lifecycle-aware list holder. The constructor wires the ad
 * view with a predicate that reports whether the holder is resumed and a callback that reveals the
 * children once the ad is shown. A click on the text view posts StateHolder(0) on RxBus. On each
 * resume the ad loads after 300 ms if the user is rated and not VIP; otherwise the children are
 * hidden. Destroy detaches the predicate and callback from the ad view.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderAdMainWallBinding;
import com.NorbeLor.forecastpro.mobileappdevta.rx.RxBus;
import com.NorbeLor.forecastpro.mobileappdevta.rx.state.StateHolder;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleBindingViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.vellaria.ad.view.NativeView;

/**
 * 推荐广告
 */
public class AdMainWallViewHolder extends LifecycleBindingViewHolder<HolderAdMainWallBinding> {
    private static final String TAG = "AdMainWallHolder--->call:  %s";

    /**
     * Read once from AppSettings.isRated() in the constructor, so a rating made later is not seen
     * by an existing holder; false keeps the ad from ever loading here.
     */
    private boolean loadOnBind = true;

    /**
     * 构造函数
     *
     * @param visible ViewHolder是否可见的LiveData
     * @param binding 绑定的布局
     */
    public AdMainWallViewHolder(LiveData<Integer> visible, HolderAdMainWallBinding binding) {
        super(binding);
        // 注册是否可见
        visible.observe(this, this::onVisibleChanged);

        binding.nativeAdView.setPredicate(this::clearBinding);

        binding.textView.setOnClickListener(AdMainWallViewHolder::onAdClick);
        binding.nativeAdView.setCallback(new NativeView.EmptyCallback() {
            @Override
            public void onShown() {
                AdMainWallViewHolder.this.showChildren();
            }
        });
        loadOnBind = AppSettings.isRated(itemView.getContext());
    }

    /**
     * 可见状态改变
     *
     * @param visibility 是否可见
     */
    private void onVisibleChanged(@NonNull Integer visibility) {
        // The emitted visibility value is not read. Only the VIP setting decides, and for a
        // non-VIP user the children are left as they are.
        if (AppSettings.isVip(itemView.getContext())) {
            // 隐藏
            hideChildren();
        }
    }

    private boolean clearBinding() {
        // True only while this holder's lifecycle is RESUMED; the ad view receives it as its
        // predicate.
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    private static void onAdClick(View view) {
        RxBus.getInstance().post(new StateHolder(0));
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
        // 显示广告
        if (!AppSettings.isVip(itemView.getContext()) && loadOnBind) {
            DelayUtil.postDelayed(binding.nativeAdView::loadAds, 300L);
            // Returning here keeps the load path from falling through to hideChildren.
            return;
        }
        hideChildren();
    }

    @Override
    public void dispatchPause() {
        super.dispatchPause();
    }

    @Override
    protected void dispatchStart() {
        super.dispatchStart();
    }

    @Override
    protected void dispatchDestroy() {
        try {
            // Cleared before super.dispatchDestroy() so the ad view stops referencing this holder.
            // Any exception is printed and swallowed so the base destroy still runs.
            binding.nativeAdView.setPredicate(null);
            binding.nativeAdView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dispatchDestroy();
    }

}
