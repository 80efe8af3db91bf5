/*
 * Shows a list of news flash items in a pull-to-refresh RecyclerView whose data and adapter come
 * from a presenter, and offers a bottom comment dialog and a share action for those items. The
 * presenter drives the view through callbacks such as updateAdapter, hideRefresh, hideLoadMore and
 * onCommentResult, while the fragment sends refresh, load-more and comment input back to it. The
 * comment dialog is built on first use and keeps the chosen identity mode in the anonymous field,
 * which addComment receives with the text. Sharing goes through the permission dispatcher, which
 * reaches realShare once storage permissions are held.
 */
package com.brisatia.qmppro.ui.main.homenews.child.flash;

import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SoftKeyBoardListener;
import com.brisatia.qmppro.common.utils.ThreadPoll;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.ui.main.homenews.child.HomeChildContract;
import com.brisatia.qmppro.ui.share.DynamicsNow;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wukangjie.groupedadapter.widget.StickyHeaderLayout;

public class HomeFlashChildFragment extends BaseFragment implements HomeChildContract.HomeFlashChildView {

    @BindView(R.id.home_flash_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;//刷新

    @BindView(R.id.home_flash_recycler)
    RecyclerView mRecyclerView;//列表

    @BindView(R.id.sticky_layout)
    StickyHeaderLayout mStickyHeaderLayout;

    private HomeChildContract.HomeFlashChildPresenter mPresenter;

    /**
     * Builds the fragment with empty arguments and constructs a presenter around it; that
     * presenter object is not kept here, so mPresenter stays null until setPresenter is called.
     * isFromHome chooses between the embedded and standalone modes in refreshLayout.
     */
    public static HomeFlashChildFragment newInstance(boolean isFromHome) {
        Bundle args = new Bundle();
        HomeFlashChildFragment fragment = new HomeFlashChildFragment();
        new HomeFlashChildPresenterImpl(fragment);
        fragment.setArguments(args);
        fragment.isFromHome = isFromHome;
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * True when the list is embedded in the home page: refreshLayout then turns off
     * pull-to-refresh and auto load-more and asks the presenter to load directly.
     */
    private boolean isFromHome;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_flash, container, false);
        // Fills the three @BindView fields through HomeFlashChildFragment_ViewBinding; the lines
        // below use those fields, so binding must come first.
        mUnbinder = ButterKnife.bind(this, view);
        mStickyHeaderLayout.setStickyBackgroundColor(Color.WHITE);
        // The share helper is created with each view and tied to the refresh layout; share, onStop
        // and onBackPressedSupport all use it, so it must exist before any of them run.
        dynamicsNow = new DynamicsNow(getActivity());
        dynamicsNow.setShow(mSmartRefreshLayout);
        return view;
    }

    /**
     * Returns without effect when called before the layout is bound or after the bindings are
     * cleared, since the field is null then.
     */
    public void setStickyHeaderColor(int color) {
        if (mStickyHeaderLayout == null) {
            return;
        }
        mStickyHeaderLayout.setStickyBackgroundColor(color);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before refreshLayout, because refreshLayout may call autoRefresh,
        // which fires the refresh listener registered in initView.
        initView();
        refreshLayout();
    }

    //初始化view
    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);//设置下拉刷新的头部
        // Pull-to-refresh reloads with the same isFromHome flag that refreshLayout uses.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshNewsFlash(isFromHome);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMoreNewsFlash();//上拉加载更多
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置垂直滚动
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, adapter updates appear without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        showNewCommerDialog();
    }

    /**
     * 设置presenter
     */
    @Override
    public void setPresenter(HomeChildContract.HomeFlashChildPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(HomeFlashAdapter adapter) {
        // The presenter owns the adapter; the fragment only attaches whatever it is handed.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshLayout() {
        // Embedded mode: no pull gesture and no automatic load-more, and the presenter loads at
        // once with true. Standalone mode: scroll to the top and call autoRefresh, which shows the
        // header and fires the initView listener, so refreshNewsFlash(false) runs.
        if (isFromHome) {
            mSmartRefreshLayout.setEnableRefresh(false);
            mPresenter.refreshNewsFlash(true);
            mSmartRefreshLayout.setEnableAutoLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
            mRecyclerView.scrollToPosition(0);
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void hideRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Ends any refresh animation still running when the fragment is hidden, marking it as
        // successful so the header does not stay spinning.
        hideRefresh(true);
    }

    @Override
    public void hideLoadMore(boolean isSuccess) {
        mSmartRefreshLayout.finishLoadMore(isSuccess);
    }


    @Override
    public void comment() {
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
        }
        editView.requestFocus();
        showSoftInput(editView);
    }

    private EditText editView;
    private MaterialDialog commentAddView;

    /**
     * The body runs only once: later calls find commentAddView set and return, so the listeners
     * and labels below are configured a single time.
     */
    private void initCommentView() {
        if (commentAddView == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false);

            commentAddView = builder.build();

            // Places the dialog at the bottom at full width; the changed attributes take effect
            // through setAttributes further down.
            Window window = commentAddView.getWindow();
            WindowManager.LayoutParams lparams = window.getAttributes();
            lparams.gravity = Gravity.BOTTOM;
            lparams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            commentAddView.setOnShowListener(dialog -> {
                // Raises the keyboard on show only while the identity picker is collapsed.
                if (anonymousToastView.getVisibility() == View.GONE && editView.isFocusable()) {
                    showInput(editView);
                }
            });
            // Hiding the keyboard closes the dialog, so the dialog stays open only while typing;
            // this listener is registered once, together with the dialog.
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

            commentAddView.setOnDismissListener(dialog -> {
                // Dismissing collapses the picker. updateIm closes the keyboard if it is still up.
                anonymousToastView.setVisibility(View.GONE);
                updateIm();
            });

            window.setAttributes(lparams);

            View view = commentAddView.getCustomView();
            editView = view.findViewById(R.id.comment_text);
            // setSingleLine(false) replaces the height limit with a line limit, so the max height
            // is read first and restored after, letting the field wrap onto several lines but grow
            // no taller than the layout allows.
            int editMaxHeight = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(editMaxHeight);

            // Send, search, done or an Enter key-down submits the text with the current anonymous
            // mode; empty text is not sent, but the action is still consumed, so Enter never
            // inserts a new line.
            editView.setOnEditorActionListener((v, actionId, event) -> {
                if (EditorInfo.IME_ACTION_SEND == actionId ||
                        EditorInfo.IME_ACTION_SEARCH == actionId ||
                        EditorInfo.IME_ACTION_DONE == actionId ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(anonymous, editView.getText().toString());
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

            // Tapping the identity row opens or closes the picker.
            anonymousView.setOnClickListener(v -> updateAnonymousView());

            // Each option label is filled once from stored user data; choosing an option records
            // its mode (0 real name, 2 company, 1 alias) and then toggles the picker, which closes
            // it.
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            anonymousToastName.setOnClickListener(v -> {
                setAnonymousData(0);
                updateAnonymousView();
            });

            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(mActivity) + "员工");
            anonymousToastCompany.setOnClickListener(v -> {
                setAnonymousData(2);
                updateAnonymousView();
            });

            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(mActivity));
            anonymousToastRole.setOnClickListener(v -> {
                setAnonymousData(1);
                updateAnonymousView();
            });

            // Shows the label for the current anonymous value, which is 0 on the first build.
            setAnonymousData(anonymous);
        }
    }

    /**
     * Called from the dismiss listener; does something only when showIm reports the keyboard open.
     */
    private void updateIm() {
        if (showIm()) {
            // Closes the soft keyboard directly, so no key event can reach the activity.
            hideInput(mActivity.getWindow().getDecorView());
        }
    }

    /**
     * Estimates from the visible frame whether the soft keyboard is up. Example: root height 2000,
     * frame top 60 and bottom 1200 give 2000 - 1200 - 60 = 740, which is above 100, so true; with
     * bottom at 2000 the result is -60, so false.
     */
    private boolean showIm() {
        // 获取当前界面可视部分
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // 获取屏幕的高度
        int screenHeight = mActivity.getWindow().getDecorView()
                .getRootView().getHeight();
        // 估算键盘占用的高度，超过100视为键盘已弹出
        int heightDifference = screenHeight - r.bottom - r.top;
        return heightDifference > 100;
    }

    private LinearLayout anonymousView;
    private TextView anonymousText;
    private ImageView anonymousArrow;

    LinearLayout anonymousToastView;
    LinearLayout anonymousToastName;
    TextView anonymousToastNameText;
    LinearLayout anonymousToastCompany;
    TextView anonymousToastCompanyText;
    LinearLayout anonymousToastRole;
    TextView anonymousToastRoleText;

    /**
     * Toggles the picker and its arrow icon. On collapse, if showIm reports no keyboard, the
     * dialog is dismissed as well, and its dismiss listener hides the picker again.
     */
    private void updateAnonymousView() {
        if (anonymousToastView.getVisibility() == View.VISIBLE) {
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
            if (!showIm()) {
                commentAddView.dismiss();
            }
        } else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }

    /**
     * Identity mode passed to addComment. 1 shows the alias label, 2 the company label, and any
     * other value the real-name label; in this class it changes only through setAnonymousData.
     */
    int anonymous = 0;

    /**
     * Values other than 1 and 2 fall back to the real-name label but are still stored as given.
     */
    private void setAnonymousData(int anonymous) {
        this.anonymous = anonymous;
        if (anonymous == 1) {
            anonymousText.setText("花名");
        } else if (anonymous == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    @Override
    public void onCommentResult(boolean success) {
        // On failure the dialog stays open with the typed text, so the user can send it again.
        if (success) {
            commentAddView.dismiss();
            editView.setText("");
        }
    }

    @Override
    public void showPanicDialog(String title, String summary, String negativeText) {
    }

    DynamicsNow dynamicsNow;

    @Override
    public void share(DynamicsShareBean bean) {
        // Goes through the dispatcher, which calls realShare directly when storage permissions are
        // held and otherwise requests them first.
        HomeFlashChildFragmentPermissionsDispatcher.realShareWithPermissionCheck(this, bean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so a pending share can resume once permissions are granted.
        HomeFlashChildFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher when storage permission is refused.
     */
    void onCutPermissionDenied() {
        ToastManager.showShort("请授予存储设备读取权限,便于图片存放");
    }

    /**
     * Loads the bean into the DynamicsNow instance and queues it as a task on ThreadPoll; every
     * share reuses that same instance.
     */
    void realShare(DynamicsShareBean bean) {
        dynamicsNow.resetShareBean(bean);
        ThreadPoll.getInstance().addTask(dynamicsNow);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the share helper when the fragment leaves the screen; a back press below does the
        // same before normal back handling.
        dynamicsNow.stop();
    }

    @Override
    public boolean onBackPressedSupport() {
        dynamicsNow.stop();
        return super.onBackPressedSupport();
    }
}
