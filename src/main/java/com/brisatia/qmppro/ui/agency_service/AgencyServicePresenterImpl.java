/*
 * Drives a paged, filterable list of agency firms. getFirstData builds a fresh request from the
 * filter values, creates the adapter once and requests page 1, and load-more requests later pages
 * through the same getMoreData path. The current request bean and the page counter are shared
 * state. Each response first checks that it still belongs to the current bean before it touches
 * the adapter. The other methods fetch filter data: industry tags and second-level tags go to the
 * view, while the region list is cached in shared preferences with an extra leading entry.
 */
package com.brisatia.qmppro.ui.agency_service;

import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyServiceRequestBean;
import com.brisatia.qmppro.common.bean.request.RegionListRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyServiceResponseBean;
import com.brisatia.qmppro.common.bean.response.RegionListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class AgencyServicePresenterImpl extends BasePresenterImpl implements AgencyServiceContract.Presenter {

    private AgencyServiceContract.View mView;
    /**
     * Created on the first getFirstData and kept for later searches, so its listeners are set only
     * once.
     */
    private AgencyServiceAdapter mAdapter;

    /**
     * The request of the current search; replacing it marks every in-flight response for the old
     * search as stale.
     */
    private AgencyServiceRequestBean mRequestBean;
    /**
     * Last page number requested; getMoreData increments it before sending, so 0 means nothing has
     * been requested yet for this search.
     */
    private int page;

    public AgencyServicePresenterImpl(AgencyServiceContract.View mView) {
        this.mView = mView;

        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type, String brokerName, String area, String timeInterval, String industry) {
        // A new bean rather than a changed old one, so the identity check in getMoreData can tell
        // old responses apart.
        mRequestBean = new AgencyServiceRequestBean();
        page = 0;
        mRequestBean.setIndustry(industry);
        // Page size 20; getMoreData compares each result size against the same number to detect
        // the last page.
        mRequestBean.setNum(20);
        mRequestBean.setTimeInterval(timeInterval);
        mRequestBean.setType(type);
        mRequestBean.setBrokerName(brokerName);
        mRequestBean.setArea(area);
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AgencyServiceAdapter();
        // Item taps open the company detail only when the row has a company value; the empty first
        // argument is passed as is.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgencyServiceResponseBean.ListBean data = (AgencyServiceResponseBean.ListBean) adapter.getItem(position);
            if (!TextUtils.isEmpty(data.getCompany())) {
                DetailUtils.getDetailUtils().toBusinessDetail(mView.getContext(), "", data.getCompany());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AgencyServiceResponseBean.ListBean data = (AgencyServiceResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.high_tech_content:
                    if (!TextUtils.isEmpty(data.getDetail())) {
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), data.getDetail());
                    }
                    break;
                default:
                    break;
            }
        });
        // Load-more scrolling re-enters getMoreData, which reuses the current mRequestBean and the
        // next page number.
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreData();
        }, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Captured locally so the callbacks compare against the bean and page that were current
        // when this request was sent.
        final AgencyServiceRequestBean requestBean = mRequestBean;
        // Pre-increment: after getFirstData resets page to 0, the first call sends page 1, the
        // next sends 2, and so on.
        final int requestPage = ++page;
        requestBean.setPage(requestPage);
        RequestManager.getInstance().post("MediumAgency/getFirmCompanyList", requestBean, new ResponseManager.ResponseListener<AgencyServiceResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyServiceResponseBean response) {
                // Responses to a search that getFirstData has since replaced are dropped.
                if (requestBean != mRequestBean) {
                    return;
                }
                // Page 1 replaces the list and ends the pull-to-refresh; later pages append.
                if (requestPage == 1) {
                    mAdapter.setNewData(response.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(response.getList());
                }
                // A short page ends paging: 20 items keep load-more enabled, while 13 items call
                // loadMoreEnd so no further page is requested.
                if (response.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // A failed first page only stops the refresh as failed; page stays at 1.
                if (requestPage == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls the counter back so the retry asks for the same page: a failure on
                    // page 3 leaves page at 2, and the next load-more sends 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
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

            // Failures are ignored; the filter view keeps whatever it showed before.
            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void showFocusLingyu2() {
        // The response is taken as a raw string and handed to the view unparsed.
        RequestManager.getInstance().post("Tag/getTwoLevelTag", new ShowUserHangyeRequestBean(), new ResponseManager.ResponseListener<String>(mView.toString()) {
            @Override
            public void onSuccess(String response) {
                mView.updateFocusLingyuView(response);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void getRegionList() {
        RegionListRequestBean requestBean = new RegionListRequestBean();
        RequestManager.getInstance().post("Region/brokerListRegion", requestBean, new ResponseManager.ResponseListener<RegionListResponseBean>(mView.toString()){
            @Override
            public void onSuccess(RegionListResponseBean response) {
                // Prepends an entry with selectedPosition -1 and a fixed name before caching, so
                // the cached list always starts with it.
                RegionListResponseBean.ListBeanX listBeanX = new RegionListResponseBean.ListBeanX();
                listBeanX.setSelectedPosition(-1);
                listBeanX.setName("全部区域");
                response.getList().add(0, listBeanX);
                // The list is only cached as JSON under this preference key; the view is not
                // updated here.
                SharedPreferencesData.getSharedPreferencesData().putData("common_filter_agency_service_area", GsonUtils.beanToJson(response));
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
