/*
 * Lists the user's uploaded cards page by page and uploads new card photos one at a time.
 * getFirstData resets paging and builds the list adapter once. getMoreData fetches the next page,
 * and the adapter's load-more listener calls it again as the list scrolls. uploadCard starts a
 * chain that runs once per photo: recognize the image at the first remaining path, upload the
 * file, then save the recognized fields with the returned image URL. Every step, whether it
 * succeeds or fails, returns to getCardDetail for the next path, and the chain stops, hiding
 * progress and notifying the view, once the path list is empty.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CardListRequestBean;
import com.brisatia.qmppro.common.bean.request.ComimgUploadRequestBean;
import com.brisatia.qmppro.common.bean.request.ReadCardRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.CardListResponseBean;
import com.brisatia.qmppro.common.bean.response.ComimgUploadResponseBean;
import com.brisatia.qmppro.common.bean.response.ReadCardResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.Constants;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.card_detail.CardDetailActivity;
import com.brisatia.qmppro.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

public class CardUploadPresenterImpl extends BasePresenterImpl implements CardUploadContract.Presenter {

    /**
     * Created lazily on the first getFirstData call and reused by later refreshes.
     */
    private CardUploadAdapter mAdapter;
    private CardListRequestBean mCardListRequestBean;
    private CardUploadContract.View mView;
    /**
     * Last requested page number; it is 0 only between a reset and the next fetch, so 1 marks the
     * first page in the callbacks.
     */
    private int page;
    /**
     * Card fields for the photo currently in flight, filled by recognition and completed with the
     * image URL before saving.
     */
    private ComimgUploadRequestBean mRequestBean;
    /**
     * Paths still waiting to be processed; the head is always the photo currently being handled.
     */
    private List<String> picPaths = new ArrayList<>();

    public CardUploadPresenterImpl(CardUploadContract.View view) {
        mView = view;
        mView.setPresenter(this);
        mCardListRequestBean = new CardListRequestBean();
    }

    @Override
    public void getFirstData(String searchKey) {
        // Starting at 0 makes getMoreData request page 1, which the callbacks treat as a fresh
        // load that replaces the list.
        page = 0;
        mCardListRequestBean.setPage(String.valueOf(page));
        mCardListRequestBean.setKeyword(searchKey);
        // Page size 20 must match the size check in onSuccess that decides whether more pages
        // exist.
        mCardListRequestBean.setPageNum("20");

        if (mAdapter == null) {
            initAdapter();
        }

        getMoreData();
    }

    public void getMoreData() {
        // The pre-increment advances the counter before sending: 0 becomes 1 on a refresh, and 1
        // becomes 2 on the first scroll load.
        mCardListRequestBean.setPage(String.valueOf(++page));

        RequestManager.getInstance()
                .post("Card/cardList", mCardListRequestBean, new ResponseManager.ResponseListener<CardListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CardListResponseBean bean) {
                        // Page 1 replaces the data, ends the pull-to-refresh and refreshes the
                        // empty view; any later page is appended.
                        if (page == 1) {
                            mView.stopRefresh(true);
                            mAdapter.setNewData(bean.getList());

                            mView.updateEmptyView();
                        } else {
                            mAdapter.addData(bean.getList());
                        }

                        // A page shorter than the requested 20 rows is taken as the last one. For
                        // example, 13 rows ends loading, while exactly 20 leaves load-more on.
                        if (bean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        // Tells the view whether any rows are shown at all after this page was
                        // merged.
                        mView.updateBottomView(mAdapter.getData().size() != 0);
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (page == 1) {
                            mView.stopRefresh(false);
                        } else {
                            // Rolling the counter back makes the next load-more request the same
                            // page again instead of skipping it.
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new CardUploadAdapter();
        // Reaching the end of the list calls getMoreData, which advances page from its current
        // value.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());

        // Keeps the header visible together with the empty view when there are no cards.
        mAdapter.setHeaderAndEmpty(true);

        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.addHeaderView(mView.getHeaderView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is cast to the list's item type and passed to the detail screen as an
            // upload-type card item, with the web URL and company each passed twice.
            CardListResponseBean.ListBean listBean = (CardListResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), CardDetailActivity.class);
            intent.putExtra("intent_card_detail_data", new CardItemBean(Constants.CardItemType.CARD_ITEM_TYPE_UPLOAD,
                    listBean.getWebUrl(), listBean.getName(), listBean.getCompany(), listBean.getZhiwu(), listBean.getPhone(),
                    listBean.getWechat(), listBean.getEmail(), listBean.getCompany(), listBean.getWebUrl(), listBean.getCardId(),
                    listBean.getBackUrl()));
            mView.getContext().startActivity(intent);
        });

        // Hands the finished adapter to the view to attach to its list.
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void uploadCard(List<String> picPaths) {
        // The caller's list is kept by reference and shrinks in place as each photo is processed.
        this.picPaths = picPaths;

        AppEventBus.showProgress();
        getCardDetail();
    }

    private void getCardDetail() {
        // An empty list ends the chain, both for an empty initial call and after the last photo.
        if (picPaths.size() > 0) {
            ReadCardRequestBean mReadCardRequestBean = new ReadCardRequestBean();
            // Only the first remaining path is read here; it is removed from the list once
            // recognition returns.
            mReadCardRequestBean.setImage(BitmapUtils.getBitmapUtils().cardDiscern(picPaths.get(0)));
            mReadCardRequestBean.setUid("203.0.113.26");
            mReadCardRequestBean.setLang("auto");
            mReadCardRequestBean.setColor("color");

            getCardDetail(mReadCardRequestBean);
        } else {
            AppEventBus.hideProgress();
            mView.endUpload();
        }
    }

    /**
     * Step one of the per-photo chain; both outcomes go on to upload the head photo and drop it
     * from picPaths.
     */
    void getCardDetail(ReadCardRequestBean readCardRequestBean) {
        RequestManager.getInstance()
                .postHanWangYun(readCardRequestBean, new ResponseManager.ResponseListener<ReadCardResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ReadCardResponseBean bean) {
                        // Only code "0" counts as recognized; any other code falls through to
                        // onFailed, so the photo is still uploaded with blank fields.
                        if (TextUtils.equals(bean.getCode(), "0")) {
                            // Each recognized field is a list; its first entry is used, and an
                            // empty list gives an empty string.
                            mRequestBean = new ComimgUploadRequestBean(null, null, bean.getName().size() > 0 ? bean.getName().get(0) : "", bean.getTel().size() > 0 ? bean.getTel().get(0) : ""
                                    , bean.getComp().size() > 0 ? bean.getComp().get(0) : "", bean.getTitle().size() > 0 ? bean.getTitle().get(0) : ""
                                    , bean.getEmail().size() > 0 ? bean.getEmail().get(0) : "", bean.getIm().size() > 0 ? bean.getIm().get(0) : "");

                            UploadImageRequestBean requestBean = new UploadImageRequestBean();
                            requestBean.setPic(picPaths.get(0));
                            // Removing the head before the upload is what moves the chain forward;
                            // without it, getCardDetail would read the same photo again.
                            picPaths.remove(0);

                            uploadImg(requestBean);
                        } else {
                            onFailed(bean.getCode());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A recognition failure still saves the card, just with every text field
                        // empty.
                        mRequestBean = new ComimgUploadRequestBean(null, null, "", "", "", "", "", "");
                        UploadImageRequestBean requestBean = new UploadImageRequestBean();
                        requestBean.setPic(picPaths.get(0));
                        picPaths.remove(0);

                        uploadImg(requestBean);
                    }
                });
    }

    /**
     * An upload failure skips the save for this photo and moves straight on to the next path.
     */
    void uploadImg(UploadImageRequestBean requestBean) {
        RequestManager.getInstance()
                .uploadPic("upload/img", requestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(UploadImageResponseBean bean) {
                        uploadImageSuccess(bean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        getCardDetail();
                    }
                });
    }

    /**
     * Final step for each photo: attaches the uploaded image URL to the fields prepared by
     * recognition, then saves the card, and either result continues with the next photo.
     * mRequestBean must already have been set by getCardDetail before this runs.
     */
    public void uploadImageSuccess(UploadImageResponseBean bean) {
        mRequestBean.setWebUrl(bean.getImgUrl());

        RequestManager.getInstance()
                .post("Card/addCardInfo", mRequestBean, new ResponseManager.ResponseListener<ComimgUploadResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ComimgUploadResponseBean bean) {
                        getCardDetail();
                    }

                    @Override
                    public void onFailed(String msg) {
                        getCardDetail();
                    }
                });
    }
}
