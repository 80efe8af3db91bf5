/*
 * Shows a company list for one stock type, with pull-to-refresh, text search and an industry
 * filter. startRefresh stores the term, scrolls to the top and fires autoRefresh, and the refresh
 * listener then calls getFirstData with the term, the industry and the stock. Industry tags go
 * from showUserHangye to updateFilterData, which caches them and builds the filter view.
 * onFilterClick shows that view, and a confirmed choice is read back through updateFilter, which
 * starts a new refresh.
 */
package com.brisatia.qmppro.ui.otc_market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseFragment
import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean
import com.brisatia.qmppro.common.components.filterview.NewFilterView
import com.brisatia.qmppro.common.data.SharedPreferencesData
import com.brisatia.qmppro.common.utils.FilterUtils
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils
import com.brisatia.qmppro.ui.ccs_company.CcsCompanyActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class OtcMarketFragment(var stock: String) : BaseFragment(), OtcMarketContract.View {

    /**
     * The presenter is assigned only through setPresenter. Reading it before that throws, because
     * the property is lateinit.
     */
    lateinit var mPresenter: OtcMarketContract.Presenter

    /**
     * Records whether a filter is saved under the key, and it is forwarded to the host activity's
     * icon.
     */
    private var hasFilter = false
    /**
     * Stays null until updateFilterData runs, and onFilterClick does nothing while it is null.
     */
    private var mNewFilterView: NewFilterView? = null

    private var searchValue = ""

    init {
        OtcMarketPresenterImpl(this)
    }

    override fun getPresenter(): BasePresenter {
        return mPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_otc_market, container, false)
    }

    /**
     * All view lookups use requireView, so setup runs here once the view exists. initData then
     * triggers the first load.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        initView()
        initData()
    }

    /**
     * The industry value sent with every load starts empty and is replaced by updateFilter.
     */
    var hangye = ""

    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
            // Every refresh, whether pulled by hand or fired by autoRefresh, reloads with the
            // current term, industry and stock.
            override fun onRefresh(it: RefreshLayout) {
                mPresenter.getFirstData(searchValue, hangye, stock)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
    }

    private fun initData() {
        startRefresh(searchValue)

        // Tags are fetched only when the host is one of the two activities that updateFilterView
        // is sent to.
        if (mActivity is OtcMarketActivity || mActivity is CcsCompanyActivity) {
            mPresenter.showUserHangye()
        }
    }

    fun onFilterClick() {
        if (mNewFilterView != null) {
            mNewFilterView?.setOnFilterViewListener {
                // When the listener receives true, hasFilter and hangye are re-read from the key
                // that updateFilterData wrote. The host's icon is updated in either case.
                if (it){
                    hasFilter = FilterUtils.hasFilter("smarket_otc_field")
                    updateFilter(FilterUtils.getFilter("smarket_otc_field"))
                }

                if (mActivity is OtcMarketActivity){
                    (mActivity as OtcMarketActivity).updateFilterView(hasFilter)
                } else if (mActivity is CcsCompanyActivity) {
                    (mActivity as CcsCompanyActivity).updateFilterView(hasFilter)
                }
            }
            mNewFilterView!!.show()
        }
    }

    fun updateFilter(hangye: String?) {
        // Storing the industry and then restarting with the stored term keeps the current search
        // text when the filter changes.
        this.hangye = hangye!!
        startRefresh(this.searchValue)
    }

    override fun updateAdapter(mAdapter: OtcMarketAdapter) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun updateFilterData(responseBean: List<ShowUserHangyeResponseBean>) {
        // The tag list is cached as JSON under the same key that onFilterClick later reads the
        // chosen filter from. The filter view is rebuilt on each tag response.
        SharedPreferencesData.getSharedPreferencesData().putData("smarket_otc_field", GsonUtils.beanToJson(responseBean))
        mNewFilterView = NewFilterView(mActivity, 4, arrayOf("行业领域", "smarket_otc_field"))
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.recyclerView)
    }

    override fun startRefresh(searchValue: String) {
        // The term is stored before autoRefresh makes the listener read it.
        this.searchValue = searchValue
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    override fun stopRefresh(isSuccess: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(isSuccess)
    }

    fun stopRefresh(): Boolean {
        // Finishes the refresh with a zero delay and reports whether the layout is back in its
        // None state.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(0)
        return requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.state == RefreshState.None
    }

    override fun setPresenter(presenter: OtcMarketContract.Presenter?) {
        // A null presenter throws here rather than on a later call.
        mPresenter = presenter!!
    }
}
