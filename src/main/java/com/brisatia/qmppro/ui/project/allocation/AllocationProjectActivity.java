/*
 * Shows a searchable, pull-to-refresh list of team members, from which one is picked and assigned
 * with a remark through the presenter. The activity only wires views and forwards events: search
 * text, refreshes and dialog results go to the presenter. The presenter fetches pages, owns the
 * adapter, and calls back through the View methods to install the adapter, stop the refresh
 * spinner and open the dialog. The presenter must be created and given the incoming string extra
 * before the views are bound. Every resume triggers a fresh first-page load.
 */
package com.brisatia.qmppro.ui.project.allocation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.brisatia.qmppro.common.components.dialog.AllocationProjectInputDialog;
import com.brisatia.qmppro.common.utils.EditListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllocationProjectActivity extends BaseAppCompatActivity implements AllocationProjectContract.View  {

    @BindView(R.id.include_header_title)
    TextView include_header_title;

    @BindView(R.id.include_header_back)
    ImageView include_header_back;

    @BindView(R.id.et_search_industry)
    AppCompatEditText et_search_industry;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.recyclerview_data)
    RecyclerView recyclerview_data;

    /**
     * Assigned by setPresenter, which the presenter's constructor calls; it stays null until
     * onCreate builds the presenter.
     */
    AllocationProjectContract.Presenter presenter;

    String ticket = "";

    /**
     * Starts this screen with the given value stored under the "data" extra, which onCreate reads
     * back and hands to the presenter.
     */
    public static void toMe(Context context, String ticket) {
        Intent intent = new Intent(context, AllocationProjectActivity.class);
        intent.putExtra("data", ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocation_project);
        setImmerseLayout();

        ticket = getIntent().getStringExtra("data");
        // The instance is not kept here because its constructor calls setPresenter(this), which
        // fills the presenter field, so the next line must come after this one.
        new AllocationProjectPresenter(this);
        presenter.setTicket(ticket);
        initView();
    }

    private void initView() {
        // Binding runs after setContentView so the annotated fields resolve against the inflated
        // layout; any use of them before this point would see null.
        ButterKnife.bind(this);
        include_header_title.setText("选择团队成员");

        include_header_back.setOnClickListener(view->{finish();});

        // A search fires when EditListener reports that input has ended, and reloads the list from
        // page 1 with the keywords.
        new EditListener(et_search_industry).setListener(new EditListener.OnEditTextListener() {
            @Override
            public void onEndInput(String keywords) {
                presenter.search(keywords);
            }
        });

        // A refresh calls getData, which builds a request without keywords, so pulling to refresh
        // drops any active search filter.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getData();
            }
        });


        // With no item animator, the notifyItemChanged calls made for checkbox toggles redraw rows
        // without a change animation.
        recyclerview_data.setItemAnimator(null);
        recyclerview_data.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // autoRefresh shows the spinner and fires the refresh listener, so this load takes the
        // same path as a manual pull.
        smart_refresh_layout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so returning to the
        // screen always starts again from page 1.
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any refresh animation still running when the screen is no longer visible.
        smart_refresh_layout.finishRefresh();
    }

    @Override
    public void setPresenter(AllocationProjectContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview_data;
    }

    @Override
    public void updateAdapter(AllocationProjectAdapter adapter) {
        recyclerview_data.setAdapter(adapter);
    }

    @Override
    public void endRefresh(boolean refreshSuccess) {
        smart_refresh_layout.finishRefresh(refreshSuccess);
    }

    @Override
    public void showInputView() {
        // A new dialog is built for each call: submitting passes the entered text to the presenter
        // as the remark, and dismissing clears the selected row's check.
        AllocationProjectInputDialog dialog = new AllocationProjectInputDialog();
        dialog.setListener(new AllocationProjectInputDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String inputText) {
                presenter.allocationProject(inputText);
            }

            @Override
            public void onDismiss() {
                presenter.resetCheck();
            }
        });
        dialog.show(getSupportFragmentManager(), "allocationProject");
    }

    @Override
    public View getEmptyView() {
        // Inflated without a parent because the presenter hands it to the adapter as its empty
        // view when the first page comes back empty.
        View view = getLayoutInflater().inflate(R.layout.layout_no_value, null);
        TextView tv_error = view.findViewById(R.id.no_result_txt);
        tv_error.setText("暂无团队成员");
        return view;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
