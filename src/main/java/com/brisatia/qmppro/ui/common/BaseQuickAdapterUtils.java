/*
 * Static helpers that feed a page result or a failure into a BaseQuickAdapter. Each one hides the
 * progress indicator first and shows a no-value empty view when a first page has nothing.
 */
package com.brisatia.qmppro.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.data.AppEventBus;

import java.util.List;

public final class BaseQuickAdapterUtils {
    public static void onSuccess(RecyclerView recyclerView, BaseQuickAdapter adapter, List datas, int curPage) {
        // Treats the list as complete fixed data, with load-more disabled and a page size of 20.
        onSuccess(recyclerView, adapter, datas, true,false, curPage, 20);
    }

    public static void onSuccess(RecyclerView recyclerView, BaseQuickAdapter adapter, List datas, boolean enable, int curPage) {
        onSuccess(recyclerView, adapter, datas, true, enable, curPage, 20);
    }

    public static void onSuccess(RecyclerView recyclerView, BaseQuickAdapter adapter, List datas, boolean isFixedData, boolean enable, int curPage, int pageSize) {
        AppEventBus.hideProgress();
        // Fixed data replaces the whole list in one step and ends loading, passing enable on to
        // loadMoreEnd.
        if (isFixedData) {
            if (datas == null || datas.size() == 0) {
                adapter.setEmptyView(R.layout.layout_no_value, recyclerView);
            }
            adapter.setNewData(datas);
            adapter.loadMoreEnd(enable);
        } else {
            if (curPage == 1) {
                if (datas == null || datas.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_value, recyclerView);
                }
                adapter.setNewData(datas);
            } else if (datas != null) {
                adapter.addData(datas);
            }
            // Fewer rows than pageSize marks the last page: 7 of 20 ends loading, while 20 of 20
            // allows another request.
            if (datas == null || datas.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }


    public static final int onFail(RecyclerView recyclerView, BaseQuickAdapter adapter, int curPage) {
        AppEventBus.hideProgress();
        if (curPage == 1) {
            adapter.setEmptyView(R.layout.layout_no_value, recyclerView);
        }
        // Only the local copy is decremented, so callers must store the returned page. For
        // example, 3 returns 2, and the next increment retries page 3.
        curPage--;
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        return curPage;
    }
}
