/*
 * Displays peers in three sections (high, mid and low match), each a RecyclerView inside one
 * NestedScrollView. newInstance stores the ticket and source. onViewCreated sets up the lists,
 * titles the sections by source, shows loading and asks the presenter for data, so setPresenter
 * must run before the view is created. The presenter returns an adapter per section and toggles
 * section visibility. A chat tap returns through showVisitNumSuccess, which either opens the chat
 * directly or first shows a remaining-quota dialog.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.recyclerview.ItemDecorationFactory;

public class PeerExchangeFragment extends BaseFragment implements PeerExchangeContract.View {
    @BindView(R.id.peer_exchange_high)
    RecyclerView highRecyclerView;
    @BindView(R.id.peer_exchange_mid)
    RecyclerView midRecyclerView;
    @BindView(R.id.peer_exchange_low)
    RecyclerView lowRecyclerView;
    @BindView(R.id.peer_exchange_high_ll)
    LinearLayout highLl;
    @BindView(R.id.peer_exchange_mid_ll)
    LinearLayout midLl;
    @BindView(R.id.peer_exchange_low_ll)
    LinearLayout lowLl;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.tv_title_high)
    TextView tv_title_high;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.tv_title_low)
    TextView tv_title_low;

    /**
     * Assigned by the presenter's constructor through setPresenter; initData and the quota
     * callbacks call into it.
     */
    private PeerExchangeContract.Presenter mPresenter;

    /**
     * Set only by newInstance; the arguments Bundle is left empty, so these values live only on
     * this fragment instance.
     */
    private String ticket;
    private String from;

    public static PeerExchangeFragment newInstance(String ticket, String from) {
        Bundle args = new Bundle();
        PeerExchangeFragment fragment = new PeerExchangeFragment();
        fragment.setArguments(args);
        fragment.ticket = ticket;
        fragment.from = from;
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_peer_exchange, container, false);
        // The binding handle is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        highRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        midRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        lowRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // With nested scrolling off, the three lists do not scroll on their own and move together
        // with the outer NestedScrollView.
        highRecyclerView.setNestedScrollingEnabled(false);
        midRecyclerView.setNestedScrollingEnabled(false);
        lowRecyclerView.setNestedScrollingEnabled(false);
        // Each list gets a 0.5dp light-gray divider, converted to pixels for the device's density.
        highRecyclerView.addItemDecoration(ItemDecorationFactory.getVerticalLine(mActivity, getResources().getColor(R.color.gray_e6e6e6), DisplayUtil.dip2px(mActivity, 0.5f)));
        midRecyclerView.addItemDecoration(ItemDecorationFactory.getVerticalLine(mActivity, getResources().getColor(R.color.gray_e6e6e6), DisplayUtil.dip2px(mActivity, 0.5f)));
        lowRecyclerView.addItemDecoration(ItemDecorationFactory.getVerticalLine(mActivity, getResources().getColor(R.color.gray_e6e6e6), DisplayUtil.dip2px(mActivity, 0.5f)));
    }

    private void initData() {
        // Any other source leaves the section titles as the layout defines them; a null from
        // throws NullPointerException, as a switch on a String does.
        switch (from) {
            case "peer_exchange_from_product":
                tv_title_high.setText("交流该项目，匹配度：高");
                tv_title_mid.setText("交流该项目，匹配度：一般");
                tv_title_low.setText("交流该项目，匹配度：低");
                break;
            case "peer_exchange_from_agency":
                tv_title_high.setText("交流该机构，匹配度：高");
                tv_title_mid.setText("交流该机构，匹配度：一般");
                tv_title_low.setText("交流该机构，匹配度：低");
                break;
        }
        // Loading stays shown until the presenter calls hideProgress on success or failure of the
        // request.
        mActivity.showLoading();
        mPresenter.getData(ticket, from);
    }

    @Override
    public void updateHighAdapter(PeerExchangeAdapter peerExchangeAdapter) {
        highRecyclerView.setAdapter(peerExchangeAdapter);
        // Posted so the scroll reset runs after the list has taken its new adapter, leaving the
        // screen at the top rather than where the layout change left it.
        highRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                nestScrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void updateLowAdapter(PeerExchangeAdapter peerExchangeAdapter) {
        lowRecyclerView.setAdapter(peerExchangeAdapter);
        lowRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                nestScrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void updateMidAdapter(PeerExchangeAdapter peerExchangeAdapter) {
        midRecyclerView.setAdapter(peerExchangeAdapter);
        midRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                nestScrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void setPresenter(PeerExchangeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showHigh(boolean flag) {
        // GONE removes the whole section, title included, from the layout rather than leaving a
        // blank gap.
        highLl.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMid(boolean flag) {
        midLl.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLow(boolean flag) {
        lowLl.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        mActivity.dismissLoading();
    }

    @Override
    public void showVisitNumSuccess(int accessTotal, int surplusTotal, int flag) {
        // Flag 1 goes straight to the chat with no quota message and no contact request.
        if (flag == 1) {
            mPresenter.toChat();
        } else {
            // For example surplusTotal 5 and accessTotal 3 give 2 chances left.
            int leftTimes = surplusTotal - accessTotal;
            SpannableString spanableInfo;

            if (leftTimes == 0) {
                spanableInfo = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                String times = String.valueOf(leftTimes);
                spanableInfo = new SpannableString("今日还剩" + times + "次免费机会");
                // The prefix 今日还剩 is 4 characters and the suffix 次免费机会 is 5, so the span from 4 to
                // length - 5 colors only the number; for "今日还剩2次免费机会" (length 10) it covers index
                // 4, the "2".
                spanableInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, spanableInfo.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The dialog appears only with 1 to 3 chances left. Its positive button records the
            // contact and opens the chat, while the negative button only closes it. Any other
            // count, 0 included, goes to the branch below.
            if (leftTimes == 3 || leftTimes == 2 || leftTimes == 1) {
                new MaterialDialog.Builder(mActivity)
                        .content(spanableInfo)
                        .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // The contact request is sent first, then the chat opens; both use the
                            // user stored by the most recent chat tap.
                            mPresenter.toContactUser();
                            mPresenter.toChat();
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                // Without a dialog, the contact is recorded and the chat opened immediately.
                mPresenter.toContactUser();
                mPresenter.toChat();
            }
        }
    }

    @Override
    public void showVisitNumFailed(int code, String msg) {
        // Only the code is passed to the inherited checkPermission; msg is not shown.
        checkPermission(code);
    }

    @Override
    public void toDetailChat(String usercode, String usernamething, String headerIcon) {
        // Navigation itself is left to the host activity's toChat.
        mActivity.toChat(usercode, usernamething, headerIcon);
    }
}
