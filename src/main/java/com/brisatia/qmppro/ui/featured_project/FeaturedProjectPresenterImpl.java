/*
 * Loads graded products page by page for the fragment and fills in the filter options.
 * getFirstData starts a new query with a fresh request bean and page counter, then getMoreData
 * sends each page, and the adapter's load-more callback drives the later pages. Each response
 * compares its captured request bean with the current one, so results from a query replaced by a
 * later refresh are dropped.
 */
package com.brisatia.qmppro.ui.featured_project;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowProductGradeRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowProductGradeResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class FeaturedProjectPresenterImpl extends BasePresenterImpl implements FeaturedProjectContract.Presenter {
    private FeaturedProjectContract.View mView;
    private FeaturedProjectAdapter mAdapter;

    /**
     * The identity of this bean marks the current query; getFirstData replaces it so older
     * callbacks can tell they are stale.
     */
    private ShowProductGradeRequestBean mRequestBean;

    /**
     * Number of the last page requested; it is 0 until the first send, which makes it 1.
     */
    private int page;

    public FeaturedProjectPresenterImpl(FeaturedProjectContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag, String grade) {
        mRequestBean = new ShowProductGradeRequestBean();
        mRequestBean.setProductGrade(grade);
        mRequestBean.setTag(tag);
        // A page size of 20 matches the size check in onSuccess that decides whether more pages
        // exist.
        mRequestBean.setNum(20);
        page = 0;
        // The adapter is created once and kept; later refreshes replace its data instead.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean,
                new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> bean) {
                mView.updateFilterData(bean);
            }

            @Override
            public void onFailed(String code) {
            }
        });
    }

    private void initAdapter() {
        mAdapter = new FeaturedProjectAdapter();
        // 加载更多监听
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowProductGradeResponseBean.ListBean bean = (ShowProductGradeResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });

        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // The counter is incremented before sending, so a refresh asks for page 1 and the next
        // load-more asks for page 2.
        mRequestBean.setPage(++page);
        final ShowProductGradeRequestBean requestBean = mRequestBean;
        RequestManager.getInstance().post("Product/showProductGrade", mRequestBean,
            new ResponseManager.ResponseListener<ShowProductGradeResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(ShowProductGradeResponseBean bean) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // The first page replaces the list and ends the pull refresh; later pages are
                // appended.
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(bean.getList());
                } else {
                    mAdapter.addData(bean.getList());
                }
                // A page shorter than 20, for example 7 items, means the end was reached, so
                // load-more is marked as ended.
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String code) {
                if (requestBean != mRequestBean) {
                    return;
                }
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // A failed later page rolls the counter back: if page 3 fails, page becomes 2
                    // and the next load-more asks for 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

}
