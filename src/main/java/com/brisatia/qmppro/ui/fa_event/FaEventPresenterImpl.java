/*
 * Drives the FA event list and its email export. getFirstData resets the request and page counter,
 * creates the adapter once, and loads the first page through getMoreData, which load-more also
 * calls. The request bean and the total count from page 1 are shared state that the export flow
 * reads later. Export runs as a chain: getUserStatus, then a range dialog, then
 * checkoutExportCount, then the email send, with the chosen email kept in a field between steps.
 * getFirstData must run before load-more or export, since both read mRequestBean.
 */
package com.brisatia.qmppro.ui.fa_event;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.FaListRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.FaListResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class FaEventPresenterImpl extends BasePresenterImpl implements FaEventContract.Presenter {

    private FaEventContract.View mView;
    private FaEventAdapter mAdapter;
    /**
     * Holds the current filters (lunci, tag) and page size; the export request copies tag and
     * lunci from here.
     */
    private FaListRequestBean mRequestBean;
    /**
     * Last requested page number; getMoreData pre-increments it, so 0 means nothing has been
     * requested yet.
     */
    private int page;

    private boolean isHome;
    /**
     * Total from the page-1 response, shown as the row count in the export dialog.
     */
    private int count;
    /**
     * Set when the user confirms the export dialog and read when the email request is built.
     */
    private String email;

    public FaEventPresenterImpl(FaEventContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String lunci, String tag, boolean isHome) {
        // Set before initAdapter so the first adapter build uses this call's mode when deciding
        // whether to add the header view.
        this.isHome = isHome;
        // A fresh bean each call, so no page or filter value from an earlier load carries over.
        mRequestBean = new FaListRequestBean();
        // The adapter is built only on the first call; later calls reuse it with its existing
        // header and listeners.
        if (mAdapter == null) {
            initAdapter();
        }
        // getMoreData pre-increments the page, so this makes the first request ask for page 1.
        page = 0;
        mRequestBean.setLunci(lunci);
        mRequestBean.setTag(tag);
        mRequestBean.setNum(20);
        getMoreData();
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType(String.valueOf(1));
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> response) {
                mView.updateFilterData(response);
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * Builds the adapter, adds the header only outside home mode, wires item clicks to the detail
     * screen and load-more to getMoreData, then hands it to the view.
     */
    private void initAdapter() {
        mAdapter = new FaEventAdapter();
        mAdapter.setHeaderAndEmpty(true);
        if (!isHome) {
            mAdapter.setHeaderView(mView.getHeaderView());
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mView.stopRefresh(true);
            FaListResponseBean.ListBean listBean = (FaListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getAgencyDetail());
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);

        RequestManager.getInstance().post("Institutional/faList", mRequestBean, new ResponseManager.ResponseListener<FaListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FaListResponseBean response) {
                // Home mode shows at most five rows and one page: with 12 items, subList(0, 5)
                // shows items 0 to 4, and loadMoreEnd stops further loads.
                if (isHome) {
                    if (response.getList() == null || response.getList().size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    } else if (response.getList().size() <= 5) {
                        mAdapter.setNewData(response.getList());
                    } else {
                        mAdapter.setNewData(response.getList().subList(0, 5));
                    }
                    mAdapter.loadMoreEnd(true);
                } else {
                    mView.stopRefresh(false);
                    // Count and header text come only from the first page; later pages just append
                    // rows.
                    if (page == 1) {
                        // parseInt throws NumberFormatException if the count string is null or not
                        // numeric.
                        count = Integer.parseInt(response.getCount());
                        String descript = response.getDescript();
                        // An empty description falls back to a fixed header text.
                        if (TextUtils.isEmpty(descript)) {
                            descript = "今日事件：0起";
                        }
                        mView.updateHeader(descript);
                    }
                    // The shared helper receives the list and the current page number.
                    BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, response.getList(), page);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.stopRefresh(false);
                // The page counter takes whatever value the helper returns, so the helper controls
                // which page the next load-more asks for.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }

    @Override
    public void getUserStatus() {
        GetUserStatusRequestBean requestBean = new GetUserStatusRequestBean();

        RequestManager.getInstance().post("Export/getUserStatus", requestBean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetUserStatusResponseBean response) {
                onGetUserStatusSuccess(response);
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    void onGetUserStatusSuccess(GetUserStatusResponseBean response) {
        // An available value of 0 ends the flow with a toast; any other value opens the range
        // dialog. Integer.valueOf throws if the string is not a number.
        if (Integer.valueOf(response.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            DataExportView dataExportView = new DataExportView(mView.getContext(), String.valueOf(count), response.getAvailable());
            dataExportView.setOnExportClick((email, offset, length) -> {
                // Inclusive range size, e.g. offset 1 and length 50 gives 50. The count field
                // keeps the total from page 1.
                int rangeCount = length - offset + 1;

                // Stored because the email send is built later in onCheckOutExportSuccess, after
                // the checkout response.
                this.email = email.toString();

                CheckOutExportCountRequestBean requestBean = new CheckOutExportCountRequestBean();
                requestBean.setSort(0);
                requestBean.setType(16);
                requestBean.setTagType("or");
                // The export uses the same tag and lunci filters as the list currently shown.
                requestBean.setTag(mRequestBean.getTag());
                requestBean.setLunci(mRequestBean.getLunci());
                requestBean.setCount(rangeCount);
                requestBean.setOffset(offset);
                requestBean.setLength(length);
                // Nothing is sent yet; the email request starts only after this check succeeds.
                checkoutExportCount(requestBean);
            });
            dataExportView.show();
        }
    }

    private void checkoutExportCount(CheckOutExportCountRequestBean requestBean) {
        RequestManager.getInstance().post("Export/checkoutExportCount", requestBean, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CheckOutExportCountResponseBean response) {
                onCheckOutExportSuccess(response);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Clears any progress indicator left showing, because the chain stops here on
                // failure.
                AppEventBus.hideProgress();
            }
        });
    }

    void onCheckOutExportSuccess(CheckOutExportCountResponseBean response) {
        SendExcelByEmailRequestBean requestBean = new SendExcelByEmailRequestBean();
        // Column headers for the emailed sheet, separated by '|'.
        requestBean.setColumn("FA名称|项目名称|行业领域|业务|地区|融资轮次|完成时间|融资金额|投资方");
        requestBean.setEmail(email);

        // Shown before the send; both the success and failure callbacks hide it.
        AppEventBus.showProgress();

        // The trade number from the checkout response links this send to the export that was just
        // checked.
        requestBean.setOutTradeNo(response.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail", requestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object response) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
