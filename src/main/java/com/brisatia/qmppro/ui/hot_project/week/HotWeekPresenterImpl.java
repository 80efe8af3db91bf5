/*
 * Loads the recent hot products for a type and shows them in a lazily built adapter. getFirstData
 * creates the adapter on first use, which also hands it to the view, then posts the request. Both
 * callbacks stop the view's refresh and set the empty-state layout, but only success replaces the
 * list. Item clicks open the item's detail through DetailUtils.
 */
package com.brisatia.qmppro.ui.hot_project.week;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.RecentHotSearchProductRequestBean;
import com.brisatia.qmppro.common.bean.response.RecentHotSearchProductResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.HashMap;

public class HotWeekPresenterImpl extends BasePresenterImpl implements HotWeekContract.Presenter {
    private HotWeekContract.View mView;
    private HotWeekAdapter mAdapter;

    public HotWeekPresenterImpl(HotWeekContract.View view) {
        mView = view;
        // Registering with the view here is what gives the fragment its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type) {
        RecentHotSearchProductRequestBean mRequestBean = new RecentHotSearchProductRequestBean();
        // The adapter is built once and reused, so later refreshes only swap its data.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean.setType(type);
        HashMap<String, Object> map = RequestParams.getInstance().getDebugParams(1);
        // Copies the request bean's fields, here the type, into the parameter map that gets
        // posted.
        GsonUtils.beanToMap(map, mRequestBean);
        RequestManager.getInstance().post("Product/recentHotSearchProduct", map, new ResponseManager.ResponseListener<RecentHotSearchProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RecentHotSearchProductResponseBean mResponseBean) {
                mView.stopRefresh(true);
                mAdapter.setNewData(mResponseBean.getList());
                // Marks the list as fully loaded, so no load-more footer asks for another page.
                mAdapter.loadMoreEnd();
                // The empty layout appears only while the adapter holds no items, for example when
                // the result list is null or empty.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                mView.stopRefresh(false);
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new HotWeekAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecentHotSearchProductResponseBean.ListBean item = (RecentHotSearchProductResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }
}
