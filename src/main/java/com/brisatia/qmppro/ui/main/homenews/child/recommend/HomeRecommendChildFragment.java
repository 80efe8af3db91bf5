/*
 * Hosts the recommend feed, a RecyclerView inside a SmartRefreshLayout. The presenter attaches
 * itself through setPresenter when newInstance constructs it. View setup waits for onLazyInitView:
 * initView installs the header, the pull-to-refresh listener and the layout manager, then initData
 * requests the first history page. The presenter then drives the view by handing over its adapter
 * (updateAdapter), ending a refresh with a count (updateRefresh) and starting a refresh from code
 * (refreshLayout).
 */
package com.brisatia.qmppro.ui.main.homenews.child.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.HomeRecommendClassicsHeader;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.main.homenews.child.HomeChildContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecommendChildFragment extends BaseFragment implements HomeChildContract.HomeRecommendChildView {

    /**
     * Stays true until the first updateRefresh. While it is true, initData asks for history.
     */
    private boolean isFirstIn = true;

    private HomeChildContract.HomeRecommendChildPresenter mPresenter;
    @BindView(R.id.home_recommend_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.home_recommend_recycler)
    RecyclerView mRecyclerView;

    private HomeRecommendClassicsHeader mHomeRecommendClassicsHeader;

    public static HomeRecommendChildFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeRecommendChildFragment fragment = new HomeRecommendChildFragment();
        fragment.setArguments(bundle);
        // The presenter's constructor calls fragment.setPresenter(this), which is how mPresenter
        // gets set. The returned object is not kept here.
        new HomeRecommendChildPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        // Fills the two @BindView fields through HomeRecommendChildFragment_ViewBinding and keeps
        // the Unbinder in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        if (isFirstIn) {
            mPresenter.recommendHistory();
        }
    }

    private void initView() {
        // The header must exist before any refresh completes, because updateRefresh writes its
        // success text into it.
        mHomeRecommendClassicsHeader = new HomeRecommendClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mHomeRecommendClassicsHeader);

        // A pull runs getFirstData (news, then top activity, ending in updateRefresh) and records
        // the event code "300003" through AppDotUtil.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
            AppDotUtil.getInstance().insertData("300003");
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before initData runs, since the first request builds the
        // adapter and passes it to updateAdapter.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setPresenter(HomeChildContract.HomeRecommendChildPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(HomeRecommendAdapter homeRecommendAdapter) {
        mRecyclerView.setAdapter(homeRecommendAdapter);
    }

    @Override
    public void updateRefresh(boolean isSuccess, int newsNum) {
        // The first finished refresh clears isFirstIn, so a later lazy init does not request
        // history again.
        isFirstIn = false;

        // With newsNum 5, the header text includes 5. With 0, a fixed no-new-content text is used
        // instead. finishRefresh then ends the header with that success flag.
        if (newsNum != 0) {
            mHomeRecommendClassicsHeader.setSuccessString("又刷新了" + newsNum + "条新内容");
        } else {
            mHomeRecommendClassicsHeader.setSuccessString("没有新内容推荐");
        }
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void refreshLayout() {
        // The list scrolls to the top first so the header is in view. autoRefresh then fires the
        // same listener as a manual pull.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

}
