/*
 * Drives the screen for writing and publishing a post, acting as the View side of a presenter
 * contract. onCreate only constructs PublishingDynamicsPresenterImpl with this view; mPresenter is
 * filled through setPresenter and is used from the first onResume on. The presenter pushes state
 * back through setPublishView, setRelationView, setLinkView and setImageView. User actions are
 * forwarded to the presenter: publishing, picking images, adding relations or an industry tag,
 * choosing a name mode, and typing. Results from child screens return through onActivityResult. An
 * attached link and attached images exclude each other through the enable helpers.
 */
package com.brisatia.qmppro.ui.dynamics.publish;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.FlowViewGroup;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;
import com.brisatia.qmppro.ui.nodesearch.NodeSearchActivity;
import com.brisatia.qmppro.ui.selected_hangye.SelectedHangyeActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class PublishingDynamicsActivity extends BaseAppCompatActivity implements PublishingDynamicsContract.View {

    /**
     * Request code for the Matisse picker; onActivityResult matches it to read the chosen paths.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_text)
    TextView publish;
    @BindView(R.id.bottom_relation_view)
    FlowViewGroup publishRelationContent;
    @BindView(R.id.bottom_view_text)
    EditText publishText;
    @BindView(R.id.bottom_view_media)
    RecyclerView publishImageContent;
    @BindView(R.id.bottom_view_relation)
    LinearLayout publishRelationView;
    @BindView(R.id.bottom_view_hangye)
    LinearLayout publishHangyeView;
    @BindView(R.id.bottom_view_link)
    LinearLayout publishLinkView;
    @BindView(R.id.bottom_view_image)
    LinearLayout publishImageView;
    @BindView(R.id.bottom_view_relation_text)
    TextView publishRelationText;
    @BindView(R.id.bottom_view_hangye_text)
    TextView publishHangyeText;
    @BindView(R.id.bottom_view_image_text)
    TextView publishImageText;
    @BindView(R.id.bottom_view_link_text)
    TextView publishLinkText;
    @BindView(R.id.bottom_view_relation_icon)
    ImageView publishRelationIcon;
    @BindView(R.id.bottom_view_hangye_icon)
    ImageView publishHangyeIcon;
    @BindView(R.id.bottom_view_image_icon)
    ImageView publishImageIcon;
    @BindView(R.id.bottom_view_link_icon)
    ImageView publishLinkIcon;
    @BindView(R.id.bottom_view_web)
    ConstraintLayout webView;
    @BindView(R.id.web_icon)
    ImageView webViewIcon;
    @BindView(R.id.web_title)
    TextView webViewTitle;
    @BindView(R.id.bottom_view_web_clear)
    ImageView webViewClear;
    @BindView(R.id.link_toast)
    TextView linkToast;
    @BindView(R.id.role_checked_text)
    TextView anonymousText;
    @BindView(R.id.role_checked_arrow)
    ImageView anonymousArrow;
    @BindView(R.id.role_checked)
    LinearLayout anonymousView;
    @BindView(R.id.anonymous_toast_view)
    LinearLayout anonymousToastView;
    @BindView(R.id.anonymous_toast_name)
    LinearLayout anonymousToastName;
    @BindView(R.id.anonymous_toast_name_text)
    TextView anonymousToastNameText;
    @BindView(R.id.anonymous_toast_role)
    LinearLayout anonymousToastRole;
    @BindView(R.id.anonymous_toast_role_text)
    TextView anonymousToastRoleText;
    @BindView(R.id.anonymous_toast_company)
    LinearLayout anonymousToastCompany;
    @BindView(R.id.anonymous_toast_company_text)
    TextView anonymousToastCompanyText;
    @BindView(R.id.bottom_view_role)
    TextView roleView;
    @BindView(R.id.link_toast_arrow)
    View linkToastArrow;


    /**
     * Read from the "social" intent extra on the first resume. It decides whether a fixed role
     * label or the name-mode selector is shown, whether the industry button appears, and whether
     * the starting name mode is 1 or 0.
     */
    private boolean social = false;
    private PublishingDynamicsContract.Presenter mPresenter;
    private DynamicsViewUtils dynamicsViewUtils;
    private ScheduledExecutorService executorService = new ScheduledThreadPoolExecutor(1);
    /**
     * Chosen name mode: 1 shows the flower-name label, 2 the company label, and anything else the
     * real-name label. publishingSuccess returns it to the caller.
     */
    private int anonymous = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publishing_dynamics_activity);
        ButterKnife.bind(this);
        // Only constructs the presenter; mPresenter is still unset until setPresenter runs, and it
        // is first dereferenced in onResume.
        new PublishingDynamicsPresenterImpl(this);
    }

    @Override
    public void setPublishView(boolean enabled) {
        if (enabled) {
            publish.setAlpha(1.0f);
        } else {
            publish.setAlpha(0.3f);
        }
        publish.setEnabled(enabled);
    }

    @Override
    public void setRelationView(List<NodeBean> relations) {
        if (dynamicsViewUtils == null) {
            dynamicsViewUtils = new DynamicsViewUtils(this);
        }
        publishRelationContent.removeAllViews();
        dynamicsViewUtils.initRelationViewClick(publishRelationContent, relations, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The child index picks the NodeBean, so the chip order in publishRelationContent
                // must match the order of relations. The bean goes back with false, whereas a
                // relation returned from NodeSearchActivity is passed with true.
                mPresenter.refreshRelationData(relations.get(publishRelationContent.indexOfChild(v)), false);
            }
        });
        // At five relations the relation button is greyed. For example, 4 relations keep the
        // normal look and 5 grey it. setRelationEnable changes only the look.
        setRelationEnable(relations.size() < 5);
        boolean containHangye = false;
        for (NodeBean data : relations) {
            if (data.getNodeType() == NodeBean.NodeType.NODE_TYPE_HANGYE) {
                containHangye = true;
                break;
            }
        }
        // The industry button stays enabled while an industry node is already present, even at
        // five relations. For example, 5 relations with one NODE_TYPE_HANGYE stay enabled, while 5
        // without one disable it.
        setHangyeEnable(containHangye || relations.size() < 5);
    }

    @Override
    public void setLinkView(Object... args) {
        if (args.length == 0) {
            webView.setVisibility(View.GONE);
            webViewClear.setVisibility(View.GONE);
            setLinkEnable(true);
            setImageEnable(true);
        } else {
            webView.setVisibility(View.VISIBLE);
            webViewClear.setVisibility(View.VISIBLE);
            // The clear button hands the removal to the presenter, which is expected to call back
            // with no arguments.
            webViewClear.setOnClickListener(view -> mPresenter.clearLinkView());
            String linkTitle = (String) args[0];
            String linkIcon = (String) args[1];
            String desc = (String) args[2];
            // An empty or null title falls back to the description text.
            if (TextUtils.isEmpty(linkTitle)) {
                webViewTitle.setText(desc);
            } else {
                webViewTitle.setText(linkTitle);
            }
            // Without an icon URL the bundled default icon is loaded instead.
            if (TextUtils.isEmpty(linkIcon)) {
                GlideUtils.getGlideUtils().cornersTransformation(R.mipmap.default_dynamics_icon, webViewIcon);
            } else {
                GlideUtils.getGlideUtils().cornersTransformation(linkIcon, webViewIcon);
            }
            setLinkEnable(false);
            setImageEnable(false);
        }
    }

    @Override
    public void setImageView(Object... args) {
        if (args.length == 0) {
            publishImageContent.setVisibility(View.GONE);
            setImageEnable(true);
            setLinkEnable(true);
        } else {
            publishImageContent.setVisibility(View.VISIBLE);
            // A fresh three-column vertical staggered grid is attached on every call, along with
            // the adapter passed in.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            publishImageContent.setLayoutManager(staggeredGridLayoutManager);
            DynamicsPublishImageAdapter adapter = (DynamicsPublishImageAdapter) args[0];
            publishImageContent.setAdapter(adapter);
            setLinkEnable(false);
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLinkToast(String link) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(title.getText())) {
            Bundle extras = getIntent().getExtras();
            // social stays false when the extras are null or lack the key.
            if (extras != null && extras.containsKey("social")) {
                social = getIntent().getExtras().getBoolean("social");
            }
            initView();
            // extras may be null here and is handed to the presenter as it is; initView has
            // already set the starting name mode by this point.
            mPresenter.setExtras(extras);
        } else {
            showLinkToast(null);
        }
    }

    @Override
    protected void onStop() {
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }
        mPresenter.stopReadUrl();
        super.onStop();
    }

    @Override
    public void setPresenter(PublishingDynamicsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showEditLink(String link) {
        new MaterialDialog.Builder(this)
                .content("请输入链接地址")
                .input(
                        "",
                        link,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                            }
                        })
                .alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // This local shadows the link parameter and holds what the user typed.
                        // Only a non-empty entry reaches touchLinkToast; either way the dialog
                        // closes.
                        String link = dialog.getInputEditText().getText().toString();
                        if (!TextUtils.isEmpty(link)) {
                            mPresenter.touchLinkToast(link);
                        }
                        dialog.dismiss();
                    }
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void toPickPhoto(int maxSelectable) {
        PublishingDynamicsActivityPermissionsDispatcher.showPhotoWithPermissionCheck(this, maxSelectable);
    }

    @Override
    public android.content.Context getContext() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishingDynamicsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Package-private so the dispatcher can call it. Opens Matisse for all media types with
     * numbered selection up to maxSelectable and capture off. The chosen paths come back in
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    void showPhoto(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxSelectable)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void publishingSuccess() {
        setResult(1200, new Intent().putExtra("publish_dynamics_state", anonymous));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_define_black, R.anim.activity_close_down);
    }

    @Override
    public void addRelation() {
        Intent intent = new Intent(this, NodeSearchActivity.class);
        intent.putExtra("node_publish_relation", true);
        startActivityForResult(intent, 111);
    }

    public void showClipTip() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            mPresenter.refreshImagesData(mSelected);
        } else if (requestCode == 111 && resultCode == 112) {
            // data is dereferenced without a null check, so this branch relies on the child screen
            // setting a result Intent.
            mPresenter.refreshRelationData((NodeBean) data.getSerializableExtra("intent_node_data"), true);
        } else if (requestCode == 1111 && resultCode == 1234) {
            // The returned tag text is wrapped in a new NodeBean of type NODE_TYPE_HANGYE, which
            // lets setRelationView treat it as an industry node.
            String hangye = data.getStringExtra("selected_hangye_tag");
            NodeBean nodeBean = new NodeBean();
            nodeBean.setNodeType(NodeBean.NodeType.NODE_TYPE_HANGYE);
            nodeBean.setText(hangye);
            mPresenter.refreshHangyeData(nodeBean);
        }
    }

    /**
     * Runs once per activity instance. It sets up the nav bar, wires each bottom-bar button to the
     * presenter or a child screen, and builds the name-mode UI from social. It ends by giving the
     * presenter and the label the same starting mode.
     */
    private void initView() {
        setImmerseLayout();

        title.setText("发布观点");
        back.setImageResource(R.mipmap.publics_dynamics_cancel);
        back.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.activity_define_black, R.anim.activity_close_down);
        });

        publish.setText("发布");
        publish.setVisibility(View.VISIBLE);
        publish.setTextSize(13);
        publish.setPadding(
                BasicUtils.getBasicUtils().convertDpToPixel(16),
                BasicUtils.getBasicUtils().convertDpToPixel(6),
                BasicUtils.getBasicUtils().convertDpToPixel(16),
                BasicUtils.getBasicUtils().convertDpToPixel(6)
        );
        publish.setTextColor(getResources().getColor(R.color.color_white));
        publish.setBackgroundResource(R.drawable.fill_background);
        // The publish button starts disabled, and only setPublishView(true) enables it.
        setPublishView(false);
        publish.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.touchPublishing();
            }
        });
        publishLinkView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.touchLinkButton();
            }
        });
        // 移除链接
        publishLinkView.setVisibility(View.GONE);

        publishHangyeView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Request code 1111 is matched in onActivityResult together with result 1234.
                startActivityForResult(new Intent(PublishingDynamicsActivity.this, SelectedHangyeActivity.class), 1111);
            }
        });
        // The industry button is shown only for social posts.
        publishHangyeView.setVisibility(social ? View.VISIBLE : View.GONE);
        publishImageView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.touchImageButton();
            }
        });
        anonymousView.setOnClickListener(view -> {
            updateAnonymousView();
        });
        anonymousView.setVisibility(View.GONE);
        // A social post shows a fixed flower-name role label; otherwise the tappable name-mode
        // selector is shown.
        if (social) {
            roleView.setVisibility(View.VISIBLE);
            anonymousView.setVisibility(View.GONE);
        } else {
            roleView.setVisibility(View.GONE);
            anonymousView.setVisibility(View.VISIBLE);
        }
        anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(this) + " " + SPrefUtils.loadUserCompany(this));
        // Each option sets the local label, tells the presenter, then toggles the dropdown, which
        // closes it because the dropdown was open for the tap.
        anonymousToastName.setOnClickListener(view -> {
            setAnonymousData(0);
            mPresenter.setAnonymous(0);
            updateAnonymousView();
        });
        anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(this) + "员工");
        anonymousToastCompany.setOnClickListener(view -> {
            setAnonymousData(2);
            mPresenter.setAnonymous(2);
            updateAnonymousView();
        });
        // 移除公司选项
        anonymousToastCompanyText.setVisibility(View.GONE);
        // With the company row hidden, only modes 0 and 1 can be picked from the dropdown.
        anonymousToastCompany.setVisibility(View.GONE);
        anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(this));
        anonymousToastRole.setOnClickListener(view -> {
            setAnonymousData(1);
            mPresenter.setAnonymous(1);
            updateAnonymousView();
        });

        roleView.setText("花名：" + SPrefUtils.loadUserFlowerName(this));

        publishText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text is trimmed before it reaches the presenter, so whitespace-only input
                // arrives as an empty string.
                mPresenter.setContentText(editable.toString().trim());
            }
        });
        // Social posts start in flower-name mode 1 and others in real-name mode 0, and the
        // presenter and the label are set to the same value.
        mPresenter.setAnonymous(social ? 1 : 0);
        setAnonymousData(social ? 1 : 0);
    }

    /**
     * Changes only the icon and the text colour; the view's enabled state is left as it is.
     */
    private void setRelationEnable(boolean enable) {
        if (enable) {
            publishRelationIcon.setImageResource(R.mipmap.publishing_dynamics_relation_icon);
        } else {
            publishRelationIcon.setImageResource(R.mipmap.publishing_dynamics_relation_icon_false);
        }
        publishRelationText.setTextColor(getResources().getColor(enable ? R.color.text_color : R.color.qmp_text_c));
    }

    /**
     * Disables the industry button and swaps its icon and text colour together.
     */
    private void setHangyeEnable(boolean enable) {
        publishHangyeView.setEnabled(enable);
        if (enable) {
            publishHangyeIcon.setImageResource(R.drawable.publishing_dynamics_relation_hangye);
        } else {
            publishHangyeIcon.setImageResource(R.drawable.publishing_dynamics_relation_hangye_enable);
        }
        publishHangyeText.setTextColor(getResources().getColor(enable ? R.color.text_color : R.color.qmp_text_c));
    }

    @Override
    public void setImageEnable(boolean enable) {
        publishImageView.setEnabled(enable);
        if (enable) {
            publishImageIcon.setImageResource(R.mipmap.publishing_dynamics_relation_image);
        } else {
            publishImageIcon.setImageResource(R.mipmap.publishing_dynamics_relation_image_false);
        }
        publishImageText.setTextColor(getResources().getColor(enable ? R.color.text_color : R.color.qmp_text_c));
    }

    /**
     * Disables the link button and swaps its icon and text colour.
     */
    private void setLinkEnable(boolean enable) {
        publishLinkView.setEnabled(enable);
        if (enable) {
            publishLinkIcon.setImageResource(R.mipmap.publishing_dynamics_relation_link);
        } else {
            publishLinkIcon.setImageResource(R.mipmap.publishing_dynamics_relation_link_false);
        }
        publishLinkText.setTextColor(getResources().getColor(enable ? R.color.text_color : R.color.qmp_text_c));
    }

    /**
     * Toggles the dropdown between shown and hidden and flips the arrow to match. The same call
     * both opens the menu and closes it after a choice.
     */
    private void updateAnonymousView() {
        if (anonymousToastView.getVisibility() == View.VISIBLE) {
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
        } else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }

    /**
     * Maps the mode to a label. For example, 2 gives "公司", 1 gives "花名", and 0 or any other value
     * gives "实名".
     */
    private void setAnonymousData(int anonymousState) {
        anonymous = anonymousState;
        if (anonymous == 1) {
            anonymousText.setText("花名");
        } else if (anonymous == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }
}
