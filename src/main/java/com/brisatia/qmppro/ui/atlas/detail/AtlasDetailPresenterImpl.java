/*
 * Presenter for a tag detail screen that posts requests through RequestManager and pushes the
 * results to the view. getTagInfo loads the subscribe count, subscribe state and image. Apart from
 * a successful subscribeTag, it is the only place that sets isSubscribe. subscribeTag reads that
 * flag to choose between subscribing and unsubscribing, so getTagInfo needs to succeed first.
 * getTagDetail loads the detail body behind a global progress indicator. Failed requests make no
 * mView updates.
 */
package com.brisatia.qmppro.ui.atlas.detail;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SubScribeTagRequestBean;
import com.brisatia.qmppro.common.bean.request.TagDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.TagInfoRequestBean;
import com.brisatia.qmppro.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.qmppro.common.bean.response.TagDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.TagInfoResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class AtlasDetailPresenterImpl extends BasePresenterImpl implements AtlasDetailContract.Presenter {

    private String tag;
    private boolean isSubscribe;
    private boolean isChain;
    private AtlasDetailContract.View mView;

    /**
     * Registers itself with the view on construction, so the view has its presenter as soon as
     * this object exists.
     */
    public AtlasDetailPresenterImpl(AtlasDetailContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setChain(boolean isChain){
        this.isChain = isChain;
    }

    @Override
    public void getTagInfo(String tag) {
        this.tag = tag;
        TagInfoRequestBean bean = new TagInfoRequestBean();
        bean.setTag(tag);
        RequestManager.getInstance()
                .post("Tag/tagInfo", bean, new ResponseManager.ResponseListener<TagInfoResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(TagInfoResponseBean bean) {
                        mView.updateSubscribeCount(bean.getSubscribeCount());
                        // Only the exact string "1" counts as subscribed; null, "0" or any other
                        // value gives false.
                        isSubscribe = TextUtils.equals(bean.getIsSubscribe(), "1");
                        mView.updateIsSubscribe(isSubscribe);
                        mView.updateImage(bean.getTagImg());
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @Override
    public void getTagDetail(String tag) {
        TagDetailRequestBean bean = new TagDetailRequestBean();
        bean.setTag(tag);
        // Progress is hidden in both callbacks, so a request that completes either way clears it.
        AppEventBus.showProgress();
        RequestManager.getInstance()
                .post("Tag/tagDetail", bean, new ResponseManager.ResponseListener<TagDetailResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(TagDetailResponseBean bean) {
                        AppEventBus.hideProgress();
                        mView.updateTagDetail(bean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    @Override
    public void subscribeTag(String tag) {
        SubScribeTagRequestBean bean = new SubScribeTagRequestBean();
        // Sends the opposite of the current state: when isSubscribe is true it sends "0",
        // otherwise "1". Before getTagInfo has succeeded isSubscribe is false, so a call at that
        // point always sends "1".
        bean.setFlag(isSubscribe ? "0" : "1");
        bean.setTag(tag);
        RequestManager.getInstance().post("Tag/subscribeTag", bean,
                new ResponseManager.ResponseListener<SubScribeTagResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SubScribeTagResponseBean bean) {
                        // The message is chosen before the flip, so it describes the action just
                        // completed rather than the new state.
                        ToastManager.showShort(isSubscribe ? "取消订阅" : "已订阅");
                        // Flipped only on success. After a failure isSubscribe keeps its old
                        // value, so the next tap retries the same action.
                        isSubscribe = !isSubscribe;
                        mView.updateIsSubscribe(isSubscribe);
                        // The flag is flipped locally, then re-fetched from the server, so the
                        // count and flag come back in agreement.
                        getTagInfo(tag);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }
}
