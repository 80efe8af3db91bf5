/*
 * Presents a paged, filterable list of projects, exports the current filter's results by email,
 * and loads the option lists used by the filter UI. getFirstProduct turns the filter selections
 * into mRequestBean and resets paging. getMoreProduct then fetches successive pages of 20 into the
 * adapter, and the adapter's load-more callback calls it again. The export flow chains
 * getUserStatus, a range dialog, checkoutExportCount and sendExcelByEmail, passing state through
 * the email and count fields. Export reads mRequestBean, so the list must have been loaded with
 * getFirstProduct before getMoreProduct or an export runs.
 */
package com.brisatia.qmppro.ui.project_librrary;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductListRequestBean;
import com.brisatia.qmppro.common.bean.request.RegionListRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductListResponseBean;
import com.brisatia.qmppro.common.bean.response.RegionListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectLibraryPresenterImpl extends BasePresenterImpl implements ProjectLibraryContract.Presenter {
    /**
     * Number of the last page requested. Zero means no page has been requested since the last
     * reset, so the first getMoreProduct call asks for page 1.
     */
    private int page = 0;
    private ProjectLibraryAdapter mAdapter;
    ProjectLibraryContract.View mView;
    /**
     * Current filter request, replaced on every getFirstProduct call. Callbacks compare its
     * identity to discard responses from an older filter, and the export request copies its filter
     * values.
     */
    private ProductListRequestBean mRequestBean;
    /**
     * Set by the export dialog's click handler and read later by onCheckOutExportSuccess as the
     * address the spreadsheet is sent to.
     */
    private String email;
    /**
     * Total result count from the latest accepted list response. It appears in the header and is
     * passed to the export dialog as the number of exportable rows.
     */
    private int count;

    public ProjectLibraryPresenterImpl(ProjectLibraryContract.View view) {
        this.mView = view;
        // Registers this presenter with the view so the view can call it back.
        view.setPresenter(this);
    }

    @Override
    public void getFirstProduct(String launch, String lingyu, String quyu, String rongzi) {
        page = 0;
        // The adapter is built once and reused across filter changes; later calls only replace its
        // data.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean = new ProductListRequestBean();
        mRequestBean.setLunci(launch);
        mRequestBean.setNum("20");
        mRequestBean.setTag(lingyu);
        // An empty region or the literal 全部区域 clears the country. Otherwise the country is 国外 when
        // the text contains it and 国内 otherwise, so "A" gives country 国内 and area "A".
        if (TextUtils.isEmpty(quyu) || TextUtils.equals(quyu, "全部区域")) {
            mRequestBean.setCountry("");
        } else {
            mRequestBean.setCountry(quyu.contains("国外") ? "国外" : "国内");
            if (quyu.contains("全部区域")) {
                mRequestBean.setArea("");
            } else if (quyu.contains("国外地区")) {
                // Strips the 国外地区 prefix with or without its separator: "国外地区|A" gives area "A",
                // and plain "国外地区" gives an empty area.
                mRequestBean.setArea(quyu.replace("国外地区|", "").replace("国外地区", ""));
            } else {
                mRequestBean.setArea(quyu);
            }
        }
        mRequestBean.setTimeInterval(rongzi);
        // Sort "13" is used only when all four filters are empty strings. A null argument
        // concatenates as "null", so that case takes the empty sort.
        if (TextUtils.isEmpty(launch + lingyu + quyu + rongzi)) {
            mRequestBean.setSort("13");
        } else {
            mRequestBean.setSort("");
        }
        mRequestBean.setTagType("or");
        getMoreProduct();
    }

    private void initAdapter() {
        mAdapter = new ProjectLibraryAdapter();
        // Scrolling to the end calls getMoreProduct, which advances the page counter before
        // posting.
        mAdapter.setOnLoadMoreListener(this::getMoreProduct, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @CheckLogin
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductListResponseBean.ListBean item = (ProductListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                // The detail screen receives only the tapped item's detail value under the
                // "detail" key.
                intent.putExtra("detail", item.getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreProduct() {
        // The request and page are captured locally so each callback can tell whether it still
        // belongs to the current filter and which page it answered.
        final ProductListRequestBean requestBean = mRequestBean;
        // Pre-increment: after a reset, page goes from 0 to 1, and each later call asks for the
        // next page.
        final int requestPage = ++page;
        requestBean.setPage(requestPage);
        RequestManager.getInstance().post("Product/productList", requestBean,
                new ResponseManager.ResponseListener<ProductListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ProductListResponseBean responseBean) {
                        // A newer getFirstProduct replaced mRequestBean, so this response belongs
                        // to an old filter and must not overwrite the list, count or paging.
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        // The count is refreshed on every page, so the header and export dialog
                        // use the server's latest total.
                        count = Integer.parseInt(responseBean.getCount());
                        // Page 1 replaces the data and header and ends the pull-to-refresh. Later
                        // pages append to the data.
                        if (requestPage == 1) {
                            // With no filter at all, the header shows a fixed label instead of the
                            // count.
                            if (TextUtils.isEmpty(mRequestBean.getLunci() + mRequestBean.getTag() + mRequestBean.getArea()
                                    + mRequestBean.getCountry() + mRequestBean.getTimeInterval())) {
                                mAdapter.setHeaderView(mView.getHeaderView("40万+项目数据"));
                            } else {
                                mAdapter.setHeaderView(mView.getHeaderView("共" + count + "项目数据"));
                            }
                            mAdapter.setNewData(responseBean.getList());
                            mView.stopRefresh(true);
                        } else {
                            mAdapter.addData(responseBean.getList());
                        }
                        // A page shorter than the requested 20 marks the end. For example, with a
                        // total of 45, the pages hold 20, 20 and 5, and the third stops further
                        // load-more calls.
                        if (responseBean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The empty view is set after every response, so an empty result shows the
                        // no-value layout.
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String message) {
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        if (requestPage == 1) {
                            mView.stopRefresh(false);
                        } else {
                            // Rolling the counter back makes the next load-more request the same
                            // page again. A failure on page 3 leaves page at 2, so the retry asks
                            // for 3.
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
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean,
                new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
                    @Override
                    public void onSuccess(List<ShowUserHangyeResponseBean> responseBeans) {
                        // The fetched first-level tags go straight to the view's filter. Failures
                        // are ignored, so the filter keeps its previous contents.
                        mView.updateFilterView(responseBeans);
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    @Override
    public void showFocusLingyu2() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        RequestManager.getInstance().post("Tag/getTwoLevelTag", requestBean,
                new ResponseManager.ResponseListener<String>(mView.toString()) {
                    @Override
                    public void onSuccess(String responseBeans) {
                        // The second-level tags are passed to the view as the raw response string,
                        // with no parsing here.
                        mView.updateFocusLingyuView(responseBeans);
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    @Override
    public void getUserStatus() {
        GetUserStatusRequestBean requestBean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", requestBean,
                new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetUserStatusResponseBean responseBean) {
                        onGetUserStatusSuccess(responseBean);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    void onGetUserStatusSuccess(GetUserStatusResponseBean responseBean) {
        // An available value of 0 means no exports remain, and the user only gets a message. Any
        // other value opens the range dialog, which shows the list total and the available amount.
        int mType = Integer.valueOf(responseBean.getAvailable());
        if (mType == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            DataExportView exportView = new DataExportView(mView.getContext(), String.valueOf(count), responseBean.getAvailable());
            exportView.setOnExportClick(((emailText, start, end) -> {
                // The range is inclusive at both ends, so start 1 and end 20 gives 20 rows.
                int rangeCount = end - start + 1;
                this.email = emailText.toString();
                CheckOutExportCountRequestBean requestBean1 = new CheckOutExportCountRequestBean();
                requestBean1.setSort(11);
                requestBean1.setType(1);
                requestBean1.setTagType("or");
                requestBean1.setTag(mRequestBean.getTag());
                requestBean1.setLunci(mRequestBean.getLunci());
                // The list filters its region by country and area, so the export sends those.
                requestBean1.setRegion(mRequestBean.getCountry());
                requestBean1.setArea(mRequestBean.getArea());
                requestBean1.setCount(rangeCount);
                requestBean1.setOffset(start);
                requestBean1.setLength(end);
                // The progress indicator is hidden when this request fails. On success it stays up
                // until the email step finishes.
                checkoutExportCount(requestBean1);
                AppEventBus.showProgress();
            })).show();
        }
    }

    private void checkoutExportCount(CheckOutExportCountRequestBean requestBean) {
        RequestManager.getInstance().post("Export/checkoutExportCount", requestBean,
                new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CheckOutExportCountResponseBean responseBean) {
                        onCheckOutExportSuccess(responseBean);
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    void onCheckOutExportSuccess(CheckOutExportCountResponseBean responseBean) {
        SendExcelByEmailRequestBean requestBean = new SendExcelByEmailRequestBean();
        // A fixed, pipe-separated list of column titles for the spreadsheet.
        requestBean.setColumn("项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|融资历史|注册资金|简介");
        requestBean.setEmail(email);
        // The trade number returned by the checkout links the email request to the export that was
        // just approved.
        requestBean.setOutTradeNo(responseBean.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail", requestBean,
                new ResponseManager.ResponseListener(mView.toString()) {
                    @Override
                    public void onSuccess(Object responseBean) {
                        // The progress indicator is hidden on both outcomes, ending the chain
                        // started in the dialog's click handler.
                        AppEventBus.hideProgress();
                        Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    @Override
    public void getRegionList() {
        RegionListRequestBean requestBean = new RegionListRequestBean();
        RequestManager.getInstance().post("Region/regionList", requestBean,
                new ResponseManager.ResponseListener<RegionListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(RegionListResponseBean responseBean) {
                        // A synthetic "all regions" entry with two children is inserted at index 0
                        // with selected position -1, so the filter UI lists it first with nothing
                        // selected.
                        RegionListResponseBean.ListBeanX allRegion = new RegionListResponseBean.ListBeanX();
                        allRegion.setSelectedPosition(-1);
                        List<RegionListResponseBean.ListBeanX.ListBean> innerRegion = new ArrayList<>();
                        RegionListResponseBean.ListBeanX.ListBean tmpBean1 = new RegionListResponseBean.ListBeanX.ListBean();
                        tmpBean1.setName("全部国内");
                        RegionListResponseBean.ListBeanX.ListBean tmpBean2 = new RegionListResponseBean.ListBeanX.ListBean();
                        tmpBean2.setName("全部国外");
                        innerRegion.add(tmpBean1);
                        innerRegion.add(tmpBean2);
                        allRegion.setList(innerRegion);
                        allRegion.setName("全部区域");
                        responseBean.getList().add(0, allRegion);

                        // The augmented region list is stored as JSON under the
                        // common_filter_project_area key for the filter UI. When the request
                        // fails, nothing is stored and any earlier value stays.
                        SharedPreferencesData.getSharedPreferencesData().putData("common_filter_project_area", GsonUtils.beanToJson(responseBean));
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }
}
