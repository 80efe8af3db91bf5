/*
 * Drives the race search. searchSubscribeTag resets paging and lazily builds the adapter, then
 * getMoreData posts page requests to a search endpoint chosen by the entry-point value, and
 * getData merges each response into the adapter. Subscribe taps record the tapped item in
 * mListBean and post a toggle through subscribeTag and operation, which flip the item's flag on
 * success. searchSubscribeTag must run before getMoreData because it creates the request bean, and
 * only the two known entry strings send any request.
 */
package com.brisatia.qmppro.ui.race_search;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchSubscribeTagRequestBean;
import com.brisatia.qmppro.common.bean.request.SubScribeTagRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchSubscribeTagResponseBean;
import com.brisatia.qmppro.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

public class RaceSearchPresenterImpl extends BasePresenterImpl
        implements RaceSearchContract.Presenter {
    
    private RaceSearchContract.View mView;
    private SearchSubscribeTagRequestBean mRequestBean;
    private RaceSearchAdapter mAdapter;
    private SearchSubscribeTagResponseBean.ListBean mListBean;
    private String from;
    /**
     * Last page requested. It starts at 0 and is incremented before each request, so the first
     * request asks for page 1.
     */
    private int page;
    
    public RaceSearchPresenterImpl(RaceSearchContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
    
    @Override
    public void searchSubscribeTag(String keywords, String from) {
        page = 0;
        this.from = from;
        // A fresh bean for each search drops the previous keywords and page.
        mRequestBean = new SearchSubscribeTagRequestBean();
        if (mAdapter == null) {
            initAdapter();
        }
        mAdapter.setHighLightString(keywords);
        mRequestBean.setKeywords(keywords);
        // Asks for 20 per page. getData treats any shorter page as the end of results, so the two
        // numbers must match.
        mRequestBean.setNum(20);
        getMoreData();
    }

    @Override
    public void subscribeTag(String tag, String flag) {
        SubScribeTagRequestBean requestBean = new SubScribeTagRequestBean();
        requestBean.setTag(tag);
        requestBean.setFlag(flag);
        // The entry point decides whether tags or races are subscribed
        switch (from) {
            // An unmatched entry value sends no request.
            case "mine_race_form_mine":
                operation("Tag/subscribeTag", requestBean);
                break;
            case "mine_race_form_sourcing":
                operation("Tag/subscribeRace", requestBean);
                break;
        }
    }
    
    void operation(String url, SubScribeTagRequestBean requestBean) {
        // mListBean is copied to a final local, so a later tap on another row does not change
        // which item this response updates.
        final SearchSubscribeTagResponseBean.ListBean item = mListBean;
        RequestManager.getInstance().post(url, requestBean, new ResponseManager.ResponseListener<SubScribeTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SubScribeTagResponseBean response) {
                // item is the item clicked when the request was sent. Its state is read before it is
                // flipped, so a subscribed item reports a cancellation.
                Toast.makeText(mView.getContext(), TextUtils.equals(item.getIsSubscribe(), "1") ? "取消订阅" : "已订阅", Toast.LENGTH_SHORT).show();
                item.setIsSubscribe(TextUtils.equals(item.getIsSubscribe(), "1") ? "0" : "1");
                // notifyDataSetChanged rebinds every row, so the button text and selected state
                // refresh from the flipped flag.
                mAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onFailed(String message) {
            }
        });
    }
    
    private void initAdapter() {
        mAdapter = new RaceSearchAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = (SearchSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            if (view.getId() == R.id.race_search_subscribe){
                // The flag sent is the desired new state: "0" when the row is subscribed, "1"
                // otherwise.
                subscribeTag(mListBean.getTag(), TextUtils.equals(mListBean.getIsSubscribe(),"1") ? "0" : "1");
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Row taps open the atlas detail screen for the item's tag.
            mListBean = (SearchSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            AtlasDetailActivity.toMe(mView.getContext(), mListBean.getTag());
        });
        // Load-more calls getMoreData, which reuses the current request bean with the next page
        // number.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    public void getMoreData() {
        // Pre-increment: after a new search the page becomes 1, then 2, 3 and so on with each
        // load-more.
        mRequestBean.setPage(++page);
        switch (from) {
            case "mine_race_form_mine":
                getData("Search/searchSubscribeTag");
                break;
            case "mine_race_form_sourcing":
                getData("Search/searchSubscribeRace");
                break;
        }
    }

    void getData(String url){
        RequestManager.getInstance().post(url, mRequestBean, new ResponseManager.ResponseListener<SearchSubscribeTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchSubscribeTagResponseBean response) {
                // Page 1 replaces the list, so a new search clears old results, and later pages
                // append.
                if(page == 1) {
                    mAdapter.setNewData(response.getList());
                }else {
                    mAdapter.addData(response.getList());
                }
                // For example, 20 items means another page may exist, while 7 items ends loading.
                if(response.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set after every response and shows only when the list has no
                // items.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                // A failed later page rolls page back, so the retry asks for the same page. A
                // failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
