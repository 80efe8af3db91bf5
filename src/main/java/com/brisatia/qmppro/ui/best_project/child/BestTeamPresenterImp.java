/*
 * Loads the best-team list page by page from "Product/teamExcellenceList" and feeds
 * BestTeamFragment. getFirstData resets page, builds a request bean from type, tag, sort and page
 * size, creates the list adapter the first time, and fetches. The adapter's load-more callback
 * calls getMoreData again with the same request bean. The response to the first page also supplies
 * the filter tags, which go into topAdapter once if the builder asks for a top filter. The refresh
 * path and the load-more path share page, requestBean and adapter.
 */
package com.brisatia.qmppro.ui.best_project.child;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BestTeamRequestBean;
import com.brisatia.qmppro.common.bean.response.BestTeamResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class BestTeamPresenterImp extends BasePresenterImpl implements BestTeamContract.Presenter {

    /**
     * This is the number of the last page requested. It is 0 before any request and is raised
     * before each call.
     */
    int page = 0;
    BestTeamContract.View view;
    BestTeamRequestBean requestBean;
    BestTeamAdapter adapter;
    CommonToMeBuilder builder;
    List<ShowUserHangyeResponseBean> tempData;
    HomeCommonTagAdapter topAdapter;

    public BestTeamPresenterImp(BestTeamContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData(CommonToMeBuilder builder, int type, String tag, int sort) {
        page = 0;
        // Null and "全部" both become an empty tag, so choosing the "全部" filter sends no tag.
        tag = tag == null ? "" : tag;
        tag = tag.equals("全部") ? "" : tag;

        // The builder is kept for onSuccess, which reads the page size, filter flag and type from
        // it.
        this.builder = builder;

        this.requestBean = new BestTeamRequestBean();
        this.requestBean.setType(type);
        this.requestBean.setTag(tag);
        this.requestBean.setSort(sort);
        // The same page size is used in onSuccess to decide whether more pages remain.
        this.requestBean.setNum(builder.getPageSize());

        initAdapter();
        getMoreData();
    }

    private void initAdapter() {
        // The adapter is created only once; later refreshes replace its rows through setNewData.
        if (adapter != null) return;
        adapter = new BestTeamAdapter(R.layout.adater_best_team);
        view.updateAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BestTeamResponseBean.ListBean responseBean = (BestTeamResponseBean.ListBean) adapter.getData().get(position);
                String detail = responseBean.getDetail();
                DetailUtils.getDetailUtils().toDetail(view.getContext(), detail);

            }
        });
        // Load-more is attached to the view's RecyclerView and reuses the current requestBean, so
        // it keeps the tag and sort of the last refresh.
        adapter.setOnLoadMoreListener(() -> BestTeamPresenterImp.this.getMoreData(), view.getRecyclerView());
    }

    private void getMoreData() {
        // The counter is incremented before use, so the first call after getFirstData sends page
        // 1.
        requestBean.setPage(++page);
        RequestManager.getInstance().post("Product/teamExcellenceList", requestBean, new ResponseManager.ResponseListener<BestTeamResponseBean>(view.toString()) {
            @Override
            public void onSuccess(BestTeamResponseBean response) {

                // Page 1 replaces the rows and ends the refresh, while later pages only append.
                if (page == 1) {
                    // topAdapter is built once per presenter, so later refreshes, including those
                    // caused by tag clicks, keep the same entries.
                    if (builder.isHasTopHorizontalFilter() && topAdapter == null) {
                        topAdapter = new HomeCommonTagAdapter();

                        tempData = new ArrayList<>();
                        tempData.add(new ShowUserHangyeResponseBean("全部", 1));

                        // Type 1 takes tags from getSchool and type 2 from getEnterprises; any
                        // other type leaves only the "全部" entry.
                        if (builder.getType() == 1) {
                            if (response.getSchool() != null && response.getSchool().size() > 0) {
                                for (String item : response.getSchool()) {
                                    tempData.add(new ShowUserHangyeResponseBean(item, 0));
                                }
                            }
                        } else if (builder.getType() == 2) {
                            if (response.getEnterprises() != null && response.getEnterprises().size() > 0) {
                                for (String item : response.getEnterprises()) {
                                    tempData.add(new ShowUserHangyeResponseBean(item, 0));
                                }
                            }
                        }

                        topAdapter.addData(tempData);
                        view.updateTop(topAdapter);
                    }

                    // An empty or missing first page is reported to the view as a failed refresh.
                    if (response.getList() != null && response.getList().size() > 0) {
                        adapter.setNewData(response.getList());
                        view.updateRefresh(true);
                    } else {
                        view.updateRefresh(false);
                    }
                } else if (response.getList() != null) {
                    adapter.addData(response.getList());
                }

                // For example, with a page size of 10, 7 returned items call loadMoreEnd and stop
                // paging, while exactly 10 call loadMoreComplete and allow another page.
                if (response.getList() == null || response.getList().size() < builder.getPageSize()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                // The empty view is set after every response so the list shows it when it holds no
                // rows.
                adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                // If page 1 fails, only the refresh ends, and the next refresh resets page anyway.
                // For a later page, page is stepped back so the retry asks for the same page, and
                // load-more is turned back on.
                if (page == 1) {
                    view.updateRefresh(false);
                } else {
                    page--;
                    adapter.loadMoreFail();
                    adapter.setEnableLoadMore(true);
                }
                adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
            }
        });
    }

    @Override
    public void getTag(int type) {

    }
}
