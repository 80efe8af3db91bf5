/*
 * Pairs the person news view with its presenter: the presenter loads data given the home flag, and
 * the view exposes refresh control, its RecyclerView and adapter installation.
 */
package com.brisatia.qmppro.ui.person_inform

import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView

interface PersonInformContract {
    interface Presenter : BasePresenter {
        fun getFirstData(isFormHome: Boolean)
    }
    interface View : BaseView<Presenter> {

        fun startRefresh()

        fun stopRefresh(isSuccess: Boolean)

        fun getRecyclerView(): RecyclerView

        fun updateAdapter(mAdapter: PersonInformAdapter)


    }
}
