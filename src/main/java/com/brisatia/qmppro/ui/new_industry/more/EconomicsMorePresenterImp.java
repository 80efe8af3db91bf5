/*
 * Loads paged economics data by posting a request and feeding each reply into one adapter, which
 * it creates on the first load. getData starts over at page one with a new request object. The
 * adapter's load-more callback calls getMoreData for the following pages. Both paths share page,
 * requestBean and adapter, and each callback compares its captured request with the current one
 * before touching them.
 */
package com.brisatia.qmppro.ui.new_industry.more;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CommonRequestBean;
import com.brisatia.qmppro.common.bean.response.NewEconomicsResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

public class EconomicsMorePresenterImp extends BasePresenterImpl implements EconomicsMoreContract.Presenter {
    /**
     * Holds the number of the last page requested, with 0 meaning none. getMoreData increments it
     * before sending, so the first request carries page 1.
     */
    int page = 0;
    EconomicsMoreAdapter adapter;

    CommonRequestBean requestBean;

    EconomicsMoreContract.View view;

    public EconomicsMorePresenterImp(EconomicsMoreContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getData(CommonToMeBuilder builder) {
        // A fresh object per refresh lets callbacks detect replies from older requests by
        // identity. The page size set here is also the threshold used to spot the last page.
        requestBean = new CommonRequestBean();
        requestBean.setNum(builder.getPageSize());
        page = 0;
        initAdapter();
        getMoreData();
    }

    private void initAdapter() {
        // The adapter and its listeners are built only once; later refreshes reuse them and
        // replace the data.
        if (adapter != null) {
            return;
        }
        adapter = new EconomicsMoreAdapter(R.layout.layout_adapter_economics_more);
        EconomicsMorePresenterImp self = this;
        // Load-more is attached to the view's list, so getRecyclerView must return a ready list
        // when the first getData runs.
        adapter.setOnLoadMoreListener(() -> self.getMoreData(), view.getRecyclerView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewEconomicsResponseBean.ListBean item = ((NewEconomicsResponseBean.ListBean) adapter.getData().get(position));
                AtlasDetailActivity.toMe(view.getContext(), item.getTag());
            }
        });
        view.setAdapter(adapter);
    }

    private void getMoreData() {
        // After getData page is 0, so this sends 1. Each load-more then sends the next number.
        requestBean.setPage(++page);
        final CommonRequestBean sentBean = requestBean;
        RequestManager.getInstance().post("Tag/showEconomyHangyeTupu",
                requestBean, new ResponseManager.ResponseListener<NewEconomicsResponseBean>(view.toString()) {
                    @Override
                    public void onSuccess(NewEconomicsResponseBean bean) {
                        // A reply to a request sent before the last refresh is ignored.
                        if (sentBean != requestBean) {
                            return;
                        }
                        // The first page replaces the rows and ends the pull-to-refresh, while
                        // later pages are appended.
                        if (page == 1) {
                            view.updateRefresh(true);
                            adapter.setNewData(bean.getList());
                        } else {
                            adapter.addData(bean.getList());
                        }
                        // A short page means there is no more data. For example, a page size of 20
                        // with 12 rows ends loading, while exactly 20 rows leaves load-more open.
                        if (bean.getList().size() < requestBean.getNum()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (sentBean != requestBean) {
                            return;
                        }
                        // A failed first page keeps whatever rows the adapter already holds and
                        // only marks the refresh as failed.
                        if (page == 1) {
                            view.updateRefresh(false);
                        } else {
                            // Rolling page back makes the retry ask for the same page. For
                            // example, failing on page 3 leaves page at 2, so the next load-more
                            // sends 3 again.
                            page--;
                            adapter.loadMoreFail();
                            adapter.setEnableLoadMore(true);
                        }
                        adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
                    }
                });
    }

}
