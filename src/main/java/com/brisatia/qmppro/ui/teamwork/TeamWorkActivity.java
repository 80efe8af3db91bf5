/*
 * Shows a screen that lists team collaboration items, with a search box, pull-to-refresh and an
 * export button, each of which forwards to the presenter. onCreate creates the presenter, which is
 * handed back through setPresenter, and then binds the views. The first onResume starts an
 * automatic refresh whose listener calls presenter.getData. The presenter sends results back
 * through updateAdapter, endRefresh and getEmptyView.
 */
package com.brisatia.qmppro.ui.teamwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.EditListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeamWorkActivity extends BaseAppCompatActivity implements TeamWorkContract.View {

    @BindView(R.id.include_header_title)
    TextView include_header_title;
    @BindView(R.id.include_header_back)
    ImageView include_header_back;
    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;
    @BindView(R.id.et_search_industry)
    AppCompatEditText et_search_industry;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recyclerview_data)
    RecyclerView recyclerview_data;

    TeamWorkContract.Presenter presenter;

    /**
     * Starts this screen without passing any extras.
     */
    public static void toMe(Context context) {
        Intent intent = new Intent(context, TeamWorkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_work);
        setImmerseLayout();
        // Created before initView so the click and refresh listeners find a presenter; this
        // instance is kept only through setPresenter.
        new TeamWorkPresenter(this);
        initView();
    }

    private void initView() {
        // Must run after setContentView so the annotated fields resolve; every field use below
        // depends on it.
        ButterKnife.bind(this);

        include_header_title.setText("团队协作");
        include_header_back.setOnClickListener(v -> finish());

        include_header_right_text.setText("导出");
        include_header_right_text.setVisibility(View.VISIBLE);
        include_header_right_text.setOnClickListener(v -> presenter.exportData());


        et_search_industry.setHint("搜索团队成员");
        EditListener editListener = new EditListener(et_search_industry);
        // The text reported by EditListener's onEndInput is passed straight to presenter.search.
        editListener.setListener(new EditListener.OnEditTextListener() {
            @Override
            public void onEndInput(String s) {
                presenter.search(s);
            }
        });

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getData();
            }
        });

        // Removing the item animator stops change animations when rows are updated.
        recyclerview_data.setItemAnimator(null);
        recyclerview_data.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // autoRefresh shows the refresh header and fires the listener set in initView, so the
        // first load goes through presenter.getData.
        smart_refresh_layout.autoRefresh();
    }

    /**
     * Limits the automatic refresh to the first resume; later resumes keep the current list.
     */
    boolean isFirst = true;
    @Override
    protected void onResume() {
        super.onResume();
        // Without a presenter no load starts and isFirst stays true, so a later resume can still
        // trigger it.
        if(presenter == null){
            return;
        }
        if(!isFirst){
            return;
        }
        isFirst = false;
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any refresh animation still running when the screen leaves view.
        smart_refresh_layout.finishRefresh();
    }

    @Override
    public View getEmptyView() {
        // Inflated without a parent, so each call builds a new view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_value, null);
        TextView textView = emptyView.findViewById(R.id.no_result_txt);
        textView.setText("暂无协作内容，去试试分配项目吧");
        return emptyView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview_data;
    }

    @Override
    public void updateAdapter(TeamWorkAdapter teamWorkAdapter) {
        recyclerview_data.setAdapter(teamWorkAdapter);
    }

    @Override
    public void endRefresh(boolean success) {
        smart_refresh_layout.finishRefresh(success);
    }

    @Override
    public void setPresenter(TeamWorkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
