/*
 * Loads, edits and saves the set of album tags attached to one product, identified by the ticket.
 * getProductAlbum fetches the product's tags, then chains into getMyAlbum to load the user's
 * albums. updateAlbumList marks an album checked when its tag also appears in the product list.
 * Tapping an album or typing a tag toggles it in the product list through setFlexItem, which keeps
 * the list and the fragment's flex layout in step index by index. updateProductAlbum first creates
 * any tag that has no id, then posts the joined ids once every create has returned.
 */
package com.brisatia.qmppro.ui.produt_album;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddPersonalAlbumRequestBean;
import com.brisatia.qmppro.common.bean.request.GetProductAlbumRequestBean;
import com.brisatia.qmppro.common.bean.request.MyAlbumRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateProductAlbumRequestBean;
import com.brisatia.qmppro.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.qmppro.common.bean.response.GetProductAlbumResponseBean;
import com.brisatia.qmppro.common.bean.response.MyAlbumResponseBean;
import com.brisatia.qmppro.common.bean.response.UpdateProductAlbumResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.List;

public class ProductAlbumPresenterImpl extends BasePresenterImpl implements ProductAlbumContract.Presenter {

    private ProductAlbumContract.View mView;
    /**
     * Built lazily by getMyAlbum and then reused; several methods call notifyDataSetChanged on it,
     * so it must exist before they run.
     */
    private ProductAlbumAdapter mAdapter;
    /**
     * The user's albums; it is also the adapter's data list.
     */
    private List<MyAlbumResponseBean.ListBean> mAlbumListBeans = new ArrayList<>();
    /**
     * The product's tags, in the same order as the tag items in the flex layout. Entries typed by
     * the user have no tag id until they are saved.
     */
    private List<GetProductAlbumResponseBean.ListBean> mProductListBeans = new ArrayList<>();
    private String ticket;
    private String keyword;
    /**
     * Number of addPersonalAlbum requests still waiting for an answer during a save; the update is
     * sent only when it reaches 0.
     */
    private int position;
    /**
     * Ids collected for the current save, each followed by "|".
     */
    private StringBuilder tagIds;

    /**
     * The presenter registers itself on the view, so building it is enough to wire the screen.
     */
    public ProductAlbumPresenterImpl(ProductAlbumContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * 获取产品专辑
     */
    @Override
    public void getProductAlbum() {
        // On success the product's tags replace the local list and are drawn, and only then are
        // the user's albums requested, so the check marks can be set against a filled product
        // list. On failure nothing further is loaded.
        GetProductAlbumRequestBean getProductAlbumRequestBean = new GetProductAlbumRequestBean();
        getProductAlbumRequestBean.setTicket(ticket);
        RequestManager.getInstance().post("Album/getProductAlbum", getProductAlbumRequestBean,
                new ResponseManager.ResponseListener<GetProductAlbumResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(GetProductAlbumResponseBean getProductAlbumResponseBean) {
                        mProductListBeans = getProductAlbumResponseBean.getList();
                        mView.updateFlexBox(mProductListBeans);
                        getMyAlbum("");
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                    }

                });
    }

    /**
     * 我的专辑
     */
    @Override
    public void getMyAlbum(String keyword) {
        // The adapter is created on the first call only. The request goes out whatever the keyword
        // is, but the response is applied only when the keyword is empty.
        this.keyword = keyword;
        if (mAdapter == null) {
            initAdapter();
        }
        MyAlbumRequestBean myAlbumRequestBean = new MyAlbumRequestBean();
        myAlbumRequestBean.setKeywords(keyword);
        RequestManager.getInstance().post("Album/myAlbum", myAlbumRequestBean,
                new ResponseManager.ResponseListener<MyAlbumResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(MyAlbumResponseBean myAlbumResponseBean) {
                        // This tests the captured parameter, not the field, so a later call does
                        // not change how this response is handled.
                        if (TextUtils.isEmpty(keyword)) {
                            mAlbumListBeans = myAlbumResponseBean.getList();
                            mAdapter.setNewData(mAlbumListBeans);
                            updateAlbumList();
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                    }

                });
    }

    private void initAdapter() {
        mAdapter = new ProductAlbumAdapter();
        // Tapping an album toggles its tag in the product list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyAlbumResponseBean.ListBean itemBean = (MyAlbumResponseBean.ListBean) adapter.getItem(position);
            setFlexItem(itemBean.getTag());
        });

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * 添加专辑
     */
    @Override
    public void addAlbum(String tag) {
        // A typed tag that matches one of the user's albums is ignored. Otherwise it goes through
        // setFlexItem, where a tag already in the product list is removed, because it toggles.
        for (MyAlbumResponseBean.ListBean listBean : mAlbumListBeans) {
            if (TextUtils.equals(listBean.getTag(), tag)) {
                //  如果我的专辑中存在则，不进行添加
                return;
            }
        }
        setFlexItem(tag);
    }

    /**
     * 添加活删除产品专辑
     */
    private void setFlexItem(String tag) {
        // Toggles tag in the product list. If an album has this tag, its checked flag flips and
        // its id is copied. If the tag is already in the product list it is removed; otherwise it
        // is appended with the copied id, or with no id for a new typed tag, which is created on
        // save.
        GetProductAlbumResponseBean.ListBean myFlexItemBean = new GetProductAlbumResponseBean.ListBean();
        for (MyAlbumResponseBean.ListBean albumItemBean : mAlbumListBeans) {
            if (TextUtils.equals(albumItemBean.getTag(), tag)) {
                albumItemBean.setChecked(!albumItemBean.isChecked());
                myFlexItemBean.setTagId(albumItemBean.getTagId());
                break;
            }
        }

        // Only the first matching entry is removed, and the same index goes to deleteFlexBoxItem
        // so the layout stays aligned with the list.
        for (int i = 0; i < mProductListBeans.size(); i++) {
            if (TextUtils.equals(mProductListBeans.get(i).getTag(), tag)) {
                mProductListBeans.remove(i);
                mView.deleteFlexBoxItem(i);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        myFlexItemBean.setTag(tag);
        mAdapter.notifyDataSetChanged();
        mProductListBeans.add(myFlexItemBean);
        mView.addFlexBoxItem(myFlexItemBean);
        updateAlbumList();
    }

    /**
     * 删除产品专辑
     */
    @Override
    public void deleteFlexItem(String tag) {
        // Removes the first entry with this tag from the list and the layout, then recomputes
        // every album's checked flag. A tag that is not found changes nothing except the refresh.
        for (int i = 0; i < mProductListBeans.size(); i++) {
            if (TextUtils.equals(mProductListBeans.get(i).getTag(), tag)) {
                mProductListBeans.remove(i);
                mView.deleteFlexBoxItem(i);
                break;
            }
        }
        updateAlbumList();
    }

    /**
     * 更新专辑
     */
    @Override
    public void updateProductAlbum(String tag) {


        // Per-save state is reset, so counts and ids from an earlier attempt are discarded.
        position = 0;

        tagIds = new StringBuilder();

        // The progress indicator is hidden when the update succeeds or fails, or when any create
        // request fails.
        AppEventBus.showProgress();


        GetProductAlbumResponseBean.ListBean listBean = new GetProductAlbumResponseBean.ListBean();
        boolean exists = false;
        for (GetProductAlbumResponseBean.ListBean productListBean : mProductListBeans) {
            if (TextUtils.equals(productListBean.getTag(), tag)) {
                exists = true;
                break;
            }
        }
        // The extra tag is added only when it is non-empty and not already among the product's
        // tags, which avoids a duplicate entry.
        if (!TextUtils.isEmpty(tag) && !exists) {
            listBean.setTag(tag);
            // The extra tag joins the product list and the flex layout for this save.
            mProductListBeans.add(listBean);
            mView.addFlexBoxItem(listBean);
            updateAlbumList();
        }


        // Tags without an id are created first and counted in position, while known ids go
        // straight into tagIds. For example, with one known id 5 and two new tags, position
        // becomes 2 and tagIds is "5|".
        for (GetProductAlbumResponseBean.ListBean productListBean : mProductListBeans) {
            if (TextUtils.isEmpty(productListBean.getTagId())) {
                AddPersonalAlbumRequestBean addPersonalAlbumRequestBean = new AddPersonalAlbumRequestBean();
                addPersonalAlbumRequestBean.setTag(productListBean.getTag());
                addPersonalAlbum(addPersonalAlbumRequestBean);
                position++;
            } else {
                tagIds.append(productListBean.getTagId()).append("|");
            }
        }

        // When there is nothing to create, position is 0 and the update is sent immediately;
        // otherwise the create callbacks send it.
        finishProgress();

    }

    /**
     * Each success decrements position, adds the new id and retries finishProgress. In the example
     * above, after both succeed with ids 8 and 9, tagIds is "5|8|9|" and the update is sent. A
     * failure hides the progress but does not decrement, so the update is never sent.
     */
    void addPersonalAlbum(AddPersonalAlbumRequestBean addPersonalAlbumRequestBean) {
        RequestManager.getInstance().post("Album/addPersonalAlbum", addPersonalAlbumRequestBean,
                new ResponseManager.ResponseListener<AddPersonalAlbumResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(AddPersonalAlbumResponseBean addPersonalAlbumResponseBean) {
                        position--;
                        tagIds.append(addPersonalAlbumResponseBean.getTagId()).append("|");
                        finishProgress();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    /**
     * Sends the collected ids, including the trailing separator, together with the ticket. Success
     * shows the confirmation, which closes the screen; failure only hides the progress.
     */
    private void finishProgress() {
        if (position == 0) {
            UpdateProductAlbumRequestBean updateProductAlbumRequestBean = new UpdateProductAlbumRequestBean();
            updateProductAlbumRequestBean.setTicket(ticket);
            updateProductAlbumRequestBean.setTagId(tagIds.toString());
            RequestManager.getInstance().post("Album/updateProductAlbum", updateProductAlbumRequestBean,
                    new ResponseManager.ResponseListener<UpdateProductAlbumResponseBean>(mView.toString()) {

                        @Override
                        public void onSuccess(UpdateProductAlbumResponseBean updateProductAlbumResponseBean) {
                            AppEventBus.hideProgress();
                            mView.showUpdateSuccess();
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            AppEventBus.hideProgress();
                        }
                    });
        }
    }

    /**
     * Recomputes each album's checked flag from scratch: it is true only when some product tag has
     * the same text. The adapter is then redrawn.
     */
    public void updateAlbumList() {
        for (MyAlbumResponseBean.ListBean myAlbumBeans : mAlbumListBeans) {
            myAlbumBeans.setChecked(false);
            for (GetProductAlbumResponseBean.ListBean itemBean : mProductListBeans) {
                if (TextUtils.equals(myAlbumBeans.getTag(), itemBean.getTag())) {
                    myAlbumBeans.setChecked(true);
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
