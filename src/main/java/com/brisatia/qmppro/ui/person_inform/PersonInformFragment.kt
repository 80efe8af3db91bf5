/*
 * Shows the person news list inside a pull-to-refresh layout. isFromHome chooses between a direct
 * load with refresh disabled and a list the user can refresh. A presenter is constructed along
 * with the fragment, and setPresenter stores the presenter it works with. Views are set up and the
 * first load starts in onLazyInitView, after the layout has been inflated.
 */
package com.brisatia.qmppro.ui.person_inform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseFragment
import com.brisatia.qmppro.common.base.BasePresenter

import kotlinx.android.synthetic.main.fragment_person_inform.*

class PersonInformFragment(val isFromHome: Boolean) : BaseFragment(), PersonInformContract.View {

    private lateinit var mPresenter: PersonInformContract.Presenter

    init {
        PersonInformPresenterImpl(this)
    }

    override fun setPresenter(presenter: PersonInformContract.Presenter?) {
        // Throws if given null, since every later call goes through mPresenter.
        mPresenter = presenter!!
    }

    override fun getPresenter(): BasePresenter {
        return mPresenter
    }

    override fun startRefresh() {
        smart_refresh_layout.autoRefresh()
    }

    override fun stopRefresh(isSuccess: Boolean) {
        smart_refresh_layout.finishRefresh(isSuccess)
    }

    override fun getRecyclerView(): RecyclerView {
        return person_inform_recycler
    }

    override fun updateAdapter(mAdapter: PersonInformAdapter) {
        person_inform_recycler.adapter = mAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_person_inform, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // initView must run first so that the refresh listener exists before initData's
        // startRefresh fires it.
        initView()
        initData()
    }

    private fun initView() {
        smart_refresh_layout.setOnRefreshListener { mPresenter.getFirstData(isFromHome) }
        person_inform_recycler.layoutManager = LinearLayoutManager(mActivity)
    }

    private fun initData() {
        // From home, refresh is disabled and data loads at once; otherwise autoRefresh plays the
        // refresh animation, and its listener calls getFirstData(false).
        if (isFromHome) {
            smart_refresh_layout.setEnableRefresh(false)
            mPresenter.getFirstData(isFromHome)
        } else {
            smart_refresh_layout.setEnableRefresh(true)
            startRefresh()
        }
    }
}
