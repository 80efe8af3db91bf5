/*
 * Loads the card friend list from card/friendList page by page into an AddressAdapter inside a
 * pull-to-refresh layout. A pull resets mPage to 0 and calls getMoreData, which asks for page 1.
 * Reaching the end of the list calls getMoreData again for the next page. Both paths share mPage:
 * each request advances it, and a failure steps it back, so the next call retries the same page.
 * onCreate ends with autoRefresh, which starts the first load. A tap passes the row's usercode,
 * nickname and icon to toChat.
 */
package com.brisatia.qmppro.ui.minecard.address;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.request.FriendListRequestBean;
import com.brisatia.qmppro.common.bean.response.FriendListResponseBean;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * The address book: the friends gained by exchanging cards, 20 a page. A tap opens the chat with
 * that friend.
 */
public class AddressActivity extends BaseAppCompatActivity {

    /**
     * Sent as pageNum; a reply with fewer rows than this closes load-more.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private AddressAdapter mAdapter;
    /**
     * The last requested page; 0 before the first.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setImmerseLayout();
        ((TextView) findViewById(R.id.include_header_title)).setText("通讯录");
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());

        mSmartRefreshLayout = findViewById(R.id.address_refresh);
        mRecyclerView = findViewById(R.id.address_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendListResponseBean item = (FriendListResponseBean) adapter.getItem(position);
            toChat(item.getUsercode(), item.getNickname(), item.getIcon());
        });
        // Load-more and refresh both call getMoreData; only the refresh listener resets mPage
        // first.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(this));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset to 0 so that the pre-increment in getMoreData requests page 1.
            mPage = 0;
            getMoreData();
        });
        mSmartRefreshLayout.autoRefresh();
    }

    private void getMoreData() {
        FriendListRequestBean bean = new FriendListRequestBean();
        // Pre-increment: mPage goes from 0 to 1 for the first page, then from 1 to 2 on the next
        // load-more, and so on.
        bean.setPage(String.valueOf(++mPage));
        bean.setPageNum(String.valueOf(PAGE_SIZE));
        bean.setKeyword("");
        RequestManager.getInstance().post("card/friendList", bean, new ResponseManager.ResponseListener<ArrayList<FriendListResponseBean>>(toString()) {
            @Override
            public void onSuccess(ArrayList<FriendListResponseBean> list) {
                // Page 1 replaces the rows and ends the refresh; later pages append.
                if (mPage == 1) {
                    mSmartRefreshLayout.finishRefresh(true);
                    mAdapter.setNewData(list);
                } else if (list != null) {
                    mAdapter.addData(list);
                }
                // A short page is the last one.
                if (list == null || list.size() < PAGE_SIZE) {
                    // With PAGE_SIZE 20, a page of 7 rows or a null reply ends loading; exactly 20
                    // rows leaves more to load. A final full page therefore costs one more
                    // request, which returns fewer rows.
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Set after every reply, success or failure; the adapter shows it only while it
                // holds no rows.
                mAdapter.setEmptyView(R.layout.layout_no_value, mRecyclerView);
            }

            @Override
            public void onFailed(String message) {
                // A failed page is asked for again on the next try.
                --mPage;
                // Stops both the refresh and the load-more indicators, since the failed call may
                // have come from either path.
                mSmartRefreshLayout.finishRefresh(false);
                mAdapter.loadMoreFail();
                mAdapter.setEmptyView(R.layout.layout_no_value, mRecyclerView);
            }
        });
    }
}
