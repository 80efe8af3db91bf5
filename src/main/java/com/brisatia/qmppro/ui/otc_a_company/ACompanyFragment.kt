/*
 * Shows the A-share company list by embedding an OtcMarketFragment that does the listing and
 * steering it with an exchange radio group, a search box and an industry filter. Each control
 * writes into the child's stock or hangye, or into searchValue, then calls startRefresh with the
 * current search text. On start it asks the presenter for the industry list. updateFilterData
 * saves that list under a preferences key and builds the filter dialog from it. While search text
 * is present, the filter icon and the radio row are hidden.
 */
package com.brisatia.qmppro.ui.otc_a_company

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseFragment
import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean
import com.brisatia.qmppro.common.components.filterview.NewFilterView
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView
import com.brisatia.qmppro.common.data.SharedPreferencesData
import com.brisatia.qmppro.common.interfaces.OnFilterViewListener
import com.brisatia.qmppro.common.utils.FilterUtils
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils
import com.brisatia.qmppro.ui.otc_market.OtcMarketFragment

class ACompanyFragment : BaseFragment(), ACompanyContract.View {

    private lateinit var mPresenter: ACompanyContract.Presenter

    private var mTitles = listOf<String>("全部", "上交所", "科创板", "深交所", "深交所中小板", "深交所创业版")

    /**
     * Replaced in initData. The listeners below read this field when they fire, so they act on
     * whichever instance is current.
     */
    private var fragment: OtcMarketFragment? = null

    /**
     * Result of the last confirmed filter, used to choose the header icon.
     */
    private var hasFilter = false

    /**
     * Null until updateFilterData runs, so filter clicks before then do nothing.
     */
    private var mNewFilterView: NewFilterView? = null

    /**
     * Passed to every refresh so that switching exchange or filter keeps the current query.
     */
    private var searchValue = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_a_company, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // initData runs right after this and replaces this instance with the one it loads.
        fragment = OtcMarketFragment("A股")
        requireView().findViewById<RadioGroup>(R.id.tag_radio_group).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Each id maps to the stock value sent to the child. An unmatched id leaves stock
                // unchanged but still refreshes.
                when (checkedId) {
                    R.id.radio_all -> fragment?.stock = "A股"
                    R.id.radio_shanghai -> fragment?.stock = "上交所"
                    R.id.radio_kcb -> fragment?.stock = "上交所科创板"
                    R.id.radio_shenzheng -> fragment?.stock = "深交所主板"
                    R.id.radio_shenzheng_small -> fragment?.stock = "深交所中小板"
                    R.id.radio_shenzheng_kcb -> fragment?.stock = "深交所创业板"
                }
                fragment?.startRefresh(searchValue)
            }

        })

        requireView().findViewById<LinearLayout>(R.id.search_view).addView(CreateHeadSearchView(mActivity).setHint("搜索A股企业名").setOnSearchClickListener(object : CreateHeadSearchView.OnSearchClickListener {
                    override fun searchClick(editText: String) {
                        searchValue = editText
                        fragment?.startRefresh(searchValue)
                        // Empty text shows the filter controls again. Any text hides them.
                        showFilter(TextUtils.isEmpty(editText))
                    }
                }).setOnCancelListener(object : CreateHeadSearchView.OnCancelListener {
                    override fun cancelClick() {
                        searchValue = ""
                        fragment?.startRefresh(searchValue)
                        showFilter(TextUtils.isEmpty(searchValue))
                    }
                }).setOnFocusChangeListener(object : CreateHeadSearchView.OnFocusChangeListener {
                    override fun onFocusChange(isFocus: Boolean) {
                        if (!isFocus) {
                            mActivity.hideInput(requireView().findViewById<View>(R.id.search_view) as LinearLayout)
                        }
                    }
                }).setOnAfterTextChangeListener(object : CreateHeadSearchView.OnAfterTextChangeListener {
                    // Typing only stores the text and toggles the controls. No refresh happens
                    // until search or cancel.
                    override fun onAfterChange(content: String) {
                        searchValue = content
                        showFilter(TextUtils.isEmpty(searchValue))
                    }

                }).show())
    }

    private fun showFilter(b: Boolean) {
        // The cast is guarded, so under another host only the radio row toggles.
        if (mActivity is ACompanyActivity)
            (mActivity as ACompanyActivity).showFilterView(b)
        requireView().findViewById<View>(R.id.ll_radio).visibility = if (b) View.VISIBLE else View.GONE
    }

    private fun initData() {
        // The answer arrives through updateFilterData, which creates mNewFilterView.
        mPresenter!!.showUserHangye()
        fragment = OtcMarketFragment("")
        loadRootFragment(R.id.content_frame, fragment!!)
    }

    fun onFilterClick() {
        if (mNewFilterView != null) {
            // The listener is set again on every click. When isClick is true, it re-reads the
            // filter stored under smarket_a_field, pushes it to the child and refreshes. The
            // header icon is updated either way.
            mNewFilterView!!.setOnFilterViewListener(object : OnFilterViewListener {
                override fun onFilterView(isClick: Boolean) {
                    if (isClick) {
                        hasFilter = FilterUtils.hasFilter("smarket_a_field")
                        fragment?.hangye = FilterUtils.getFilter("smarket_a_field")
                        fragment?.startRefresh(searchValue)
                    }
                    if (mActivity is ACompanyActivity)
                        (mActivity as ACompanyActivity).updateFilterView(hasFilter)
                }

            })
            mNewFilterView!!.show()
        }
    }

    override fun updateFilterData(responseBean: List<ShowUserHangyeResponseBean?>) {
        // Saved as JSON under smarket_a_field, the key that FilterUtils reads and that is passed
        // to NewFilterView below.
        val data = GsonUtils.beanToJson(responseBean)
        SharedPreferencesData.getSharedPreferencesData().putData("smarket_a_field", data)
        mNewFilterView = NewFilterView(mActivity, 4, arrayOf<String>("行业领域", "smarket_a_field"))
    }

    override fun setPresenter(presenter: ACompanyContract.Presenter?) {
        // Called with the presenter; a null argument throws here.
        mPresenter = presenter!!
    }

    override fun getPresenter(): BasePresenter? {
        return mPresenter
    }
}
