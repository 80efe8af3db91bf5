/*
 * Builds the user's own page as one list: a profile header row, a center row with share and call
 * actions, and two sections of four-column icon tiles that open other screens. The presenter is
 * asked for data in onResume, and results come back through the overridden update and set methods,
 * which patch bean fields and redraw one adapter position. Row positions follow the order in which
 * initData adds rows, and badge updates find tiles by their index in the first section, so the
 * tile order in initBottom must stay in step with those indexes. Sharing the personal card fetches
 * the person detail once, caches it, and then either sends it to WeChat or copies its link.
 */
package com.brisatia.qmppro.ui.my.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AccountManagerResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.ui.add_race.AddRaceActivity;
import com.brisatia.qmppro.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics_history.DynamicsHistoryActivity;
import com.brisatia.qmppro.ui.message.MessageActivity;
import com.brisatia.qmppro.ui.mine_album.MineAlbumActivity;
import com.brisatia.qmppro.ui.mine_collection.MineCollectionActivity;
import com.brisatia.qmppro.ui.mine_comment.MineCommentActivity;
import com.brisatia.qmppro.ui.mine_fans.MineFansActivity;
import com.brisatia.qmppro.ui.mine_follow.MineFollowActivity;
import com.brisatia.qmppro.ui.mine_like.MineLikeActivity;
import com.brisatia.qmppro.ui.mine_order.MineOrderActivity;
import com.brisatia.qmppro.ui.minecard.contact.CardContactActivity;
import com.brisatia.qmppro.ui.minefeed.MineFeedActivity;
import com.brisatia.qmppro.ui.more.MoreActivity;
import com.brisatia.qmppro.ui.my.AboutQmpActivity;
import com.brisatia.qmppro.ui.my.dailyMail.DailyMailActivity;
import com.brisatia.qmppro.ui.my.vip.VipCenterActivity;
import com.brisatia.qmppro.ui.notes.NoteListActivity;
import com.brisatia.qmppro.ui.person_identity.PersonIdentityActivity;
import com.brisatia.qmppro.ui.setting.SettingActivity;
import com.brisatia.qmppro.ui.teamwork.TeamWorkActivity;
import com.brisatia.qmppro.ui.track_list.TrackListActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

public class MyPageActivity extends SimpleRecyclerActivity<MyPageContract.Presenter>
        implements MyPageContract.View {

    /**
     * Filled by the header row's render callback; realShare reads its current drawable to make the
     * share thumbnail.
     */
    AppCompatImageView iv_head_my_page;
    ImageView improve_information_close_view;

    /**
     * True until the first onResume, which adds the rows and asks for account-manager data exactly
     * once.
     */
    boolean isFirst = true;
    /**
     * When true, the next onResume reloads profile data. It starts true for the first load and is
     * set back to true before opening the identity or detail page, so returning from there
     * refreshes the header.
     */
    boolean canGetData = true;
    CommonHolderHelper top;
    CommonHolderHelper bottom;
    CommonHolderHelper.OnRenderListener<BottomBean.ListBean> bottomItem;
    int fansCount = 0;
    int teamWorkCount = 0;
    /**
     * Taken from the header bean in updateTop; getShareUrl refuses to fetch share data while it is
     * still empty.
     */
    String personId;
    /**
     * Set from the account-manager response; the center row's call action shows a toast instead of
     * dialing while it is empty.
     */
    String phone;
    /**
     * Holds the two tile sections; index 0 is the first section, whose tiles 0, 4 and 9 receive
     * badge counts.
     */
    List<BottomBean> bottomBeanList = new ArrayList<>();
    /**
     * Share target chosen in the card share dialog: 0, 1 and 2 are passed to WeChatUtils as the
     * scene, and COPY_URL means copy the link instead.
     */
    private int msgMode = 0;
    private int COPY_URL = 3;
    /**
     * Cached person detail for card sharing; once it is non-null with a non-null list part, later
     * shares reuse it without another request.
     */
    private PersonDetailResponseBean personDetailResponseBean;

    /**
     * Starts this page from any context.
     */
    public static void toMe(Context context) {
        context.startActivity(new Intent(context, MyPageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setImmerseLayout();

        // onResume calls presenter right away, so the presenter has to exist before onCreate
        // returns.
        new MyPagePresenterImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs only once because rows are appended, not replaced; doing it again would add
        // duplicate rows.
        if (isFirst) {
            isFirst = false;
            initData();
            presenter.getManager();
        }
        if (canGetData) {
            canGetData = false;
            presenter.getData();
        }
        // The unread message count is asked for on every resume, unlike the profile data.
        presenter.getMessageCount();
    }

    private void initView() {
        include_header_last_image.setVisibility(View.VISIBLE);
        include_header_last_image.setImageResource(R.drawable.my_page_setting);
        include_header_last_image.setOnClickListener(v -> toOtherPage(SettingActivity.class));
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText("我的");

        recycler_data.setLayoutManager(new LinearLayoutManager(this));
        recycler_data.setItemAnimator(null);
        enableRefresh(false);

        // Header row, view type 0, created with null data so it can be added before the profile
        // arrives; updateTop supplies the bean later.
        top = new CommonHolderHelper(0, R.layout.my_page_top, null,
                (CommonHolderHelper.OnRenderListener<TopBean>) (adapter, holder, data) -> {
            // Views are looked up before the null check so the iv_head_my_page and
            // improve_information_close_view fields are set even on the first render with no data.
            Group authentication_tips = holder.getView(R.id.authentication_tips);
            Group vip_tips = holder.getView(R.id.vip_tips);
            improve_information_close_view = holder.getView(R.id.improve_information_close_view);
            ImageView iv_first_in_go = holder.getView(R.id.iv_go);
            ImageView close_view_vip = holder.getView(R.id.close_view_vip);
            iv_head_my_page = holder.getView(R.id.iv_head_my_page);
            AppCompatImageView iv_vip_my_page = holder.getView(R.id.iv_vip_my_page);
            AppCompatTextView tv_name_my_page = holder.getView(R.id.tv_name_my_page);
            AppCompatTextView tv_state_my_page = holder.getView(R.id.tv_state_my_page);
            AppCompatTextView tv_public_num_my_page = holder.getView(R.id.tv_public_num_my_page);
            AppCompatTextView tv_comment_num_my_page = holder.getView(R.id.tv_comment_num_my_page);
            AppCompatTextView tv_zan_num_my_page = holder.getView(R.id.tv_zan_num_my_page);
            AppCompatTextView tv_fork_num_my_page = holder.getView(R.id.tv_fork_num_my_page);
            View click_view_publish = holder.getView(R.id.click_view_publish);
            View click_view_comment = holder.getView(R.id.click_view_comment);
            View click_view_zan = holder.getView(R.id.click_view_zan);
            View click_view_fork = holder.getView(R.id.click_view_fork);
            if (data == null) {
                return;
            }
            GlideUtils.getGlideUtils().circleTransformation(data.getHead(), iv_head_my_page);
            tv_name_my_page.setText(data.getName());
            iv_vip_my_page.setImageResource(data.getVipResourceId());
            iv_vip_my_page.setOnClickListener(v -> {
                data.getVipClick().run();
            });
            tv_state_my_page.setText(data.getRightStr());
            // Tapping the status text hides the authentication tip for good by saving the
            // preference, redraws only this row, and then runs the action that updateTop attached.
            tv_state_my_page.setOnClickListener(v -> {
                SPrefUtils.saveIsShowMineImprove(MyPageActivity.this, false);
                data.setShowAuthenticationSuccess(false);
                adapter.notifyItemChanged(holder.getAdapterPosition());
                data.getRightClick().run();
            });
            // Same steps as the status text, so both entry points stay consistent.
            iv_first_in_go.setOnClickListener(v -> {
                SPrefUtils.saveIsShowMineImprove(MyPageActivity.this, false);
                data.setShowAuthenticationSuccess(false);
                adapter.notifyItemChanged(holder.getAdapterPosition());
                data.getRightClick().run();
            });
            tv_public_num_my_page.setText(data.getPublishCount());
            tv_comment_num_my_page.setText(data.getCommentCount());
            tv_zan_num_my_page.setText(data.getZanCount());
            tv_fork_num_my_page.setText(data.getForkCount());
            authentication_tips.setVisibility(data.isShowAuthenticationSuccess() ? View.VISIBLE : View.GONE);
            vip_tips.setVisibility(data.isShowVipTips() ? View.VISIBLE : View.GONE);
            // Closing the tip hides it and saves the preference but runs no action.
            improve_information_close_view.setOnClickListener(v -> {
                SPrefUtils.saveIsShowMineImprove(MyPageActivity.this, false);
                data.setShowAuthenticationSuccess(false);
                adapter.notifyItemChanged(holder.getAdapterPosition());
            });
            // Closing the VIP tip stores the current time in milliseconds instead of a flag.
            close_view_vip.setOnClickListener(v -> {
                data.setShowVipTips(false);
                SPrefUtils.saveShowVipTips(MyPageActivity.this, System.currentTimeMillis());
                adapter.notifyItemChanged(holder.getAdapterPosition());
            });
            click_view_publish.setOnClickListener(v -> data.getPublishClick().run());
            click_view_comment.setOnClickListener(v -> data.getCommentClick().run());
            click_view_zan.setOnClickListener(v -> data.getZanClick().run());
            click_view_fork.setOnClickListener(v -> data.getForkClick().run());
        });

        // Tile section rows, view type 2, with one row per BottomBean in bottomBeanList.
        bottom = new CommonHolderHelper(2, R.layout.my_page_bottom, null,
                (CommonHolderHelper.OnRenderListener<BottomBean>) (adapter, holder, data) -> {
            AppCompatTextView tv_title_my_page_bottom = holder.getView(R.id.tv_title_my_page_bottom);
            RecyclerView recycler_data_my_page_bottom = holder.getView(R.id.recycler_data_my_page_bottom);
            View v_line = holder.getView(R.id.v_line);
            if (data == null) {
                return;
            }
            // Only the row at adapter position 3, the second section after header, center row and
            // first section, shows the divider line.
            if (holder.getAdapterPosition() == 3) {
                v_line.setVisibility(View.VISIBLE);
            } else {
                v_line.setVisibility(View.GONE);
            }
            tv_title_my_page_bottom.setText(data.getTitle());
            // A new grid layout manager and inner adapter are made on every bind, so each redraw
            // from notifyItemChanged rebuilds the tiles from the bean's current counts.
            recycler_data_my_page_bottom.setLayoutManager(new GridLayoutManager(this, 4));
            CommonRecyclerViewAdapter adapter2 = new CommonRecyclerViewAdapter();
            // bottomItem is read here at render time, not when this lambda is created, so
            // assigning it after this helper is built still works.
            CommonHolderHelper itemHelper = new CommonHolderHelper(0, R.layout.my_page_bottom_item, data.getDataList(), bottomItem);
            adapter2.addListData(itemHelper);
            recycler_data_my_page_bottom.setAdapter(adapter2);
        });

        // Renders one tile and its badge from messageCount and redPoint.
        bottomItem = (adapter, holder, data) -> {
            AppCompatImageView iv_logo_bottom_item = holder.getView(R.id.iv_logo_bottom_item);
            AppCompatTextView tv_name_bottom_item = holder.getView(R.id.tv_name_bottom_item);
            View v_red_point = holder.getView(R.id.v_red_point);
            AppCompatTextView tv_message_count = holder.getView(R.id.tv_message_count);

            iv_logo_bottom_item.setImageResource(data.getDrawableId());
            tv_name_bottom_item.setText(data.getTitle());
            // Badge rules: count 0 or less shows nothing; a positive count with redPoint true
            // shows only a dot; a positive count with redPoint false shows the number. For
            // example, the fans tile with count 3 and redPoint false shows "3", and a new tile
            // with -1 shows neither.
            v_red_point.setVisibility(data.getMessageCount() > 0 && data.isRedPoint() ? View.VISIBLE : View.GONE);
            tv_message_count.setText(data.getMessageCount() + "");
            tv_message_count.setVisibility(data.getMessageCount() > 0 && !data.isRedPoint() ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(v -> data.getRunnable().run());
        };
    }

    /**
     * Adds the rows in a fixed order: header at position 0, center row at position 1, then the two
     * sections at positions 2 and 3. updateTop and the notifyItemChanged calls depend on this
     * order.
     */
    private void initData() {
        adapter.addOneData(top);
        adapter.addOneData(new CommonHolderHelper(1, R.layout.my_page_center, null, new CommonHolderHelper.OnRenderListener() {
            @Override
            public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, Object data) {
                View v_share_my_page_center = holder.getView(R.id.v_share_my_page_center);
                View v_phone_my_page_center = holder.getView(R.id.v_phone_my_page_center);
                v_share_my_page_center.setOnClickListener(v -> {
                    share();
                });
                v_phone_my_page_center.setOnClickListener(v -> {
                    // The phone comes from updateAccountManagerView, which can arrive after the
                    // row is shown, so it is checked on each tap.
                    if (TextUtils.isEmpty(phone)) {
                        ToastManager.showShort("没有获取到联系方式");
                        return;
                    }
                    // Records an event through AppDotUtil before dialing.
                    AppDotUtil.getInstance().insertData("300094");
                    SocialUtils.getSocialUtils().call(MyPageActivity.this, phone);
                });
            }
        }));
        // initBottom must run before bottom is added because it fills the list that bottom
        // renders.
        initBottom();
        adapter.addListData(bottom);
    }

    @Override
    public void updateTop(TopBean responseBean) {
        // Saved so card sharing can request data for this person.
        personId = responseBean.getPersonId();
        responseBean.setRightClick(() -> {
            SPrefUtils.saveIsShowMineImprove(this, false);
            // Claim type 2 opens the person detail page with this id, type 1 does nothing, and any
            // other value opens the identity page. Both pages that open set canGetData so the
            // header reloads on return.
            switch (SPrefUtils.loadClaimType(this)) {
                case 2:
                    Intent intent = new Intent(this, MyPersonDetailActivity.class);
                    intent.putExtra("detail", responseBean.getPersonId());
                    startActivity(intent);
                    canGetData = true;
                    break;
                case 1:
                    break;
                default:
                    startActivity(new Intent(this, PersonIdentityActivity.class));
                    canGetData = true;
                    break;
            }
        });
        // VIP details are passed as a string array in the order name, remaining time, end time,
        // start time.
        responseBean.setVipClick(() -> VipCenterActivity.toMe(this, new String[]{responseBean.getVipName(), responseBean.getVipHasTime() + "", responseBean.getVipEndTime(), responseBean.getVipStartTime()}));
        responseBean.setPublishClick(() -> toOtherPage(DynamicsHistoryActivity.class));
        responseBean.setCommentClick(() -> toOtherPage(MineCommentActivity.class));
        responseBean.setZanClick(() -> toOtherPage(MineLikeActivity.class));
        responseBean.setForkClick(() -> toOtherPage(MineFollowActivity.class));
        // The helper's data and the adapter's stored item at position 0 are both replaced, then
        // only the header row is redrawn.
        top.setData(responseBean);
        adapter.getAllData().set(0, responseBean);
        adapter.notifyItemChanged(0);

        // getFansCount must hold a decimal integer string; parseInt throws NumberFormatException
        // otherwise.
        fansCount = Integer.parseInt(responseBean.getFansCount());
        updateFansCount();
    }

    @Override
    public void updateMessageCount(int count) {
        // Index 4 of the first section is the message notification tile; position 2 is that
        // section's row.
        bottomBeanList.get(0).getDataList().get(4).setMessageCount(count);
        adapter.notifyItemChanged(2);
    }

    @Override
    public void updateTeamWorkCount(int teamWorkCount) {
        this.teamWorkCount = teamWorkCount;
        // Index 0 of the first section is the team collaboration tile.
        bottomBeanList.get(0).getDataList().get(0).setMessageCount(teamWorkCount);
        adapter.notifyItemChanged(2);
    }

    @Override
    public void updateAccountManagerView(AccountManagerResponseBean responseBean) {
        // A null response leaves any earlier phone unchanged.
        if (responseBean == null) {
            return;
        }
        phone = responseBean.getPhone();
    }

    /**
     * Compares the current fans count with the count saved in preferences. A negative saved value
     * is treated as no baseline yet: the current count is saved and no badge is set. If the saved
     * value is lower, the difference is shown as a number, for example saved 10 and current 13
     * gives a badge of 3. Otherwise the badge is cleared.
     */
    private void updateFansCount() {
        if (SPrefUtils.getFansCount(this) < 0) {
            SPrefUtils.saveFansCount(this, fansCount);
        } else if (SPrefUtils.getFansCount(this) < fansCount) {
            bottomBeanList.get(0).getDataList().get(9).setMessageCount(fansCount - SPrefUtils.getFansCount(this));
            bottomBeanList.get(0).getDataList().get(9).setRedPoint(false);
            adapter.notifyItemChanged(2);
        } else {
            bottomBeanList.get(0).getDataList().get(9).setMessageCount(0);
            // With count 0 the dot stays hidden as well, so this branch shows nothing.
            bottomBeanList.get(0).getDataList().get(9).setRedPoint(true);
            adapter.notifyItemChanged(2);
        }
    }

    private void initBottom() {
        BottomBean bottomBean1 = new BottomBean();
        bottomBean1.setTitle("专业服务");
        List<BottomBean.ListBean> list = new ArrayList<>();
        // Every tile starts with -1, which the badge rules treat as no badge. The list order here
        // fixes the indexes the update methods use.
        list.add(new BottomBean.ListBean("团队协作", R.drawable.my_page_team_work, -1, () -> {
            TeamWorkActivity.toMe(this);
            // Marks team messages read through the presenter and clears the badge locally at once,
            // without waiting for a reload.
            presenter.readTeamMessage();
            bottomBeanList.get(0).getDataList().get(0).setMessageCount(0);
            adapter.notifyItemChanged(2);
        }));
        list.add(new BottomBean.ListBean("委托联系", R.drawable.my_page_weituo, -1, () -> toOtherPage(CardContactActivity.class)));
        list.add(new BottomBean.ListBean("情报追踪", R.drawable.my_page_zhuizong, -1, () -> toOtherPage(TrackListActivity.class)));
        list.add(new BottomBean.ListBean("工作台", R.drawable.my_page_work, -1, () -> {
            AppDotUtil.getInstance().insertData("300039");
            toOtherPage(MoreActivity.class);
        }));
        list.add(new BottomBean.ListBean("消息通知", R.drawable.my_page_message, -1, () -> toOtherPage(MessageActivity.class)));
        list.add(new BottomBean.ListBean("我的导出", R.drawable.my_page_export, -1, () -> toOtherPage(MineOrderActivity.class)));
        list.add(new BottomBean.ListBean("行业偏好", R.drawable.my_page_industry, -1, () -> {
            AppDotUtil.getInstance().insertData("300038");
            Intent i = new Intent(MyPageActivity.this, AddRaceActivity.class);
            i.putExtra("mine_race_form", "mine_race_form_mine");
            startActivity(i);
        }));
        list.add(new BottomBean.ListBean("邮件日报", R.drawable.my_page_email, -1, () -> {
            DailyMailActivity.toMe(this);
        }));
        list.add(new BottomBean.ListBean("我的收藏", R.drawable.my_page_colloction, -1, () -> toOtherPage(MineCollectionActivity.class)));
        // Index 9 of the first section; its badge is the fans count increase.
        list.add(new BottomBean.ListBean("我的粉丝", R.drawable.my_page_fans, -1, () -> {
            toOtherPage(MineFansActivity.class);
            // Opening the fans page accepts the new count as the baseline, so updateFansCount then
            // takes its last branch and clears the badge.
            if (bottomBeanList.get(0).getDataList().get(9).getMessageCount() > 0) {
                SPrefUtils.saveFansCount(this, fansCount);
                updateFansCount();
            }
        }));
        list.add(new BottomBean.ListBean("我的专辑", R.drawable.my_page_album, -1, () -> toOtherPage(MineAlbumActivity.class)));
        list.add(new BottomBean.ListBean("我的笔记", R.drawable.my_page_node, -1, () -> toOtherPage(NoteListActivity.class)));
        bottomBean1.setDataList(list);

        BottomBean bottomBean2 = new BottomBean();
        bottomBean2.setTitle("更多功能");
        List<BottomBean.ListBean> list2 = new ArrayList<>();
        list2.add(new BottomBean.ListBean("关于我们", R.drawable.my_page_about_us, -1, () -> toOtherPage(AboutQmpActivity.class)));
        list2.add(new BottomBean.ListBean("我的反馈", R.drawable.my_page_feedback, -1, () -> toOtherPage(MineFeedActivity.class)));
        list2.add(new BottomBean.ListBean("分享App", R.drawable.my_page_share, -1, () -> toShareApp()));
        list2.add(new BottomBean.ListBean("给个好评", R.drawable.my_page_good, -1, () -> praiseMe()));
        bottomBean2.setDataList(list2);

        bottomBeanList.add(bottomBean1);
        bottomBeanList.add(bottomBean2);
        // Both sections go to the helper together; the section rows are redrawn through adapter
        // positions 2 and 3.
        bottom.setData(bottomBeanList);
    }

    @Override
    public void setPresenter(MyPageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void toOtherPage(Class activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Shares the app itself through the same share dialog; the copy choice does nothing here.
     */
    public void toShareApp() {
        ShareView.getInstance().locationView(recycler_data.getRootView()).inActivity(this).setShareListener(new ShareView.ShareListener() {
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

            @Override
            public void onCopyListener() {

            }
        }).show();
    }


    @Override
    public void loadMore() {

    }

    @Override
    public void refreshData() {

    }

    /**
     * Sends the app share link from preferences to WeChat, with the launcher icon compressed
     * through BitmapUtils as the thumbnail. shareClass 0, 1 or 2 comes from the dialog choice.
     */
    private void share(int shareClass) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = getResources().getString(R.string.app_share_title);
        msg.description = getResources().getString(R.string.app_share_desc);
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        byte[] thumbBmp = BitmapUtils.getBitmapUtils().compressBitmapToData(thumb, 32f);
        msg.thumbData = thumbBmp;
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = SPrefUtils.getAppShareUrl(this);
        msg.mediaObject = wxWebpageObject;
        WeChatUtils.getWechatUtils().shareToWechat(this, msg, shareClass);
    }

    private void praiseMe() {
        // The market intent opens this package's detail page; when no app can handle it,
        // startActivity throws and the toast is shown instead.
        try {
            //跳转应用市场，直接进入应用的详情界面
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            //没有应用市场时提示用户
            Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Only claim type 2 may share its card. Type 0 is sent to the identity page and marks the
     * header for reload; any other type returns without a message.
     */
    void share() {
        switch (SPrefUtils.loadClaimType(this)) {
            case 2:
                break;
            case 0:
                startActivity(new Intent(this, PersonIdentityActivity.class));
                canGetData = true;
                return;
            default:
                return;
        }
        // Each choice records msgMode before fetching, because realShare may run later from the
        // presenter callback and reads the mode then.
        ShareView.getInstance().locationView(smart_refresh).inActivity(this).showCopyView(true).setShareListener(new ShareView.ShareListener() {
            @Override
            public void onShareWeChatListener() {
                msgMode = 0;
                getShareUrl();
            }

            @Override
            public void onShareTimeLineListener() {
                msgMode = 1;
                getShareUrl();
            }

            @Override
            public void onShareFavoriteListener() {
                msgMode = 2;
                getShareUrl();
            }

            @Override
            public void onCopyListener() {
                msgMode = COPY_URL;
                getShareUrl();
            }
        }).show();
    }

    void getShareUrl() {
        // A detail bean with its list part is fetched once and reused for every later share.
        if (personDetailResponseBean != null && personDetailResponseBean.getList() != null) {
            realShare();
            return;
        }
        // personId is empty until updateTop has run, so an early share tap ends with a toast.
        if (TextUtils.isEmpty(personId)) {
            ToastManager.showShort("获取用户信息失败");
            return;
        }
        // The result returns through setShareUrl, which then calls realShare.
        presenter.getShareUrl(personId);
    }

    @Override
    public void setShareUrl(PersonDetailResponseBean responseBean) {
        // A null response is stored too, so the next share tries again with a new request.
        this.personDetailResponseBean = responseBean;
        if (responseBean != null) {
            realShare();
        } else {
            ToastManager.showShort("获取用户数据失败");
        }
    }

    void realShare() {
        // A non-null response with a null list part also ends here with a toast.
        if (personDetailResponseBean == null || personDetailResponseBean.getList() == null) {
            ToastManager.showShort("获取用户数据失败");
            return;
        }
        // Copy mode copies the user link and sends nothing to WeChat.
        if (msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(personDetailResponseBean.getList().getUserUrl(), getString(R.string.copy_url_tip));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        StringBuilder description = new StringBuilder();
        // The description is "company-position" only when a company is set; otherwise it stays
        // empty.
        if (!TextUtils.isEmpty(personDetailResponseBean.getList().getCompany())) {
            description.append(personDetailResponseBean.getList().getCompany() + "-");
            description.append(personDetailResponseBean.getList().getPosition());
        }
        // Example: company "A", position "B", name "C" gives description "A-B". Mode 1 sets the
        // title "A-B-C的名片" and mode 0 sets the title "C的名片" with description "A-B". Mode 2 sets
        // neither title nor description here.
        if (1 == msgMode) {
            msg.title = description + "-" + personDetailResponseBean.getList().getName() + "的名片";
        } else if (msgMode == 0) {
            msg.title = personDetailResponseBean.getList().getName() + "的名片";
            msg.description = description.toString();
        }
        // The header image is used when it has rendered as a BitmapDrawable. Otherwise the
        // launcher icon is the thumbnail.
        BitmapDrawable bitmapDrawable = iv_head_my_page.getDrawable() instanceof BitmapDrawable
                ? (BitmapDrawable) iv_head_my_page.getDrawable() : null;
        Bitmap originBitmap = bitmapDrawable != null && bitmapDrawable.getBitmap() != null
                ? bitmapDrawable.getBitmap()
                : BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Whichever bitmap is chosen goes through BitmapUtils with the 32f argument, the same call
        // the app share uses for its thumbnail.
        byte[] thumbBmp = BitmapUtils.getBitmapUtils().compressBitmapToData(originBitmap, 32f);
        msg.thumbData = thumbBmp;
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = personDetailResponseBean.getList().getUserUrl();
        msg.mediaObject = wxWebpageObject;
        // msgMode is passed on as the WeChat share scene, so values 0 to 2 must match what
        // WeChatUtils expects.
        WeChatUtils.getWechatUtils().shareToWechat(this, msg, msgMode);
    }
}
