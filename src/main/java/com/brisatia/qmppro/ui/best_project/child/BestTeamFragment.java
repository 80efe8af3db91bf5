/*
 * Shows one page of the best-team list: a pull-to-refresh RecyclerView with an optional horizontal
 * tag filter above it. The constructor creates BestTeamPresenterImp, which hands itself back
 * through setPresenter, so presenter is set before any lifecycle call. Loading waits for
 * onLazyInitView. initView sets up the refresh header and listener, then initData reads type from
 * params and starts autoRefresh, whose listener calls getFirstData with the current type, tag and
 * sort. The presenter answers through updateAdapter, updateTop and updateRefresh, and a tag click
 * saves the tag name and refreshes again.
 */
package com.brisatia.qmppro.ui.best_project.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BestTeamFragment extends CommonFragment<CommonToMeBuilder> implements BestTeamContract.View {

    public static final int TYPE_SCHOOL = 1;
    public static final int TYPE_COMPANY = 2;

    @BindView(R.id.top_filter_recycler)
    RecyclerView top_filter_recycler;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    BestTeamContract.Presenter presenter;

    int type = TYPE_SCHOOL;
    /**
     * Nothing here changes sort, so every request sends 6.
     */
    int sort = 6;
    /**
     * An empty tag applies no filter; the presenter also turns null and "全部" into empty.
     */
    String tag = "";

    /**
     * This is the index of the selected filter entry. It starts at 0, the "全部" entry the presenter
     * puts first and marks selected.
     */
    int lastChecked = 0;

    public BestTeamFragment() {
        // The presenter registers itself through setPresenter
        new BestTeamPresenterImp(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_best_team, container, false);
        mUnbinder = ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        refresh_layout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull or autoRefresh restarts from page 1 and reads type, tag and sort at that
        // moment, which is how a tag click takes effect.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            presenter.getFirstData(params, type, tag, sort);
        });

        data_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // The filter row shows only when the CommonToMeBuilder in params asks for it.
        top_filter_recycler.setVisibility(params.isHasTopHorizontalFilter() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateAdapter(BestTeamAdapter adapter) {
        data_recycler.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return data_recycler;
    }

    private void initData() {
        // type must be read before autoRefresh so the refresh listener sends the page's own type
        // rather than the TYPE_SCHOOL default.
        type = params.getType();
        if (params.isHasTopHorizontalFilter()) presenter.getTag(type);
        refresh_layout.autoRefresh();
    }

    @Override
    public void updateTop(HomeCommonTagAdapter topAdapter) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        top_filter_recycler.setLayoutManager(manager);
        top_filter_recycler.setAdapter(topAdapter);

        // Selection moves by clearing the entry at lastChecked and marking the clicked one. For
        // example, clicking position 2 while 0 is selected sets entry 0 to 0 and entry 2 to 1,
        // sets tag to entry 2's name and sets lastChecked to 2, then the whole row is redrawn.
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((ShowUserHangyeResponseBean) adapter.getData().get(lastChecked)).setSelected(0);
            ((ShowUserHangyeResponseBean) adapter.getData().get(position)).setSelected(1);

            BestTeamFragment.this.tag = ((ShowUserHangyeResponseBean) adapter.getData().get(position)).getName();

            lastChecked = position;
            topAdapter.notifyDataSetChanged();

            // The refresh listener then reloads page 1 with the new tag.
            refresh_layout.autoRefresh();
        });
    }

    @Override
    public void updateRefresh(boolean isSuccess) {
        // false ends the refresh animation in its failed state; the presenter passes false for a
        // failed or empty first page.
        refresh_layout.finishRefresh(isSuccess);
    }

    @Override
    public void setPresenter(BestTeamContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
