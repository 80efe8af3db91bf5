/*
 * Shows a person's card: avatar, name, type, company, position, contact rows and a block of
 * published dynamics. On the first onResume it takes the union id from the extra or from stored
 * preferences, and it uses showEdit to record whether the viewer owns the card. It then sets up
 * the views and asks the presenter to load. The data arrives through setUserInform, updateDynamics
 * and updateFlowView, and updateUIView redraws from the shared userData. Owners see contact data,
 * the edit entry and the identity-claim entry; other viewers see a chat and follow bar instead.
 * Activity results and onRestart trigger reloads or a local change of claim state, and a scroll
 * listener shows or hides the title text.
 */
package com.brisatia.qmppro.ui.person.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.response.UserInformationResponseBean;
import com.brisatia.qmppro.common.components.view.CustomNestedScrollView;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListActivity;
import com.brisatia.qmppro.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.person_identity.PersonIdentityActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInformActivity extends BaseAppCompatActivity implements UserInformContract.View {
    /**
     * Extras key holding the union id of the card to show; without it, the activity shows the
     * signed-in user's own card.
     */
    public static final String CARD_UNIONIDS_INTENT = "card_unionids_intent";

    @BindView(R.id.mycard_image)
    ImageView cardImage;
    @BindView(R.id.mycard_name)
    TextView cardName;
    @BindView(R.id.mycard_type)
    TextView cardType;
    @BindView(R.id.mycard_edit)
    TextView cardEdit;
    @BindView(R.id.mycard_company)
    TextView cardCompany;
    @BindView(R.id.mycard_zhiwei)
    TextView cardZhiwei;
    @BindView(R.id.mycard_wechat)
    TextView cardWechat;
    @BindView(R.id.mycard_phone)
    TextView cardPhone;
    @BindView(R.id.mycard_mail)
    TextView cardMail;

    @BindView(R.id.mycard_desc)
    LinearLayout myCardDescRoot;
    @BindView(R.id.mycard_wechat_root)
    LinearLayout cardWechatRoot;
    @BindView(R.id.mycard_phone_root)
    LinearLayout cardPhoneRoot;
    @BindView(R.id.mycard_mail_root)
    LinearLayout cardMailRoot;

    @BindView(R.id.mycard_work)
    LinearLayout myCardWorkRoot;
    @BindView(R.id.mycard_edu)
    LinearLayout myCardEduRoot;

    @BindView(R.id.mycard_to_other)
    ConstraintLayout otherTouch;
    @BindView(R.id.bottom_chat)
    TextView touchChat;
    @BindView(R.id.bottom_follow)
    TextView touchFollow;

    @BindView(R.id.mycard_to_author)
    ConstraintLayout mycartAuthor;
    @BindView(R.id.mycard_to_author_touch)
    TextView authorTouch;

    @BindView(R.id.mycard_other)
    LinearLayout mycardOther;

    @BindView(R.id.detail_horizontal)
    LinearLayout contentDynamiscView;
    /**
     * Views inside the included dynamics block. They are looked up in readDynamicsView rather than
     * bound, so they stay null until initView has run.
     */
    TextView contentDynamiscViewTitle;
    TextView contentDynamiscViewPublish;
    ConstraintLayout contentDynamiscViewAll;
    TextView contentDynamiscViewAllText;
    RecyclerView contentDynamiscViewChilds;
    ConstraintLayout contentDynamiscViewRoot;
    TextView contentDynamiscViewRootText;
    TextView contentDynamiscViewNoValue;

    @BindView(R.id.title)
    ConstraintLayout titleContent;
    /**
     * Created only in initData, which is why setUserInform checks it for null.
     */
    LoadingView loading;

    @BindView(R.id.detail_content)
    CustomNestedScrollView scrollContent;

    @BindView(R.id.return_click)
    ImageView back;
    @BindView(R.id.title_name)
    TextView title;

    private UserInformContract.Presenter mPresenter;
    private UserInformationResponseBean userData;

    /**
     * True when the card belongs to the signed-in user. It is decided once in onResume, before
     * initView and updateUIView read it to hide or show owner-only parts.
     */
    private boolean showEdit = true;

    /**
     * Null until the first onResume; the null check there makes view setup and loading run once
     * per instance.
     */
    private String unionids;

    /**
     * Kept in fields so the click lambdas read the latest value.
     */
    private String userIconValue = "";
    private String userNameValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycard);
        ButterKnife.bind(this);
        new UserInformPresenter(this);
        setImmerseLayout();
    }

    @Override
    public void setPresenter(UserInformContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (unionids == null) {
            Bundle bundle = getIntent().getExtras();
            String wechatUnionId = SPrefUtils.loadWechatUnionId(this);

            if (bundle != null && bundle.containsKey(CARD_UNIONIDS_INTENT)) {
                unionids = bundle.getString(CARD_UNIONIDS_INTENT);
                // A passed id equal to the stored one means the viewer's own card; a different id
                // sets showEdit to false. Without the extra, showEdit keeps its default of true.
                showEdit = TextUtils.equals(unionids, wechatUnionId);
            } else {
                unionids = SPrefUtils.loadWechatUnionId(this);
            }
            initView();

            initData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a successful identity claim, the stored flag is consumed and the claim type is set
        // to "1" locally, so updateUIView shows the pending state without a reload.
        if(SPrefUtils.loadAuthorSuccess(this)){
            SPrefUtils.removeAuthSuccess(this);
            userData.setClaimType("1");
            updateUIView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1001 reloads the whole card for the same id.
        if (resultCode == 1001) {
            mPresenter.setUnionids(unionids);
        }

        // 1100 is the request code used by toPublishDynamics; result 1200 reloads the dynamics for
        // the user's uuid.
        if (requestCode == 1100) {
            if (resultCode == 1200) {
                if(!TextUtils.isEmpty(userData.getUuid())){
                    mPresenter.getDetailRelationList(userData.getUuid());
                }
            }
        }
    }

    @Override
    public void setUserInform(UserInformationResponseBean userData) {
        if (loading != null)
            loading.dismiss();
        this.userData = userData;
        // Dynamics are requested only when the uuid is non-empty; otherwise the block keeps its
        // laid-out state.
        if(!TextUtils.isEmpty(this.userData.getUuid())){
            mPresenter.getDetailRelationList(this.userData.getUuid());
        }
        updateUIView();
    }

    @Override
    public void updateDynamics(int p_count, DynamicsItemBean bean) {
        contentDynamiscView.setVisibility(View.VISIBLE);
        // Example: p_count 3 shows the all link labelled "全部(3)", the latest item via DetailUtils
        // and the publish button. Zero or less shows only the clickable empty hint.
        if (p_count > 0) {
            contentDynamiscViewNoValue.setVisibility(View.GONE);

            contentDynamiscViewAll.setVisibility(View.VISIBLE);
            contentDynamiscViewAll.setOnClickListener(v -> {
                Intent intent = new Intent(UserInformActivity.this, DynamicsListActivity.class);
                intent.putExtra("dynamic_ticket", userData.getUuid());
                intent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
                intent.putExtra("type", "user");
                startActivity(intent);
            });
            contentDynamiscViewAllText.setText("全部(" + p_count + ")");

            contentDynamiscViewPublish.setVisibility(View.VISIBLE);

            contentDynamiscViewChilds.setVisibility(View.VISIBLE);
            contentDynamiscViewRoot.setVisibility(View.VISIBLE);
            // Tapping the preview opens the same list as the all link.
            contentDynamiscViewRoot.setOnClickListener(v -> contentDynamiscViewAll.callOnClick());

            DetailUtils.getDetailUtils().setDetailDynamic(UserInformActivity.this, contentDynamiscViewRootText, bean);

            contentDynamiscViewPublish.setOnClickListener(v -> toPublishDynamics());
        } else {
            contentDynamiscViewNoValue.setVisibility(View.VISIBLE);
            contentDynamiscViewNoValue.setOnClickListener(v -> {
                toPublishDynamics();
            });

            contentDynamiscViewAll.setVisibility(View.GONE);

            contentDynamiscViewPublish.setVisibility(View.GONE);
            contentDynamiscViewChilds.setVisibility(View.GONE);
            contentDynamiscViewRoot.setVisibility(View.GONE);
        }

        // For other users the title changes and the publish button is hidden even when dynamics
        // exist. For the owner the button is not made visible here, so with no dynamics it stays
        // hidden.
        if (showEdit) {
            contentDynamiscViewTitle.setText("我发布的动态");
            contentDynamiscViewPublish.setOnClickListener(v -> {
                toPublishDynamics();
            });
        } else {
            contentDynamiscViewTitle.setText("用户观点");
            contentDynamiscViewPublish.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateFlowView(String name, View.OnClickListener listener) {
        // Replaces the empty follow listener set in initView; the presenter supplies both the
        // label and the action.
        touchFollow.setText(name);
        touchFollow.setOnClickListener(listener);
    }

    private void toPublishDynamics() {
        // Opens the publish screen only when checkPermission allows the stored post permission;
        // request code 1100 is matched in onActivityResult.
        if(checkPermission(SPrefUtils.loadFuncActivityPost(this))) {
            startActivityForResult(new Intent(this, PublishingDynamicsActivity.class).putExtra("release_position", "3"), 1100);
            overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
        }
    }

    private void updateUIView() {
        //设置用户头像
        if (!TextUtils.isEmpty(userData.getHeadimgurl())) {
            userIconValue = userData.getHeadimgurl();
            GlideUtils.getGlideUtils().enlargeCircleIcon(userIconValue, cardImage);
            cardImage.setOnClickListener(v -> {
                Intent intent = new Intent(UserInformActivity.this, ImagePreviewActivity.class);
                ArrayList<String> iconList = new ArrayList<>();
                iconList.add(userIconValue);
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, iconList);
                startActivity(intent);
            });
        } else {
            GlideUtils.getGlideUtils().defaultImage(R.drawable.default_user_icon, cardImage);
        }

        // Other users' cards hide the contact rows, description, work, education and claim entry,
        // and show the chat/follow bar instead.
        if(!showEdit){
            cardWechatRoot.setVisibility(View.GONE);
            cardPhoneRoot.setVisibility(View.GONE);
            cardMailRoot.setVisibility(View.GONE);
            myCardDescRoot.setVisibility(View.GONE);
            myCardWorkRoot.setVisibility(View.GONE);
            myCardEduRoot.setVisibility(View.GONE);
            mycartAuthor.setVisibility(View.GONE);
            otherTouch.setVisibility(View.VISIBLE);
        }else {
            cardWechat.setText(TextUtils.isEmpty(userData.getWechat()) ? "-" : userData.getWechat());
            cardPhone.setText(TextUtils.isEmpty(userData.getPhone()) ? "-" : userData.getPhone());
            cardMail.setText(TextUtils.isEmpty(userData.getEmail()) ? "-" : userData.getEmail());
            mycartAuthor.setVisibility(View.VISIBLE);
            // Claim type "1" disables the claim button and shows it as pending; this method never
            // turns it back on.
            if(userData.getClaimType() != null && userData.getClaimType().equals("1")){

                authorTouch.setClickable(false);
                authorTouch.setText("审核中");
                authorTouch.setBackground(getResources().getDrawable(R.drawable.new_background_gray));
            }
        }

        //设置用户名
        userNameValue = userData.getNickname();
        // With no nickname the card shows "-", and the title keeps the text set in initView.
        if (TextUtils.isEmpty(userNameValue)) {
            cardName.setText("-");
        } else {
            title.setText(userNameValue);
            cardName.setText(userNameValue);
        }

        cardType.setText(TextUtils.isEmpty(userData.getUserType()) ? "-" : userData.getUserType());
        cardCompany.setText(TextUtils.isEmpty(userData.getCompany()) ? "-" : userData.getCompany());
        cardZhiwei.setText(TextUtils.isEmpty(userData.getZhiwei()) ? "-" : userData.getZhiwei());
    }

    private void initData() {
        loading = new LoadingView(this);
        loading.show();

        // The loading view is shown before the request, and setUserInform dismisses it.
        mPresenter.setUnionids(unionids);
    }

    /**
     * Must run before updateDynamics, because those views are filled only here.
     */
    private void readDynamicsView() {
        contentDynamiscViewTitle = contentDynamiscView.findViewById(R.id.detail_title_text);

        contentDynamiscViewPublish = contentDynamiscView.findViewById(R.id.detail_title_publish);
        contentDynamiscViewPublish.setText("发布");

        contentDynamiscViewAll = contentDynamiscView.findViewById(R.id.detail_title_all);
        contentDynamiscViewAllText = contentDynamiscView.findViewById(R.id.detail_title_all_text);
        contentDynamiscViewAll.setVisibility(View.VISIBLE);

        contentDynamiscViewChilds = contentDynamiscView.findViewById(R.id.detail_horizontal_content);
        contentDynamiscViewRoot = contentDynamiscView.findViewById(R.id.dynamic_view);
        contentDynamiscViewRootText = contentDynamiscView.findViewById(R.id.dynamic_desc);
        //加号添加
        contentDynamiscViewNoValue = contentDynamiscView.findViewById(R.id.detail_horizontal_default_add);

        contentDynamiscViewNoValue.setTextColor(getResources().getColor(R.color.text_level_3));
        contentDynamiscViewNoValue.setBackgroundColor(getResources().getColor(R.color.color_white));
        String moduleName = "暂无用户分享，点击发表~~";
        SpannableStringBuilder spanEmpty = new SpannableStringBuilder(moduleName);
        // Colours the call-to-action part of the hint; in this fixed text the pattern matches
        // once, from its offset to the end of the string.
        Pattern patternEmpty = Pattern.compile("点击发表~~");
        Matcher matcherEmpty = patternEmpty.matcher(moduleName);
        while (matcherEmpty.find()) {
            spanEmpty.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), matcherEmpty.start(), matcherEmpty.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentDynamiscViewNoValue.setText(spanEmpty);
        contentDynamiscViewNoValue.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView(){
        if(!showEdit)
            cardEdit.setVisibility(View.GONE);

        readDynamicsView();

        back.setOnClickListener(v -> finish());

        touchChat.setOnClickListener(v -> {
            // Chat always shows this notice; nothing here opens a chat.
            Toast.makeText(UserInformActivity.this, "对方暂未认证，无法私信", Toast.LENGTH_SHORT).show();
        });
        touchFollow.setOnClickListener(v -> {

        });

        title.setText("个人名片");
        title.setVisibility(View.VISIBLE);

        // Opens the identity claim screen. A successful claim is picked up in onRestart through
        // the stored flag, not through the activity result.
        authorTouch.setOnClickListener(v -> {
            Intent intent = new Intent(this, PersonIdentityActivity.class);
            intent.putExtra("from",this.toString());
            startActivityForResult(intent,0);
        });

        // 滚动时刷新标题显示状态
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            refreshHeadView();
        });
        refreshHeadView();
    }


    /**
     * Shows the title text only once the avatar's top edge has scrolled above the title's bottom
     * edge, both measured in window coordinates, and the same array is reused for the second
     * lookup. Example: a title with top 50 and height 40 has its bottom at 90. An avatar top of
     * 300 hides the title, while an avatar top of 80 shows it.
     */
    private void refreshHeadView(){
        int[] location = {0,0};
        title.getLocationInWindow(location);
        int titleBottom = location[1] + title.getHeight();
        cardImage.getLocationInWindow(location);
        int cardBottom = location[1];
        if (titleBottom <= cardBottom) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
