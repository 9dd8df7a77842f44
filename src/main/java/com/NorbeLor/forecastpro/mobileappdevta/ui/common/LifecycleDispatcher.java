/*
 * Feeds lifecycle events for one LifecycleOwner into a LifecycleRegistry. Each event is posted to
 * the front of the queue of a Handler built on the constructing thread, which therefore needs a
 * Looper.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.os.Handler;
import android.support.annotation.NonNull;

final class LifecycleDispatcher {

    private final LifecycleRegistry registry;
    private final Handler handler;
    private DispatchRunnable pendingRunnable;

    public LifecycleDispatcher(@NonNull LifecycleOwner provider) {
        registry = new LifecycleRegistry(provider);
        handler = new Handler();
    }

    /**
     * An earlier event still pending is run right away, so events reach the registry in call
     * order; its queued copy later sees dispatched set and does nothing. Example: handleStart then
     * handleResume in one pass delivers ON_START during the second call and posts ON_RESUME, so
     * the registry state trails the last call until the handler runs.
     */
    private void postEvent(Lifecycle.Event event) {
        if (pendingRunnable != null) {
            pendingRunnable.run();
        }
        pendingRunnable = new DispatchRunnable(registry, event);
        handler.postAtFrontOfQueue(pendingRunnable);
    }

    public void handleCreate() {
        postEvent(Lifecycle.Event.ON_CREATE);
    }

    public void handleStart() {
        postEvent(Lifecycle.Event.ON_START);
    }

    public void handleStop() {
        postEvent(Lifecycle.Event.ON_STOP);
    }

    public void handleResume() {
        postEvent(Lifecycle.Event.ON_RESUME);
    }

    public void handlePause() {
        postEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void handleDestroy() {
        postEvent(Lifecycle.Event.ON_STOP);
        postEvent(Lifecycle.Event.ON_DESTROY);
    }

    public Lifecycle getRegistry() {
        return registry;
    }

    static class DispatchRunnable implements Runnable {
        final Lifecycle.Event event;
        private final LifecycleRegistry registry;
        private boolean dispatched = false;

        DispatchRunnable(@NonNull LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!dispatched) {
                registry.handleLifecycleEvent(event);
                dispatched = true;
            }
        }
    }
}
