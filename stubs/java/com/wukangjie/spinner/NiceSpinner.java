// Stand-in for the NiceSpinner of com.wukangjie: the spinner members this app calls.
package com.wukangjie.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view showing the selected entry of a list; clicking it opens the list in a popup below
 * it, and picking an entry selects it and tells the listener.
 */
public class NiceSpinner extends AppCompatTextView {

    /** Told which entry was picked; parent is the popup's list. */
    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private int mPopupWidth;
    private OnSpinnerItemSelectedListener mListener;
    private ListPopupWindow mPopup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    /** Shows these entries; the entry at the selected index is shown as the current one. */
    public <T> void attachDataSource(List<T> list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        if (mSelectedIndex >= mItems.size()) {
            mSelectedIndex = 0;
        }
        showSelected();
    }

    public void setSelectedIndex(int position) {
        mSelectedIndex = position;
        showSelected();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /** Width of the popup list in pixels. */
    public void setPopupWindowWidth(int width) {
        mPopupWidth = width;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        mListener = listener;
    }

    private void showSelected() {
        if (mSelectedIndex >= 0 && mSelectedIndex < mItems.size()) {
            setText(String.valueOf(mItems.get(mSelectedIndex)));
        } else {
            setText("");
        }
    }

    private void showDropDown() {
        if (mItems.isEmpty()) {
            return;
        }
        mPopup = new ListPopupWindow(getContext());
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        if (mPopupWidth > 0) {
            mPopup.setWidth(mPopupWidth);
        }
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            mPopup.dismiss();
            if (mListener != null) {
                mListener.onItemSelected(parent, view, position, id);
            }
        });
        mPopup.show();
    }
}
