/*
 * Pages through card/friendList 20 rows at a time, collects the rows in one list and gives the
 * view an adapter that asks for more when scrolled. refreshData resets to page 1 and clears the
 * rows; getData sends the current page and advances the counter. A page with rows is appended, and
 * a short page ends loading. An empty page shows the empty panel only when nothing is loaded. A
 * failure rolls the counter back and reopens loading.
 */
package com.brisatia.qmppro.ui.message;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ApplyUserListRequesttBean;
import com.brisatia.qmppro.common.bean.response.ApplyUserListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.message.adapter.ExCardListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExCardListPresenterImpl extends BasePresenterImpl implements MessageContract.ExCardPresenter {

    private MessageContract.ExCardView mView;
    /**
     * Next page to request, starting at 1. It advances when a request is sent and steps back when
     * it fails.
     */
    private int indexPage = 1;
    private List<ApplyUserListResponseBean.ListBean> datas = new ArrayList<>();
    private ExCardListAdapter adapter;

    public ExCardListPresenterImpl(MessageContract.ExCardView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void refreshData() {
        indexPage = 1;
        datas.clear();
        getData();
    }

    @Override
    public void getData() {
        ApplyUserListRequesttBean bean = new ApplyUserListRequesttBean();
        // Post-increment sends the current page and moves the field on, e.g. after a refresh the
        // request carries 1 and indexPage becomes 2 for the next load-more.
        bean.setPage(indexPage++);
        // The page size must match the 20 used below to detect the last page.
        bean.setPageNum(20);
        RequestManager.getInstance().post("card/friendList",
                bean,
                new ResponseManager.ResponseListener<ApplyUserListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ApplyUserListResponseBean response) {
                        applyUserList(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Step back so the next request asks for the failed page again.
                        indexPage--;
                        // The adapter exists only after a first success; a failure before that
                        // just hides the empty panel and stops the spinner.
                        if (adapter != null) {
                            adapter.loadFailed();
                            adapter.openAutoLoadMore();
                        }
                        mView.showNoValue(false);
                    }
                });
    }

    /**
     * Builds the adapter on the first response, then appends the page and decides between more
     * loading, end of list and the empty panel.
     */
    void applyUserList(ApplyUserListResponseBean respoonse) {
        if (adapter == null) {
            adapter = new ExCardListAdapter(mView.getContext(), null, true);
            adapter.setOnItemClickListener((holder, data, position) -> {
                mView.toPersonDetail(((ApplyUserListResponseBean.ListBean)data).getPersonId());
            });
            adapter.setOnItemChildClickListener(R.id.excard_refuse, (holder, data, position) -> {
                mView.showRefuseReason();
            });
            // Load-more calls getData, which appends the next page; the reload flag is ignored.
            adapter.setOnLoadMoreListener(isReload -> getData());
            adapter.setLoadingView(R.layout.layout_footview_loading);

            mView.setAdapter(adapter);
        }

        if (respoonse.getList().size() > 0) {
            datas.addAll(respoonse.getList());
            adapter.setNewData(datas);
            // Fewer than 20 rows means the last page, e.g. 13 rows ends loading; exactly 20 keeps
            // it open, and an empty next page lands in the final branch.
            if (respoonse.getList().size() < 20) {
                adapter.loadEnd();
            }
            mView.showNoValue(false);
        } else if (datas.isEmpty()) {
            // An empty response on an empty list shows the empty-state panel.
            mView.showNoValue(true);
        } else {
            // An empty page after earlier rows is the end of the list; the rows shown stay
            // unchanged.
            adapter.loadEnd();
        }
    }

    @Override
    public void updateUnReader() {
    }
}
