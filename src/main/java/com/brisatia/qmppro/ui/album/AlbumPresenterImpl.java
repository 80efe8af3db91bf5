/*
 * Loads a paged list of albums into an AlbumAdapter and opens a detail screen when a row is
 * tapped. getData resets the page counter, builds the adapter on first use and requests the first
 * page. After that, the adapter's load-more callback calls getMoreData for each later page, and
 * every request shares the one listener built in the constructor. That listener reads the shared
 * page field to choose between replacing the data and ending the refresh, or appending, so getData
 * must run before any response arrives.
 */
package com.brisatia.qmppro.ui.album;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AlbumListRequestBean;
import com.brisatia.qmppro.common.bean.response.AlbumListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.album.detail.AlbumDetailActivity;

import java.util.List;

public class AlbumPresenterImpl extends BasePresenterImpl implements AlbumContract.Presenter {

    private AlbumContract.View mView;
    private String mType;
    private AlbumAdapter mAlbumAdapter;
    /**
     * Number of the last page requested; it is 0 until getMoreData pre-increments it, so the first
     * request asks for page 1.
     */
    private int page;

    public AlbumPresenterImpl(AlbumContract.View view) {
        mView = view;
        mView.setPresenter(this);
        listener = new ResponseManager.ResponseListener<List<AlbumListResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<AlbumListResponseBean> albumListResponseBeans) {
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAlbumAdapter.setNewData(albumListResponseBeans);
                } else {
                    mAlbumAdapter.addData(albumListResponseBeans);
                }
                // A page shorter than the requested 20 rows is treated as the last one, e.g. 13
                // items ends loading, while exactly 20 leaves load-more on.
                if (albumListResponseBeans. size() < 20) {
                    mAlbumAdapter.loadMoreEnd();
                } else {
                    mAlbumAdapter.loadMoreComplete();
                }
                mAlbumAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls the counter back so the next load-more retries the same page: after
                    // page 3 fails, page returns to 2 and the retry pre-increments it to 3 again.
                    page--;
                    mAlbumAdapter.loadMoreFail();
                    mAlbumAdapter.setEnableLoadMore(true);
                }
                mAlbumAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        };
    }

    ResponseManager.ResponseListener<List<AlbumListResponseBean>> listener;

    @Override
    public void getData(String type) {
        mType = type;
        // Reset to 0 so the next request asks for page 1 and the listener replaces the data rather
        // than appending.
        page = 0;
        if (mAlbumAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAlbumAdapter = new AlbumAdapter();
        mAlbumAdapter.setOnLoadMoreListener(AlbumPresenterImpl.this::getMoreData, mView.getRecyclerView());
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumListResponseBean bean = ((AlbumListResponseBean) adapter.getItem(position));
            Intent i = new Intent(mView.getContext(), AlbumDetailActivity.class);
            // Both the tag and the title extras carry the album name; the share extra carries the
            // album id.
            i.putExtra(AlbumDetailActivity.ALBUM_DETAIL_TAG, bean.getAlbumName());
            i.putExtra(AlbumDetailActivity.ALBUM_DETAIL_TITLE, bean.getAlbumName());
            i.putExtra(AlbumDetailActivity.ALBUM_DETAIL_SHARE, bean.getId());
            mView.getContext().startActivity(i);
        });
        mView.updateAdapter(mAlbumAdapter);
    }

    private void getMoreData() {
        AlbumListRequestBean bean = new AlbumListRequestBean();
        bean.setPage(String.valueOf(++page));
        bean.setNum("20");
        String path;
        // Only the two known type keys send a request; any other value leaves page incremented and
        // sends nothing.
        switch (mType) {
            case "album_type_top":
                path = "album/getAlbumLists";
                bean.setType("top");
                RequestManager.getInstance().post(path, bean, listener);
                break;
            case "album_type_album":
                path = "album/getRecentAlbum";
                RequestManager.getInstance().post(path, bean, listener);
                break;
        }
    }
}
