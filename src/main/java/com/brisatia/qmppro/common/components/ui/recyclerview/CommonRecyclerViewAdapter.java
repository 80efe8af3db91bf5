package com.brisatia.qmppro.common.components.ui.recyclerview;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows come from CommonHolderHelpers: each row keeps its item and the helper that
 * gives its view type and layout and binds the item. Rows of different helpers mix freely.
 */
public class CommonRecyclerViewAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * One row: its item and the helper that lays it out.
     */
    private static class Row {
        Object data;
        final CommonHolderHelper helper;

        Row(Object data, CommonHolderHelper helper) {
            this.data = data;
            this.helper = helper;
        }
    }

    private final List<Row> mRows = new ArrayList<>();
    /**
     * Layout of each view type, from the helpers added so far.
     */
    private final SparseIntArray mLayouts = new SparseIntArray();

    /**
     * The items by adapter position. Setting an item replaces the item of that row and removing
     * one removes the row; call a notify method afterwards.
     */
    private final List<Object> mAllData = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return mRows.get(index).data;
        }

        @Override
        public Object set(int index, Object element) {
            Row row = mRows.get(index);
            Object old = row.data;
            row.data = element;
            return old;
        }

        @Override
        public Object remove(int index) {
            return mRows.remove(index).data;
        }

        @Override
        public int size() {
            return mRows.size();
        }
    };

    /**
     * Adds one row holding the helper's data.
     */
    public void addOneData(CommonHolderHelper helper) {
        int start = mRows.size();
        addRows(start, helper, false);
        notifyItemInserted(start);
    }

    /**
     * Adds one row per element of the helper's data, a List; null or empty adds nothing.
     */
    public void addListData(CommonHolderHelper helper) {
        addListData(mRows.size(), helper);
    }

    /**
     * Inserts one row per element of the helper's data at this adapter position.
     */
    public void addListData(int position, CommonHolderHelper helper) {
        int count = addRows(position, helper, true);
        if (count > 0) {
            notifyItemRangeInserted(position, count);
        }
    }

    private int addRows(int position, CommonHolderHelper helper, boolean asList) {
        mLayouts.put(helper.getType(), helper.getLayoutId());
        if (!asList) {
            mRows.add(position, new Row(helper.getData(), helper));
            return 1;
        }
        if (!(helper.getData() instanceof List)) {
            return 0;
        }
        List<?> list = (List<?>) helper.getData();
        for (int i = 0; i < list.size(); i++) {
            mRows.add(position + i, new Row(list.get(i), helper));
        }
        return list.size();
    }

    /**
     * Removes the rows from fromPosition (inclusive) to toPosition (exclusive).
     */
    public void removeListData(int fromPosition, int toPosition) {
        int from = Math.max(0, fromPosition);
        int to = Math.min(mRows.size(), toPosition);
        if (from >= to) {
            return;
        }
        mRows.subList(from, to).clear();
        notifyItemRangeRemoved(from, to - from);
    }

    /**
     * Removes every row.
     */
    public void clear() {
        mRows.clear();
        notifyDataSetChanged();
    }

    public List<Object> getAllData() {
        return mAllData;
    }

    /**
     * The adapter position of the index-th row (from 0) of this view type, or -1 when there is
     * none.
     */
    public int getTypePosition(int type, int index) {
        int seen = 0;
        for (int i = 0; i < mRows.size(); i++) {
            if (mRows.get(i).helper.getType() == type) {
                if (seen == index) {
                    return i;
                }
                seen++;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).helper.getType();
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayouts.get(viewType), parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        Row row = mRows.get(position);
        row.helper.render(this, holder, row.data);
    }
}
