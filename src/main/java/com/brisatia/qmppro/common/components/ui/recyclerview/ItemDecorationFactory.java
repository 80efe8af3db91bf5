/*
 * Both factories return a LineDecoration. It reserves space below each row except the last in
 * getItemOffsets and paints that space as a rectangle in onDraw. Because onDraw runs before the
 * rows are drawn, the rectangle sits underneath the item views.
 */
package com.brisatia.qmppro.common.components.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;

/**
 * Dividers for vertical lists.
 */
public class ItemDecorationFactory {

    /**
     * Not instantiable; used only through its static methods.
     */
    private ItemDecorationFactory() {
    }

    /**
     * A line of this color and height (px) under every row but the last.
     */
    public static RecyclerView.ItemDecoration getVerticalLine(Context context, int color, int height) {
        return new LineDecoration(color, height);
    }

    /**
     * A 10dp gap in the page background color between rows.
     */
    public static RecyclerView.ItemDecoration getTeen(Context context) {
        // Converts dp to px with rounding: density 3 gives 30px and density 1.5 gives 15px.
        int height = Math.round(10 * context.getResources().getDisplayMetrics().density);
        return new LineDecoration(ContextCompat.getColor(context, R.color.common_bg_color), height);
    }

    private static class LineDecoration extends RecyclerView.ItemDecoration {
        private final Paint mPaint = new Paint();
        /**
         * The same height is used for the reserved gap and for the painted rectangle, so the
         * rectangle fills the gap exactly.
         */
        private final int mHeight;

        LineDecoration(int color, int height) {
            mPaint.setColor(color);
            mHeight = height;
        }

        private boolean isLast(View view, RecyclerView parent) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            // A row with no adapter position, for example one being removed, or a list with no
            // adapter is treated as last, so it gets neither a gap nor a line.
            return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the bottom gets an offset; the other sides stay at 0.
            outRect.set(0, 0, 0, isLast(view, parent) ? 0 : mHeight);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            // The line spans the list's padded width, not the child's own bounds.
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                // Starts below the child's bottom margin, which is where the offset from
                // getItemOffsets is added.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }
}
