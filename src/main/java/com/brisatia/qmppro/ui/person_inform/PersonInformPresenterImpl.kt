/*
 * Loads a paged list of character information from "Activity/characterInformation" into one
 * adapter and opens NewsCommentActivity when an item is tapped. getFirstData must run first: it
 * resets paging, picks the page size, attaches the adapter's listeners, hands the adapter to the
 * view and requests page 1. Later pages are requested through the adapter's load-more callback.
 * Every request shares mRequestBean and the page counter, and the response handlers compare
 * against that counter.
 */
package com.brisatia.qmppro.ui.person_inform

import android.content.Intent

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BasePresenterImpl
import com.brisatia.qmppro.common.bean.request.CharacterInformationRequestBean
import com.brisatia.qmppro.common.bean.response.CharacterInformationResponseBean
import com.brisatia.qmppro.net.RequestManager
import com.brisatia.qmppro.net.ResponseManager
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity

class PersonInformPresenterImpl(private val mView: PersonInformContract.View) : BasePresenterImpl(),
    PersonInformContract.Presenter {

    var page = 0
    val mRequestBean = CharacterInformationRequestBean()

    private var isFormHome: Boolean = false

    val mAdapter = PersonInformAdapter()

    init {
        mView.setPresenter(this)
    }

    override fun getFirstData(isFormHome: Boolean) {
        this.isFormHome = isFormHome
        page = 0
        // From home only 3 items are requested, and the success handler then ends load-more, so
        // just one short page is shown.
        mRequestBean.num = if (isFormHome) 3 else 20
        initAdapter()
        getMoreData()
    }

    private fun initAdapter() {
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = baseQuickAdapter.getItem(i) as CharacterInformationResponseBean.ListBean
            val intent = Intent(mView.context, NewsCommentActivity::class.java)
            intent.putExtra("news_comment_ticket", bean.ticket)
            intent.putExtra("news_comment_from", "news_comment_from_recommend")
            intent.putExtra("news_comment_url", bean.linkUrl)
            mView.context.startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when(view.id) {
                R.id.home_common_clear_left -> feedBack()
                R.id.home_common_clear_right -> feedBack()
            }
        }
        mAdapter.setOnLoadMoreListener({
            getMoreData()
        }, mView.getRecyclerView())
        mView.updateAdapter(mAdapter)
    }

    private fun getMoreData() {
        // The counter is advanced before the request and captured here, so page 0 after a reset
        // becomes request page 1.
        val requestPage = ++page
        mRequestBean.page = requestPage
        RequestManager.getInstance().post("Activity/characterInformation", mRequestBean, object : ResponseManager.ResponseListener<CharacterInformationResponseBean>(
            "$mView"
        ) {
            override fun onSuccess(responseBean: CharacterInformationResponseBean) {
                // Drops a response when another request or a reset has changed page since this one
                // was sent, so an old reply does not overwrite newer data.
                if (requestPage != page) return
                if (page == 1) {
                    mView.stopRefresh(true)
                    mAdapter.setNewData(responseBean.list)
                } else {
                    mAdapter.addData(responseBean.list)
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView())
                if (isFormHome) {
                    mAdapter.loadMoreEnd(true)
                } else {
                    // A non-home page holding fewer than the 20 requested items is treated as the
                    // last one, for example 12 items ends loading and 20 allows another page.
                    if (responseBean.list.size < 20) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
            }

            override fun onFailed(msg: String?) {
                if (requestPage != page) return
                // A failed first page only stops the refresh indicator with false.
                if (page == 1) {
                    mView.stopRefresh(false)
                } else {
                    // Steps the counter back so that the retry asks for the same page again.
                    --page
                    mAdapter.loadMoreFail()
                    mAdapter.setEnableLoadMore(true)
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView())
            }
        })
    }

    private fun feedBack() {

    }
}
