/*
 * Declares the view and presenter pair for a list screen filtered by an integer type, an optional
 * search value and an optional order, then loaded page by page.
 */
package com.brisatia.qmppro.ui.fund_library

import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView

interface FundLibraryContract {

    interface View : BaseView<Presenter> {

        val recyclerView: RecyclerView

        /**
         * This default sets the adapter on recyclerView, so an implementer only has to supply that
         * property.
         */
        fun updateAdapter(adapter: FundLibraryAdapter) {
            recyclerView.adapter = adapter
        }

        fun startRefresh()

        fun stopRefresh(isSuccess: Boolean)
    }

    interface Presenter : BasePresenter {

        fun getFirstData(type: Int, searchValue: String?, order: String?)

        fun getMoreData()

    }
}
