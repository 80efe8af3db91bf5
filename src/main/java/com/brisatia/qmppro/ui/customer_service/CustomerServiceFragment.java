/*
 * Runs a customer-service chat screen whose data lives in a presenter; the fragment only wires
 * views and forwards events. onViewCreated sets up the list, pull-to-refresh and the input menu,
 * registers a socket broadcast receiver, and then asks the presenter for the first history page.
 * The presenter answers through updateAdapter, stopRefresh, enableRefresh and updateUUid. Sent
 * texts and socket messages both go to the presenter, and the list then scrolls to its last item.
 * The receiver is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.brisatia.qmppro.ui.customer_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Chat with customer service: the history, oldest at the top (pull down for older messages), an
 * input to send text, and the service's replies arriving through the app's socket broadcast.
 */
public class CustomerServiceFragment extends BaseFragment implements CustomerServiceContract.View {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.input_menu)
    EaseChatInputMenu inputMenu;

    /**
     * Set through setPresenter and dereferenced directly in onViewCreated for the first history
     * request, so it must be assigned before the view is created or that call throws a
     * NullPointerException.
     */
    private CustomerServiceContract.Presenter mPresenter;
    private BroadcastReceiver mSocketReceiver;
    /**
     * uuid of the service side of this chat, from the first history page.
     */
    private String mOtherUUID;

    public static CustomerServiceFragment newInstance() {
        return new CustomerServiceFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(CustomerServiceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_service, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // The newest message, last in the list, shows at the bottom.
        manager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(manager);
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Pulling down asks the presenter for older messages. The header keeps spinning until the
        // presenter calls stopRefresh, which calls finishRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getMoreCustomerChatHistory());

        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onSendMessage(String content) {
                mPresenter.sendMessage(content);
                // Scrolls to whatever the adapter holds at this moment, so the new message is
                // reached only if sendMessage has already added it.
                scrollToBottom();
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Registered before the first history request, so socket messages that arrive while the
        // history loads already reach the presenter.
        registerSocketReceiver();
        mPresenter.getFirstCustomerChatHistory();
    }

    /**
     * Socket texts: "client_id@<id>" binds this connection to the user; any other text is read as
     * a chat message from the service.
     */
    private void registerSocketReceiver() {
        mSocketReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                // For example, "client_id@abc" passes "abc" to bindClientId, because the prefix is
                // cut off by its length of 10 characters. Such a text is never shown as a chat
                // message.
                if (message.startsWith("client_id@")) {
                    mPresenter.bindClientId(message.substring("client_id@".length()));
                    return;
                }
                GetCustomerServiceChatHistoryResponseBean.ListBean item;
                try {
                    item = GsonUtils.jsonToBean(message, GetCustomerServiceChatHistoryResponseBean.ListBean.class);
                } catch (RuntimeException e) {
                    // Not a chat message.
                    return;
                }
                // A null parse result, or one with an empty msg, is also dropped. Only messages
                // with text reach updateMessage and trigger a scroll.
                if (item != null && !TextUtils.isEmpty(item.getMsg())) {
                    mPresenter.updateMessage(item);
                    scrollToBottom();
                }
            }
        };
        IntentFilter filter = new IntentFilter(BaseApplication.ACTION_SOCKET_MESSAGE);
        // The receiver takes only broadcasts sent from inside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(mSocketReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33 the RECEIVER_NOT_EXPORTED flag is not available, so this overload
            // requires senders to hold the app's socket permission instead. The null handler makes
            // onReceive run on the main thread, where it may touch the views.
            mActivity.registerReceiver(mSocketReceiver, filter, BaseApplication.SOCKET_MESSAGE_PERMISSION, null);
        }
    }

    @Override
    public void onDestroyView() {
        // The field is cleared after unregistering so that a second onDestroyView does not
        // unregister again, which Android rejects with an IllegalArgumentException.
        if (mSocketReceiver != null) {
            mActivity.unregisterReceiver(mSocketReceiver);
            mSocketReceiver = null;
        }
        super.onDestroyView();
    }

    private void scrollToBottom() {
        // Does nothing before updateAdapter has set an adapter, or while the adapter is empty.
        // With 5 items it scrolls to position 4.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0) {
            mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public void updateAdapter(CustomerServiceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void stopRefresh(boolean success) {
        // A reply that arrives after the view is gone is dropped.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void enableRefresh(boolean success) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(success);
        }
    }

    @Override
    public void updateUUid(String otherUUID) {
        mOtherUUID = otherUUID;
    }
}
