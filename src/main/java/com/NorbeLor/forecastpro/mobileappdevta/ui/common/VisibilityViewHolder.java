/*
 * RecyclerView holder that can hide or show its item view together with its direct children in one
 * call.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class VisibilityViewHolder<H extends ViewDataBinding> extends RecyclerView.ViewHolder {


    public VisibilityViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Works one level deep, so grandchildren keep their own visibility; because the item view
     * itself becomes GONE, the row takes no space in the list.
     */
    protected void hideChildren() {
        itemView.setVisibility(View.GONE);
        if (itemView instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) itemView;
            for (int i = 0; i < container.getChildCount(); i++) {
                container.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    protected void showChildren() {
        itemView.setVisibility(View.VISIBLE);
        if (itemView instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) itemView;
            for (int i = 0; i < container.getChildCount(); i++) {
                container.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }
}
