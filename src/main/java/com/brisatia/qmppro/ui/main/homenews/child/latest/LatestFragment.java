/*
 * Hosts the latest-news list as a pull-to-refresh layout wrapping a vertical RecyclerView. The
 * presenter is created in onCreate and stores itself back through setPresenter. The views are only
 * configured in onLazyInitView, which then starts an automatic refresh. Each refresh calls the
 * presenter's getFirstData, and the presenter reports back through updateRefresh, updateAdapter
 * and getRecyclerView.
 */
package com.brisatia.qmppro.ui.main.homenews.child.latest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.HomeRecommendClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LatestFragment extends CommonFragment<CommonToMeBuilder> implements LatestContract.View {

    @BindView(R.id.smart_refresh_layout_common)
    SmartRefreshLayout smart_refresh_layout_common;

    @BindView(R.id.recycler_common)
    RecyclerView recycler_common;

    LatestPresenterImp presenter;
    HomeRecommendClassicsHeader mHomeRecommendClassicsHeader;

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not assigned here; its constructor calls setPresenter, which fills the
        // presenter field.
        new LatestPresenterImp(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mHomeRecommendClassicsHeader = new HomeRecommendClassicsHeader(mActivity);
        smart_refresh_layout_common.setRefreshHeader(mHomeRecommendClassicsHeader);
        // Every pull, including the one started by autoRefresh, reloads the first page through the
        // presenter.
        smart_refresh_layout_common.setOnRefreshListener(refreshLayout -> presenter.getFirstData());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_common.setLayoutManager(layoutManager);
    }

    private void initData() {
        refreshLayout();
    }

    @Override
    public void updateRefresh(boolean isComplete, int count) {
        // The flag ends the header animation as a success or failure. The count only picks the
        // message: 5 gives a message containing 5, and 0 selects the no-new-content text.
        smart_refresh_layout_common.finishRefresh(isComplete);
        if (count != 0) {
            mHomeRecommendClassicsHeader.setSuccessString("又刷新了" + count + "条新内容");
        } else {
            mHomeRecommendClassicsHeader.setSuccessString("没有新内容推荐");
        }
    }

    @Override
    public void refreshLayout() {
        // Returns to the first row before triggering the refresh, so the list starts at the top
        // where the header sits.
        recycler_common.scrollToPosition(0);
        smart_refresh_layout_common.autoRefresh();
    }

    @Override
    public void updateAdapter(LatestAdapter adapter) {
        recycler_common.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_common;
    }

    @Override
    public void setPresenter(LatestContract.Presenter presenter) {
        // Casts to the concrete presenter, so anything other than a LatestPresenterImp passed here
        // throws.
        this.presenter = (LatestPresenterImp) presenter;
    }
}
