/*
 * Shows industry tags in a three-column vertical staggered grid and returns the tapped tag to the
 * calling activity. Constructing the presenter in init assigns mPresenter through setPresenter, so
 * it is ready before onViewCreated calls getData. The presenter pushes its adapter back through
 * updateAdapter and reports a tap through showSelectedHangye, which ends the screen.
 */
package com.brisatia.qmppro.ui.selected_hangye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseFragment
import com.brisatia.qmppro.common.base.BasePresenter
import com.brisatia.qmppro.ui.add_race.AddRaceAdapter

class SelectedHangyeFragment : BaseFragment(), SelectedHangyeContract.View {

    lateinit var mPresenter: SelectedHangyeContract.Presenter

    /**
     * The presenter registers itself through setPresenter, so the created object is not kept here.
     */
    init {
        SelectedHangyePresenterImpl(this)
    }

    override fun getPresenter(): BasePresenter? {
        return mPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selected_hangye, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.selected_hangye_recycler).layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun initData() {
        mPresenter.getData()
    }

    override fun updateAdapter(adapter: AddRaceAdapter) {
        requireView().findViewById<RecyclerView>(R.id.selected_hangye_recycler).adapter = adapter
    }

    override fun showSelectedHangye(tag: String?) {
        val intent = mActivity.intent
        intent.putExtra("selected_hangye_tag", tag)
        // Returns result code 1234 with the tag under "selected_hangye_tag" on the activity's own
        // intent, and the tag may be null.
        mActivity.setResult(1234, intent)
        mActivity.finish()
    }

    override fun setPresenter(presenter: SelectedHangyeContract.Presenter) {
        mPresenter = presenter
    }

}
