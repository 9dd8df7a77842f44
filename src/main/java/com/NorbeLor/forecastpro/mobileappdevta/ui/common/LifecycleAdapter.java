/*
 * Adapter whose holders are LifecycleOwners, driving each holder's lifecycle from RecyclerView
 * callbacks. A holder is created when built, started and normally resumed when attached to the
 * window, and paused and stopped when detached. It is destroyed when the RecyclerView leaves the
 * window or the adapter is detached from it. resumeHolders and pauseHolders pass a host's own
 * resume and pause on to bound holders. Turning autoResume off keeps attached holders at STARTED
 * and makes resumeHolders do nothing.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class LifecycleAdapter<VH extends LifecycleViewHolder> extends RecyclerView.Adapter {

    /**
     * Set only while attached to a RecyclerView; resumeHolders and pauseHolders do nothing while
     * it is null.
     */
    private RecyclerView recyclerView;
    private RecyclerView.OnAttachStateChangeListener attachListener;
    private boolean autoResume = true;

    @NonNull
    protected abstract VH buildHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        VH vh = (VH) holder;
        dispatchAttached(vh);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        VH vh = (VH) holder;
        dispatchDetached(vh);
    }


    public final void dispatchAttached(VH holder) {
        super.onViewAttachedToWindow(holder);
        // A holder already RESUMED is skipped, so it does not get a second start and resume.
        if (holder.getCurrentState() != Lifecycle.State.RESUMED) {
            holder.dispatchStart();
            if (autoResume) holder.dispatchResume();
        }
    }

    public final void dispatchDetached(VH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.dispatchStop();
    }

    public final VH createHolder(ViewGroup parent, int viewType) {
        VH t = buildHolder(parent, viewType);
        t.dispatchCreate();
        return t;
    }

    public void resumeHolders() {
        if (!autoResume) return;
        if (recyclerView != null) {
            // Holders are found by adapter position, and findViewHolderForAdapterPosition gives
            // null for positions without a bound holder, so only those holders are reached.
            int count = getItemCount();
            for (int i = 0; i < count; i++) {
                VH t = (VH) recyclerView.findViewHolderForAdapterPosition(i);
                if (t != null && t.getCurrentState() != Lifecycle.State.RESUMED) {
                    t.dispatchResume();
                }
            }
        }
    }

    public void pauseHolders() {
        if (recyclerView != null) {
            int count = getItemCount();
            for (int i = 0; i < count; i++) {
                VH t = (VH) recyclerView.findViewHolderForAdapterPosition(i);
                if (t != null && t.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    t.dispatchPause();
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Listens for the RecyclerView itself leaving the window, and then stops and destroys
        // every holder still found by position.
        RecyclerView.OnAttachStateChangeListener listener = new RecyclerView.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
                int count = LifecycleAdapter.this.getItemCount();
                for (int i = 0; i < count; i++) {
                    VH t = (VH) recyclerView.findViewHolderForAdapterPosition(i);
                    if (t != null) {
                        t.dispatchStop();
                        t.dispatchDestroy();
                    }
                }
            }

            @Override
            public void onViewAttachedToWindow(View v) {

            }
        };
        attachListener = listener;
        recyclerView.addOnAttachStateChangeListener(listener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        // Uses the parameter, not the field that was just cleared, to unregister the listener and
        // to find the holders to destroy.
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        attachListener = null;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            VH t = (VH) recyclerView.findViewHolderForAdapterPosition(i);
            if (t != null) {
                t.dispatchDestroy();
            }
        }
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }
}
