/*
 * Loads the user's albums from the server, sends add, rename and delete requests, and updates one
 * shared adapter from the responses. The constructor registers this presenter with the view. The
 * adapter is created on the first getFirstData, which also installs the search header and hands
 * the adapter to the view. Item clicks and long-presses record the chosen album in mItemBean, and
 * rename and delete later act on that record. Adding an album triggers a full reload, while rename
 * and delete change the loaded list in place.
 */
package com.brisatia.qmppro.ui.mine_album;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddPersonalAlbumRequestBean;
import com.brisatia.qmppro.common.bean.request.DeletePersonalAlbumRequestBean;
import com.brisatia.qmppro.common.bean.request.MyAlbumRequestBean;
import com.brisatia.qmppro.common.bean.request.RenamePersonalAlbumRequestBean;
import com.brisatia.qmppro.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.qmppro.common.bean.response.DeletePersonalAlbumResponseBean;
import com.brisatia.qmppro.common.bean.response.MyAlbumResponseBean;
import com.brisatia.qmppro.common.bean.response.RenamePersonalAlbumResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class MineAlbumPresenterImpl extends BasePresenterImpl implements MineAlbumContract.Presenter {

    private MineAlbumContract.View mView;
    private MineAlbumAdapter mAdapter;
    /**
     * The album last clicked or long-pressed. Rename and delete read it, so a selection must
     * happen before either one runs.
     */
    private MyAlbumResponseBean.ListBean mItemBean;
    /**
     * Holds the new name until the rename response arrives, when it is copied onto mItemBean.
     */
    private String renameTag;

    public MineAlbumPresenterImpl(MineAlbumContract.View view){
        mView = view;
        // This call gives the view its presenter, and it is the only place that happens.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String keywords) {
        MyAlbumRequestBean requestBean = new MyAlbumRequestBean();
        requestBean.setKeywords(keywords);

        // The adapter is built only once, so later refreshes reuse it and keep its header.
        if (mAdapter == null) {
            initAdapter();
        }
        RequestManager.getInstance().post("Album/myAlbum", requestBean, new ResponseManager.ResponseListener<MyAlbumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(MyAlbumResponseBean response) {
                // The whole list is replaced with the response, and loadMoreEnd(true) ends further
                // loading straight away, so there is no paging. A fresh empty view is set after
                // every load.
                mAdapter.setNewData(response.getList());
                mAdapter.loadMoreEnd(true);
                mView.stopRefresh(true);
                mAdapter.setEmptyView(mView.getEmptyView());
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.stopRefresh(false);
                // On failure the old data stays in place. Only the refresh header is closed and
                // the empty view set.
                mAdapter.setEmptyView(mView.getEmptyView());
            }
        });
    }

    @Override
    public void addPersonalAlbum(String tag) {
        AddPersonalAlbumRequestBean albumRequestBean = new AddPersonalAlbumRequestBean();
        albumRequestBean.setTag(tag);
        RequestManager.getInstance().post("Album/addPersonalAlbum", albumRequestBean, new ResponseManager.ResponseListener<AddPersonalAlbumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddPersonalAlbumResponseBean response) {
                // A successful add reloads through the view's refresh, which keeps the current
                // search keyword.
                mView.startRefresh();
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    public void renamePersonAlbum(String renameTag) {
        RenamePersonalAlbumRequestBean requestBean = new RenamePersonalAlbumRequestBean();
        this.renameTag = renameTag;
        requestBean.setTag(renameTag);
        // mItemBean must already hold the long-pressed album, because its tag id identifies the
        // album to rename.
        requestBean.setTagId(mItemBean.getTagId());

        RequestManager.getInstance().post("Album/renamePersonalAlbum", requestBean, new ResponseManager.ResponseListener<RenamePersonalAlbumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RenamePersonalAlbumResponseBean response) {
                Toast.makeText(mView.getContext(),"修改成功",Toast.LENGTH_SHORT).show();
                // Only the local item's tag changes, followed by a redraw; the list is not
                // reloaded from the server.
                mItemBean.setTag(MineAlbumPresenterImpl.this.renameTag);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });

    }

    @Override
    public void deletePersonalAlbum() {
        DeletePersonalAlbumRequestBean requestBean = new DeletePersonalAlbumRequestBean();
        requestBean.setTagId(mItemBean.getTagId());

        RequestManager.getInstance().post("Album/deletePersonalAlbum", requestBean, new ResponseManager.ResponseListener<DeletePersonalAlbumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(DeletePersonalAlbumResponseBean response) {
                Toast.makeText(mView.getContext(),"删除成功",Toast.LENGTH_SHORT).show();
                // The deleted album is removed from the adapter's own data list and the rows are
                // redrawn, with no reload.
                mAdapter.getData().remove(mItemBean);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    private void initAdapter() {
        mAdapter = new MineAlbumAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The position here is an index into the data list. The fragment adds the header count
            // itself when it needs the row view.
            mItemBean = (MyAlbumResponseBean.ListBean)adapter.getItem(position);
            mView.toAlbumDetail(mItemBean.getTag(),mItemBean.getTagId(),mItemBean.getProductNum(),mItemBean.getTagUuid());
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            mItemBean = (MyAlbumResponseBean.ListBean) adapter.getItem(position);

            mView.showPopWindow(position,mItemBean.getTag());

            // Returning true consumes the long-press.
            return true;
        });
        // The header is set before the adapter reaches the view. setHeaderAndEmpty(true) keeps the
        // search header visible while the empty view is showing.
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setHeaderAndEmpty(true);
        mView.updateAdapter(mAdapter);
    }
}
