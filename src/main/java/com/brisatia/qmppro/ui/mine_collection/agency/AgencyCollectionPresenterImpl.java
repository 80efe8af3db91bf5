/*
 * Loads the user's followed agencies page by page from "UserFollow/showFollowAgency" into
 * AgencyCollectionAdapter and toggles follow state through "common/commonFocus". getFirstData
 * builds a fresh request with a page size of 20, creates the adapter on its first call only, and
 * resets page so getMoreData's pre-increment asks for page 1. Response callbacks branch on page:
 * page 1 replaces the list and ends the pull refresh, while later pages append. The adapter's
 * child-click listener stores the tapped row in mListBean before calling commonFocus, which reads
 * it.
 */
package com.brisatia.qmppro.ui.mine_collection.agency;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowFollowAgencyRequestBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowFollowAgencyResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class AgencyCollectionPresenterImpl extends BasePresenterImpl implements AgencyCollectionContract.Presenter {

    private AgencyCollectionContract.View mView;
    private AgencyCollectionAdapter mAdapter;
    /**
     * Row last tapped on its follow toggle; it is null until the first such tap.
     */
    private ShowFollowAgencyResponseBean.ListBean mListBean;
    private ShowFollowAgencyRequestBean mRequestBean;
    /**
     * Last page number requested: 0 after a reset, 1 for the first request.
     */
    private int page;

    public AgencyCollectionPresenterImpl(AgencyCollectionContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        mRequestBean = new ShowFollowAgencyRequestBean();
        // The page size of 20 must match the threshold in onSuccess that decides whether more
        // pages exist.
        mRequestBean.setNum(20);
        // Later refreshes reuse the same adapter and listeners instead of installing a new
        // adapter.
        if (mAdapter == null) {
            initAdapter();
        }
        // Reset to 0 so the pre-increment in getMoreData sends page 1.
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AgencyCollectionAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row is kept in mListBean because commonFocus reads it, and its callback
            // flips the row that was tapped for that request.
            mListBean = (ShowFollowAgencyResponseBean.ListBean) adapter.getItem(position);
            if (view.getId() == R.id.discover_child_item_focus) {
                commonFocus();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowFollowAgencyResponseBean.ListBean item = (ShowFollowAgencyResponseBean.ListBean) adapter.getItem(position);
            // A row tap opens the detail screen built from that row's detail value.
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment: the first call after getFirstData sends 1, the next sends 2.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("UserFollow/showFollowAgency", mRequestBean
                , new ResponseManager.ResponseListener<ShowFollowAgencyResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(ShowFollowAgencyResponseBean responseBean) {
                        if (page == 1) {
                            mView.stopRefresh(true);
                            mAdapter.setNewData(responseBean.getList());
                        } else {
                            mAdapter.addData(responseBean.getList());
                        }
                        // A short page is taken as the last one. Thirteen rows calls loadMoreEnd,
                        // while exactly 20 calls loadMoreComplete, so one more page can be asked
                        // for.
                        if (responseBean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Set after every response so the adapter has the no-value layout to show
                        // whenever it holds no rows.
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String failureMessage) {
                        // A failed first page only ends the refresh with false. A failed later
                        // page rolls page back so a retry sends the same number: page 3 fails,
                        // page becomes 2, and the next call sends 3 again.
                        if (page == 1) {
                            if (page == 1) {
                                mView.stopRefresh(false);
                            } else {
                                --page;
                                mAdapter.loadMoreFail();
                                mAdapter.setEnableLoadMore(true);
                            }
                        } else {
                            --page;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }

    @Override
    public void commonFocus() {
        // The local copy ties the callback to this request's row even if another toggle is tapped
        // before the response.
        final ShowFollowAgencyResponseBean.ListBean listBean = mListBean;
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setType("jigou");
        requestBean.setProject(mListBean.getName());
        requestBean.setTicket(DetailUtils.getDetailUtils().getTicket(mListBean.getDetail()));
        // workFlow is 0 when the row's isFocus is 1 and 1 otherwise, so the request carries the
        // inverse of the current state.
        requestBean.setWorkFlow(Integer.valueOf(mListBean.getIsFocus()) == 1 ? 0 : 1);
        RequestManager.getInstance().post("common/commonFocus", requestBean
                , new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CommonFocusResponseBean responseBean) {
                        // The progress indicator is hidden on both success and failure.
                        AppEventBus.hideProgress();
                        // The row is flipped locally instead of reloading: "1" becomes "0", and
                        // any other value becomes "1". Then the whole list is redrawn.
                        listBean.setIsFocus(Integer.valueOf(listBean.getIsFocus()) == 1 ? "0" : "1");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String failureMessage) {
                        // On failure the row keeps its previous follow state.
                        AppEventBus.hideProgress();
                    }
                });
    }
}
