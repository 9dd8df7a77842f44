/*
 * Passes lifecycle events to a NativeView by direct calls: ON_START runs onLifecycleStart, ON_STOP
 * runs onLifecycleStop, and other events do nothing.
 */
package com.vellaria.ad.view;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class NativeView_LifecycleAdapter implements GeneratedAdapter {
    final NativeView view;

    NativeView_LifecycleAdapter(NativeView view) {
        this.view = view;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The view has no ON_ANY handler, so the onAny pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a MethodCallsLogger present, approveCall keeps a method from running twice in
            // one dispatch.
            if (!hasLogger || logger.approveCall("onLifecycleStart", 1)) {
                view.onLifecycleStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onLifecycleStop", 1)) {
                view.onLifecycleStop();
            }
            return;
        }
    }
}
