/*
 * Loads one paged list of operating-risk records for a company into the view's RecyclerView,
 * choosing the endpoint and adapter by the title string given at start. getFirstData stores the id
 * and title, builds a request for 20 rows per page and calls getMoreData. getMoreData advances the
 * shared page counter, creates the adapter for that title on first use and posts to the matching
 * CompanyDetail endpoint. Each adapter calls getMoreData back as its load-more listener, so
 * scrolling drives later pages through the same path. Each response is checked against the page it
 * was sent for: page 1 replaces rows and ends the refresh, later pages append, a short page ends
 * loading, and a failed later page rolls the counter back so it can be retried.
 */
package com.brisatia.qmppro.ui.operating_risk;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowCompanyBusinessRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyAbnormalResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyChuZhiResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyCourtAnnouncementResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyCreditChinaResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyDishonestResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyKtannouncementResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyLawSuitResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyPunishmentResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowConsumptionRestrictionResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

/**
 * Presenter that binds itself to the view on construction and keeps one request bean, one page
 * counter and one title for the current list; only the adapter matching the title is ever created,
 * the other eight stay null.
 */
public class OperatingRiskPresenterImpl extends BasePresenterImpl implements OperatingRiskContract.Presenter {
    /**
     * View that supplies the RecyclerView, receives each adapter once it is built, and has its
     * refresh state ended after every page-1 response.
     */
    private OperatingRiskContract.View mView;
    /**
     * Request reused for every page: the id and row count are set once in getFirstData, and only
     * the page number changes between calls.
     */
    private ShowCompanyBusinessRequestBean mRequestBean;
    /**
     * Last page requested, starting at 1; getFirstData resets it to 0 so the first increment in
     * getMoreData yields 1. Responses for any other page are dropped.
     */
    private int page;
    /**
     * Selects which of the nine endpoint and adapter pairs getMoreData uses; compared by exact
     * string match in the switch.
     */
    private String title;
    /**
     * One adapter per risk list, each built lazily by its init method the first time its title is
     * loaded and then kept for later pages and refreshes.
     */
    private RiskKtAnnouncementAdapter mRiskKtAnnouncementAdapter;
    private RiskCompanyLawSuitAdapter mRiskCompanyLawSuitAdapter;
    private RiskCourtAnnouncementAdapter mRiskCourtAnnouncementAdapter;
    private RiskCompanyDishonestAdapter mRiskCompanyDishonestAdapter;
    private RiskCompanyChuZhiAdapter mRiskCompanyChuZhiAdapter;
    private RiskCompanyAbnormalAdapter mRiskCompanyAbnormalAdapter;
    private RiskPunishmentAdapter mRiskPunishmentAdapter;
    private RiskCreditChinaAdapter mRiskCreditChinaAdapter;
    private RiskConsumptionRestrictionAdapter mRiskConsumptionRestrictionAdapter;


    /**
     * Registers this presenter with the view at once, so the view can call getFirstData as soon as
     * the constructor returns.
     */
    public OperatingRiskPresenterImpl(OperatingRiskContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);

    }

    /**
     * Starts or restarts the list: a fresh request bean holds the id and a size of 20, and page
     * goes back to 0. Because page changes, any response still in flight for an earlier page fails
     * its requestPage check and is ignored. Must run before getMoreData, which relies on
     * mRequestBean and title being set here.
     */
    @Override
    public void getFirstData(String id, String title) {
        this.title = title;
        mRequestBean = new ShowCompanyBusinessRequestBean();
        mRequestBean.setTicket(id);
        // Row count per page; the callbacks compare each result with the same 20 to decide whether
        // more pages exist, so both values must change together.
        mRequestBean.setNum(20);
        // Set to 0, not 1, because getMoreData increments before sending; the first request
        // therefore asks for page 1.
        page = 0;
        getMoreData();
    }

    /**
     * Requests the next page for the current title; called once by getFirstData and afterwards by
     * the adapter's load-more listener when the list is scrolled to its end.
     */
    @Override
    public void getMoreData() {
        // Pre-increment writes the new page into the shared request before the post, so the
        // request and the page field always agree; e.g. after page 2 loads, the next call sends
        // page 3. A title matching no case still advances page but sends nothing.
        mRequestBean.setPage(++page);
        // Switch on a String compares with equals, so the title must match one of these literals
        // exactly, including case and whitespace.
        switch (title) {
            case "\u5f00\u5ead\u516c\u544a":
                // Adapter is created only on the first page for this title; a refresh reuses the
                // existing adapter, so the listener and view binding are not registered twice.
                if (mRiskKtAnnouncementAdapter == null) {
                    initRiskKtAnnouncementAdapter();
                }
                showCompanyKtannouncement();
                break;
            case "\u6cd5\u5f8b\u8bc9\u8bbc":
                if (mRiskCompanyLawSuitAdapter == null) {
                    initRiskCompanyLawSuitAdapter();
                }
                showCompanyLawSuit();
                break;
            case "\u6cd5\u9662\u516c\u544a":
                if (mRiskCourtAnnouncementAdapter == null) {
                    initRiskCourtAnnouncementAdapter();
                }
                showCompanyCourtAnnouncement();
                break;
            case "\u80a1\u6743\u51fa\u8d28":
                if (mRiskCompanyChuZhiAdapter == null) {
                    initRiskCompanyChuZhiAdapter();
                }
                showCompanyChuZhi();
                break;
            case "\u5931\u4fe1\u4fe1\u606f":
                if (mRiskCompanyDishonestAdapter == null) {
                    initRiskCompanyDishonestAdapter();
                }
                showCompanyDishonest();
                break;
            case "\u7ecf\u8425\u5f02\u5e38":
                if (mRiskCompanyAbnormalAdapter == null) {
                    initRiskCompanyAbnormalAdapter();
                }
                showCompanyAbnormal();
                break;
            case "\u5de5\u5546\u5c40":
                if (mRiskPunishmentAdapter == null) {
                    initRiskPunishmentAdapter();
                }
                showCompanyPunishment();
                break;
            case "\u4fe1\u7528\u4e2d\u56fd":
                if (mRiskCreditChinaAdapter == null) {
                    initRiskCreditChinaAdapter();
                }
                showCompanyCreditChina();
                break;
            case "\u9650\u5236\u6d88\u8d39\u4ee4":
                if (mRiskConsumptionRestrictionAdapter == null) {
                    initRiskConsumptionRestrictionAdapter();
                }
                showConsumptionRestriction();
                break;
        }
    }

    /**
     * Each init method follows the same order: construct the adapter, attach getMoreData as its
     * load-more listener on the view's RecyclerView, then pass it to the view's matching update
     * method.
     */
    private void initRiskCreditChinaAdapter() {
        mRiskCreditChinaAdapter = new RiskCreditChinaAdapter();
        // The method reference keeps this presenter as the load-more callback, so each
        // scroll-triggered load re-enters getMoreData and uses the current page and title.
        mRiskCreditChinaAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskCreditChinaAdapter(mRiskCreditChinaAdapter);
    }

    /**
     * Adapter for the list behind the Punishment endpoint; wired the same way as the others.
     */
    private void initRiskPunishmentAdapter() {
        mRiskPunishmentAdapter = new RiskPunishmentAdapter();
        mRiskPunishmentAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskPunishmentAdapter(mRiskPunishmentAdapter);
    }

    /**
     * Adapter for the consumption-restriction list, handed to the view through its own update
     * method.
     */
    private void initRiskConsumptionRestrictionAdapter() {
        mRiskConsumptionRestrictionAdapter = new RiskConsumptionRestrictionAdapter();
        mRiskConsumptionRestrictionAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskConsumptionRestrictionAdapter(mRiskConsumptionRestrictionAdapter);
    }

    /**
     * Adapter for the ChuZhi list, used by showCompanyChuZhi.
     */
    private void initRiskCompanyChuZhiAdapter() {
        mRiskCompanyChuZhiAdapter = new RiskCompanyChuZhiAdapter();
        mRiskCompanyChuZhiAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskCompanyChuZhiAdapter(mRiskCompanyChuZhiAdapter);
    }

    /**
     * Adapter for the Abnormal list, used by showCompanyAbnormal.
     */
    private void initRiskCompanyAbnormalAdapter() {
        mRiskCompanyAbnormalAdapter = new RiskCompanyAbnormalAdapter();
        mRiskCompanyAbnormalAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskCompanyAbnormalAdapter(mRiskCompanyAbnormalAdapter);
    }

    /**
     * Adapter for the Dishonest list, used by showCompanyDishonest.
     */
    private void initRiskCompanyDishonestAdapter() {
        mRiskCompanyDishonestAdapter = new RiskCompanyDishonestAdapter();
        mRiskCompanyDishonestAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskCompanyDishonestAdapter(mRiskCompanyDishonestAdapter);
    }

    /**
     * Adapter for the court-announcement list, used by showCompanyCourtAnnouncement.
     */
    private void initRiskCourtAnnouncementAdapter() {
        mRiskCourtAnnouncementAdapter = new RiskCourtAnnouncementAdapter();
        mRiskCourtAnnouncementAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskCourtAnnouncementAdapter(mRiskCourtAnnouncementAdapter);
    }

    /**
     * Adapter for the LawSuit list, used by showCompanyLawSuit.
     */
    private void initRiskCompanyLawSuitAdapter() {
        mRiskCompanyLawSuitAdapter = new RiskCompanyLawSuitAdapter();
        mRiskCompanyLawSuitAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateRiskCompanyLawSuitAdapter(mRiskCompanyLawSuitAdapter);
    }

    /**
     * Adapter for the Kt announcement list; note the view method here is
     * updateKtAnnouncementAdapter, without the Risk prefix the other update methods use.
     */
    private void initRiskKtAnnouncementAdapter() {
        mRiskKtAnnouncementAdapter = new RiskKtAnnouncementAdapter();
        mRiskKtAnnouncementAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateKtAnnouncementAdapter(mRiskKtAnnouncementAdapter);
    }

    /**
     * Posts the current request to the Kt announcement endpoint and applies the result to its
     * adapter. The other eight show methods repeat this exact flow with their own endpoint,
     * response type and adapter.
     */
    void showCompanyKtannouncement() {
        // Captures the page this request is for; the callbacks run later and compare it with the
        // live field to drop answers that a newer load or a restart has overtaken, e.g. page 3 in
        // flight, user refreshes so page becomes 1, the late page-3 reply sees 3 != 1 and returns.
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyKtannouncement", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyKtannouncementResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyKtannouncementResponseBean responseBean) {
                if (requestPage != page) return;
                // Page 1 comes from getFirstData, so it ends the view's refresh as successful and
                // replaces the adapter's rows through setNewData; later pages go through addData
                // and keep the rows already shown.
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskKtAnnouncementAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskKtAnnouncementAdapter.addData(responseBean.getList());
                }
                // A page shorter than the requested 20 is taken as the last one: 7 rows calls
                // loadMoreEnd, while exactly 20 calls loadMoreComplete so the next scroll requests
                // another page, which may come back empty.
                if (responseBean.getList().size() < 20) {
                    mRiskKtAnnouncementAdapter.loadMoreEnd();
                } else {
                    mRiskKtAnnouncementAdapter.loadMoreComplete();
                }
                // The layout_no_value empty view is set on the RecyclerView after every response,
                // success or failure.
                mRiskKtAnnouncementAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            // On failure the stale-page check comes first, so an outdated error cannot change the
            // counter or the refresh state.
            @Override
            public void onFailed(String error) {
                if (requestPage != page) return;
                // A failed first page only ends the refresh with false; page stays at 1 and a new
                // getFirstData call is needed to try again.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls the counter back so the retry asks for the same page: page 3 fails,
                    // page returns to 2, the next getMoreData sends 3 again.
                    page--;
                    mRiskKtAnnouncementAdapter.loadMoreFail();
                    // Load-more is switched back on after loadMoreFail so the user can trigger
                    // that retry from the list's end.
                    mRiskKtAnnouncementAdapter.setEnableLoadMore(true);
                }
                mRiskKtAnnouncementAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * Same flow as showCompanyKtannouncement, posting to CompanyDetail/showCompanyLawSuit and
     * filling the LawSuit adapter.
     */
    void showCompanyLawSuit() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyLawSuit", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyLawSuitResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyLawSuitResponseBean responseBean) {
                // Ignores a reply whose page no longer matches the counter, as in every callback
                // here.
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskCompanyLawSuitAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskCompanyLawSuitAdapter.addData(responseBean.getList());
                }
                // Fewer than 20 rows ends paging for this list.
                if (responseBean.getList().size() < 20) {
                    mRiskCompanyLawSuitAdapter.loadMoreEnd();
                } else {
                    mRiskCompanyLawSuitAdapter.loadMoreComplete();
                }
                mRiskCompanyLawSuitAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                // The page-1 and later-page branches mirror the Kt handler: refresh stops with
                // false on page 1, otherwise the page is rolled back and load-more re-enabled.
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);

                } else {
                    page--;
                    mRiskCompanyLawSuitAdapter.loadMoreFail();
                    mRiskCompanyLawSuitAdapter.setEnableLoadMore(true);

                }
                mRiskCompanyLawSuitAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * Court-announcement variant of the same flow, posting to
     * CompanyDetail/showCompanyCourtAnnouncement.
     */
    void showCompanyCourtAnnouncement() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyCourtAnnouncement", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyCourtAnnouncementResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyCourtAnnouncementResponseBean responseBean) {
                if (requestPage != page) return;
                // Page 1 replaces the court-announcement rows and ends the refresh; any later page
                // appends.
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskCourtAnnouncementAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskCourtAnnouncementAdapter.addData(responseBean.getList());
                }
                // Twenty rows keeps paging open, anything fewer ends it.
                if (responseBean.getList().size() < 20) {
                    mRiskCourtAnnouncementAdapter.loadMoreEnd();
                } else {
                    mRiskCourtAnnouncementAdapter.loadMoreComplete();
                }
                mRiskCourtAnnouncementAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Undoing the increment keeps page equal to the last page that loaded.
                    page--;
                    mRiskCourtAnnouncementAdapter.loadMoreFail();
                    mRiskCourtAnnouncementAdapter.setEnableLoadMore(true);
                }
                mRiskCourtAnnouncementAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * ChuZhi variant of the flow, posting to CompanyDetail/showCompanyChuZhi with the shared
     * request bean.
     */
    void showCompanyChuZhi() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyChuZhi", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyChuZhiResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyChuZhiResponseBean responseBean) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskCompanyChuZhiAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskCompanyChuZhiAdapter.addData(responseBean.getList());
                }
                // A short ChuZhi page stops further load-more requests.
                if (responseBean.getList().size() < 20) {
                    mRiskCompanyChuZhiAdapter.loadMoreEnd();
                } else {
                    mRiskCompanyChuZhiAdapter.loadMoreComplete();
                }
                mRiskCompanyChuZhiAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override

            public void onFailed(String error) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Failed later ChuZhi page is rolled back so the same number is sent on retry.
                    page--;
                    mRiskCompanyChuZhiAdapter.loadMoreFail();
                    mRiskCompanyChuZhiAdapter.setEnableLoadMore(true);
                }
                mRiskCompanyChuZhiAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * Dishonest variant, posting to CompanyDetail/showCompanyDishonest.
     */
    void showCompanyDishonest() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyDishonest", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyDishonestResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyDishonestResponseBean responseBean) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskCompanyDishonestAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskCompanyDishonestAdapter.addData(responseBean.getList());
                }
                // Short page marks the Dishonest list as complete.
                if (responseBean.getList().size() < 20) {
                    mRiskCompanyDishonestAdapter.loadMoreEnd();
                } else {
                    mRiskCompanyDishonestAdapter.loadMoreComplete();
                }
                mRiskCompanyDishonestAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rollback plus re-enabled load-more gives the user a retry of the failed
                    // page.
                    page--;
                    mRiskCompanyDishonestAdapter.loadMoreFail();
                    mRiskCompanyDishonestAdapter.setEnableLoadMore(true);
                }
                mRiskCompanyDishonestAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * Abnormal variant, posting to CompanyDetail/showCompanyAbnormal.
     */
    void showCompanyAbnormal() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyAbnormal", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyAbnormalResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyAbnormalResponseBean responseBean) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskCompanyAbnormalAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskCompanyAbnormalAdapter.addData(responseBean.getList());
                }
                // Fewer than 20 Abnormal rows ends paging.
                if (responseBean.getList().size() < 20) {
                    mRiskCompanyAbnormalAdapter.loadMoreEnd();
                } else {
                    mRiskCompanyAbnormalAdapter.loadMoreComplete();
                }
                mRiskCompanyAbnormalAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Failed later page returns the counter to the last page that loaded.
                    page--;
                    mRiskCompanyAbnormalAdapter.loadMoreFail();
                    mRiskCompanyAbnormalAdapter.setEnableLoadMore(true);
                }
                mRiskCompanyAbnormalAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

            }
        });
    }

    /**
     * Punishment variant, posting to CompanyDetail/showCompanyPunishment and filling
     * mRiskPunishmentAdapter.
     */
    void showCompanyPunishment() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyPunishment", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyPunishmentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyPunishmentResponseBean responseBean) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskPunishmentAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskPunishmentAdapter.addData(responseBean.getList());
                }
                // Short page ends paging for the punishment list.
                if (responseBean.getList().size() < 20) {
                    mRiskPunishmentAdapter.loadMoreEnd();
                } else {
                    mRiskPunishmentAdapter.loadMoreComplete();
                }
                mRiskPunishmentAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Counter rollback so the retry repeats this page number.
                    page--;
                    mRiskPunishmentAdapter.loadMoreFail();
                    mRiskPunishmentAdapter.setEnableLoadMore(true);
                }
                mRiskPunishmentAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * CreditChina variant, posting to CompanyDetail/showCompanyCreditChina.
     */
    void showCompanyCreditChina() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showCompanyCreditChina", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyCreditChinaResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyCreditChinaResponseBean responseBean) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskCreditChinaAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskCreditChinaAdapter.addData(responseBean.getList());
                }
                // Twenty rows keeps load-more active; fewer marks the end.
                if (responseBean.getList().size() < 20) {
                    mRiskCreditChinaAdapter.loadMoreEnd();
                } else {
                    mRiskCreditChinaAdapter.loadMoreComplete();
                }
                mRiskCreditChinaAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rollback keeps the counter on the last page that loaded.
                    page--;
                    mRiskCreditChinaAdapter.loadMoreFail();
                    mRiskCreditChinaAdapter.setEnableLoadMore(true);
                }
                mRiskCreditChinaAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * Consumption-restriction variant, posting to CompanyDetail/showConsumptionRestriction; unlike
     * the other endpoints its path has no Company segment after show.
     */
    void showConsumptionRestriction() {
        final int requestPage = page;
        RequestManager.getInstance().post("CompanyDetail/showConsumptionRestriction", mRequestBean, new ResponseManager.ResponseListener<ShowConsumptionRestrictionResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowConsumptionRestrictionResponseBean responseBean) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(true);
                    mRiskConsumptionRestrictionAdapter.setNewData(responseBean.getList());
                } else {
                    mRiskConsumptionRestrictionAdapter.addData(responseBean.getList());
                }
                // Short page ends paging for the consumption-restriction list.
                if (responseBean.getList().size() < 20) {
                    mRiskConsumptionRestrictionAdapter.loadMoreEnd();
                } else {
                    mRiskConsumptionRestrictionAdapter.loadMoreComplete();
                }
                mRiskConsumptionRestrictionAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestPage != page) return;
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Failed later page is rolled back and load-more re-enabled so scrolling can
                    // retry it.
                    page--;
                    mRiskConsumptionRestrictionAdapter.loadMoreFail();
                    mRiskConsumptionRestrictionAdapter.setEnableLoadMore(true);
                }
                // Empty view is applied after failures too, so the RecyclerView keeps it whether
                // or not any page has loaded.
                mRiskConsumptionRestrictionAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
