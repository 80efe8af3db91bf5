/*
 * Shows one tab of a list of people, filtered by the type, search words and page size read from
 * the base class's params in onCreate. Pull-to-refresh asks the presenter for the first page, and
 * the presenter calls back to set the adapter, stop the refresh and fill the empty view.
 * getEmptyView must run before updateEmptyHasDataView, updateEmptyNoDataView or toShareApp,
 * because it is the only place that assigns the views those methods use. showVisitNumSuccess turns
 * the remaining chat quota into a confirm dialog or a direct call to start a chat. The share panel
 * passes an index to share(), which sends a web page message through WeChatUtils.
 */
package com.brisatia.qmppro.ui.work_place.child;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.qmppro.ui.person_identity.PersonIdentityActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 职场 - 子页面
 */
public class WorkChildFragment extends CommonFragment<CommonToMeBuilder> implements WorkChildContract.View {

    @BindView(R.id.work_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    
    /**
     * Assigned only through setPresenter; the presenter built in onCreate is not kept here, so
     * this stays null until that callback runs.
     */
    private WorkChildContract.Presenter mPresenter;

    /**
     * 空视图
     */
    private TextView mContentTv;
    /**
     * This field and mIconIv, like mContentTv, are assigned only in getEmptyView and are null
     * before it runs.
     */
    private TextView mBottomTv;
    private ImageView mIconIv;
    
    // 获取的属性
    private int type; // 1 --> 同行  2 --> 同事  3 --> 校友
    /**
     * Passed as the search words argument of every getFirstData call.
     */
    private String value;
    private int pageSize;

    @CheckLogin
    public void toShareApp() {
        // The panel is placed against the root of the empty view's text, so this needs
        // getEmptyView to have run first.
        ShareView.getInstance()
                .locationView(mContentTv.getRootView())
                .inActivity(mActivity)
                .setShareListener(new ShareView.ShareListener() {
                    // The copy action does nothing here.
                    @Override
                    public void onCopyListener() {
                        
                    }

                    @Override
                    public void onShareWeChatListener() {
                        share(0);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        share(1);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        share(2);
                    }
                })
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 接收传参
        type = params.getType();
        value = params.getSearchWords();
        pageSize = params.getPageSize();
        
        // The instance is not stored; mPresenter is filled only when setPresenter is called.
        new WorkChildPresenterImpl(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null if setPresenter has not been called yet.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_child, container, false);
        // Fills the two @BindView fields through WorkChildFragment_ViewBinding; mUnbinder comes
        // from the base class.
        mUnbinder = ButterKnife.bind(this, view);
        
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // initView must run first so the refresh listener is in place before initData's
        // autoRefresh fires it.
        initView();
        initData();
    }

    /**
     * 初始化 View
     */
    private void initView() {
        // 设置刷新头
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each pull reloads the first page with the same type, page size and search words.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(type, pageSize, value));
        
        // RecyclerView LayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 设置是否可以加载更多
        mPresenter.setCanLoadMore(params.isCanLoadMore());
        
        // 自动下拉刷新
        startRefresh();
    }

    /**
     * 重新加载数据
     */
    public void getDataAgain() {
        // Loads the first page without showing the refresh header.
        mPresenter.getFirstData(type, pageSize, value);
    }
    
    @Override
    public void setPresenter(WorkChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and fires the listener set in initView, which loads the
        // first page.
        mSmartRefreshLayout.autoRefresh();
        // Scrolls to the top so the list starts at its first item while the refresh runs.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(WorkChildAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getEmptyView() {
        // Each call inflates a new view with no parent and replaces all three fields, so only the
        // latest empty view gets later updates.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_theme_no_value, null);
        mContentTv = view.findViewById(R.id.theme_no_value_content);
        mBottomTv = view.findViewById(R.id.theme_no_value_text);
        mIconIv = view.findViewById(R.id.theme_no_value_icon);
        
        return view;
    }

    @Override
    public void updateEmptyHasDataView() {
        // Only type 3 gets a tappable phrase that opens the share panel; other types get plain
        // text.
        if (type == 3) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            String first = "没有找到相应数据，伦家已经尽力啦~\n";
            String second = "点击";
            String third = "动员身边校友认证，共建校友圈子吧～";
            stringBuilder.append(first).append(second).append(third);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    toShareApp();
                }
            };
            // The color and the click span cover only the middle phrase: the first string is 18
            // chars long including the newline, so both spans cover [18, 20).
            stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)),
                    first.length(), first.length() + second.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(clickableSpan,
                    first.length(), first.length() + second.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentTv.setText(stringBuilder);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mContentTv.setText("没有找到相应数据，伦家已经尽力啦~");
        }
        // The bottom button is hidden in this case, so the listener set by updateEmptyNoDataView
        // cannot fire.
        mBottomTv.setVisibility(View.GONE);
        mIconIv.setImageResource(R.drawable.work_no_value);
    }

    @Override
    public void updateEmptyNoDataView() {
        // Types 1 to 3 show a prompt plus a visible bottom button; 0 and any other value show a
        // plain message and hide the button.
        switch (type) {
            case 0:
                mContentTv.setText("暂无数据");
                mBottomTv.setVisibility(View.GONE);
                break;
            case 1:
                // 同行
                mContentTv.setText("快去完善个人主页的职位信息，来找自己的同行吧～");
                mBottomTv.setVisibility(View.VISIBLE);
                mBottomTv.setText("去完善");
                break;
            case 2:
                // 同事
                mContentTv.setText("快去完善个人主页的工作经历，来找自己的同事吧～");
                mBottomTv.setVisibility(View.VISIBLE);
                mBottomTv.setText("去完善");
                break;
            case 3:
                // 校友
                mContentTv.setText("快去完善个人主页的教育背景，来找自己的校友吧～");
                mBottomTv.setVisibility(View.VISIBLE);
                mBottomTv.setText("去完善");
                break;
            default:
                mContentTv.setText("暂无数据");
                mBottomTv.setVisibility(View.GONE);
                break;
        }
        // Attached for every type, but it can be tapped only where the button was made visible.
        mBottomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the claim state saved in preferences; values other than 0
                // to 3 do nothing.
                switch (SPrefUtils.loadClaimType(mActivity)) {
                    case 1:
                        // 审核中
                        new MaterialDialog.Builder(mActivity)
                                .content("您的认证信息正在审核中，请耐心等待...")
                                .contentGravity(GravityEnum.CENTER)
                                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                                .positiveText("知道了")
                                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                                .onPositive((dialog, which) -> dialog.dismiss())
                                .show();
                        break;
                    case 2:
                        // 认证通过
                        Intent intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        // Opens the user's own detail page, passing the saved person id under the
                        // key "detail".
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                        startActivity(intent);
                        break;
                    case 0:
                    case 3:
                        // 未认证
                        new MaterialDialog.Builder(mActivity)
                                .content("您当前是未认证用户，还没有个人主页，需认证后完善")
                                .contentGravity(GravityEnum.CENTER)
                                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                                .positiveText("去认证")
                                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                                .onPositive((dialog, which) -> {
                                    Intent intent1 = new Intent(getActivity(), PersonIdentityActivity.class);
                                    startActivity(intent1);
                                })
                                .negativeText("取消")
                                .onNegative((dialog, which) -> dialog.dismiss())
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showVisitNumSuccess(int left, int charge, int type) {
        // Count still open today, e.g. charge 3 and left 1 give 2; the type parameter here hides
        // the field of the same name.
        int todayPurviewCount = charge - left;
        // Type 1 starts the chat at once, with no quota dialog and no toContactUser call.
        if (type == 1) {
            mPresenter.toChat();
        } else {
            SpannableString string;
            if (todayPurviewCount == 0) {
                string = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                string = new SpannableString("今日还可与" + todayPurviewCount + "人聊天");
                // Highlights only the number: it starts after the 5-char prefix and stops before
                // the 3-char suffix, e.g. count 12 gives a 10-char text and span [5, 7).
                string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 5, string.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Asks the user first when left is 0 or the count is 3, e.g. charge 3 and left 0 give
            // count 3; charge 3 and left 3 give count 0 and skip the dialog.
            if (left == 0 || todayPurviewCount == 3) {
                new MaterialDialog.Builder(mActivity)
                        .content(string)
                        .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // With a count of 0 the confirm button returns before contacting or
                            // opening the chat.
                            if (todayPurviewCount == 0) {
                                // 不可聊天
                                return;
                            }
                            // Records the contact before opening the chat, in the same order as
                            // the no-dialog branch.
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
    public void showVisitNumFailed(int code, String msg) {
        // Hands the error code to the base class's checkPermission.
        checkPermission(code);
    }

    @Override
    public void toDetailChat(String id, String key, String name) {
        // Opening the chat screen is left to the host activity.
        mActivity.toChat(id, key, name);
    }

    /**
     * 分享到微信
     * @param type 0 --> 聊天 1 --> 朋友圈 2--> 收藏
     */
    private void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        // 分享的标题
        msg.title = getResources().getString(R.string.app_share_title);
        // App 分享的描述
        msg.description = getResources().getString(R.string.app_share_desc);
        // 缩略图
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The launcher icon is compressed to bytes by BitmapUtils to serve as the message
        // thumbnail.
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(thumb, 32.0F);

        // 初始化 WXWebpageObject，设置需要分享的网址
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link is read from saved preferences, not from resources.
        webpage.webpageUrl = SPrefUtils.getAppShareUrl(mActivity);
        msg.mediaObject = webpage;

        // 调用 API 分享到微信
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }
}
