/*
 * Shows the market-cap list under a pull-to-refresh layout and keeps three filters: market type
 * from the header's radio group, currency from setCurrentType, and a sort key from the header's
 * two column toggles. Every filter change calls startRefresh, whose autoRefresh fires the refresh
 * listener, which passes the current filters to getFirstData. setPresenter must have run before
 * the first refresh.
 */
package com.brisatia.qmppro.ui.market_cap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseFragment
import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader

import kotlinx.android.synthetic.main.fragment_market_cap.view.*

class MarketCapFragment : BaseFragment(), MarketCapContract.View {

    // Assigned only by setPresenter; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var mPresenter: MarketCapContract.Presenter

    override fun getPresenter(): BasePresenter {
        return mPresenter
    }
    // The filters start empty and are passed unchanged to getFirstData on each refresh; an empty
    // type is also what the "all" radio button sets.
    private var type = ""
    private var currentType = ""
    private var sort = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_market_cap, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // This listener is the only place in the fragment that requests data, so a user pull and
        // every autoRefresh call both end up here with the current filters.
        view!!.smartRefreshLayout.setOnRefreshListener { mPresenter.getFirstData(type, currentType, sort) }
        view!!.smartRefreshLayout.setRefreshHeader(CommonClassicsHeader(mActivity))
        view!!.recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
    }

    private fun initData() {
        startRefresh()
    }

    override fun startRefresh() {
        // Scrolls to the top first so the refreshed list is shown from its start, then autoRefresh
        // triggers the refresh listener.
        view!!.recyclerView.scrollToPosition(0)
        view!!.smartRefreshLayout.autoRefresh()
    }

    override fun stopRefresh(isSuccess: Boolean) {
        // isSuccess is ignored; the refresh header is closed either way.
        view!!.smartRefreshLayout.finishRefresh()
    }

    override fun getRecyclerView(): RecyclerView? {
        return view!!.recyclerView
    }

    private lateinit var lastValueTv: TextView
    private lateinit var valueTv: TextView

    override fun getHeaderView(): android.view.View? {
        // Inflated with no parent, so the caller attaches it; calling this again builds a new
        // header and rebinds lastValueTv and valueTv to the new labels.
        val view: android.view.View = LayoutInflater.from(mActivity).inflate(R.layout.market_cap_header, null)
        val group: RadioGroup = view.findViewById(R.id.cap_group)
        val lastValueImg: ImageView = view.findViewById(R.id.cap_header_last_sort)
        val lastValueLy: LinearLayout = view.findViewById(R.id.cap_header_last_ll)
        lastValueTv = view.findViewById(R.id.cap_header_last)
        val valueImg: ImageView = view.findViewById(R.id.cap_header_value_sort)
        valueTv = view.findViewById(R.id.cap_header_value)
        val valueLy: LinearLayout = view.findViewById(R.id.cap_header_value_ll)


        lastValueImg.setImageResource(R.drawable.atlas_change_default)
        valueImg.setImageResource(R.drawable.atlas_change_default)

        lastValueTv.text = "最新价 ￥"
        valueTv.text = "市值 ￥"

        lastValueLy.setOnClickListener {
            // The price sort cycles "" → "2" (down icon) → "3" (up icon) → "". Any other value,
            // such as "4" from the value column, goes to "2" and resets the value icon, since only
            // one column sorts at a time.
            when (sort) {
                "2" -> {
                    sort = "3"
                    lastValueImg.setImageResource(R.drawable.atlas_change_up)
                }
                "3" -> {
                    sort = ""
                    lastValueImg.setImageResource(R.drawable.atlas_change_default)
                }
                else -> {
                    sort = "2"
                    lastValueImg.setImageResource(R.drawable.atlas_change_down)
                    valueImg.setImageResource(R.drawable.atlas_change_default)
                }
            }
            startRefresh()
        }

        valueLy.setOnClickListener {
            // The value column uses the same cycle with keys "4" and "5"; from "2" or "3" it jumps
            // to "4" and resets the price icon.
            when (sort) {
                "4" -> {
                    sort = "5"
                    valueImg.setImageResource(R.drawable.atlas_change_up)
                }
                "5" -> {
                    sort = ""
                    valueImg.setImageResource(R.drawable.atlas_change_default)
                }
                else -> {
                    sort = "4"
                    valueImg.setImageResource(R.drawable.atlas_change_down)
                    lastValueImg.setImageResource(R.drawable.atlas_change_default)
                }
            }
            startRefresh()
        }

        group.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.cap_all -> type = ""
                R.id.cap_a -> type = "A股"
                R.id.cap_hk -> type = "港股"
                R.id.cap_us -> type = "美股"
            }
            startRefresh()
        }
        return view
    }

    override fun setPresenter(presenter: MarketCapContract.Presenter) {
        mPresenter = presenter
    }

    companion object {
        fun newInstance(): MarketCapFragment {
            val fragment = MarketCapFragment()
            MarketCapPresenterImpl(fragment)
            return fragment
        }
    }

    // Called by the activity when the currency toggles. It relabels both columns if the header
    // exists (for example, "美元" turns the value label into "市值 $") and always reloads with the new
    // currency.
    fun setCurrentType(currentType: String) {
        this.currentType = currentType
        // the header views exist only once getHeaderView() has been called
        if (this::valueTv.isInitialized) {
            if (currentType == "人民币") {
                valueTv.text = "市值 ¥"
            } else {
                valueTv.text = "市值 $"
            }
        }
        if (this::lastValueTv.isInitialized) {
            if (currentType == "人民币") {
                lastValueTv.text = "最新价 ¥"
            } else {
                lastValueTv.text = "最新价 $"
            }
        }
        startRefresh()
    }

}
