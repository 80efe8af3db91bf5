/*
 * Drives a paged high-tech company list and the data for its filters. getFirstData builds a fresh
 * request bean from either the search text or the three filters, creates the adapter once, and
 * requests page 1 through getMoreData; the adapter's load-more listener calls getMoreData again
 * for later pages. Each callback checks its captured request bean against the current one, so
 * replies for a replaced query are dropped, and page is stepped back when a later page fails. The
 * remaining methods fetch filter data: first-level and second-level tags go to the view, and the
 * region list is saved to shared preferences with an entry added at its head.
 */
package com.brisatia.qmppro.ui.high_tech;

import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.RegionListRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowHighTechCompanyRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.RegionListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowHighTechCompanyResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class HighTechPresenterImpl extends BasePresenterImpl implements HighTechContract.Presenter {

    private HighTechAdapter mAdapter;
    private HighTechContract.View mView;

    /**
     * Current query, replaced on every getFirstData call; callbacks compare against its identity
     * to discard stale replies.
     */
    private ShowHighTechCompanyRequestBean mRequestBean;
    /**
     * Last requested page number; reset to 0 before the first fetch so the pre-increment in
     * getMoreData sends 1.
     */
    private int page;

    public HighTechPresenterImpl(HighTechContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String searchValue, String area, String interval, String industry) {
        mRequestBean = new ShowHighTechCompanyRequestBean();
        mRequestBean.setNum(20);
        page = 0;
        // Search text takes precedence: when it is non-empty, industry, area and interval are not
        // set at all, so a search with an area chosen sends no area.
        if (!TextUtils.isEmpty(searchValue)) {
            mRequestBean.setSearchValue(searchValue);
        } else {
            mRequestBean.setIndustry(industry);
            mRequestBean.setArea(area);
            mRequestBean.setTimeInterval(interval);
        }
        // The adapter and its listeners are created once per presenter; later searches reuse it,
        // and page 1 of the new query replaces its data.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new HighTechAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowHighTechCompanyResponseBean.ListBean bean = (ShowHighTechCompanyResponseBean.ListBean) adapter.getItem(position);
            if (!TextUtils.isEmpty(bean.getRegisterDetail())) {
                DetailUtils.getDetailUtils().toBusinessDetail(mView.getContext(), bean.getRegisterDetail(), bean.getCompany());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowHighTechCompanyResponseBean.ListBean bean = (ShowHighTechCompanyResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.high_tech_content:
                    if (!TextUtils.isEmpty(bean.getDetail())) {
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    }
                    break;
            }
        });
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Captured so each callback can tell whether getFirstData has since replaced mRequestBean.
        final ShowHighTechCompanyRequestBean requestBean = mRequestBean;
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Product/showHighTechCompany", mRequestBean, new ResponseManager.ResponseListener<ShowHighTechCompanyResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowHighTechCompanyResponseBean bean) {
                // A reply for an earlier search's request bean no longer applies.
                if (requestBean != mRequestBean) {
                    return;
                }
                // Page 1 replaces the list and ends pull-to-refresh; later pages append to it.
                if (page == 1) {
                    mAdapter.setNewData(bean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(bean.getList());
                }

                // A page shorter than the requested 20 is taken as the last: 13 items ends
                // load-more, while 20 items allows another fetch.
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestBean != mRequestBean) {
                    return;
                }
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Undo the increment so a retried load-more asks for the same page again.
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
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        bean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", bean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> bean) {
                mView.updateFilterView(bean);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void showFocusLingyu2() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        RequestManager.getInstance().post("Tag/getTwoLevelTag", bean, new ResponseManager.ResponseListener<String>(mView.toString()) {

            @Override
            public void onSuccess(String bean) {
                mView.updateFocusLingyuView(bean);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void getRegionList() {
        RegionListRequestBean bean = new RegionListRequestBean();
        RequestManager.getInstance().post("Region/highTechRegion", bean, new ResponseManager.ResponseListener<RegionListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RegionListResponseBean bean) {
                // Inserts an extra first entry with selectedPosition -1 before the list is saved
                // as JSON under the high-tech area filter key.
                RegionListResponseBean.ListBeanX items = new RegionListResponseBean.ListBeanX();
                items.setSelectedPosition(-1);
                items.setName("全部区域");
                bean.getList().add(0, items);
                SharedPreferencesData.getSharedPreferencesData().putData("common_filter_high_tech_area", GsonUtils.beanToJson(bean));
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }
}
