/*
 * Drives the export screen: it fetches the user's albums, tracks the one chosen album, creates new
 * albums and posts the import of the given tickets into the chosen album. The adapter is built
 * once, on the first getAlbum, and handed to the view. Later fetches only replace its data. The
 * selection lives in selectedTagId rather than in the items, so each refreshed list is re-marked
 * from it. setTickets and setTagId must come before getAlbum and addAlbumProduct, which read them.
 */
package com.brisatia.qmppro.ui.export_album_project;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddAlbumProductRequestBean;
import com.brisatia.qmppro.common.bean.request.AddPersonalAlbumRequestBean;
import com.brisatia.qmppro.common.bean.request.MyAlbumRequestBean;
import com.brisatia.qmppro.common.bean.response.AddAlbumProductResponseBean;
import com.brisatia.qmppro.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.qmppro.common.bean.response.MyAlbumResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.List;

public class ExportAlbumProductPresenterImpl extends BasePresenterImpl implements ExportAlbumProductContract.Presenter {
    private ExportAlbumProductContract.View mView;

    private ExportAlbumProductAdapter mAdapter;
    private MyAlbumResponseBean.ListBean mItemBean;
    private String selectedTagId;
    private String tickets;
    private String tagId;

    /**
     * The presenter registers itself with the view, so the view holds the presenter. The activity
     * keeps no reference to it.
     */
    public ExportAlbumProductPresenterImpl(ExportAlbumProductContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getAlbum() {
        MyAlbumRequestBean requestBean = new MyAlbumRequestBean();
        // Because the adapter is created lazily, the header, the click listener and the view
        // attachment are set up once, even though addPersonalAlbum calls getAlbum again.
        if (mAdapter == null) {
            initAdapter();
        }
        RequestManager.getInstance().post("Album/myAlbum", requestBean, new ResponseManager.ResponseListener<MyAlbumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(MyAlbumResponseBean o) {
                // Hide the album the items are being exported from
                for (MyAlbumResponseBean.ListBean datum : o.getList()) {
                    if (TextUtils.equals(datum.getTagId(), tagId)) {
                        // The break is needed because the loop cannot go on after the list
                        // changes: continuing would throw ConcurrentModificationException. At most
                        // one matching album is removed.
                        o.getList().remove(datum);
                        break;
                    }
                }
                mAdapter.setNewData(o.getList());
                // Re-applies the current selection to the fresh items.
                updateSelectedStatus();
                // The whole list arrives in one response, so load-more ends at once. The true
                // argument hides the end-of-list footer.
                mAdapter.loadMoreEnd(true);
                // The empty view is set on every response. With setHeaderAndEmpty(true), the
                // header stays visible above it when the list is empty.
                mAdapter.setEmptyView(mView.getEmptyView());
            }

            @Override
            public void onFailed(String msg) {
                // On failure the previous data stays, and only the empty view is set.
                mAdapter.setEmptyView(mView.getEmptyView());
            }
        });

    }

    private void initAdapter() {
        mAdapter = new ExportAlbumProductAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItemBean = ((ExportAlbumProductAdapter) adapter).getItem(position);
            // Only the tag id is kept for the selection. Tapping another item replaces it, and
            // tapping the same item again keeps it selected.
            selectedTagId = mItemBean.getTagId();
            updateSelectedStatus();
        });
        mAdapter.setHeaderView(mView.getHeaderView());
        // Keeps the header shown alongside the empty view, so the create-album row is still
        // reachable when there are no albums.
        mAdapter.setHeaderAndEmpty(true);
        mView.updateAdapter(mAdapter);
    }

    private void updateSelectedStatus() {
        List<MyAlbumResponseBean.ListBean> data = mAdapter.getData();
        for (MyAlbumResponseBean.ListBean datum : data) {
            // TextUtils.equals treats two nulls as equal. Selecting tag id "7" checks only rows
            // whose tag id is "7" and unchecks all others.
            boolean checked = TextUtils.equals(datum.getTagId(), selectedTagId);
            datum.setChecked(checked);
        }
        // A full refresh is used because any number of rows may change their check state.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTickets(String mTickets) {
        tickets = mTickets;
    }

    @Override
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public void addPersonalAlbum(String content) {
        AddPersonalAlbumRequestBean requestBean = new AddPersonalAlbumRequestBean();
        // The name is sent as typed, with no trimming or empty check.
        requestBean.setTag(content);
        RequestManager.getInstance().post("Album/addPersonalAlbum", requestBean, new ResponseManager.ResponseListener<AddPersonalAlbumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddPersonalAlbumResponseBean o) {
                // The list is fetched again so the new album appears. The current selection
                // survives because it is keyed by tag id.
                getAlbum();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void addAlbumProduct() {
        // isEmpty covers both null and "", so nothing is sent until an album has been tapped.
        if (TextUtils.isEmpty(selectedTagId)) {
            Toast.makeText(mView.getContext(), "请选择专辑", Toast.LENGTH_SHORT).show();
        } else {
            AddAlbumProductRequestBean requestBean = new AddAlbumProductRequestBean();
            requestBean.setTagId(selectedTagId);
            requestBean.setTicket(tickets);
            addAlbumProduct(requestBean);
        }
    }

    void addAlbumProduct(AddAlbumProductRequestBean requestBean) {
        RequestManager.getInstance().post("Album/addAlbumProduct", requestBean, new ResponseManager.ResponseListener<AddAlbumProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddAlbumProductResponseBean o) {
                // Only status 0 counts as success. Any other status keeps the screen open and
                // shows a failure toast.
                if (o.getStatus() == 0) {
                    mView.addAlbumProductSuccess();
                } else {
                    Toast.makeText(mView.getContext(), "导出失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

}
