/*
 * Loads a company's registration, shareholder, risk, intellectual-property, securities and fund
 * data for a detail screen and hands each result to the view. registerBasicInfo stores the ticket
 * that the other loaders send, so it has to run before them. Each loader raises a shared pending
 * counter before posting and lowers it in both callbacks. When the counter reaches zero,
 * updateCount hides the loading indicator and chooses the empty-state view from the registration
 * flag, fund number and base-info flag gathered so far. The risk-count response is turned into
 * three grid adapters whose clicks open detail screens keyed by the same ticket.
 */
package com.brisatia.qmppro.ui.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetAllIpoRequestBean;
import com.brisatia.qmppro.common.bean.request.GetFundInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.RegisterBasicInfoRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.FundManagerResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.qmppro.common.bean.response.GetFundInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.OperatingRiskCountResponseBean;
import com.brisatia.qmppro.common.bean.response.RegisterBasicInfoResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.company.background.CompanyBackgroundActivity;
import com.brisatia.qmppro.ui.company_year.CompanyYearActivity;
import com.brisatia.qmppro.ui.copy_right.CopyRightActivity;
import com.brisatia.qmppro.ui.detail.project.child.introduce.OperatingRiskAdapter;
import com.brisatia.qmppro.ui.detail.project.child.introduce.OperatingRiskBean;
import com.brisatia.qmppro.ui.operating_risk.OperatingRiskActivity;
import com.brisatia.qmppro.ui.operating_risk.RiskPunishmentActivity;
import com.brisatia.qmppro.ui.patent.PatentActivity;
import com.brisatia.qmppro.ui.trade_mark.TradeMarkActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessPresenterImpl extends BasePresenterImpl implements BusinessContract.Presenter {

    /**
     * View that receives every update; its toString is passed to each ResponseListener this
     * presenter creates.
     */
    BusinessContract.View mView;
    /**
     * Requests posted but not yet answered; raised before each post and lowered in both success
     * and failure callbacks, so it returns to zero once all in-flight loaders have finished.
     */
    private int count = 0;
    /**
     * Registration flag from the basic-info response; the value "0" is one of the three conditions
     * for the empty state.
     */
    private String isRegister;
    /**
     * Fund count string from getFundInfo; it stays null until that call succeeds, and null counts
     * as empty in the empty-state check.
     */
    private String fundNum;
    /**
     * Starts true so the empty state cannot appear before the basic-info request answers; it is
     * set false on failure, or when the description, product detail and agency detail are all
     * empty.
     */
    private boolean hasBaseInfo = true;
    /**
     * Last basic-info response; editFeedBack reads its company name and does nothing while this is
     * null.
     */
    RegisterBasicInfoResponseBean data;
    /**
     * Company ticket saved by registerBasicInfo and read by the other loaders and by every click
     * target.
     */
    String ticket;
    private String name;

    /**
     * Wires both directions: keeps the view and hands it this presenter.
     */
    public BusinessPresenterImpl(BusinessContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void registerBasicInfo(String ticket, String name) {
        // Saving the ticket here lets loaders called afterwards reuse it.
        this.ticket = ticket;
        this.name = name;
        RegisterBasicInfoRequestBean bean = new RegisterBasicInfoRequestBean();
        bean.setTicket(ticket);
        mView.showLoading();
        count++;
        RequestManager.getInstance().post("CompanyDetail/registerBasicInfo", bean, new ResponseManager.ResponseListener<RegisterBasicInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RegisterBasicInfoResponseBean load) {
                data = load;
                isRegister = load.getIsRegister();
                count--;
                // Example: empty description, empty product detail and agency detail "x" give
                // true, so the empty state stays hidden even when the registration flag is "0".
                hasBaseInfo = !(TextUtils.isEmpty(load.getRegisterDesc()) && TextUtils.isEmpty(load.getRelateProduct().getDetail()) && TextUtils.isEmpty(load.getRelateAgency().getDetail()));
                // The counter is checked before the view updates run, using the flag and base-info
                // value just set above.
                updateCount();
                mView.updateRelationView(load.getCompany());
                mView.updateProductView(load.getRelateProduct());
                mView.updateAgencyView(load.getRelateAgency());
                mView.updateIntroduceView(load.getRegisterDesc());
                mView.updateBusinessView(load.getIsRegister());
            }

            @Override
            public void onFailed(String message) {
                count--;
                // A failed basic-info load counts as having no base info.
                hasBaseInfo = false;
                updateCount();
            }
        });
    }

    /** Once all pending requests have finished, hides the loading view and shows the empty state if nothing was found. */
    private void updateCount() {
        if (count == 0) {
            mView.dismissLoading();
            // All three conditions must hold together; for example, a registration flag of "1"
            // alone keeps the normal view.
            if (TextUtils.equals(isRegister, "0") && TextUtils.isEmpty(fundNum) && !hasBaseInfo) {
                mView.updateNoValueView(true);
            } else {
                mView.updateNoValueView(false);
            }
        }
    }

    @Override
    public void operatingRiskCount() {
        // Uses the shared parameter map from RequestParams instead of a request bean, with the
        // ticket added to it.
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("debug", "1");
        params.put("ticket", ticket);
        count++;
        RequestManager.getInstance().post("CompanyDetail/operatingRiskCount", params, new ResponseManager.ResponseListener<OperatingRiskCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(OperatingRiskCountResponseBean load) {
                operatingRiskCountSuccess(load);
            }

            @Override
            public void onFailed(String message) {
                count--;
                updateCount();
            }
        });
    }

    /**
     * Builds the business, risk and intellectual-property grids from one counts response. Each
     * item shows its count string and takes the normal icon when the count equals "0", otherwise
     * the selected icon. Taps on a "0" item return without navigating.
     */
    @SuppressWarnings("ConstantConditions")
    void operatingRiskCountSuccess(OperatingRiskCountResponseBean load) {
        count--;
        updateCount();
        List<OperatingRiskBean> businessBeans = new ArrayList<>();
        // The registration item has an empty count, which never equals "0", so it is always
        // clickable.
        businessBeans.add(new OperatingRiskBean("注册信息", "", R.drawable.ic_business_register));
        businessBeans.add(new OperatingRiskBean("股东信息", load.getGdCount(), TextUtils.equals(load.getGdCount(), "0") ? R.drawable.ic_business_gd_nor : R.drawable.ic_businness_gd_sel));
        businessBeans.add(new OperatingRiskBean("主要成员", load.getPeopleCount(), TextUtils.equals(load.getPeopleCount(), "0") ? R.drawable.ic_business_member_nor : R.drawable.ic_business_member_sel));
        businessBeans.add(new OperatingRiskBean("对外投资", load.getTzCount(), TextUtils.equals(load.getTzCount(), "0") ? R.drawable.ic_business_tz_nor : R.drawable.ic_business_tz_sel));
        businessBeans.add(new OperatingRiskBean("备案信息", load.getBeianCount(), TextUtils.equals(load.getBeianCount(), "0") ? R.drawable.ic_business_beian_nor : R.drawable.ic_business_beian_sel));
        businessBeans.add(new OperatingRiskBean("变更记录", load.getChangeCount(), TextUtils.equals(load.getChangeCount(), "0") ? R.drawable.ic_business_change_nor : R.drawable.ic_business_change_sel));
        businessBeans.add(new OperatingRiskBean("企业年报", load.getAnnualreportCount(), TextUtils.equals(load.getAnnualreportCount(), "0") ? R.drawable.ic_business_annular_nor : R.drawable.ic_business_annualr_sel));
        OperatingRiskAdapter businessAdapter = new OperatingRiskAdapter(4);
        businessAdapter.setNewData(businessBeans);
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local count shadows the pending-request field inside the listener.
                String count = ((OperatingRiskBean) adapter.getItem(position)).getCount();
                if (TextUtils.equals(count, "0")) {
                    return;
                }
                // The annual-report item at index 6 opens its own screen. Indices 0 to 5 map to
                // background tabs 2, 3, 4, 5, 7 and 8, skipping 6. For example, tapping the
                // change-record item at index 5 calls toBusinessDetail(8).
                if (position == 6) {
                    Intent intent = new Intent(mView.getContext(), CompanyYearActivity.class);
                    intent.putExtra("company_year_ticket", ticket);
                    mView.getContext().startActivity(intent);
                } else {
                    switch (position) {
                        case 0:
                            toBusinessDetail(2);
                            break;
                        case 1:
                            toBusinessDetail(3);
                            break;
                        case 2:
                            toBusinessDetail(4);
                            break;
                        case 3:
                            toBusinessDetail(5);
                            break;
                        case 4:
                            toBusinessDetail(7);
                            break;
                        case 5:
                            toBusinessDetail(8);
                            break;
                    }
                }
            }
        });
        mView.updateBusinessAdapter(businessAdapter);

        List<OperatingRiskBean> risks = new ArrayList<>();
        risks.add(new OperatingRiskBean("开庭公告", load.getKtannouncementCount(), TextUtils.equals(load.getKtannouncementCount(), "0") ? R.drawable.ic_kt_announcement_normal : R.drawable.ic_kt_announcement_selected));
        risks.add(new OperatingRiskBean("法律诉讼", load.getLawSuitCount(), TextUtils.equals(load.getLawSuitCount(), "0") ? R.drawable.ic_law_suit_normal : R.drawable.ic_law_suit_selected));
        risks.add(new OperatingRiskBean("法院公告", load.getCourtAnnouncementCount(), TextUtils.equals(load.getCourtAnnouncementCount(), "0") ? R.drawable.ic_court_announcement_normal : R.drawable.ic_court_announcement_selected));
        risks.add(new OperatingRiskBean("失信信息", load.getDishonestCount(), TextUtils.equals(load.getDishonestCount(), "0") ? R.drawable.ic_dishonest_normal : R.drawable.ic_dishonest_selected));
        risks.add(new OperatingRiskBean("股权出质", load.getChuzhiCount(), TextUtils.equals(load.getChuzhiCount(), "0") ? R.drawable.ic_chuzhi_normal : R.drawable.ic_chuzhi_selected));
        risks.add(new OperatingRiskBean("经营异常", load.getAbnormalCount(), TextUtils.equals(load.getAbnormalCount(), "0") ? R.drawable.ic_abnormal_normal : R.drawable.ic_abnormal_selected));
        risks.add(new OperatingRiskBean("行政处罚", load.getPunishmentCount(), TextUtils.equals(load.getPunishmentCount(), "0") ? R.drawable.ic_punishment_normal : R.drawable.ic_punishment_selected));
        risks.add(new OperatingRiskBean("限制消费令", load.getConsumptionRestrictionCount(), TextUtils.equals(load.getConsumptionRestrictionCount(), "0") ? R.drawable.ic_consumption_restriction_normal : R.drawable.ic_consumption_restriction_selected));
        // Eight risk items share one adapter, and the icon choice follows the same "0" test.
        OperatingRiskAdapter riskAdapter = new OperatingRiskAdapter(4);
        riskAdapter.setNewData(risks);
        riskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OperatingRiskBean riskBean = (OperatingRiskBean) adapter.getItem(position);
                String count = riskBean.getCount();
                if (TextUtils.equals(count, "0")) {
                    return;
                }
                Intent intent;
                // Only the administrative-penalty item is routed, by its title, to a separate
                // screen. The other seven open the shared risk list, which gets the title as an
                // extra.
                if (TextUtils.equals(riskBean.getTitle(), "行政处罚")) {
                    intent = new Intent(mView.getContext(), RiskPunishmentActivity.class);
                    intent.putExtra("risk_ticket", ticket);
                    intent.putExtra("risk_title", riskBean.getTitle());
                    mView.getContext().startActivity(intent);
                } else {
                    intent = new Intent(mView.getContext(), OperatingRiskActivity.class);
                    intent.putExtra("risk_ticket", ticket);
                    intent.putExtra("risk_title", riskBean.getTitle());
                    mView.getContext().startActivity(intent);
                }
            }
        });
        mView.updateOperatingRisk(riskAdapter);

        List<OperatingRiskBean> knowsBeans = new ArrayList<>();
        int copyRightCount = Integer.parseInt(load.getCopyrightCount()) + Integer.parseInt(load.getWorkcopyrightCount());
        knowsBeans.add(new OperatingRiskBean("商标信息", load.getBrandCount(), TextUtils.equals(load.getBrandCount(), "0") ? R.drawable.ic_know_brand_nor : R.drawable.ic_know_brand_sel));
        knowsBeans.add(new OperatingRiskBean("专利信息", load.getPatentCount(), TextUtils.equals(load.getPatentCount(), "0") ? R.drawable.ic_know_patent_nor : R.drawable.ic_know_patent_sel));
        knowsBeans.add(new OperatingRiskBean("著作权", String.valueOf(copyRightCount), TextUtils.equals(String.valueOf(copyRightCount), "0") ? R.drawable.ic_know_copy_nor : R.drawable.ic_know_copy_sel));
        OperatingRiskAdapter knowsAdapter = new OperatingRiskAdapter(4);
        knowsAdapter.setNewData(knowsBeans);
        // Registered as a plain lambda, without the CheckLogin annotation that the two listeners
        // above carry.
        knowsAdapter.setOnItemClickListener((adapter, view, position) -> {
            String count = ((OperatingRiskBean) adapter.getItem(position)).getCount();
            if (TextUtils.equals(count, "0")) {
                return;
            }
            switch (position) {
                case 0:
                    Intent intent = new Intent(mView.getContext(), TradeMarkActivity.class);
                    intent.putExtra("trade_mark_ticket", ticket);
                    mView.getContext().startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(mView.getContext(), PatentActivity.class);
                    intent.putExtra("patent_ticket", ticket);
                    mView.getContext().startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(mView.getContext(), CopyRightActivity.class);
                    intent.putExtra("copy_right_ticket", ticket);
                    mView.getContext().startActivity(intent);
                    break;
            }
        });
        mView.updateKnowsAdapter(knowsAdapter);
    }

    @Override
    public void getAllIpoData() {
        count++;
        GetAllIpoRequestBean bean = new GetAllIpoRequestBean();
        bean.setTicket(ticket);
        // Passes the securities list straight to the view; neither outcome affects the empty-state
        // conditions, only the counter.
        RequestManager.getInstance().post("CompanyDetail/getAllipo", bean, new ResponseManager.ResponseListener<GetAllIpoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetAllIpoResponseBean load) {
                count--;
                updateCount();
                mView.updateSecuritiesView(load.getList());
            }

            @Override
            public void onFailed(String message) {
                count--;
                updateCount();
            }
        });
    }

    @Override
    public void getFundInfo() {
        count++;
        GetFundInfoRequestBean bean = new GetFundInfoRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("Institutional/getFundInfo", bean, new ResponseManager.ResponseListener<GetFundInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetFundInfoResponseBean load) {
                // Stored before updateCount so the empty-state check sees the fund number from
                // this response. The fund view is updated only when that number is non-empty.
                fundNum = load.getFundNum();
                count--;
                updateCount();
                if (!TextUtils.isEmpty(load.getFundNum())) {
                    mView.updateFundView(load);
                }
            }

            @Override
            public void onFailed(String message) {
                count--;
                updateCount();
            }
        });
    }

    @Override
    public void getFundManagerInfo() {
        count++;
        // Reuses the fund-info request bean, so both fund calls build their body the same way.
        GetFundInfoRequestBean bean = new GetFundInfoRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("Institutional/getFundManagerInfo", bean, new ResponseManager.ResponseListener<FundManagerResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FundManagerResponseBean load) {
                count--;
                updateCount();
                // Skips the view update when the response is null or has no full name, but the
                // counter is lowered either way.
                if (load != null && !TextUtils.isEmpty(load.getFull_name()))
                    mView.updateFundManagerView(load);
            }

            @Override
            public void onFailed(String message) {
                count--;
                updateCount();
            }
        });
    }

    /**
     * Called by business items 0 to 5: it logs the event code through AppDotUtil, then opens the
     * background screen at the given tab for the current ticket.
     */
    final void toBusinessDetail(int position) {
        AppDotUtil.getInstance().insertData("300055");
        CompanyBackgroundActivity.toMe(mView.getContext(), ticket, position);
    }

    @Override
    public void editFeedBack(String content) {
        // Feedback needs the company name from a successful basic-info load; before that, the call
        // returns without a request or progress indicator.
        if (data == null || TextUtils.isEmpty(data.getCompany())) {
            return;
        }
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC2("0");
        editFeedBackRequestBean.setCompany(data.getCompany());
        editFeedBackRequestBean.setDesc(content);
        editFeedBackRequestBean.setProduct("");
        editFeedBackRequestBean.setType("工商信息");
        // Uses the global progress indicator instead of the view's loading state and leaves the
        // pending counter alone, so feedback never affects the empty-state decision.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", editFeedBackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean load) {
                mView.showFeedSuccess();
                // The success message is shown before the progress indicator is hidden.
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String message) {
                // Progress is hidden on failure as well, and the view is told nothing.
                AppEventBus.hideProgress();
            }
        });
    }
}
