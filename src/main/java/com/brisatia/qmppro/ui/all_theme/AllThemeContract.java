/*
 * Pairs a view that shows two lists and supplies header views with a presenter that loads
 * categories, loads the themes for one category and toggles a subscription.
 */
package com.brisatia.qmppro.ui.all_theme;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AllThemeContract {
    interface View extends BaseView<Presenter> {

        /**
         * Each call should return a new view, because both adapters take their own header.
         */
        android.view.View getHeaderView();

        void updateLeftAdapter(AllThemeLeftAdapter mLeftAdapter);

        void updateRightAdapter(AllThemeRightAdapter mRightAdapter);

    }

    interface Presenter extends BasePresenter {

        void getThemeClassify();

        void getClassifyTheme();

        void commonFocus();
    }
}
