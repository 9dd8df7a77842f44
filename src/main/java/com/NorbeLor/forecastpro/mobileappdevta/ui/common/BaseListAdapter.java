/*
 * Generic RecyclerView adapter whose rows are data-binding layouts: subclasses create and fill the
 * binding, while this class owns the item list and its updates. setItems swaps the list at once.
 * updateItems computes a DiffUtil diff on the AsyncTask thread pool and applies it on the main
 * thread. A version counter shared by both methods drops any diff that finishes after a later
 * update, so the newest list wins. Subclasses define item identity and content equality through
 * areItemsSame and areContentsSame.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.os.AsyncTask;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter  {

    /**
     * Null means no list: getItemCount then reports 0 and indexOf reports -1.
     */
    @Nullable
    protected List<T> items;

    /**
     * Bumped by every setItems and updateItems call and compared in applyDiff against the version
     * a diff captured.
     */
    private int pendingVersion = 0;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((BindingViewHolder<V>) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    protected abstract V createBinding(ViewGroup parent);

    public final BindingViewHolder<V> createHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new BindingViewHolder<>(binding);
    }

    /**
     * executePendingBindings applies the binding changes immediately, so the row is correct when
     * it is measured rather than on the next frame.
     */
    public final void bindHolder(final BindingViewHolder<V> holder, final int position) {
        bindItem(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    protected abstract void bindItem(V binding, T item);

    public void setItems(List<T> items) {
        // Any diff still running captured an older version, so incrementing makes it stale.
        this.pendingVersion++;
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void updateItems(final List<T> newItems) {

        // Three cases. With no current list, the new one is shown at once; a null new list removes
        // every row; otherwise the two lists are diffed off the main thread.
        this.pendingVersion++;
        if (items == null) {
            if (newItems == null) {
                return;
            }
            this.items = newItems;
            notifyDataSetChanged();
        } else if (newItems == null) {
            // The size is read before clearing, since getItemCount reports 0 once items is null.
            int count = items.size();
            items = null;
            notifyItemRangeRemoved(0, count);
        } else {

            // items stays the old list until the diff is applied, so the dispatched notifications
            // match what the adapter reports; neither list should be modified while the diff runs.
            final int version = this.pendingVersion;
            final List<T> oldList = items;

            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {

                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return computeDiff(voids);
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    applyDiff(diffResult);
                }

                protected void applyDiff(DiffUtil.DiffResult result) {
                    // Example: updates at versions 3 and 4 in quick succession. When the diff for
                    // 3 finishes, pendingVersion is already 4, so that result is discarded and
                    // only the diff for 4 is applied.
                    if (version != pendingVersion) {
                        return;
                    }
                    items = newItems;
                    result.dispatchUpdatesTo(BaseListAdapter.this);
                }

                protected DiffUtil.DiffResult computeDiff(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldList.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldList.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return BaseListAdapter.this.areItemsSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldList.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return BaseListAdapter.this.areContentsSame(oldItem, newItem);
                        }
                    });
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    protected abstract boolean areContentsSame(T oldItem, T newItem);

    protected abstract boolean areItemsSame(T oldItem, T newItem);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int indexOf(T item) {
        if (items != null) return items.indexOf(item);
        return -1;
    }
}
