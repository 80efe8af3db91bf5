/*
 * Pairs the data tab view, which shows a whole list of sections or replaces one at a position,
 * with a presenter that loads the data.
 */
package com.brisatia.qmppro.ui.project.tabData;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

import java.util.List;

interface ProjectDataTabContract {
    interface View extends BaseView<Presenter> {
        void setData(List<ProjectDataTabBean> dataTabBeanList);

        void update(int position, ProjectDataTabBean dataTabBean);
    }

    interface Presenter extends BasePresenter {
        void initData();
    }
}
