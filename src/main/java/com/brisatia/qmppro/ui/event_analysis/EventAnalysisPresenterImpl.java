/*
 * Loads the data for the event analysis screen. Each public method posts one request through the
 * RequestManager singleton. Its anonymous listener turns the response into chart data or an
 * adapter and hands it to the view. The constructor's view is kept in mView and gets this
 * presenter through setPresenter, so each holds the other. Summary and trend calls show the shared
 * AppEventBus progress indicator before posting, and every success and failure callback in the
 * file hides it, including those of the industry, distribution and city calls, which do not show
 * it themselves. Responses are routed by name or type strings, and one that matches no case is
 * dropped.
 */
package com.brisatia.qmppro.ui.event_analysis;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.FinancingCityRequestBean;
import com.brisatia.qmppro.common.bean.request.FinancingDistributionRequestBean;
import com.brisatia.qmppro.common.bean.request.FinancingIndustryRequestBean;
import com.brisatia.qmppro.common.bean.request.FinancingSummaryRequestBean;
import com.brisatia.qmppro.common.bean.request.FinancingTrendRequestBean;
import com.brisatia.qmppro.common.bean.response.FinancingCityResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingDistributionResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingIndustryResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingSummaryResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.trend.AtlasBarAdapter;
import com.brisatia.qmppro.ui.atlas.trend.AtlasBarBean;

import java.util.ArrayList;
import java.util.List;

public class EventAnalysisPresenterImpl extends BasePresenterImpl implements EventAnalysisContract.Presenter {

    /**
     * Every callback depends on this view: it supplies the dialog context, the toString value
     * given to each listener, and all the update methods.
     */
    private EventAnalysisContract.View mView;

    public EventAnalysisPresenterImpl(EventAnalysisContract.View view) {
        this.mView = view;
        // Registers this presenter with the view inside the constructor, so the view can call back
        // into it as soon as construction returns.
        mView.setPresenter(this);
    }

    @Override
    public void getFinancingSummary() {
        // Shown here and hidden in either callback; on success the hiding happens at the start of
        // financingSummarySuccess rather than in the listener.
        AppEventBus.showProgress();
        FinancingSummaryRequestBean financingSummaryRequestBean = new FinancingSummaryRequestBean();
        // The listener is constructed with the view's toString value; the endpoint path is posted
        // exactly as written.
        RequestManager.getInstance().post("Financing/financingSummary300", financingSummaryRequestBean, new ResponseManager.ResponseListener<FinancingSummaryResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FinancingSummaryResponseBean financingSummaryResponseBean) {
                financingSummarySuccess(financingSummaryResponseBean);
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }


    /**
     * Fills the today/month headers and builds the four merger/IPO summary cards.
     */
    void financingSummarySuccess(FinancingSummaryResponseBean financingSummaryResponseBean) {
        // Hidden before any parsing, so the indicator is gone even if building the cards below
        // throws.
        AppEventBus.hideProgress();
        // All four cards are created up front, so a response without a merger or IPO entry still
        // yields four cards, with those left at default values.
        AnalysisSummaryBean merge = new AnalysisSummaryBean();
        AnalysisSummaryBean ipo = new AnalysisSummaryBean();
        AnalysisSummaryBean mergeMoney = new AnalysisSummaryBean();
        AnalysisSummaryBean ipoMoney = new AnalysisSummaryBean();
        List<FinancingSummaryResponseBean.ListBean> financingSummaryResponseBeanList = financingSummaryResponseBean.getList();
        // Each entry is routed by its exact name string. An unmatched name is skipped, and a
        // repeated name sets the same card or view section again, so the last one wins. A null
        // name throws NullPointerException, as a string switch does.
        for (FinancingSummaryResponseBean.ListBean listBean : financingSummaryResponseBeanList) {
            switch (listBean.getName()) {
                case "近7日事件":
                    mView.updateAnalysisToday(listBean);
                    break;
                case "近30日事件":
                    mView.updateAnalysisMonth(listBean);
                    break;
                // One merger entry feeds two cards: counts and the count percentage go to merge,
                // money and the money percentage to mergeMoney, and both share the same month
                // list.
                case "本月并购":
                    merge.setName("本月并购事件总数");
                    merge.setCount(listBean.getCount());
                    merge.setBili(listBean.getCountPercent());
                    merge.setMonths(listBean.getMonthList());
                    merge.setCountList(listBean.getCountList());
                    mergeMoney.setName("本月并购总金额(亿元)");
                    mergeMoney.setCount(listBean.getMoney());
                    mergeMoney.setBili(listBean.getMoneyPercent());
                    mergeMoney.setCountList(listBean.getMoneyList());
                    mergeMoney.setMonths(listBean.getMonthList());
                    break;
                // Mirrors the merger case, splitting one IPO entry into a count card and a
                // fundraising amount card.
                case "本月IPO":
                    ipo.setName("本月IPO事件总数");
                    ipo.setMonths(listBean.getMonthList());
                    ipo.setCount(listBean.getCount());
                    ipo.setCountList(listBean.getCountList());
                    ipo.setBili(listBean.getCountPercent());
                    ipoMoney.setName("本月IPO募资总额(亿元)");
                    ipoMoney.setCount(listBean.getMoney());
                    ipoMoney.setBili(listBean.getMoneyPercent());
                    ipoMoney.setCountList(listBean.getMoneyList());
                    ipoMoney.setMonths(listBean.getMonthList());
                    break;
            }
        }
        // The add order fixes the positions the click handler relies on: 0 merger count, 1 IPO
        // count, 2 merger amount, 3 IPO amount. Reordering these adds without changing that switch
        // would pair each card with another card's dialog text.
        List<AnalysisSummaryBean> analysisSummaryBeans = new ArrayList<>();
        analysisSummaryBeans.add(merge);
        analysisSummaryBeans.add(ipo);
        analysisSummaryBeans.add(mergeMoney);
        analysisSummaryBeans.add(ipoMoney);
        AnalysisSummaryAdapter analysisSummaryAdapter = new AnalysisSummaryAdapter();
        analysisSummaryAdapter.setNewData(analysisSummaryBeans);
        // A child click opens a centred dialog whose content is built from the clicked card's
        // count and bili values. The item is cast from the adapter, so the adapter must hold only
        // AnalysisSummaryBean items.
        analysisSummaryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnalysisSummaryBean item = (AnalysisSummaryBean) adapter.getItem(position);
            switch (position) {
                case 0:
                    new MaterialDialog.Builder(mView.getContext())
                            .contentGravity(GravityEnum.CENTER)
                            .title("数据说明")
                            .titleGravity(GravityEnum.CENTER)
                            .content("国内本月并购事件总数：" + item.getCount() + "，并购事件总数环比增长：" + item.getBili())
                            .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                            .positiveText("确定")
                            .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                            .show();
                    break;
                case 1:
                    new MaterialDialog.Builder(mView.getContext())
                            .title("数据说明")
                            .titleGravity(GravityEnum.CENTER)
                            .contentGravity(GravityEnum.CENTER)
                            .content("国内本月IPO事件总数：" + item.getCount() + "，IPO事件总数环比增长：" + item.getBili())
                            .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                            .positiveText("确定")
                            .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                            .show();
                    break;
                // The two amount cards insert a unit string after the count in their text, which
                // the two count cards do not.
                case 2:
                    new MaterialDialog.Builder(mView.getContext())
                            .contentGravity(GravityEnum.CENTER)
                            .title("数据说明")
                            .titleGravity(GravityEnum.CENTER)
                            .content("国内本月并购总金额：" + item.getCount() + "亿元，并购总金额环比增长：" + item.getBili())
                            .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                            .positiveText("确定")
                            .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                            .show();
                    break;
                case 3:
                    new MaterialDialog.Builder(mView.getContext())
                            .title("数据说明")
                            .titleGravity(GravityEnum.CENTER)
                            .contentGravity(GravityEnum.CENTER)
                            .content("国内本月IPO募资总金额：" + item.getCount() + "亿元，IPO募资总金额环比增长：" + item.getBili())
                            .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                            .positiveText("确定")
                            .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                            .show();
                    break;
            }
        });
        // A new adapter is built and handed over on every summary load, rather than refreshing an
        // existing one.
        mView.updateAnalysisAdapter(analysisSummaryAdapter);
    }

    @Override
    public void financingTrend(String title, String duration) {
        AppEventBus.showProgress();
        FinancingTrendRequestBean financingTrendRequestBean = new FinancingTrendRequestBean();
        // duration is sent as the time interval and title as the type; the type string in the
        // response then decides which chart is filled.
        financingTrendRequestBean.setTimeInterval(duration);
        financingTrendRequestBean.setType(title);
        RequestManager.getInstance().post("Financing/financingTrend211", financingTrendRequestBean, new ResponseManager.ResponseListener<FinancingTrendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FinancingTrendResponseBean responseBean) {
                AppEventBus.hideProgress();
                // Only one chart is filled per success. A type matching no case fills none, and a
                // null type throws NullPointerException.
                switch (responseBean.getType()) {
                    case "投资趋势":
                        mView.showInvestChart(responseBean.getList());
                        break;
                    case "IPO上市趋势":
                        mView.showIpoChart(responseBean.getList());
                        break;
                    case "并购趋势":
                        mView.showAndChart(responseBean.getList());
                        break;
                }
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
                // On failure all three chart methods receive null, not only the one whose type was
                // requested.
                mView.showInvestChart(null);
                mView.showIpoChart(null);
                mView.showAndChart(null);
            }
        });
    }

    @Override
    public void financingIndustry(String type, String timeInterval) {
        FinancingIndustryRequestBean requestBean = new FinancingIndustryRequestBean();
        // The requested number is fixed at 10 for every industry call.
        requestBean.setNum(10);
        requestBean.setTimeInterval(timeInterval);
        requestBean.setType(type);
        RequestManager.getInstance().post("Financing/financingIndustry", requestBean, new ResponseManager.ResponseListener<FinancingIndustryResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FinancingIndustryResponseBean response) {
                AppEventBus.hideProgress();
                // The first pass finds the largest count, starting from 0. Counts arrive as
                // strings, so each must parse as an int or parseInt throws NumberFormatException.
                // For example, counts "5", "12" and "3" give max 12.
                int max = 0;
                for (FinancingIndustryResponseBean.ListBean bean : response.getList()) {
                    if (Integer.parseInt(bean.getCount()) > max)
                        max = Integer.parseInt(bean.getCount());
                }
                List<AtlasBarBean> beans = new ArrayList<>();
                for (FinancingIndustryResponseBean.ListBean item : response.getList()) {
                    // Each bar gets the name, its count twice and the shared maximum as a string.
                    // With the example above, every bar carries "12" as its last argument. The
                    // money figure becomes the right-hand text.
                    AtlasBarBean bean = new AtlasBarBean(item.getName(), item.getCount(), item.getCount(), String.valueOf(max));
                    bean.setRightText(item.getMoneyNum());
                    beans.add(bean);
                }
                AtlasBarAdapter mAdapter = new AtlasBarAdapter();
                mAdapter.setNewData(beans);
                // Routes by the response's type code: "1" goes to the money adapter, "2" to the
                // merger adapter and "3" to the IPO adapter. Any other code still builds the
                // adapter but gives it to no view method.
                switch (response.getType()) {
                    case "1":
                        mView.updateMoneyAdapter(mAdapter);
                        break;
                    case "2":
                        mView.updateAndAdapter(mAdapter);
                        break;
                    case "3":
                        mView.updateIpoAdapter(mAdapter);
                        break;
                }
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * 投资轮次分布
     */

    @Override
    public void financingDistribution(String timeInterval) {
        FinancingDistributionRequestBean financingDistributionRequestBean = new FinancingDistributionRequestBean();
        financingDistributionRequestBean.setTimeInterval(timeInterval);
        RequestManager.getInstance().post("Financing/financingDistribution", financingDistributionRequestBean, new ResponseManager.ResponseListener<FinancingDistributionResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FinancingDistributionResponseBean responseBean) {
                AppEventBus.hideProgress();
                // Same two-pass bar building as the industry call, including the int parsing rule
                // for counts. Every result goes to the single rounds view, with no routing by
                // type.
                int max = 0;
                for (FinancingDistributionResponseBean.ListBean item : responseBean.getList()) {
                    if (Integer.parseInt(item.getCount()) > max) {
                        max = Integer.parseInt(item.getCount());
                    }
                }
                List<AtlasBarBean> beans = new ArrayList<>();
                for (FinancingDistributionResponseBean.ListBean bean : responseBean.getList()) {
                    AtlasBarBean atlasBarBean = new AtlasBarBean(bean.getName(), bean.getCount(), bean.getCount(), String.valueOf(max));
                    atlasBarBean.setRightText(bean.getMoneyNum());
                    beans.add(atlasBarBean);
                }
                AtlasBarAdapter mAdapter = new AtlasBarAdapter();
                mAdapter.setNewData(beans);
                // The adapter is complete before the view receives it, unlike the city call below.
                mView.updateTurn(mAdapter);
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void financingCity(String duration) {
        FinancingCityRequestBean financingCityRequestBean = new FinancingCityRequestBean();
        financingCityRequestBean.setTimeInterval(duration);
        RequestManager.getInstance().post("Financing/financingCity", financingCityRequestBean, new ResponseManager.ResponseListener<FinancingCityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FinancingCityResponseBean response) {
                AppEventBus.hideProgress();
                AnalysisAreaAdapter mAdapter = new AnalysisAreaAdapter();
                // The no-value layout is attached with the view's getCityEmptyView result as its
                // parent, so an empty result list shows that layout instead of rows.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getCityEmptyView());
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
                // The adapter reaches the view before its data. The list then arrives through
                // setNewData on the already attached adapter.
                mView.updateAreaAdapter(mAdapter);
                mAdapter.setNewData(response.getList());
            }

            @Override
            public void onFailed(String message) {
                // A failed city request only hides the indicator and leaves whatever area adapter
                // the view already holds.
                AppEventBus.hideProgress();
            }
        });
    }


}
