/*
 * Shows a pull-to-refresh list of people who viewed an item and reacts to the reply of a
 * contact-quota check. newInstance keeps the title and ticket in fields and creates the presenter,
 * which hands itself back through setPresenter. Once the view exists, initData passes the ticket
 * on and triggers the first refresh, whose listener asks the presenter for page one. The presenter
 * then calls back into startRefresh, stopRefresh and updateAdapter. When a quota reply arrives,
 * this class either goes straight to chat, asks the user first, or contacts and chats at once.
 */
package com.brisatia.qmppro.ui.visit_detail;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitDetailFragment extends BaseFragment implements VisitDetailContract.View {

    @BindView(R.id.visit_detail_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.slrl_smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private VisitDetailContract.Presenter mPresenter;
    private String ticket;

    /**
     * Passed to the presenter as the time-interval value of every first-page request.
     */
    private String title;

    public static VisitDetailFragment newInstance(String title, String ticket) {
        Bundle args = new Bundle();
        VisitDetailFragment fragment = new VisitDetailFragment();
        // The arguments bundle stays empty; title and ticket live only in the fields set below.
        fragment.setArguments(args);
        fragment.title = title;
        fragment.ticket = ticket;
        // the presenter registers itself with the fragment
        new VisitDetailPresenterImpl(fragment);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visit_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps use views bound in onCreateView, so they run here once the view exists.
        initView();
        initData();
    }

    private void initView() {
        //LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        //设置header
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
    }

    private void initData() {
        // The ticket must reach the presenter before the first refresh, since getFirstData copies
        // it into the request.
        mPresenter.setTicket(ticket);
        //刷新时请求首页数据
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(title);
        });

        // autoRefresh shows the refresh header and fires the listener above, which loads page one.
        startRefresh();
    }

    @Override
    public void setPresenter(VisitDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateAdapter(VisitDetailAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    public void showVisitNumSuccess(int accesstotal, int surplusTotal, int flag) {
        // A flag of 1 goes straight to chat, with no contact call and no quota prompt.
        if (flag == 1) {
            mPresenter.toChat();
        } else {
            // remain is the number of free uses left; for example, surplus 5 and access 3 give 2.
            int remain = surplusTotal - accesstotal;
            SpannableString string;
            if (remain == 0) {
                string = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                string = new SpannableString("今日还剩" + remain + "次免费机会");
                // The span covers the digits between the 4-character prefix and the 5-character
                // suffix; for remain 2 the text has 10 characters and index 4 to 5 holds the "2".
                string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, string.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Only 1 to 3 remaining uses bring up the confirm dialog; any other value, including 0
            // and values above 3, skips it and contacts directly.
            if (remain == 3 || remain == 2 || remain == 1) {
                new MaterialDialog.Builder(mActivity)
                        .content(string)
                        .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // Contact is posted before chat opens, and both read the visitor the
                            // presenter stored on the last contact-button tap.
                            mPresenter.toContactUser();
                            mPresenter.toChat();
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                mPresenter.toContactUser();
                mPresenter.toChat();
            }
        }

    }

    @Override
    public void showVisitNumFailed(int code, String message) {
        // The failure code goes to the base class's checkPermission; the message is not used.
        checkPermission(code);
    }

    @Override
    public void toDetailChat(String usercode, String nickname, String icon) {
        mActivity.toChat(usercode, nickname, icon);
    }

}
