/*
 * Keeps a data binding and uses its root view as the holder's item view, so adapters can rebind
 * through the binding field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
