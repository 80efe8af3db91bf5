/*
 * Loads a paged list of securities ranked by market value into a list adapter bound to the view.
 * getFirstData writes the filters into one shared request bean, resets the page counter, builds
 * the adapter once, then calls getMoreData. Later pages come from the adapter's load-more
 * callback, which also calls getMoreData. Page 1 replaces the rows, later pages append, and a
 * short page ends loading.
 */
package com.brisatia.qmppro.ui.market_cap

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BasePresenterImpl
import com.brisatia.qmppro.common.bean.request.MarketValueListRequestBean
import com.brisatia.qmppro.common.bean.response.MarketValueListResponseBean
import com.brisatia.qmppro.net.RequestManager
import com.brisatia.qmppro.net.ResponseManager
import com.brisatia.qmppro.ui.detail.securities.SecuritiesDetailActivity

class MarketCapPresenterImpl(private val mView: MarketCapContract.View) : BasePresenterImpl(), MarketCapContract.Presenter {

    /**
     * Created on the first getFirstData call and reused afterwards, so the listeners and header
     * are attached only once.
     */
    private lateinit var mAdapter: MarketCapAdapter

    /**
     * Last page requested. At 0 nothing has been sent yet, so the next getMoreData asks for page
     * 1.
     */
    private var page = 0

    private val mRequestBean = MarketValueListRequestBean()

    init {
        mView.setPresenter(this)
    }

    override fun getFirstData(type: String, currentType: String, sort: String) {
        // Page size. The success handler compares the returned row count against this same 20 to
        // decide whether more pages exist.
        mRequestBean.num = 20
        mRequestBean.currencyType = currentType
        mRequestBean.type = type
        mRequestBean.sort = sort

        page = 0

        // Calls with new filters skip this block, reusing the adapter and only reloading data.
        if (!this::mAdapter.isInitialized) {
            mAdapter = MarketCapAdapter()
            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    val listBean = adapter.getItem(position) as MarketValueListResponseBean.ListBean
                    val intent = Intent(mView.context, SecuritiesDetailActivity::class.java)
                    intent.putExtra("securities_ipo_code", listBean.ipoCode)
                    mView.context.startActivity(intent)
                }
            })
            mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    getMoreData()
                }
            }, mView.getRecyclerView())
            if (mAdapter.headerLayoutCount == 0) {
                mAdapter.setHeaderView(mView.getHeaderView())
            }
            mView.updateAdapter(mAdapter)
        }

        getMoreData()

    }

    private fun getMoreData() {
        // Advanced before posting, and the callbacks read this field to tell a first page from a
        // later one.
        page++

        mRequestBean.page = page

        RequestManager.getInstance().post("StockDetail/marketValueList", mRequestBean,
                object : ResponseManager.ResponseListener<MarketValueListResponseBean>(mView.toString()) {
                    override fun onSuccess(responseBean: MarketValueListResponseBean) {
                        // Page 1 replaces any earlier rows, installs the empty view and ends the
                        // pull-to-refresh indicator.
                        if (page == 1) {
                            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView() as ViewGroup)
                            mAdapter.setNewData(responseBean.list)
                            mView.stopRefresh(true)
                        } else {
                            mAdapter.addData(responseBean.list)
                        }
                        // Example: 13 rows is under 20, so loadMoreEnd stops further load-more
                        // requests. Exactly 20 rows calls loadMoreComplete, which allows another
                        // request.
                        if (responseBean.list.size < 20) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }

                    override fun onFailed(msg: String?) {
                        // A failure ends the refresh as unsuccessful, marks load-more as failed
                        // and shows the empty view.
                        mView.stopRefresh(false)
                        // roll the page back so the next load-more retries the failed page
                        if (page > 0) {
                            page--
                        }
                        mAdapter.loadMoreFail()
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView() as ViewGroup)
                    }

                })

    }
}
