/*
 * Builds a project's data tab in two stages. A ThreadPoll worker loads the group list from
 * TabDataManager, using initChData or initData depending on the builder's isCn flag. The main
 * thread then hands that list to the view and starts two count requests. Each response goes
 * through updateData, which writes non-empty, non-zero counts into fixed positions of the shared
 * dataTabBeanList and pushes all five groups back to the view. The requests start only after the
 * list is stored and shown, so the update methods always find it assigned.
 */
package com.brisatia.qmppro.ui.project.tabData;

import android.text.TextUtils;

import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetCompanyAppRequestBean;
import com.brisatia.qmppro.common.bean.response.OperatingRiskCountResponseBean;
import com.brisatia.qmppro.common.utils.ThreadPoll;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;
import java.util.List;

public class ProjectDataTabPresenter extends BasePresenterImpl implements ProjectDataTabContract.Presenter {

    ProjectDataTabContract.View view;
    ProjectDataTabFragment.DataTabBuilder dataTabBuilder;

    /**
     * Built in initData before the worker task is queued, because that task calls it once the list
     * is loaded; onFailed is never called from that path.
     */
    ResponseManager.ResponseListener listener;

    TabDataManager tabDataManager;

    /**
     * Assigned on the worker thread and later changed in place by the update methods. Groups and
     * items are addressed only by position, so its order has to match the indices used below.
     */
    List<ProjectDataTabBean> dataTabBeanList;

    public ProjectDataTabPresenter(ProjectDataTabContract.View view, ProjectDataTabFragment.DataTabBuilder dataTabBuilder) {
        this.view = view;
        this.dataTabBuilder = dataTabBuilder;
        // The manager is created once per presenter, with the context, ticket and title taken from
        // the builder.
        tabDataManager = new TabDataManager(view.getContext(), dataTabBuilder.getTicket(), dataTabBuilder.getTitle());
    }

    @Override
    public void initData() {
        listener = new ResponseManager.ResponseListener<List<ProjectDataTabBean>>(view.toString()) {
            @Override
            public void onSuccess(List<ProjectDataTabBean> bean) {
                // onSuccess runs on the worker thread, so the view work is posted to the main
                // handler. setData comes first so the view already holds the groups when the count
                // responses call update.
                BaseApplication.mainHandler.post(() -> {
                    view.setData(bean);
                    getData();
                    getOtherData();
                });
            }

            @Override
            public void onFailed(String msg) {

            }
        };
        ThreadPoll.getInstance().addTask(() -> {
            List<ProjectDataTabBean> bean;
            if (dataTabBuilder.isCn()) {
                bean = tabDataManager.initChData();
            } else {
                bean = tabDataManager.initData();
            }
            // Stored before the listener is called, so dataTabBeanList is non-null by the time
            // either count request can return.
            dataTabBeanList = bean;
            listener.onSuccess(bean);
        });
    }

    private void getData() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        // Adds a debug flag of "1" and the builder's ticket to the base parameters from
        // RequestParams.
        params.put("debug", "1");
        params.put("ticket", dataTabBuilder.getTicket());
        // A failed request is ignored, so the counts keep whatever values the list was built with.
        RequestManager.getInstance().post("CompanyDetail/operatingRiskCount", params, new ResponseManager.ResponseListener<OperatingRiskCountResponseBean>(view.toString()) {
            @Override
            public void onSuccess(OperatingRiskCountResponseBean bean) {
                updateData(bean);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getOtherData() {
        GetCompanyAppRequestBean requestBean = new GetCompanyAppRequestBean();
        requestBean.setTicket(dataTabBuilder.getTicket());
        // This endpoint is sent a request bean instead of a map, but it is parsed into the same
        // response type and handled by the same updateData. For a field both responses fill with a
        // non-zero value, the later response wins.
        RequestManager.getInstance().post("companyDetail/enterpriseCount", requestBean, new ResponseManager.ResponseListener<OperatingRiskCountResponseBean>(view.toString()) {
            @Override
            public void onSuccess(OperatingRiskCountResponseBean bean) {
                updateData(bean);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * A null body is dropped. Otherwise all five groups are refreshed and sent to the view, even
     * when no count in them changed.
     */
    private void updateData(OperatingRiskCountResponseBean bean) {
        if (bean == null) {
            return;
        }
        updateA(bean);
        updateB(bean);
        updateC(bean);
        updateD(bean);
        updateE(bean);
    }

    /**
     * Fills items 1 to 8 of group 0 and leaves item 0 as it was. Group 0 must hold at least 9
     * items, or get throws IndexOutOfBoundsException.
     */
    private void updateA(OperatingRiskCountResponseBean bean) {
        if (hasValue(bean.getGdCount())) {
            dataTabBeanList.get(0).getItemDataList().get(1).setCount(bean.getGdCount());
        }
        if (hasValue(bean.getHistory_gd_count())) {
            dataTabBeanList.get(0).getItemDataList().get(2).setCount(bean.getHistory_gd_count());
        }
        if (hasValue(bean.getPeopleCount())) {
            dataTabBeanList.get(0).getItemDataList().get(3).setCount(bean.getPeopleCount());
        }
        if (hasValue(bean.getTzCount())) {
            dataTabBeanList.get(0).getItemDataList().get(4).setCount(bean.getTzCount());
        }
        if (hasValue(bean.getBeneficiary_count())) {
            dataTabBeanList.get(0).getItemDataList().get(5).setCount(bean.getBeneficiary_count());
        }
        if (hasValue(bean.getControl_count())) {
            dataTabBeanList.get(0).getItemDataList().get(6).setCount(bean.getControl_count());
        }
        if (hasValue(bean.getChangeCount())) {
            dataTabBeanList.get(0).getItemDataList().get(7).setCount(bean.getChangeCount());
        }
        if (hasValue(bean.getAnnualreportCount())) {
            dataTabBeanList.get(0).getItemDataList().get(8).setCount(bean.getAnnualreportCount());
        }
        view.update(0, dataTabBeanList.get(0));
    }

    /**
     * Fills items 0 to 9 of group 1, so that group needs at least 10 items.
     */
    private void updateB(OperatingRiskCountResponseBean bean) {
        if (hasValue(bean.getRongzi_count())) {
            dataTabBeanList.get(1).getItemDataList().get(0).setCount(bean.getRongzi_count());
        }
        if (hasValue(bean.getInvest_count())) {
            dataTabBeanList.get(1).getItemDataList().get(1).setCount(bean.getInvest_count());
        }
        if (hasValue(bean.getTeam_count())) {
            dataTabBeanList.get(1).getItemDataList().get(2).setCount(bean.getTeam_count());
        }
        if (hasValue(bean.getJingpin_count())) {
            dataTabBeanList.get(1).getItemDataList().get(3).setCount(bean.getJingpin_count());
        }
        if (hasValue(bean.getInvestor_count())) {
            dataTabBeanList.get(1).getItemDataList().get(4).setCount(bean.getInvestor_count());
        }
        if (hasValue(bean.getProduct_count())) {
            dataTabBeanList.get(1).getItemDataList().get(5).setCount(bean.getProduct_count());
        }
        if (hasValue(bean.getAwards_count())) {
            dataTabBeanList.get(1).getItemDataList().get(6).setCount(bean.getAwards_count());
        }
        if (hasValue(bean.getRecruit_count())) {
            dataTabBeanList.get(1).getItemDataList().get(7).setCount(bean.getRecruit_count());
        }
        if (hasValue(bean.getNews_count())) {
            dataTabBeanList.get(1).getItemDataList().get(8).setCount(bean.getNews_count());
        }
        if (hasValue(bean.getTrack_count())) {
            dataTabBeanList.get(1).getItemDataList().get(9).setCount(bean.getTrack_count());
        }
        view.update(1, dataTabBeanList.get(1));
    }

    /**
     * Fills items 0 to 7 of group 2, so that group needs at least 8 items.
     */
    private void updateC(OperatingRiskCountResponseBean bean) {
        if (hasValue(bean.getKtannouncementCount())) {
            dataTabBeanList.get(2).getItemDataList().get(0).setCount(bean.getKtannouncementCount());
        }
        if (hasValue(bean.getLawSuitCount())) {
            dataTabBeanList.get(2).getItemDataList().get(1).setCount(bean.getLawSuitCount());
        }
        if (hasValue(bean.getCourtAnnouncementCount())) {
            dataTabBeanList.get(2).getItemDataList().get(2).setCount(bean.getCourtAnnouncementCount());
        }
        if (hasValue(bean.getDishonestCount())) {
            dataTabBeanList.get(2).getItemDataList().get(3).setCount(bean.getDishonestCount());
        }
        if (hasValue(bean.getChuzhiCount())) {
            dataTabBeanList.get(2).getItemDataList().get(4).setCount(bean.getChuzhiCount());
        }
        if (hasValue(bean.getAbnormalCount())) {
            dataTabBeanList.get(2).getItemDataList().get(5).setCount(bean.getAbnormalCount());
        }
        if (hasValue(bean.getPunishmentCount())) {
            dataTabBeanList.get(2).getItemDataList().get(6).setCount(bean.getPunishmentCount());
        }
        if (hasValue(bean.getConsumptionRestrictionCount())) {
            dataTabBeanList.get(2).getItemDataList().get(7).setCount(bean.getConsumptionRestrictionCount());
        }
        view.update(2, dataTabBeanList.get(2));
    }

    /**
     * Fills items 0 to 4 of group 3. Item 2 gets the sum of two fields instead of a single field.
     */
    private void updateD(OperatingRiskCountResponseBean bean) {
        if (hasValue(bean.getBrandCount())) {
            dataTabBeanList.get(3).getItemDataList().get(0).setCount(bean.getBrandCount());
        }
        if (hasValue(bean.getPatentCount())) {
            dataTabBeanList.get(3).getItemDataList().get(1).setCount(bean.getPatentCount());
        }
        // Runs when either field is non-zero, and parseCount turns a missing side into 0. For
        // example, "1,200" and "35" give 1200 + 35, stored as "1235", while null and "7" give "7".
        if (hasValue(bean.getCopyrightCount()) || hasValue(bean.getWorkcopyrightCount())) {
            long copyrightCount = parseCount(bean.getCopyrightCount());
            long copyrightCount1 = parseCount(bean.getWorkcopyrightCount());
            dataTabBeanList.get(3).getItemDataList().get(2).setCount((copyrightCount + copyrightCount1) + "");
        }
        if (hasValue(bean.getBeianCount())) {
            dataTabBeanList.get(3).getItemDataList().get(3).setCount(bean.getBeianCount());
        }
        if (hasValue(bean.getOther_product_count())) {
            dataTabBeanList.get(3).getItemDataList().get(4).setCount(bean.getOther_product_count());
        }
        view.update(3, dataTabBeanList.get(3));
    }

    /**
     * Fills items 0 to 2 of group 4, so that group needs at least 3 items.
     */
    private void updateE(OperatingRiskCountResponseBean bean) {
        if (hasValue(bean.getAgency_count())) {
            dataTabBeanList.get(4).getItemDataList().get(0).setCount(bean.getAgency_count());
        }
        if (hasValue(bean.getSchool_back_count())) {
            dataTabBeanList.get(4).getItemDataList().get(1).setCount(bean.getSchool_back_count());
        }
        if (hasValue(bean.getCompany_back_count())) {
            dataTabBeanList.get(4).getItemDataList().get(2).setCount(bean.getCompany_back_count());
        }
        view.update(4, dataTabBeanList.get(4));
    }

    /**
     * Returns false for null, "" and exactly "0", so a zero never replaces the value already
     * shown. Strings such as "00" or " 0" still count as values.
     */
    private boolean hasValue(String value) {
        return !TextUtils.isEmpty(value) && !"0".equals(value);
    }

    private long parseCount(String value) {
        if (!hasValue(value)) {
            return 0;
        }
        try {
            // Removes comma separators and surrounding whitespace before parsing, so " 1,234 "
            // becomes 1234.
            return Long.parseLong(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            // A string that still isn't a whole number, such as "1.5", adds 0 to the sum instead
            // of aborting the update.
            return 0;
        }
    }
}
