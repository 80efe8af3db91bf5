/*
 * Drives a list screen of tracked agencies or products in one of four modes chosen by the from
 * string. Server results are paged into a TrackAllAdapter, and a recommendation grid replaces the
 * list when the user tracks nothing. setArgs must run before getFirstData, because initAdapter and
 * getMoreData both switch on from and the request bean copies ticket and timeInterval.
 * getFirstData resets paging, then the adapter's load-more listener calls getMoreData for later
 * pages, and each response handler updates the adapter and the view's refresh, progress and empty
 * states. Recommendation clicks collect tickets in trackTickets for trackData to submit, and any
 * successful track or un-track reloads the list.
 */
package com.brisatia.qmppro.ui.track_all;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.GetMyTrackContentRequestBean;
import com.brisatia.qmppro.common.bean.request.RecommendRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackProductRequestBean;
import com.brisatia.qmppro.common.bean.response.GetMyTrackAgencyContentResponseBean;
import com.brisatia.qmppro.common.bean.response.GetMyTrackProductContentResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTrackAgencyContentResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTrackProductContentResponseBean;
import com.brisatia.qmppro.common.bean.response.RecommendResponseBean;
import com.brisatia.qmppro.common.bean.response.TrackProductResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackAllPresenterImpl extends BasePresenterImpl implements TrackAllContract.Presenter {
    private TrackAllContract.View mView;
    /**
     * Built once per getFirstData and reused for every page; only its page number changes between
     * requests.
     */
    private GetMyTrackContentRequestBean mRequestBean;
    /**
     * Number of the last page requested. getMoreData pre-increments it, so the first request after
     * getFirstData asks for page 1, and failed later pages decrement it so a retry asks for the
     * same page.
     */
    private int page;
    private TrackAllAdapter mAdapter;
    private String from;
    private String timeInterval;
    private String ticket;
    private String type;
    private boolean isHome;
    /**
     * Tickets of the recommendation items the user has selected. The empty adapter's click handler
     * toggles them, showEmptyView clears them, and trackData joins them into one request.
     */
    private List<String> trackTickets = new ArrayList<>();
    private RecommendRequestBean mRecommendRequestBean;
    /**
     * Last recommendation page requested, pre-incremented in getRecommendMoreData the same way
     * page is.
     */
    private int recommendPage;
    private TrackAllEmptyAdapter mEmptyAdapter;
    /**
     * Set once the recommendations wrap back to page 1 and never reset in this class. After that,
     * reloaded items get their selection restored from trackTickets.
     */
    private boolean isRecommendOver = false;

    public TrackAllPresenterImpl(TrackAllContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setArgs(String from, String timeInterval, String ticket) {
        this.from = from;
        this.timeInterval = timeInterval;
        this.ticket = ticket;
    }

    /**
     * Starts a fresh listing: page goes back to 0 and a new request bean is built before
     * getMoreData asks for page 1. The home variant asks for 3 items and stops after them, while
     * other screens ask for 20, which the response handlers treat as a full page.
     */
    @Override
    public void getFirstData(String type, boolean isHome) {
        this.isHome = isHome;
        page = 0;
        mRequestBean = new GetMyTrackContentRequestBean();
        mRequestBean.setType(type);
        this.type = type;
        mRequestBean.setNum(isHome ? 3 : 20);
        mRequestBean.setTicket(ticket);
        mRequestBean.setTimeInterval(timeInterval);
        // The adapter and its listeners are created only once; later calls, such as the reload
        // after a track change, reuse it and replace its data.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    /**
     * Restarts recommendations at page 1 with 9 items per page; both recommend handlers compare
     * the result size against this 9.
     */
    @Override
    public void getRecommendFirstData() {
        mRecommendRequestBean = new RecommendRequestBean();
        if (mEmptyAdapter == null) {
            initEmptyAdapter();
        }
        mRecommendRequestBean.setNum(9);
        recommendPage = 0;
        getRecommendMoreData();
    }

    /**
     * Builds the adapter for the recommendation grid, taking its header and footer from the view.
     */
    private void initEmptyAdapter() {
        mEmptyAdapter = new TrackAllEmptyAdapter();
        mEmptyAdapter.setHeaderView(mView.getEmptyHeaderView());
        mEmptyAdapter.setFooterView(mView.getEmptyFooterView());
        // A click flips the item's selected flag and keeps trackTickets in step, adding the ticket
        // on select and removing it on deselect; the full redraw then shows the new state.
        mEmptyAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendResponseBean.ListBean item = (RecommendResponseBean.ListBean) adapter.getItem(position);
            item.setSelected(!item.isSelected());
            if (item.isSelected()) {
                trackTickets.add(item.getTicket());
            } else {
                trackTickets.remove(item.getTicket());
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Asks for the next recommendation page. Only the two own-track modes have a recommend
     * endpoint, so the detail modes send no request.
     */
    @Override
    public void getRecommendMoreData() {
        mRecommendRequestBean.setPage(++recommendPage);
        switch (from) {
            case "track_all_from_agency":
                recommendAgency();
                break;
            case "track_all_from_product":
                recommendProduct();
                break;
        }
    }

    /**
     * Each successful page replaces the grid's data rather than appending to it.
     */
    void recommendProduct() {
        RequestManager.getInstance().post("Track/recommendProduct", mRecommendRequestBean, new ResponseManager.ResponseListener<RecommendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RecommendResponseBean result) {
                // A short page after the first means the list is exhausted, so recommendations
                // wrap to page 1 and the short page is never shown. For example, if pages 1 and 2
                // return 9 items and page 3 returns 4, the grid keeps page 2's items until page 1
                // comes back. A short first page is shown as it is.
                if (result.getList().size() < 9 && recommendPage != 1) {
                    getRecommendFirstData();
                    isRecommendOver = true;
                } else {
                    // Reloaded pages arrive as new objects without selection, so after a wrap each
                    // item is marked selected when its ticket is already in trackTickets.
                    if (isRecommendOver) {
                        for (RecommendResponseBean.ListBean item : result.getList()) {
                            item.setSelected(trackTickets.contains(item.getTicket()));
                        }
                    }
                    mEmptyAdapter.setNewData(result.getList());
                    mView.updateEmptyAdapter(mEmptyAdapter);
                }
            }

            @Override
            public void onFailed(String string) {
            }
        });
    }

    /**
     * Same wrap and selection logic as recommendProduct, against the agency endpoint.
     */
    void recommendAgency() {
        RequestManager.getInstance().post("Track/recommendAgency", mRecommendRequestBean, new ResponseManager.ResponseListener<RecommendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RecommendResponseBean result) {
                if (result.getList().size() < 9 && recommendPage != 1) {
                    getRecommendFirstData();
                    isRecommendOver = true;
                } else {
                    if (isRecommendOver) {
                        for (RecommendResponseBean.ListBean item : result.getList()) {
                            item.setSelected(trackTickets.contains(item.getTicket()));
                        }
                    }
                    mEmptyAdapter.setNewData(result.getList());
                    mView.updateEmptyAdapter(mEmptyAdapter);
                }
            }

            @Override
            public void onFailed(String string) {
            }
        });
    }

    /**
     * Own-track modes pass false to TrackAllAdapter and detail modes pass true; from must be one
     * of these four values for an adapter to exist.
     */
    private void initAdapter() {
        switch (from) {
            case "track_all_from_agency":
            case "track_all_from_product":
                mAdapter = new TrackAllAdapter(false);
                break;
            case "track_all_from_agency_detail":
            case "track_all_from_product_detail":
                mAdapter = new TrackAllAdapter(true);
                break;
        }

        // Scrolling to the end of the list calls getMoreData, which requests the next page with
        // the same request bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TrackAllBean item = (TrackAllBean) adapter.getItem(position);
            // The image and title open the item's detail page; the more button opens a bottom
            // sheet with three actions.
            switch (view.getId()) {
                case R.id.track_all_img:
                case R.id.track_all_title:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    break;
                case R.id.track_all_more:
                    BottomSheetDialog dialog = new BottomSheetDialog(mView.getContext(), R.style.CustomBottomSheet);
                    View bottomSheetView = LayoutInflater.from(mView.getContext()).inflate(R.layout.track_all_bottom_sheet, null);
                    TextView inform = bottomSheetView.findViewById(R.id.track_bottom_inform);
                    TextView unTrack = bottomSheetView.findViewById(R.id.track_bottom_un_track);
                    TextView cancel = bottomSheetView.findViewById(R.id.track_bottom_cancel);
                    inform.setOnClickListener(v -> {
                        // Opens a new TrackAllActivity in the matching detail mode for this one
                        // item, passing the mode and ticket as extras.
                        Intent intent = new Intent(mView.getContext(), TrackAllActivity.class);
                        // A detail string containing detailcom is handled as a product and
                        // anything else as an agency, both here and in the un-track action. The
                        // ticket is taken from the same detail string.
                        if (item.getDetail().contains("detailcom")) {
                            intent.putExtra("track_all_from", "track_all_from_product_detail");
                        } else {
                            intent.putExtra("track_all_from", "track_all_from_agency_detail");
                        }
                        intent.putExtra("track_all_ticket", DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                        mView.getContext().startActivity(intent);
                        dialog.dismiss();
                    });
                    // Sends flag 2 for the item's ticket to the product or agency track endpoint,
                    // whereas trackData sends flag 1; on success the list reloads through
                    // trackOperation.
                    unTrack.setOnClickListener(v -> {
                        if (item.getDetail().contains("detailcom")) {
                            TrackProductRequestBean requestBean = new TrackProductRequestBean();
                            requestBean.setFlag(2);
                            requestBean.setTicket(DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                            trackOperation("Track/trackProduct", requestBean);
                        } else {
                            TrackAgencyRequestBean requestBean = new TrackAgencyRequestBean();
                            requestBean.setFlag(2);
                            requestBean.setTicket(DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                            trackOperation("Track/trackAgency", requestBean);
                        }
                        dialog.dismiss();
                    });
                    cancel.setOnClickListener(v -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setContentView(bottomSheetView);
                    dialog.show();
                    break;
            }
        });
        // Hands the finished adapter to the view; this runs once, from the first getFirstData.
        mView.updateAdapter(mAdapter);
    }

    /**
     * Shared by un-track and trackData. On success the home variant shows progress and reruns
     * getFirstData with the saved type and isHome, while other screens re-enable pull-to-refresh
     * and start a refresh on the view. Failures change nothing.
     */
    void trackOperation(String url, BaseRequestBean requestBean) {
        RequestManager.getInstance().post(url, requestBean, new ResponseManager.ResponseListener<TrackProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(TrackProductResponseBean result) {
                if (isHome) {
                    AppEventBus.showProgress();
                    getFirstData(type, isHome);
                } else {
                    mView.enableRefresh(true);
                    mView.startRefresh();
                }
            }

            @Override
            public void onFailed(String string) {

            }
        });
    }

    /**
     * Pre-incrementing page makes the first call after getFirstData request page 1. The four modes
     * map to four endpoints, all of which read mRequestBean.
     */
    private void getMoreData() {
        mRequestBean.setPage(++page);
        switch (from) {
            case "track_all_from_agency":
                getMyTrackAgencyContent();
                break;
            case "track_all_from_product":
                getMyTrackProductContent();
                break;
            case "track_all_from_agency_detail":
                getTrackAgencyContent();
                break;
            case "track_all_from_product_detail":
                getTrackProductContent();
                break;
        }
    }

    /**
     * Submits every selected recommendation in one request. With no selection it only shows a
     * short prompt to pick an agency or a project, depending on the mode; in the detail modes
     * neither switch matches, so nothing happens.
     */
    @Override
    public void trackData() {
        if (trackTickets.size() == 0) {
            switch (from) {
                case "track_all_from_agency":
                    Toast.makeText(mView.getContext(), "请选择感兴趣的机构", Toast.LENGTH_SHORT).show();
                    break;
                case "track_all_from_product":
                    Toast.makeText(mView.getContext(), "请选择感兴趣的项目", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            // The agency request bean carries the joined tickets for both endpoints.
            TrackAgencyRequestBean requestBean = new TrackAgencyRequestBean();
            StringBuilder result = new StringBuilder();
            // Every ticket is followed by a bar, so tickets a and b become "a|b|", trailing
            // separator included.
            for (String trackTicket : trackTickets) {
                result.append(trackTicket).append("|");
            }

            requestBean.setTicket(result.toString());
            requestBean.setFlag(1);
            switch (from) {
                case "track_all_from_agency":
                    trackOperation("Track/trackAgency", requestBean);
                    break;
                case "track_all_from_product":
                    trackOperation("Track/trackProduct", requestBean);
                    break;
            }
        }
    }

    /**
     * Switches to the recommendation view. It ends the refresh, hides progress, drops earlier
     * selections, loads recommendation page 1 and turns off pull-to-refresh.
     */
    @Override
    public void showEmptyView() {
        mView.stopRefresh(true);
        AppEventBus.hideProgress();
        trackTickets.clear();
        getRecommendFirstData();
        mView.enableRefresh(false);
    }

    /**
     * Lists the user's own tracked products. An isTrack of "0" means nothing is tracked, and the
     * handler switches to recommendations instead of listing.
     */
    void getMyTrackProductContent() {
        RequestManager.getInstance().post("Track/getMyTrackProductContent", mRequestBean, new ResponseManager.ResponseListener<GetMyTrackProductContentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetMyTrackProductContentResponseBean result) {
                if (TextUtils.equals(result.getIsTrack(), "0")) {
                    showEmptyView();
                } else {
                    // The first page replaces the adapter data. If that page is non-empty and the
                    // type is empty, the handler also asks the view to check permissions.
                    if (page == 1) {
                        mView.enableRefresh(true);
                        mView.stopRefresh(true);
                        mAdapter.setNewData(result.getList());
                        if (TextUtils.isEmpty(type) && result.getList().size() != 0) {
                            mView.checkPermission();
                        }
                        empty();
                        // The home variant shows only its 3 items, so it hides progress, disables
                        // refresh and ends loading without paging further.
                        if (isHome) {
                            AppEventBus.hideProgress();
                            mView.enableRefresh(false);
                            mAdapter.loadMoreEnd(true);
                            return;
                        }
                    } else {
                        mAdapter.addData(result.getList());
                    }
                    // A page with fewer than 20 items is the last. For example, 20 items keep
                    // loading open for page 2, while 12 items end it. When a time interval is set,
                    // the adapter also gets the view's footer.
                    if (result.getList().size() < 20) {
                        if (!TextUtils.isEmpty(timeInterval)) {
                            mAdapter.loadMoreEnd(true);
                            mAdapter.setFooterView(mView.getFooterView());
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    empty();
                }
            }

            @Override
            public void onFailed(String string) {
                // A failed first page hides the progress and stops the refresh. Later pages roll
                // page back and re-enable load-more so the user can retry.
                if (page == 1) {
                    AppEventBus.hideProgress();
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                empty();
            }
        });
    }

    /**
     * Same flow as getMyTrackProductContent against the agency endpoint, except that the refresh
     * is stopped first for every successful response.
     */
    void getMyTrackAgencyContent() {
        RequestManager.getInstance().post("Track/getMyTrackAgencyContent", mRequestBean, new ResponseManager.ResponseListener<GetMyTrackAgencyContentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetMyTrackAgencyContentResponseBean result) {
                mView.stopRefresh(true);
                if (TextUtils.equals(result.getIsTrack(), "0")) {
                    showEmptyView();
                } else {
                    if (page == 1) {
                        mView.enableRefresh(true);
                        mAdapter.setNewData(result.getList());
                        if (TextUtils.isEmpty(type) && result.getList().size() != 0) {
                            mView.checkPermission();
                        }
                        empty();
                        if (isHome) {
                            AppEventBus.hideProgress();
                            mView.enableRefresh(false);
                            mAdapter.loadMoreEnd(true);
                            return;
                        }
                    } else {
                        mAdapter.addData(result.getList());
                    }
                    if (result.getList().size() < 20) {
                        if (!TextUtils.isEmpty(timeInterval)) {
                            mAdapter.loadMoreEnd(true);
                            mAdapter.setFooterView(mView.getFooterView());
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    empty();
                }
            }

            // Same failure handling as the product variant.
            @Override
            public void onFailed(String string) {
                if (page == 1) {
                    AppEventBus.hideProgress();
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                empty();
            }
        });
    }

    /**
     * Detail mode for one agency. There is no isTrack check, no home branch and no progress to
     * hide, so each page is replaced or appended, and loading ends after a page of fewer than 20.
     */
    void getTrackAgencyContent() {
        RequestManager.getInstance().post("Track/getTrackAgencyContent", mRequestBean, new ResponseManager.ResponseListener<GetTrackAgencyContentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTrackAgencyContentResponseBean result) {
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(result.getList());
                } else {
                    mAdapter.addData(result.getList());
                }
                if (result.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                empty();
            }

            // Page 1 stops the refresh as failed; later pages step page back so a retry asks for
            // the same page again.
            @Override
            public void onFailed(String string) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                empty();
            }
        });
    }

    /**
     * Same flow as getTrackAgencyContent against the product endpoint.
     */
    void getTrackProductContent() {
        RequestManager.getInstance().post("Track/getTrackProductContent", mRequestBean, new ResponseManager.ResponseListener<GetTrackProductContentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTrackProductContentResponseBean result) {
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(result.getList());
                } else {
                    mAdapter.addData(result.getList());
                }
                if (result.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                empty();
            }

            @Override
            public void onFailed(String string) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                empty();
            }
        });
    }

    /**
     * Runs after every list response to reattach the view's empty view. It also tells the view
     * whether this is the home variant with no type.
     */
    private void empty() {
        mAdapter.setEmptyView(mView.getEmptyView());
        mView.updateEmptyView(isHome && TextUtils.isEmpty(type));
    }
}
