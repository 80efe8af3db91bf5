/*
 * Reads the forwarded item from the fragment arguments, pushes its parts to the view, and posts
 * the user's comment with the item's ticket and source. setArgs has to run before publishData
 * because it fills the ticket and transmitSource fields the request carries; without a
 * "forward_share_bean" entry they stay null. A progress indicator covers the request, and on
 * success MainActivity opens on the social page.
 */
package com.brisatia.qmppro.ui.forward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ForwardActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.ForwardActivityResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.qmppro.ui.main.MainActivity;

public class ForwardPresenterImpl extends BasePresenterImpl implements ForwardContract.Presenter {
    private ForwardContract.View mView;

    private ForwardBean mForwardBean;

    private String ticket;

    private String transmitSource;

    public ForwardPresenterImpl(ForwardContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArgs(Bundle bundle) {
        // If the bundle is null or lacks the entry, mForwardBean stays null and no section is
        // shown.
        if (null != bundle) mForwardBean = (ForwardBean) bundle.getSerializable("forward_share_bean");
        if (null != mForwardBean) {
            ticket = mForwardBean.getTicket();
            transmitSource = mForwardBean.getTransmitSource();

            mView.updateDescView(mForwardBean.getContent());
            if (mForwardBean.getImageBeans() != null && mForwardBean.getImageBeans().size() != 0) {
                DynamicsImageAdapter dynamicsImageAdapter = new DynamicsImageAdapter(mView.getContext(), mForwardBean.getImageBeans(), false);
                StaggeredGridLayoutManager staggeredGridLayoutManager;
                int imageSize = mForwardBean.getImageBeans().size();
                // A single image gets one column; every other count gets three.
                if (imageSize == 1) staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                else staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                //中间补位
                if (imageSize == 4) mForwardBean.getImageBeans().add(2, null);
                mView.updateImageView(staggeredGridLayoutManager, dynamicsImageAdapter);
            }
            // The link section is shown only for a non-empty URL.
            if (!TextUtils.isEmpty(mForwardBean.getLinkUrl())) {
                mView.updateLinkView(mForwardBean.getLinkImage(), mForwardBean.getLinkTitle(), mForwardBean.getLinkUrl());
            }
            // An empty or null relation list skips the call, so the node group keeps its layout
            // default.
            if (mForwardBean.getRelationBeans() != null && mForwardBean.getRelationBeans().size() != 0) {
                mView.updateNodeView(mForwardBean.getRelationBeans());
            }
        }
    }

    @Override
    public void publishData(String desc) {
        ForwardActivityRequestBean requestBean = new ForwardActivityRequestBean();
        requestBean.setContent(desc);
        requestBean.setTicket(ticket);
        requestBean.setTransmitSource(transmitSource);

        // Shown before posting and hidden in both callbacks.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/forwardActivity", requestBean,
                new ResponseManager.ResponseListener<ForwardActivityResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ForwardActivityResponseBean data) {
                        AppEventBus.hideProgress();
                        Intent intent = new Intent(mView.getContext(), MainActivity.class);
                        // Tells MainActivity to open the page named by "main_show_social".
                        intent.putExtra("main_show_page", "main_show_social");
                        mView.getContext().startActivity(intent);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failure only hides the progress, leaving the user on this screen with
                        // the text intact.
                        AppEventBus.hideProgress();
                    }
                });
    }
}
