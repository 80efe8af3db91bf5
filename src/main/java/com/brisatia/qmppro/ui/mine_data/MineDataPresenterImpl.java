/*
 * Talks to the server for the current user's profile screen and hands the results to the view.
 * getPersonData fetches the person detail and flattens it into a MineDataBean for setData.
 * changeCard uploads a local image and, only when the upload succeeds, chains into
 * updateUserProfile to store the returned URL as the "card" field. changeShowIdentity posts a work
 * experience id and reports a boolean result. Every request is asynchronous through
 * RequestManager, and every listener is tagged with mView.toString().
 */
package com.brisatia.qmppro.ui.mine_data;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.PersonDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.HashMap;

public class MineDataPresenterImpl extends BasePresenterImpl implements MineDataContract.Presenter {

    /**
     * Set in the constructor, which also registers this presenter on the view, so constructing the
     * presenter is what wires the pair.
     */
    private MineDataContract.View mView;

    public MineDataPresenterImpl(MineDataContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }


    @Override
    public void changeShowIdentity(final String ticket,  String work_exp_id) {
        // Starts from the base parameter map supplied by RequestParams and adds the two fields
        // this endpoint needs.
        HashMap<String, Object> objectHashMap = RequestParams.getInstance().getParams();
        objectHashMap.put("work_exp_id", work_exp_id);
        objectHashMap.put("ticket", ticket);
        // The listener is raw, so onSuccess receives an untyped object and ignores it; any success
        // maps to true and any failure to false.
        RequestManager.getInstance().post("PersonOperate/changeExperienceFlag", objectHashMap, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object object) {
                mView.changeIdentityResult(true);
            }

            @Override
            public void onFailed(String message) {
                    mView.changeIdentityResult(false);
            }
        });
    }

    @Override
    public void changeCard(final String ticket, String imglocalpath) {
        UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
        uploadImageRequestBean.setPic(imglocalpath);
        // First step of a two-request chain: the image is uploaded, and its server URL is needed
        // before the profile can be updated.
        RequestManager.getInstance().uploadPic("upload/img", uploadImageRequestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean uploadImageResponseBean) {
                // The ticket captured in changeCard is carried into the second request together
                // with the new URL.
                updateUserProfile(ticket, uploadImageResponseBean.getImgUrl());
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private void updateUserProfile(final String ticket, String imgUrl) {
        UpdateUserProfileRequestBean requestBean = new UpdateUserProfileRequestBean();
        requestBean.setTicket(ticket);
        // The field and value pair names which profile attribute changes; here the "card"
        // attribute receives the uploaded image URL.
        requestBean.setField("card");
        requestBean.setValue(imgUrl);

        RequestManager.getInstance().post("User/updateUserProfile", requestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object object) {
                // Success is reported only by a short toast; the view itself is not called back.
                ToastManager.showShort("上传成功");
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @Override
    public void getPersonData(final String ticket) {
        PersonDetailRequestBean personDetailRequestBean = new PersonDetailRequestBean();
        personDetailRequestBean.setTicket(ticket);
        // The request bean's properties, here just the ticket, are merged by GsonUtils into the
        // debug parameter map, so the post sends that map rather than the bean.
        HashMap<String, Object> debugParams = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(debugParams, personDetailRequestBean);

        RequestManager.getInstance().post("person/personDetail", debugParams, new ResponseManager.ResponseListener<PersonDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PersonDetailResponseBean personDetailResponseBean) {
                // A bean is built and passed to setData even when getList() is null; in that case
                // only desc and the work experience list are filled, as "" and an empty list.
                MineDataBean mineDataBean = new MineDataBean();
                if (personDetailResponseBean.getList() != null) {
                    mineDataBean.setCard(personDetailResponseBean.getList().getCardurl());
                    mineDataBean.setCompany(personDetailResponseBean.getList().getCompany());
                    mineDataBean.setEmail(personDetailResponseBean.getList().getEmail());
                    mineDataBean.setHeadUrl(personDetailResponseBean.getList().getIcon());
                    mineDataBean.setName(personDetailResponseBean.getList().getName());
                    mineDataBean.setPhone(personDetailResponseBean.getList().getPhone());
                    mineDataBean.setPosition(personDetailResponseBean.getList().getPosition());
                }
                // desc comes from the first work experience only: with three entries, desc is
                // taken from index 0 and all three are kept in the list. A missing or empty list
                // yields "" and a new ArrayList, so setData never receives a null list.
                if (personDetailResponseBean.getList() != null && personDetailResponseBean.getList().getWorkExp() != null && personDetailResponseBean.getList().getWorkExp().size() > 0) {
                    mineDataBean.setDesc(personDetailResponseBean.getList().getWorkExp().get(0).getDesc());
                    mineDataBean.setmWorkExpBean(personDetailResponseBean.getList().getWorkExp());
                } else {
                    mineDataBean.setDesc("");
                    mineDataBean.setmWorkExpBean(new ArrayList<PersonDetailResponseBean.ListBean.WorkExpBean>());
                }
                if (personDetailResponseBean.getList() != null) {
                    mineDataBean.setTicket(personDetailResponseBean.getList().getTicket());

                    mineDataBean.setWeChat(personDetailResponseBean.getList().getWechat());
                }
                mView.setData(mineDataBean);

            }

            @Override
            public void onFailed(String message) {

            }
        });

    }


}
