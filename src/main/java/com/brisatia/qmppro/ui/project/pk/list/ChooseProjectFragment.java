/*
 * Shows a list of candidate projects for comparison and keeps a count of checked rows, capped at
 * five. From the checked rows it builds a pipe-separated ticket string that is handed to either
 * the project search screen or the comparison screen. The first rows come from the builder in
 * onActivityCreated; more rows arrive from the search screen through onActivityResult under
 * request code 100. checkedCount changes only in the adapter listener, and reSetStart mirrors it
 * on the start button.
 */
package com.brisatia.qmppro.ui.project.pk.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonActivity;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.project.ProjectTicket;
import com.brisatia.qmppro.ui.project.pk.ProjectPkFragment;
import com.brisatia.qmppro.ui.project.pk.ProjectPkToMeBuilder;
import com.brisatia.qmppro.ui.project.pk.search.SearchProjectFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseProjectFragment extends CommonFragment<ChooseProjectToMeBuilder> {

    @BindView(R.id.recycler_view_project_pk)
    RecyclerView recycler_view_project_pk;

    @BindView(R.id.start_pk)
    TextView start_pk;

    List<CompetingInfoResponseBean.ListBean> data = new ArrayList<>();
    
    ChooseProjectAdapter adapter;
    
    String tickets = "";
    /**
     * Starts at 1, so the button reads (1) before any tap. Each accepted toggle then moves it up
     * or down by one.
     */
    int checkedCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_project2, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // params is the ChooseProjectToMeBuilder passed in; a null list there would make addAll
        // throw.
        data.addAll(params.getData());
        initView();
    }

    private void initView() {
        recycler_view_project_pk.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_view_project_pk.setItemAnimator(null);
        adapter = new ChooseProjectAdapter();
        adapter.setListener(new ChooseProjectAdapter.OnCheckChangeListener() {
            @Override
            public boolean onChange(boolean isChecked) {
                // Example: with checkedCount at 5, a tap that would check a row is refused and the
                // row stays unchecked. Unchecking is still allowed and brings the count down to 4.
                if (checkedCount >= 5 && isChecked) {
                    Toast.makeText(mActivity, "最多选择5个项目", Toast.LENGTH_SHORT).show();
                    return false;
                }
                checkedCount = checkedCount + (isChecked ? 1 : -1);
                reSetStart();
                return true;
            }

            @Override
            public void toDetail(String detail) {
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("detail", detail);
                mActivity.startActivity(intent);
            }
        });
        recycler_view_project_pk.setAdapter(adapter);
        adapter.setNewData(data);
        // Shows the starting count before any toggle happens.
        reSetStart();
    }

    private void reSetStart() {
        start_pk.setText("开始对比(" + checkedCount + ")");
    }

    @OnClick(R.id.add_project)
    public void addProject() {
        // The current ticket string goes to the search screen as its checked tickets. The picked
        // project comes back through onActivityResult under request code 100.
        initTickets();
        SearchProjectFragment.ToMeBuilder builder = new SearchProjectFragment.ToMeBuilder();
        builder.setSearchHint("请输入项目名");
        builder.setTitle("搜索项目");
        builder.setFragmentClass(SearchProjectFragment.class);
        builder.setRequestCode(100);
        builder.setHasCheckedTickets(tickets);
        CommonActivity.toMeForResult(this, builder);
    }

    private void initTickets() {
        // Cleared first, so an early return below leaves it empty, which startPk treats as a
        // reason to stop.
        tickets = "";
        List<CompetingInfoResponseBean.ListBean> temp = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                String ticket = ProjectTicket.getTicket(data.get(i).getDetail());
                if (TextUtils.isEmpty(ticket)) {
                    // The position in the toast is 1-based. On the first checked row without a
                    // ticket the method stops, and nothing is joined.
                    Toast.makeText(mActivity, "第" + (i + 1) + "个项目信息错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                temp.add(data.get(i));
            }
        }
        // Orders checked rows by their click stamp, so they come out in the order they were last
        // tapped. Collections.sort is stable, so rows with equal stamps keep their list order.
        Collections.sort(temp, new Comparator<CompetingInfoResponseBean.ListBean>() {
            @Override
            public int compare(CompetingInfoResponseBean.ListBean o1, CompetingInfoResponseBean.ListBean o2) {
                return o1.getClickCount() - o2.getClickCount();
            }
        });
        for (CompetingInfoResponseBean.ListBean bean : temp) {
            // Example: checked rows A (stamp 3, ticket a) and B (stamp 1, ticket b) give "b|a|"
            // here, and the trailing bar is cut below to "b|a".
            tickets += ProjectTicket.getTicket(bean.getDetail()) + "|";
        }
        if (!tickets.isEmpty()) {
            tickets = tickets.substring(0, tickets.length()-1);
        }
    }

    @OnClick(R.id.start_pk)
    public void startPk() {
        // Checks the running count rather than counting checked rows.
        if (checkedCount < 2) {
            Toast.makeText(mActivity, "请选择至少两个项目", Toast.LENGTH_SHORT).show();
            return;
        }
        initTickets();
        // Empty when initTickets stopped on a row without a ticket, or when no row was checked.
        if (TextUtils.isEmpty(tickets)) {
            return;
        }
        ProjectPkToMeBuilder builder = new ProjectPkToMeBuilder();
        builder.setTickets(tickets);
        builder.setTitle("项目对比");
        builder.setFragmentClass(ProjectPkFragment.class);
        builder.setRightFunction("导出");
        CommonActivity.toMe(mActivity, builder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) { //来自搜索项目回调
            // Only result code 1 with a "data" extra adds a row; any other result is ignored.
            if (resultCode == 1) {
                if (data != null && data.hasExtra("data")) {
                    SearchResponseBean.ProductBean.ListBean project = (SearchResponseBean.ProductBean.ListBean) data.getSerializableExtra("data");
                    // The search result is copied field by field into a new list bean, with its
                    // yewu value shown as hangye1. checkedCount is not changed here.
                    CompetingInfoResponseBean.ListBean beanToAdd = new CompetingInfoResponseBean.ListBean();
                    beanToAdd.setIcon(project.getIcon());
                    beanToAdd.setDetail(project.getDetail());
                    beanToAdd.setProduct(project.getProduct());
                    beanToAdd.setHangye1(project.getYewu());
                    beanToAdd.setLunci(project.getLunci());
                    adapter.addData(beanToAdd);
                }
            }
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
