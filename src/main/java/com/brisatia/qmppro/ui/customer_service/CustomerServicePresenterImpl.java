/*
 * Drives the customer-service chat. It pages history from the server, oldest first, into one
 * shared adapter, appends sent and incoming messages, and stores the newest message text. One
 * cursor, timeInterval, decides if a response replaces the list or is added above it. The history
 * request is created lazily, so either history method can be called first.
 */
package com.brisatia.qmppro.ui.customer_service;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BindClientIdUuidRequestBean;
import com.brisatia.qmppro.common.bean.request.GetCustomerServiceChatHistoryRequestBean;
import com.brisatia.qmppro.common.bean.request.SendToCustomerServiceRequestBean;
import com.brisatia.qmppro.common.bean.response.BindClientIdUuidResponseBean;
import com.brisatia.qmppro.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.qmppro.common.bean.response.SendToCustomerServiceResponseBean;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class CustomerServicePresenterImpl extends BasePresenterImpl implements CustomerServiceContract.Presenter {

    private CustomerServiceContract.View mView;
    private CustomerServiceAdapter mAdapter;
    /**
     * History cursor. It is empty before the first page and afterwards holds the oldest createTime
     * received, so each pull asks for messages older than those shown.
     */
    private String timeInterval;
    /**
     * Null until the first load; getMoreCustomerChatHistory uses this to fall back to a fresh
     * first load.
     */
    private GetCustomerServiceChatHistoryRequestBean mHistoryRequestBean;

    public CustomerServicePresenterImpl(CustomerServiceContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstCustomerChatHistory() {
        mHistoryRequestBean = new GetCustomerServiceChatHistoryRequestBean();
        if (mAdapter == null) {
            initAdapter();
        }
        // An empty cursor marks the next response as the first page, so it replaces the list
        // instead of being added above it.
        timeInterval = "";
        mHistoryRequestBean.setNum(20);
        getMoreCustomerChatHistory();
    }

    private void initAdapter() {
        mAdapter = new CustomerServiceAdapter();
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void updateMessage(GetCustomerServiceChatHistoryResponseBean.ListBean item) {
        // Adds at the bottom. mAdapter must already exist, through getFirstCustomerChatHistory or
        // sendMessage.
        mAdapter.addData(item);
    }

    @Override
    public void getMoreCustomerChatHistory() {
        if (mHistoryRequestBean == null) {
            getFirstCustomerChatHistory();
            return;
        }
        mHistoryRequestBean.setTimeInterval(timeInterval);
        RequestManager.getInstance().post("Im/getCustomerServiceChatHistory", mHistoryRequestBean, new ResponseManager.ResponseListener<GetCustomerServiceChatHistoryResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetCustomerServiceChatHistoryResponseBean responseBean) {
                mView.stopRefresh(true);
                // server returns newest first; show oldest at the top
                Collections.reverse(responseBean.getList());
                // Example: the first page returns 20 items, newest first. After the reverse the
                // newest is last, so it is shown at the bottom and its text is saved. Its
                // minCreateTime becomes the cursor, and the next page is put above the existing
                // rows at index 0.
                if (TextUtils.isEmpty(timeInterval)) {
                    mView.updateUUid(responseBean.getOtherUuid());
                    mAdapter.setNewData(responseBean.getList());
                    if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                        SPrefUtils.saveLastService(mView.getContext(), responseBean.getList().get(responseBean.getList().size() - 1).getMsg());
                    }
                } else {
                    mAdapter.addData(0, responseBean.getList());
                }
                timeInterval = responseBean.getMinCreateTime();
                mAdapter.loadMoreEnd(true);
                // An empty page turns off pull-to-refresh, since nothing older than the cursor
                // remains.
                mView.enableRefresh(!(responseBean.getList().size() == 0));
            }

            @Override
            public void onFailed(String msg) {
                // A failed first load only stops the refresh; a failed later page also stops the
                // refresh, marks load-more failed and re-enables it.
                if (TextUtils.isEmpty(timeInterval)) {
                    mView.stopRefresh(false);
                } else {
                    mView.stopRefresh(false);
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public void bindClientId(String clientId) {
        // Sends the client id to the server; neither result is acted on.
        BindClientIdUuidRequestBean bindClientIdUuidRequestBean = new BindClientIdUuidRequestBean();
        bindClientIdUuidRequestBean.setClientId(clientId);
        RequestManager.getInstance().post("Im/bindClientIdUuid", bindClientIdUuidRequestBean, new ResponseManager.ResponseListener<BindClientIdUuidResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(BindClientIdUuidResponseBean responseBean) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void sendMessage(String content) {
        SendToCustomerServiceRequestBean requestBean = new SendToCustomerServiceRequestBean();
        requestBean.setMsg(content);
        if (mAdapter == null) {
            initAdapter();
        }
        // The message is shown right away as a local sent item with the current time, before the
        // server answers. Because both callbacks do nothing, the row stays whether or not the send
        // succeeds.
        GetCustomerServiceChatHistoryResponseBean.ListBean item = new GetCustomerServiceChatHistoryResponseBean.ListBean();
        item.setMsg(content);
        item.setCreateTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis())));
        item.setIsMySend("1");
        mAdapter.addData(item);
        // The sent text becomes the stored last message, the same value a first history load
        // saves.
        SPrefUtils.saveLastService(mView.getContext(), item.getMsg());
        RequestManager.getInstance().post("Im/sendToCustomerService", requestBean, new ResponseManager.ResponseListener<SendToCustomerServiceResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SendToCustomerServiceResponseBean responseBean) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
