/*
 * Pairs the A-share company view and presenter: the presenter fetches the user's industry list,
 * and the view receives it as filter data.
 */
package com.brisatia.qmppro.ui.otc_a_company

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean

interface ACompanyContract {

    interface View : BaseView<Presenter> {
        fun updateFilterData(responseBean: List<ShowUserHangyeResponseBean?>)
    }

    interface Presenter : BasePresenter {
        fun showUserHangye()
    }

}
