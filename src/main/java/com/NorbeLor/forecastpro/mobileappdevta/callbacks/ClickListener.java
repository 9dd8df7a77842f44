/*
 * Turns a view click into ClickCallback.onItemClick, passing the position fixed at construction
 * together with the clicked view, so one callback can serve many views.
 */
package com.NorbeLor.forecastpro.mobileappdevta.callbacks;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
