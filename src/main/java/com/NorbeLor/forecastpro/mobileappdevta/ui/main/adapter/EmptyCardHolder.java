/*
 * Keeps a view in a lifecycle-aware holder and binds no data to it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleViewHolder;

public class EmptyCardHolder extends LifecycleViewHolder {

    public EmptyCardHolder(View itemView) {
        super(itemView);
    }
}
