/*
 * Declares the calls between the atlas detail screen and its presenter: tag-keyed requests and a
 * chain flag on one side, and callbacks for tag detail, subscriber count, subscription state and
 * an image string on the other.
 */
package com.brisatia.qmppro.ui.atlas.detail;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.TagDetailResponseBean;

public interface AtlasDetailContract {
    interface View extends BaseView<AtlasDetailContract.Presenter> {
        void updateTagDetail(TagDetailResponseBean tagDetail);

        /**
         * The subscriber count arrives as a String, not a number.
         */
        void updateSubscribeCount(String count);

        void updateIsSubscribe(boolean isSubscribe);

        void updateImage(String data);
    }

    interface Presenter extends BasePresenter {
        void getTagDetail(String tag);

        void getTagInfo(String tag);

        void subscribeTag(String tag);

        void setChain(boolean isChain);
    }
}
