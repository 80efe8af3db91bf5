/*
 * Defines the view and presenter pair for the tracked list. The view exposes refresh control, its
 * RecyclerView and a way to set the adapter. The presenter loads pages and toggles tracking for
 * the selected row.
 */
package com.brisatia.qmppro.ui.track_list;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface TrackListContract {
  interface View extends BaseView<Presenter> {
    /**
     * 开始刷新
     */
    void startRefresh();

    /**
     * 结束刷新
     *
     * @param b 刷新请求成功 - true
     */
    void stopRefresh(boolean b);

    /** 获取 RecyclerView */
    RecyclerView getRecyclerView();

    /**
     * 更新 adapter
     */
    void updateAdapter(TrackListAdapter adapter);

    /**
     * 追踪、取消追踪成功
     */
    void trackSuccess();
  }

  interface Presenter extends BasePresenter {
    /**
     * 获取第一页数据
     */
    void getFirstData(String type);

    /**
     * 获取更多数据 / 滑动加载 / 加载下一页
     */
    void getMoreData();

    /**
     * Takes no arguments and acts on the row the presenter last recorded from a click, so a row
     * must have been selected first.
     */
    void trackData();
  }
}
