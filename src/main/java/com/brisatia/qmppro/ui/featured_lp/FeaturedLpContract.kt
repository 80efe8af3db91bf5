/*
 * Declares the view and presenter pair for a searchable list screen, where the presenter loads a
 * first page for a search value and then further pages.
 */
package com.brisatia.qmppro.ui.featured_lp

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView

interface FeaturedLpContract {

    interface View : BaseView<Presenter> {

        fun updateAdapter(adapter: FeaturedBottomAdapter)

        /**
         * The state bean is nullable, so the view must handle a missing value.
         */
        fun updateState(bottomBean: FeaturedBottomBean?)

        fun startRefresh()

        fun stopRefresh(isSuccess: Boolean)
    }

    interface Presenter : BasePresenter {

        fun getFirstData(searchValue: String?)

        fun getMoreData()

    }
}
