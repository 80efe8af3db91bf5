/*
 * Defines the contract between presenter and view for picking an industry tag: the presenter loads
 * the data, and the view receives the adapter and the chosen tag.
 */
package com.brisatia.qmppro.ui.selected_hangye

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView
import com.brisatia.qmppro.ui.add_race.AddRaceAdapter

interface SelectedHangyeContract {

    interface Presenter : BasePresenter {

        fun getData()

    }

    interface View : BaseView<Presenter> {

        fun updateAdapter(adapter: AddRaceAdapter)

        fun showSelectedHangye(tag: String?)

    }

}
