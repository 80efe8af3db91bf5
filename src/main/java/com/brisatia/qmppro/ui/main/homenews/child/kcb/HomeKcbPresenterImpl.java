/*
 * Loads one of two paged company lists, picked by the tab title, and also fetches header totals
 * and sends item feedback. getFirstData resets the shared page counter and routes to the A-share
 * or kcb path. Each path builds a fresh request bean and creates its adapter once, handing it to
 * the view. It then posts page requests whose callbacks replace or append rows and end or re-arm
 * load-more. Both paths share one page field, so paging follows whichever list was started last.
 * Feedback runs from an adapter click to a login-gated dialog, then to editFeedback, which posts
 * the chosen reason.
 */
package com.brisatia.qmppro.ui.main.homenews.child.kcb;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AShareCompanyListRequestBean;
import com.brisatia.qmppro.common.bean.request.CompanyListRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.KcbCountInfoRequestBean;
import com.brisatia.qmppro.common.bean.response.AShareCompanyListResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyListResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.KcbCountInfoResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class HomeKcbPresenterImpl extends BasePresenterImpl implements HomeKcbContract.Presenter {
    HomeKcbContract.View mView;
    private AShareCompanyListRequestBean mARequestBean;
    private HomeKcbAdapter mKcbAdapter;
    private HomeAStockAdapter mAStockAdapter;
    private CompanyListRequestBean mKcbRequestBean;
    /**
     * Number of the last requested page. It is incremented before each request, so the first
     * request sends 1, and a failed load-more rolls it back.
     */
    private int page;
    private String title;

    public HomeKcbPresenterImpl(HomeKcbContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String title) {
        this.title = title;
        // Reset to 0 so the pre-increment in the more-data methods sends page 1, which the
        // callbacks treat as a fresh list rather than an append.
        page = 0;
        // Any title other than these two leaves page at 0 and sends no request.
        switch (title) {
            case "A股":
                getAFirstData();
                break;
            case "科创板":
                getKcbFirstData();
                break;
            default:
                break;
        }
    }

    private void getAFirstData() {
        // A new bean on every first load, so nothing from the previous paging run is carried over.
        mARequestBean = new AShareCompanyListRequestBean();
        mARequestBean.setNum(20);
        // The adapter is built once per presenter; later refreshes reuse it and only swap its
        // data.
        if (mAStockAdapter == null) {
            initAStockAdapter();
        }
        getAMoreData();
    }

    private void getAMoreData() {
        // Pre-increment: after getFirstData, page goes 0 to 1; the next load-more then sends 2.
        mARequestBean.setPage(++page);
        RequestManager.getInstance().post("StockDetail/aShareCompanyList", mARequestBean, new ResponseManager.ResponseListener<AShareCompanyListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AShareCompanyListResponseBean responseBean) {
                mView.stopRefresh(true);

                // Page 1 replaces the rows (first load or refresh); any later page is appended.
                if (page == 1) {
                    mAStockAdapter.setNewData(responseBean.getList());
                } else {
                    mAStockAdapter.addData(responseBean.getList());
                }
                // A page shorter than the requested 20 rows counts as the last one. For example,
                // 13 rows ends load-more. Exactly 20 keeps it on, so a total that is a multiple of
                // 20 costs one extra, empty request.
                if (responseBean.getList().size() < 20) {
                    mAStockAdapter.loadMoreEnd();
                } else {
                    mAStockAdapter.loadMoreComplete();
                }
                // Set after every response so an empty list shows the no-value layout.
                mAStockAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                // A first-page failure only ends the refresh as failed. A later failure rolls page
                // back so a retry asks for the same page: page 3 fails, page becomes 2, and the
                // next load-more requests 3 again.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    --page;
                    mAStockAdapter.loadMoreFail();
                    mAStockAdapter.setEnableLoadMore(true);
                }
                mAStockAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAStockAdapter() {
        mAStockAdapter = new HomeAStockAdapter();

        mAStockAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AShareCompanyListResponseBean.ListBean item = (AShareCompanyListResponseBean.ListBean) adapter.getItem(position);
                // Only the kcb_top child opens the detail screen; clicks on other child views are
                // ignored. An event is recorded before navigating.
                if (view.getId() == R.id.kcb_top) {
                    AppDotUtil.getInstance().insertData("300010");

                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                }
            }
        });
        // Load-more calls getAMoreData, which reads the shared page counter, so it continues from
        // the last successful page.
        mAStockAdapter.setOnLoadMoreListener(() -> getAMoreData(), mView.getRecyclerView());
        // The item's two feedback identifiers are passed straight through to the login-gated
        // dialog.
        mAStockAdapter.setOnFeedBackClick((c1, c2) -> {
            feedBackItem(c1, c2);
        });
        // The view is given the adapter only when it is created, not on each refresh.
        mView.updateAStockAdapter(mAStockAdapter);
    }

    private void getKcbFirstData() {
        // Same flow as the A-share path but with its own endpoint and item type. Setting num after
        // creating the adapter is harmless because the request is only sent afterwards.
        mKcbRequestBean = new CompanyListRequestBean();
        if (mKcbAdapter == null) {
            initKcbAdapter();
        }
        mKcbRequestBean.setNum(20);
        getKcbMoreData();
    }

    private void getKcbMoreData() {
        // Uses the same page field as the A-share path.
        mKcbRequestBean.setPage(++page);
        RequestManager.getInstance().post("kcb/companyList", mKcbRequestBean, new ResponseManager.ResponseListener<CompanyListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompanyListResponseBean responseBean) {
                mView.stopRefresh(true);

                if (page == 1) {
                    mKcbAdapter.setNewData(responseBean.getList());
                } else {
                    mKcbAdapter.addData(responseBean.getList());
                }
                // Same 20-row end-of-list rule as the A-share list.
                if (responseBean.getList().size() < 20) {
                    mKcbAdapter.loadMoreEnd();
                } else {
                    mKcbAdapter.loadMoreComplete();
                }
                mKcbAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                // As in the A-share path, only a failed later page decrements page and re-enables
                // load-more.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    --page;
                    mKcbAdapter.loadMoreFail();
                    mKcbAdapter.setEnableLoadMore(true);
                }
                mKcbAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initKcbAdapter() {
        mKcbAdapter = new HomeKcbAdapter();

        mKcbAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyListResponseBean.ListBean item = (CompanyListResponseBean.ListBean) adapter.getItem(position);
                if (view.getId() == R.id.kcb_top) {
                    AppDotUtil.getInstance().insertData("300010");

                    // Opens the detail screen from the item's detail value, in the same way as the
                    // A-share list.
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                }
            }
        });
        mKcbAdapter.setOnLoadMoreListener(() -> getKcbMoreData(), mView.getRecyclerView());
        mKcbAdapter.setOnFeedBackClick((c1, c2) -> {
            feedBackItem(c1, c2);
        });
        mView.updateKcbAdapter(mKcbAdapter);
    }

    @Override
    public void getKcbInfo() {
        KcbCountInfoRequestBean newRequestBean = new KcbCountInfoRequestBean();
        // Fetches the three header totals; a failure is ignored, so the header keeps whatever it
        // showed before.
        RequestManager.getInstance().post("kcb/kcbCountInfo", newRequestBean, new ResponseManager.ResponseListener<KcbCountInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(KcbCountInfoResponseBean responseBean) {
                mView.updateHeader(responseBean.getCompanyTotalCount(), responseBean.getFinancingTotalCount(), responseBean.getValuationTotalCount());
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void feedBackItem(String c1, String c2) {
        // When the user is not logged in, no dialog is shown and nothing is sent.
        if (LoginUtils.isLogin(mView.getContext())) {
            String[] feedBackData = {"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
            FeedDialog feedDialog = new FeedDialog.Builder(mView.getContext())
                    .setTitle("资讯反馈")
                    .setFeedData(feedBackData)
                    .setOnBottomClick((feedContent -> {
                        // The reason picked in the dialog is sent together with the item's c1 and
                        // c2.
                        editFeedback(c1, c2, feedContent);
                    }))
                    .create();
            feedDialog.show();
        }
    }

    /**
     * Builds the feedback bean from the item identifiers and the chosen reason, with a fixed type
     * and an empty product.
     */
    public void editFeedback(String c1, String c2, String feedContent) {
        EditFeedBackRequestBean newRequestBean = new EditFeedBackRequestBean();
        newRequestBean.setC1(c1);
        newRequestBean.setC2(c2);
        newRequestBean.setDesc(feedContent);
        newRequestBean.setProduct("");
        newRequestBean.setType("推荐");

        // The progress indicator is shown before posting and hidden in both callbacks, so it never
        // stays up. Only success shows a toast; a failure is silent.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", newRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean responseBean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
            }
        });
    }
}
