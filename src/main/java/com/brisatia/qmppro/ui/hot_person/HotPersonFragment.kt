/*
 * Shows the hot person list with pull-to-refresh. newInstance creates the presenter, which
 * registers itself through setPresenter. When the view is created, a refresh starts automatically.
 * The resulting refresh callback asks the presenter for the first page, and the presenter reports
 * back through updateAdapter and stopRefresh.
 */
package com.brisatia.qmppro.ui.hot_person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseFragment
import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HotPersonFragment : BaseFragment(), HotPersonContract.View {

    /**
     * Assigned only through setPresenter. A fragment built without newInstance has no presenter,
     * so refreshing it would throw.
     */
    lateinit var mPresenter: HotPersonContract.Presenter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hot_person, container, false)
    }

    override fun getPresenter(): BasePresenter {
        return mPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setRefreshHeader(CommonClassicsHeader(mActivity))
        // Every pull restarts loading from the first page.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { mPresenter.getFirstData() }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
    }

    private fun initData() {
        // autoRefresh starts the refresh animation and fires the listener above, so the first load
        // runs through the same path as a manual pull.
        startRefresh()
    }

    override fun startRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        // Scrolling to the top keeps the refresh header in view when a reload starts from a
        // scrolled position.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    override fun stopRefresh(isSuccess: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(isSuccess)
    }

    /**
     * The view is looked up on each access, so this throws if it is read before onCreateView or
     * after the view is destroyed.
     */
    override val recyclerView: RecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    override fun updateAdapter(adapter: HotPersonAdapter) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun setPresenter(presenter: HotPersonContract.Presenter?) {
        // A null presenter throws here instead of being stored.
        mPresenter = presenter!!
    }

    companion object {

        fun newInstance(): HotPersonFragment {
            val hotPersonFragment = HotPersonFragment()
            // The presenter's constructor calls setPresenter on this fragment, so creating it is
            // enough to wire both sides.
            HotPersonPresenterImpl(hotPersonFragment)
            return hotPersonFragment
        }
    }
}
