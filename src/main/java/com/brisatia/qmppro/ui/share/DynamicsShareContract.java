/*
 * Pairs a presenter that receives the share data with a view whose setters each fill one part of
 * the share card: body text, link preview, relation tags, creation time, images and title.
 */
package com.brisatia.qmppro.ui.share;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;

import java.util.List;

public interface DynamicsShareContract {
    interface Presenter extends BasePresenter {

        /**
         * Receives the bean that drives the View setters below.
         */
        void setArgs(DynamicsShareBean dynamicsShareBean);
    }

    interface View extends BaseView<DynamicsShareContract.Presenter> {

        void setContentView(String content);

        void setLinkView(String linkTitle, String linkImage, String linkUrl);

        void setRelationView(List<RelationBean> relationBeans);

        void setCreateTime(String time);

        void setImageView(List<ImageBean> imageBeans);

        void setTitleView(String title);
    }
}
