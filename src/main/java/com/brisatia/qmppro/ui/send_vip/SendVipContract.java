/*
 * Pairs the view and presenter of the VIP-gifting screen: the presenter requests the received list
 * and pushes its link, count and days to the view.
 */
package com.brisatia.qmppro.ui.send_vip;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface SendVipContract {

    interface View extends BaseView<Presenter> {

        void updateLinkUrl(String linkUrl);

        void updateCount(int count);

        void updateDays(int days);

    }

    interface Presenter extends BasePresenter {

        void getReceivedList();

    }

}
