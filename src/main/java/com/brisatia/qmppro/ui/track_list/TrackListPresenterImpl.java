/*
 * Loads the tracked list page by page and toggles tracking on one row. getFirstData builds a new
 * request for 20 items of the given type, creates the adapter on first use, resets the page
 * counter and calls getMoreData. getMoreData posts the request and either replaces the list (page
 * 1) or appends to it. Any response is ignored if a newer getFirstData has replaced the request in
 * the meantime. A row tap records that row in mListBean; the toggle button's handler calls
 * trackData, which picks the product or agency endpoint by type and flips the row's isTrack when
 * the call succeeds.
 */
package com.brisatia.qmppro.ui.track_list;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTrackListRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackProductRequestBean;
import com.brisatia.qmppro.common.bean.response.GetTrackListResponseBean;
import com.brisatia.qmppro.common.bean.response.TrackProductResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class TrackListPresenterImpl extends BasePresenterImpl implements TrackListContract.Presenter {
    private TrackListContract.View mView;
    /**
     * Created once and reused across refreshes; only its data is replaced.
     */
    private TrackListAdapter mAdapter;
    /**
     * The number of the last page requested with the current request bean; a request that fails is
     * taken back.
     */
    private int page;
    private GetTrackListResponseBean.ListBean mListBean;
    private String type;
    private GetTrackListRequestBean mRequestBean;

    public TrackListPresenterImpl(TrackListContract.View trackListFragment) {
        mView = trackListFragment;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type) {
        this.type = type;
        // A fresh request object on every refresh acts as a token: callbacks from earlier requests
        // compare theirs with mRequestBean and drop their results.
        mRequestBean = new GetTrackListRequestBean();
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean.setType(type);
        mRequestBean.setNum(20);

        // Reset to 0 so the pre-increment in getMoreData asks for page 1, which the callback
        // handles as a refresh.
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new TrackListAdapter();
        // Scrolling to the end calls getMoreData with the current request, so the list continues
        // from the last refresh.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // mListBean holds the last tapped row, and trackOperation keeps the row it was sent for
            // so its callback updates that row when the response arrives.
            mListBean = (GetTrackListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), mListBean.getDetail());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The toggle's child click records the row first, because trackData reads it from
            // mListBean.
            mListBean = (GetTrackListResponseBean.ListBean) adapter.getItem(position);
            trackData();
        });

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Captured before posting: requestBean ties this call to its refresh, and requestPage
        // fixes the page number even if page changes before the reply.
        final GetTrackListRequestBean requestBean = mRequestBean;
        final int requestPage = ++page;
        requestBean.setPage(requestPage);

        RequestManager.getInstance()
                .post("Track/getTrackList", mRequestBean, new ResponseManager.ResponseListener<GetTrackListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetTrackListResponseBean params) {
                        // A newer getFirstData has replaced mRequestBean, so this reply belongs to
                        // an old refresh and is dropped.
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        // Page 1 replaces the data and ends the pull-refresh; later pages are
                        // appended.
                        if (requestPage == 1) {
                            mAdapter.setNewData(params.getList());
                            mView.stopRefresh(true);
                        } else {
                            mAdapter.addData(params.getList());
                        }

                        // A page with fewer than 20 items is treated as the last. For pages of 20,
                        // 20 and 7, the third reply calls loadMoreEnd and stops further loads. A
                        // full page of 20 keeps load-more on, so the next request may come back
                        // empty.
                        if (params.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        // Set after the data, so the empty layout appears only when the list has
                        // no rows.
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String error) {
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        if (requestPage == 1) {
                            mView.stopRefresh(false);
                        } else {
                            // Taking back the increment makes the next load-more retry the same
                            // page: if page 3 fails, page returns to 2 and the retry asks for 3
                            // again.
                            page--;
                            mAdapter.loadMoreFail();
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }

    @Override
    public void trackData() {
        // Uses the type from the last getFirstData; any value other than these two cases sends
        // nothing.
        switch (type) {
            case "product":
                TrackProductRequestBean productRequestBean = new TrackProductRequestBean();
                // A tracked row (isTrack 1) sends flag 2 and any other row sends 1.
                productRequestBean.setFlag(mListBean.getIsTrack() == 1 ? 2 : 1);
                productRequestBean.setTicket(mListBean.getTicket());
                trackOperation("Track/trackProduct", productRequestBean);
                break;
            case "agency":
                TrackAgencyRequestBean agencyRequestBean = new TrackAgencyRequestBean();
                agencyRequestBean.setFlag(mListBean.getIsTrack() == 1 ? 2 : 1);
                agencyRequestBean.setTicket(mListBean.getTicket());
                trackOperation("Track/trackAgency", agencyRequestBean);
                break;
        }
    }

    void trackOperation(String api, BaseRequestBean requestData) {
        // Captured so that a later tap, which overwrites mListBean, can't change the row this
        // response updates.
        final GetTrackListResponseBean.ListBean listBean = mListBean;
        RequestManager.getInstance().post(api, requestData, new ResponseManager.ResponseListener<TrackProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(TrackProductResponseBean params) {
                // Flips the state locally without reloading the list: 1 becomes 0, and any other
                // value becomes 1.
                listBean.setIsTrack(listBean.getIsTrack() == 1 ? 0 : 1);

                mAdapter.notifyDataSetChanged();
                mView.trackSuccess();

                // Restored so that showToast, which reads mListBean, reports on the row this
                // response was for.
                mListBean = listBean;
                showToast();
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void showToast() {
        // The value has already been flipped, so 1 here means tracking was just turned on.
        if (mListBean.getIsTrack() == 1) {
            Toast.makeText(mView.getContext(), "追踪成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mView.getContext(), "取消追踪", Toast.LENGTH_SHORT).show();
        }
    }
}
