package com.brisatia.qmppro.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.ui.message.adapter.MessageListAdapter;

/**
 * Message screen. The "showView" extra picks what it shows: "message_chat" a chat with the
 * extras' userId, "message_conversation2" the conversation list; a "content" extra (a push or a
 * notice item) shows that one message; with neither it lists the system notices.
 */
public class MessageActivity extends BaseAppCompatActivity implements MessageContract.MessageListView {

    private MessageContract.MessageListPresenter mPresenter;
    private CustomSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setImmerseLayout();
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        TextView titleView = findViewById(R.id.include_header_title);

        String showView = getIntent().getStringExtra("showView");
        if (TextUtils.equals(showView, "message_chat") || TextUtils.equals(showView, "message_conversation2")) {
            findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
            // A restored fragment is kept; only a fresh start adds one.
            if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
                Fragment fragment;
                if (TextUtils.equals(showView, "message_chat")) {
                    titleView.setText(getIntent().getStringExtra("userNick"));
                    MyChatListFragment chat = new MyChatListFragment();
                    chat.setArguments(getIntent().getExtras());
                    // The chat names the peer in the title and links its person page on the right;
                    // the header has no second title.
                    chat.setNavBarText(titleView, null, findViewById(R.id.include_header_right_text));
                    fragment = chat;
                } else {
                    titleView.setText("消息");
                    fragment = MyConversationList2Fragment.newInstance();
                }
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
            }
        } else if (getIntent().hasExtra("content")) {
            titleView.setText("消息详情");
            showDetail();
        } else {
            titleView.setText("消息通知");
            initList();
        }
    }

    /**
     * One message: its title, date and text from the extras.
     */
    private void showDetail() {
        findViewById(R.id.message_detail_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message_detail_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.message_detail_time)).setText(getIntent().getStringExtra("time"));
        ((TextView) findViewById(R.id.message_detail_content)).setText(getIntent().getStringExtra("content"));
    }

    /**
     * The system notices, loaded page by page by MessageListPresenterImpl.
     */
    private void initList() {
        mSwipeRefreshLayout = findViewById(R.id.message_swipe_refresh);
        mRecyclerView = findViewById(R.id.message_recycler);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        new MessageListPresenterImpl(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.refreshData());
        mPresenter.updateUnReader();
        // The spinner stays on until the presenter calls stopRefresh.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }

    @Override
    public void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(MessageContract.MessageListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
