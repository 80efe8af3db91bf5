/*
 * Loads prospectus entries in pages of 20 from Report/prospectusInfo, fills the adapter, and sends
 * item feedback. getFirstData resets the page counter and the request, building the adapter only
 * on the first call. getMoreData pre-increments page before posting, and load-more calls it again
 * for the next page. The callbacks read the same page field: page 1 replaces the rows, later pages
 * append, and a failed later page is rolled back so it can be retried. Feedback flows from the
 * adapter's icon, to a reason dialog for logged-in users, to Feedback/editFeedbackApp.
 */
package com.brisatia.qmppro.ui.main.homenews.child.prospectus;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.ProspectusInfoRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.ProspectusInfoResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class ProspectusPresenterImpl extends BasePresenterImpl implements ProspectusContract.Presenter {

    private ProspectusContract.View mView;
    private ProspectusInfoRequestBean mRequestBean;
    private ProspectusAdapter mAdapter;
    /**
     * The last page requested; it is 0 before the first request.
     */
    private int page;

    public ProspectusPresenterImpl(ProspectusContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Reset to 0 because getMoreData pre-increments, so the first request asks for page 1.
        page = 0;
        mRequestBean = new ProspectusInfoRequestBean();
        // The adapter is built once; later refreshes reuse it and replace its rows through
        // setNewData.
        if (mAdapter == null) {
            initAdapter();
        }
        // The page size of 20 matches the last-page threshold in onSuccess.
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProspectusAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProspectusInfoResponseBean.ListBean mBean = (ProspectusInfoResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.prospectus_top:
                    // A tap on the row's top area opens the detail for that entry.
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), mBean.getDetail());
                    break;
            }
        });
        // Scrolling to the end requests the next page with the same request bean.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mAdapter.setOnFeedBackClick((title, url) -> {
            feedBackItem(title, url);
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // After getFirstData this sends 1, and each load-more then sends 2, 3 and so on.
        mRequestBean.setPage(++page);
        RequestManager.getInstance()
                .post("Report/prospectusInfo", mRequestBean,
                        new ResponseManager.ResponseListener<ProspectusInfoResponseBean>(mView.toString()) {
                            @Override
                            public void onSuccess(ProspectusInfoResponseBean mBean) {
                                mView.stopRefresh(true);
                                // Page 1 replaces all rows, so a refresh drops any pages appended
                                // before it.
                                if (page == 1) {
                                    mAdapter.setNewData(mBean.getList());
                                } else {
                                    mAdapter.addData(mBean.getList());
                                }
                                // A short page marks the end: 13 items calls loadMoreEnd and stops
                                // further loading. Exactly 20 allows another request, which may
                                // return 0 items.
                                if (mBean.getList().size() < 20) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                // The adapter shows this layout when it holds no rows.
                                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                            }

                            @Override
                            public void onFailed(String msg) {
                                // A failed first page only ends the refresh with the failure flag;
                                // the next refresh resets page anyway.
                                if (page == 1) {
                                    mView.stopRefresh(false);
                                } else {
                                    // The page is rolled back so a retry asks for the same page:
                                    // if page 3 fails, page becomes 2 and the next call sends 3
                                    // again.
                                    page--;
                                    mAdapter.loadMoreFail();
                                    // Load-more is re-enabled so the user can retry.
                                    mAdapter.setEnableLoadMore(true);
                                }
                                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                            }
                        });
    }

    private void feedBackItem(String content, String url) {
        // Logged-out users get no dialog.
        if (LoginUtils.isLogin(mView.getContext())) {
            // The reason chosen in the dialog is passed on as desc.
            String[] strings = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
            FeedDialog mFeedDialog = new FeedDialog.Builder(mView.getContext())
                    .setTitle("资讯反馈")
                    .setFeedData(strings)
                    .setOnBottomClick(desc -> {
                        editFeedback(content, url, desc);
                    })
                    .create();
            mFeedDialog.show();
        }
    }

    /**
     * c1 and c2 receive the activity's content and link URL from the adapter. The product is sent
     * empty with a fixed type, and a progress indicator stays shown until either callback returns.
     */
    public void editFeedback(String c1, String c2, String desc) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(c1);
        requestBean.setC2(c2);
        requestBean.setDesc(desc);
        requestBean.setProduct("");
        requestBean.setType("招股书");
        AppEventBus.showProgress();
        RequestManager.getInstance()
                .post("Feedback/editFeedbackApp", requestBean,
                        new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
                            @Override
                            public void onSuccess(EditFeedBackResponseBean mBean) {
                                AppEventBus.hideProgress();
                                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailed(String msg) {
                                // Failure only hides the progress indicator; no message is shown.
                                AppEventBus.hideProgress();
                            }
                        });
    }
}
