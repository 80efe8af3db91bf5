// Stand-in for the banner CenterScrollListener of com.wukangjie: snaps the item nearest the middle into the middle.
package com.wukangjie.banner.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/** When a list laid out by {@link OverFlyingLayoutManager} stops, scrolls its nearest item to the middle. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof OverFlyingLayoutManager)) {
            return;
        }
        OverFlyingLayoutManager layoutManager = (OverFlyingLayoutManager) recyclerView.getLayoutManager();
        int delta = layoutManager.offsetToCenter();
        if (delta != 0) {
            if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(delta, 0);
            } else {
                recyclerView.smoothScrollBy(0, delta);
            }
        }
    }
}
