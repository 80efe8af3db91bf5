/*
 * Loads the paged list of visitors for one ticket and handles contacting them. getFirstData builds
 * a request bean that is kept and reused, resets the page counter, creates the adapter on first
 * use and fetches page one; load-more calls reuse the same bean with the next page. Row taps,
 * through the login-checked listener, and contact-button taps both store the row in mListBean,
 * which toChat and toContactUser later read. A contact tap that passes the local checks asks the
 * server for the quota and passes the reply to the view.
 */
package com.brisatia.qmppro.ui.visit_detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.VisitDetailPersonRequestBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.VisitDetailPersonResponseBean;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class VisitDetailPresenterImpl extends BasePresenterImpl implements VisitDetailContract.Presenter {

    //一次加载的数量
    private static final int COUNT = 20;

    VisitDetailContract.View mView;
    private VisitDetailAdapter mAdapter;
    /**
     * The last page requested: 0 before the first request, and incremented just before each send.
     */
    private int page;

    private VisitDetailPersonRequestBean mRequestBean;
    /**
     * The visitor picked by the most recent row or contact-button tap; it has package access so
     * the item click listener can set it.
     */
    VisitDetailPersonResponseBean.ListBean mListBean;

    private String ticket;

    public VisitDetailPresenterImpl(VisitDetailContract.View mView) {
        this.mView = mView;
        // Because the presenter registers here, the fragment holds it as soon as construction
        // returns.
        mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void toChat() {
        mView.toDetailChat(mListBean.getUsercode(), mListBean.getNickname(), mListBean.getIcon());
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean requestBean = new ContactUserRequestBean();
        requestBean.setUsercode(mListBean.getUsercode());

        // Posted with no listener, so the reply and any failure are ignored and the chat opens
        // anyway.
        RequestManager.getInstance().post("auth/contactUser", requestBean, null);

    }

    /**
     * 获取首页数据
     */
    @Override
    public void getFirstData(String sort) {
        mRequestBean = new VisitDetailPersonRequestBean();
        mRequestBean.setTicket(ticket);
        mRequestBean.setTimeInterval(sort);
        mRequestBean.setNum(COUNT);
        //请求前page=0即可
        page = 0;

        // The adapter and its listeners are made once and kept across refreshes; a later refresh
        // only replaces the data.
        if (mAdapter == null) {
            initAdapter();
        }
        // Starting from page 0, this call sends page 1.
        getMoreData();
    }

    //初始化Adapter
    private void initAdapter() {
        mAdapter = new VisitDetailAdapter();
        //加载更多
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        //点击监听
        mAdapter.setOnItemClickListener(new VisitDetailItemClickListener(this));
        // The tapped row is stored before the id check, so the quota reply and dialog callbacks
        // act on the same visitor.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = (VisitDetailPersonResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.visit_person_contract:

                    String thisIdCode = SPrefUtils.loadUserUUid(mView.getContext());
                    // A row with no user code cannot be messaged, and a code equal to the
                    // signed-in user's stored id would mean messaging oneself; the quota is
                    // requested only after both checks pass.
                    if (TextUtils.isEmpty(mListBean.getUsercode())) {
                        Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(mListBean.getUsercode(), thisIdCode)) {
                        Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                    } else {
                        //埋点
                        AppDotUtil.getInstance().insertData("300052");
                        //----------------------------------------------------看投资投资权限----------------------------------------------
                        GetVisitNumRequestBean requestBean = new GetVisitNumRequestBean();
                        // The request names the contact action and the target user; its reply goes
                        // to showVisitNumSuccess, and a failed request does nothing.
                        requestBean.setVisit("contactuser");
                        requestBean.setUsercode(mListBean.getUsercode());

                        getVisitNum(requestBean);
                    }
                    break;
            }
        });

        mView.updateAdapter(mAdapter);
    }

    void getVisitNum(GetVisitNumRequestBean requestBean) {
        RequestManager.getInstance().post("user/getVisitNum", requestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean responseBean) {
                mView.showVisitNumSuccess(responseBean.getAccessTotal(), responseBean.getSurplusTotal(), responseBean.getFlag());

            }

            @Override
            public void onFailed(String reason) {
            }
        });
    }

    /**
     * 获取下一页
     */
    private void getMoreData() {
        // The pre-increment moves to the next page before sending, so the first call after
        // getFirstData asks for page 1.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("CompanyDetail/visitDetailPerson", mRequestBean, new ResponseManager.ResponseListener<VisitDetailPersonResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(VisitDetailPersonResponseBean responseBean) {
                // Page 1 replaces the list and ends the pull-to-refresh; later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(responseBean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(responseBean.getList());
                }

                // A short page marks the end. With COUNT at 20, a reply of 7 rows stops load-more,
                // while exactly 20 rows allows another request, which may come back empty.
                if (responseBean.getList().size() < COUNT) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                // The empty view is set after every reply, so it shows whenever the adapter holds
                // no rows.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

            }

            @Override
            public void onFailed(String reason) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolling back the counter makes the retry ask for the same page again instead
                    // of skipping it.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

            }
        });
    }
}
