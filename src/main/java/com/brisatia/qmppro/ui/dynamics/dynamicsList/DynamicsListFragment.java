/*
 * Shows a pull-to-refresh list of dynamics and a reusable bottom comment dialog, acting as the
 * view of a presenter pair. newInstance creates the presenter, which hands itself back through
 * setPresenter. onViewCreated passes the arguments to the presenter and starts a refresh that ends
 * up in getFirstData. The presenter later calls back to install the adapter, stop refreshing and
 * open the dialog, whose send action passes the text and the anonymous choice to addComment.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicsListFragment extends BaseFragment implements DynamicsListContract.DynamicsListView {
    @BindView(R.id.dynamic_list_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private DynamicsListContract.DynamicsListPresenter mPresenter;
    private Bundle args;
    LinearLayout anonymousToastView, anonymousToastName, anonymousToastRole, anonymousToastCompany;
    TextView anonymousToastNameText, anonymousToastRoleText, anonymousToastCompanyText;
    private LinearLayout anonymousView;
    private TextView anonymousText;
    private ImageView anonymousArrow;
    private EditText editView;
    private MaterialDialog commentAddView;
    /**
     * Identity chosen for the next comment: 1 shows the flower-name label, 2 the company label,
     * and anything else the real-name label. It starts at 0 and keeps its value across dialog
     * openings, because the dialog is reused.
     */
    private int anonymous = 0;

    /**
     * The presenter's constructor calls setPresenter on this fragment, so mPresenter is set before
     * any lifecycle method runs.
     */
    public static DynamicsListFragment newInstance(Bundle args) {
        DynamicsListFragment fragment = new DynamicsListFragment();
        fragment.setArguments(args);
        new DynamicsListPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dynamics_list, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no Bundle was set. initView must run
        // before initData, because the refresh that startRefresh triggers reaches getFirstData
        // through the listener that initView installs, and setExtras must come first so that
        // getFirstData sees the list type.
        args = requireArguments();
        initView();
        initData();
    }

    @Override
    public void setPresenter(@Nullable DynamicsListContract.DynamicsListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The field is null once the binding's unbind has run, so a network result that arrives
        // after the view is gone is dropped here.
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateAdapter(DynamicsListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        mPresenter.setExtras(args);

        startRefresh();
    }

    @Override
    public void showComment() {
        // The dialog is built on the first call only; later calls reuse it, so any unsent text is
        // kept. Focus and the keyboard are requested even when the dialog is already showing.
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
        }
        editView.requestFocus();
        showSoftInput(editView);
    }

    private void initCommentView() {
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .build();
            // The attributes object is edited in place and written back with setAttributes further
            // down, which anchors the dialog to the bottom at full width.
            WindowManager.LayoutParams attributes = commentAddView.getWindow().getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

            // Runs when the dialog appears, after the rest of this block has assigned editView and
            // anonymousToastView. It opens the keyboard only while the identity selector is
            // collapsed.
            commentAddView.setOnShowListener(dialog -> {
                if (anonymousToastView.getVisibility() == View.GONE) {
                    if (editView.isFocusable()) {
                        showInput(editView);
                    }
                }
            });
            // Registered only once, since this block runs only while the dialog is null. After
            // that, any hiding of the keyboard in the activity closes the dialog if it is showing.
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
            // Each dismissal collapses the selector, so the next showing starts collapsed and the
            // show listener can open the keyboard again. It then closes the keyboard if showIm
            // still reports it open.
            commentAddView.setOnDismissListener(dialog -> {
                anonymousToastView.setVisibility(View.GONE);
                updateIm();
            });
            commentAddView.getWindow().setAttributes(attributes);
            View customView = commentAddView.getCustomView();

            editView = customView.findViewById(R.id.comment_text);
            // Holds the layout's maximum height in pixels. setSingleLine(false) switches the view
            // to an unlimited line count, so this height cap is applied again afterwards.
            int lines = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(lines);
            editView.setOnEditorActionListener((v, actionId, event) -> {
                // Send, search, done, or an Enter key-down all submit. Empty text is not sent, but
                // the action is still consumed; other actions return false and fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(editView.getText().toString(), anonymous);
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


            anonymousView.setOnClickListener(v -> updateAnonymousView());
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            // Each option row stores its code and then toggles the selector, which collapses it
            // because the options are only visible while it is open. The role row stores code 1
            // beside the flower-name text, and the company row stores code 2.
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

            // Fills the current-identity label from anonymous before any option is tapped.
            setAnonymousData(anonymous);
        }
    }

    private void updateIm() {
        if (showIm()) {
            // Closes the soft keyboard directly, so no key event can reach the activity.
            hideInput(mActivity.getWindow().getDecorView());
        }
    }

    /**
     * Judges whether the soft keyboard is open from how much of the root view the visible frame
     * leaves out, with more than 100 pixels meaning open. Example: root height 2000, frame top 60
     * and bottom 1100 give 2000 - 1100 - 60 = 840, so true; a frame bottom of 2000 gives -60, so
     * false.
     */
    private boolean showIm() {
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        //获取屏幕的高度
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();

        //计算差值
        int heightDifference = screenHeight - rect.bottom - rect.top;
        return heightDifference > 100;
    }

    /**
     * Toggles the selector and its arrow. Collapsing it while showIm reports no keyboard also
     * dismisses the dialog, which runs the dismiss listener.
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
     * Codes other than 1 and 2 get the real-name label but are stored as given.
     */
    private void setAnonymousData(int type) {
        anonymous = type;
        if (anonymous == 1) {
            anonymousText.setText("花名");
        } else if (anonymous == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    @Override
    public void commentResult(boolean isSuccess) {
        // On failure the dialog and the typed text stay, so the user can send again.
        if (isSuccess) {
            commentAddView.dismiss();
            editView.setText("");
        }
    }
}
