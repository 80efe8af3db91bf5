/*
 * Loads the ranking list in pages of 20 and feeds the results to the view. getFirstData resets the
 * page counter and builds one request object, which later load-more calls reuse, changing only its
 * page number. On the very first call it also creates the adapter, which asks the view for its
 * header, and fetches the industry tags the view needs to build its filter panel. Each response
 * chooses between the empty view, replacing the rows for page 1 and appending rows for later
 * pages.
 */
package com.brisatia.qmppro.ui.unicorn;

import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.request.UnicornListRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.bean.response.UnicornListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class UnicornPresenterImpl extends BasePresenterImpl implements UnicornContract.Presenter {

    private UnicornContract.View mView;
    private UnicornAdapter mAdapter;
    private UnicornListRequestBean mRequestBean;
    private int page;

    public UnicornPresenterImpl(UnicornContract.View view) {
        mView = view;
        // Registers itself with the view at construction, which the view needs before its first
        // refresh.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String hangye, String sort, String unicorn) {
        if (null == mAdapter) {
            initAdapter();

            // Runs after initAdapter so that the header views exist when updateHeader uses them.
            showUserHangye();
        } else {
            mAdapter.reset();
        }

        // Reset to 0 because getMoreList increments before sending, so the first request asks for
        // page 1.
        page = 0;
        mRequestBean = new UnicornListRequestBean();
        mRequestBean.setHangye(hangye);
        mRequestBean.setSort(sort);
        mRequestBean.setUnicorn(unicorn);
        // Page size; the short-page check in onSuccess uses the same 20, and the two must match.
        mRequestBean.setNum("20");

        getMoreList();
    }

    private void getMoreList() {
        mRequestBean.setPage(String.valueOf(++page));
        RequestManager.getInstance().post("unicorn/unicornList", mRequestBean, new ResponseManager.ResponseListener<UnicornListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UnicornListResponseBean responseBean) {
                mView.updateCount(responseBean.getCount());
                mView.stopRefresh(true);
                // A total of "0" shows the empty view and leaves the adapter's rows as they are.
                if (TextUtils.equals("0", responseBean.getCount())) {
                    mView.showNovalueView();
                } else {
                    mView.showRecyclerView();
                    if (1 == page) {
                        mAdapter.setNewData(responseBean.getList());
                    } else {
                        mAdapter.setLoadMoreData(responseBean.getList());
                    }
                    // A page shorter than 20 ends paging. For a total of 45, pages 1 and 2 bring
                    // 20 rows each and page 3 brings 5, so the end footer appears after page 3.
                    if (responseBean.getList().size() < 20) {
                        mAdapter.loadEnd();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                // A failed first page ends the refresh, sets the count to "0" and shows the empty
                // view. For a later page the counter is stepped back so a retry asks for the same
                // page again, and the rows already shown stay.
                if (1 == page) {
                    mView.updateCount("0");
                    mView.stopRefresh(false);
                    mView.showNovalueView();
                } else {
                    page--;

                    mAdapter.loadFailed();
                    mAdapter.openAutoLoadMore();
                }
            }
        });
    }

    private void initAdapter() {
        mAdapter = new UnicornAdapter(mView.getContext(), null, true);

        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        // The header is requested here, so the view's header fields are set from the first
        // getFirstData onward.
        mAdapter.addHeaderView(mView.getHeaderView());
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);

        mAdapter.setOnItemClickListener((holder, data, position) -> DetailUtils.getDetailUtils().toDetail(mView.getContext(), data.getDetail()));
        // Load-more reuses mRequestBean, so it keeps the filter and sort of the last getFirstData.
        mAdapter.setOnLoadMoreListener(isReload -> getMoreList());

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> responseBean) {
                mView.updateHeader(responseBean);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
