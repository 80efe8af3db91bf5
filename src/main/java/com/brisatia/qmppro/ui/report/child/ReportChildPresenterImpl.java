/*
 * Loads a paged list of report items into a ReportAdapter for the view, and for each tapped item
 * decides whether to open it at once, after a confirm dialog, or not at all. getFirstData builds
 * the request, creates the adapter once, resets the page counter and calls getMoreData, which the
 * adapter's load-more listener also calls for later pages. A tap stores the item in mReportItem.
 * getVisitNum then asks the server for the visit quota, and getVisitNumSuccess either opens the
 * detail, records a read with addRead and opens it, or shows a dialog first. In home mode loading
 * ends after the first reply.
 */
package com.brisatia.qmppro.ui.report.child;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.ReportList520RequestBean;
import com.brisatia.qmppro.common.bean.request.SetReadCountRequestBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.ReportList520ResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

public class ReportChildPresenterImpl extends BasePresenterImpl implements ReportChildContract.Presenter {

    private ReportChildContract.View mView;
    private ReportList520RequestBean mRequestBean;
    private ReportAdapter mAdapter;
    /**
     * Set on each getFirstData call; home mode asks for 5 items and does not page further.
     */
    private boolean isHome;
    /**
     * Last page number requested; it is 0 before the first request, so the pre-increment in
     * getMoreData asks for page 1.
     */
    private int page;
    /**
     * Item last tapped; read by getVisitNum and by the quota handling, including the dialog's
     * confirm button.
     */
    private ReportItem mReportItem;

    /**
     * Registers itself with the view, so the view holds this presenter before it calls
     * getFirstData.
     */
    public ReportChildPresenterImpl(ReportChildContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isHome, String categoryFlag, String contentCategory) {
        this.isHome = isHome;
        mRequestBean = new ReportList520RequestBean();
        mRequestBean.setCategoryFlag(categoryFlag);
        mRequestBean.setContentCategory(contentCategory);
        // Home mode asks for 5 items per page and the full list asks for 20, which matches the
        // size check in getMoreData.
        mRequestBean.setNum(isHome ? 5 : 20);
        // The adapter and its listeners are built only once; later calls reuse it and replace its
        // data when page 1 arrives.
        if (mAdapter == null) {
            initAdapter();
        }
        // Reset to 0 so the next getMoreData requests page 1 and replaces the list rather than
        // appending to it.
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mReportItem = (ReportItem) adapter.getItem(position);
            getVisitNum();
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: the counter moves before the reply arrives, and onFailed steps it back
        // for pages after the first.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Report/reportList520", mRequestBean, new ResponseManager.ResponseListener<ReportList520ResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ReportList520ResponseBean response) {
                // Home mode replaces the list on every reply and ends loading with the footer
                // hidden, so only one page of up to 5 items is shown.
                if (isHome) {
                    mAdapter.setNewData(response.getList());
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                } else {
                    if (page == 1) {
                        mAdapter.setNewData(response.getList());
                        mView.stopRefresh(true);
                    } else {
                        mAdapter.addData(response.getList());
                    }
                    // A page shorter than 20 is taken as the last; for example 13 items ends
                    // paging, while exactly 20 allows another request.
                    if (response.getList().size() < 20) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                }
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();//隐藏加载弹框
                // A failed first page only stops the refresh. A failed later page rolls page back,
                // for example from 3 to 2, so the retry asks for page 3 again, and load more is
                // re-enabled.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    /**
     * Asks the server for today's quota for mReportItem; if the call fails, the item is not
     * opened.
     */
    private void getVisitNum() {
            GetVisitNumRequestBean requestBean = new GetVisitNumRequestBean();
            requestBean.setVisit("setreadcount");
            requestBean.setReportId(mReportItem.getId());
            RequestManager.getInstance().post("user/getVisitNum", requestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(GetVisitNumResponseBean response) {
                    getVisitNumSuccess(response);
                }

                @Override
                public void onFailed(String msg) {

                }
            });
    }

    /**
     * Flag 1 opens the detail at once with no read recorded; otherwise the remaining count decides
     * between a confirm dialog and opening directly.
     */
    void getVisitNumSuccess(GetVisitNumResponseBean response) {
        if (response.getFlag() == 1) {
            mView.toDetail(mReportItem);
            return;
        }

        // Remaining free uses; for example a surplus of 5 and an access total of 3 give 2.
        int remain = response.getSurplusTotal() - response.getAccessTotal();
        SpannableString spannableString;
        if (remain == 0) {
            spannableString = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
        } else {
            spannableString = new SpannableString("今日还剩" + remain + "次免费机会");
            // The span colours only the number: for remain 2 the text is 10 chars, the fixed
            // prefix takes 4 and the suffix 5, so the span runs from 4 to 5 and covers the digit.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mView.getContext(), R.color.text_color)), 4, spannableString.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Only 1 to 3 remaining uses show the dialog, where confirming records a read and opens
        // the detail and cancelling does neither; any other value, including 0 or a negative,
        // takes the else branch.
        if (remain == 3 || remain == 2 || remain == 1) {
            new MaterialDialog.Builder(mView.getContext())
                    .content(spannableString)
                    .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_4))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                    .onPositive((dialog, which) -> {
                        SetReadCountRequestBean requestBean = new SetReadCountRequestBean();
                        requestBean.setReportId(mReportItem.getId());
                        addRead(requestBean);
                        mView.toDetail(mReportItem);
                        dialog.dismiss();
                    })
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_2))
                    .canceledOnTouchOutside(false)
                    .show();
        }
        else {
            // Without the dialog, the read is recorded and the detail is opened right away.
            SetReadCountRequestBean requestBean = new SetReadCountRequestBean();
            requestBean.setReportId(mReportItem.getId());
            addRead(requestBean);
            mView.toDetail(mReportItem);
        }
    }

    void addRead(SetReadCountRequestBean setReadCountRequestBean) {
        // No listener is passed, so nothing here handles the reply or a failure.
        RequestManager.getInstance().post("report/setReadCount", setReadCountRequestBean, null);
    }
}
