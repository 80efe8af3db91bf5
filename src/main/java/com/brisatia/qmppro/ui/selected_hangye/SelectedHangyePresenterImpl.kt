/*
 * Fetches first-level industry names, wraps each one in an unsubscribed tag bean and shows the
 * beans in an AddRaceAdapter. getData creates the adapter and hands it to the view before posting
 * the request, so the list stays empty until the response arrives. Tapping an item passes that
 * bean's tag back through the view.
 */
package com.brisatia.qmppro.ui.selected_hangye

import com.brisatia.qmppro.common.base.BasePresenterImpl
import com.brisatia.qmppro.common.bean.request.BaseRequestBean
import com.brisatia.qmppro.common.bean.response.Industry1ListResponseBean
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean
import com.brisatia.qmppro.net.RequestManager
import com.brisatia.qmppro.net.ResponseManager
import com.brisatia.qmppro.ui.add_race.AddRaceAdapter

class SelectedHangyePresenterImpl(val mView: SelectedHangyeContract.View) : BasePresenterImpl(), SelectedHangyeContract.Presenter {

    private lateinit var mAdapter: AddRaceAdapter

    init {
        mView.setPresenter(this)
    }

    override fun getData() {
        initAdapter()
        RequestManager.getInstance().post("Industry/industry1List530", BaseRequestBean(), object : ResponseManager.ResponseListener<Industry1ListResponseBean>("$mView") {
            override fun onSuccess(responseBean: Industry1ListResponseBean) {
                // Removes the first entry equal to this literal before the beans are built, so
                // that entry is not offered as a choice.
                responseBean.list.remove("已订阅")
                val beans = ArrayList<ShowSubscribeTagResponseBean.ListBean>()
                for (tag in responseBean.list) {
                    val bean = ShowSubscribeTagResponseBean.ListBean()
                    bean.isSubscribe = false
                    bean.tag = tag
                    beans.add(bean)
                }
                mAdapter.setNewData(beans)
                // The whole list arrives in one response, so load-more is ended straight away with
                // its footer hidden.
                mAdapter.loadMoreEnd(true)
            }

            override fun onFailed(msg: String?) {

            }
        })
    }

    private fun initAdapter() {
        // Each getData call builds a new adapter, which replaces the one the view showed before.
        mAdapter = AddRaceAdapter()
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val bean = baseQuickAdapter.getItem(i) as ShowSubscribeTagResponseBean.ListBean?
            mView.showSelectedHangye(bean?.tag)
        }
        mView.updateAdapter(mAdapter)
    }

}
