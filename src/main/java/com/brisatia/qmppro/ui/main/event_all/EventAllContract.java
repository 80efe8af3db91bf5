/*
 * Ties the event screen's view to its presenter. The presenter builds a CheckDataAdapter of tool
 * items in updateTool and passes it to the view, which also opens a detail screen for a chosen
 * type.
 */
package com.brisatia.qmppro.ui.main.event_all;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.check_data.CheckDataAdapter;

/**
 * 事件 - 事件
 */
public interface EventAllContract {
    interface View extends BaseView<Presenter> {
        void updateToolAdapter(CheckDataAdapter adapter);

        /**
         * The presenter passes the clicked tool item's title value as the type.
         */
        void toDetail(int type);
    }

    interface Presenter extends BasePresenter {
        void updateTool();
    }
}
