/*
 * Shows a feed in a pull-to-refresh list, with a bottom comment dialog and a floating button that
 * opens the post editor. newInstance pairs the fragment with a WindSoundPresenterImpl, which loads
 * the data and hands back an adapter through updateAdapter. Lazy init first configures the views
 * and then starts loading, either directly or by triggering the refresh header. The
 * floating-button click passes through a login check before its body runs. Sharing is gated by
 * WindSoundFragmentPermissionsDispatcher, which calls realShare once storage permissions are held.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SoftKeyBoardListener;
import com.brisatia.qmppro.common.utils.ThreadPoll;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.qmppro.ui.share.DynamicsNow;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class WindSoundFragment extends BaseFragment implements WindSoundContract.View {
    /**
     * Static description of the onFabClick execution, built once by the static initializer and
     * reused to create a fresh join point on every click.
     */
    private static JoinPoint.StaticPart fabClickJoinPoint = null;

    @BindView(R.id.wind_sound_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.smart_refresh_layout)
    com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The comment dialog and the picker views below stay null until showCommentView first calls
     * initCommentView, so dismissCommentView and refreshAddView require the dialog to have been
     * shown at least once.
     */
    private MaterialDialog commentAddView;
    private EditText editView;
    private WindSoundContract.Presenter mPresenter;
    private LinearLayout anonymousView;
    private TextView anonymousText;
    private ImageView anonymousArrow;
    LinearLayout anonymousToastView;
    LinearLayout anonymousToastName;
    LinearLayout anonymousToastRole;
    LinearLayout anonymousToastCompany;

    TextView anonymousToastNameText;
    TextView anonymousToastCompanyText;
    TextView anonymousToastRoleText;

    DynamicsNow dynamicsNow;
    /**
     * When true, the floating button is hidden, pull-to-refresh is disabled and the data is loaded
     * once without the refresh animation.
     */
    private boolean isFromHome;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WindSoundFragment.java", WindSoundFragment.class);
        fabClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onFabClick",
                        "com.brisatia.qmppro.ui.main.socail_gossip.WindSoundFragment", "", "", "", "void"), 115);
    }

    public static WindSoundFragment newInstance(boolean isFromHome) {
        Bundle args = new Bundle();
        WindSoundFragment fragment = new WindSoundFragment();
        // The arguments Bundle is empty; isFromHome lives only on this instance's field.
        fragment.setArguments(args);
        fragment.isFromHome = isFromHome;
        // mPresenter is assigned nowhere but setPresenter, so this constructor must hand the
        // fragment its presenter through that method before lazy init runs.
        new WindSoundPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mUnbinder is the base class's field; binding here fills the @BindView fields that
        // initView uses.
        View view = inflater.inflate(R.layout.fragment_wind_sound, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        dynamicsNow = new DynamicsNow(getActivity());
        dynamicsNow.setShow(mSmartRefreshLayout);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must come first: initData may call startRefresh, whose autoRefresh fires the
        // refresh listener that initView installs, which in turn calls getFirstData(false).
        initView();
        initData();
    }

    @OnClick(R.id.fab)
    @CheckLogin
    void onFabClick() {
        JoinPoint point = Factory.makeJP(fabClickJoinPoint, this, this);
        // The join point is cast to ProceedingJoinPoint because the advice needs the method
        // signature to check the annotation.
        onFabClickAdvice(this, point, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the click only for a logged-in user, otherwise starts the login.
    private static void onFabClickAdvice(WindSoundFragment fragment, JoinPoint point,
                                         LoginFilterAspect aspect, ProceedingJoinPoint proceedingPoint) {
        try {
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                onFabClickBody(fragment, proceedingPoint);
            } else {
                login.login(applicationContext);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void onFabClickBody(WindSoundFragment fragment, JoinPoint point) {
        // The base class's checkPermission decides from the stored posting setting whether the
        // user may publish; if not, nothing else happens.
        if (fragment.checkPermission(SPrefUtils.loadFuncActivityPost(fragment.mActivity))) {
            AppDotUtil.getInstance().insertData("300015");
            // Request code 1100 marks this launch so a result can be told apart; the extras tell
            // the editor it was opened from the social feed.
            fragment.startActivityForResult(new Intent(fragment.mActivity, PublishingDynamicsActivity.class).putExtra("social", true).putExtra("release_position", "4"), 1100);
            fragment.mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
        }
    }

    private void initView() {
        CommonClassicsHeader mClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            AppDotUtil.getInstance().insertData("300011");
            mPresenter.getFirstData(isFromHome);
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        if (isFromHome) {
            mFloatingActionButton.hide();
        } else {
            mFloatingActionButton.show();
        }
    }

    private void initData() {
        // From home, the refresh gesture is turned off and data is requested directly; otherwise
        // autoRefresh shows the header and its listener does the loading.
        if (isFromHome) {//从首页加载data
            mSmartRefreshLayout.setEnableRefresh(false);
            mPresenter.getFirstData(isFromHome);
        } else {
            startRefresh();
        }
    }

    @Override
    public View getFooterView() {
        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView show_more = footerView.findViewById(R.id.include_bottom_footer);
        show_more.setText("认证后查看更多");
        // The footer invites the user to verify their identity to see more; its click handling
        // lives in IdentityFooterClickListener.
        show_more.setOnClickListener(new IdentityFooterClickListener(this));
        return footerView;
    }

    @Override
    public void setPresenter(WindSoundContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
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
    public void updateAdapter(WindSoundAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    @Override
    public void showCommentView(View v) {
        // Builds the dialog on first use only; a dialog that is already open is not reset, so text
        // being typed survives.
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
            editView.setText("");
            editView.requestFocus();
            editView.requestFocusFromTouch();
        }
        // Both values are taken before the delay, while the anchor is still at its current place
        // on screen.
        int y = getY(v);
        int height = v.getHeight();
        // The 300 ms delay gives the dialog time to show and lay out before its top edge is
        // measured.
        new Handler().postDelayed(() -> {
            View customView = commentAddView.getCustomView();
            // dy is the anchor's bottom edge minus the dialog's top. With an anchor at y 1300 and
            // height 100 and the dialog at 1200, dy is 200, so the list scrolls up 200 and the
            // anchor's bottom meets the dialog's top.
            int dy = y - (getY(customView) - height);
            mRecyclerView.smoothScrollBy(0, dy);
        }, 300);
    }

    @Override
    public void refreshAddView() {
        commentAddView.dismiss();
    }

    private void initCommentView() {
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext()).customView(R.layout.ll_dynamics_comment_add, false).backgroundColor(ContextCompat.getColor(mActivity, R.color.transparent_background)).build();
            commentAddView.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window comWindow = commentAddView.getWindow();
            WindowManager.LayoutParams lp = comWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Closing the keyboard also closes the dialog, so the dialog is never left open with
            // the keyboard hidden.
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
            commentAddView.setOnShowListener(dialog -> {
                // The keyboard is opened only when the visibility picker is closed, so it does not
                // cover the options.
                if (anonymousToastView.getVisibility() == View.GONE && editView.isFocusable()) {
                    editView.requestFocusFromTouch();
                    editView.requestFocus();
                    showSoftInput(editView);
                }
            });

            // Dismissing resets the picker. If the keyboard is still open, it is closed directly,
            // so no key event can reach the activity.
            commentAddView.setOnDismissListener(dialog -> {
                anonymousToastView.setVisibility(View.GONE);
                if (showIm()) {
                    hideInput(mActivity.getWindow().getDecorView());
                }
            });
            commentAddView.getWindow().setAttributes(lp);
            View customView = commentAddView.getCustomView();
            editView = customView.findViewById(R.id.comment_text);
            // setSingleLine(false) resets the max-lines limit, which replaces the height limit;
            // the value read here is put back afterwards.
            int maxHeight = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(maxHeight);
            editView.setOnEditorActionListener((v, actionId, event) -> {
                // Send, search and done actions, and an Enter key-down, all submit. Blank text is
                // ignored, but the event is still consumed so the editor does not act on it
                // further.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(editView.getText().toString());
                    }
                    return true;
                }
                return false;
            });

            anonymousView = customView.findViewById(R.id.role_checked);
            anonymousText = customView.findViewById(R.id.role_checked_text);
            anonymousArrow = customView.findViewById(R.id.role_checked_arrow);
            anonymousToastView = customView.findViewById(R.id.anonymous_toast_view);
            anonymousToastName = customView.findViewById(R.id.anonymous_toast_name);
            anonymousToastNameText = customView.findViewById(R.id.anonymous_toast_name_text);

            anonymousToastCompany = customView.findViewById(R.id.anonymous_toast_company);
            anonymousToastCompanyText = customView.findViewById(R.id.anonymous_toast_company_text);

            anonymousToastRole = customView.findViewById(R.id.anonymous_toast_role);
            anonymousToastRoleText = customView.findViewById(R.id.anonymous_toast_role_text);

            // The row toggles the picker. Each option sets the label, passes the index to the
            // presenter (0 real name, 2 company, 1 flower name) and closes the picker.
            anonymousView.setOnClickListener(v -> updateAnonymousView());
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            anonymousToastName.setOnClickListener(v -> {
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
            // The label starts at the real-name option without telling the presenter, so the
            // presenter's own default must match index 0.
            setAnonymousData(0);
        }
    }

    private void updateAnonymousView() {
        if (anonymousToastView.getVisibility() == View.VISIBLE) {
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
            // With the keyboard already down, closing the picker closes the whole dialog too.
            if (!showIm()) {
                dismissCommentView();
            }
        } else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }

    private void setAnonymousData(int index) {
        // Any index other than 1 or 2 shows the real-name label.
        if (index == 1) {
            anonymousText.setText("花名");
        } else if (index == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    /**
     * Reports the keyboard as open when the gap exceeds 100 px. With a root height of 2000, a
     * visible top of 60 and a visible bottom of 1200, the gap is 2000 - 1200 - 60 = 740, so the
     * result is true.
     */
    private boolean showIm() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        int heightDifference = screenHeight - r.bottom - r.top;
        return heightDifference > 100;
    }

    private int getY(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Index 1 of getLocationOnScreen is the vertical position in screen coordinates, which is
        // what makes the anchor and the dialog comparable.
        int y = location[1];
        return y;
    }

    /**
     * Called only by the permission dispatcher, once storage permissions are held; the share job
     * then runs on the shared thread pool.
     */
    void realShare(DynamicsShareBean shareBean) {
        dynamicsNow.resetShareBean(shareBean);
        ThreadPoll.getInstance().addTask(dynamicsNow);
    }

    @Override
    public void share(DynamicsShareBean shareBean) {
        // Either shares at once or asks for storage permissions and shares later from the
        // permission result.
        WindSoundFragmentPermissionsDispatcher.realShareWithPermissionCheck(this, shareBean);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher must see every result, or a pending share is never run or cleared.
        WindSoundFragmentPermissionsDispatcher.onRequestPermissionsResult(WindSoundFragment.this, requestCode, grantResults);
    }

    void onCutPermissionDenied() {
        ToastManager.showShort("请授予存储设备读取权限,便于图片存放");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any running share job when the fragment leaves the screen or the user goes back.
        dynamicsNow.stop();
    }

    @Override
    public boolean onBackPressedSupport() {
        dynamicsNow.stop();
        return super.onBackPressedSupport();
    }

    /**
     * Throws any Throwable without wrapping it. The cast to T is erased, so checked exceptions
     * escape without being declared, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
