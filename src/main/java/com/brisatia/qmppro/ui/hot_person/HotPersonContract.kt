/*
 * Declares the view and presenter pair for the hot person list. The presenter only loads from the
 * first page, and the view also exposes its RecyclerView.
 */
package com.brisatia.qmppro.ui.hot_person

import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView

interface HotPersonContract {

    interface View : BaseView<Presenter> {

        val recyclerView: RecyclerView

        fun updateAdapter(adapter: HotPersonAdapter)

        fun startRefresh()

        fun stopRefresh(isSuccess: Boolean)
    }

    interface Presenter : BasePresenter {

        fun getFirstData()
    }
}
