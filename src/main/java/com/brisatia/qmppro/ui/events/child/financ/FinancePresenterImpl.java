/*
 * Drives one screen's paged financing list, its industry tag bar and an export-by-email flow.
 * getFirstData resets the page and builds the list adapter once. getMoreData then posts a filter
 * request built from the shared area, turn and field strings, and the field from decides how each
 * response is shown. Tapping a tag rewrites field and asks the view to refresh. Export runs
 * getUserStatus, then checkoutExportCount with the filters of the last list request, then
 * sendExcelByEmail. mRequestBean is only set by getMoreData, so a list request must come before an
 * export.
 */
package com.brisatia.qmppro.ui.events.child.financ;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.FinancingFilter;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingFilterResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.events.NewsRongziAdapter;
import com.brisatia.qmppro.ui.events.child.HomeInformChildContract;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FinancePresenterImpl extends BasePresenterImpl implements HomeInformChildContract.FinancePresenter {
    private String from;
    private HomeInformChildContract.FinanceView mView;

    private NewsRongziAdapter mAdapter;
    private FinancingFilterResponseBean mResponseBean;
    private FinancingFilter mRequestBean;

    /**
     * In the event mode, chooses between showing the whole response list and only its first five
     * rows.
     */
    private boolean isLoadMore;

    private String area = "";
    private String field = "";
    private String turn = "";
    /**
     * Number of the last page requested. It is 0 before any request and is pre-incremented in
     * getMoreData, so the first request sends 1.
     */
    private int page = 0;

    /**
     * Registers itself with the view so the view can call back into this presenter.
     */
    public FinancePresenterImpl(HomeInformChildContract.FinanceView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    private int debug = 0;

    @Override
    public void updateFilter(boolean isDomestic) {
        debug = 1;
        field = checkFilterData(isDomestic ? "qmp_filter_financ" : "qmp_filter_abroad");
        turn = checkFilterData(isDomestic ? "qmp_filter_financ_turn" : "qmp_filter_abroad_turn");
        area = isDomestic ? "国内" : "国外";
    }

    @Override
    public void getFirstData(boolean isDomestic) {
        page = 0;
        area = isDomestic ? "国内" : "国外";
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        if (mAdapter == null) {
            // area must already be set here, which getFirstData does just before calling this.
            mAdapter = new NewsRongziAdapter(TextUtils.equals(area, "国内"));
            // Load-more reuses getMoreData, which continues from the current page value.
            mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                FinancingFilterResponseBean.ListBean bean = (FinancingFilterResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", bean.getDetail());
                mView.getContext().startActivity(intent);
            });
            mAdapter.setHeaderFooterEmpty(true, true);
            mView.updateAdapter(mAdapter);
        }

    }

    @Override
    public void getMoreData() {
        // A fresh bean is built per call with 20 rows per page; it also stays in mRequestBean as
        // the filter source for a later export.
        mRequestBean = new FinancingFilter();
        mRequestBean.setPageNum("20");
        mRequestBean.setRegion(area);
        mRequestBean.setJieduan(turn);
        mRequestBean.setTag(field);
        // Pre-increment: page 0 becomes 1 and is sent as "1", so page then equals the page in
        // flight, which onSuccess compares with 1.
        mRequestBean.setPage(String.valueOf(++page));

        debug = 0;
        // The bean's fields are copied into this base parameter map before posting.
        HashMap params = RequestParams.getInstance().getDebugParams(debug);
        GsonUtils.beanToMap(params, mRequestBean);

        RequestManager.getInstance().post("Financing/financingFilter"
                , params
                , new ResponseManager.ResponseListener<FinancingFilterResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(FinancingFilterResponseBean response) {
                        AppEventBus.hideProgress();
                        mView.stopRefresh(true);
                        switch (from) {
                            case "finance_from_event":
                                // Event mode keeps the whole response. On the first page, a null
                                // or empty list shows the no-value layout, and setLoadMore then
                                // redisplays the rows using the current isLoadMore.
                                mResponseBean = response;
                                if (page == 1) {
                                    if (mResponseBean.getList() == null || mResponseBean.getList().size() == 0) {
                                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                                    }
                                }
                                setLoadMore(isLoadMore);
                                break;
                            case "finance_from_library":
                            default:
                                // Library or any other mode: the total count and description are
                                // read only from page 1. Integer.valueOf throws
                                // NumberFormatException if the count is not a number. count is
                                // later offered as the export default.
                                if (page == 1) {
                                    count = Integer.valueOf(response.getCount());
                                    mView.setDescript(response.getDescript());
                                }
                                BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(),mAdapter, response.getList(), page);
                                break;
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.stopRefresh(true);
                        // onFail returns the page value to keep, so a failed request can be
                        // retried from the right page.
                        page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(),mAdapter, page);
                    }
                });

    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        // The tag adapter is created before the request so the response always has an adapter to
        // fill.
        if (mTagAdapter == null) {
            initTagAdapter();
        }

        RequestManager.getInstance().post("Tag/getOneLevelTag"
                , bean
                , new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
                    @Override
                    public void onSuccess(List<ShowUserHangyeResponseBean> response) {
                        //添加全部
                        ShowUserHangyeResponseBean total = new ShowUserHangyeResponseBean("全部", 1);
                        // An "all" entry marked selected (1) is put at index 0, ahead of the
                        // server's tags.
                        response.add(0, total);

                        mTagAdapter.setNewData(response);
                    }

                    // A failure leaves the tag bar with whatever data it already had.
                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }


    private HomeCommonTagAdapter mTagAdapter;

    private void initTagAdapter() {
        mTagAdapter = new HomeCommonTagAdapter();
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every tag is cleared and then only the tapped one is set.
            for (ShowUserHangyeResponseBean bean : ((List<ShowUserHangyeResponseBean>) adapter.getData())) {
                bean.setSelected(0);
            }
            ShowUserHangyeResponseBean bean = Objects.requireNonNull((ShowUserHangyeResponseBean) adapter.getItem(position));
            bean.setSelected(1);
            mTagAdapter.notifyDataSetChanged();

            // Needs mAdapter, so getFirstData must have run before a tag is tapped. The list is
            // cleared and paging re-enabled so old rows are not shown under the new tag.
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(new ArrayList<FinancingFilterResponseBean.ListBean>());
            // The "all" entry maps to an empty tag filter; any other entry filters by its own
            // name.
            field = TextUtils.equals(bean.getName(), "全部") ? "" : bean.getName();
            mView.startRefresh();
        });
        mView.updateTagAdapter(mTagAdapter);
    }


    @Override
    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
        if (mResponseBean != null) {
            List<FinancingFilterResponseBean.ListBean> adapterList = mResponseBean.getList();
            mAdapter.setNewData(!isLoadMore ? adapterList.subList(0, Math.min(5, adapterList.size())) : adapterList);
            mAdapter.setFooterView(mView.getDisCoverFooterView(isLoadMore));
            mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Reads a JSON list of tags from shared preferences. An empty stored string or an empty or
     * null list gives "". Otherwise it returns the names of the entries marked 1, joined by "|";
     * for example, selected A and C give "A|C".
     */
    private String checkFilterData(String key) {
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""))) {
            return "";
        } else {
            List<ShowUserHangyeResponseBean> list = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""), new TypeToken<List<ShowUserHangyeResponseBean>>() {
            }.getType());
            StringBuffer buffer = new StringBuffer();
            if (list == null || list.size() == 0) {
                return buffer.toString();
            }
            for (ShowUserHangyeResponseBean bean : list) {
                if (bean.getSelected() == 1) {
                    // The separator goes only between names, never before the first one.
                    if (buffer.length() > 0) {
                        buffer.append("|");
                    }
                    buffer.append(bean.getName());
                }
            }
            return buffer.toString();
        }
    }

    @Override
    public void getUserStatus() {
        GetUserStatusRequestBean bean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus"
                , bean
                , new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetUserStatusResponseBean response) {
                        onGetUserStatusSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    private int count;

    void onGetUserStatusSuccess(GetUserStatusResponseBean response) {
        // An available quota of 0 shows an out-of-quota toast. Any other value opens the dialog,
        // with count as the default and the quota as its limit.
        if (Integer.valueOf(response.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            DataExportView dataExportView = new DataExportView(mView.getContext(), String.valueOf(count), response.getAvailable());
            dataExportView.setOnExportClick((mail, start, end) -> {
                // The export range is inclusive, e.g. start 1 and end 20 give count 20. The count
                // field keeps the list total shown as the dialog default.
                int rangeCount = end - start + 1;
                // The address is kept in a field because the final send step runs later, in a
                // separate callback.
                email = mail.toString();
                CheckOutExportCountRequestBean bean1 = new CheckOutExportCountRequestBean();
                bean1.setSort(7);
                bean1.setType(2);
                bean1.setTagType("or");
                // Tag, stage and region come from the last list request, so the export matches the
                // filters of the most recent page load, not any newer tag tap.
                bean1.setTag(mRequestBean.getTag());
                bean1.setJieduan(mRequestBean.getJieduan());
                bean1.setRegion(mRequestBean.getRegion());
                bean1.setCount(rangeCount);
                bean1.setOffset(start);
                bean1.setLength(end);
                checkoutExportCount(bean1);
                // Progress stays visible until either export request fails or the final send
                // succeeds.
                AppEventBus.showProgress();
            });
            dataExportView.show();
        }
    }


    private String email;

    /**
     * On success the flow moves on to the email step. On failure only the progress indicator is
     * hidden.
     */
    private void checkoutExportCount(CheckOutExportCountRequestBean bean) {
        RequestManager.getInstance().post("Export/checkoutExportCount"
                , bean
                , new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CheckOutExportCountResponseBean response) {
                        onCheckOutExportSuccess(response);

                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                    }
                });
    }


    /**
     * The order number from the checkout response links the email request to the export that was
     * just checked. The column string is a "|"-separated list of header names.
     */
    void onCheckOutExportSuccess(CheckOutExportCountResponseBean response) {
        SendExcelByEmailRequestBean bean = new SendExcelByEmailRequestBean();
        bean.setColumn("项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|简介");
        bean.setEmail(email);
        bean.setOutTradeNo(response.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail"
                , bean
                , new ResponseManager.ResponseListener(mView.toString()) {
                    @Override
                    public void onSuccess(Object response) {
                        AppEventBus.hideProgress();
                        Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                    }
                });
    }


}
