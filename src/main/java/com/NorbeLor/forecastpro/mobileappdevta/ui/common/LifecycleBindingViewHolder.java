/*
 * Lifecycle-aware holder that keeps a data binding for its root view. Each new holder starts with
 * its item view and direct children hidden, and clearBinding runs before the destroy events are
 * posted.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.databinding.ViewDataBinding;
import android.support.annotation.CallSuper;

public abstract class LifecycleBindingViewHolder<T extends ViewDataBinding> extends LifecycleViewHolder{

    protected final T binding;

    public LifecycleBindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        hideChildren();
    }

    @Override
    @CallSuper
    protected void dispatchDestroy() {
        clearBinding();
        super.dispatchDestroy();
    }

    private void clearBinding() {
    }

}
