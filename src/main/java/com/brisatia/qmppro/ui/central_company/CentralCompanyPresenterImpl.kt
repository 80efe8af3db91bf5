/*
 * Loads central-enterprise pages from "product/centralCompanyList" into a CentralCompanyAdapter
 * and fetches industry tags for the view's filter. getFirstData resets page, fills the shared
 * mRequestBean, builds a fresh adapter whose load-more hook calls getMoreData, then requests page
 * 1. page is shared between requests and their callbacks. Page 1 replaces the list and ends the
 * refresh, while later pages append. A page with fewer than 20 items ends loading more.
 */
package com.brisatia.qmppro.ui.central_company

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BasePresenterImpl
import com.brisatia.qmppro.common.bean.request.CentralCompanyListRequestBean
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean
import com.brisatia.qmppro.common.bean.response.CentralCompanyListResponseBean
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean
import com.brisatia.qmppro.net.RequestManager
import com.brisatia.qmppro.net.ResponseManager
import com.brisatia.qmppro.ui.detail.DetailUtils

/**
 * 中央企业
 */
class CentralCompanyPresenterImpl(val mView: CentralCompanyContract.View) : BasePresenterImpl(), CentralCompanyContract.Presenter {
    lateinit var mAdapter: CentralCompanyAdapter
    /**
     * Number of the last page requested; 0 until getMoreData first runs.
     */
    var page = 0
    /**
     * One request bean is reused across every query; only the fields set in getFirstData and
     * getMoreData change between requests.
     */
    val mRequestBean = CentralCompanyListRequestBean()

    init {
        mView.setPresenter(this)
    }

    override fun getFirstData(searchValue: String, hangye: String, company_type: String) {
        page = 0

        // Must match the size < 20 check in getMoreData, which treats a short page as the last
        // one.
        mRequestBean.num = 20
        mRequestBean.keywords = searchValue

        // With a keyword, company_type and type are cleared so hidden filters do not narrow the search.
        if (TextUtils.isEmpty(searchValue)) {
            mRequestBean.company_type = company_type
            mRequestBean.type = hangye
        } else {
            mRequestBean.company_type = null
            mRequestBean.type = null
        }
        // A new adapter on each first load drops the old items and the old load-more state.
        initAdapter()
        getMoreData()
    }

    private fun initAdapter() {
        mAdapter = CentralCompanyAdapter()
        mAdapter.setOnLoadMoreListener({ getMoreData() }, mView.recyclerView)
        // Opens the business detail from registerDetail and company; if getItem returns null, both
        // are passed on as null.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            val listBean = adapter.getItem(i) as CentralCompanyListResponseBean.ListBean?
            DetailUtils.getDetailUtils().toBusinessDetail(mView.context, listBean?.registerDetail, listBean?.company)
        }
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            val listBean = adapter.getItem(i) as CentralCompanyListResponseBean.ListBean?
            when (view.id) {
                // Only the high_tech_content child reacts, and only when detail is non-empty;
                // listBean!! throws if getItem returns null.
                R.id.high_tech_content -> if (!TextUtils.isEmpty(listBean!!.detail)) {
                    DetailUtils.getDetailUtils().toDetail(mView.context, listBean.detail)
                }
            }
        }
        mView.updateAdapter(mAdapter)
    }

    private fun getMoreData() {
        // Pre-increment: after getFirstData sets page to 0 this requests page 1, and the next
        // load-more requests page 2.
        mRequestBean.page = ++page

        RequestManager.getInstance().post("product/centralCompanyList", mRequestBean, object : ResponseManager.ResponseListener<CentralCompanyListResponseBean>(mView.toString()){
            override fun onSuccess(responseBean: CentralCompanyListResponseBean) {
                if (page == 1) {
                    mView.stopRefresh(true)
                    mAdapter.setNewData(responseBean.list)
                } else {
                    mAdapter.addData(responseBean.list)
                }
                // For example, 20 items calls loadMoreComplete so scrolling can fetch the next
                // page, while 7 items calls loadMoreEnd.
                if (responseBean.list.size < 20) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
                // Set after each response, so the empty layout can appear only once a load has
                // finished.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.recyclerView)
            }

            override fun onFailed(msg: String?) {
                if (page == 1) {
                    mView.stopRefresh(false)
                } else {
                    // Rolls back the page that failed, so a retry asks for it again. For example,
                    // page 3 fails, page drops to 2, and the next getMoreData requests 3.
                    --page
                    mAdapter.loadMoreFail()
                    mAdapter.setEnableLoadMore(true)
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.recyclerView)
            }
        })
    }

    override fun showUserHangye() {
        val requestBean = ShowUserHangyeRequestBean()
        requestBean.filterType = "1"
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean, object : ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            override fun onSuccess(data: List<ShowUserHangyeResponseBean>) {
                mView.updateFilterData(data)
            }

            // Failures are ignored, so updateFilterData never runs and the view's filter click
            // stays a no-op.
            override fun onFailed(msg: String) {
            }
        })
    }
}
