/*
 * Declares the calls between the OTC market list screen and its presenter. The presenter loads the
 * list with a search term, an industry and a stock value, and it fetches the industry tags. The
 * view controls the refresh state, installs the adapter and receives the tag list.
 */
package com.brisatia.qmppro.ui.otc_market

import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean

interface OtcMarketContract {
    interface View : BaseView<Presenter> {
        fun getRecyclerView(): RecyclerView
        fun startRefresh(searchValue: String)
        fun stopRefresh(isSuccess: Boolean)
        fun updateAdapter(mAdapter: OtcMarketAdapter)
        fun updateFilterData(responseBean: List<ShowUserHangyeResponseBean>)
    }

    interface Presenter : BasePresenter {
        fun getFirstData(searchValue: String, hangye: String, stock: String)
        fun showUserHangye()
    }
}
