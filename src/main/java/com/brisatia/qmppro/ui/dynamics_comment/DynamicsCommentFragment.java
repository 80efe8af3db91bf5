/*
 * Shows the comment screen for one post: it builds one of three header views from an
 * ActivityDetailInfoResponseBean (nickname, flower-name and machine headers), hosts the comment
 * RecyclerView, and runs a bottom bar with like, comment count and share. The presenter drives the
 * screen through the contract methods, and taps here become presenter calls such as touchLikeView,
 * addComment, delComment, setAnonymous and toShare. setPresenter must come before onViewCreated,
 * which hands the fragment arguments to the presenter, shows the loading view and wires the bottom
 * bar. Comments are written in a bottom-anchored dialog that is built on first open and has a
 * panel for posting under real name, company or flower name. The draft is kept in the bottom hint
 * between openings, and mCommentNumView points into whichever header was built most recently.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.response.ActivityDetailInfoResponseBean;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.common.utils.SoftKeyBoardListener;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicsCommentFragment extends BaseFragment implements DynamicsCommentContract.View {

    /**
     * ButterKnife binds these in onCreateView, and together they form the bottom bar: share, a
     * forward button that initView hides, the like icon and count, the comment count, and the hint
     * text that opens the composer.
     */
    @BindView(R.id.comment_default_share)
    ConstraintLayout shareView;
    @BindView(R.id.comment_default_forward)
    ConstraintLayout forwardCl;
    @BindView(R.id.comment_default_awesome_text)
    TextView awesomeTv;
    @BindView(R.id.comment_default_awesome_img)
    ImageView awesomeImageView;
    @BindView(R.id.comment_default_comment_text)
    TextView commentTv;
    @BindView(R.id.comment_default_comment)
    ConstraintLayout commentCl;
    @BindView(R.id.comment_default_bottom_text)
    TextView bottomHintView;
    @BindView(R.id.comment_default_bottom)
    LinearLayout defaultBottomLl;

    /**
     * Comment list; setCommentAdapter gives it its layout manager and adapter, and both bottom-bar
     * comment handlers scroll it back to position 0 before opening the composer.
     */
    @BindView(R.id.dynamics_comment_content)
    RecyclerView commentContent;

    /**
     * Set through setPresenter; onViewCreated calls setArgs on it without a null check, so it must
     * already be set by then.
     */
    private DynamicsCommentContract.Presenter mPresenter;
    private LoadingView loading;
    /**
     * Count label inside the header that was built last; each header builder overwrites it, and
     * updateCommentNumber skips the label while it is still null.
     */
    private TextView mCommentNumView;

    /* 评论框 */
    private MaterialDialog commentAddView;
    private LinearLayout anonymousView;
    private ImageView anonymousArrow;
    private EditText editView;
    private TextView anonymousText;

    /**
     * Identity panel inside the composer with three rows (real name, company, flower name); when
     * it is visible, the dialog's show listener does not open the keyboard.
     */
    LinearLayout anonymousToastView;
    LinearLayout anonymousToastName;
    TextView anonymousToastNameText;
    LinearLayout anonymousToastCompany;
    TextView anonymousToastCompanyText;
    LinearLayout anonymousToastRole;
    TextView anonymousToastRoleText;
    /**
     * Delete confirmation, built on first use and shown again on each later call.
     */
    private MaterialDialog delDialog;

    /**
     * The title parameter is stored under the ticket key, and onViewCreated hands the whole Bundle
     * to the presenter through setArgs.
     */
    public static DynamicsCommentFragment newInstance(boolean flash, String title) {
        Bundle args = new Bundle();
        args.putBoolean("dynamics_comment_from", flash);
        args.putString("dynamics_comment_ticket", title);
        DynamicsCommentFragment fragment = new DynamicsCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view itself; the
        // Unbinder is kept in the inherited mUnbinder field.
        View root = inflater.inflate(R.layout.fragment_dynamics_comment, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments reach the presenter before loading starts and clicks are wired;
        // requireArguments throws IllegalStateException when the fragment has no arguments Bundle.
        mPresenter.setArgs(requireArguments());
        showLoadingView();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(DynamicsCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * A like tap only tells the presenter; within this class the icon and count change only
     * through updateLikeNum.
     */
    @OnClick(R.id.comment_default_awesome)
    void onLikeClick() {
        mPresenter.touchLikeView();
    }

    /**
     * Passes the presenter an empty Intent to fill in and returns whatever the presenter hands
     * back.
     */
    public Intent getIntent() {
        Intent intent = new Intent();
        return mPresenter.getIntentData(intent);
    }

    /**
     * Builds the header for a post shown under the poster's avatar and nickname, with viewpoint
     * text, an optional description, either a link row or an image grid, and a row of tag chips.
     */
    @Override
    public View getNickDynamicView(ActivityDetailInfoResponseBean item) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_comment_social, null, false);
        CustomTextView title = view.findViewById(R.id.comment_social_title);
        ConstraintLayout iconLayout = view.findViewById(R.id.comment_social_cl);
        ConstraintLayout anonymousImageLayout = view.findViewById(R.id.comment_social_icon);
        ImageView mHeadIconView = view.findViewById(R.id.comment_social_icon_view);
        ImageView mHeadMarkView = view.findViewById(R.id.comment_social_icon_mark);
        TextView mTipsView = view.findViewById(R.id.comment_social_time);
        LinearLayout centerBoxView = view.findViewById(R.id.comment_social_center);
        TextView contentView = view.findViewById(R.id.comment_view_point);
        TextView descView = view.findViewById(R.id.comment_social_desc);
        RecyclerView imageView = view.findViewById(R.id.comment_social_image);
        FlexboxLayout nodeView = view.findViewById(R.id.comment_social_node);
        LinearLayout linkView = view.findViewById(R.id.link_ll);
        mCommentNumView = view.findViewById(R.id.comment_social_comment);
        // A white oval sits behind the avatar while Glide loads the circle-cropped icon into it.
        mHeadIconView.setBackgroundResource(R.drawable.oval_icon_white);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), mHeadIconView);
        title.setText(item.getNickname());
        // The mark badge appears only for posts that carry a person id; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(item.getPersonId())) {
            mHeadMarkView.setImageResource(R.drawable.dynamics_item_top_claim);
            mHeadMarkView.setVisibility(View.VISIBLE);
        }
        mTipsView.setText(DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
        mTipsView.setVisibility(View.VISIBLE);

        // A transmitSource of "1" shows both the content (as the description) and the viewpoint on
        // the grey f7 background; any other value, including null, shows only the viewpoint on
        // white and hides the description.
        if (TextUtils.equals(item.getTransmitSource(), "1")) {
            descView.setText(item.getContent());
            descView.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            contentView.setText(item.getViewpoint());
            contentView.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerBoxView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_bg_f7));
        } else {
            contentView.setText(item.getViewpoint());
            contentView.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            descView.setVisibility(View.GONE);
            centerBoxView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        }
        // Long-pressing the viewpoint copies it through SocialUtils; returning true consumes the
        // event, so no click follows the long press.
        contentView.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(item.getViewpoint());
            return true;
        });
        // A link takes the place of the image grid. The first image's 200-size URL, if there is
        // one, becomes the link thumbnail, and the grid keeps its layout visibility.
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            linkView.setVisibility(View.VISIBLE);
            // The first element is cast to ImageBean, so the images list must hold ImageBean
            // entries here.
            String url = item.getImages() != null && item.getImages().size() > 0 ? ((ImageBean) item.getImages().get(0)).getUrl200() : null;
            DynamicsViewUtils.setLinkView(linkView, url, item.getNewsTitle());
        } else {
            if (item.getImages() != null) {
                if (item.getImages().size() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    int count = item.getImages().size();
                    StaggeredGridLayoutManager manager;
                    // One image gets a single full-width column; two or more use a three-column
                    // grid.
                    if (count == 1) {
                        manager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
                    } else {
                        manager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
                        // With exactly four images, a null goes in at index 2, so the grid shows
                        // images 0 and 1, an empty cell, and then images 3 and 4 on the next row,
                        // i.e. two over two. The insert changes the bean's own list, so a later
                        // call with the same item sees five entries.
                        if (count == 4) {
                            item.getImages().add(2, null);
                        }
                    }
                    imageView.setLayoutManager(manager);
                    // The adapter is made with null and false, then filled through setNewData and
                    // refreshed with notifyDataSetChanged.
                    DynamicsImageAdapter adapter = new DynamicsImageAdapter(mActivity, null, false);
                    imageView.setAdapter(adapter);
                    adapter.setNewData(item.getImages());
                    adapter.notifyDataSetChanged();
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // The link row's click is wired even when the row is hidden; it opens WebViewActivity with
        // the link URL under the "url" extra.
        linkView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent home = new Intent(mActivity, WebViewActivity.class);
                home.putExtra("url", item.getLinkUrl());
                startActivity(home);
            }
        });

        // Chips are collected in product, agency, person, theme order; addAll throws
        // NullPointerException if any getter returns null.
        List<RelationBean> bean = new ArrayList<>();
        bean.addAll(item.getProductArr());
        bean.addAll(item.getAgencyArr());
        bean.addAll(item.getPersonArr());
        bean.addAll(item.getThemeArr());
        if (bean.size() > 0) {
            nodeView.setVisibility(View.VISIBLE);
            // Chips are added only when the flexbox has no children, which keeps them from being
            // appended twice.
            if (nodeView.getChildCount() == 0) {
                for (RelationBean relation : bean) {
                    nodeView.addView(DynamicsViewUtils.getRelationView(mActivity, relation));
                }
            }
        } else {
            nodeView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Builds the header for a post shown under a flower name. The user code sits behind a toggle
     * image, and the body text can be collapsed. It uses the same image grid and chip rules as the
     * other headers, but its link row opens NewsCommentActivity instead of a web view.
     */
    @Override
    public View getFlowerHeaderView(ActivityDetailInfoResponseBean item) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_comment_flower, null, false);
        TextView mFlowerNameView = view.findViewById(R.id.dynamics_name);
        mFlowerNameView.setText(item.getFlowerName());
        // The user code starts hidden; each tap on the root image flips it between VISIBLE and
        // GONE.
        TextView rootView = view.findViewById(R.id.comment_anonymous_root_text);
        rootView.setText(item.getUsercode());
        rootView.setVisibility(View.GONE);
        ImageView rootImageView = view.findViewById(R.id.comment_anonymous_root_image);
        rootImageView.setOnClickListener(v -> {
            int type = rootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            rootView.setVisibility(type);
        });
        mCommentNumView = view.findViewById(R.id.comment_social_comment);

        TextView centerView = view.findViewById(R.id.dynamics_center_desc);
        centerView.setText(item.getContent());
        // Toggle between collapsed and expanded text
        centerView.setOnClickListener(v -> {
            // Only an exact max of 8 lines expands to 30; any other value, including a layout
            // default other than 8, collapses to 8 on the first tap.
            if (centerView.getMaxLines() == 8) {
                centerView.setMaxLines(30);
            } else {
                centerView.setMaxLines(8);
            }
        });
        // Long-pressing the body copies the full content rather than only the visible lines.
        centerView.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(item.getContent());
            return true;
        });
        RecyclerView imageView = view.findViewById(R.id.dynamics_center_image);
        FlexboxLayout nodeView = view.findViewById(R.id.dynamics_center_node);
        LinearLayout linkView = view.findViewById(R.id.link_ll);
        // Link row visibility follows the link URL; the link gets an empty thumbnail URL here,
        // unlike the other two headers.
        linkView.setVisibility(TextUtils.isEmpty(item.getLinkUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            DynamicsViewUtils.setLinkView(linkView, "", item.getNewsTitle());
        } else {
            if (item.getImages() != null) {
                if (item.getImages().size() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    int count = item.getImages().size();
                    StaggeredGridLayoutManager manager;
                    if (count == 1) {
                        manager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
                    } else {
                        manager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
                        if (count == 4) {
                            item.getImages().add(2, null);
                        }
                    }
                    imageView.setLayoutManager(manager);
                    DynamicsImageAdapter adapter = new DynamicsImageAdapter(mActivity, null, false);
                    imageView.setAdapter(adapter);
                    adapter.setNewData(item.getImages());
                    adapter.notifyDataSetChanged();
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // Opens the news comment screen with a fixed source value, the post's ticket and its link
        // URL.
        linkView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mActivity, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_recommend");
                intent.putExtra("news_comment_ticket", item.getTicket());
                intent.putExtra("news_comment_url", item.getLinkUrl());
                startActivity(intent);
            }
        });

        // Clearing the flexbox first means the empty-children check below always passes, so the
        // chips are rebuilt from the current lists.
        nodeView.removeAllViews();
        List<RelationBean> bean = new ArrayList<>();
        bean.addAll(item.getProductArr());
        bean.addAll(item.getAgencyArr());
        bean.addAll(item.getPersonArr());
        bean.addAll(item.getThemeArr());
        if (bean.size() > 0) {
            nodeView.setVisibility(View.VISIBLE);
            if (nodeView.getChildCount() == 0) {
                for (RelationBean relation : bean) {
                    nodeView.addView(DynamicsViewUtils.getRelationView(mActivity, relation));
                }
            }
        } else {
            nodeView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Uses the same content, link, image and chip rules as the nickname header, but the mark badge
     * is always hidden, the icon gets rounded corners instead of a circle crop, the title depends
     * on the anonymous flag, and the first tag is left out of the chip row.
     */
    @Override
    public View getMachineHeaderView(ActivityDetailInfoResponseBean item) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_comment_machine, null, false);
        CustomTextView titleTv = view.findViewById(R.id.comment_social_title);
        ImageView mHeadIconView = view.findViewById(R.id.comment_social_icon_view);
        ImageView mHeadMarkView = view.findViewById(R.id.comment_social_icon_mark);
        TextView mTipsView = view.findViewById(R.id.comment_social_time);
        LinearLayout centerBoxView = view.findViewById(R.id.comment_social_center);
        TextView contentView = view.findViewById(R.id.comment_view_point);
        TextView descView = view.findViewById(R.id.comment_social_desc);
        RecyclerView imageView = view.findViewById(R.id.comment_social_image);
        FlexboxLayout nodeView = view.findViewById(R.id.comment_social_node);
        LinearLayout linkView = view.findViewById(R.id.link_ll);
        mCommentNumView = view.findViewById(R.id.comment_social_comment);
        mHeadMarkView.setVisibility(View.GONE);
        mTipsView.setText(DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
        mTipsView.setVisibility(View.VISIBLE);
        if (TextUtils.equals(item.getTransmitSource(), "1")) {
            descView.setText(item.getContent());
            descView.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            contentView.setText(item.getViewpoint());
            contentView.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerBoxView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_bg_f7));
        } else {
            contentView.setText(item.getViewpoint());
            contentView.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            descView.setVisibility(View.GONE);
            centerBoxView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        }
        contentView.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(item.getViewpoint());
            return true;
        });
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            linkView.setVisibility(View.VISIBLE);
            String url = item.getImages() != null && item.getImages().size() > 0 ? ((ImageBean) item.getImages().get(0)).getUrl200() : null;
            DynamicsViewUtils.setLinkView(linkView, url, item.getNewsTitle());
        } else {
            if (item.getImages() != null) {
                if (item.getImages().size() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    int count = item.getImages().size();
                    StaggeredGridLayoutManager manager;
                    if (count == 1) {
                        manager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
                    } else {
                        manager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
                        if (count == 4) {
                            item.getImages().add(2, null);
                        }
                    }
                    imageView.setLayoutManager(manager);
                    DynamicsImageAdapter adapter = new DynamicsImageAdapter(mActivity, null, false);
                    imageView.setAdapter(adapter);
                    adapter.setNewData(item.getImages());
                    adapter.notifyDataSetChanged();
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        linkView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent home = new Intent(mActivity, WebViewActivity.class);
                home.putExtra("url", item.getLinkUrl());
                startActivity(home);
            }
        });

        List<RelationBean> bean = new ArrayList<>();
        bean.addAll(item.getProductArr());
        bean.addAll(item.getAgencyArr());
        bean.addAll(item.getPersonArr());
        bean.addAll(item.getThemeArr());
        // An anonymous value of "1" shows the nickname; any other value, including null, shows the
        // flower name.
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            titleTv.setText(item.getNickname());
        } else {
            titleTv.setText(item.getFlowerName());
        }
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), mHeadIconView);

        // The first collected tag is taken off before the chips are built: with tags A, B and C
        // only B and C appear, and a single tag leaves the chip row hidden.
        RelationBean first = null;
        if (bean.size() > 0) {
            first = bean.get(0);
            bean.remove(0);
        }
        if (bean.size() > 0) {
            nodeView.setVisibility(View.VISIBLE);
            if (nodeView.getChildCount() == 0) {
                for (RelationBean relation : bean) {
                    nodeView.addView(DynamicsViewUtils.getRelationView(mActivity, relation));
                }
            }
        } else {
            nodeView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The list gets a vertical LinearLayoutManager before the adapter, since RecyclerView needs a
     * layout manager to place any items.
     */
    @Override
    public void setCommentAdapter(DynamicsCommentAdapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        commentContent.setLayoutManager(manager);
        commentContent.setAdapter(adapter);
    }

    /**
     * Confirming calls delComment with no arguments, so the presenter must already hold the
     * comment to remove when this is shown.
     */
    @Override
    public void delDialog() {
        if (delDialog == null) {
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> mPresenter.delComment())
                    .build();
        }
        delDialog.show();
    }

    /**
     * Builds the composer dialog on the first call; later calls do nothing. It pins the window to
     * the bottom at full width, links the dialog to the keyboard, sets up sending, and wires the
     * three identity rows.
     */
    private void initCommentView() {
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .build();
            Window dialogWindow = commentAddView.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The keyboard is requested only when the identity panel is hidden and the edit box
            // can take focus.
            commentAddView.setOnShowListener(dialog -> {
                if (anonymousToastView.getVisibility() == View.GONE) {
                    if (editView.isFocusable()) {
                        showInput(editView);
                    }
                }
            });
            // Hiding the keyboard dismisses the composer, so the two close together; the listener
            // is registered against the activity only once, because this block runs only on the
            // first call.
            SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                }

                @Override
                public void keyBoardHide(int height) {
                    if (commentAddView.isShowing()) {
                        commentAddView.dismiss();
                    }
                }
            });
            // On dismiss, the bottom hint copies the draft, or goes back to the placeholder when
            // the draft is empty, and the identity panel is reset to hidden; editCommentView later
            // restores the draft from that hint.
            commentAddView.setOnDismissListener(dialog -> {
                if (TextUtils.isEmpty(editView.getText())) {
                    bottomHintView.setText("抢沙发…");
                } else {
                    bottomHintView.setText(editView.getText());
                }
                anonymousToastView.setVisibility(View.GONE);
                updateIm();
            });
            // Writing the params back applies the bottom gravity and full width set above.
            dialogWindow.setAttributes(layoutParams);
            View view = commentAddView.getCustomView();
            editView = view.findViewById(R.id.comment_text);
            // setSingleLine(false) sets the max line count, which replaces a pixel max height, so
            // the height read first is set again afterwards.
            int height = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(height);
            // Send, search, done, or a hardware Enter key-down count as submit; blank text is
            // dropped without sending. Returning true stops further handling of the action, while
            // other actions and Enter key-ups return false.
            editView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(editView.getText().toString());
                    }
                    return true;
                }
                return false;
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
            // The row labels are filled from saved preferences once, when the dialog is built.
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            anonymousToastName.setOnClickListener(v -> {
                // Each row sets the label, tells the presenter the mode and toggles the panel
                // shut; the codes are 0 for real name, 2 for company and 1 for flower name, the
                // same codes setAnonymousData uses.
                setAnonymousData(0);
                mPresenter.setAnonymous(0);
                updateAnonymousView();
            });
            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(mActivity) + "员工");
            anonymousToastCompany.setOnClickListener(v -> {
                setAnonymousData(2);
                mPresenter.setAnonymous(2);
                updateAnonymousView();
            });
            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(mActivity));
            anonymousToastRole.setOnClickListener(v -> {
                setAnonymousData(1);
                mPresenter.setAnonymous(1);
                updateAnonymousView();
            });
            // Both the presenter and the label start at real name (0); this runs only on the first
            // build, so a chosen mode is kept across later dismissals.
            mPresenter.setAnonymous(0);
            setAnonymousData(0);
        }
    }

    /**
     * Opens the composer, building it first if needed. The placeholder is never written into the
     * box; any other text, such as a draft the dismiss listener copied into the bottom hint, is
     * restored with the cursor placed at its end.
     */
    @Override
    public void editCommentView(String commentText) {
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
        }
        if (!TextUtils.equals(commentText, "抢沙发…")) {
            editView.setText(commentText);
            editView.setSelection(commentText.length());
        }
        // The edit box gets focus before showSoftInput is asked to open the keyboard for it.
        editView.requestFocus();
        showSoftInput(editView);
    }

    /**
     * Hides the bottom-bar count when total is exactly "0", and sets the header label (if a header
     * exists) so that a total of "12" reads 评论(12).
     */
    @Override
    public void updateCommentNumber(String total) {
        commentTv.setText(total);
        commentTv.setVisibility(TextUtils.equals(total, "0") ? View.GONE : View.VISIBLE);
        if (mCommentNumView != null) {
            mCommentNumView.setText("评论(" + total + ")");
        }
    }

    /**
     * A has value of 0 shows the plain icon and any other value the liked icon; a like count of
     * "0" hides the number.
     */
    @Override
    public void updateLikeNum(int has, String like) {
        awesomeImageView.setImageResource(has == 0 ? R.drawable.comment_awesome : R.drawable.flash_item_liked);
        awesomeTv.setText(like);
        awesomeTv.setVisibility(TextUtils.equals(like, "0") ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commentContent;
    }

    /**
     * Tapping the empty placeholder opens the composer with the current bottom hint, the same as
     * tapping the hint itself.
     */
    @Override
    public View getEmptyView() {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_comment_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.comment_empty_text);
        emptyView.setOnClickListener(v -> {
            editCommentView(bottomHintView.getText().toString());
        });
        return emptyView;
    }

    /**
     * commentAddView is null until the first editCommentView call, so this must only run after the
     * composer has been built.
     */
    @Override
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    /**
     * Clears the draft and closes the composer, and the dismiss listener then resets the bottom
     * hint to the placeholder; before the composer exists, editView is null and nothing happens.
     */
    @Override
    public void refreshAddView() {
        if (editView != null) {
            editView.setText("");
            commentAddView.dismiss();
        }
    }

    /**
     * Wires the bottom bar: the hint text and the comment icon both scroll the list to the top and
     * open the composer with the current hint, forward is hidden, and share goes to the presenter.
     */
    private void initView() {
        defaultBottomLl.setVisibility(View.VISIBLE);
        bottomHintView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                commentContent.scrollToPosition(0);
                editCommentView(bottomHintView.getText().toString());
            }
        });
        commentCl.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                commentContent.scrollToPosition(0);
                editCommentView(bottomHintView.getText().toString());
            }
        });
        forwardCl.setVisibility(View.GONE);
        shareView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.toShare();
            }
        });
    }

    /**
     * Runs after each composer dismissal, and acts only when showIm still measures the keyboard as
     * open.
     */
    private void updateIm() {
        if (showIm()) {
            // Closes the soft keyboard that stayed open after the dialog went away, directly, so
            // no key event can reach the activity.
            hideInput(mActivity.getWindow().getDecorView());
        }
    }

    /**
     * Judges whether the keyboard is up from the root height minus the visible frame's bottom and
     * top. With a root of 2000 px, top 60 and bottom 1200, the result is 740, above 100, so it
     * reports open; with bottom 1940 the result is 0, so it reports closed.
     */
    private boolean showIm() {
        boolean open = false;
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int heightDiff = mActivity.getWindow().getDecorView().getRootView().getHeight() - r.bottom - r.top;
        if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
            open = true;
        }
        return open;
    }

    /**
     * Toggles the identity panel and flips its arrow. Closing the panel while showIm sees no
     * keyboard also dismisses the composer; with the keyboard up, the dialog stays open.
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
     * Maps the mode to its label: 1 is flower name, 2 is company, and 0 or any other value is real
     * name.
     */
    private void setAnonymousData(int type) {
        if (type == 1) {
            anonymousText.setText("花名");
        } else if (type == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    /**
     * Creates the loading view once and reuses it; onViewCreated shows it before the presenter has
     * supplied any data.
     */
    @Override
    public void showLoadingView() {
        if (loading == null) {
            loading = new LoadingView(mActivity);
        }
        loading.show();
    }

    /**
     * Does nothing when the loading view was never created or is already hidden.
     */
    @Override
    public void dismissLoadingView() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
    }
}
