/*
 * Drives a paged list of organizations tied to one ticket, in either joint ("combine_joint") or
 * vote ("combine_vote") mode, chosen by the type string. getFirstData stores the type, ticket and
 * title, builds the adapter and the shared request bean, then calls getMoreData. getMoreData bumps
 * curPage and posts to the endpoint for that mode. The response callbacks fill the adapter, adding
 * a header on page 1 and an empty view when nothing has loaded, while the adapter's load-more
 * listener calls getMoreData again for the next page. Tapping a row opens DetailMoreActivity with
 * that row's agency plus the stored ticket and title.
 */
package com.brisatia.qmppro.ui.combine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.InvestOrgRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyCombineListResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyTogetherListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;

public class CombinePresenterImpl extends BasePresenterImpl implements CombineContract.Presenter {
    private CombineContract.View mView;
    private CombineAdapter mAdapter;
    /**
     * Number of the page last requested. It is 0 before the first request, so the pre-increment in
     * getMoreData asks for page 1. The callbacks compare it with 1 to tell a first load from an
     * appended one.
     */
    private int curPage;
    private String type;
    private String ticket;
    private String title;
    /**
     * Request bean reused across pages; after getFirstData sets the ticket and page size, only its
     * page field changes.
     */
    private InvestOrgRequestBean mRequestBean;

    public CombinePresenterImpl(CombineContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    /**
     * Needs type and ticket already set, so getFirstData assigns them before calling this. A type
     * that matches neither case leaves the rows without a click listener.
     */
    private void initAdapter() {
        mAdapter = new CombineAdapter(mView.getContext(), null, true);
        mAdapter.setType(type);
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setOnLoadMoreListener(isReload -> {
            // A reload retries the page that failed: if page 3 failed, curPage drops from 3 to 2
            // here, and the pre-increment in getMoreData requests page 3 again.
            if (isReload) {
                curPage--;
            }
            getMoreData();
        });
        mView.updateAdapter(mAdapter);
        switch (type) {
            case "combine_joint":
                mAdapter.setOnItemClickListener((holder, data, position) -> {
                    // This cast matches the joint endpoint's list type; the vote branch below
                    // casts to the AgencyTogetherListResponseBean item instead.
                    AgencyCombineListResponseBean.ListBean bean = (AgencyCombineListResponseBean.ListBean) data;
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_together_item");
                    intent.putExtra("detail_more_count", bean.getCount());
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_combine_agency_uuid", bean.getAgencyUuid());
                    intent.putExtra("detail_more_detail", bean.getDetail());
                    intent.putExtra("detail_more_title", "合投公司");
                    intent.putExtra("detail_more_left", title);
                    intent.putExtra("detail_more_right", bean.getName());
                    mView.getContext().startActivity(intent);
                });
                break;
            case "combine_vote":
                mAdapter.setOnItemClickListener((holder, data, position) -> {
                    AgencyTogetherListResponseBean.ListBean bean = (AgencyTogetherListResponseBean.ListBean) data;
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_vote_item");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_detail", bean.getDetail());
                    intent.putExtra("detail_combine_agency_uuid", bean.getAgencyUuid());
                    intent.putExtra("detail_more_title", "参投公司");
                    intent.putExtra("detail_more_count", bean.getCount());
                    intent.putExtra("detail_more_left", title);
                    intent.putExtra("detail_more_right", bean.getName());
                    mView.getContext().startActivity(intent);
                });
                break;
        }
    }

    @Override
    public void getFirstData(String type, String ticket, String title) {
        this.type = type;
        this.ticket = ticket;
        this.title = title;
        // Reset to 0 so each call restarts paging; getMoreData raises it to 1 before the first
        // post.
        this.curPage = 0;
        initAdapter();
        mRequestBean = new InvestOrgRequestBean();
        mRequestBean.setTicket(ticket);
        // Each request asks for 20 rows per page.
        mRequestBean.setNum(20);
        getMoreData();
    }

    @Override
    public void getMoreData() {
        // The pre-increment stores the new page on the shared bean before the post, so the
        // callbacks see the page that was requested. If type matches neither case, the page still
        // advances but nothing is posted.
        mRequestBean.setPage(++curPage);
        switch (type) {
            case "combine_joint":
                getJointOrg();
                break;
            case "combine_vote":
                getVoteOrg();
                break;
        }
    }

    private void getJointOrg() {
        RequestManager.getInstance().post("AgencyDetail/agencyCombineList", mRequestBean, new ResponseManager.ResponseListener<AgencyCombineListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyCombineListResponseBean response) {
                // Page 1 clears earlier rows and re-adds the header, so calling getFirstData again
                // does not stack duplicate headers or rows.
                if (curPage == 1) {
                    mAdapter.reset();
                    addHeaderView("合投机构", "合投次数");
                }
                mAdapter.setLoadMoreData(response.getList());
                mAdapter.loadEnd();
                // getDataCount counts all loaded rows after this page is appended, so the empty
                // view appears only when no page so far has produced any rows.
                if (mAdapter.getDataCount() == 0) {
                    View emptyView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
                    mAdapter.setReloadView(emptyView);
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed first page shows the same empty view as a successful empty result. A
                // failed later page keeps the loaded rows and only calls loadFailed on the
                // adapter.
                if (curPage == 1) {
                    mAdapter.reset();
                    View emptyView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
                    mAdapter.setReloadView(emptyView);
                } else {
                    mAdapter.loadFailed();
                }
            }
        });
    }

    private void getVoteOrg() {
        RequestManager.getInstance().post("AgencyDetail/agencyTogetherList", mRequestBean, new ResponseManager.ResponseListener<AgencyTogetherListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyTogetherListResponseBean response) {
                // Same flow as getJointOrg, with the vote endpoint and its own header labels.
                if (curPage == 1) {
                    mAdapter.reset();
                    addHeaderView("参投机构", "参投项目");
                }
                mAdapter.setLoadMoreData(response.getList());
                mAdapter.loadEnd();
                if (mAdapter.getDataCount() == 0) {
                    View emptyView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
                    mAdapter.setReloadView(emptyView);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (curPage == 1) {
                    mAdapter.reset();
                    View emptyView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
                    mAdapter.setReloadView(emptyView);
                } else {
                    mAdapter.loadFailed();
                }
            }
        });
    }

    private void addHeaderView(String title, String text) {
        // Inflated with no parent, so the next line sets layout params by hand to stretch the
        // header to full width.
        View header = LayoutInflater.from(mView.getContext()).inflate(R.layout.combine_item_header, null);
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) header.findViewById(R.id.combine_item_header_title)).setText(title);
        ((TextView) header.findViewById(R.id.combine_item_header_text)).setText(text);
        mAdapter.addHeaderView(header);
    }
}
