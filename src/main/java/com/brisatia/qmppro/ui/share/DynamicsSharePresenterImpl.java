/*
 * Presenter that copies a DynamicsShareBean into the share view. It registers itself with the view
 * in its constructor, and that must happen before the fragment calls setArgs.
 */
package com.brisatia.qmppro.ui.share;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.utils.DateUtils;

public class DynamicsSharePresenterImpl extends BasePresenterImpl implements DynamicsShareContract.Presenter {

    private DynamicsShareContract.View mView;

    public DynamicsSharePresenterImpl(DynamicsShareContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArgs(DynamicsShareBean shareBean) {
        mView.setContentView(shareBean.getContent());
        mView.setCreateTime(DateUtils.formatDashToWord(shareBean.getTime()));
        mView.setTitleView(shareBean.getTitle());

        // Relation tags appear only for a non-null, non-empty list.
        if (shareBean.getRelationBeans() != null && shareBean.getRelationBeans().size() > 0) {
            mView.setRelationView(shareBean.getRelationBeans());
        }
        // A non-empty link URL takes priority, so images are shown only for posts without one.
        if (!TextUtils.isEmpty(shareBean.getLinkUrl())) {
            mView.setLinkView(shareBean.getLinkTitle(), shareBean.getLinkImage(), shareBean.getLinkUrl());
        } else if (shareBean.getImageBeans() != null && shareBean.getImageBeans().size() > 0) {
            mView.setImageView(shareBean.getImageBeans());
        }
    }
}
