/*
 * SwipeRefreshLayout that swallows all touch input while a refresh is running and behaves normally
 * otherwise.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public CustomSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true while refreshing consumes the event, so a new pull gesture cannot start
        // mid-refresh.
        return isRefreshing() || super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event while refreshing keeps touches from reaching the child views
        // until refreshing ends.
        return isRefreshing() || super.onInterceptTouchEvent(ev);
    }
}
