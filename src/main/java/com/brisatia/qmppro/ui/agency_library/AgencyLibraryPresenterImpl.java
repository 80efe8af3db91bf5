/*
 * Loads a paged list of agencies, 20 rows per request, and runs an export flow that mails the
 * chosen rows as a spreadsheet. getAgencyList stores the filters in mRequestBean, resets the page
 * and calls getMoreAgencyList, which the adapter's load-more listener also calls; a response is
 * dropped once a newer bean or page has replaced it. The export flow runs in order: getUserStatus
 * fetches the remaining quota, a range dialog opens, checkoutExportCount validates the range, then
 * onCheckOutExportSuccess asks the server to email the file. The export reuses the list filters
 * and the page-1 total, so a list must have been loaded first.
 */
package com.brisatia.qmppro.ui.agency_library;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyInfoListRequestBean;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyInfoListResponseBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class AgencyLibraryPresenterImpl extends BasePresenterImpl implements AgencyLibraryContract.Presenter {

    private AgencyLibraryContract.View mView;
    //请求Bean
    private AgencyInfoListRequestBean mRequestBean;
    //Adapter
    private AgencyLibraryAdapter mAdapter;
    //当前页
    private int page;

    /**
     * Total rows reported with page 1. The chosen export range size is kept separately when the
     * export check request is built.
     */
    private int count;

    /**
     * Email typed into the export dialog; it is captured in the dialog callback and read later
     * when the mail request is built.
     */
    private String email;

    public AgencyLibraryPresenterImpl(AgencyLibraryContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        bean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", bean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {

            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> result) {
                mView.updateFilterView(result);
            }

            // Failures are ignored, so the filter view keeps whatever it showed before.
            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    public void getAgencyList(String jgType, String opentime, String area, String industryList, String tzJDList, String org_id, String country) {
        // A new bean is made on each call, and its identity is what marks older in-flight
        // responses as stale.
        mRequestBean = new AgencyInfoListRequestBean(jgType, opentime, area, industryList, tzJDList, org_id);
        mRequestBean.setCountry(country);
        // The page size of 20 must match the size check in the success callback, which decides
        // whether more pages exist.
        mRequestBean.setNum("20");
        // Reset to 0 because getMoreAgencyList increments before sending, so the first request
        // asks for page 1.
        page = 0;
        // The adapter is built once; later filter changes reuse it and replace its rows through
        // setNewData on page 1.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreAgencyList();
    }

    private void initAdapter() {
        mAdapter = new AgencyLibraryAdapter();
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            AgencyInfoListResponseBean.ListBean bean = (AgencyInfoListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        }));
        // Load-more pages with whatever mRequestBean holds at that moment.
        mAdapter.setOnLoadMoreListener(() -> getMoreAgencyList(), mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreAgencyList() {
        page++;
        mRequestBean.setPage(String.valueOf(page));
        // The page and bean are captured so the callbacks can tell whether this request is still
        // the current one.
        final int requestPage = page;
        final AgencyInfoListRequestBean requestBean = mRequestBean;
        RequestManager.getInstance().post("AgencyDetail/agencyInfoList", mRequestBean, new ResponseManager.ResponseListener<AgencyInfoListResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(AgencyInfoListResponseBean result) {
                // Example: page 3 is loading when the user changes a filter, so mRequestBean is
                // replaced and page restarts at 1; the late page-3 reply fails the identity check
                // and is discarded.
                if (requestBean != mRequestBean || requestPage != page) {
                    return;
                }
                mView.hideRefreshLayout(true);
                if (requestPage == 1) {
                    // The total is only taken from page 1 and is parsed with Integer.valueOf,
                    // which throws on a non-numeric string.
                    count = Integer.valueOf(result.getCount());
                    mAdapter.setNewData(result.getList());
                } else {
                    mAdapter.addData(result.getList());
                }
                // Fewer than 20 rows marks the last page, e.g. 13 rows ends load-more; exactly 20
                // leaves it on, and a following empty page then ends it.
                if (result.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set after every reply, so it appears whenever the adapter
                // holds no rows.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                if (requestBean != mRequestBean || requestPage != page) {
                    return;
                }
                // A first-page failure just ends the refresh as failed; a later page is rolled
                // back so the next load-more retries it, e.g. page 3 fails, page becomes 2, and
                // the retry asks for 3 again.
                if (requestPage == 1) {
                    mView.hideRefreshLayout(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    //获取用户剩余导出条数
    @Override
    public void getUserStatus() {
        GetUserStatusRequestBean bean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", bean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(GetUserStatusResponseBean result) {
                onGetUserStatusSuccess(result);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * 获取用户剩余导出条数成功
     *
     * @param result
     */
    void onGetUserStatusSuccess(GetUserStatusResponseBean result) {
        // The quota arrives as a string; zero shows an out-of-quota toast instead of the dialog.
        if (Integer.valueOf(result.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog receives the page-1 total and the remaining quota, both as strings.
            DataExportView dataExportDialog = new DataExportView(mView.getContext(), String.valueOf(count), result.getAvailable());
            dataExportDialog.setOnExportClick((sequence, begin, end) -> {
                // The range is inclusive, so begin 1 and end 50 give 50 rows.
                int rangeCount = end - begin + 1;
                email = sequence.toString();
                CheckOutExportCountRequestBean bean = new CheckOutExportCountRequestBean();
                bean.setSort(8);
                bean.setType(4);
                bean.setTagType("or");
                // The filters come from the current list request, so mRequestBean must be non-null
                // here.
                bean.setJgType(mRequestBean.getJgType());
                bean.setOpentime(mRequestBean.getOpentime());
                bean.setArea(mRequestBean.getArea());
                bean.setIndustry(mRequestBean.getIndustry());
                bean.setTzJieduan(mRequestBean.getTzJieduan());
                bean.setCount(rangeCount);
                bean.setOffset(begin);
                bean.setLength(end);
                checkoutExportCount(bean);
                // Progress stays visible until the check fails or the mail request finishes.
                AppEventBus.showProgress();
            }).show();
        }
    }

    /**
     * 检测导出条数
     */
    private void checkoutExportCount(CheckOutExportCountRequestBean bean) {
        RequestManager.getInstance().post("Export/checkoutExportCount", bean, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(CheckOutExportCountResponseBean result) {
                onCheckOutExportSuccess(result);
            }

            @Override
            public void onFailed(String message) {
                // Only failure hides progress here; on success the spinner stays up through the
                // mail request.
                AppEventBus.hideProgress();
            }
        });
    }

    void onCheckOutExportSuccess(CheckOutExportCountResponseBean result) {
        SendExcelByEmailRequestBean bean = new SendExcelByEmailRequestBean();
        // Pipe-separated list of the ten column headers sent with the mail request.
        String sb = "机构名称" + "|" +
                "简介" + "|" +
                "币种" + "|" +
                "总部地区" + "|" +
                "成立时间" + "|" +
                "机构类型" + "|" +
                "投资阶段" + "|" +
                "管理规模" + "|" +
                "项目数" + "|" +
                "进入下一轮项目数";
        bean.setColumn(sb);
        bean.setEmail(email);
        // The trade number returned by the check ties the mail request to the approved export.
        bean.setOutTradeNo(result.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail", bean, new ResponseManager.ResponseListener(mView.toString()) {

            @Override
            public void onSuccess(Object result) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }
}
