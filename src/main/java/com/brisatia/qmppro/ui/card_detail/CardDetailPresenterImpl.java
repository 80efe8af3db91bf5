/*
 * Connects the card-detail screen to the network: reading a card image fills the view's text
 * fields from recognition results, adding a card posts the entered fields, and editing posts the
 * updated fields. Images go through uploadImageTool. On success it either hands the URL to the
 * view or, once an edit request exists, records it as backUrl and posts it through editCard, whose
 * callback refreshes the banner. mEditCardRequestBean and backUrl persist across calls, so the
 * two-argument comimgUpload should finish before updateUploadImg if the new image URL is to be
 * sent. Most requests show the progress indicator and hide it in both callbacks.
 */
package com.brisatia.qmppro.ui.card_detail;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ComimgUploadRequestBean;
import com.brisatia.qmppro.common.bean.request.EditCardRequestBean;
import com.brisatia.qmppro.common.bean.request.ReadCardRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateUploadImgRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.ComimgUploadResponseBean;
import com.brisatia.qmppro.common.bean.response.EditCardResponseBean;
import com.brisatia.qmppro.common.bean.response.ReadCardResponseBean;
import com.brisatia.qmppro.common.bean.response.UpdateUploadImgResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class CardDetailPresenterImpl extends BasePresenterImpl implements CardDetailContract.Presenter {
    /**
     * Set once in the constructor, which also registers this presenter with the view.
     */
    private CardDetailContract.View mView;

    /**
     * Kept in a field so the success callback can echo back exactly the values that were
     * submitted.
     */
    private ComimgUploadRequestBean mComimgUploadRequestBean;

    /**
     * Null until the two-argument comimgUpload runs and never reset afterwards, so from then on
     * every image upload, including the one started by getCardDetail, goes to editCard instead of
     * updateImageData.
     */
    private EditCardRequestBean mEditCardRequestBean;
    /**
     * URL from the latest upload that finished while an edit request existed; read by editCard's
     * callback and sent by updateUploadImg, and null before any such upload.
     */
    private String backUrl;

    public CardDetailPresenterImpl(CardDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getCardDetail(String url) {
        // The recognition request carries the image that BitmapUtils builds from the local path,
        // plus fixed uid, lang and color settings.
        ReadCardRequestBean bean = new ReadCardRequestBean();
        bean.setImage(BitmapUtils.getBitmapUtils().cardDiscern(url));
        bean.setUid("203.0.113.26");
        bean.setLang("auto");
        bean.setColor("color");
        AppEventBus.showProgress();
        RequestManager.getInstance().postHanWangYun(bean, new ResponseManager.ResponseListener<ReadCardResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ReadCardResponseBean data) {
                // Each recognized field arrives as a list and only its first entry is used; for
                // example, a name list of ["A", "B"] sets the name to "A". A null or empty list
                // leaves that field unchanged.
                if (data.getName() != null && data.getName().size() > 0) {
                    mView.updateNameValue(data.getName().get(0));
                }
                if (data.getMobile() != null && data.getMobile().size() > 0) {
                    mView.updatePhoneValue(data.getMobile().get(0));
                }
                if (data.getComp() != null && data.getComp().size() > 0) {
                    mView.updateCompanyValue(data.getComp().get(0));
                }
                if (data.getTitle() != null && data.getTitle().size() > 0) {
                    mView.updatePositionValue(data.getTitle().get(0));
                }
                if (data.getEmail() != null && data.getEmail().size() > 0) {
                    mView.updateEmailValue(data.getEmail().get(0));
                }
                if (data.getIm() != null && data.getIm().size() > 0) {
                    mView.updateWechatValue(data.getIm().get(0));
                }
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String errorMessage) {
                AppEventBus.hideProgress();
            }
        });
        // The same local file is uploaded right after the recognition request is sent, without
        // waiting for it, so the two callbacks may finish in either order.
        UploadImageRequestBean bean1 = new UploadImageRequestBean();
        bean1.setPic(url);
        uploadImageTool(bean1);
    }

    private void uploadImageTool(final UploadImageRequestBean bean) {
        RequestManager.getInstance().uploadPic("upload/img", bean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean data) {
                AppEventBus.hideProgress();
                if (mEditCardRequestBean != null) {
                    backUrl = data.getImgUrl();
                    // The URL goes into both backUrl and the edit request so that editCard's
                    // callback and a later updateUploadImg use the same value.
                    mEditCardRequestBean.setWebUrl(data.getImgUrl());
                    editCard(mEditCardRequestBean);
                } else {
                    mView.updateImageData(data.getImgUrl());
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Posts the card id with the new image URL. On success the banner shows backUrl; on failure
     * the view is left unchanged and no message is shown.
     */
    private void editCard(final EditCardRequestBean bean) {
        RequestManager.getInstance().post("Card/editCard", bean,
                new ResponseManager.ResponseListener<EditCardResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(EditCardResponseBean response) {
                        mView.updateBannerView(backUrl);
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    @Override
    public void comimgUpload(String name, String phone, String company, String position, String email, String wechat, String webUrl, String back) {
        mComimgUploadRequestBean = new ComimgUploadRequestBean(name, phone, company, position, email, wechat, webUrl, back);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Card/addCardInfo", mComimgUploadRequestBean,
                new ResponseManager.ResponseListener<ComimgUploadResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ComimgUploadResponseBean data) {
                        // The view is updated only when the response msg equals "success"; any
                        // other msg just hides progress. Empty submitted fields are skipped, so
                        // the view keeps its previous text for them.
                        if (TextUtils.equals("success", data.getMsg())) {
                            if (!TextUtils.isEmpty(mComimgUploadRequestBean.getName())) {
                                mView.updateNameValue(mComimgUploadRequestBean.getName());
                            }
                            if (!TextUtils.isEmpty(mComimgUploadRequestBean.getPhone())) {
                                mView.updatePhoneValue(mComimgUploadRequestBean.getPhone());
                            }
                            if (!TextUtils.isEmpty(mComimgUploadRequestBean.getCompany())) {
                                mView.updateCompanyValue(mComimgUploadRequestBean.getCompany());
                            }
                            if (!TextUtils.isEmpty(mComimgUploadRequestBean.getZhiwu())) {
                                mView.updatePositionValue(mComimgUploadRequestBean.getZhiwu());
                            }
                            if (!TextUtils.isEmpty(mComimgUploadRequestBean.getEmail())) {
                                mView.updateEmailValue(mComimgUploadRequestBean.getEmail());
                            }
                            if (!TextUtils.isEmpty(mComimgUploadRequestBean.getWechat())) {
                                mView.updateWechatValue(mComimgUploadRequestBean.getWechat());
                            }
                            // A returned card id is passed to the view so that later edits can
                            // refer to this card.
                            if (!TextUtils.isEmpty(data.getCardId())) {
                                mView.updateId(data.getCardId());
                            }
                            // Leaves edit mode before the banner and the success message are
                            // shown.
                            mView.updateUnEditView();
                            if (!TextUtils.isEmpty(mComimgUploadRequestBean.getBack())) {
                                mView.updateBannerView(mComimgUploadRequestBean.getBack());
                            }
                            mView.showSuccessView();
                        }
                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    @Override
    public void comimgUpload(String url, String filepathString) {
        mEditCardRequestBean = new EditCardRequestBean();
        mEditCardRequestBean.setCardId(url);
        UploadImageRequestBean bean1 = new UploadImageRequestBean();
        bean1.setPic(filepathString);
        uploadImageTool(bean1);
        AppEventBus.showProgress();
    }

    @Override
    public void updateUploadImg(String cardId, String name, String phone, String company, String position, String email, String wechat, String extra) {
        // backUrl is read as it stands now: the URL of the last completed upload made with an edit
        // request, or null if none has finished.
        UpdateUploadImgRequestBean bean = new UpdateUploadImgRequestBean(cardId, name, backUrl, phone, company, position, email, wechat, extra);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Card/editCardInfo", bean,
                new ResponseManager.ResponseListener<UpdateUploadImgResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(UpdateUploadImgResponseBean data) {
                        mView.updateCardItem();
                        mView.showSuccessView();
                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        AppEventBus.hideProgress();
                    }
                });
    }
}
