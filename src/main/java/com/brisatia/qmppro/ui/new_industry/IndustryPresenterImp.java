/*
 * Loads the industry screen's data by posting requests through RequestManager and handing results
 * to the view. The economy data is fetched once. Hot tracks and hot industries are paged from the
 * server six at a time: each is reset by its get…Data method and advanced by its …MoreData method,
 * and the page counter is raised before the request and lowered again on failure. The visit list
 * is fetched in one request and then paged locally six at a time. Each success builds an adapter
 * with an empty view, a tap that opens AtlasDetailActivity for the item's tag, and a footer
 * flagged by whether more items remain.
 */
package com.brisatia.qmppro.ui.new_industry;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CommonRequestBean;
import com.brisatia.qmppro.common.bean.request.GetJgVisitTagListRequestBean;
import com.brisatia.qmppro.common.bean.request.HomePageHotHangyeRequestBean;
import com.brisatia.qmppro.common.bean.request.HomePageHotRacetrackRequestBean;
import com.brisatia.qmppro.common.bean.response.GetJgVisitTagListResponseBean;
import com.brisatia.qmppro.common.bean.response.HomePageHotHangyeResponseBean;
import com.brisatia.qmppro.common.bean.response.HomePageHotRacetrackResponseBean;
import com.brisatia.qmppro.common.bean.response.NewEconomicsResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.qmppro.ui.main.discover.HomeHangyeAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeRaceAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeVisitAdapter;

import java.util.List;

public class IndustryPresenterImp extends BasePresenterImpl implements IndustryContract.Presenter {
    IndustryContract.View view;
    CommonRequestBean requestBean;
    NewEconomicsResponseBean data;
    private HomePageHotRacetrackRequestBean mRaceRequestBean;//热门赛道
    private HomePageHotHangyeRequestBean mHangyeRequestBean;//热门行业
    private GetJgVisitTagListRequestBean mVisitRequestBean;
    private GetJgVisitTagListResponseBean mGetJgVisitTagListResponseBean;
    private int racePage;
    private int hangyePage;
    private int visitPage;
    private HomeVisitAdapter mHomeVisitAdapter;

    /**
     * Registers itself with the view straight away, so the view can call back as soon as it is
     * built.
     */
    public IndustryPresenterImp(IndustryContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getData() {

        getEconomics();
    }

    /**
     * Asks for page 1 with 3 items; a failure is ignored and the view keeps whatever it showed
     * before.
     */
    private void getEconomics() {
        requestBean = new CommonRequestBean();
        requestBean.setNum(3);
        requestBean.setPage(1);

        RequestManager.getInstance().post("Tag/showEconomyHangyeTupu", requestBean, new ResponseManager.ResponseListener<NewEconomicsResponseBean>(view.toString()) {

            @Override
            public void onSuccess(NewEconomicsResponseBean response) {
                view.setEconomicsData(response);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void getRaceData() {
        // Reset to 0 so that the pre-increment in getRaceMoreData requests page 1.
        racePage = 0;
        mRaceRequestBean = new HomePageHotRacetrackRequestBean();
        mRaceRequestBean.setNum(6);
        getRaceMoreData();
    }

    @Override
    public void getRaceMoreData() {
        // The progress indicator is hidden again on both success and failure.
        AppEventBus.showProgress();
        // The page is raised before the request; onFailed lowers it so a retry asks for the same
        // page again.
        mRaceRequestBean.setPage(++racePage);
        RequestManager.getInstance().post("Rank/homePageHotRacetrack", mRaceRequestBean, new ResponseManager.ResponseListener<HomePageHotRacetrackResponseBean>(view.toString()) {
            @Override
            public void onSuccess(HomePageHotRacetrackResponseBean response) {
                AppEventBus.hideProgress();
                // Each response builds a new adapter holding only that page's list.
                HomeRaceAdapter adapter = new HomeRaceAdapter(3);
                adapter.setEmptyView(R.layout.layout_no_value, view.getRaceRecyclerView());
                adapter.setNewData(response.getList());
                // The footer flag is false once the pages loaded so far cover the server count. Page 1
                // with count 10 gives 6 < 10, so true.
                if (racePage * 6 >= response.getCount()) {
                    adapter.setFooterView(view.getRaceFooterView(false));
                } else {
                    adapter.setFooterView(view.getRaceFooterView(true));
                }
                // The lambda's view parameter hides the presenter's view field, so getContext
                // comes from the tapped item.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    HomePageHotRacetrackResponseBean.ListBean item = (HomePageHotRacetrackResponseBean.ListBean) adapter1.getItem(position);
                    AtlasDetailActivity.toMe(view.getContext(), item.getTag());
                });
                view.updateRaceAdapter(adapter);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                racePage--;
            }
        });
    }

    @Override
    public void getHangyeData() {
        mHangyeRequestBean = new HomePageHotHangyeRequestBean();
        mHangyeRequestBean.setNum(6);
        // Reset to 0 so the first getHangyeMoreData call asks for page 1.
        hangyePage = 0;
        getHangyeMoreData();
    }

    @Override
    public void getHangyeMoreData() {
        AppEventBus.showProgress();
        mHangyeRequestBean.setPage(++hangyePage);
        RequestManager.getInstance().post("Rank/homePageHotHangye", mHangyeRequestBean, new ResponseManager.ResponseListener<HomePageHotHangyeResponseBean>(view.toString()) {
            @Override
            public void onSuccess(HomePageHotHangyeResponseBean response) {
                AppEventBus.hideProgress();
                HomeHangyeAdapter adapter = new HomeHangyeAdapter(3);
                adapter.setEmptyView(R.layout.layout_no_value, view.getRaceRecyclerView());
                adapter.setNewData(response.getList());
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    HomePageHotHangyeResponseBean.ListBean item = (HomePageHotHangyeResponseBean.ListBean) adapter1.getItem(position);
                    AtlasDetailActivity.toMe(view.getContext(), item.getTag());
                });
                // Same rule as for tracks: with count 13, page 2 gives 12 < 13, so true.
                if (hangyePage * 6 >= response.getCount()) {
                    adapter.setFooterView(view.getHangyeFooterView(false));
                } else {
                    adapter.setFooterView(view.getHangyeFooterView(true));
                }
                view.updateHangyeAdapter(adapter);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                hangyePage--;
            }
        });
    }

    @Override
    public void getJgVisitTagList() {
        // This one request of 20 items feeds every later page, so items beyond what it returns are
        // never shown.
        mVisitRequestBean =  new GetJgVisitTagListRequestBean();
        visitPage = 0;
        mVisitRequestBean.setNum(20);
        getJgVisitTagMoreList();
    }

    @Override
    public void getJgVisitTagMoreList() {
        AppEventBus.showProgress();
        // Page 1 goes to the server. Later pages slice the stored response and reuse the stored
        // adapter, so getAllLookList must have succeeded first.
        if (++visitPage == 1) {
            getAllLookList();
        } else {
            List<GetJgVisitTagListResponseBean.ListBean> list = mGetJgVisitTagListResponseBean.getList();
            // the server may return fewer items than requested
            int size = list.size();
            // With 14 items, page 3 is subList(min(12,14), min(18,14)), which is items 12 to 13,
            // two entries; page 4 would be subList(14,14), which is empty.
            mHomeVisitAdapter.setNewData(list.subList(Math.min((visitPage - 1) * 6, size), Math.min(visitPage * 6, size)));

            refreshVisitBottom();
        }
    }

    /**
     * On failure, the stored response and adapter keep their earlier values.
     */
    void getAllLookList() {
        RequestManager.getInstance().post("tag/getJgVisitTagList", mVisitRequestBean, new ResponseManager.ResponseListener<GetJgVisitTagListResponseBean>(view.toString()) {
            @Override
            public void onSuccess(GetJgVisitTagListResponseBean response) {
                AppEventBus.hideProgress();
                // Stored for the local paging in getJgVisitTagMoreList and for the count in
                // refreshVisitBottom.
                mGetJgVisitTagListResponseBean = response;
                mHomeVisitAdapter = new HomeVisitAdapter(3);
                mHomeVisitAdapter.setEmptyView(R.layout.layout_no_value, view.getRaceRecyclerView());

                // The first page is the first six items, or the whole list when it has six or
                // fewer.
                mHomeVisitAdapter.setNewData(response.getList().size() > 6 ? response.getList().subList(0, 6) : response.getList());
                mHomeVisitAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    GetJgVisitTagListResponseBean.ListBean item = (GetJgVisitTagListResponseBean.ListBean) adapter1.getItem(position);
                    AtlasDetailActivity.toMe(view.getContext(), item.getTag());
                });

                // The footer is set before the adapter is handed to the view.
                refreshVisitBottom();

                view.updateVisitAdapter(mHomeVisitAdapter);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void refreshVisitBottom() {
        // Hiding the indicator here covers local pages, where no request callback exists to hide
        // what getJgVisitTagMoreList showed.
        AppEventBus.hideProgress();
        // This compares against the returned count. The flag is true while items remain beyond
        // the pages shown so far.
        if (visitPage * 6 >= mGetJgVisitTagListResponseBean.getList().size()) {
            // With 14 items, page 2 gives 12 < 14, so the flag is true; page 3 gives 18 ≥ 14, so
            // it is false.
            mHomeVisitAdapter.setFooterView(view.getVisitFooterView(false));
        } else {
            mHomeVisitAdapter.setFooterView(view.getVisitFooterView(true));
        }
    }
}
