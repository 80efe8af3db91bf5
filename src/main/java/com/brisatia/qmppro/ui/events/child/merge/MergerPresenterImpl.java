/*
 * Loads a paged list of merger records into a view, with a tag bar for filtering and a flow that
 * exports records by email. getFirstData resets the page counter and calls getMoreData, which
 * builds a filter request for the current mode, posts it and hands the reply to the adapter; the
 * adapter's load-more listener calls getMoreData again for each later page. Filters come from
 * saved preferences through updateFilter or from a tap on the tag bar. Export runs as a chain:
 * getUserStatus, then a range dialog, then checkoutExportCount, then sendExcelByEmail, and the
 * steps share the email and the last filter request.
 */
package com.brisatia.qmppro.ui.events.child.merge;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.MergeFilterRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.MergeFilterResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.events.child.HomeInformChildContract;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MergerPresenterImpl extends BasePresenterImpl implements HomeInformChildContract.MergePresenter {
    /**
     * Tag and country filters, each a "|"-joined list of names; an empty string sends no filter
     * value for that part.
     */
    private String field = "", area = "";
    private HomeInformChildContract.MergeView mView;
    private String from;
    /**
     * The last page number requested; getMoreData increments it before posting, so a reset to 0
     * makes the next request page 1.
     */
    private int page = 0;
    private MergerAdapter mAdapter;
    private HomeCommonTagAdapter mTagAdapter;
    /**
     * Rebuilt on every getMoreData call; the export step reads its tag and country, so an export
     * matches the filter of the most recent page request.
     */
    private MergeFilterRequestBean mRequestBean;
    /**
     * Only assigned in the finance_from_event mode; setLoadMore does nothing while it is null.
     */
    private MergeFilterResponseBean mResponseBean;
    /**
     * Chooses between the five-item preview (false) and the full list (true) in event mode.
     */
    private boolean isLoadMore;
    /**
     * Total record count taken from the page-1 reply and passed to the export dialog as the total.
     */
    private int count;
    /**
     * Kept from the export dialog so onCheckOutExportSuccess can address the final send.
     */
    private String email;

    public MergerPresenterImpl(HomeInformChildContract.MergeView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void updateFilter() {
        // Each value is built from the selections saved under its preference key.
        field = checkFilterData("qmp_filter_merger");
        area = checkFilterData("qmp_filter_merger_area");
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void getFirstData() {
        // Page 1 is the case the success callback uses to set the empty view, the count and the
        // description.
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new MergerAdapter();
            // Loading more runs the same getMoreData path, so each scroll to the end asks for the
            // next page.
            mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                MergeFilterResponseBean.ListBean item = (MergeFilterResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
            });
            mView.updateAdapter(mAdapter);
        }
    }

    @Override
    public void getMoreData() {
        mRequestBean = new MergeFilterRequestBean();
        mRequestBean.setNum("20");
        // setFrom must be called first, because a null string in a switch throws
        // NullPointerException; an unmatched value only sets the page size and page.
        switch (from) {
            case "finance_from_event":
                break;
            case "finance_from_library":
                mRequestBean.setCountry(area);
                mRequestBean.setTag(field);
                break;
            case "finance_from_merge_library":
                // This mode sends a fixed country value and no tag filter.
                mRequestBean.setCountry("国外");
                break;
        }
        mRequestBean.setCurpage(String.valueOf(++page));
        RequestManager.getInstance().post("Financing/mergerFilter", mRequestBean, new ResponseManager.ResponseListener<MergeFilterResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(MergeFilterResponseBean result) {
                AppEventBus.hideProgress();
                mView.stopRefresh(true);
                // Event mode keeps the whole reply and lets setLoadMore decide how much to show;
                // the other modes pass the list and page number to the shared helper.
                switch (from) {
                    case "finance_from_event":
                        mResponseBean = result;
                        if (page == 1) {
                            if (mResponseBean.getList() == null || mResponseBean.getList().size() == 0) {
                                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                            }
                        }
                        // Reapplies the current preview or full mode to the new reply.
                        setLoadMore(isLoadMore);
                        break;
                    case "finance_from_library":
                        if (page == 1) {
                            // Integer.valueOf throws NumberFormatException if the count is not a
                            // number.
                            count = Integer.valueOf(result.getCount());
                            mView.setDescript(result.getDescript());
                        }
                        BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, result.getList(), page);
                        break;
                    case "finance_from_merge_library":
                    default:
                        if (page == 1) {
                            count = Integer.valueOf(result.getCount());
                            mView.setDescript(result.getDescript());
                        }
                        BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, result.getList(), page);
                        break;
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.stopRefresh(true);
                // The page counter takes whatever onFail returns, and the next getMoreData builds
                // on that value.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        if (mTagAdapter == null) {
            initTagAdapter();
        }
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> result) {
                // An entry named 全部 is put first; tapping it clears the tag filter in
                // initTagAdapter.
                result.add(0, new ShowUserHangyeResponseBean("全部", 1));
                mTagAdapter.setNewData(result);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void initTagAdapter() {
        mTagAdapter = new HomeCommonTagAdapter();
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selection is single-choice: every tag is cleared before the tapped one is marked.
            for (ShowUserHangyeResponseBean item : (List<ShowUserHangyeResponseBean>) adapter.getData()) {
                item.setSelected(0);
            }
            ShowUserHangyeResponseBean item = Objects.requireNonNull((ShowUserHangyeResponseBean) adapter.getItem(position));
            item.setSelected(1);
            mTagAdapter.notifyDataSetChanged();
            // Load more is switched back on and the list emptied so results for the new tag start
            // from an empty list.
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(new ArrayList<>());
            // Tapping 全部 sets field to "", any other tag sets field to that tag's name.
            field = TextUtils.equals(item.getName(), "全部") ? "" : item.getName();
            mView.startRefresh();
        });
        mView.updateTagAdapter(mTagAdapter);
    }

    /**
     * Reads a JSON list of tags saved under the key and joins the names whose selected flag is 1
     * with "|"; for example, saved tags A, B, C with A and C selected give "A|C", and an empty
     * preference gives "".
     */
    private String checkFilterData(String sp) {
        if (TextUtils.isEmpty((CharSequence) SharedPreferencesData.getSharedPreferencesData().getData(sp, ""))) {
            return "";
        } else {
            List<ShowUserHangyeResponseBean> selectList = GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(sp, ""), new TypeToken<List<ShowUserHangyeResponseBean>>() {
            }.getType());
            StringBuffer buffer = new StringBuffer();
            for (ShowUserHangyeResponseBean item : selectList) {
                if (item.getSelected() == 1) {
                    if (buffer.length() > 0) {
                        buffer.append("|");
                    }
                    buffer.append(item.getName());
                }
            }
            return buffer.toString();
        }
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (mResponseBean != null) {
            // In preview mode only the first min(5, size) items are shown, so 12 items show 5 and
            // 3 items show all 3.
            mAdapter.setNewData(!isLoadMore ? mResponseBean.getList().subList(0, Math.min(5, mResponseBean.getList().size())) : mResponseBean.getList());
            // The footer comes from the view for the chosen mode.
            mAdapter.setFooterView(mView.getDisCoverFooterView(isLoadMore));
            // Paging is ended because event mode shows everything from one reply.
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getUserStatus() {
        GetUserStatusRequestBean requestBean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", requestBean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetUserStatusResponseBean result) {
                onGetUserStatusSuccess(result);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    void onGetUserStatusSuccess(GetUserStatusResponseBean bean) {
        // With none left for today a toast is shown and no dialog opens.
        int available = Integer.valueOf(bean.getAvailable());
        if (available == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog gets the total count and the available number as strings and reports the
            // chosen email and range.
            new DataExportView(mView.getContext(), String.valueOf(count), bean.getAvailable()).setOnExportClick((email, progressStart, progressEnd) -> {
                // The size of the chosen range, for example 1 to 20 gives 20, is sent as the
                // export count. The count field keeps the total from the response.
                int rangeCount = progressEnd - progressStart + 1;
                this.email = email.toString();
                CheckOutExportCountRequestBean requestBean = new CheckOutExportCountRequestBean();
                requestBean.setSort(0);
                requestBean.setType(3);
                requestBean.setTagType("or");
                // Tag and region come from the last filter request, so the export follows the
                // filter in use.
                requestBean.setTag(mRequestBean.getTag());
                requestBean.setRegion(mRequestBean.getCountry());
                requestBean.setCount(rangeCount);
                requestBean.setOffset(progressStart);
                requestBean.setLength(progressEnd);
                // The progress indicator is hidden by a failed checkout here or when the email
                // send finishes.
                checkoutExportCount(requestBean);
                AppEventBus.showProgress();
            }).show();
        }
    }

    private void checkoutExportCount(CheckOutExportCountRequestBean requestBean) {
        // On failure the chain stops with the progress indicator hidden; on success it goes on to
        // send the file.
        RequestManager.getInstance().post("Export/checkoutExportCount", requestBean, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CheckOutExportCountResponseBean result) {
                onCheckOutExportSuccess(result);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    void onCheckOutExportSuccess(CheckOutExportCountResponseBean bean) {
        SendExcelByEmailRequestBean requestBean = new SendExcelByEmailRequestBean();
        // A fixed "|"-joined list of column headers for the exported sheet.
        requestBean.setColumn("项目名称|行业领域|业务|地区|并购类型|并购时间|并购金额|并购方|简介");
        requestBean.setEmail(email);
        // The trade number returned by the checkout ties the email request to that export.
        requestBean.setOutTradeNo(bean.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail", requestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object result) {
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
