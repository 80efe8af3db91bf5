/*
 * Shows a searchable, filterable list of prospectus reports and acts as the view half of
 * ProspectusContract. The presenter built in onCreate registers itself through setPresenter. The
 * first onResume then builds the list, copies the saved filter choices into the presenter, loads
 * page one and asks for the industry tags. The presenter calls back with updateFirstData,
 * updateMoreData and updateFilterData. Filter choices are kept in FilterUtils under three string
 * keys; the filter view and updateFilterDataView both read and write them.
 */
package com.brisatia.qmppro.ui.prospectus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.ReportListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 招股书
 *
 */
public class ProspectusActivity extends BaseAppCompatActivity implements ProspectusContract.View {

    /**
     * Stays null until the first onResume, which uses that null as its "not yet set up" check.
     */
    private ProspectusAdapter mProspectusAdapter;
    /**
     * Set from the presenter's constructor during onCreate, so it is ready before onResume runs.
     */
    private ProspectusContract.Presenter mPresenter;

    @BindView(R.id.serach_swipe)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.serach_recycle)
    RecyclerView recyclerView;

    @BindView(R.id.filter_header_left)
    TextView title;
    @BindView(R.id.search_right)
    ImageView filterHeaderView;
    @BindView(R.id.not_result)
    View noValueView;

    /**
     * Built only when the industry tags arrive in updateFilterData.
     */
    private NewFilterView filterView;

    @OnClick(R.id.search_right)
    @CheckLogin
    void onFilterClick(){
        // Before the tags arrive there is no filter view, so a tap on the filter icon does
        // nothing.
        if (filterView == null) {
            return;
        }
        filterView.show();
    }

    @OnClick(R.id.activity_header_back)
    void back() {
        finish();
        hideInput(recyclerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospectus);
        setImmerseLayout();
        ButterKnife.bind(this);
        // The constructor calls back into setPresenter, so no field assignment is needed here.
        new ProspectusPresenterImpl(this);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        title.setText("招股书");
        filterHeaderView.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Pull-to-refresh sets the debug flag for the next request only; the presenter's
        // getFirstData sets it back to 0 once that request is built.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            noValueView.setVisibility(View.GONE);
            mPresenter.setDebug(1);
            getFirstData();
        });

        mProspectusAdapter = new ProspectusAdapter(this, null, true);
        mProspectusAdapter.setOnItemClickListener((o, o2, i) -> {
            ReportListResponseBean.ListBean listBean = (ReportListResponseBean.ListBean) o2;
            String url = listBean.getLink();
            // The check is case-sensitive: links containing ".pdf" or ".PDF" open in PdfActivity,
            // while a mixed-case ".Pdf" goes to the web view.
            if(!url.contains(".pdf")&&!url.contains(".PDF")){
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",listBean.getTitle());
                // On return, onActivityResult rebinds every row, so the adapter looks again for a
                // downloaded file and can switch a row's suffix to the downloaded label.
                startActivityForResult(intent,0);
            }
            else{
                Intent intent = new Intent(this,PdfActivity.class);
                intent.putExtra("pdf_url",url);
                intent.putExtra("pdf_title",listBean.getTitle());
                intent.putExtra("pdf_detail","");
                startActivityForResult(intent,0);
            }
        });
        // The project name and the logo open the same detail page, each passing the item's detail
        // value.
        mProspectusAdapter.setOnItemChildClickListener(R.id.prospectus_item_project, (o, o2, i) -> {
            ReportListResponseBean.ListBean listBean = (ReportListResponseBean.ListBean) o2;
            Intent intent = new Intent(this, ProjectDetailActivity.class);
            intent.putExtra("detail", listBean.getDetail());
            startActivity(intent);
        });
        mProspectusAdapter.setOnItemChildClickListener(R.id.prospectus_item_logo, (o, o2, i) -> {
            ReportListResponseBean.ListBean listBean = (ReportListResponseBean.ListBean) o2;
            Intent intent = new Intent(this, ProjectDetailActivity.class);
            intent.putExtra("detail", listBean.getDetail());
            startActivity(intent);
        });
        // Each load-more asks the presenter for the next page number.
        mProspectusAdapter.setOnLoadMoreListener(loadMoreView -> mPresenter.getMoreData());
        // The search box is an adapter header, so it sits above the first report.
        mProspectusAdapter.addHeaderView(createHeadView());
        mProspectusAdapter.setLoadingView(R.layout.layout_footview_loading);
        mProspectusAdapter.setLoadEndView(R.layout.layout_footview_end);
        recyclerView.setAdapter(mProspectusAdapter);
    }

    /**
     * Search sets the keyword and debug flag before reloading. Cancel clears only the keyword.
     * Emptying the text by hand reloads the same way as cancel.
     */
    private View createHeadView() {
        return new CreateHeadSearchView(this)
                .setHint("搜索股票代码、简称、公司名")
                .setOnSearchClickListener(keywords -> {
                    mPresenter.setSearchText(keywords);
                    mPresenter.setDebug(1);
                    swipeRefreshLayout.setRefreshing(true);
                    getFirstData();
                })
                .setOnCancelListener(() -> {
                    mPresenter.setSearchText("");
                    swipeRefreshLayout.setRefreshing(true);
                    getFirstData();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        hideInput(recyclerView);
                    }
                })
                .setOnAfterTextChangeListener(s -> {
                    if (s.isEmpty()) {
                        mPresenter.setSearchText(s);
                        swipeRefreshLayout.setRefreshing(true);
                        getFirstData();
                    }
                })
                .show();
    }

    /**
     * A null or empty list shows the no-result view and turns off pull-to-refresh. Any data turns
     * it back on.
     */
    private void updateNewData(List<ReportListResponseBean.ListBean> datas) {
        swipeRefreshLayout.setRefreshing(false);
        mProspectusAdapter.setNewData(datas);
        if (datas == null || datas.size() == 0) {
            noValueView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(false);
        } else {
            noValueView.setVisibility(View.GONE);
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Rebinds all rows so each row's downloaded/size suffix is worked out again.
        mProspectusAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(ProspectusContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume sets things up; later resumes keep the loaded list. initView must
        // run first because getFirstData resets the adapter. updateFilterDataView must come before
        // getFirstData so the first request carries the saved filters.
        if (mProspectusAdapter == null) {
            initView();
            updateFilterDataView();
            swipeRefreshLayout.setRefreshing(true);
            getFirstData();
            // The reply arrives in updateFilterData, which builds the filter view.
            mPresenter.showUserHangye();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter == null) {

            return;
        }
    }

    @Override
    public void updateFilterData(List<ShowUserHangyeResponseBean> list) {
        // Registers the three option lists: fetched industries, years built locally, and a
        // string-array resource for boards.
        FilterUtils.setData("prospectus_filter_field_source",list);
        FilterUtils.setData("prospectus_filter_time_source",initTimeFilter());
        FilterUtils.setData(this,"prospectus_filter_plate_source",R.array.prospectus_filter_plate);

        // The string array pairs each tab title with the FilterUtils key of its options: time,
        // field (industry), then board.
        filterView = new NewFilterView(getContext(), 4, new String[]{"时间", "prospectus_filter_time_source","领域","prospectus_filter_field_source","板块","prospectus_filter_plate_source"});
        filterView.setOnFilterViewListener(isChanged -> {
            // Only a real change reloads. The new choices are read back and handed to the
            // presenter before the request is made.
            if (isChanged) {
                updateFilterDataView();
                swipeRefreshLayout.setRefreshing(true);
                getFirstData();
            }
        });
    }

    @Override
    public void updateFirstData(List<ReportListResponseBean.ListBean> list) {
        updateNewData(list);
        // The presenter asks for 40 rows per page, so fewer means the last page. For example, 25
        // rows switches the footer to the end view. Exactly 40 lets one more load run, and an
        // empty reply then ends the list.
        if (list.size() < 40) {
            mProspectusAdapter.loadEnd();
        }
    }

    @Override
    public void updateMoreData(List<ReportListResponseBean.ListBean> list) {
        mProspectusAdapter.setLoadMoreData(list);
        if (list.size() < 40) {
            mProspectusAdapter.loadEnd();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Resets the adapter's load-more state before the presenter starts again from page one.
     */
    private void getFirstData() {
        mProspectusAdapter.reset();
        mPresenter.getFirstData();
    }

    private void updateFilterDataView() {
        String timeStr = FilterUtils.getFilter("prospectus_filter_time_source");
        String fieldStr = FilterUtils.getFilter("prospectus_filter_field_source");
        String plateStr = FilterUtils.getFilter("prospectus_filter_plate_source");
        // The icon is black only when all three filters are empty. Any single choice turns it red.
        filterHeaderView.setImageResource(TextUtils.isEmpty(timeStr) && TextUtils.isEmpty(fieldStr) && TextUtils.isEmpty(plateStr) ? R.drawable.filter_black : R.mipmap.filter_red);

        mPresenter.updateFilterText(timeStr, fieldStr, plateStr);
    }

    private List<ShowUserHangyeResponseBean> initTimeFilter(){
        List<ShowUserHangyeResponseBean> timeList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Adds each year from the current one down to 2016, newest first. The final bucket covers
        // 2015 and before, so the list always holds (current year − 2015) + 1 entries.
        while(year>2015){
            timeList.add(new ShowUserHangyeResponseBean(String.valueOf(year),0));
            year--;
        }
        timeList.add(new ShowUserHangyeResponseBean("2015及以前",0));
        return timeList;
    }
}
