// Stand-in for recyclerview-flexibledivider (not served): the part the horizontal and vertical dividers share.
// A divider follows every item but the last (every item with showLastDivider), painted in a colour or with a
// drawable.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final int size;
    private final Paint paint = new Paint();
    private final Drawable drawable;
    private final boolean showLastDivider;
    private final Rect bounds = new Rect();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        drawable = builder.drawableRes != 0 ? ContextCompat.getDrawable(builder.context, builder.drawableRes) : null;
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    /**
     * The space the divider of child takes, right after it.
     */
    protected abstract void getDividerBounds(RecyclerView parent, View child, Rect outBounds);

    /**
     * The room kept after an item for its divider.
     */
    protected abstract void setItemOffsets(Rect outRect);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, view)) {
            setItemOffsets(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            getDividerBounds(parent, child, bounds);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(canvas);
            } else {
                canvas.drawRect(bounds, paint);
            }
        }
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    /**
     * This stub offers only colour, drawable, size and showLastDivider; the library's builder also
     * takes margins, a paint and per-position providers such as a visibility provider.
     */
    public static class Builder<T extends Builder<T>> {

        private final Context context;
        /**
         * With neither colour nor drawable set, this stub paints light grey, whereas the library
         * falls back to the theme's android:listDivider drawable.
         */
        private int color = Color.LTGRAY;
        private int drawableRes;
        private int size = 1;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T color(int color) {
            this.color = color;
            return self();
        }

        /**
         * Drawn in place of the colour.
         */
        public T drawable(int drawableRes) {
            this.drawableRes = drawableRes;
            return self();
        }

        /**
         * Thickness in pixels.
         */
        public T size(int size) {
            this.size = size;
            return self();
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return self();
        }
    }
}
