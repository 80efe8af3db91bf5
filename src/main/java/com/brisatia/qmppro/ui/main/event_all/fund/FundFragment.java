/*
 * Shows a fund overview page made of preview sections: an embedded fundraising-event fragment, an
 * embedded LP library fragment, short manager and fund lists, and a news list. The presenter is
 * created when the fields are initialized. In onActivityCreated the two child fragments are loaded
 * and both list adapters are set up, and only then does presenter.getData start the requests.
 * Responses come back through setManagerData, setFundData and updateAdapter, and the news list has
 * no adapter until updateAdapter supplies one. Each section header opens the full library screen
 * for that section.
 */
package com.brisatia.qmppro.ui.main.event_all.fund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.FundListResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailAdapter;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.brisatia.qmppro.ui.fund_library.FundLibraryActivity;
import com.brisatia.qmppro.ui.fund_library.FundLibraryAdapter;
import com.brisatia.qmppro.ui.lp_library.LpLibraryActivity;
import com.brisatia.qmppro.ui.lp_library.LpLibraryFragment;
import com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund.FundraisingFundFragment;
import com.brisatia.qmppro.ui.main.event_all.fund.news.FundNewsActivity;
import com.brisatia.qmppro.ui.main.event_all.fund.news.FundNewsContract;

/**
 * Also implements FundNewsContract.View so that FundPresenter can hand this same fragment to a
 * news presenter.
 */
public class FundFragment extends CommonFragment<FundFragment.FundBuilder> implements FundContract.View, FundNewsContract.View {

    public static class FundBuilder extends CommonToMeBuilder {
    }

    @BindView(R.id.fund_tab_event)
    LinearLayout fund_tab_event;
    @BindView(R.id.fund_tab_event_frg)
    FrameLayout fund_tab_event_frg;
    @BindView(R.id.lp_fund_tab_event_frg)
    FrameLayout lp_fund_tab_event_frg;
    @BindView(R.id.fund_tab_manager)
    LinearLayout fund_tab_manager;
    @BindView(R.id.fund_tab_manager_frg)
    RecyclerView fund_tab_manager_frg;
    @BindView(R.id.fund_tab_fund)
    LinearLayout fund_tab_fund;
    @BindView(R.id.fund_tab_fund_frg)
    RecyclerView fund_tab_fund_frg;
    @BindView(R.id.fund_tab_news)
    LinearLayout fund_tab_news;
    @BindView(R.id.fund_tab_news_frg)
    RecyclerView fund_tab_news_frg;

    FundLibraryAdapter managerAdapter;

    FundLibraryAdapter fundAdapter;

    FundraisingFundFragment fundraisingFundFragment;

    /**
     * Built during field initialization: the FundPresenter constructor calls setPresenter(this) on
     * this fragment, and the assignment then stores the same instance, so presenter is non-null
     * before onActivityCreated.
     */
    FundContract.Presenter presenter = new FundPresenter(this);

    LpLibraryFragment lpLibraryFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fund, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fund_tab_event_frg.setNestedScrollingEnabled(false);
        fundraisingFundFragment = FundraisingFundFragment.newInstance(true);
        fundraisingFundFragment.unEnableRefresh();
        loadRootFragment(R.id.fund_tab_event_frg, fundraisingFundFragment);

        lp_fund_tab_event_frg.setNestedScrollingEnabled(false);
        lpLibraryFragment = LpLibraryFragment.newInstance(true);
        loadRootFragment(R.id.lp_fund_tab_event_frg, lpLibraryFragment);


        // The manager list adapter is built with 1, where the fund list uses 0. A row click opens
        // the business detail with that row's fund detail and name.
        managerAdapter = new FundLibraryAdapter(1);
        managerAdapter.setOnItemClickListener((adapter, view, position) -> {
            FundListResponseBean.ListBean listBean = managerAdapter.getItem(position);
            DetailUtils.getDetailUtils().toBusinessDetail(mActivity, listBean.getFundDetail(),listBean.getFundName());
        });
        // setItemAnimator(null) removes RecyclerView change animations, so setNewData swaps rows
        // without animating them.
        fund_tab_manager_frg.setItemAnimator(null);
        fund_tab_manager_frg.setLayoutManager(new LinearLayoutManager(mActivity));
        fund_tab_manager_frg.setAdapter(managerAdapter);

        fundAdapter = new FundLibraryAdapter(0);
        fundAdapter.setOnItemClickListener((adapter, view, position) -> {
            FundListResponseBean.ListBean listBean = fundAdapter.getItem(position);
            DetailUtils.getDetailUtils().toBusinessDetail(mActivity, listBean.getFundDetail(),listBean.getFundName());
        });
        // Only taps on the manager name view are handled. A row whose manager name is empty does
        // nothing; otherwise BusinessActivity opens with that name as both the ticket and name
        // extras and isFund set to true.
        fundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FundListResponseBean.ListBean listBean = fundAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.manager_name_fund_item) {
                    if (TextUtils.isEmpty(listBean.getManage_name())){
                        return;
                    }
                    Intent intent = new Intent(getContext(), BusinessActivity.class);
                    intent.putExtra("ticket", listBean.getManage_name());
                    intent.putExtra("name", listBean.getManage_name());
                    intent.putExtra("isFund", true);
                    getContext().startActivity(intent);
                }
            }
        });
        fund_tab_fund_frg.setItemAnimator(null);
        fund_tab_fund_frg.setLayoutManager(new LinearLayoutManager(mActivity));
        fund_tab_fund_frg.setAdapter(fundAdapter);

        // No adapter is set here, so the news list stays blank until updateAdapter supplies one.
        fund_tab_news_frg.setItemAnimator(null);
        fund_tab_news_frg.setLayoutManager(new LinearLayoutManager(mActivity));

        // Must run after both adapters exist, because the response callbacks go straight to
        // setManagerData and setFundData, which use managerAdapter and fundAdapter.
        presenter.getData();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.fund_tab_event)
    void onClickEvent() {
        // The click is recorded before the permission check, so it is logged even when entry is
        // refused. EventLibraryActivity opens at position 5 only if checkPermission passes for the
        // stored entry flag.
        AppDotUtil.getInstance().insertData("300093", getResources().getString(R.string.main_venture_raise_money_all));
        if (checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) {
            startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", 5));
        }
    }

    @OnClick(R.id.lp_fund_tab_event)
    void onClickLp() {
        startActivity(new Intent(mActivity, LpLibraryActivity.class));
    }

    @OnClick(R.id.fund_tab_manager)
    void onClickManager() {
        // The manager library opens via toMe with 1, while onClickFund below starts
        // FundLibraryActivity with no extras.
        FundLibraryActivity.toMe(mActivity, 1);
    }

    @OnClick(R.id.fund_tab_fund)
    void onClickFund() {
        startActivity(new Intent(mActivity, FundLibraryActivity.class));
    }

    @OnClick(R.id.fund_tab_news)
    void onClickNews() {
        FundNewsActivity.toMe(mActivity);
    }


    @Override
    public void setManagerData(FundListResponseBean result) {
        // A null response, a null list or an empty list all show the no-value layout and leave any
        // rows already in the adapter untouched. FundPresenter passes null when a request fails,
        // so failures end up here too.
        if (result == null || result.getList() == null || result.getList().size() == 0) {
            managerAdapter.setEmptyView(R.layout.layout_no_value, fund_tab_manager_frg);
            return;
        }
        managerAdapter.setNewData(result.getList());
    }

    @Override
    public void setFundData(FundListResponseBean result) {
        // Applies the same rule as setManagerData to the fund list.
        if (result == null || result.getList() == null || result.getList().size() == 0) {
            fundAdapter.setEmptyView(R.layout.layout_no_value, fund_tab_fund_frg);
            return;
        }
        fundAdapter.setNewData(result.getList());
    }


    @Override
    public void setPresenter(FundContract.Presenter presenter) {
        // Called from the FundPresenter constructor while the presenter field is still being
        // initialized.
        this.presenter = presenter;
    }

    @Override
    public void updateAdapter(ThemeDetailAdapter themeDetailAdapter) {
        fund_tab_news_frg.setAdapter(themeDetailAdapter);
    }

    /**
     * Left empty, so refresh and load-more end signals have no effect on this screen.
     */
    @Override
    public void updateRefresh(boolean isEnd) {

    }

    @Override
    public void endLoadMore(boolean isEnd) {

    }
}
