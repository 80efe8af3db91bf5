/*
 * Fills a GridView with tag labels, each cell holding a text and a clear icon. With showClear the
 * raw text is shown with the icon; otherwise each label gets a "+" prefix and the icon is hidden.
 * For each cell, getView measures every label of the same grid row and uses the tallest as the
 * cell's minimum height.
 */
package com.brisatia.qmppro.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisatia.qmppro.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> data;
    private boolean showClear;

    public GridViewAdapter(Context context, List<String> data, boolean showClear) {
        this.context = context;
        this.data = data;
        this.showClear = showClear;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the string, so callers read the text from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tags_text_gray_clear, null);
            holder = new Holder();
            holder.item_img = convertView.findViewById(R.id.tag_clear);
            holder.item_tex = convertView.findViewById(R.id.tag_text);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            // Cells are sized to fill their grid slot, with the content centered.
            convertView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        String item = showClear ? data.get(position) : "+" + data.get(position);

        // A label too wide for one line takes two, and every label of its row is as tall as the
        // row's tallest, so the row's cells keep one height. Example: "+D~Pre-IPO轮" at 360dp.
        GridView grid = (GridView) parent;
        // Index of the row's first cell: with 4 columns, position 6 gives 6 - 6 % 4 = 4, so cells
        // 4 to 7 are measured.
        int first = position - position % grid.getNumColumns();
        // Exact width of the text area inside the column, so line wrapping during measurement
        // matches what the cell will show.
        int width = View.MeasureSpec.makeMeasureSpec(grid.getColumnWidth() - convertView.getPaddingLeft()
                - convertView.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int height = 0;
        // Clears a minimum height left by a recycled cell, which would otherwise set the floor for
        // every measurement below.
        holder.item_tex.setMinHeight(0);
        // Bounded by data.size(), so a partly filled last row measures only the cells it has; each
        // label gets the same prefix rule as the cell itself.
        for (int i = first; i < Math.min(first + grid.getNumColumns(), data.size()); i++) {
            holder.item_tex.setText(showClear ? data.get(i) : "+" + data.get(i));
            holder.item_tex.measure(width, View.MeasureSpec.UNSPECIFIED);
            height = Math.max(height, holder.item_tex.getMeasuredHeight());
        }
        // The loop left the row's last label in the view, so this cell's own text is restored
        // before the minimum height is applied.
        holder.item_tex.setText(item);
        holder.item_tex.setMinHeight(height);

        // With showClear, the clear icon appears on every label except the one fixed string
        // compared here.
        if (showClear && !"+ 自定义".equals(item)) {
            holder.item_img.setVisibility(View.VISIBLE);
        } else {
            holder.item_img.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class Holder {
        ImageView item_img;
        TextView item_tex;
    }
}
