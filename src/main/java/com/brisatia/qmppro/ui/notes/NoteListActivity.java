/*
 * Lists notes in a pull-to-refresh, load-more list and opens NoteCreateActivity from the header's
 * add button. NoteListPresenterImpl builds the adapter and hands it over through setAdapter. Pages
 * are requested through refresh and getData, and getFinish ends the loading animations.
 */
package com.brisatia.qmppro.ui.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoteListActivity extends BaseAppCompatActivity implements NoteContract.NoteListView{
    private NoteContract.NoteListPresent mPresenter;
    /**
     * Null until the first onResume; it makes the automatic refresh run only once.
     */
    private Context context;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.title)
    TextView title;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list);
        setImmerseLayout();
        ButterKnife.bind(this);
        // The presenter calls setPresenter and setAdapter from its constructor, so mPresenter is
        // already set when initView installs the listeners that use it.
        new NoteListPresenterImpl(this);
        title.setText("我的笔记");
        right.setImageResource(R.drawable.note_add);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(view -> {
            Intent intent = new Intent(NoteListActivity.this, NoteCreateActivity.class);
            startActivityForResult(intent, 0);
        });
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (context == null) {
            context = this;
            // autoRefresh fires the refresh listener set in initView, which calls the presenter's
            // refresh and loads page zero.
            smart_refresh_layout.autoRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void setAdapter(CommonBaseAdapter adapter) {
        recyclerView.setEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always ends the refresh. hasData false marks the list as having no more data so load-more
     * stops; true just ends the current load-more.
     */
    @Override
    public void getFinish(boolean hasData) {
        smart_refresh_layout.finishRefresh(true);
        if (!hasData) {
            smart_refresh_layout.finishLoadMoreWithNoMoreData();
        } else {
            smart_refresh_layout.finishLoadMore();
        }
    }



    @Override
    public void setPresenter(NoteContract.NoteListPresent presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initView() {
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        smart_refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // NoteCreateActivity returns an empty Intent only after a note is saved; backing out
        // returns no data, so nothing reloads.
        if(data != null){
            mPresenter.refresh();
        }
    }
}
