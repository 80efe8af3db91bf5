/*
 * Pairs the sourcing presenter and view: the presenter loads subscribed tags, and the view either
 * shows them as tabs through updateTag or shows its empty state.
 */
package com.brisatia.qmppro.ui.product_sourcing;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean;

import java.util.List;

public interface ProductSourcingContract {
    interface Presenter extends BasePresenter {
        void showSubscribeTag();
    }

    interface View extends BaseView<Presenter> {
        void updateTag(List<ShowSubscribeTagResponseBean.ListBean> list);
        void showNoValueView();
    }
}
