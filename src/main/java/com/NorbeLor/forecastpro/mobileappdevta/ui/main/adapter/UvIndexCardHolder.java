/*
 * Binds an indices result to the outdoor card: a rounded value, a category text, advice text
 * picked by value band, and an arc progress animation that runs once. The card's children are
 * hidden when the holder is built and become visible when the first SUCCESS result arrives. A
 * LiveData subscription made in the constructor drives every update, tied to this holder's
 * lifecycle.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderOutdoorBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleViewHolder;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.indices.IndicesModel;

public class UvIndexCardHolder extends LifecycleViewHolder {

    private HolderOutdoorBinding binding;

    private boolean animateOnce = true;

    public UvIndexCardHolder(LiveData<Resource<IndicesModel>> liveData, @NonNull HolderOutdoorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        hideChildren();
        liveData.observe(this, this::onIndicesResult);
    }

    /**
     * Only SUCCESS is handled. Other statuses leave the card as it was, hidden if no success has
     * arrived yet.
     */
    private void onIndicesResult(@NonNull Resource<IndicesModel> result) {
        switch (result.status) {
            case SUCCESS:
                showChildren();
                bindIndices(result.data);
                break;
        }
    }

    private void bindIndices(IndicesModel model) {
        float value = model.getValue();
        // Rounded once and reused for the text, the advice band and the arc, so 6.4 becomes 6 in
        // all three.
        int indexValue = Math.round(value);
        binding.valueText.setText(String.valueOf(indexValue));
        binding.descText.setText(model.getCategory());
        binding.descDetailText.setText(getGoRunTextRes(indexValue));

        if (animateOnce) {
            // The arc runs from 0 to ten times the index, so index 6 animates to 60. It lasts 2 s
            // and starts after a 0.3 s delay. ObjectAnimator turns the "Progress" name into a call
            // to the arc view's setProgress setter.
            ObjectAnimator effect = ObjectAnimator.ofInt(binding.arcProgress, "Progress", 0, 10 * indexValue);
            effect.setDuration(2000);
            effect.setStartDelay(300);
            effect.setInterpolator(new AccelerateDecelerateInterpolator());
            effect.start();
            // Cleared after the first animation, so later results update the texts but do not
            // change the arc again in this holder.
            animateOnce = false;
        }
    }

    @StringRes
    private int getGoRunTextRes(float indexValue) {
        try {
            switch (Math.round(indexValue)) {
                case 1:
                case 2:
                    return R.string.gorun_forecast_1_2;
                case 3:
                case 4:
                    return R.string.gorun_forecast_3_4;
                case 5:
                case 6:
                    return R.string.gorun_forecast_5_6;
                case 7:
                case 8:
                    return R.string.gorun_forecast_7_8;
                case 9:
                case 10:
                    return R.string.gorun_forecast_9_10;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.gorun_forecast_1_2;
    }
}
