/*
 * Lists a company's patents page by page, with pull-to-refresh and load-more. A refresh resets the
 * page counter and requests page 1, whose rows replace the list; reaching the end requests the
 * next page, whose rows are appended. mPage is the state the steps share: getMoreData raises it
 * before each request, a failure lowers it again, and the reply handler reads it to tell page 1
 * from later pages. A page shorter than PAGE_SIZE stops further loading.
 */
package com.brisatia.qmppro.ui.patent;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * The patents of the company whose ticket comes in "patent_ticket", 20 a page.
 */
public class PatentActivity extends BaseAppCompatActivity {

    /**
     * Sent as "num" with each request, and also the size below which a page counts as the last.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private PatentAdapter mAdapter;
    private String mTicket;
    /**
     * The last requested page; 0 before the first.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent);
        setImmerseLayout();
        ((TextView) findViewById(R.id.include_header_title)).setText("专利信息");
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        // Sent as "ticket" with every page request; null when the extra is absent.
        mTicket = getIntent().getStringExtra("patent_ticket");

        mSmartRefreshLayout = findViewById(R.id.patent_refresh);
        mRecyclerView = findViewById(R.id.patent_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PatentAdapter();
        // Load-more calls getMoreData directly, so it keeps mPage and asks for the page after it.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(this));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            getMoreData();
        });
        // Starts the first load through the refresh listener, so the first request goes out with
        // page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getMoreData() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", mTicket);
        // Pre-increment: after page 2 has loaded, the next call sends page 3 and leaves mPage at
        // 3.
        params.put("page", ++mPage);
        params.put("num", PAGE_SIZE);
        RequestManager.getInstance().post("CompanyDetail/patentList", params, new ResponseManager.ResponseListener<PatentBean>(toString()) {
            @Override
            public void onSuccess(PatentBean bean) {
                // Page 1 replaces the rows and ends the refresh; later pages append.
                if (mPage == 1) {
                    mSmartRefreshLayout.finishRefresh(true);
                    mAdapter.setNewData(bean.getList());
                } else if (bean.getList() != null) {
                    mAdapter.addData(bean.getList());
                }
                // A short page is the last one.
                if (bean.getList() == null || bean.getList().size() < PAGE_SIZE) {
                    // With a size of 20, a page of 13 rows ends loading; a full page of 20 keeps
                    // it on, so one more request may come back empty before loading ends.
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mRecyclerView);
            }

            @Override
            public void onFailed(String errorMessage) {
                // A failed page is asked for again on the next try.
                --mPage;
                mSmartRefreshLayout.finishRefresh(false);
                mAdapter.loadMoreFail();
                mAdapter.setEmptyView(R.layout.layout_no_value, mRecyclerView);
            }
        });
    }
}
