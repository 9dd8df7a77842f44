/*
 * Turns a SwipeRefreshLayout refresh gesture into RefreshCallback.onItemRefresh with the position
 * fixed at construction, so one callback can tell which of several refresh layouts fired.
 */
package com.NorbeLor.forecastpro.mobileappdevta.callbacks;

import android.support.v4.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final RefreshCallback callback;
    final int position;

    public RefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.onItemRefresh(position);
    }

    public interface RefreshCallback {
        void onItemRefresh(int position);
    }
}
