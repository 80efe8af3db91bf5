/*
 * Shows the workbench list in a vertical RecyclerView whose adapter comes from the presenter, and
 * implements the navigation actions the rows trigger. The presenter must be injected through
 * setPresenter before onCreateView, because initView asks it for the adapter straight away. Three
 * actions open an activity only when LoginUtils reports a logged-in user and otherwise do nothing.
 * toMineBp goes through LoginAssistant instead.
 */
package com.brisatia.qmppro.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.ui.bp.BpActivity;
import com.brisatia.qmppro.ui.mine_album.MineAlbumActivity;
import com.brisatia.qmppro.ui.mine_product.MineProductActivity;
import com.brisatia.qmppro.ui.minecard.upload.CardUploadActivity;
import com.brisatia.qmppro.ui.notes.NoteListActivity;

public class MoreFragment extends BaseFragment implements MoreContract.View {

    @BindView(R.id.more_recycler)
    RecyclerView mRecyclerView;

    private MoreContract.Presenter mPresenter;

    public static MoreFragment newInstance() {
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_more, container, false);
        // mUnbinder belongs to BaseFragment. Binding must come before initView, which uses
        // mRecyclerView.
        mUnbinder = ButterKnife.bind(this, root);

        initView();
        return root;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // A null presenter here throws NullPointerException, so setPresenter must run first.
        MineAdapter adapter = mPresenter.getAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(MoreContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void toMineProject() {
        // Unlike the other entries, this opens the project page without a login check.
        startActivity(new Intent(mActivity, MineProductActivity.class));
    }

    @Override
    public void toMineAlbum() {
        // If LoginUtils reports no login, the call simply returns.
        if (LoginUtils.isLogin(mActivity)) {
            startActivity(new Intent(mActivity, MineAlbumActivity.class));
        }

    }

    // Opens the BP page only when logged in, otherwise starts the login flow
    @CheckLogin
    @Override
    public void toMineBp() {
        // NoInitException is thrown when no ILogin has been registered with LoginAssistant.
        ILogin login = LoginAssistant.getInstance().getiLogin();
        if (login == null) {
            throw new NoInitException("LoginSDK \u6ca1\u6709\u521d\u59cb\u5316\uff01");
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        // Both the check and the login call use the application context held by LoginAssistant,
        // not this fragment's activity.
        if (login.isLogin(applicationContext)) {
            startActivity(new Intent(mActivity, BpActivity.class));
        } else {
            login.login(applicationContext);
        }
    }

    @Override
    public void toCardUpload() {
        if (LoginUtils.isLogin(mActivity)) {
            startActivity(new Intent(mActivity, CardUploadActivity.class));
        }

    }

    @Override
    public void toMineFile() {

    }

    @Override
    public void toMineNote() {
        if (LoginUtils.isLogin(mActivity)) {
            startActivity(new Intent(mActivity, NoteListActivity.class));
        }
    }
}
