/*
 * Shows one topic's header (cover, title, collapsible description, read and reply counts) and a
 * paged list of its discussions, filled from the server through a pull-to-refresh layout. onCreate
 * requires the topic as a serializable extra, binds views, wires listeners, reports a read, then
 * starts the first refresh. Refresh resets the page counter and loads page 1; load-more asks for
 * the next page; both results go through setData, which appends a row helper or, when nothing came
 * back and the list is empty, shows an empty-state row. Row actions return through the render's
 * listener: likes change the row at once and are reverted if the request fails, and opening
 * comments records the row position so the edited item returned in onActivityResult replaces it.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.ui.recyclerview.ItemDecorationFactory;
import com.brisatia.qmppro.common.components.view.ExpandTextView;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.main.topic.bean.TopicDiscussListBean;
import com.brisatia.qmppro.ui.main.topic.bean.TopicListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 话题的讨论列表
 */
public class TopicDiscussListActivity extends BaseAppCompatActivity {
    /**
     * Puts bean under PARAMS_NAME; if bean is null, onCreate finds no extra and throws.
     */
    public static void toMe(Context context, TopicListBean.ListBean bean) {
        Intent i = new Intent(context, TopicDiscussListActivity.class);
        i.putExtra(PARAMS_NAME, bean);
        context.startActivity(i);
    }

    @BindView(R.id.back_topic_discuss)
    AppCompatImageView back_topic_discuss;
    @BindView(R.id.share_topic_discuss)
    AppCompatImageView share_topic_discuss;
    @BindView(R.id.ll_top_topic_discuss)
    LinearLayout ll_top_topic_discuss;
    @BindView(R.id.toolbar_topic_discuss)
    Toolbar toolbar_topic_discuss;
    @BindView(R.id.iv_logo_topic_discuss)
    AppCompatImageView iv_logo_topic_discuss;
    @BindView(R.id.tv_title_topic_discuss)
    AppCompatTextView tv_title_topic_discuss;
    @BindView(R.id.tv_read_topic_discuss)
    AppCompatTextView tv_read_topic_discuss;
    @BindView(R.id.tv_desc_topic_discuss)
    ExpandTextView tv_desc_topic_discuss;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_data)
    RecyclerView recycler_data;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.ll_bottom_discuss)
    ConstraintLayout ll_bottom_discuss;
    @BindView(R.id.role_checked_text)
    TextView role_checked_text;

    /**
     * Key shared by toMe and onCreate for the topic extra.
     */
    public static final String PARAMS_NAME = "data";

    ImmersionBar immersionBar;
    /**
     * Set once in onCreate and then read by initView, getMoreData and read; every request uses its
     * id as topic_id.
     */
    TopicListBean.ListBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the topic the screen cannot build its header or requests, so it fails before any
        // layout is set.
        if (getIntent().getSerializableExtra(PARAMS_NAME) == null) {
            throw new AndroidRuntimeException("没有数据");
        }
        data = (TopicListBean.ListBean) getIntent().getSerializableExtra(PARAMS_NAME);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        setContentView(R.layout.activity_topic_discuss);
        // Must follow setContentView, since binding searches the window's view tree; initView then
        // relies on every bound field being non-null.
        ButterKnife.bind(this);
        initView();
        read();
        // Fires the refresh listener registered in initView, which calls getFirstData, so initView
        // must have run first.
        refresh_layout.autoRefresh();
    }

    private void initView() {
        role_checked_text.setText("实名");
        back_topic_discuss.setOnClickListener(view -> {
            finish();
        });
        share_topic_discuss.setOnClickListener(view -> {
        });

        // Removes the toolbar's default start and end insets so its custom content can reach both
        // edges.
        toolbar_topic_discuss.setContentInsetsAbsolute(0, 0);

        adapter = new CommonRecyclerViewAdapter();
        recycler_data.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the notifyItemChanged calls from likes and comment edits redraw
        // the row without a change animation.
        recycler_data.setItemAnimator(null);
        // Divider between rows: a 0.5dp line in the gray color resource.
        RecyclerView.ItemDecoration itemDecoration =
                ItemDecorationFactory.getVerticalLine(this,
                        getResources().getColor(R.color.gray_e6e6e6), DisplayUtil.dip2px(this, 0.5f));
        recycler_data.addItemDecoration(itemDecoration);
        recycler_data.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            getFirstData();
        });
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            getMoreData();
        });

        Glide.with(BaseApplication.getApplication()).load(data.getCover()).into(iv_logo_topic_discuss);
        tv_title_topic_discuss.setText(data.getTopic());
        tv_desc_topic_discuss.setTEXT_EXPAND("展开");
        tv_desc_topic_discuss.setMaxLines(6);
        // Posted to the view's queue, so the description is set after the current layout pass and
        // after the expand label and the six-line limit are in place.
        tv_desc_topic_discuss.post(() -> {
            tv_desc_topic_discuss.setCloseText(data.getDescription());
        });

        // Empty counts are shown as 0; a count that is not a whole number makes parseInt throw.
        // Example: read "12" and reply "" give "阅读12  讨论0".
        int readNum = TextUtils.isEmpty(data.getRead_count()) ? 0 : Integer.parseInt(data.getRead_count());
        int disNum = TextUtils.isEmpty(data.getReply_count()) ? 0 : Integer.parseInt(data.getReply_count());
        tv_read_topic_discuss.setText("阅读" + readNum + "  讨论" + disNum);

        ll_bottom_discuss.setOnClickListener(view -> {
            // Request code 99 is matched by the first branch of onActivityResult.
            PublishDiscussActivity.toMe(this, data.getId(), 99);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 with isPublish true triggers a reload; scrolling to the top first lets
        // page 1, where a new post would be, come into view.
        if (requestCode == 99 && resultCode == 100) {
            // 发布成功, 直接刷新
            if (data == null) return;
            boolean isPublish = data.getBooleanExtra("isPublish", false);
            if (isPublish) {
                recycler_data.scrollToPosition(0);
                refresh_layout.autoRefresh();
            }
        } else if (requestCode == 101 && resultCode == 99) {
            if (data == null) return;
            // -1 means no comment screen has been opened from this list, so there is no row to
            // replace.
            if (updatePosition == -1) return;
            String discussId = data.getStringExtra("discussId");
            if (discussId == null) return;
            TopicDiscussListBean.ListBean bean = GsonUtils.getGson().fromJson(discussId, TopicDiscussListBean.ListBean.class);
            if (bean == null) return;
            adapter.getAllData().set(updatePosition, bean);
            adapter.notifyItemChanged(updatePosition);
        }
    }

    /**
     * page holds the last page requested, and 0 means none yet; num is both the page size sent and
     * the threshold below which a page counts as the last one.
     */
    int page = 0;
    int num = 20;

    private void getFirstData() {
        page = 0;
        // Resetting to 0 makes the pre-increment in getMoreData send page 1, which onSuccess
        // treats as a refresh.
        getMoreData();
    }

    private void getMoreData() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("topic_id", data.getId());
        // Pre-increment: the counter advances before the request, so the callbacks see the page
        // just asked for.
        params.put("page", ++page);
        params.put("num", num);

        RequestManager.getInstance()
                .post("Community/topicCommentList", params, new ResponseManager.ResponseListener<TopicDiscussListBean>(toString()) {
                    @Override
                    public void onSuccess(TopicDiscussListBean bean) {
                        // Example: page 1 returning 15 items replaces the list and turns off
                        // further loading because 15 < 20; page 3 returning 20 items is appended
                        // and loading stays on.
                        if (page == 1) {
                            refresh_layout.finishRefresh(true);
                            setData(true, bean == null ? null : bean.getList());
                            if (bean == null || bean.getList() == null || bean.getList().size() < num) {
                                refresh_layout.finishRefreshWithNoMoreData();
                            }
                        } else {
                            refresh_layout.finishLoadMore(true);
                            setData(false, bean == null ? null : bean.getList());
                            if (bean == null || bean.getList() == null || bean.getList().size() < num) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Both indicators are stopped because a failure can come from either a
                        // refresh or a load-more; rolling page back makes the next attempt ask for
                        // the same page again.
                        refresh_layout.finishRefresh(true);
                        refresh_layout.finishLoadMore(true);
                        page--;
                        setData(false, null);
                    }
                });
    }

    CommonRecyclerViewAdapter adapter;

    /**
     * With null or empty data the current rows stay as they are, even on a refresh; a single
     * empty-state row of type 2 is added only when the adapter holds nothing. Otherwise needClear
     * decides whether the new page replaces or extends the list.
     */
    void setData(boolean needClear, List<TopicDiscussListBean.ListBean> data) {
        if (data == null || data.size() == 0) {
            if (adapter.getAllData().size() == 0) {
                adapter.addOneData(new EmptyDataHelper(2, new CommonHolderHelper.OnRenderListener() {
                    @Override
                    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, Object position) {
                        TextView txt = (TextView) holder.getView(R.id.no_result_txt);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append("暂无内容，");
                        // Tapping the link performs the bottom bar's click, opening the publish
                        // screen exactly as the bar does; the LinkMovementMethod set below is what
                        // lets the span receive taps.
                        builder.append("我来说几句", new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                ll_bottom_discuss.performClick();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Drawn bold, without an underline, in the normal text color
                                // rather than the default link style.
                                ds.setUnderlineText(false);
                                ds.setFakeBoldText(true);
                                ds.setColor(ContextCompat.getColor(TopicDiscussListActivity.this, R.color.text_color));
                            }
                        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txt.setText(builder);
                        txt.setMovementMethod(new LinkMovementMethod());
                    }
                }));
            }
            return;
        }
        if (needClear) {
            adapter.clear();
        }
        // Each page adds its own type-1 helper sharing one render; positions passed back by the
        // render index into adapter.getAllData across all pages.
        CommonHolderHelper topicHelper = new CommonHolderHelper(1, R.layout.adapter_topic_discuss, data, render);
        adapter.addListData(topicHelper);
    }

    /**
     * Reports one read per screen creation; no listener is given, so the response is ignored.
     */
    void read() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("topic_id", data.getId());
        RequestManager.getInstance().post("Community/addTopicReadNum", params, null);
    }

    /**
     * Created with the activity; the listener routes each row action back to methods of this
     * screen.
     */
    TopicDiscussListRender render = new TopicDiscussListRender().setListener(new TopicDiscussListRender.OperationListener() {
        @Override
        public void forward(String content) {
            TopicDiscussListActivity.this.forward(content);
        }

        @Override
        public void zan(int position, String token, String status) {
            TopicDiscussListActivity.this.zan(position, token, status);
        }

        @Override
        public void comment(int position) {
            updatePosition = position;
            // Stores the row position before leaving so the result for request 101 can find the
            // row, then passes the row's current data as JSON.
            DiscussCommentActivity.toMe(TopicDiscussListActivity.this, GsonUtils.getGson().toJson(adapter.getAllData().get(position)), 101

            );
        }
    });

    void forward(String content) {

    }

    int updatePosition = -1;

    /**
     * Updates the row before the request. Example: like_count "5" with status "1" becomes status
     * "1" and count "6"; any other status lowers the count by one. status must be numeric, since
     * Integer.valueOf parses it for the request.
     */
    void zan(int position, String token, String status) {
        TopicDiscussListBean.ListBean bean = (TopicDiscussListBean.ListBean) adapter.getAllData().get(position);
        bean.setLike_status(status);
        int cnt = TextUtils.isEmpty(bean.getLike_count()) ? 0 : Integer.parseInt(bean.getLike_count());
        bean.setLike_count(status.equals("1") ? (cnt + 1) + "" : (cnt - 1) + "");
        adapter.notifyItemChanged(position);

        ActivityLikeRequestBean bean1 = new ActivityLikeRequestBean();
        bean1.setLike(Integer.valueOf(status));
        bean1.setTicket(token);
        RequestManager.getInstance().post("activity/activityLike", bean1, new ResponseManager.ResponseListener(toString()) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailed(String msg) {
                // Reverts the earlier change. Example: status "1" after 5→6 sets status "0" and
                // count back to 5; the row is read again at position at the time the failure
                // arrives.
                TopicDiscussListBean.ListBean bean = (TopicDiscussListBean.ListBean) adapter.getAllData().get(position);
                bean.setLike_status(status.equals("1") ? "0" : "1");
                int cnt = TextUtils.isEmpty(bean.getLike_count()) ? 0 : Integer.parseInt(bean.getLike_count());
                bean.setLike_count(status.equals("1") ? (cnt - 1) + "" : (cnt + 1) + "");
                adapter.notifyItemChanged(position);
            }
        });
    }
}
