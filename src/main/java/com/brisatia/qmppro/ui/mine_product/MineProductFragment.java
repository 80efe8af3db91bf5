/*
 * The view half of a presenter pair for the user's product list, in a pull-to-refresh list with an
 * empty-state view. The presenter's constructor hands itself in through setPresenter. Each
 * onResume calls startRefresh, which starts autoRefresh; the refresh listener then calls
 * getFirstData. The presenter gives back its adapter through updateAdapter, ends the refresh with
 * stopRefresh and reports through getDataFinish. Views are bound in onCreateView before
 * onViewCreated uses them.
 */
package com.brisatia.qmppro.ui.mine_product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.create_register.CreateRegisterActivity;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineProductFragment extends BaseFragment implements MineProductContract.View {
    /**
     * The arguments bundle is empty, so the fragment is built the same way every time.
     */
    public static MineProductFragment newInstance() {
        Bundle args = new Bundle();
        MineProductFragment fragment = new MineProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_product_recycler)
    RecyclerView mRecyclerView;

    private MineProductContract.Presenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine_product, container, false);
        // Binding must happen here, before onViewCreated, because initView uses both bound fields.
        // The Unbinder is stored in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        // This is the one caller of getFirstData. A manual pull and the autoRefresh in
        // startRefresh both fire this listener, so mPresenter must be set before the first
        // refresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page one each time the screen comes back, so changes made in
        // activities started from here show up on return.
        startRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
        // Scrolls back to the top so the reloaded first page is in view.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(MineProductAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getEmptyView() {
        // The view is inflated without a parent because the adapter places it when the list has no
        // rows. Its register text opens CreateRegisterActivity through RegisterClickListener.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.mine_product_empty, null);
        TextView rightClick = emptyView.findViewById(R.id.mine_product_register);
        RegisterClickListener listener = new RegisterClickListener(this);
        rightClick.setOnClickListener(listener);
        return emptyView;
    }

    @Override
    public void showBpAlert(String data) {
        new MaterialDialog.Builder(mActivity)
                .content("目前项目BP尚未上传，不能进行融资申请，请您上传BP后，再进行此申请")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("去上传BP")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                    // data is the item's detail string from the presenter, passed on under the
                    // "detail" key.
                    intent.putExtra("detail", data);
                    startActivity(intent);
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void setPresenter(MineProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getDataFinish(boolean hasData) {
        // Only a MineProductActivity host receives the result; under any other host the call does
        // nothing. hasData is true when the server's total count is above zero.
        if (!(getActivity() instanceof MineProductActivity)) {
            return;
        }

        ((MineProductActivity) getActivity()).showRight(hasData);
    }

    /**
     * Keeps an explicit fragment reference so it can supply the context and call startActivity.
     */
    private final class RegisterClickListener extends SingleClickListener {

        private final MineProductFragment fragment;

        RegisterClickListener(MineProductFragment fragment) {
            this.fragment = fragment;
        }

        // Runs only for a logged-in user; otherwise the login aspect starts the login flow.
        @CheckLogin
        @Override
        protected void onSingleClick(View v) {
            Intent intent = new Intent(this.fragment.mActivity, CreateRegisterActivity.class);
            this.fragment.startActivity(intent);

        }
    }
}
