/*
 * Shows one topic discussion with its paged comment list, lets the user like it and comment on it
 * under a chosen identity, like or delete single comments, and hands the updated discussion back
 * on exit. The discussion arrives as JSON in the intent and is parsed into data, which every view
 * and request then reads or writes; pressBack serializes it back as the activity result.
 * getFirstData resets paging and rebuilds the comment renderer, getMoreData fetches the next page,
 * and setData rebuilds or appends adapter rows. The comment dialog is built on first use and then
 * reused, so the draft text and identity choice carry over between openings.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.request.ActivityCommentListRequestBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.CommentLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.DeleteDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SoftKeyBoardListener;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.main.topic.bean.DiscussCommentListBean;
import com.brisatia.qmppro.ui.main.topic.bean.TopicDiscussListBean;
import com.brisatia.qmppro.ui.share.DynamicsShareActivity;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

public class DiscussCommentActivity extends BaseAppCompatActivity {
    /**
     * Intent extra key used both for the incoming discussion JSON and, in pressBack, for the
     * updated JSON returned to the caller.
     */
    public static final String PARAMS_NAME = "discussId";
    @BindView(R.id.include_header_back)
    ImageView include_header_back;

    @BindView(R.id.include_header_title)
    CustomTextView include_header_title;

    @BindView(R.id.include_header_last_image)
    ImageView include_header_last_image;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.recycler_discuss_comment)
    RecyclerView recycler_discuss_comment;

    @BindView(R.id.comment_default_comment)
    ConstraintLayout commentCl;
    @BindView(R.id.comment_default_forward)
    ConstraintLayout forwardCl;
    @BindView(R.id.comment_default_share)
    ConstraintLayout shareView;
    @BindView(R.id.comment_default_awesome_img)
    ImageView awesomeImageView;
    @BindView(R.id.comment_default_comment_text)
    TextView commentTv;
    @BindView(R.id.comment_default_awesome_text)
    TextView awesomeTv;
    @BindView(R.id.comment_default_bottom_text)
    TextView bottomHintView;
    @BindView(R.id.comment_default_bottom)
    LinearLayout defaultBottomLl;


    /**
     * Row types used here: 1 is the discussion itself, 2 the comment count header, 3 the comment
     * items and 4 the empty-state row. setData relies on the first two rows coming first.
     */
    CommonRecyclerViewAdapter adapter;

    /**
     * The discussion being shown. It is parsed in onCreate and then changed in place by likes and
     * refreshes, so the result returned in pressBack carries those changes.
     */
    TopicDiscussListBean.ListBean data;
    private MaterialDialog commentAddView, delDialog;
    private EditText editView;

    /**
     * Result code set by pressBack. Callers must compare against this value, not RESULT_OK.
     */
    public static final int RESULT_CODE_OK = 99;
    private LinearLayout anonymousView;
    LinearLayout anonymousToastView, anonymousToastName, anonymousToastRole;
    private TextView anonymousText;
    TextView anonymousToastNameText, anonymousToastRoleText;
    private ImageView anonymousArrow;

    LinearLayout anonymousToastCompany;
    TextView anonymousToastCompanyText;

    /**
     * page is the last page requested, and getMoreData pre-increments it, so after getFirstData
     * sets it to 0 the first request asks for page 1. num is the page size and also the limit: a
     * page shorter than num ends paging.
     */
    int page = 0, num = 20;
    /**
     * Identity for new comments: 0 posts under the real name, and 1 and 2 are the two anonymous
     * options as labelled by setAnonymousData. The value is kept across dialog openings and read
     * by addComment.
     */
    int anonymous = 0;

    /**
     * Starts this screen for a result. dataString must be a TopicDiscussListBean.ListBean
     * serialized as JSON, because onCreate parses it and uses it without checks.
     */
    public static void toMe(Activity activity, String dataString,
                            int requestCode) {
        Intent intent = new Intent(activity, DiscussCommentActivity.class);
        intent.putExtra(PARAMS_NAME, dataString);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This parse runs before initView, because initView and initTopData read data right away.
        data = GsonUtils.getGson().fromJson(getIntent().getStringExtra(PARAMS_NAME), TopicDiscussListBean.ListBean.class);

        setContentView(R.layout.activity_discuss_comment);
        setImmerseLayout();

        ButterKnife.bind(this);

        initView();

        AppEventBus.showProgress();
        // The first page request ends the progress shown just above. Both its success and failure
        // paths hide it.
        getFirstData();

    }

    private void initView() {
        include_header_back.setOnClickListener(v -> pressBack());
        include_header_title.setText("评论详情");

        bottomHintView.setText("写评论…");

        // Pull-to-refresh restarts from page one, and load-more appends the next page.
        smart_refresh_layout
                .setOnRefreshListener(refreshLayout -> getFirstData());
        smart_refresh_layout
                .setOnLoadMoreListener(refreshLayout -> getMoreData());

        adapter = new CommonRecyclerViewAdapter();
        recycler_discuss_comment.setLayoutManager(new LinearLayoutManager(this));
        recycler_discuss_comment.setItemAnimator(null);//防止动画干扰
        recycler_discuss_comment.setAdapter(adapter);

        // The discussion row is added before any data arrives, so it shows while the first page
        // loads. setData clears the list and adds it again on every refresh.
        initTopData();

        forwardCl.setVisibility(View.GONE);

        // A missing count reads as "0", which hides the counter instead of showing an empty label.
        String commentString = TextUtils.isEmpty(data.getComment_num()) ? "0" : data.getComment_num();
        commentTv.setText(commentString);
        commentTv.setVisibility(TextUtils.equals(commentString, "0") ? View.GONE : View.VISIBLE);

        initZan();

        // Both the hint bar and the comment button pass the hint text, which holds either the
        // placeholder or an unsent draft, so opening the dialog brings the draft back. Scrolling
        // to position 0 keeps the discussion in view above the dialog.
        bottomHintView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                recycler_discuss_comment.scrollToPosition(0);
                editCommentView(bottomHintView.getText().toString());
            }
        });

        commentCl.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                recycler_discuss_comment.scrollToPosition(0);
                editCommentView(bottomHintView.getText().toString());
            }
        });

    }

    /**
     * Redraws the like icon and count from data. zan calls it after every optimistic change and
     * after every rollback, so it must only refresh views.
     */
    private void initZan() {

        String likeStatusString = TextUtils.isEmpty(data.getLike_status()) ? "0" : data.getLike_status();
        String likeCount = TextUtils.isEmpty(data.getLike_count()) ? "0" : data.getLike_count();

        awesomeImageView.setImageResource(likeStatusString.equals("0") ? R.drawable.comment_awesome : R.drawable.flash_item_liked);
        awesomeTv.setText(likeCount);
        awesomeTv.setVisibility(TextUtils.equals(likeCount, "0") ? View.GONE : View.VISIBLE);

    }

    /**
     * Renderer of the top row. onForwardClick reads the author name from it and falls back to an
     * empty title when it is null.
     */
    TopicDiscussListRender listener;

    @OnClick(R.id.comment_default_awesome)
    void onLikeClick() {
        // Toggles the like: a missing or "0" status sends "1", and any other status sends "0".
        zan(data.getTicket(), TextUtils.isEmpty(data.getLike_status()) || data.getLike_status().equals("0")? "1" : "0");
    }

    @OnClick(R.id.comment_default_forward)
    void onForwardClick() {
        DynamicsShareBean bean = new DynamicsShareBean();
        bean.setContent(data.getContent());
        bean.setTitle(listener == null ? "" : listener.getUserName());
        bean.setTime(data.getCreate_time());
        // Images are attached only when the list is non-empty; otherwise the share bean keeps its
        // own default.
        if (data.getImage_list() != null && data.getImage_list().size() > 0) {
            bean.setImageBeans(data.getImage_list());
        }
        bean.setLinkImage(data.getIcon());
        bean.setLinkTitle(data.getContent());

        Intent intent = new Intent(DiscussCommentActivity.this, DynamicsShareActivity.class);
        intent.putExtra("dynamics_share_bean", bean);
        startActivity(intent);
    }

    /**
     * Builds the dialog if needed and shows it, then requests focus and the keyboard so the user
     * can type at once.
     */
    public void editCommentView(String text) {
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
        }
        // Only a real draft is copied in. The placeholder must never become editable text, or it
        // could be sent as a comment.
        if (!TextUtils.equals(text, "写评论…")) {
            editView.setText(text);
            editView.setSelection(text.length());
        }
        editView.requestFocus();
        SupportHelper.showSoftInput(editView);
    }

    private void initCommentView() {
        // The block below runs only once. Later calls reuse the dialog, its listeners and the
        // keyboard listener, which is how the draft and the identity choice survive between
        // openings.
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(this)
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .build();
            Window window = commentAddView.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Docks the dialog full width at the bottom of the screen. These attributes take
            // effect at window.setAttributes further down.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            commentAddView.setOnShowListener(dialog -> {
                // The keyboard is raised only while the identity chooser is closed, so the
                // keyboard does not cover the chooser.
                if (anonymousToastView.getVisibility() == View.GONE) {
                    if (editView.isFocusable()) {
                        showInput(editView);
                    }
                }
            });
            SoftKeyBoardListener.setListener(this,
                    new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                        @Override
                        public void keyBoardShow(int height) {
                        }

                        @Override
                        public void keyBoardHide(int height) {
                            // Hiding the keyboard also closes the dialog, which fires the dismiss
                            // listener and saves the draft.
                            if (commentAddView.isShowing()) {
                                commentAddView.dismiss();
                            }
                        }
                    });
            // On dismiss, unsent text goes back to the hint bar as a draft, or the placeholder
            // returns when the box is empty. The listener also closes the chooser for the next
            // opening and makes sure the keyboard is down.
            commentAddView.setOnDismissListener(dialog -> {
                if (TextUtils.isEmpty(editView.getText())) {
                    bottomHintView.setText("写评论…");
                } else {
                    bottomHintView.setText(editView.getText());
                }
                anonymousToastView.setVisibility(View.GONE);
                updateIm();
            });
            window.setAttributes(lp);
            View view = commentAddView.getCustomView();
            editView = view.findViewById(R.id.comment_text);
            // setSingleLine can replace the height limit from the layout with a line limit, so the
            // value read here is applied again afterwards.
            int maxHeight = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(maxHeight);
            editView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Empty input is consumed (the listener returns true) without sending, so
                    // Enter on a blank box neither posts nor adds a new line.
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        addComment(editView.getText().toString());
                    }
                    return true;
                } else {
                    return false;
                }
            });
            anonymousView = view.findViewById(R.id.role_checked);
            anonymousText = view.findViewById(R.id.role_checked_text);
            anonymousArrow = view.findViewById(R.id.role_checked_arrow);
            anonymousToastView = view.findViewById(R.id.anonymous_toast_view);
            anonymousToastName = view.findViewById(R.id.anonymous_toast_name);
            anonymousToastNameText = view.findViewById(R.id.anonymous_toast_name_text);
            anonymousToastCompany = view.findViewById(R.id.anonymous_toast_company);
            anonymousToastCompanyText = view.findViewById(R.id.anonymous_toast_company_text);
            anonymousToastRole = view.findViewById(R.id.anonymous_toast_role);
            anonymousToastRoleText = view.findViewById(R.id.anonymous_toast_role_text);

            anonymousView.setOnClickListener(v -> updateAnonymousView());
            // The labels are built once from the stored profile values. They do not refresh while
            // the dialog object lives.
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(DiscussCommentActivity.this) + " " + SPrefUtils.loadUserCompany(DiscussCommentActivity.this));
            // Each option sets the label and the anonymous field, then calls updateAnonymousView,
            // which closes the chooser because it is open when an option is tapped.
            anonymousToastName.setOnClickListener(v -> {
                setAnonymousData(0);
                anonymous = 0;
                updateAnonymousView();
            });
            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(DiscussCommentActivity.this) + "员工");
            anonymousToastCompany.setOnClickListener(v -> {
                setAnonymousData(2);
                anonymous = 2;
                updateAnonymousView();
            });
            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(DiscussCommentActivity.this));
            anonymousToastRole.setOnClickListener(v -> {
                setAnonymousData(1);
                anonymous = 1;
                updateAnonymousView();
            });
            // Shows the current choice when the dialog is first built. That choice is 0 unless the
            // user changed it earlier.
            setAnonymousData(anonymous);
        }
    }

    /**
     * If the keyboard is still up, it is closed directly, so no key event can reach the activity.
     */
    private void updateIm() {
        if (showIm()) {
            hideInput(getWindow().getDecorView());
        }
    }

    /**
     * Judges whether the keyboard is up from the height missing from the visible frame. With the
     * keyboard up, root 2000, frame top 60 and frame bottom 1100 give 840, which is over 100, so
     * it returns true. With the keyboard down, a frame bottom of 2000 gives -60, so it returns
     * false.
     */
    private boolean showIm() {
        Rect r = new Rect();
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        //获取屏幕的高度
        int screenHeight = getWindow().getDecorView().getRootView().getHeight();

        //计算键盘高度
        int keypadHeight = screenHeight - r.bottom - r.top;
        return keypadHeight > 100;
    }

    /**
     * Toggles the chooser and flips its arrow. Closing the chooser while the keyboard is down
     * dismisses the whole dialog as well.
     */
    private void updateAnonymousView() {
        if (anonymousToastView.getVisibility() == View.VISIBLE) {
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
            if (!showIm()) {
                dismissCommentView();
            }
        } else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }

    /**
     * Needs initCommentView to have run first, since commentAddView stays null until the dialog is
     * first opened.
     */
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    /**
     * Any value other than 1 or 2, including 0, shows the real-name label.
     */
    private void setAnonymousData(int i) {
        if (i == 1) {
            anonymousText.setText("花名");
        } else if (i == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    /**
     * Rebuilds commentList before fetching, so refreshed rows get a new renderer. It serves the
     * initial load, pull-to-refresh, and the reloads after posting or deleting a comment.
     */
    private void getFirstData() {
        page = 0;
        initListRender();
        getMoreData();
    }

    private void getMoreData() {
        ActivityCommentListRequestBean bean = new ActivityCommentListRequestBean();
        bean.setTicket(data.getTicket());
        bean.setNum(num);
        // The pre-increment puts the new page number in the request, and onSuccess uses page == 1
        // to tell a refresh from a load-more.
        bean.setPage(++page);
        RequestManager.getInstance().post("activity/activityCommentList", bean,
                new ResponseManager.ResponseListener<DiscussCommentListBean>(toString()) {
                    @Override
                    public void onSuccess(DiscussCommentListBean json) {
                        // First page: this ends the progress shown in onCreate, replaces all rows
                        // through setData(true, ...) and passes count for the header. A null
                        // response or a missing count gives 0.
                        if (page == 1) {
                            AppEventBus.hideProgress();
                            smart_refresh_layout.finishRefresh(true);
                            setData(true, json == null ? null : json.getList(), json == null || TextUtils.isEmpty(json.getCount()) ? 0 : Integer.parseInt(json.getCount()));
                            // A short or empty page means there is nothing more. For example, 7
                            // items with num at 20 stops load-more.
                            if (json == null || json.getList() == null || json.getList().size() < num) {
                                smart_refresh_layout
                                        .finishRefreshWithNoMoreData();
                            }
                        } else {
                            smart_refresh_layout.finishLoadMore(true);
                            setData(false, json == null ? null : json.getList(), json == null || TextUtils.isEmpty(json.getCount()) ? 0 : Integer.parseInt(json.getCount()));
                            if (json == null || json.getList() == null || json.getList().size() < num) {
                                smart_refresh_layout
                                        .finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // Both the refresh and load-more indicators are ended, since either one
                        // could be running. setData with no list adds the empty row only when
                        // nothing but the top and count rows is shown.
                        AppEventBus.hideProgress();
                        smart_refresh_layout.finishRefresh(true);
                        smart_refresh_layout.finishLoadMore(true);
                        page--; // 请求失败则回退到请求前的page
                        setData(false, null, 0);
                    }
                });
    }

    /**
     * Adds the discussion as a type-1 row drawn by TopicDiscussListRender with its operation
     * controls hidden, and replaces listener each time it runs.
     */
    void initTopData() {
        listener = new TopicDiscussListRender();
        listener.setShowOperation(false);
        adapter.addOneData(
                new CommonHolderHelper(1, R.layout.adapter_topic_discuss, data, listener));
    }

    CommonHolderHelper.OnRenderListener commentList;

    /**
     * Binds one comment row. The lambdas capture that row's bean and holder, so taps act on the
     * item that was rendered.
     */
    void initListRender() {
        commentList = new CommonHolderHelper.OnRenderListener<DiscussCommentListBean.ListBean>() {

            @Override
            public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, DiscussCommentListBean.ListBean data) {
                ImageView commentImageView = holder.itemView.findViewById(R.id.comment_img);
                GlideUtils.getGlideUtils().circleTransformation(data.getIcon(), commentImageView);
                // Tapping the avatar opens the author's profile only for comments that are not
                // anonymous.
                commentImageView.setOnClickListener(v -> {
                    if (!data.getAnonymous().equals("0")) {//是匿名
                        return;
                    }
                    Intent intent = new Intent(DiscussCommentActivity.this, PersonDetailActivity.class);
                    intent.putExtra("intent_detail_person_ticket", data.getTicket());
                    startActivity(intent);
                });

                TextView nameTv = holder.getView(R.id.comment_name);
                // Name shown: the nickname when not anonymous, the stored flower name when the
                // degree is "1", and for any other degree the company name, or the fallback text
                // when the company is unknown.
                if (data.getAnonymous().equals("0")) {
                    nameTv.setText(data.getNickname());
                } else {
                    if (data.getAnonymous_degree().equals("1")) {
                        nameTv.setText(data.getOld_flower_name());
                    } else {
                        nameTv.setText(data.getCompany_info() == null || TextUtils.isEmpty(data.getCompany_info().getCompany()) ? "未知" : data.getCompany_info().getCompany());
                    }
                }
                TextView commentTextView = holder.getView(R.id.comment_desc);
                TextView likeNumView = holder.getView(R.id.comment_like_text);
                TextView timeTextView = holder.getView(R.id.comment_text);
                ImageView likeImageView = holder.getView(R.id.comment_like);

                String commentText = TextUtils.isEmpty(data.getComment()) ? "" : data.getComment();
                commentTextView.setText(commentText);

                // Counts of 1000 or more are shown in thousands, truncated: 1500 becomes "1K" and
                // 999 stays "999". An empty count shows "0", which hides the label.
                String likeNum;
                if (TextUtils.isEmpty(data.getLike_num())) {
                    likeNum = "0";
                } else if (Integer.parseInt(data.getLike_num()) < 1000) {
                    likeNum = data.getLike_num();
                } else {
                    likeNum = (Integer.parseInt(data.getLike_num()) / 1000) + "K";
                }
                likeNumView.setText(likeNum);
                likeNumView.setVisibility(likeNum.equals("0") ? View.GONE : View.VISIBLE);

                timeTextView.setText(DateUtils
                        .formatHomeHourOrYesterdayOrDate(data.getCreate_time()));

                likeImageView.setImageResource(data.getLike_status().equals("1") ? R.drawable.flash_item_liked : R.drawable.flash_item_like);
                // Comment likes are not optimistic, unlike the discussion like. Status and count
                // change only after the server accepts, and then the row is redrawn. A failure
                // leaves the row as it was.
                likeImageView.setOnClickListener(v -> {
                    CommentLikeRequestBean bean = new CommentLikeRequestBean();
                    bean.setLike(data.getLike_status().equals("0") ? 1 : 0);
                    bean.setCommentId(data.getId());
                    RequestManager.getInstance().post("Comment/commentLike", bean,
                            new ResponseManager.ResponseListener(DiscussCommentActivity.this.toString()) {
                                @Override
                                public void onSuccess(Object json) {
                                    data.setLike_status(bean.getLike() + "");
                                    int likeNum;
                                    if (TextUtils.isEmpty(data.getLike_num())) {
                                        likeNum = 0;
                                    } else {
                                        likeNum = Integer.parseInt(data.getLike_num());
                                    }
                                    data.setLike_num((bean.getLike() == 1 ? likeNum + 1 : likeNum - 1) + "");
                                    // The position is read when the response arrives, so the
                                    // matching row is refreshed even if rows moved in the
                                    // meantime.
                                    adapter.notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                public void onFailed(String message) {

                                }
                            });
                });

                // Long-press delete is offered only when is_own is "1".
                if (!TextUtils.isEmpty(data.getIs_own()) && data.getIs_own().equals("1")) {
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            delDialog(holder.getAdapterPosition(), data.getId());
                            return true;
                        }
                    });
                } else {
                    // 复用的item不能保留删除他人评论的长按
                    holder.itemView.setOnLongClickListener(null);
                }

            }
        };
    }

    /**
     * With isRefresh, the rows are cleared and rebuilt as the top row, then the count header, then
     * the comments. data's comment_num is set to count, so the caller gets the new figure.
     */
    void setData(boolean isRefresh, List<DiscussCommentListBean.ListBean> rec, int count) {
        if (isRefresh) {
            adapter.clear();
            initTopData();
            data.setComment_num(count + "");
            adapter.addOneData(new CommonHolderHelper(2, R.layout.discuss_comment_count, count, new CommonHolderHelper.OnRenderListener<Integer>() {
                @Override
                public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, Integer data) {
                    AppCompatTextView textView = holder.getView(R.id.tv_count);
                    textView.setText("评论(" + data + ")");
                }
            }));
        }

        // On an empty page the empty row is added only when exactly the top and count rows exist.
        // A later empty page or failure therefore never adds a second one or places it under
        // existing comments.
        if (rec == null || rec.size() == 0) {
            if (adapter.getAllData().size() == 2) {//top + count
                adapter.addOneData(new EmptyDataHelper(4));
            }
            return;
        }

        // Each bean becomes a type-3 row drawn by commentList.
        adapter.addListData(
                new CommonHolderHelper(3, R.layout.dynamics_comment_list_item, rec, commentList));

    }

    /**
     * position is only passed on to delete, and a successful delete reloads the whole list.
     */
    public void delDialog(int position, String id) {
        delDialog = new MaterialDialog.Builder(this).content("确定删除这条评论？")
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                .positiveText("确定")
                .positiveColor(
                        ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> delete(position, id)).build();
        delDialog.show();
    }

    /**
     * On success the list reloads from page one instead of removing one row, so the header count
     * and paging start over together. A response without "1" shows a failure toast.
     */
    void delete(int position, String id) {
        DeleteDynamicsCommentRequestBean bean = new DeleteDynamicsCommentRequestBean();
        bean.setCommentId(id);

        RequestManager.getInstance().post("activity/activityCommentDel", bean,
                new ResponseManager.ResponseListener<String>(toString()) {
                    @Override
                    public void onSuccess(String json) {
                        AppEventBus.hideProgress();
                        if (json.contains("1")) {//成功
                            getFirstData();
                        } else {
                            ToastManager.showShort("删除失败，请重试");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    private void addComment(String commentString) {
        // The text is cleared before the dismiss, so the dismiss listener puts the placeholder
        // back instead of saving the sent text as a draft; a failed post puts it back.
        if (editView != null) {
            editView.setText("");
            editView.clearFocus();
            commentAddView.dismiss();
            SupportHelper.hideSoftInput(editView);
        }
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("relate_id", data.getTicket());
        params.put("comment", commentString);
        // The server gets a yes/no anonymous flag, and the degree (1 or 2) is sent only for
        // anonymous comments.
        params.put("anonymous", anonymous == 0 ? 0 : 1);
        if (anonymous != 0) {
            params.put("anonymous_degree", anonymous);
        }
        RequestManager.getInstance().post("Activity/activityComment", params,
                new ResponseManager.ResponseListener<JustSuccessMessageResponseBean>(toString()) {
                    @Override
                    public void onSuccess(JustSuccessMessageResponseBean json) {
                        // Reloading from page one shows the new comment and the updated count.
                        getFirstData();

                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure the sent text goes back to the hint bar, so the next opening
                        // restores it as a draft.
                        bottomHintView.setText(commentString);
                    }
                });
    }

    /**
     * Optimistic like: status and count change and are shown before the request, and onFailed
     * reverses both. For example, count "5" with status "1" shows 6, and a failure sets status
     * back to "0" and the count back to 5.
     */
    void zan(String id, String status) {
        data.setLike_status(status);
        int likeCount = TextUtils.isEmpty(data.getLike_count()) ? 0 : Integer.parseInt(data.getLike_count());
        data.setLike_count(status.equals("1") ? (likeCount + 1 + "") : (likeCount - 1 + ""));
        initZan();
        ActivityLikeRequestBean bean = new ActivityLikeRequestBean();
        bean.setLike(Integer.valueOf(status));
        bean.setTicket(id);

        RequestManager.getInstance().post("activity/activityLike", bean,
                new ResponseManager.ResponseListener(toString()) {
                    @Override
                    public void onSuccess(Object json) {
                    }

                    @Override
                    public void onFailed(String message) {
                        data.setLike_status(status.equals("1") ? "0" : "1");
                        int count = TextUtils.isEmpty(data.getLike_count()) ? 0 : Integer.parseInt(data.getLike_count());
                        data.setLike_count(status.equals("1") ? (count - 1 + "") : (count + 1 + ""));
                        initZan();
                    }
                });
    }

    /**
     * Back goes through pressBack, so the updated discussion is returned just as with the header
     * back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns data as JSON under the key it arrived with, so the caller can replace its copy with
     * the updated like and comment counts.
     */
    private void pressBack() {
        super.onPause();
        Intent intent = new Intent();
        intent.putExtra("discussId", GsonUtils.getGson().toJson(data));
        setResult(RESULT_CODE_OK, intent);
        finish();
    }

}
