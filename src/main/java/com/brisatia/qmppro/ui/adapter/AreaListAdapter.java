/*
 * Lists area names and marks the one equal to the chosen area. getView reuses each row through a
 * Holder kept in the row's tag. It picks the highlighted or plain background and text color by
 * comparing the row's string with selectedArea.
 */
package com.brisatia.qmppro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;

import java.util.List;

public class AreaListAdapter extends BaseAdapter {
    private Context context;
    private List<String> data;

    /**
     * Compared with equals against each entry; when no entry matches, every row is drawn plain.
     */
    private String selectedArea;


    public AreaListAdapter(Context context, List<String> data, String selectedArea) {
        this.context = context;
        this.data = data;
        this.selectedArea = selectedArea;
    }

    /**
     * Only stores the value; rows already on screen pick it up on their next getView, such as
     * after notifyDataSetChanged.
     */
    public void setSelectedArea(String selectedArea) {
        this.selectedArea = selectedArea;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            // Inflated without a parent, so the row's root layout params from the XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_alert_area, null);
            holder = new AreaListAdapter.Holder(view);
            view.setTag(holder);
        } else {
            holder = (AreaListAdapter.Holder) view.getTag();
        }

        // Text is set on every call because a recycled row still shows the label of the position
        // it last held.
        holder.areaView.setText(data.get(i));

        if (data.get(i).equals(selectedArea)) {
            holder.areaView.setBackgroundResource(R.drawable.bg_item_alert_area_view_success);
            holder.areaView.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        } else {
            holder.areaView.setBackgroundResource(R.drawable.bg_item_alert_area_view_fail);
            holder.areaView.setTextColor(ContextCompat.getColor(context, R.color.text_level_2));
        }
        return view;
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView areaView;

        Holder(View itemView) {
            super(itemView);
            areaView = itemView.findViewById(R.id.item_alert_area_view);
        }
    }
}
