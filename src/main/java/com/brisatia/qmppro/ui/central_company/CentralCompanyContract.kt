/*
 * Declares the view and presenter contract for the central-company list. The presenter loads data
 * by search text, industry and company type and fetches the user's industries. The view receives
 * the adapter, the refresh state and the filter data.
 */
package com.brisatia.qmppro.ui.central_company

import androidx.recyclerview.widget.RecyclerView
import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.base.BaseView
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean

interface CentralCompanyContract {
    interface View: BaseView<Presenter> {
        fun updateAdapter(mAdapter: CentralCompanyAdapter)
        fun startRefresh()
        fun stopRefresh(isSuccess: Boolean)
        val recyclerView: RecyclerView
        fun updateFilterData(responseBean: List<ShowUserHangyeResponseBean>)

    }

    interface Presenter: BasePresenter {
        fun getFirstData(searchValue: String, hangye: String, company_type: String)
        fun showUserHangye()
    }
}
