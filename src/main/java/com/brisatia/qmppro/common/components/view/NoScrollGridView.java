package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
    private View measureCell;

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size field of a MeasureSpec has only 30 bits, so MAX_VALUE is shifted right by 2.
        // With AT_MOST the grid measures every row and never scrolls itself.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        // GridView counts every row as tall as the first cell, but places each row below the last
        // cell of the row before, so the height sums those last cells: a taller row shows whole.
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        int height = getListPaddingTop() + getListPaddingBottom() - getVerticalSpacing();
        for (int row = 0; row < count; row += getNumColumns()) {
            measureCell = getAdapter().getView(Math.min(row + getNumColumns(), count) - 1, measureCell, this);
            // Measured as GridView measures its cells: the column's width, and a set height or any.
            int cellHeight = measureCell.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : measureCell.getLayoutParams().height;
            measureCell.measure(MeasureSpec.makeMeasureSpec(getColumnWidth(), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, cellHeight));
            height += measureCell.getMeasuredHeight() + getVerticalSpacing();
        }
        if (count > 0) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
