/*
 * Lifecycle adapter for one Live instance. The lifecycle library calls callMethods for each event,
 * and this forwards to Live.onStateChange during the ON_ANY pass.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx.util;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * @file Live_LifecycleAdapter.
 * @brief Forwards lifecycle events to {@link Live#onStateChange()}.
 */
public class Live_LifecycleAdapter implements GeneratedAdapter {
    final Live live;

    Live_LifecycleAdapter(Live live) {
        this.live = live;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only the onAny pass reaches Live, matching its ON_ANY handler; calls for specific events
        // do nothing. When a logger is given, the call proceeds only if approveCall returns true.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onStateChange", 1)) {
                this.live.onStateChange();
            }

            return;
        }
    }
}
