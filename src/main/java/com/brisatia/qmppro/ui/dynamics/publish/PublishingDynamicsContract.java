/*
 * Declares the two sides of the publishing screen's view–presenter split. The View receives pushed
 * state, such as whether publishing is possible, link, image and relation content, and toasts or
 * navigation. The Presenter receives user input and extras from the view.
 */
package com.brisatia.qmppro.ui.dynamics.publish;

import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;

import java.util.List;

public interface PublishingDynamicsContract {
    /**
     * BaseView is parameterized by this contract's Presenter, which ties a view implementation to
     * this presenter type.
     */
    interface View extends BaseView<Presenter> {

        void setPublishView(boolean canPublish);

        void setImageEnable(boolean enable);

        /**
         * The arguments are untyped varargs, so the caller and the implementation must agree on
         * their order and types by convention. The same holds for setImageView.
         */
        void setLinkView(Object... args);

        void setRelationView(List<NodeBean> beanList);

        void setImageView(Object... args);

        void showEditLink(String link);

        void showLinkToast(String msg);

        void addRelation();

        void showToast(String msg);

        void toPickPhoto(int pickPhotoCount);

        void publishingSuccess();
    }

    /**
     * Its methods return nothing, so any result reaches the screen only through calls back into
     * View.
     */
    interface Presenter extends BasePresenter {
        void setExtras(Bundle extras);

        void setContentText(String value);

        void setAnonymous(int type);

        void refreshImagesData(List<String> pathList);

        void touchPublishing();

        void startReadUrl(String link);

        void stopReadUrl();

        void touchImageButton();

        void addRelationRequest();

        void touchLinkButton();

        void checkClip();

        void touchLinkToast(String link);

        void clearLinkView();

        void refreshHangyeData(NodeBean bean);

        void refreshRelationData(NodeBean bean, boolean isAdd);
    }
}
