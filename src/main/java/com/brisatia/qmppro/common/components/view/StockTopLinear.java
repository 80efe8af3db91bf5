/*
 * Provides a row of up to four text tabs inflated from a layout. setTitle fills and reveals the
 * first n tabs and makes this row their click handler. A click selects that tab, clears the others
 * and reports the new and previous positions to the listener, then records the new position for
 * the next callback.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisatia.qmppro.R;

public class StockTopLinear extends LinearLayout implements View.OnClickListener {

    private TextView mOneView, mTwoView, mThreeView, mFourView;
    /**
     * Holds -1 until the first click, so the first callback reports no previous tab.
     */
    private int prePosition = -1;
    private int nowPosition = 0;
    /**
     * Every click calls this without a null check, so it must be set before any tab can be
     * clicked.
     */
    private OnBottomNavigationItemClickListener mOnBottomNavigationItemClickListener;

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
        this.mOnBottomNavigationItemClickListener = listener;
    }

    public StockTopLinear(Context context) {
        this(context, null);
    }

    public StockTopLinear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockTopLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setTitle(String[] arr) {
        updateTitle(arr);
    }

    public void onOneClick(){
        // Reaches onClick only after setTitle has made this row the first tab's listener; before
        // that the call does nothing.
        mOneView.callOnClick();
    }

    private void updateTitle(String[] arr) {
        // Cases fall through, so a length of n fills tabs n down to 1; three titles set tabs
        // three, two and one. A length of 0 or more than 4 changes nothing.
        switch (arr.length) {
            case 4:
                mFourView.setText(arr[3]);
                mFourView.setVisibility(VISIBLE);
                mFourView.setOnClickListener(this);
            case 3:
                mThreeView.setText(arr[2]);
                mThreeView.setVisibility(VISIBLE);
                mThreeView.setOnClickListener(this);
            case 2:
                mTwoView.setText(arr[1]);
                mTwoView.setVisibility(VISIBLE);
                mTwoView.setOnClickListener(this);
            case 1:
                mOneView.setText(arr[0]);
                mOneView.setVisibility(VISIBLE);
                mOneView.setOnClickListener(this);
                break;

        }

    }

    private void initView() {
        // The inflated tabs attach directly to this layout, so the findViewById calls below search
        // its own children.
        LayoutInflater.from(getContext()).inflate(R.layout.stock_top_linear, this, true);
        mOneView = findViewById(R.id.stock_top_one);
        mTwoView = findViewById(R.id.stock_top_two);
        mThreeView = findViewById(R.id.stock_top_three);
        mFourView = findViewById(R.id.stock_top_four);
    }

    @Override
    public void onClick(View v) {
        // An unrecognised id leaves nowPosition at its previous value.
        switch (v.getId()) {
            case R.id.stock_top_one:
                nowPosition = 0;
                break;
            case R.id.stock_top_two:
                nowPosition = 1;
                break;
            case R.id.stock_top_three:
                nowPosition = 2;
                break;
            case R.id.stock_top_four:
                nowPosition = 3;
                break;
        }
        // prePosition is updated only after the callback, so the listener sees the old value.
        // Tapping the same tab twice reports equal positions.
        initState();

        mOnBottomNavigationItemClickListener.onItemSelected(nowPosition, prePosition);
        prePosition = nowPosition;

    }

    /**
     * Clears all four tabs, then selects only the one at nowPosition.
     */
    private void initState() {
        mOneView.setSelected(false);
        mTwoView.setSelected(false);
        mThreeView.setSelected(false);
        mFourView.setSelected(false);

        switch (nowPosition) {
            case 0:
                mOneView.setSelected(true);
                break;
            case 1:
                mTwoView.setSelected(true);
                break;
            case 2:
                mThreeView.setSelected(true);
                break;
            case 3:
                mFourView.setSelected(true);
                break;
        }

    }



    //定义回调接口
    public interface OnBottomNavigationItemClickListener {
        void onItemSelected(int selectedPosition, int prePosition);

    }

}
