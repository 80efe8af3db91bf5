/*
 * Loads the hot person list in pages of 20 and fills a HotPersonAdapter. getFirstData resets the
 * page counter and, on its first call, creates the adapter. getMoreData sends the request for the
 * next page. Responses for page 1 replace the list and end the pull-to-refresh. Later pages are
 * appended through the adapter's load-more mechanism, and a failed page is rolled back so it can
 * be retried.
 */
package com.brisatia.qmppro.ui.hot_person

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BasePresenterImpl
import com.brisatia.qmppro.common.bean.request.ShowHotspotPersonListRequestBean
import com.brisatia.qmppro.common.bean.response.ShowHotspotPersonListResponseBean
import com.brisatia.qmppro.net.RequestManager
import com.brisatia.qmppro.net.ResponseManager
import com.brisatia.qmppro.ui.detail.DetailUtils

class HotPersonPresenterImpl(private val mView: HotPersonContract.View) : BasePresenterImpl(), HotPersonContract.Presenter {
    /**
     * Holds the number of the last requested page, or 0 before any request.
     */
    private var page: Int = 0
    private lateinit var mAdapter: HotPersonAdapter
    private lateinit var requestBean: ShowHotspotPersonListRequestBean

    init {

        mView.setPresenter(this)
    }

    override fun getFirstData() {
        requestBean = ShowHotspotPersonListRequestBean()
        page = 0
        // The page size of 20 must match the check in onSuccess that detects the last page.
        requestBean.num = 20
        // The adapter is built once and kept across reloads, so its listeners are registered only
        // one time.
        if (!::mAdapter.isInitialized) {
            initAdapter()
        }
        getMoreData()
    }

    private fun initAdapter() {
        mAdapter = HotPersonAdapter()
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            DetailUtils.getDetailUtils().toDetail(mView.context, item!!.personDetail)
        })
        // Scrolling near the end of recyclerView asks for the next page.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { getMoreData() }, mView.recyclerView)
        mView.updateAdapter(mAdapter)
    }

    /**
     * This requires getFirstData to have run first, because requestBean and mAdapter are lateinit.
     * The page is incremented before the request is sent, so the first call after getFirstData
     * requests page 1.
     */
    fun getMoreData() {
        requestBean.page = ++page
        RequestManager.getInstance().post("Person/showHotspotPersonList", requestBean,
                object : ResponseManager.ResponseListener<ShowHotspotPersonListResponseBean>(mView.toString()) {

                    override fun onSuccess(responseBean: ShowHotspotPersonListResponseBean) {
                        // Page 1 means a fresh load, so the new list replaces the old one and the
                        // refresh indicator stops as successful.
                        if (page == 1) {
                            mView.stopRefresh(true)
                            mAdapter.setNewData(responseBean.list)
                        } else {
                            mAdapter.addData(responseBean.list)
                        }
                        // A short page marks the end of the data. For example, 13 items disables
                        // any further loading, while exactly 20 items allows another request.
                        if (responseBean.list.size < 20) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.recyclerView)
                    }

                    override fun onFailed(msg: String) {
                        if (page == 1) {
                            mView.stopRefresh(false)
                        } else {
                            // The counter steps back so that the next load-more retries the same
                            // page number.
                            page--
                            mAdapter.loadMoreFail()
                            // Load-more is enabled again so that the user can retry after the
                            // failure.
                            mAdapter.setEnableLoadMore(true)
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.recyclerView)
                    }
                })
    }

}
