/*
 * Wraps a promo item layout in a lifecycle-aware view holder and hides all of its child views as
 * soon as the holder is built.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderRecItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleViewHolder;

public class AppPromoHolder extends LifecycleViewHolder {


    private final String promoPackage = "com.example.solitaire";

    public AppPromoHolder(HolderRecItemBinding binding) {
        super(binding.getRoot());
        itemView.getContext();
        hideChildren();

    }
}
