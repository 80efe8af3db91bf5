/*
 * Requests the top-level tag list from the server with filter type "1" and passes the returned
 * list to the view as filter data. The presenter registers itself on its view as it is
 * constructed, so the view holds a presenter before it can call showUserHangye.
 */
package com.brisatia.qmppro.ui.otc_a_company

import com.brisatia.qmppro.common.base.BasePresenterImpl
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean
import com.brisatia.qmppro.net.RequestManager
import com.brisatia.qmppro.net.ResponseManager

class ACompanyPresenterImpl(val mView: ACompanyContract.View) : BasePresenterImpl(),
        ACompanyContract.Presenter {

    init {
        mView.setPresenter(this)
    }

    override fun showUserHangye() {
        val requestBean = ShowUserHangyeRequestBean()
        requestBean.filterType = "1"
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean,
                object : ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
                    // The response arrives already typed as a list of beans, and the whole list
                    // goes to updateFilterData unchanged.
                    override fun onSuccess(data: List<ShowUserHangyeResponseBean>) {
                        mView.updateFilterData(data)
                    }

                    override fun onFailed(msg: String) {
                    }
                })
    }

}
