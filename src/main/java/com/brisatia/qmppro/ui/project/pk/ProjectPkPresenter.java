/*
 * Loads the comparison for a pipe-separated ticket string and puts one label row in the left
 * adapter and the matching projects, in ticket order, in the right adapter. Export is a chain of
 * calls: the count check, the user status request, the DataExportView dialog, checkoutExportCount,
 * then sendExcelByEmail using the returned outTradeNo. tickets, responseCount and email are fields
 * shared across these steps. This means export depends on an earlier successful getData, and the
 * email step depends on the dialog callback.
 */
package com.brisatia.qmppro.ui.project.pk;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.project.ProjectTicket;

import java.util.ArrayList;
import java.util.List;

public class ProjectPkPresenter extends BasePresenterImpl implements ProjectPkContract.Presenter {

    ProjectPkContract.View view;

    /**
     * leftAdapter and rightAdapter are created together once by initAdapter and reused by later
     * getData calls.
     */
    ProjectPkAdapter leftAdapter;

    ProjectPkAdapter rightAdapter;

    String tickets = "";

    /**
     * Stays 0 until a non-null project response is parsed, and export refuses to start while it is
     * 0.
     */
    int responseCount = 0;

    public ProjectPkPresenter(ProjectPkContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getData(String tickets) {
        this.tickets = tickets;
        ProjectPkRequestBean bean = new ProjectPkRequestBean();
        bean.setTicket(tickets);
        // Adapters are attached before the request, so the lists exist even if the response never
        // arrives; on failure both stay as they were.
        initAdapter();
        RequestManager.getInstance().post("Product/projectComparison", bean, new ResponseManager.ResponseListener<ProjectPkResponseBean>(view.toString()) {
            @Override
            public void onSuccess(ProjectPkResponseBean response) {
                onProjectSuccess(response);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public void onProjectSuccess(ProjectPkResponseBean response) {
        // On a null response, a toast is shown and the previous data and responseCount are left
        // unchanged.
        if (response == null) {
            Toast.makeText(view.getContext(), "获取数据为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The regex "[|]" matches a literal pipe; for example, "a|b|c" splits into three tickets.
        String[] tickets = this.tickets.split("[|]");
        List<ProjectPkResponseBean.ListBean> newList = new ArrayList<>();
        // For each ticket in order, the first response item whose detail maps to it is taken. For
        // example, tickets "b|a" with a response list [a, b] give [b, a]. Tickets with no match
        // are skipped, a repeated ticket adds the same item twice, and items matching no ticket
        // are dropped.
        for (int i = 0; i < tickets.length; i++) {
            for (int j = 0; j < response.getList().size(); j++) {
                if (tickets[i].equals(ProjectTicket.getTicket(response.getList().get(j).getDetail()))) {
                    newList.add(response.getList().get(j));
                    break;
                }
            }
        }
        // getCount yields "0" for an empty count, while a non-numeric count makes parseInt throw.
        responseCount = Integer.parseInt(response.getCount());
        // The label row reuses ListBean fields, so each label lands in the same cell as its value
        // in the right column.
        List<ProjectPkResponseBean.ListBean> titleList = new ArrayList<>();
        ProjectPkResponseBean.ListBean titleBean = new ProjectPkResponseBean.ListBean();
        titleBean.setProduct(getString(R.string.project_pk_project_name));
        titleBean.setOpentime(getString(R.string.project_pk_register_year));
        titleBean.setReg_capital(getString(R.string.project_pk_register_money));
        titleBean.setCity(getString(R.string.project_pk_register_address));
        titleBean.setQy_type(getString(R.string.project_pk_register_type));
        titleBean.setHangye1(getString(R.string.project_pk_register_business));
        titleBean.setLunci(getString(R.string.project_pk_register_lunci));
        titleBean.setGuzhi(getString(R.string.project_pk_register_value));
        titleBean.setInvest_num(getString(R.string.project_pk_register_touzi));
        titleBean.setRongzi_num(getString(R.string.project_pk_rong_count));
        titleBean.setMoney(getString(R.string.project_pk_rong_money));
        titleBean.setTime(getString(R.string.project_pk_rong_last));
        titleBean.setJigou_num(getString(R.string.project_pk_rong_ogniz));
        titleBean.setBrand_num(getString(R.string.project_pk_knowledge_biao));
        titleBean.setPatent_num(getString(R.string.project_pk_knowledge_li));
        titleBean.setWorks_num(getString(R.string.project_pk_knowledge_zhu));
        titleBean.setProduct_grade(getString(R.string.project_pk_score_qmp));
        titleBean.setPercentile_score(getString(R.string.project_pk_score_tyc));
        titleList.add(titleBean);
        leftAdapter.setNewData(titleList);
        rightAdapter.setNewData(newList);
    }

    private String getString(int res) {
        return view.getContext().getResources().getString(res);
    }

    /**
     * Guards against creating adapters twice when getData is called again.
     */
    private void initAdapter() {
        if (leftAdapter != null) {
            return;
        }

        leftAdapter = new ProjectPkAdapter(false);
        view.updateViewLeft(leftAdapter);
        rightAdapter = new ProjectPkAdapter(true);
        view.updateViewRight(rightAdapter);
    }

    @Override
    public void export() {

        if (responseCount == 0) {
            Toast.makeText(view.getContext(), "没有项目能导出", Toast.LENGTH_SHORT).show();
            return;
        }
        GetUserStatusRequestBean bean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", bean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(view.toString()) {
            @Override
            public void onSuccess(GetUserStatusResponseBean response) {
                onGetUserStatusSuccess(response);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private String email;

    void onGetUserStatusSuccess(GetUserStatusResponseBean response) {
        // An available count of 0 stops the export with a toast before any dialog appears.
        if (Integer.valueOf(response.getAvailable()) == 0) {
            Toast.makeText(view.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
            return;
        }
        DataExportView dataExportView = new DataExportView(view.getContext(), responseCount + "", response.getAvailable(), false);
        // The chosen email is kept in a field for the later sendExcelByEmail step. The range maps
        // to count = end - start + 1 with offset start and length end; for example, start 1 and
        // end 5 gives count 5.
        dataExportView.setOnExportClick((email, start, end) -> {
            this.email = email.toString();
            CheckOutExportCountRequestBean request = new CheckOutExportCountRequestBean();
            request.setType(55);
            request.setSort(0);
            request.setTagType("or");
            request.setTotal(responseCount + "");
            request.setCount(end - start + 1);
            request.setOffset(start);
            request.setLength(end);
            request.setTicket(tickets);
            checkoutExportCount(request);
            // Progress is hidden on checkout failure or when the email request finishes.
            AppEventBus.showProgress();
        }).show();
    }

    private void checkoutExportCount(CheckOutExportCountRequestBean request) {
        // On failure, only the progress is hidden and the email step never runs.
        RequestManager.getInstance().post("Export/checkoutExportCount", request, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(view.toString()) {
            @Override
            public void onSuccess(CheckOutExportCountResponseBean response) {
                onCheckOutExportSuccess(response);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }


    void onCheckOutExportSuccess(CheckOutExportCountResponseBean response) {
        SendExcelByEmailRequestBean request = new SendExcelByEmailRequestBean();
        // The pipe-separated column header names are sent along with the email saved in the dialog
        // callback and the outTradeNo from the checkout response.
        request.setColumn("序号|项目名称|公司名称|成立年份|注册资本|成立地点|公司类型|行业类型|当前轮次|最新估值|对外投资数|融资次数|总融资金额|最近融资时间|机构股东数|商标数|专利数|作品著作权数|企名片评级|天眼查评分");
        request.setEmail(email);
        request.setOutTradeNo(response.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail", request, new ResponseManager.ResponseListener(view.toString()) {
            @Override
            public void onSuccess(Object response) {
                AppEventBus.hideProgress();
                Toast.makeText(ProjectPkPresenter.this.view.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
