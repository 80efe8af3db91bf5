/*
 * Loads projects for a tag or chain one page at a time and feeds them to the list adapter.
 * getFirstData builds a fresh request from the stored filters and sort and calls getMoreData,
 * which advances the page and posts; the adapter's load-more also calls getMoreData on that same
 * request. A response is ignored if its request object has since been replaced, so only the latest
 * query changes the list. Page 1 replaces the data and sets the header text, and later pages
 * append.
 */
package com.brisatia.qmppro.ui.atlas.project;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetProByTagRequestBean;
import com.brisatia.qmppro.common.bean.response.GetProByTagResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

import java.util.HashMap;

public class AtlasItemsProjectPresenterImpl extends BasePresenterImpl implements AtlasItemsProjectContract.Presenter {
    private AtlasItemsProjectContract.View mView;
    private GetProByTagRequestBean mRequestBean;

    /**
     * Chooses both the request field that carries the tag and the endpoint that is posted to.
     */
    boolean isChain;
    /**
     * The page last requested; getMoreData increments it before sending.
     */
    private int page;
    /**
     * The page that last loaded successfully, restored into page when a refresh fails.
     */
    private int loadedPage;
    private String region = "";
    private String lunci = "";
    private int[] sortValue = {13, 18, 19};
    /**
     * An index into sortValue, so it must stay between 0 and 2.
     */
    private int sort = 0;
    private AtlasItemsProjectAdapter mAdapter;

    public AtlasItemsProjectPresenterImpl(AtlasItemsProjectContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void setChain(boolean chain) {
        isChain = chain;
    }

    @Override
    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public void getFirstData(String tag) {
        // Starting at 0 makes the increment in getMoreData request page 1.
        page = 0;
        // Built once on the first load, because it needs the view's list and header.
        if (mAdapter == null) {
            initAdapter();
        }
        // A new object on each refresh; callbacks compare against it by identity to discard
        // replies to earlier queries.
        mRequestBean = new GetProByTagRequestBean();
        //赋值查询条件
        mRequestBean.setLunci(lunci);
        mRequestBean.setRegion(region);
        mRequestBean.setSort(sortValue[sort]);
        // The page size of 20 matches the end-of-list check in onSuccess.
        mRequestBean.setNum(20);
        if (isChain) {
            mRequestBean.setChain(tag);
        } else {
            mRequestBean.setTag(tag);
        }
        getMoreData();
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void setLunci(String lunci) {
        this.lunci = lunci;
    }

    private void initAdapter() {
        mAdapter = new AtlasItemsProjectAdapter();
        // Scrolling to the end calls getMoreData, reusing the current mRequestBean with the next
        // page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
            intent.putExtra("detail", ((GetProByTagResponseBean.ListBean) adapter.getItem(position)).getDetail());
            mView.getContext().startActivity(intent);
        });
        // Keeps the header visible while the empty view is shown.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++page);
        final GetProByTagRequestBean requestBean = mRequestBean;
        // Captured so the callback knows which query and page it belongs to, even after later
        // calls change the fields.
        final int requestPage = page;
        HashMap<String, Object> param = RequestParams.getInstance().getDebugParams(1);
        // Copies the request fields into the parameter map on top of the debug parameters.
        GsonUtils.beanToMap(param, mRequestBean);

        String url = isChain ? "Tag/getAtlasChainList" : "Tag/getTagProductList";

        RequestManager.getInstance().post(url, param, new ResponseManager.ResponseListener<GetProByTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetProByTagResponseBean bean) {
                if (requestBean != mRequestBean) {
                    return;
                }
                if (requestPage == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(bean.getList());
                    SpannableString text;
                    // With no region and no lunci the default-order text is shown; otherwise a
                    // count is shown.
                    if (TextUtils.isEmpty(region + lunci)) {
                        text = new SpannableString("项目热度按默认排序");
                    } else {
                        if (TextUtils.isEmpty(bean.getCount())) {
                            // When the server sends no count, the list size stands in, or "0" for
                            // a null list.
                            bean.setCount(bean.getList() == null ? "0" : "" + bean.getList().size());
                        }

                        text = new SpannableString("共" + bean.getCount() + "个项目信息");
                        // The span colours just the count: with count "25" it covers positions 1
                        // to 3, skipping the one-character prefix.
                        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mView.getContext(), R.color.text_color)), 1, bean.getCount().length() + 1,
                                SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    mView.updateHeaderTitleView(text);
                } else if (bean.getList() != null) {
                    mAdapter.addData(bean.getList());
                }
                loadedPage = requestPage;
                // A short page ends paging: 7 items calls loadMoreEnd, while a full 20 leaves more
                // to load.
                if (bean.getList() == null || bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errorMessage) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // A failed first page only stops the refresh and keeps the page count of the list
                // still shown.
                if (requestPage == 1) {
                    page = loadedPage;
                    mView.stopRefresh(false);
                } else {
                    // Stepping back lets the next load-more request the same page again.
                    page--;
                    mAdapter.loadMoreFail();
                    // Load-more is switched back on so the user can retry.
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });

    }
}
