/*
 * Pairs the forward screen's view and presenter: the presenter takes the launch arguments, pushes
 * the shared item's text, link, images and related nodes into the view, then publishes the user's
 * comment.
 */
package com.brisatia.qmppro.ui.forward;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;

import java.util.List;

public interface ForwardContract {

    interface View extends BaseView<Presenter>{
        void updateDescView(String title);

        void updateLinkView(String linkImage, String linkContent, String linkUrl);

        void updateImageView(StaggeredGridLayoutManager layoutManager, DynamicsImageAdapter adapter);

        void updateNodeView(List<RelationBean> relationBeans);
    }

    interface Presenter extends BasePresenter{
        void setArgs(Bundle arguments);

        /**
         * desc is the user's typed comment to send with the forward.
         */
        void publishData(String desc);
    }
}
