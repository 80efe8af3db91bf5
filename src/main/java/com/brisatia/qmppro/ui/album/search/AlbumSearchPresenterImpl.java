/*
 * Runs album searches page by page into a single `AlbumAdapter` and opens album detail when a
 * result is tapped. The album type chooses the server endpoint. `getData` resets the page counter
 * and stores the query; `getMoreData` builds each page request from those fields. One listener,
 * built in the constructor, handles every page's response and shares the page counter.
 */
package com.brisatia.qmppro.ui.album.search;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AlbumListRequestBean;
import com.brisatia.qmppro.common.bean.response.AlbumListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.album.AlbumAdapter;
import com.brisatia.qmppro.ui.album.detail.AlbumDetailActivity;

import java.util.List;

public class AlbumSearchPresenterImpl extends BasePresenterImpl implements AlbumSearchContract.Presenter {
    private AlbumSearchContract.View mView;

    /**
     * One adapter is reused for every search; a new search replaces its rows rather than creating
     * a new adapter.
     */
    private AlbumAdapter mAlbumAdapter;

    /**
     * Number of the last requested page; `getData` resets it to 0.
     */
    private int page;

    /**
     * The keyword and type from the latest `getData` call, reused by every later page request.
     */
    private String searchText;
    private String mType;

    /**
     * One listener serves all requests, so `page` decides between replacing and appending rows.
     */
    ResponseManager.ResponseListener<List<AlbumListResponseBean>> listener;

    public AlbumSearchPresenterImpl(AlbumSearchContract.View view) {
        mView = view;
        mView.setPresenter(this);
        // Must follow the `mView` assignment, because `initAdapter` calls `getRecyclerView` and
        // `setAdapter`.
        initAdapter();
        // Created here, after mView has been assigned
        listener = new ResponseManager.ResponseListener<List<AlbumListResponseBean>>(mView.toString()) {

            @Override
            public void onSuccess(List<AlbumListResponseBean> responseBean) {
                // Only page 1 ends the refresh and replaces the rows; later pages append.
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAlbumAdapter.setNewData(responseBean);
                } else {
                    mAlbumAdapter.addData(responseBean);
                }
                // Fewer than 20 results marks the last page, matching the page size of "20" in
                // `getMoreData`.
                if (responseBean.size() < 20) {
                    mAlbumAdapter.loadMoreEnd();
                } else {
                    mAlbumAdapter.loadMoreComplete();
                }
                mAlbumAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                // A failed later page steps `page` back and re-enables loading, so the next scroll
                // retries the same page number.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAlbumAdapter.loadMoreFail();
                    mAlbumAdapter.setEnableLoadMore(true);
                }
                mAlbumAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        };
    }

    /**
     * Scrolling to the end of the list loads the next page of the current query.
     */
    private void initAdapter() {
        mAlbumAdapter = new AlbumAdapter();
        mAlbumAdapter.setOnLoadMoreListener(()-> {
            getMoreData();
        },mView.getRecyclerView());
        mAlbumAdapter.setOnItemClickListener((adapter, view1, position) -> {
            AlbumListResponseBean bean = (AlbumListResponseBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), AlbumDetailActivity.class);
            // Both the tag and the title extras carry the album name; the share extra carries the
            // album id.
            intent.putExtra("album_detail_tag", bean.getAlbumName());
            intent.putExtra("album_detail_title", bean.getAlbumName());
            intent.putExtra("album_detail_share", bean.getId());
            mView.getContext().startActivity(intent);
        });
        mView.setAdapter(mAlbumAdapter);
    }

    @Override
    public void getData(String keyword,String type){
        // Reattaches the adapter before each search.
        mView.setAdapter(mAlbumAdapter);
        mType = type;
        searchText = keyword;
        // Reset so the pre-increment below requests page 1, which takes the replace branch.
        page = 0;
        getMoreData();
    }

    private void getMoreData() {
        // A new bean per page; the page number is sent as a string, for example "3" for the third
        // page.
        AlbumListRequestBean requestBean = new AlbumListRequestBean();
        requestBean.setPage(String.valueOf(++page));
        requestBean.setNum("20");
        requestBean.setKeywords(searchText);
        // Any type other than the two shown sends no request, so the listener never runs for it.
        switch (mType){
            case "album_type_album":
                RequestManager.getInstance().post(
                        "album/getRecentAlbum",
                        requestBean,
                        listener);
                break;
            case "album_type_top":
                RequestManager.getInstance().post(
                        "album/getAlbumLists",
                        requestBean,
                        listener);
                break;
            default:break;
        }
    }
}
