/*
 * Loads the foreign product list in pages of 20 into an adapter created on first use, and fetches
 * the tag lists used by the view's filters. getFirstProduct resets the page counter, builds a
 * fresh request bean from the filters and calls getMoreProduct, which advances the page and posts
 * the request. The adapter's load-more hook calls getMoreProduct again with the same bean. Each
 * response is checked against the bean it was sent with, so starting a new first load makes
 * responses from the previous load be ignored.
 */
package com.brisatia.qmppro.ui.foreign_library;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ForeignProductListRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.ForeignProductListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.List;

public class ForeignLibraryPresenterImpl extends BasePresenterImpl implements ForeignLibraryContract.Presenter {
    /**
     * Package-private so ForeignLibraryItemClickListener can reach the view's context.
     */
    ForeignLibraryContract.View mView;
    private ForeignLibraryAdapter mAdapter;
    private ForeignProductListRequestBean mRequestBean;
    /**
     * Last page requested; 0 means none yet, and getMoreProduct pre-increments, so the first
     * request asks for page 1.
     */
    private int page = 0;

    public ForeignLibraryPresenterImpl(ForeignLibraryContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstProduct(String lunci, String tag, String province) {
        page = 0;

        // The adapter is built once and reused across filter changes; only the request bean is
        // replaced.
        if (mAdapter == null) initAdapter();

        // A new bean object marks a new load; the callbacks compare identity with it to drop
        // responses to the old one.
        mRequestBean = new ForeignProductListRequestBean();
        mRequestBean.setLunci(lunci);
        // The page size of 20 has to match the threshold of 20 in onSuccess that decides whether
        // more pages exist.
        mRequestBean.setNum(20);
        mRequestBean.setTag(tag);
        mRequestBean.setProvince(province);

        getMoreProduct();
    }

    private void initAdapter() {
        mAdapter = new ForeignLibraryAdapter();
        // Load-more calls getMoreProduct, which needs mRequestBean; getFirstProduct sets it before
        // any request is sent.
        mAdapter.setOnLoadMoreListener(this::getMoreProduct, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new ForeignLibraryItemClickListener(this));
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreProduct() {
        mRequestBean.setPage(++page);
        // Captured because the fields can change before the response arrives; the callbacks use
        // these to know which load and page they answer.
        final ForeignProductListRequestBean sentBean = mRequestBean;
        final int sentPage = page;

        RequestManager.getInstance().post("Product/foreignProductList", mRequestBean,
                new ResponseManager.ResponseListener<ForeignProductListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ForeignProductListResponseBean data) {
                        // The callbacks use the page this request asked for, and drop responses
                        // from an earlier load. Page 1 replaces the header and list; later pages append.
                        if (sentBean != mRequestBean) return;
                        if (sentPage == 1) {
                            mAdapter.setHeaderView(mView.getHeaderView("共" + data.getCount() + "项目数据"));
                            mAdapter.setNewData(data.getList());
                            mView.stopRefresh(true);
                        } else {
                            mAdapter.addData(data.getList());
                        }

                        // Fewer than 20 items means the last page: 13 items on page 3 ends
                        // loading, while exactly 20 keeps load-more on, so a total that is a
                        // multiple of 20 costs one more request returning an empty list.
                        if (data.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (sentBean != mRequestBean) return;
                        // A failed first page only stops the refresh indicator, reporting failure.
                        if (sentPage == 1) {
                            mView.stopRefresh(false);
                        } else {
                            // Rolls the page back so a retry asks for the same page: a failed page
                            // 3 leaves page at 2, and the next call sends 3 again.
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        // Posts filter type "1" and hands the returned first-level tags to the view's filter; a
        // failure leaves the view unchanged.
        RequestManager.getInstance().post("Tag/getOneLevelTag",
                requestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
                    @Override
                    public void onSuccess(List<ShowUserHangyeResponseBean> data) {
                        mView.updateFilterView(data);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @Override
    public void showFocusLingyu2() {
        // The second-level tags come back as a raw String and are passed to the view unparsed; a
        // failure is ignored.
        RequestManager.getInstance().post("Tag/getTwoLevelTag",
                new ShowUserHangyeRequestBean(), new ResponseManager.ResponseListener<String>(mView.toString()) {
                    @Override
                    public void onSuccess(String data) {
                        mView.updateFocusLingyuView(data);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }
}
