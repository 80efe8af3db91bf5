/*
 * Hosts a pull-to-refresh list whose rows and headers come from a presenter, and builds the header
 * views, filter panels and dialogs the presenter asks for through the DetailMoreContact.View
 * calls. Control runs in a loop: a filter choice or header tap stores its value in the presenter,
 * then startRefresh fires the refresh layout, whose listener asks the presenter for the first
 * page, and the presenter answers with updateAdapter and stopRefresh. The filter text, filter icon
 * and the single filter panel are shared by whichever header was built last, so each update method
 * needs its header getter to have run first. The presenter must be set before the view is created,
 * because setup passes it the fragment arguments and starts a load at once.
 */
package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.response.OrgScoreResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.components.view.CustomBubbleLayout;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.lp_library.LpLibraryHeaderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailMoreFragment extends BaseFragment implements DetailMoreContact.View {

    @BindView(R.id.detail_more_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.detail_other)
    ConstraintLayout bottomOther;
    @BindView(R.id.detail_other_tv)
    TextView bottomOtherTv;
    @BindView(R.id.detail_other_touch)
    TextView bottomOtherTouch;
    @BindView(R.id.detail_more_view)
    View moreView;
    @BindView(R.id.include_tag_header)
    View tagHeader;

    /**
     * Injected through setPresenter; every callback and listener in this class uses it without a
     * null check.
     */
    private DetailMoreContact.Presenter mPresenter;
    /**
     * Filter text and icon of the header built last by getInvestHeaderView or getExitHeaderView;
     * the update methods write into that latest header.
     */
    private TextView mFiterTv;
    private ImageView mFilterIv;
    /**
     * The one filter panel in use; each update...Header call and initExitHeaderData replace it, so
     * the filter icon only ever opens the latest panel.
     */
    private NewFilterView mFilterView;
    /**
     * Feedback title, options and request are saved by updateFeedView and read back when
     * onRightClick builds the feedback dialog.
     */
    private String[] mFeedBeans;
    private String feedTitle;
    private EditFeedBackRequestBean mEditFeedBackRequestBean;
    /**
     * Built once by updateScoreHeader; once non-null, later score updates do nothing.
     */
    FlexboxLayout flexboxLayout;
    /**
     * The score-header button that is currently selected; it starts as the first button added.
     */
    RadioButton checked;
    /**
     * Found in getFundListHeader and written by updateFundListHeader, so that header must exist
     * before the counts arrive.
     */
    AppCompatTextView tv_private_count, tv_manager_count;

    public static DetailMoreFragment newInstance(Bundle extras) {
        DetailMoreFragment fragment = new DetailMoreFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_detail_more, container, false);
        // Binding fills the @BindView fields, and the kept unbinder can later null them again,
        // which is why stopRefresh checks for null.
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before initData, so that the presenter has its arguments and the
        // refresh listener is installed before autoRefresh fires.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        // requireArguments throws if the fragment was created without arguments, for example
        // without going through newInstance.
        mPresenter.setExtras(requireArguments());
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, whether pulled by the user or started by startRefresh, reloads from the
        // first page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(DetailMoreContact.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // Starts the refresh animation and the listener set in initView, so this call is how every
        // filter or tag change reloads the data.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Returns quietly when the presenter answers after unbind has cleared the bound views.
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateFeedView(String feedTitle, String[] feedBeans, EditFeedBackRequestBean editFeedBackRequestBean) {
        this.feedTitle = feedTitle;
        mFeedBeans = feedBeans;
        mEditFeedBackRequestBean = editFeedBackRequestBean;
        // The activity's right-hand button appears only when a feedback title arrived, since
        // onRightClick builds its dialog from these saved values.
        if (mActivity instanceof DetailMoreActivity) {
            ((DetailMoreActivity) mActivity).updateRight(!TextUtils.isEmpty(this.feedTitle));
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(DetailMoreAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showVisitNumSuccess(int visit, int total, int operationType) {
        // Operation type 1 opens the chat at once, skipping both the remaining-count dialog and
        // the toContactUser call.
        if (operationType == 1) {
            mPresenter.toChat();
            return;
        }

        // Remaining free uses; for example total 5 and visit 3 give 2.
        int com = total - visit;
        SpannableString contractToast;
        if (com == 0) {
            contractToast = new SpannableString("您今天的免费服务权益已用尽" + "\n" + "请明日再来");
        } else {
            String contractAlertText = "今日还剩" + com + "次免费机会";
            contractToast = new SpannableString(contractAlertText);
            // The span runs from index 4 to five characters before the end, which covers just the
            // count digits: with com 2 the text has 10 characters and the span is 4 to 5.
            contractToast.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity,
                    R.color.text_color)), 4, contractToast.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only remaining counts of 1 to 3 show the confirm dialog; any other count, including 0 or
        // more than 3, goes straight to contact and chat.
        if (com == 3 || com == 2 || com == 1) {
            new MaterialDialog.Builder(mActivity)
                    .content(contractToast)
                    .contentColor(ContextCompat.getColor(mActivity,
                            R.color.text_level_1))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity,
                            R.color.text_color))
                    .onPositive((dialog1, which) -> {
                        // Confirming records the contact before opening the chat; cancelling does
                        // neither.
                        mPresenter.toContactUser();
                        mPresenter.toChat();
                        dialog1.dismiss();
                    }).negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity,
                            R.color.text_level_2))
                    .canceledOnTouchOutside(false).show();
        } else {
            mPresenter.toContactUser();
            mPresenter.toChat();
        }

    }

    @Override
    public void showVisitNumFailed(int code, String data) {
        // The response data is not used; only the code is passed to the base permission check.
        checkPermission(code);
    }

    @Override
    public void toDetailChat(String imChatId, String userName, String userIcon) {
        mActivity.toChat(imChatId, userName, userIcon);
    }

    @Override
    public void toBusinessDetail(String search_key, String search_value) {
        DetailUtils.getDetailUtils().toBusinessDetail(mActivity, search_key, search_value);
    }

    @Override
    public View getInvestHeaderView() {
        View investHeaderView = LayoutInflater.from(
                mActivity).inflate(R.layout.invest_caes_header, null);
        // These shared fields now point at this header, so later updateInvestHeaderData calls
        // change it.
        mFiterTv = investHeaderView.findViewById(R.id.detail_filter_text);
        mFilterIv = investHeaderView.findViewById(R.id.detail_filter_icon);
        mFilterIv.setOnClickListener(view -> {
            // The panel opens only when the permission check passes and updateInvestHeader has
            // already created it; a tap while it is showing does nothing.
            if (checkPermission(SPrefUtils.loadFuncOrgTzCaseFilte(mActivity))) {
                if (mFilterView != null && !mFilterView.isShowing()) {
                    mFilterView.show();
                }
            }
        });
        return investHeaderView;
    }

    @Override
    public void updateInvestHeaderData(String filter) {
        // The icon switches to the red variant when either the industry or the round filter has a
        // selection.
        mFilterIv.setImageResource(FilterUtils.hasFilter("more_invest_hangye") || FilterUtils.hasFilter
                ("more_invest_lunci") ? R.mipmap.filter_red : R.mipmap.filter_small);
        mFiterTv.setText(filter);
    }

    @Override
    public void updateInvestHeader(List<ShowUserHangyeResponseBean> hangye, List<ShowUserHangyeResponseBean>
            lunci) {
        // Options are stored in FilterUtils under these keys; the panel reads them by key, and the
        // listener reads the chosen values back by the same keys.
        FilterUtils.setData("more_invest_hangye", hangye);
        FilterUtils.setData("more_invest_lunci", lunci);
        mFilterView = new NewFilterView(
                mActivity, 3, new String[]{"投资领域", "more_invest_hangye", "投资轮次", "more_invest_lunci"});
        mFilterView.setOnFilterViewListener(result -> {
            // A false result leaves the presenter and the list untouched; true passes both
            // selections on and reloads from page one.
            if (result) {
                String invest_hangye = FilterUtils.getFilter("more_invest_hangye");
                String invest_lunci = FilterUtils.getFilter("more_invest_lunci");
                mPresenter.setInvestHangye(invest_hangye);
                mPresenter.setInvestLunci(invest_lunci);
                startRefresh();
            }
        });
    }

    @Override
    public View getExitHeaderView() {
        View exitHeaderView = LayoutInflater.from(
                mActivity).inflate(R.layout.invest_caes_header, null);
        mFiterTv = exitHeaderView.findViewById(R.id.detail_filter_text);
        mFilterIv = exitHeaderView.findViewById(R.id.detail_filter_icon);
        mFilterIv.setOnClickListener(view -> {
            // Unlike the invest header, this permission check goes through the activity.
            if (mActivity.checkPermission(SPrefUtils.loadFuncExitcaseFilter(mActivity))) {
                if (mFilterView != null && !mFilterView.isShowing()) {
                    mFilterView.show();
                }
            }
        });
        // The exit header builds its own options and panel here, rather than waiting for a
        // presenter callback as the invest header does.
        initExitHeaderData();
        return exitHeaderView;
    }

    @Override
    public void updateExitFilterView(String exitWay) {
        mFiterTv.setText(exitWay);
        mFilterIv.setImageResource(FilterUtils.hasFilter("more_exit_time") ||
                FilterUtils.hasFilter("more_exit_way")
                ? R.mipmap.filter_red : R.mipmap.filter_small);
    }

    @Override
    public View getTogetherHeaderView(String leftText, String rightText,
                                      SingleClickListener clickListener, String bottomText) {
        // Inflating with no parent drops the layout's root params, so full-width params are set by
        // hand on the next lines.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_org_head, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        TextView left = view.findViewById(R.id.item_org_head_left);
        left.setText(leftText);
        TextView right = view.findViewById(R.id.item_org_head_right);
        // Only the right-hand text reacts to taps.
        right.setOnClickListener(clickListener);
        right.setText(rightText);
        TextView bottom = view.findViewById(R.id.item_org_head_text);
        bottom.setText(bottomText);
        return view;
    }

    @Override
    public void showBubbleView(boolean isBottomGone) {
        // The bubble is set up only while the saved flag is false, and showing it sets the flag,
        // so later calls to this method skip the setup.
        boolean isShowBubble = (Boolean) SharedPreferencesData.getSharedPreferencesData()
                .getData("is_chat_show_bubble", false);
        if (!isShowBubble) {
            BubbleDialog bubbleDialog = new BubbleDialog(mActivity)
                    .setBubbleLayout(new CustomBubbleLayout(mActivity))
                    .addContentView(LayoutInflater.from(mActivity)
                            .inflate(R.layout.chat_contract_alert_view, null))
                    .setClickedView(moreView)
                    .setPosition(BubbleDialog.Position.BOTTOM)
                    .calBar(true)
                    .setOffsetY(isBottomGone ? 80 : 30)
                    .setOffsetX(90)
                    .setTransParentBackground()
                    .setThroughEvent(true, false);
            moreView.setOnClickListener(view -> {
                // Skips showing when the host activity is gone or finishing, because the dialog
                // needs a live window to attach to.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    bubbleDialog.show();
                    SharedPreferencesData.getSharedPreferencesData()
                            .putData("is_chat_show_bubble", true);
                    // The bubble closes by itself three seconds after it appears.
                    new Handler().postDelayed(bubbleDialog::dismiss, 3000);
                }
            });
            // Fires the listener just set, so the bubble appears at once rather than on the user's
            // first tap.
            moreView.callOnClick();
        }
    }

    @Override
    public void showTagHeader() {
        tagHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateExcellentHeader(List<ShowUserHangyeResponseBean> hangye) {
        FilterUtils.setData("more_excellent_hangye", hangye);
        // Industry panel for the excellent list; a confirmed choice goes to the presenter and
        // reloads the list.
        mFilterView = new NewFilterView(
                mActivity, 3, new String[]{"行业", "more_excellent_hangye"});
        mFilterView.setOnFilterViewListener(result -> {
            if (result) {
                String excellentHangye = FilterUtils.getFilter("more_excellent_hangye");
                mPresenter.setExcellentHangye(excellentHangye);
                startRefresh();
            }
        });
    }

    @Override
    public void updateExcellentFilterView(String excellentHangye) {
        mFiterTv.setText(excellentHangye);
        // The icon turns red when the excellent-industry filter has a selection.
        mFilterIv.setImageResource(FilterUtils.hasFilter
                ("more_excellent_hangye") || FilterUtils.hasFilter("more_excellent_hangye")
                ? R.mipmap.filter_red : R.mipmap.filter_small);
    }

    @Override
    public void updateIpoFilterView(String hangye) {
        mFiterTv.setText(hangye);
        // The icon turns red when the IPO-industry filter has a selection.
        mFilterIv.setImageResource(FilterUtils.hasFilter
                ("more_ipo_hangye") || FilterUtils.hasFilter("more_ipo_hangye")
                ? R.mipmap.filter_red : R.mipmap.filter_small);
    }

    @Override
    public void updateIpoHeader(List<ShowUserHangyeResponseBean> hangye) {
        FilterUtils.setData("more_ipo_hangye", hangye);
        mFilterView = new NewFilterView(
                mActivity, 3, new String[]{"行业", "more_ipo_hangye"});
        mFilterView.setOnFilterViewListener(result -> {
            if (result) {
                String ipoHangye = FilterUtils.getFilter("more_ipo_hangye");
                mPresenter.setIpoHangye(ipoHangye);
                startRefresh();
            }
        });
    }

    @Override
    public View getUnicornHeaderView(List<String> headers) {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.unicorn_header, null);
        RecyclerView header_recycler = headerView.findViewById(R.id.unicorn_header_recycler);
        LpLibraryHeaderAdapter mHeaderChipAdapter = new LpLibraryHeaderAdapter();
        // The leading all entry is added only for lists of two or more items, so [A, B] becomes
        // [全部, A, B], changing the caller's list in place; null, empty and single-item lists stay
        // as they are.
        if (headers != null && headers.size() != 1 && headers.size() != 0) {
            headers.add(0, "全部");
        }
        // Position 0 starts selected, which is the added all entry when there is one.
        mHeaderChipAdapter.setSelectedPosition(0);
        mHeaderChipAdapter.setNewData(headers);
        mHeaderChipAdapter.setOnItemClickListener((adapter, view, position) -> {
            mHeaderChipAdapter.setSelectedPosition(position);
            mHeaderChipAdapter.notifyDataSetChanged();
            // The all entry sends an empty string, so tapping position 0 of [全部, A, B] clears the
            // filter while position 2 sends B.
            String unicornDesc = TextUtils.equals(headers.get(position), "全部") ?
                    "" : headers.get(position);
            mPresenter.setUnicorn(unicornDesc);
            startRefresh();
        });
        header_recycler.setLayoutManager(new LinearLayoutManager(
                mActivity, LinearLayoutManager.HORIZONTAL, false));
        header_recycler.setAdapter(mHeaderChipAdapter);
        return headerView;
    }

    private void initExitHeaderData() {
        List<ShowUserHangyeResponseBean> mExitTime = new ArrayList<>();
        // Years run downward from the current year and stop before startTime, so the newest year
        // comes first and 2012 itself is not listed.
        int endTime = Calendar.getInstance().get(Calendar.YEAR);
        int startTime = 2012;
        for (int i = endTime; i > startTime; i--) {
            mExitTime.add(new ShowUserHangyeResponseBean(String.valueOf(i), 0));
        }
        FilterUtils.setData("more_exit_time", mExitTime);
        // Exit ways come from a string array resource rather than from a server response.
        FilterUtils.setData(mActivity, "more_exit_way", R.array.filter_exit_way);
        mFilterView = new NewFilterView(mActivity,
                4, new String[]{"退出方式", "more_exit_way", "退出时间", "more_exit_time"});
        mFilterView.setOnFilterViewListener(result -> {
            if (result) {
                String exitWay = FilterUtils.getFilter("more_exit_way");
                String exitTime = FilterUtils.getFilter("more_exit_time");
                // Both values are read from FilterUtils by key and handed to the presenter before
                // the reload.
                mPresenter.setExitTime(exitTime);
                mPresenter.setExitWay(exitWay);
                startRefresh();
            }
        });
    }

    //右上角的反馈按钮
    public void onRightClick() {
        // Relies on updateFeedView having run, because the bottom callback writes into the saved
        // request bean.
        FeedDialog mFeedDialog = new FeedDialog.Builder(mActivity)
                .setTitle(feedTitle)
                .setFeedData(mFeedBeans)
                .setOnBottomClick(s -> {
                    // The text entered in the dialog becomes the description on the saved request,
                    // which is then sent through the presenter.
                    mEditFeedBackRequestBean.setDesc(s);
                    mPresenter.editFeedBack(mEditFeedBackRequestBean);
                })
                .create();
        mFeedDialog.show();
    }

    @Override
    public void updateScoreHeader(DetailMoreAdapter adapter, List<OrgScoreResponseBean.RotationListBean> rotationList) {
        // The header is built only once per fragment, so later score updates keep the existing
        // buttons and selection.
        if (flexboxLayout != null) return;
        // A null or empty rotation list adds no header at all.
        if (rotationList != null && rotationList.size() != 0) {
            flexboxLayout = new FlexboxLayout(mActivity);
            flexboxLayout.setFlexWrap(FlexWrap.WRAP);
            flexboxLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (OrgScoreResponseBean.RotationListBean bean : rotationList
            ) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = DisplayUtil.dip2px(mActivity, 15);
                layoutParams.topMargin = DisplayUtil.dip2px(mActivity, 15);

                RadioButton button = (RadioButton) LayoutInflater.from(mActivity).inflate(R.layout.layout_radio_button, null);
                // Name A with count 12 shows as A(12); the bare name is kept as the tag and sent
                // to the presenter when the button is tapped.
                button.setText(bean.getName() + "(" + bean.getCount() + ")");
                button.setChecked(false);
                button.setTag(bean.getName());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RadioButton clicked = (RadioButton) v;
                        // The buttons sit straight in the flexbox and not in a RadioGroup, so only
                        // one stays checked because this code checks the tapped one and unchecks
                        // the previous one by hand.
                        clicked.setChecked(true);
                        // keep the tapped button checked when it is already the selected one
                        if (DetailMoreFragment.this.checked != clicked) {
                            DetailMoreFragment.this.checked.setChecked(false);
                        }
                        DetailMoreFragment.this.checked = clicked;
                        mPresenter.setLunci((String) DetailMoreFragment.this.checked.getTag());
                        startRefresh();
                    }
                });
                // The first button added starts checked, since checked is null only on that first
                // pass.
                if (checked == null) {
                    checked = button;
                    button.setChecked(true);
                }

                flexboxLayout.addView(button, layoutParams);
            }
            // A 10dp strip with a 15dp top margin in the bg_f8f8f8 colour is added after the
            // buttons to separate them from the list rows.
            View spaceView = new View(mActivity);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mActivity, 10));
            layoutParams.topMargin = DisplayUtil.dip2px(mActivity, 15);
            spaceView.setLayoutParams(layoutParams);
            spaceView.setBackgroundColor(getResources().getColor(R.color.bg_f8f8f8));
            flexboxLayout.addView(spaceView);
            // The flexbox becomes the adapter's header view, above the rows.
            adapter.setHeaderView(flexboxLayout);
        }
    }

    /**
     * 基金列表的Header
     */
    @Override
    public View getFundListHeader() {
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.header_fund_list, null);
        // Kept for updateFundListHeader, which needs these views to have been found first.
        tv_private_count = view.findViewById(R.id.tv_private_count);
        tv_manager_count = view.findViewById(R.id.tv_manager_count);
        return view;
    }

    /**
     * 设置基金列表的基金管理人和私募基金数量
     */
    @Override
    public void updateFundListHeader(String manager_count, String private_count) {
        // The arguments come as manager count first and private count second, the reverse of the
        // order they are written here.
        tv_private_count.setText(private_count);
        tv_manager_count.setText(manager_count);
    }


}
