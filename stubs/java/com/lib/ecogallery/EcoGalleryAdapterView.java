// Stand-in for EcoGallery's EcoGalleryAdapterView (never published): a horizontally scrolling row of the
// adapter's views with one selected item. A tap on an item selects it and scrolls it to the middle.
package com.lib.ecogallery;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public abstract class EcoGalleryAdapterView<T extends Adapter> extends HorizontalScrollView {

    public interface OnItemSelectedListener {
        void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(EcoGalleryAdapterView<?> parent);
    }

    private final LinearLayout row;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };
    private T adapter;
    private int selectedPosition = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public T getAdapter() {
        return adapter;
    }

    public void setAdapter(T adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        selectedPosition = -1;
        populate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Selects the item at position (kept within the items; -1 when there are none) and tells the
     * listener when the selection changes.
     */
    public void setSelection(int position) {
        int count = row.getChildCount();
        int selected = count == 0 ? -1 : Math.max(0, Math.min(position, count - 1));
        if (selected == selectedPosition) {
            return;
        }
        selectedPosition = selected;
        for (int i = 0; i < count; i++) {
            row.getChildAt(i).setSelected(i == selected);
        }
        if (selected >= 0) {
            View view = row.getChildAt(selected);
            smoothScrollTo(view.getLeft() + view.getWidth() / 2 - getWidth() / 2, 0);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, view, selected, adapter.getItemId(selected));
            }
        } else if (onItemSelectedListener != null) {
            onItemSelectedListener.onNothingSelected(this);
        }
    }

    /**
     * Builds one view per item; the selection stays where it was when that item still exists, else
     * the first item is selected.
     */
    private void populate() {
        row.removeAllViews();
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i, null, row);
            int position = i;
            view.setOnClickListener(v -> setSelection(position));
            row.addView(view);
        }
        int previous = selectedPosition;
        // Cleared so the new views get their selected state and the listener hears of it; with no
        // items left it stays, so the change to no selection is told.
        selectedPosition = count == 0 ? previous : -1;
        setSelection(previous >= 0 && previous < count ? previous : 0);
    }
}
