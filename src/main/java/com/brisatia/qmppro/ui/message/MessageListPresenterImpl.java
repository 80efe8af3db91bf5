/*
 * Loads the push-message history 20 items per page and shows it in a list that grows as the user
 * scrolls. refreshData resets to page 1 and empties the stored list. getData requests the current
 * page and moves the page counter forward. lastPushSuccess appends each page to the same list and
 * creates the adapter on the first response. The adapter's load-more callback calls getData again,
 * and item clicks pick a screen from the item's send type.
 */
package com.brisatia.qmppro.ui.message;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowJpushHistoryRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateAllUnreadCountRequestBean;
import com.brisatia.qmppro.common.bean.response.PushHistoryResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.message.adapter.MessageListAdapter;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageListPresenterImpl extends BasePresenterImpl implements MessageContract.MessageListPresenter {

    private MessageContract.MessageListView mView;
    private MessageListAdapter adapter;
    /**
     * Holds every loaded page in order and is only emptied by refreshData; the adapter is handed
     * this same list after each page.
     */
    private List<PushHistoryResponseBean.ListBean> datas = new ArrayList<>();
    /**
     * Next 1-based page to request; getData post-increments it, so after asking for page 1 it
     * holds 2.
     */
    private int indexPage = 1;

    public MessageListPresenterImpl(MessageContract.MessageListView view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void refreshData() {
        // The adapter is null until the first successful page; resetting its footer views lets
        // load-more work again after an earlier loadEnd.
        if (adapter != null) {
            adapter.clearLoadView();
            adapter.setLoadingView(R.layout.layout_footview_loading);
            adapter.setLoadEndView(R.layout.layout_footview_end);
        }
        indexPage = 1;
        datas.clear();
        getData();
    }

    @Override
    public void getData() {
        ShowJpushHistoryRequestBean request = new ShowJpushHistoryRequestBean();
        // Post-increment: requesting page 3 leaves indexPage at 4, and onFailed lowers it back to
        // 3 so the next call retries the same page.
        request.setPage(indexPage++);
        request.setPageNum(20);
        RequestManager.getInstance().post("Push/showPushHistory", request, new ResponseManager.ResponseListener<PushHistoryResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PushHistoryResponseBean responseBean) {
                lastPushSuccess(responseBean);
            }

            @Override
            public void onFailed(String error) {
                indexPage--;
                mView.stopRefresh();
            }
        });
    }

    /**
     * On the first call this builds and attaches the adapter, wiring item clicks and load-more;
     * later calls only append data.
     */
    void lastPushSuccess(PushHistoryResponseBean successBean) {
        mView.stopRefresh();
        if (adapter == null) {
            adapter = new MessageListAdapter(mView.getContext(), null, true);
            adapter.setOnItemClickListener((holder, item, position) -> {
                PushHistoryResponseBean.ListBean bean1 = (PushHistoryResponseBean.ListBean) item;
                // Send type 3 opens a web page; the bottom-bar extras are added only when detail
                // is non-empty, otherwise only url and title are passed.
                if (bean1.getSendType() == 3) {
                    Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                    intent.putExtra("url", bean1.getUrl());
                    intent.putExtra("title", bean1.getTitle());
                    if (!TextUtils.isEmpty(bean1.getDetail())) {
                        intent.putExtra("web_is_show_bottom", true);
                        intent.putExtra("web_bottom_product", bean1.getProduct());
                        intent.putExtra("web_bottom_icon", bean1.getIcon());
                        intent.putExtra("web_bottom_lunci", bean1.getLunci());
                        intent.putExtra("web_bottom_yewu", bean1.getYewu());
                        intent.putExtra("web_bottom_detail", bean1.getDetail());
                    }
                    mView.getContext().startActivity(intent);
                } else if (bean1.getSendType() == 5) {
                    Intent intent = new Intent(mView.getContext(), MessageActivity.class);
                    intent.putExtra("content", bean1.getContent());
                    intent.putExtra("title", bean1.getTitle());
                    // Reparses the send time with a two-digit-year pattern and keeps only the date
                    // as yyyy-MM-dd, dropping the clock time; if parsing fails, the raw string is
                    // passed unchanged.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
                    try {
                        Date date = simpleDateFormat.parse(bean1.getSendTime());
                        SimpleDateFormat nformat = new SimpleDateFormat("yyyy-MM-dd");
                        String str = nformat.format(date);
                        intent.putExtra("time", str);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        intent.putExtra("time", bean1.getSendTime());
                    }
                    intent.putExtra("showView", "message_detail");
                    mView.getContext().startActivity(intent);
                } else if (bean1.getSendType() == 2) {
                    // Any send type other than 3, 5 or 2 does nothing on click.
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean1.getDetail());
                }
            });
            // Load-more reuses getData, which reads indexPage, so each scroll to the end fetches
            // the page after the last one that succeeded.
            adapter.setOnLoadMoreListener(view1 -> getData());
            adapter.setLoadingView(R.layout.layout_footview_loading);
            adapter.setLoadEndView(R.layout.layout_footview_end);
            mView.setAdapter(adapter);
        }

        // An empty page adds nothing, but the list is still handed to the adapter below.
        if (successBean.getList().size() > 0) {
            datas.addAll(successBean.getList());
        }
        adapter.setNewData(datas);

        // A page shorter than 20 is treated as the last one. A full page of exactly 20 keeps
        // load-more on, so the next fetch may return 0 items and end the list then.
        if (successBean.getList().size() < 20) {
            adapter.loadEnd();
        }
    }

    @Override
    public void updateUnReader() {
        // Sent without a listener, so its result and any failure are ignored.
        UpdateAllUnreadCountRequestBean request = new UpdateAllUnreadCountRequestBean();
        request.setType("新系统通知");
        RequestManager.getInstance().post("User/updateAllUnreadCount", request, null);
    }

}
