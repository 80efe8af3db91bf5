/*
 * Declares the two halves of the tag-product list screen. The presenter loads the first page for a
 * tag, type and sort order; the view exposes refresh control, its list and its header, and accepts
 * the adapter the presenter builds.
 */
package com.brisatia.qmppro.ui.tag_product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface TagProductContract {
    interface Presenter extends BasePresenter {
        // 获取第一页数据
        void getFirstData(String tag, String type, int sort);
    }

    interface View extends BaseView<Presenter> {
        // 开始刷新
        void startRefresh();

        // 结束刷新
        void stopRefresh(boolean isSuccess);

        // 更新adapter
        void updateAdapter(TagProductAdapter adapter);

        // 获取RecyclerView
        RecyclerView getRecyclerView();

        // 获取HeaderView
        android.view.View getHeaderView();
    }
}
