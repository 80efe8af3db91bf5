package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * MainActivity's bottom bar with its five tabs; the position of a tab is its item id. Selecting a
 * tab tells the listener the new and the old position.
 */
public class CommonBottomNavigation extends BottomNavigationView {

    /**
     * The tab titles, in MainActivity's order.
     */
    private static final String[] TITLES = {"首页", "事件", "资讯", "发现", "我的"};

    private OnBottomNavigationItemClickListener mListener;
    private int mCurrentPosition = 0;

    public CommonBottomNavigation(Context context) {
        this(context, null);
    }

    public CommonBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < TITLES.length; i++) {
            getMenu().add(Menu.NONE, i, i, TITLES[i]);
        }
        setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        // The icons show their own colours (see addSelectImageList).
        setItemIconTintList(null);
        setOnItemSelectedListener(item -> {
            int oldPosition = mCurrentPosition;
            mCurrentPosition = item.getItemId();
            if (mListener != null) {
                mListener.onItemUnselected(oldPosition);
                mListener.onItemSelected(item, mCurrentPosition, oldPosition);
            }
            return true;
        });
        setOnItemReselectedListener(item -> {
            if (mListener != null) {
                mListener.onItemReselected(item.getItemId());
            }
        });
    }

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Icons per tab: selected[i] while tab i is selected, normal[i] otherwise.
     */
    public void addSelectImageList(int[] selected, int[] normal) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size() && i < selected.length && i < normal.length; i++) {
            StateListDrawable icon = new StateListDrawable();
            icon.addState(new int[]{android.R.attr.state_checked}, ContextCompat.getDrawable(getContext(), selected[i]));
            icon.addState(new int[]{}, ContextCompat.getDrawable(getContext(), normal[i]));
            menu.getItem(i).setIcon(icon);
        }
    }

    /**
     * Selects this tab as a tap would; the listener hears a reselection when it already is.
     */
    public void setCurrentItem(int position) {
        setSelectedItemId(position);
    }

    public interface OnBottomNavigationItemClickListener {
        void onItemSelected(MenuItem item, int newPosition, int oldPosition);

        void onItemUnselected(int oldPosition);

        void onItemReselected(int position);
    }
}
