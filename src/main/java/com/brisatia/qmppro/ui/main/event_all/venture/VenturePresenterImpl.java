/*
 * Loads several home-page ranking sections and one trend chart from the server through
 * RequestManager, builds a list adapter for each section and hands it to the view. The paged
 * sections each keep a request bean and a page counter. The reset method (getRaceData,
 * getHangyeData and the like) creates the bean, sets the counter to 0 and calls the matching
 * "more" method. That method advances the counter, posts the request, and on failure steps the
 * counter back. AppEventBus.showProgress is called before most requests and hideProgress in their
 * callbacks. The visited-tags section fetches one list once and pages through it locally.
 */
package com.brisatia.qmppro.ui.main.event_all.venture;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyTrendChartRequestBean;
import com.brisatia.qmppro.common.bean.request.FaTrendChartRequestBean;
import com.brisatia.qmppro.common.bean.request.FinancingTrendRequestBean;
import com.brisatia.qmppro.common.bean.request.GetJgVisitTagListRequestBean;
import com.brisatia.qmppro.common.bean.request.HomePageHotHangyeRequestBean;
import com.brisatia.qmppro.common.bean.request.HomePageHotRacetrackRequestBean;
import com.brisatia.qmppro.common.bean.request.HomeSubscribeTagRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowTzrPersonsRequestBean;
import com.brisatia.qmppro.common.bean.request.SubscriptionProductListRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.qmppro.common.bean.response.FaTrendChartResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.common.bean.response.GetJgVisitTagListResponseBean;
import com.brisatia.qmppro.common.bean.response.HomePageHotHangyeResponseBean;
import com.brisatia.qmppro.common.bean.response.HomePageHotRacetrackResponseBean;
import com.brisatia.qmppro.common.bean.response.HomeSubscribeTagResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.qmppro.common.bean.response.SubscriptionProductListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.main.discover.DiscoverPushAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeHangyeAdapter;
import com.brisatia.qmppro.ui.main.discover.HomePersonAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeRaceAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeTagAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeVisitAdapter;
import com.brisatia.qmppro.ui.main.discover.PopularAgencyAdapter;
import com.brisatia.qmppro.ui.main.discover.PopularFAAdapter;

/**
 * Presenter for the VentureContract view. It holds no lists of its own apart from the cached
 * visited-tag response. Every section's data reaches the screen through the adapter it builds and
 * passes to the view.
 */
public class VenturePresenterImpl extends BasePresenterImpl implements VentureContract.Presenter{
    /**
     * Set once in the constructor. Every callback uses it for a Context, for the container and
     * footer views, and for the adapter update methods. Each listener is also built with its
     * string form.
     */
    private VentureContract.View mView;
    private boolean isSubscribe;
//  订阅获取产品列表
    private DiscoverPushAdapter mPushAdapter;
//  可能感兴趣的标签
    private HomeTagAdapter mTagAdapter;
//  赛道热度
    private HomePageHotRacetrackRequestBean mRaceRequestBean;
    /**
     * Page most recently requested for the race section, starting at 1. It is 0 only between
     * getRaceData and the first increment, and it is multiplied by 6 to decide whether the footer
     * is shown.
     */
    private int racePage;
//  热门行业排行
    private HomePageHotHangyeRequestBean mHangyeRequestBean;
    /**
     * Hangye page counter. It follows the same increment-before-send, decrement-on-failure rule as
     * racePage.
     */
    private int hangyePage;

    /**
     * Created by getAllLookList on its first success. Later visit pages only replace its data, so
     * it must exist before getJgVisitTagMoreList is called for page 2 or later.
     */
    private HomeVisitAdapter mHomeVisitAdapter;
    /**
     * Visit page counter. Page 1 comes from the server and later pages are sliced locally, so a
     * failure never decrements it.
     */
    private int visitPage;
    private GetJgVisitTagListRequestBean mVisitRequestBean;
    /**
     * The full list from the single visited-tag request. It is null until getAllLookList succeeds,
     * and every local page and the footer rule read their size from it.
     */
    private GetJgVisitTagListResponseBean mGetJgVisitTagListResponseBean;
    //  最受欢迎的头部机构
    private AgencyTrendChartRequestBean mAgencyRequestBean;
    /**
     * Agency page counter, multiplied by 5 (the page size) in the footer rule.
     */
    private int agencyPage;
    //  最受欢迎的财务顾问
    private FaTrendChartRequestBean mFaRequestBean;
    /**
     * Financial adviser page counter. It works the same way as agencyPage, with 5 per page.
     */
    private int faPage;

    //  活跃投资人
    private ShowTzrPersonsRequestBean mPersonRequestBean;
    /**
     * Person page counter, multiplied by 6 (the page size) in the footer rule.
     */
    private int personPage;

    /**
     * Registers itself with the view via setPresenter, so the view can call back into this
     * presenter as soon as construction returns.
     */
    public VenturePresenterImpl(VentureContract.View view){
        mView = view;
        view.setPresenter(this);
    }

    //  获取投融事件
    @Override
    public void financingTrend(String type, String timeInterval) {
        // Both callbacks hide the progress shown here. On failure, showInvestChart receives null,
        // so the view must accept a null list.
        AppEventBus.showProgress();
        FinancingTrendRequestBean financingRequestBean = new FinancingTrendRequestBean();
        financingRequestBean.setTimeInterval(timeInterval);
        financingRequestBean.setType(type);

        RequestManager.getInstance().post("Financing/financingTrend211", financingRequestBean, new ResponseManager.ResponseListener<FinancingTrendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FinancingTrendResponseBean data) {
                AppEventBus.hideProgress();
                mView.showInvestChart(data.getList());
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                mView.showInvestChart(null);
            }
        });
    }

    @Override
    public void subscriptionProductList() {
        // Always asks for the first page of 5 items with sort "1". No page counter exists for this
        // section.
        SubscriptionProductListRequestBean productRequestBean = new SubscriptionProductListRequestBean();
        productRequestBean.setSort("1");
        productRequestBean.setPage(1);
        productRequestBean.setNum(5);
        // The adapter is built only on the first call. Later calls reuse it, so updatePushAdapter
        // reaches the view once and only setNewData runs again.
        if (mPushAdapter == null){
            initPushAdapter();
        }
        RequestManager.getInstance().post("tag/subscriptionProductList", productRequestBean, new ResponseManager.ResponseListener<SubscriptionProductListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SubscriptionProductListResponseBean data) {
                // Replaces the adapter's items with the returned list. loadMoreEnd then ends
                // load-more on the adapter, since only a single page is ever requested.
                mPushAdapter.setNewData(data.getList());
                mPushAdapter.loadMoreEnd();
                AppEventBus.hideProgress();
                // Passes true only when at least one product came back. The view shows or hides
                // the push area from this flag.
                mView.updatePushView(data.getList().size() != 0);
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                mView.updatePushView(false);
            }
        });
    }

    /**
     * The click handler casts the clicked item to the product list bean and opens its detail
     * through the DetailUtils singleton with the view's Context.
     */
    private void initPushAdapter(){
        mPushAdapter = new DiscoverPushAdapter();
        mPushAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubscriptionProductListResponseBean.ListBean bean = (SubscriptionProductListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils du = DetailUtils.getDetailUtils();
            du.toDetail(mView.getContext(), bean.getDetail());
        });
        mView.updatePushAdapter(mPushAdapter);
    }

    @Override
    public void homeSubscribeTag() {
        AppEventBus.showProgress();
        HomeSubscribeTagRequestBean homeSubscribeTagRequestBean = new HomeSubscribeTagRequestBean();
        RequestManager.getInstance().post("Tag/homeSubscribeTag", homeSubscribeTagRequestBean, new ResponseManager.ResponseListener<HomeSubscribeTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(HomeSubscribeTagResponseBean data) {
                // The tag adapter is created lazily on the first success, with its empty view and
                // click handler, and given to the view once. Later successes only swap its data.
                if (mTagAdapter == null){
                    mTagAdapter = new HomeTagAdapter(3);
                    mTagAdapter.setEmptyView(mView.getHomeTagNoValueView());
                    mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
                        HomeSubscribeTagResponseBean.ListBean bean = (HomeSubscribeTagResponseBean.ListBean) adapter.getItem(position);
                        AtlasDetailActivity.toMe(mView.getContext(), bean.getTag());
                    });
                    mView.updateTagAdapter(mTagAdapter);
                }
                mTagAdapter.setNewData(data.getList());
                AppEventBus.hideProgress();
                // Passes true when the returned tag list has at least one item.
                mView.updateRightView(data.getList().size() != 0);
                // TextUtils.equals is null-safe, so a missing isSubscribe value gives false rather
                // than an exception. Only the exact string "1" gives true.
                mView.updateTagEmail(TextUtils.equals(data.getIsSubscribe(),"1"));
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void getRaceData() {
        // A new bean on every reset starts the section from page 1 with 6 items per request.
        // getRaceMoreData sets the page on this same bean.
        mRaceRequestBean = new HomePageHotRacetrackRequestBean();
        mRaceRequestBean.setNum(6);
        racePage = 0;
        getRaceMoreData();
    }

    @Override
    public void getRaceMoreData() {
        AppEventBus.showProgress();
        // The counter is advanced before the request is sent. onFailed steps it back, so a failed
        // page is asked for again. mRaceRequestBean must already exist, so getRaceData has to run
        // first.
        racePage += 1;
        mRaceRequestBean.setPage(racePage);
        RequestManager.getInstance().post("Rank/homePageHotRacetrack", mRaceRequestBean, new ResponseManager.ResponseListener<HomePageHotRacetrackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(HomePageHotRacetrackResponseBean data) {
                AppEventBus.hideProgress();
                // A fresh adapter is built for every page and handed to the view. The view
                // therefore replaces the previous page rather than appending to it, and only the
                // current page of up to 6 items is shown.
                HomeRaceAdapter adapter = new HomeRaceAdapter(3);
                // Inflates layout_no_value into the race RecyclerView when the returned list is
                // empty.
                adapter.setEmptyView(R.layout.layout_no_value,mView.getRaceRecyclerView());
                adapter.setNewData(data.getList());
                // The footer flag is false once the end of the current page reaches the total
                // count. With count 14: on page 2, 12 >= 14 is false, so the "more" footer is
                // shown. On page 3, 18 >= 14 is true, so it is hidden.
                if (racePage * 6 >= data.getCount()){
                    adapter.setFooterView(mView.getRaceFooterView(false));
                }else{
                    adapter.setFooterView(mView.getRaceFooterView(true));
                }
                // Clicking a race item opens AtlasDetailActivity for that item's tag.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    HomePageHotRacetrackResponseBean.ListBean bean = (HomePageHotRacetrackResponseBean.ListBean)adapter1.getItem(position);
                    AtlasDetailActivity.toMe(mView.getContext(),bean.getTag());
                });
                mView.updateRaceAdapter(adapter);
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                // Undoes the increment made before sending, so the next call requests the same
                // page again.
                racePage -= 1;
            }
        });
    }

    @Override
    public void getHangyeData() {
        // Same setup as getRaceData: a new bean, 6 items per page and the counter reset to 0, then
        // the first page is loaded.
        mHangyeRequestBean = new HomePageHotHangyeRequestBean();
        mHangyeRequestBean.setNum(6);
        hangyePage = 0;
        getHangyeMoreData();
    }

    @Override
    public void getHangyeMoreData() {
        AppEventBus.showProgress();
        // Advanced before sending and stepped back in onFailed. getHangyeData must run first so
        // that mHangyeRequestBean is not null.
        hangyePage += 1;
        mHangyeRequestBean.setPage(hangyePage);
        RequestManager.getInstance().post("Rank/homePageHotHangye", mHangyeRequestBean, new ResponseManager.ResponseListener<HomePageHotHangyeResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(HomePageHotHangyeResponseBean data) {
                AppEventBus.hideProgress();
                // Like the race section, each page gets its own adapter, which replaces the one
                // the view held before.
                HomeHangyeAdapter adapter = new HomeHangyeAdapter(3);
                adapter.setEmptyView(R.layout.layout_no_value,mView.getHangyeRecyclerView());
                adapter.setNewData(data.getList());
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    HomePageHotHangyeResponseBean.ListBean bean = (HomePageHotHangyeResponseBean.ListBean) adapter1.getItem(position);
                    AtlasDetailActivity.toMe(mView.getContext(),bean.getTag());
                });
                // With count 10, page 1 gives 6 >= 10, false, so the footer asking for more is
                // shown. Page 2 gives 12 >= 10, true, so it is hidden.
                if (hangyePage * 6 >= data.getCount()){
                    adapter.setFooterView(mView.getHangyeFooterView(false));
                }else{
                    adapter.setFooterView(mView.getHangyeFooterView(true));
                }
                mView.updateHangyeAdapter(adapter);
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                // Restores the counter so the failed page is requested again next time.
                hangyePage -= 1;
            }
        });
    }

    @Override
    public void getJgVisitTagList() {
        mVisitRequestBean = new GetJgVisitTagListRequestBean();
        visitPage = 0;
        // The one server request asks for 20 tags. At 6 per local page, that allows up to 4 pages.
        mVisitRequestBean.setNum(20);
        getJgVisitTagMoreList();
    }

    @Override
    public void getJgVisitTagMoreList() {
        AppEventBus.showProgress();
        visitPage += 1;
        // Only page 1 goes to the network. Later pages depend on mGetJgVisitTagListResponseBean
        // and mHomeVisitAdapter having been set by an earlier success of getAllLookList.
        if (visitPage == 1){
            getAllLookList();
        }else{
            // pages after the first are cut from the list already loaded, bounded by its size
            int size = mGetJgVisitTagListResponseBean.getList().size();
            // Both bounds are clamped to the list size. With 20 items, page 4 gives subList(18,
            // 20), two items, and page 5 gives subList(20, 20), an empty list.
            mHomeVisitAdapter.setNewData(mGetJgVisitTagListResponseBean.getList().subList(Math.min((visitPage - 1 ) * 6, size), Math.min(visitPage * 6, size)));
            refreshVisitBottom();
        }
    }

    /**
     * Posts the visited-tag request once per reset. On success it caches the whole response and
     * builds the adapter that later local pages reuse.
     */
    void getAllLookList(){
        RequestManager.getInstance().post("tag/getJgVisitTagList", mVisitRequestBean, new ResponseManager.ResponseListener<GetJgVisitTagListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetJgVisitTagListResponseBean data) {
                AppEventBus.hideProgress();
                mGetJgVisitTagListResponseBean = data;
                mHomeVisitAdapter = new HomeVisitAdapter(3);
                mHomeVisitAdapter.setEmptyView(R.layout.layout_no_value,mView.getHangyeRecyclerView());
                // Shows at most the first 6 items. A list of 6 or fewer is passed as is.
                mHomeVisitAdapter.setNewData(data.getList().size() > 6 ? data.getList().subList(0,6):data.getList());
                mHomeVisitAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    GetJgVisitTagListResponseBean.ListBean bean = (GetJgVisitTagListResponseBean.ListBean) adapter1.getItem(position);
                    AtlasDetailActivity.toMe(mView.getContext(),bean.getTag());
                });
                // The footer is set before the adapter reaches the view, so the view gets it
                // complete.
                refreshVisitBottom();
                mView.updateVisitAdapter(mHomeVisitAdapter);
            }

            @Override
            public void onFailed(String error) {
                // Only progress is hidden on failure. The cached response and adapter stay as they
                // were, or null on the first load.
                AppEventBus.hideProgress();
            }
        });
    }

    private void refreshVisitBottom(){
        // Local pages never reach a network callback. This call closes the progress that
        // getJgVisitTagMoreList opened for them.
        AppEventBus.hideProgress();
        // The bound is the length of the loaded list. With 6 per page and 20 loaded items, pages
        // 1 to 3 show the "more" footer, because 6, 12 and 18 are less than 20. From page 4 on it
        // is hidden, because 24 is not less than 20.
        if (visitPage * 6 >= mGetJgVisitTagListResponseBean.getList().size()) {
            mHomeVisitAdapter.setFooterView(mView.getVisitFooterView(false));
        }else{
            mHomeVisitAdapter.setFooterView(mView.getVisitFooterView(true));
        }
    }

    @Override
    public void getPopularAgency() {
        agencyPage = 0;
        // A new bean with 5 items per page. The counter was reset just before, so
        // getAgencyMoreData requests page 1.
        mAgencyRequestBean = new AgencyTrendChartRequestBean();
        mAgencyRequestBean.setNum(5);
        getAgencyMoreData();
    }

    @Override
    public void getAgencyMoreData() {
        AppEventBus.showProgress();
        // Advanced before the request and decremented in onFailed, so the counter always matches
        // the last page that succeeded or is in flight.
        agencyPage += 1;
        mAgencyRequestBean.setPage(agencyPage);
        RequestManager.getInstance().post("Institutional/agencyTrendChart", mAgencyRequestBean, new ResponseManager.ResponseListener<AgencyTrendChartResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyTrendChartResponseBean data) {
                AppEventBus.hideProgress();
                // The adapter is built with the current page number. A new adapter per page
                // replaces the previous one in the view.
                PopularAgencyAdapter adapter = new PopularAgencyAdapter(agencyPage);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    AgencyTrendChartResponseBean.ListBean bean = (AgencyTrendChartResponseBean.ListBean )adapter1.getItem(position);
                    DetailUtils du = DetailUtils.getDetailUtils();
                    du.toDetail(mView.getContext(),bean.getDetail());
                });
                adapter.setHeaderView(mView.getAgencyHeaderView());
                // The adapter reaches the view before its footer and data are set. Both are then
                // applied to the instance the view already holds.
                mView.updatePopularAgencyAdapter(adapter);
                // Same footer rule with 5 per page. With count 12: page 2 gives 10 >= 12, false, so
                // the footer is shown. Page 3 gives 15 >= 12, true, so it is hidden.
                if (agencyPage * 5 >= data.getCount()){
                    adapter.setFooterView(mView.getAgencyFooterView(false));
                }else{
                    adapter.setFooterView(mView.getAgencyFooterView(true));
                }
                // Trims the list to 5 items even if the server returns more, matching the 5 used
                // in the footer rule.
                adapter.setNewData(data.getList().size() > 5 ? data.getList().subList(0,5) : data.getList());
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                // Steps back the page so that a retry asks for the same page.
                agencyPage -= 1;
            }
        });
    }

    @Override
    public void getPopularFa() {
        faPage = 0;
        // A new FA bean with 5 items per page, reset together with faPage before the first page is
        // loaded.
        mFaRequestBean = new FaTrendChartRequestBean();
        mFaRequestBean.setNum(5);
        getFaMoreData();
    }

    @Override
    public void getFaMoreData() {
        AppEventBus.showProgress();
        faPage += 1;
        mFaRequestBean.setPage(faPage);
        RequestManager.getInstance().post("Institutional/faTrendChart", mFaRequestBean, new ResponseManager.ResponseListener<FaTrendChartResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FaTrendChartResponseBean data) {
                AppEventBus.hideProgress();
                // Mirrors the agency flow: a new adapter per page, built with the page number, and
                // items open through DetailUtils.
                PopularFAAdapter adapter = new PopularFAAdapter(faPage);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    FaTrendChartResponseBean.ListBean bean = (FaTrendChartResponseBean.ListBean)adapter1.getItem(position);
                    DetailUtils du = DetailUtils.getDetailUtils();
                    du.toDetail(mView.getContext(),bean.getDetail());
                });
                adapter.setHeaderView(mView.getAgencyHeaderView());
                mView.updatePopularFaAdapter(adapter);
                // With count 7, page 1 gives 5 >= 7, false, so the footer is shown. Page 2 gives
                // 10 >= 7, true, so it is hidden.
                if (faPage * 5 >= data.getCount()){
                    adapter.setFooterView(mView.getFaFooterView(false));
                }else{
                    adapter.setFooterView(mView.getFaFooterView(true));
                }
                // At most 5 items are shown per page, even if the response holds more.
                adapter.setNewData(data.getList().size() > 5 ? data.getList().subList(0,5) : data.getList());
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                // Undoes the increment so the failed page is requested again.
                faPage -= 1;
            }
        });
    }

    @Override
    public void getPersonDataList() {
        personPage = 0;
        // A new person bean with 6 items per page. getPersonDataMoreList then requests page 1.
        mPersonRequestBean = new ShowTzrPersonsRequestBean();
        mPersonRequestBean.setNum(6);
        getPersonDataMoreList();
    }
    @Override
    public void getPersonDataMoreList() {
        AppEventBus.showProgress();
        // Incremented before sending and decremented in onFailed. mPersonRequestBean must already
        // exist, so getPersonDataList has to run first.
        personPage += 1;
        mPersonRequestBean.setPage(personPage);
        RequestManager.getInstance().post("Person/personDataList",mPersonRequestBean,new ResponseManager.ResponseListener<ShowTzrPersonsResponseBean>(mView.toString()){

            @Override
            public void onSuccess(ShowTzrPersonsResponseBean data) {
                AppEventBus.hideProgress();
                HomePersonAdapter adapter = new HomePersonAdapter();
                adapter.setEmptyView(R.layout.layout_no_value,mView.getActiveRecyclerView());
                // Trims the list to 6 items, the same page size used in the footer rule below.
                adapter.setNewData(data.getList().size() > 6 ? data.getList().subList(0,6) : data.getList());
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    ShowTzrPersonsResponseBean.ListBean bean = (ShowTzrPersonsResponseBean.ListBean) adapter1.getItem(position);
                    // Opens PersonDetailActivity with the item's id under the "detail" extra,
                    // started from the view's Context.
                    Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
                    intent.putExtra("detail",bean.getId());
                    mView.getContext().startActivity(intent);
                });
                // With count 15, page 2 gives 12 >= 15, false, so the footer is shown. Page 3
                // gives 18 >= 15, true, so it is hidden.
                if (personPage * 6 >= data.getCount()){
                    adapter.setFooterView(mView.getPersonFooterView(false));
                }else{
                    adapter.setFooterView(mView.getPersonFooterView(true));
                }
                mView.updatePersonAdapter(adapter);
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                // Restores the counter after a failed request so the same page is requested next
                // time.
                personPage -= 1;
            }
        });
    }
}
