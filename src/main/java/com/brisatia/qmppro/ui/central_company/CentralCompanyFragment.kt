/*
 * Shows a searchable, paged list of central enterprises that can be narrowed by a company-category
 * radio group and an industry filter. The query state lives in searchValue, hangye and
 * company_type. Every change goes through startRefresh, which fires the pull-to-refresh listener
 * and so calls mPresenter.getFirstData with the current values. Building the fragment creates the
 * presenter, which hands itself back through setPresenter. The industry filter view exists only
 * after the tag list comes back through updateFilterData.
 */
package com.brisatia.qmppro.ui.central_company

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseFragment
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean
import com.brisatia.qmppro.common.components.filterview.NewFilterView
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView
import com.brisatia.qmppro.common.data.SharedPreferencesData
import com.brisatia.qmppro.common.interfaces.OnFilterViewListener
import com.brisatia.qmppro.common.utils.FilterUtils
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils
import kotlinx.android.synthetic.main.fragment_central_company.*

/**
 * 中央企业
 */
class CentralCompanyFragment() : BaseFragment(), CentralCompanyContract.View {
    // Assigned during init when the presenter's constructor calls setPresenter, so it is set
    // before any view callback can read it.
    lateinit var mPresenter: CentralCompanyContract.Presenter
    private var mNewFilterView: NewFilterView? = null
    // Whether the industry filter holds a selection; passed to the activity so it can mark its
    // filter button.
    private var hasFilter = false
    var searchValue = ""
    var hangye = ""
    // Empty means the "all" radio button is checked; the presenter sends this value only while no
    // keyword is set.
    var company_type: String = ""

    init {
        // the presenter registers itself through setPresenter
        CentralCompanyPresenterImpl(this)
    }

    // Delegates to the primary constructor, so this path also runs init and creates the presenter.
    constructor(bundle: Bundle) : this() {
        arguments = bundle
    }

    override fun getPresenter(): CentralCompanyContract.Presenter {
        return mPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_central_company, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // The single reload path: autoRefresh in startRefresh triggers this listener, which
        // restarts paging from page 1.
        smartRefreshLayout.setOnRefreshListener { mPresenter.getFirstData(searchValue, hangye, company_type) }
        centralRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Each category change stores that category's label and reloads from the first page.
        tag_radio_group_center_company.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_all -> company_type = ""
                R.id.radio_a -> company_type = "实业类中央企业"
                R.id.radio_b -> company_type = "金融类中央企业"
                R.id.radio_c -> company_type = "其他部门管理中央企业"
            }
            startRefresh()
        }
        search_view.addView(
            CreateHeadSearchView(mActivity).setHint("搜索央企企业名").setOnSearchClickListener(object : CreateHeadSearchView.OnSearchClickListener {
                    override fun searchClick(searchText: String) {
                        this@CentralCompanyFragment.searchValue = searchText
                        startRefresh()
                        // The category row and the activity's filter button show only while the
                        // search text is empty, because the presenter drops category and industry
                        // whenever a keyword is set.
                        showFilter(TextUtils.isEmpty(searchText))
                    }
                }).setOnCancelListener(object : CreateHeadSearchView.OnCancelListener {
                    override fun cancelClick() {
                        searchValue = ""
                        startRefresh()
                        showFilter(TextUtils.isEmpty(searchValue))
                    }
                }).setOnFocusChangeListener(object : CreateHeadSearchView.OnFocusChangeListener {
                    override fun onFocusChange(hasFocus: Boolean) {
                        // mActivity!! throws if the fragment has been detached when focus is lost.
                        if (!hasFocus) this@CentralCompanyFragment.mActivity!!.hideInput(search_view)
                    }
                }).setOnAfterTextChangeListener(object : CreateHeadSearchView.OnAfterTextChangeListener {
                    override fun onAfterChange(afterText: String) {
                        // Typing only updates searchValue; the list reloads on the next search
                        // click or refresh.
                        searchValue = afterText
                        showFilter(TextUtils.isEmpty(searchValue))
                    }
                }).show())
    }

    private fun showFilter(show: Boolean) {
        if (mActivity is CentralCompanyActivity) {
            (mActivity as CentralCompanyActivity).showFilterView(show)
        }
        ll_radio.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Does nothing until updateFilterData has built mNewFilterView; the listener is replaced on
    // each click.
    fun onFilterClick() {
        if (mNewFilterView != null) {
            mNewFilterView!!.setOnFilterViewListener(object : OnFilterViewListener {
                override fun onFilterView(refreshData: Boolean) {
                    // Only a confirmed filter re-reads the selection saved under
                    // "center_company_field". Otherwise the activity is told the last known
                    // hasFilter again.
                    if (refreshData) {
                        hasFilter = FilterUtils.hasFilter("center_company_field")
                        hangye = FilterUtils.getFilter("center_company_field")
                        startRefresh()
                    }

                    if (mActivity is CentralCompanyActivity) {
                        (mActivity as CentralCompanyActivity).updateFilterView(hasFilter)
                    }
                }
            })
            mNewFilterView!!.show()
        }
    }

    private fun initData() {
        // The tag request and the first list load run side by side, so the filter may not be ready
        // when the list appears.
        presenter.showUserHangye()
        startRefresh()
    }

    override fun startRefresh() {
        smartRefreshLayout.autoRefresh()
    }

    override fun stopRefresh(isSuccess: Boolean) {
        // isSuccess is ignored; success and failure both just end the refresh animation.
        smartRefreshLayout.finishRefresh()
    }

    override val recyclerView: RecyclerView
        get() = centralRecyclerView as RecyclerView

    override fun updateAdapter(mAdapter: CentralCompanyAdapter) {
        centralRecyclerView.adapter = mAdapter
    }

    override fun setPresenter(presenter: CentralCompanyContract.Presenter) {
        mPresenter = presenter
    }

    override fun updateFilterData(responseBean: List<ShowUserHangyeResponseBean>) {
        // Saved as JSON under the same key that NewFilterView and FilterUtils use, which lets the
        // filter read its options and saved selection.
        SharedPreferencesData.getSharedPreferencesData().putData("center_company_field", GsonUtils.beanToJson(responseBean))
        mNewFilterView = NewFilterView(mActivity, 4, arrayOf("行业领域", "center_company_field"))
    }
}
