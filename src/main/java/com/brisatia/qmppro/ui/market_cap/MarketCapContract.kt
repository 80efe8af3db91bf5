/*
 * Ties the market-cap list screen to its presenter. The view exposes refresh control, its list and
 * a header, and the presenter loads data for a market type, a currency and a sort key.
 */
package com.brisatia.qmppro.ui.market_cap

import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView

interface MarketCapContract {

    interface View : BaseView<Presenter> {

        fun getHeaderView(): android.view.View?

        fun startRefresh()

        fun stopRefresh(isSuccess: Boolean)

        fun getRecyclerView(): RecyclerView?

        fun updateAdapter(mAdapter: MarketCapAdapter) {
            getRecyclerView()?.adapter = mAdapter
        }
    }

    interface Presenter : BasePresenter {
        fun getFirstData(type: String, currentType: String, sort: String)
    }

}
