/*
 * RecyclerView holder that is its own LifecycleOwner. It forwards each dispatch call to a
 * LifecycleDispatcher and exposes that dispatcher's registry, so observers can be tied to a single
 * row.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.CallSuper;
import android.view.View;

public abstract class LifecycleViewHolder extends VisibilityViewHolder<ViewDataBinding> implements LifecycleOwner {

    private final LifecycleDispatcher dispatcher;

    public LifecycleViewHolder(View itemView) {
        super(itemView);
        dispatcher = new LifecycleDispatcher(this);
    }

    @CallSuper
    protected void dispatchCreate() {
        dispatcher.handleCreate();
    }

    @CallSuper
    protected void dispatchStart() {
        dispatcher.handleStart();
    }

    @CallSuper
    public void dispatchResume() {
        dispatcher.handleResume();
    }

    @CallSuper
    public void dispatchPause() {
        dispatcher.handlePause();
    }

    /**
     * Pausing first makes a resumed holder pass through ON_PAUSE before ON_STOP.
     */
    @CallSuper
    protected void dispatchStop() {
        dispatchPause();
        dispatcher.handleStop();
    }

    @CallSuper
    protected void dispatchDestroy() {
        dispatcher.handleDestroy();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return dispatcher.getRegistry();
    }

    /**
     * Reflects only the events the dispatcher has already delivered, which can trail the most
     * recent dispatch call.
     */
    public final Lifecycle.State getCurrentState() {
        return getLifecycle().getCurrentState();
    }


}
