package com.brisatia.qmppro.ui.copy_right.book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CopyrightListRequestBean;
import com.brisatia.qmppro.common.bean.response.CopyrightListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class CopyBookPresenterImpl extends BasePresenterImpl implements CopyBookContract.Presenter {

    private CopyBookContract.View mView;
    /**
     * The identity of this object marks the current load; getFirstData replaces it on every
     * refresh.
     */
    private CopyrightListRequestBean mRequestBean;
    /**
     * Last page requested for the current request bean; 0 means none has been sent yet.
     */
    private int page;
    private CopyBookAdapter mAdapter;

    public CopyBookPresenterImpl(CopyBookContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String ticket) {
        mRequestBean = new CopyrightListRequestBean();
        mRequestBean.setTicket(ticket);
        mRequestBean.setNum(20);
        page = 0;

        // The adapter and its load-more listener are created only once; later refreshes reuse them
        // and replace rows via setNewData.
        if(mAdapter == null){
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new CopyBookAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        }, mView.getRecyclerView());

        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData sets page to 0, the first call sends page 1 and the
        // next sends page 2.
        final int requestPage = ++page;
        final CopyrightListRequestBean requestBean = mRequestBean;
        mRequestBean.setPage(requestPage);

        RequestManager.getInstance().post("CompanyDetail/copyrightList", mRequestBean, new ResponseManager.ResponseListener<CopyrightListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CopyrightListResponseBean responseBean) {
                // Example: a refresh while page 3 is in flight replaces mRequestBean, so when page
                // 3 returns its captured bean differs and its rows are not added to the new list.
                if (requestBean != mRequestBean) {
                    return;
                }
                // Page 1 replaces all rows and ends the refresh indicator; later pages append.
                if (requestPage == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(responseBean.getList());
                } else {
                    mAdapter.addData(responseBean.getList());
                }
                // A short page means the list is finished. With num 20, a page of 13 calls
                // loadMoreEnd so scrolling stops requesting. A full 20 keeps load-more open even
                // if the next page comes back empty.
                if (responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errorMessage) {
                if (requestBean != mRequestBean) {
                    return;
                }
                mView.stopRefresh(false);
                // A failed page 2 or later rolls page back by one, so the next load-more asks for
                // the same page again.
                if (requestPage > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
