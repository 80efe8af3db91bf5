/*
 * Shows one page of team members in a pull-to-refresh list and handles what its presenter reports
 * back. newInstance stores from, ticket, type and company and creates a
 * TeamMemberChildPresenterImpl that registers itself through setPresenter. After the views are
 * bound, initData starts an automatic refresh whose listener asks the presenter for the first
 * data. The contract gives the presenter updateAdapter and stopRefresh to report results. The page
 * also shows item feedback dialogs and, after a visit-count check, opens chat directly, asks for
 * confirmation first, or goes straight to contact and chat.
 */
package com.brisatia.qmppro.ui.team_member.child;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMemberChildFragment extends BaseFragment implements TeamMemberChildContract.View{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private TeamMemberChildContract.Presenter mPresenter;
    private String type;
    private String ticket;
    private String company;
    private String from;

    /**
     * 实例化出 TeamMemberChildFragment
     *
     * @return 实例化出TeamMemberChildFragment
     */
    public static TeamMemberChildFragment newInstance(String from, String ticket, String type, String company) {
        Bundle args = new Bundle();
        TeamMemberChildFragment fragment = new TeamMemberChildFragment();
        fragment.setArguments(args);
        fragment.from = from;
        fragment.type = type;
        fragment.ticket = ticket;
        fragment.company = company;
        new TeamMemberChildPresenterImpl(fragment);
        return fragment;
    }

    /**
     * 重写：子类重写此方法返回对应的Presenter
     *
     * @return 对应的 Presenter
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * 重写：子类需要重写此方法以便为Fragment提供相应的视图
     *
     * @return 返回Fragment的视图
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_member_child, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 重写：已经创建完View进行绑定后的操作
     *
     * @param view               当前界面使用的 view
     * @param savedInstanceState 保存的数据
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Both a pull-down and the autoRefresh from startRefresh reach getFirstData through this
        // listener, always with this page's type.
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(from, ticket, type, company);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // The first load starts by animating the refresh header rather than calling the presenter
        // directly, so it runs through the same listener as a pull-down.
        startRefresh();
    }

    /**
     * 管理及控制 Presenter
     *
     * @param presenter Presenter
     */
    @Override
    public void setPresenter(TeamMemberChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 当前控制刷新效果进入刷新中
     */
    @Override
    public void startRefresh() {
        // The layout is null before binding and after unbind clears it, so a late presenter
        // callback does nothing instead of throwing.
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 停止刷新
     *
     * @param refreshSuccess 刷新成功
     */
    @Override
    public void stopRefresh(boolean refreshSuccess) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.finishRefresh(refreshSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TeamMemberAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showItemFeedView(String title, String[] data, EditFeedBackRequestBean requestBean) {
        new FeedDialog.Builder(mActivity)
                .setTitle(title)
                .setFeedData(data)
                .setOnBottomClick(content -> {
                    // As with the header feedback, the bean from the presenter gets the chosen
                    // text only when the bottom button is pressed, then goes back to the
                    // presenter.
                    requestBean.setDesc(content);
                    mPresenter.editFeedBack(requestBean);
                })
                .create()
                .show();
    }

    @Override
    public void showVisitNumSuccess(int visitNum, int maxNum, int isVip) {
        // Remaining free uses; for example maxNum 5 and visitNum 3 leave 2.
        int numLeft = maxNum - visitNum;
        // An isVip of 1 skips every count check and goes straight to toChat.
        if (isVip == 1) {
            //无限制 跳转消息
            mPresenter.toChat();
        } else {
            MaterialDialog.Builder builder;
            String message;
            SpannableString spanMessage;
            if (numLeft == 0) {
                //次数用完
                message = "您今天的免费服务权益已用尽\n请明日再来";
                spanMessage = new SpannableString(message);
            } else {
                message = "今日还剩" + numLeft + "次免费机会";
                spanMessage = new SpannableString(message);
                // The span covers the count between the four-character prefix and the
                // five-character suffix: for numLeft 3 the message is ten characters long, and
                // indices 4 to 5 colour just the "3".
                spanMessage.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, spanMessage.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //1、2、3次时提醒是否继续
            switch (numLeft) {
                // With one to three uses left the user must confirm. The positive button runs
                // toContactUser and then toChat, the negative button has no action of its own, and
                // a tap outside does not cancel the dialog.
                case 3:
                case 2:
                case 1:
                    builder = new MaterialDialog.Builder(mActivity)
                            .content(spanMessage)
                            .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                            .positiveText("确定")
                            .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                            .onPositive((dialog, which) -> {
                                mPresenter.toContactUser();
                                mPresenter.toChat();
                                dialog.dismiss();
                            })
                            .negativeText("取消")
                            .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                            .canceledOnTouchOutside(false);
                    builder.show();
                    break;
                // Other counts, such as 5, skip the dialog and run toContactUser and then toChat
                // directly.
                default:
                    mPresenter.toContactUser();
                    mPresenter.toChat();
                    break;
            }
        }
    }

    @Override
    public void showVisitNumFailed(int errorCode, String msg) {
        // Error handling is passed to the hosting activity's checkPermission with the code and
        // message unchanged.
        mActivity.checkPermission(errorCode, msg);
    }

    @Override
    public void toDetailChat(String visitNum,String name,String icon) {
        // Opening chat is handed to the activity with the visit count, name and icon.
        mActivity.toChat(visitNum, name, icon);
    }
}
