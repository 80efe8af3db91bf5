/*
 * Drives a paged, searchable list screen: getFirstData resets paging and filters, builds a fresh
 * adapter and requests page 1, and the adapter's load-more callback requests each following page
 * through getMoreData. Paging state lives in page and in the single shared mRequestBean, which
 * each request changes before posting. Tapping a row opens a business detail screen.
 * showUserHangye separately loads the one-level tags that the view shows as filters.
 */
package com.brisatia.qmppro.ui.otc_market

import android.text.TextUtils
import android.view.ViewGroup

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BasePresenterImpl
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean
import com.brisatia.qmppro.common.bean.request.SmarketListRequestBean
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean
import com.brisatia.qmppro.common.bean.response.SmarketListResponseBean
import com.brisatia.qmppro.net.RequestManager
import com.brisatia.qmppro.net.ResponseManager
import com.brisatia.qmppro.ui.detail.DetailUtils

class OtcMarketPresenterImpl(val mView: OtcMarketContract.View) : BasePresenterImpl(), OtcMarketContract.Presenter {
    val mRequestBean: SmarketListRequestBean = SmarketListRequestBean()
    /**
     * Last page requested; it is 0 only before the first request of a load.
     */
    var page: Int = 0
    var stock: String = ""
    lateinit var mAdapter: OtcMarketAdapter

    init {
        mView.setPresenter(this)
    }

    override fun getFirstData(searchValue: String, hangye: String, stock: String) {
        page = 0
        this.stock = stock
        mRequestBean.keywords = searchValue
        // Industry and stock filters apply only when there is no keyword; a keyword search clears
        // them.
        mRequestBean.hangye = ""
        mRequestBean.stock = ""
        if (TextUtils.isEmpty(searchValue)) {
            mRequestBean.hangye = hangye
            mRequestBean.stock = stock
        }
        // Page size; getMoreData treats fewer than 20 returned items as the last page.
        mRequestBean.num = 20
        initAdapter()
        getMoreData()
    }

    private fun initAdapter() {
        // A new adapter for each first load lets late responses meant for the previous adapter be
        // recognised and dropped.
        mAdapter = OtcMarketAdapter(stock)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as SmarketListResponseBean.ListBean
            DetailUtils.getDetailUtils().toBusinessDetail(mView.context, item.registerDetail, item.company)
        }
        mAdapter.setOnLoadMoreListener({
            getMoreData()
        }, mView.getRecyclerView())
        mView.updateAdapter(mAdapter)
    }

    private fun getMoreData() {
        // Example: a first load moves page from 0 to 1, and each load-more moves it to 2, 3 and so
        // on.
        page += 1
        mRequestBean.page = page
        val adapter = mAdapter

        RequestManager.getInstance().post("SMarket/smarketList", mRequestBean, object : ResponseManager.ResponseListener<SmarketListResponseBean>(mView.toString()) {
            override fun onSuccess(data: SmarketListResponseBean) {
                // A response whose adapter was replaced by a later getFirstData is ignored.
                if (adapter !== mAdapter) return
                if (page == 1) {
                    mView.stopRefresh(true)
                    mAdapter.setNewData(data.list)
                } else {
                    mAdapter.addData(data.list)
                }
                if (data.list.size < 20) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView() as ViewGroup)
            }

            override fun onFailed(msg: String?) {
                if (adapter !== mAdapter) return
                if (page == 1) {
                    mView.stopRefresh(false)
                } else {
                    // Rolls back the increment so the retried load-more asks for the same page
                    // again; for example, a failed page 2 leaves page at 1.
                    page -= 1
                    mAdapter.loadMoreFail()
                    mAdapter.setEnableLoadMore(true)
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView() as ViewGroup)

            }
        })
    }

    override fun showUserHangye() {
        val bean = ShowUserHangyeRequestBean()
        bean.filterType = "1"
        RequestManager.getInstance().post("Tag/getOneLevelTag", bean, object : ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            override fun onSuccess(data: List<ShowUserHangyeResponseBean>) {
                mView.updateFilterData(data)
            }

            override fun onFailed(msg: String) {
            }

        })
    }
}
