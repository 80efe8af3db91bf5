/*
 * Drives the add-project search. searchData builds the adapter on first use, posts the keyword
 * search, shows at most 20 results and marks those already in the album by matching their tickets
 * against the tickets string. Clicking a row that is not yet added stores it in mListBean and
 * posts an add request; on status 0 the row is marked added, the activity result is set and the
 * ticket is appended to tickets. The constructor registers this presenter with the view, and
 * setTagId and setTickets are expected to run before any search or add.
 */
package com.brisatia.qmppro.ui.add_album_project;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddAlbumProductRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.AddAlbumProductResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class AddAlbumProjectPresenterImpl extends BasePresenterImpl implements AddAlbumProjectContract.Presenter {
    private AddAlbumProjectContract.View mView;
    private AddAlbumProjectAdapter mAdapter;
    private String tagId;
    private String tickets;
    /**
     * The last clicked row, written by the item click handler and read by addAlbumProduct.
     */
    private SearchResponseBean.ProductBean.ListBean mListBean;

    public AddAlbumProjectPresenterImpl(AddAlbumProjectContract.View view) {
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void searchData(String content) {
        SearchRequestBean request = new SearchRequestBean();
        request.setType("1");
        // Matches the 20-result cap applied in onSuccess.
        request.setNum("20");

        // The adapter and its header are built before the request, so the header title exists by
        // the time onSuccess calls updateTitle.
        if (mAdapter == null) {
            initAdapter();
        }

        request.setKeywords(content);

        RequestManager.getInstance().post("search/search", request, new ResponseManager.ResponseListener<SearchResponseBean.ProductBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchResponseBean.ProductBean bean) {
                int count = bean.getCount();
                // Example: count 35 shows 20 in the title and keeps the first 20 entries; count 7
                // keeps all 7.
                mView.updateTitle("共" + (count > 20 ? 20 : count) + "个结果");
                bean.setList(count > 20 ? bean.getList().subList(0, 20) : bean.getList());

                for (SearchResponseBean.ProductBean.ListBean listBean : bean.getList()) {
                    // The leading "|" lets the first ticket match too: with tickets "a|b|", the
                    // string "|a|b|" contains "|a|" and "|b|" but not "|ab|".
                    listBean.setAdd(("|" + AddAlbumProjectPresenterImpl.this.tickets).contains("|" + listBean.getTicket() + "|"));
                }

                mAdapter.setNewData(bean.getList());
                // Tells the adapter there is nothing more to load, so no further page is
                // requested.
                mAdapter.loadMoreEnd(true);
                // Set after the data so an empty result shows the no-value layout; failure sets
                // the same view.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String reason) {
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void addAlbumProduct(String ticket) {
        AddAlbumProductRequestBean request = new AddAlbumProductRequestBean();
        request.setTagId(tagId);
        request.setTicket(ticket);
        // Copied now because another click can overwrite mListBean before this response arrives.
        final SearchResponseBean.ProductBean.ListBean clickedBean = mListBean;

        RequestManager.getInstance().post("Album/addAlbumProduct", request, new ResponseManager.ResponseListener<AddAlbumProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddAlbumProductResponseBean bean) {
                if (bean.getStatus() == 0) {
                    // clickedBean is the row clicked for this request, set in the item click handler
                    // before this request.
                    clickedBean.setAdd(true);
                    mAdapter.notifyDataSetChanged();
                    mView.updateResult();

                    // Appended with a trailing "|" so the check in searchData keeps matching this
                    // ticket on the next search.
                    tickets = tickets + ticket + "|";

                    Toast.makeText(mView.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String reason) {

            }
        });
    }

    @Override
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    private void initAdapter() {
        mAdapter = new AddAlbumProjectAdapter();
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListBean = mAdapter.getItem(position);
            // Rows already added ignore clicks, so the same ticket is not sent again from this
            // result.
            if (mListBean != null && !mListBean.isAdd()) {
                addAlbumProduct(mListBean.getTicket());
            }
        });
        // The view installs the adapter on its RecyclerView.
        mView.updateAdapter(mAdapter);
    }
}
