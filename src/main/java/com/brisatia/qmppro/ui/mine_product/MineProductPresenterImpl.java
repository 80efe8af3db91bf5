/*
 * Loads the paged product list from "ProductClaim/showClaimProduct" and sends each tap on a row or
 * its buttons to a dialog or another activity. getFirstData resets the request and page and builds
 * the adapter once. It then calls getMoreData, which the adapter's load-more listener also calls
 * for each later page. Every request shares mRequestBean and page. A refresh replaces the bean, so
 * callbacks from older requests can tell they are stale. Results go back to the view through
 * stopRefresh, updateAdapter and getDataFinish.
 */
package com.brisatia.qmppro.ui.mine_product;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowClaimProductResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.product_finance.ProductFinanceActivity;
import com.brisatia.qmppro.ui.visit_detail.VisitDetailActivity;

public class MineProductPresenterImpl extends BasePresenterImpl implements MineProductContract.Presenter {

    /**
     * This field is package-visible so ProductItemClickListener can reach the view's context.
     */
    MineProductContract.View mView;
    private ShowClaimProductRequestBean mRequestBean;
    /**
     * Holds the last page requested, starting from 1. It is 0 only between the reset in
     * getFirstData and the getMoreData call that follows.
     */
    private int page;
    private MineProductAdapter mAdapter;

    public MineProductPresenterImpl(MineProductContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // A new bean starts a new refresh generation. Replies tied to the previous bean are
        // dropped in getMoreData's callbacks.
        mRequestBean = new ShowClaimProductRequestBean();
        mRequestBean.setNum(20);
        page = 0;
        // The adapter is built once and reused. Later refreshes replace its data on page 1 instead
        // of creating a new adapter.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new MineProductAdapter();
        // Reaching the end of the list requests the next page through getMoreData.
        mAdapter.setOnLoadMoreListener(() -> MineProductPresenterImpl.this.getMoreData(), mView.getRecyclerView());
        mAdapter.setEmptyView(mView.getEmptyView());
        ProductItemClickListener listener = new ProductItemClickListener(this);
        mAdapter.setOnItemClickListener(listener);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowClaimProductResponseBean.ListBean item = (ShowClaimProductResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.product_bottom_left:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    break;
                case R.id.product_bottom_right:
                    // The financing button checks in order: a BP link is present, the BP open flag
                    // equals "1", then the need state. The first check that fails shows its prompt
                    // and stops.
                    if (TextUtils.isEmpty(item.getBpData().getBpLink())) {
                        mView.showBpAlert(item.getDetail());
                        return;
                    }

                    if (!TextUtils.equals(item.getBpData().getBpOpenFlag(), "1")) {
                        new MaterialDialog.Builder(mView.getContext())
                                .content("您的BP处于不公开状态，请先公开BP")
                                .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                                .positiveText("去公开")
                                .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                                })
                                .negativeText("取消")
                                .negativeColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_2))
                                .canceledOnTouchOutside(false)
                                .show();
                        return;
                    }

                    // An empty need state and state 1 both go straight to financing. State 2 shows
                    // the given reason, or a default text when it is empty, with a button to
                    // resubmit. Any other state does nothing.
                    if (TextUtils.isEmpty(item.getNeedinfo().getState())) {
                        toFinancing(item);
                        return;
                    }

                    int state = Integer.valueOf(item.getNeedinfo().getState());
                    switch (state) {
                        case 1:
                            toFinancing(item);
                            break;
                        case 2:
                            new MaterialDialog.Builder(mView.getContext())
                                    .title("发布融资失败")
                                    .content(TextUtils.isEmpty(item.getNeedinfo().getReason()) ? "融资信息不完整，需要重新提交" : item.getNeedinfo().getReason())
                                    .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                                    .positiveText("重新发布")
                                    .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                                    .onPositive((dialog, which) -> {
                                        dialog.dismiss();
                                        toFinancing(item);
                                    })
                                    .negativeText("取消")
                                    .negativeColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_2))
                                    .canceledOnTouchOutside(false)
                                    .show();
                            break;
                    }
                    break;
                case R.id.product_card_status:
                    if (item == null) {
                        return;
                    }
                    String opFlag = item.getOpFlag();
                    // Only opFlag "1" and "3" react. "1" shows a dialog whose positive button
                    // opens the detail screen, and "3" opens VisitDetailActivity with the ticket
                    // from the detail string. Other values do nothing.
                    switch (opFlag) {
                        case "1":
                            new MaterialDialog.Builder(mView.getContext())
                                    .content("审核失败，请重新认领")
                                    .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                                    .positiveText("重新认领")
                                    .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                                    .onPositive((dialog, which) -> {
                                        dialog.dismiss();
                                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                                    })
                                    .negativeText("取消")
                                    .negativeColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_2))
                                    .canceledOnTouchOutside(false)
                                    .show();
                            break;
                        case "3":
                            Intent intent = new Intent(mView.getContext(), VisitDetailActivity.class);
                            String detail = item.getDetail();
                            String ticket = DetailUtils.getDetailUtils().getTicket(detail);
                            intent.putExtra("visit_detail_ticket", ticket);
                            mView.getContext().startActivity(intent);
                            break;
                    }
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    /**
     * Passes ProductFinanceActivity the ticket taken from the item's detail string, plus its
     * product name, yewu text and icon.
     */
    private void toFinancing(ShowClaimProductResponseBean.ListBean item) {
        Intent intent = new Intent(mView.getContext(), ProductFinanceActivity.class);
        intent.putExtra("product_finance_ticket", DetailUtils.getDetailUtils().getTicket(item.getDetail()));
        intent.putExtra("product_finance_product_name", item.getProduct());
        intent.putExtra("product_finance_product_desc", item.getYewu());
        intent.putExtra("product_finance_product_logo", item.getIcon());
        mView.getContext().startActivity(intent);
    }

    /**
     * page is advanced before the request is sent. After getFirstData the first call asks for page
     * 1 and each load-more asks for the next page: 0 → 1 replaces the list, and 1 → 2 appends to
     * it.
     */
    private void getMoreData() {
        int i = page + 1;
        page = i;
        mRequestBean.setPage(i);
        // Captured so both callbacks can compare it by identity with the current mRequestBean.
        final ShowClaimProductRequestBean requestBean = mRequestBean;
        RequestManager.getInstance().post("ProductClaim/showClaimProduct", mRequestBean, new ResponseManager.ResponseListener<ShowClaimProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowClaimProductResponseBean nonEmptyBean) {
                // A response to a request sent before the latest refresh is ignored.
                if (requestBean != mRequestBean) {
                    return;
                }
                // Page 1 ends the pull-to-refresh and replaces the adapter data; later pages are
                // appended.
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(nonEmptyBean.getList());
                } else {
                    mAdapter.addData(nonEmptyBean.getList());
                }

                // A page shorter than the size of 20 set in getFirstData counts as the last page.
                // For example, 7 items ends load-more, while a full 20 lets the next scroll fetch
                // another page.
                if (nonEmptyBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                // hasData comes from the total count string, not from this page's size.
                mView.getDataFinish(Integer.parseInt(nonEmptyBean.getCount()) > 0);
            }

            @Override
            public void onFailed(String errMsg) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // A failed first page ends the refresh as failed and reports no data. A failed
                // later page steps page back so the retry asks for the same page: a failure on
                // page 3 sets page to 2, and the retry sends 3 again.
                if (page == 1) {
                    mView.stopRefresh(false);
                    mView.getDataFinish(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }
}
