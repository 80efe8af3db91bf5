/*
 * Drives the FA list. getFaList builds one parameter map with the filters and a page size of 20,
 * resets the page, creates the adapter on first use, and requests page one. The adapter's
 * load-more listener then calls getMoreFaList with the same map. Each reply is checked against the
 * current page, so only the latest request updates the list. showUserHangye separately fetches the
 * field options for the view's filter.
 */
package com.brisatia.qmppro.ui.fa_library;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyFAInfoListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the FA library: pages through the financial advisers 20 at a time with the
 * filters of the last getFaList, and fetches the industries its filter offers.
 */
public class FALibraryPresenterImpl extends BasePresenterImpl implements FALibraryContract.Presenter {

    private FALibraryContract.View mView;
    private FaLibraryAdapter mAdapter;
    /**
     * Shared by the first and later pages; only "page" changes between them. It stays null until
     * the first getFaList.
     */
    private HashMap<String, Object> mParams;
    /**
     * Number of the last page requested; 0 means none since the last reset.
     */
    private int page;

    public FALibraryPresenterImpl(FALibraryContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> response) {
                mView.updateFilterView(response);
            }

            // A failed fetch leaves the filter's field options as they were.
            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    public void getFaList(String tag, String lunci, String city, String agency) {
        // Each call starts again from page 1 with these filters; load-more keeps them.
        mParams = RequestParams.getInstance().getParams();
        mParams.put("tag", tag);
        mParams.put("lunci", lunci);
        mParams.put("city", city);
        mParams.put("agency", agency);
        // Kept equal to the page size 20 passed to BaseQuickAdapterUtils.onSuccess below.
        mParams.put("num", "20");
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreFaList();
    }

    private void initAdapter() {
        mAdapter = new FaLibraryAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgencyFAInfoListResponseBean.ListBean bean = (AgencyFAInfoListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });
        // Load-more is wired only here, after getFaList has filled mParams, so getMoreFaList never
        // runs with a null map.
        mAdapter.setOnLoadMoreListener(this::getMoreFaList, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreFaList() {
        final int requestPage = ++page;
        mParams.put("page", String.valueOf(requestPage));
        RequestManager.getInstance().post("AgencyDetail/agencyFAInfoList", mParams, new ResponseManager.ResponseListener<AgencyFAInfoListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyFAInfoListResponseBean response) {
                // Drops replies from superseded requests. For example, if a refresh resets the
                // page and requests page 1 while page 3 is loading, the page 3 reply arrives with
                // requestPage 3 against page 1 and is ignored.
                if (requestPage != page) {
                    return;
                }
                mView.stopRefresh(true);
                // Page 1 replaces the rows (or shows the empty view), later pages append.
                BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, response.getList(), false, false, page, 20);
            }

            @Override
            public void onFailed(String message) {
                if (requestPage != page) {
                    return;
                }
                mView.stopRefresh(false);
                // page takes whatever onFail returns, and the next load-more request number
                // follows from it.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }
}
