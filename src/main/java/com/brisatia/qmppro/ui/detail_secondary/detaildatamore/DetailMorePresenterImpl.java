/*
 * Drives a paged list screen that shows one of many kinds of detail list, chosen by the type
 * string read from the extras Bundle. setExtras stores the Bundle, the type and the ticket, and
 * prepares the feedback form. getFirstData resets the page counter and dispatches on the type to
 * an init method, which creates the single shared DetailMoreAdapter, fills a request bean and
 * calls its getMore method. Each getMore method increments page, posts to RequestManager and
 * passes the result to updateAdapter on success or updateFailAdapter on failure; both read the
 * shared page counter to choose between first-batch and append handling. A few types skip the
 * network and show data taken from the Bundle or from static TempBigData lists, while row taps are
 * routed by type to detail, web, PDF or chat screens.
 */
package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsResultBean;
import com.brisatia.qmppro.common.bean.request.AgencyEventFilterListRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyExcellentCaseIndustryRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyExcellentCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyExitCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyFundListRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyIPOeventIndustryRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyIPOeventRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyInvestFundRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyLpInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyRecruitRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyRegisterRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyTeamClaimRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyTogetherCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.CompanyBusinessRequestBean;
import com.brisatia.qmppro.common.bean.request.CompanyInvestorRequestBean;
import com.brisatia.qmppro.common.bean.request.CompetingInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.FacaseRequestBean;
import com.brisatia.qmppro.common.bean.request.GetAwardsRequestBean;
import com.brisatia.qmppro.common.bean.request.GetProByTagRequestBean;
import com.brisatia.qmppro.common.bean.request.GetRecruitRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.InvestCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.InvestOrgItemRequestBean;
import com.brisatia.qmppro.common.bean.request.InvestProductRequestBean;
import com.brisatia.qmppro.common.bean.request.OrgScoreRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowPersonEduListRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowProductContactsRequestBean;
import com.brisatia.qmppro.common.bean.request.UnicornProductRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyCombineCase470ResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyEventFilterListResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyExcellentCaseIndustryResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyExcellentCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyFundListResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyIPOeventIndustryResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyIPOeventResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyTeamClaimResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyTogetherCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AwardsResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyAppResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyBusinessResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.GetProByTagResponseBean;
import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.InvestCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.InvestProductResponseBean;
import com.brisatia.qmppro.common.bean.response.OrgScoreResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowPersonEduListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowProductContactsResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.bean.response.UnicornProductResponseBean;
import com.brisatia.qmppro.common.data.TempBigData;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.detail_secondary.appdata.AppDataDetailActivity;
import com.brisatia.qmppro.ui.detail_secondary.recruit.RecruitDetailActivity;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.project.ProjectTicket;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailMorePresenterImpl extends BasePresenterImpl implements DetailMoreContact.Presenter {

    private DetailMoreContact.View mView;
    /**
     * One adapter serves every list type. initAdapter creates it only while this field is null, so
     * the layout and type chosen on the first getFirstData stay in place for later refreshes; the
     * guarded init methods rely on this to avoid adding their headers and listeners twice.
     */
    private DetailMoreAdapter mAdapter;

    /**
     * Read from the "detail_more_type" extra. It chooses the feedback options in initFeedData, the
     * loader in getFirstData, and the cast and target screen in both adapter click listeners, so
     * these three switches must agree on the same string for each list kind.
     */
    private String mType;

    /**
     * Each request bean belongs to one list kind and is recreated by its init method on every
     * getFirstData. Its getMore method then writes the next page number into that same instance,
     * so the filters set at init time are carried over to every load-more request until the next
     * refresh.
     */
    private GetAwardsRequestBean mAwardsRequestBean;
    private CompanyInvestorRequestBean mCompanyInvestorRequestBean;
    private CompanyBusinessRequestBean mCompanyBusinessRequestBean;
    private ProductNewsRequestBean mProductNewsRequestBean;
    private CompetingInfoRequestBean mCompetingInfoRequestBean;
    private GetRecruitRequestBean mGetRecruitRequestBean;
    private GetAwardsRequestBean mGetAwardsRequestBean;
    private GetProByTagRequestBean mGetProByTagRequestBean;
    private FacaseRequestBean mFacaseRequestBean;
    private InvestProductRequestBean mInvestProductRequestBean;
    private AgencyInvestFundRequestBean mAgencyInvestFundRequestBean;
    private AgencyLpInfoRequestBean mAgencyLpInfoRequestBean;
    private AgencyExitCaseRequestBean mAgencyExitCaseRequestBean;
    private InvestOrgItemRequestBean mInvestOrgItemRequestBean;
    private AgencyEventFilterListRequestBean mEventFilterListRequestBean;
    private InvestCaseRequestBean mInvestCaseRequestBean;
    private ShowPersonEduListRequestBean mShowPersonEduListRequestBean;
    private OrgScoreRequestBean mOrgScoreRequestBean;
    private AgencyExcellentCaseRequestBean mExcellentCaseRequestBean;
    private UnicornProductRequestBean mUnicornProductRequestBean;
    private AgencyIPOeventRequestBean mAgencyIPOeventRequestBean;

    private AgencyFundListRequestBean mAgencyManagerFundRequestBean;
    private AgencyFundListRequestBean mAgencyPrivateFundRequestBean;

    private AgencyNewsRequestBean mAgencyNewsRequestBean;
    private AgencyTogetherCaseRequestBean mAgencyTogetherCaseRequestBean;
    private AgencyRecruitRequestBean mAgencyRecruitRequestBean;
    private AgencyRegisterRequestBean mAgencyRegisterRequestBean;

    /**
     * Last page number requested, shared by every list kind. getFirstData sets it to 0 and each
     * getMore method pre-increments it, so the first request sends page 1 and updateAdapter treats
     * page 1 as the first batch. Example: after two good pages page is 2; if page 3 fails,
     * updateFailAdapter lowers it back to 2, so the next load-more asks for page 3 again.
     */
    private int page = 0;
    /**
     * Recreated in setExtras, then prefilled by initFeedData with product, company, type tag and,
     * for some lists, extra values before being handed to the view together with the title and
     * option labels.
     */
    private EditFeedBackRequestBean mEditFeedBackRequestBean = null;

    /**
     * Filter value set through setUnicorn and copied into the unicorn request only when
     * initUnicornCase runs, so a new value takes effect on the next getFirstData.
     */
    private String unicorn;

    /**
     * Registers this presenter with the view right away, so the view can call back before
     * setExtras; the list calls themselves still need setExtras to have run first.
     */
    public DetailMorePresenterImpl(DetailMoreContact.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    /**
     * Kept after setExtras because init methods and click handlers read further extras from it
     * later, such as the detail, left, right, count, tag and school values.
     */
    private Bundle mBundle;
    private String mTicket;

    /**
     * Option labels for the feedback form. They stay null, as does feedTitle, for any type that
     * initFeedData has no case for, and are still passed to updateFeedView in that case.
     */
    private String[] mFeedBeans;
    private String feedTitle;

    /**
     * Stores the extras and pushes the prepared feedback form to the view. It must run before
     * getFirstData, because getFirstData switches on mType and a switch on a null String throws
     * NullPointerException. The feedback bean is created before initFeedData, which writes into
     * it, and updateFeedView is called only after initFeedData has set the title and option
     * labels.
     */
    @Override
    public void setExtras(Bundle bundle) {
        this.mBundle = bundle;
        this.mType = mBundle.getString("detail_more_type");
        this.mTicket = mBundle.getString("detail_more_ticket");
        mEditFeedBackRequestBean = new EditFeedBackRequestBean();
        initFeedData();
        mView.updateFeedView(feedTitle, mFeedBeans, mEditFeedBackRequestBean);
    }

    /**
     * Prefills the feedback bean from the Bundle, then chooses a title, option labels and a type
     * tag according to mType. Product and company are copied only when their keys are present, so
     * a missing key leaves those bean fields untouched rather than setting them to null.
     */
    private void initFeedData() {
        if (mBundle.containsKey("detail_more_product")) {
            mEditFeedBackRequestBean.setProduct(mBundle.getString("detail_more_product"));
        }
        if (mBundle.containsKey("detail_more_company")) {
            mEditFeedBackRequestBean.setCompany(mBundle.getString("detail_more_company"));
        }
        // Types handled here are a subset of those loaded by getFirstData; for the others, the
        // title and labels stay null. Agency-related cases also copy "detail_more_other_value"
        // into jgname when that key is present.
        switch (mType) {
            case "type_value_news":
                feedTitle = "公司新闻资讯反馈";
                mFeedBeans = new String[]{"链接失效", "新闻不相关", "新闻重复", "新闻不全", "新闻内有投资"};
                mEditFeedBackRequestBean.setType("新闻列表");
                break;
            case "type_value_tzcase":
                feedTitle = "投资事件反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("投资案例");
                break;
            case "person_news":
                feedTitle = "人物新闻资讯反馈";
                mFeedBeans = new String[]{"链接失效", "新闻不相关", "新闻重复", "新闻不全"};
                mEditFeedBackRequestBean.setCompany(mBundle.getString("detail_more_product"));
                mEditFeedBackRequestBean.setProduct(mBundle.getString("detail_more_company"));
                mEditFeedBackRequestBean.setType("人物新闻");
                break;
            case "type_value_pcase":
                feedTitle = "人物投资案例反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对"};
                mEditFeedBackRequestBean.setCompany(mBundle.getString("detail_more_product"));
                mEditFeedBackRequestBean.setProduct(mBundle.getString("detail_more_company"));
                mEditFeedBackRequestBean.setType("人物投资案例");
                break;
            case "type_value_exit":
                feedTitle = "机构退出案例反馈";
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                mEditFeedBackRequestBean.setType("退出案例");
                break;
            case "type_value_similar":
                feedTitle = "相似项目列表信息反馈";
                mFeedBeans = new String[]{"相似项目不全", "相似项目不准"};
                mEditFeedBackRequestBean.setType("竞品");
                break;
            case "more_fa_case":
                feedTitle = "机构FA案例反馈";
                mFeedBeans = new String[]{"FA服务案例不全", "FA服务案例不对"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("FA服务案例");
                break;
            case "type_value_together_item":
                feedTitle = "合投项目信息反馈";
                mFeedBeans = new String[]{"合投项目不全", "合投项目不准"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("合投项目");
                // The left and right extras also label the two sides of the header that
                // getMoreTogetherItem builds, so the feedback carries the same pair the user sees.
                mEditFeedBackRequestBean.setC3(mBundle.getString("detail_more_left"));
                mEditFeedBackRequestBean.setC5(mBundle.getString("detail_more_right"));
                break;
            case "type_value_fund":
                feedTitle = "投资GP案例反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("投资GP");
                break;
            case "type_value_cooperate_fa_project":
                feedTitle = "FA合做项目信息反馈";
                mFeedBeans = new String[]{"FA合投项目不全", "FA合投项目不准"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("FA合作项目");
                mEditFeedBackRequestBean.setC3(mBundle.getString("detail_more_left"));
                mEditFeedBackRequestBean.setC5(mBundle.getString("detail_more_right"));
                break;
            case "type_value_project_investor":
                feedTitle = "项目投资方反馈";
                mFeedBeans = new String[]{"缺少投资方", "投资方信息不全", "投资轮次有误"};
                mEditFeedBackRequestBean.setType("项目投资人");
                break;
            case "type_value_vote_item":
                feedTitle = "参投项目信息反馈";
                mFeedBeans = new String[]{"参投项目不全", "参投项目不准"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("参投项目");
                mEditFeedBackRequestBean.setC3(mBundle.getString("detail_more_left"));
                mEditFeedBackRequestBean.setC5(mBundle.getString("detail_more_right"));
                break;
            case "type_value_manager":
                feedTitle = "管理基金反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("管理基金");
                break;
            case "org_news":
                feedTitle = "机构新闻资讯反馈";
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mFeedBeans = new String[]{"链接失效", "新闻不相关", "新闻重复", "新闻不全", "新闻内有投资"};
                mEditFeedBackRequestBean.setType("机构新闻");
                break;
        }
    }

    /**
     * Entry point for both the first load and each refresh. Resetting page to 0 makes the next
     * getMore call request page 1 and take the first-batch path in updateAdapter. An mType with no
     * case here does nothing, so no adapter is created and nothing is handed to the view.
     */
    @Override
    public void getFirstData() {
        page = 0;
        switch (mType) {
            case "type_value_relevant":
                initRelevant();
                break;
            case "type_value_agency_recruit":
                initAgencyRecruit();
                break;
            case "type_value_project_investor":
                initProjectInvestor();
                break;
            case "type_value_business":
                initBusiness();
                break;
            case "type_value_news":
                initNews();
                break;
            case "type_value_similar":
                initSimilar();
                break;
            // Both "product_news" and "product_win" load the company awards list through the same
            // endpoint and layout.
            case "product_news":
                initCompanyAwards();
                break;
            case "product_win":
                initCompanyAwards();
                break;
            case "type_value_product_recruit":
                initProductRecruit();
                break;
            case "type_value_tag":
                initTag();
                break;
            case "type_value_dynamic_news":
                initDynamic();
                break;
            case "type_value_app_data":
                initAppData();
                break;
            case "more_fa_case":
                initFaCase();
                break;
            case "type_value_person_service_case":
                initPersonServiceCase();
                break;
            case "type_value_manager":
                initManagerCase();
                break;
            case "type_value_tzcase":
                initInvestCase();
                break;
            case "type_value_org_event":
                initOrgEvent();
                break;
            case "type_value_excellent_case":
                initExcellentCase();
                break;
            case "type_value_exit":
                initExitCase();
                break;
            case "type_value_product_invest":
                initInvestProduct();
                break;
            case "type_value_product_invest_other":
                getInvestOtherData();
                break;
            case "type_value_fund":
                initFundCase();
                break;
            case "type_value_lp":
                initOrgLp();
                break;
            case "type_value_pcase":
                initPersonCase();
                break;
            case "agency_win":
                initAgencyAwards();
                break;
            case "person_win":
                initPersonAwards();
                break;
            case "person_news":
                initPersonNews();
                break;
            case "type_value_vote_item":
                initVoteOrgItem();
                break;
            case "type_value_together_item":
                initTogetherItem();
                break;
            case "type_value_cooperate_fa_project":
                initCooperateFaProject();
                break;
            case "org_news":
                initOrgNews();
                break;
            case "type_value_org_contact":
                initOrgContact();
                break;
            case "type_value_project_contact":
                initCompanyContract();
                break;
            case "type_value_field":
                initRealm();
                break;
            case "type_value_edu":
                initEduList();
                break;
            case "type_value_score":
                initOrgScore();
                break;
            case "type_value_project_process":
                initProjectProcess();
                break;
            case "type_value_agency_unicorn":
                initUnicornCase();
                break;
            case "type_value_agency_ipo":
                initIpoCase();
                break;
        }
    }

    /**
     * Shows a list passed in the Bundle as JSON, without a network call. page is raised from 0 to
     * 1 before updateAdapter, so the list replaces the adapter data, or shows the no-value layout
     * if it is empty. No load-more listener is set, and loadMoreEnd closes paging.
     */
    private void initProjectProcess() {
        initAdapter(R.layout.detail_process_item);
        // A TypeToken is needed so that Gson keeps the element type of the generic List when it
        // parses the JSON string.
        List<ShowCapitalProcessListResponseBean.ZhaoguListBean> list = GsonUtils.jsonToBean(mBundle.getString("detail_more_data"), new TypeToken<List<ShowCapitalProcessListResponseBean.ZhaoguListBean>>() {
        }.getType());
        page++;
        updateAdapter(list);
        mView.stopRefresh(true);
        mAdapter.loadMoreEnd();
    }

    /**
     * Filter value for the score list, normalised by setLunci and read by initOrgScore.
     */
    String lunci = "";

    /**
     * Stores the filter, turning null, empty or the literal "全部" into an empty string; any other
     * value is kept as given. Example: setLunci("全部") leaves "" and setLunci("A") leaves "A". The
     * new value is used only from the next getFirstData, because initOrgScore is where it is
     * copied into the request.
     */
    @Override
    public void setLunci(String lunci) {
        this.lunci = lunci;
        this.lunci = (!TextUtils.isEmpty(lunci) && !this.lunci.equals("全部")) ? this.lunci : "";
    }

    /**
     * Score list requested 30 rows at a time, with the lunci filter read now. load-more calls
     * getMoreOrgScore on the same bean, so later pages keep the filter that was active at this
     * refresh.
     */
    private void initOrgScore() {
        mOrgScoreRequestBean = new OrgScoreRequestBean();
        initAdapter(R.layout.detail_org_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreOrgScore();
        }, mView.getRecyclerView());
        mOrgScoreRequestBean.setTicket(mTicket);
        mOrgScoreRequestBean.setNum(30);
        mOrgScoreRequestBean.setLunci(lunci);
        getMoreOrgScore();
    }

    /**
     * Builds the request as a map from getDebugParams(0) merged with the bean's fields by
     * GsonUtils.beanToMap, instead of posting the bean directly. The same approach is used by the
     * other getMore methods that call getDebugParams.
     */
    private void getMoreOrgScore() {
        mOrgScoreRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mOrgScoreRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyInvestPerformance470", params, new ResponseManager.ResponseListener<OrgScoreResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(OrgScoreResponseBean response) {
                // The score header is refreshed from the rotation list of every response,
                // including load-more pages, before the rows are added.
                mView.updateScoreHeader(mAdapter, response.getRotationList());
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Education list for the school taken from the "detail_more_school" extra, 20 rows per page;
     * no ticket is set on this request.
     */
    private void initEduList() {
        mShowPersonEduListRequestBean = new ShowPersonEduListRequestBean();
        initAdapter(R.layout.detail_experience_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreEduList();
        }, mView.getRecyclerView());
        mShowPersonEduListRequestBean.setNum(20);
        mShowPersonEduListRequestBean.setSchool(mBundle.getString("detail_more_school"));
        getMoreEduList();
    }

    private void getMoreEduList() {
        mShowPersonEduListRequestBean.setPage(++page);
        RequestManager.getInstance().post("PersonOperate/showPersonEduList", mShowPersonEduListRequestBean, new ResponseManager.ResponseListener<ShowPersonEduListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowPersonEduListResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Shows the tag header and pages through tagged products for the "detail_more_tag" extra. It
     * uses the same endpoint and layout as initTag, but this request carries no ticket.
     */
    private void initRealm() {
        mView.showTagHeader();
        mGetProByTagRequestBean = new GetProByTagRequestBean();
        initAdapter(R.layout.detail_more_portrait_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreRealm();
        }, mView.getRecyclerView());
        mGetProByTagRequestBean.setNum(20);
        mGetProByTagRequestBean.setTag(mBundle.getString("detail_more_tag"));
        getMoreRealm();
    }

    private void getMoreRealm() {
        mGetProByTagRequestBean.setPage(++page);
        RequestManager.getInstance().post("Tag/getTagProductList", mGetProByTagRequestBean, new ResponseManager.ResponseListener<GetProByTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetProByTagResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Contact list loaded by a single request, with no load-more listener. page is set straight to
     * 1 instead of being incremented, so updateAdapter handles the response as a first batch and
     * updateFailAdapter takes its first-page branch on failure.
     */
    private void initOrgContact() {
        AgencyTeamClaimRequestBean mOrgContractRequestBean = new AgencyTeamClaimRequestBean();
        initAdapter(R.layout.detail_manager_item_contact);
        mOrgContractRequestBean.setTicket(mTicket);
        page = 1;
        RequestManager.getInstance().post("AgencyDetail/agencyTeamClaim", mOrgContractRequestBean, new ResponseManager.ResponseListener<AgencyTeamClaimResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyTeamClaimResponseBean response) {
                mView.stopRefresh(true);

                // Moves rows whose isAdviser is "1" to the top. Each one is inserted at index 0,
                // so advisers end up in reverse arrival order. Example: arrivals A(1), B(0), C(1)
                // give the list C, A, B.
                List<AgencyTeamClaimResponseBean.ListBean> list = new ArrayList<>();
                if (response.getList() != null && response.getList().size() > 0) {
                    for (AgencyTeamClaimResponseBean.ListBean listBean : response.getList()) {
                        if (TextUtils.equals(listBean.getIsAdviser(),"1")) {
                            list.add(0,listBean);
                        } else {
                            list.add(listBean);
                        }
                    }
                }

                updateAdapter(list);
                // The bubble is hidden only when at least one contact was found; an empty list
                // leaves the bubble as it was.
                if (list.size()>0) {
                    mView.showBubbleView(false);
                }
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Contacts grouped into several sublists, loaded by one request with no load-more listener.
     * The adapter's check-chat callback goes through toCheckChat, which stores the chosen user for
     * later toChat or toContactUser calls.
     */
    private void initCompanyContract() {
        ShowProductContactsRequestBean mProductContractRequestBean = new ShowProductContactsRequestBean();
        initAdapter(R.layout.detail_manager_item_product_contact);
        mAdapter.setCheckChat((userCode, userNickName, userHeadImgUrl) -> toCheckChat(userCode, userNickName, userHeadImgUrl));
        mProductContractRequestBean.setTicket(mTicket);
        page = 1;
        RequestManager.getInstance().post("CompanyDetail/showContacts", mProductContractRequestBean, new ResponseManager.ResponseListener<ShowProductContactsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowProductContactsResponseBean response) {
                mView.stopRefresh(true);
                // Each adapter item is a whole group list, in the fixed order team, FA, investor,
                // so the adapter receives three or four items rather than one row per person.
                List<List> list = new ArrayList<>();
                list.add(response.getTeamList());
                list.add(response.getFaList());
                list.add(response.getInvestorList());
                // When any of the first three groups has people, the possible-contact group is
                // left out. It is appended as a fourth item only when all three are empty.
                if (response.getTeamList().size() > 0 || response.getFaList().size() > 0 || response.getInvestorList().size() > 0) {
                    updateAdapter(list);//团队，FA，全量人物
                    mView.showBubbleView(true);
                } else {
                    list.add(response.getPossibleProList());//接触过人物
                    if (response.getPossibleProList().size() > 0) {
                        updateAdapter(list);
                        mView.showBubbleView(true);
                    } else {
                        // With page set to 1 above, an empty list takes updateAdapter's
                        // first-batch path and shows the no-value layout.
                        updateAdapter(new ArrayList());
                    }
                }
                // Paging is closed here because this endpoint returns everything at once;
                // updateAdapter would end it anyway, since three or four groups are fewer than 20
                // items.
                mAdapter.loadMoreEnd();
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Agency news for the ticket, 20 rows per page, loaded through getMoreOrgNews both now and on
     * every load-more.
     */
    private void initOrgNews() {
        mAgencyNewsRequestBean = new AgencyNewsRequestBean();
        initAdapter(R.layout.detail_news_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreOrgNews();
        }, mView.getRecyclerView());
        mAgencyNewsRequestBean.setTicket(mTicket);
        mAgencyNewsRequestBean.setNum(20);
        getMoreOrgNews();
    }

    private void getMoreOrgNews() {
        mAgencyNewsRequestBean.setPage(++page);
        RequestManager.getInstance().post("AgencyDetail/agencyNews", mAgencyNewsRequestBean, new ResponseManager.ResponseListener<AgencyNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyNewsResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Pages through projects shared with a second agency, identified by the
     * "detail_combine_agency_uuid" extra.
     */
    private void initVoteOrgItem() {
        mInvestOrgItemRequestBean = new InvestOrgItemRequestBean();
        initAdapter(R.layout.detail_org_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreVoteOrgItem();
        }, mView.getRecyclerView());
        mInvestOrgItemRequestBean.setTicket(mTicket);
        mInvestOrgItemRequestBean.setCombineAgencyUuid(mBundle.getString("detail_combine_agency_uuid"));
        mInvestOrgItemRequestBean.setNum(20);
        getMoreVoteOrgItem();
    }

    private void getMoreVoteOrgItem() {
        mInvestOrgItemRequestBean.setPage(++page);
        RequestManager.getInstance().post("AgencyDetail/agencyTogetherCase", mInvestOrgItemRequestBean, new ResponseManager.ResponseListener<AgencyTogetherCaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyTogetherCaseResponseBean response) {
                // The header is replaced on each refresh's first page only, before the rows are
                // applied. Tapping it opens OrganizationDetailActivity with the
                // "detail_more_detail" extra. The label shows the count extra only when mType is
                // "type_value_vote_item" and is empty otherwise.
                if (page == 1) {
                    mAdapter.setHeaderView(mView.getTogetherHeaderView(mBundle.getString("detail_more_left"), mBundle.getString("detail_more_right"), new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            Intent intent = new Intent(mView.getContext(), OrganizationDetailActivity.class);
                            intent.putExtra("detail", mBundle.getString("detail_more_detail"));
                            mView.getContext().startActivity(intent);
                        }
                    }, "type_value_vote_item".equals(mType) ? ("参投项目" + mBundle.getString("detail_more_count") + "个") : ""));
                }
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Shows a static list that must already be filled in TempBigData before this screen opens; no
     * request is made. setNewData is called directly, so updateAdapter's empty-view and page
     * handling are skipped, and loadMoreEnd closes paging.
     */
    private void initPersonServiceCase() {
        initAdapter(R.layout.detail_org_item);
        mAdapter.setNewData(TempBigData.personServiceCases);
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);
    }


    /**
     * The adapter is created only when none exists, so a refresh keeps the existing one and only
     * rebuilds the request bean with page restarting from 1.
     */
    private void initRelevant() {
        mAgencyRegisterRequestBean = new AgencyRegisterRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.detail_relevant_item);
        }
        mAgencyRegisterRequestBean.setTicket(mTicket);
        mAgencyRegisterRequestBean.setNum(20);
        getMoreRelevant();
    }

    private void getMoreRelevant() {
        mAgencyRegisterRequestBean.setPage(++page);
        RequestManager.getInstance().post("AgencyDetail/agencyRegisterCompany", mAgencyRegisterRequestBean, new ResponseManager.ResponseListener<AgencyRegisterResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyRegisterResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Pages through projects shared with a second agency through the combine-case endpoint, 20
     * rows per page; the response also carries the total count used in the header.
     */
    private void initTogetherItem() {
        mAgencyTogetherCaseRequestBean = new AgencyTogetherCaseRequestBean();
        initAdapter(R.layout.detail_org_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreTogetherItem();
        }, mView.getRecyclerView());
        mAgencyTogetherCaseRequestBean.setTicket(mTicket);
        mAgencyTogetherCaseRequestBean.setCombineAgencyUuid(mBundle.getString("detail_combine_agency_uuid"));
        mAgencyTogetherCaseRequestBean.setNum(20);
        getMoreTogetherItem();
    }

    private void getMoreTogetherItem() {
        mAgencyTogetherCaseRequestBean.setPage(++page);
        RequestManager.getInstance().post("AgencyDetail/agencyCombineCase470", mAgencyTogetherCaseRequestBean, new ResponseManager.ResponseListener<AgencyCombineCase470ResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyCombineCase470ResponseBean response) {
                if (page == 1) {
                    mAdapter.setHeaderView(mView.getTogetherHeaderView(mBundle.getString("detail_more_left"), mBundle.getString("detail_more_right"), new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            Intent intent = new Intent(mView.getContext(), OrganizationDetailActivity.class);
                            intent.putExtra("detail", mBundle.getString("detail_more_detail"));
                            mView.getContext().startActivity(intent);
                        }
                    }, "type_value_together_item".equals(mType) ? ("合投" + mBundle.getString("detail_more_count") + "次、参投项目" + response.getCount() + "个") : ""));
                }
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    private void initCooperateFaProject() {
        // Posts a plain map from getParams() rather than a bean. The FA ticket is derived from the
        // "detail_more_detail" extra through ProjectTicket.getTicket. The same map is captured by
        // the load-more lambda and reused for every page.
        HashMap<String, Object> mTogetherFaRequestBean = RequestParams.getInstance().getParams();
        mTogetherFaRequestBean.put("ticket", mTicket);
        mTogetherFaRequestBean.put("fa_ticket", ProjectTicket.getTicket(mBundle.getString("detail_more_detail")));
        mTogetherFaRequestBean.put("num", 20);
        initAdapter(R.layout.detail_org_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreCooperateFaProject(mTogetherFaRequestBean);
        }, mView.getRecyclerView());
        getMoreCooperateFaProject(mTogetherFaRequestBean);
    }

    private void getMoreCooperateFaProject(HashMap<String, Object> requestBean) {
        // Overwrites the "page" key in the shared map, so each call sends only the newest page
        // number along with the fixed ticket, fa_ticket and num.
        requestBean.put("page", ++page);
        RequestManager.getInstance().post("AgencyDetail/cooperateFaProduct", requestBean, new ResponseManager.ResponseListener<AgencyCombineCase470ResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyCombineCase470ResponseBean response) {
                if (page == 1) {
                    mAdapter.setHeaderView(mView.getTogetherHeaderView(mBundle.getString("detail_more_left"), mBundle.getString("detail_more_right"), new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            Intent intent = new Intent(mView.getContext(), OrganizationDetailActivity.class);
                            intent.putExtra("detail", mBundle.getString("detail_more_detail"));
                            mView.getContext().startActivity(intent);
                        }
                    }, "合作项目" + response.getCount() + "个，合作" + mBundle.getString("detail_more_count") + "次"));
                }
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Project investor list, 20 rows per page. Its rows support both row taps and the chat button
     * handled in initAdapter.
     */
    private void initProjectInvestor() {
        mCompanyInvestorRequestBean = new CompanyInvestorRequestBean();
        initAdapter(R.layout.detail_product_tzr_person);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreProjectInvestor();
        }, mView.getRecyclerView());
        mCompanyInvestorRequestBean.setNum(20);
        mCompanyInvestorRequestBean.setTicket(mTicket);
        getMoreProjectInvestor();
    }

    private void getMoreProjectInvestor() {
        mCompanyInvestorRequestBean.setPage(++page);
        RequestManager.getInstance().post("CompanyDetail/companyInvestor", mCompanyInvestorRequestBean, new ResponseManager.ResponseListener<CompanyInvestorResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompanyInvestorResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    private void initBusiness() {
        mCompanyBusinessRequestBean = new CompanyBusinessRequestBean();
        mCompanyBusinessRequestBean.setTicket(mTicket);
        initAdapter(R.layout.detail_product_similar);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreBusiness();
        }, mView.getRecyclerView());
        mCompanyBusinessRequestBean.setNum(20);
        getMoreBusiness();
    }

    /**
     * This endpoint returns a bare array, so the listener is typed as ArrayList and passes the
     * response itself to updateAdapter.
     */
    private void getMoreBusiness() {
        mCompanyBusinessRequestBean.setPage(++page);
        RequestManager.getInstance().post("CompanyDetail/companyBusiness", mCompanyBusinessRequestBean, new ResponseManager.ResponseListener<ArrayList<CompanyBusinessResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(ArrayList<CompanyBusinessResponseBean> response) {
                updateAdapter(response);
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Product news for the ticket, 20 rows per page; tapping a row opens its newsDetail link in
     * WebViewActivity.
     */
    private void initNews() {
        mProductNewsRequestBean = new ProductNewsRequestBean();
        initAdapter(R.layout.detail_news_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreNews();
        }, mView.getRecyclerView());
        mProductNewsRequestBean.setTicket(mTicket);
        mProductNewsRequestBean.setNum(20);
        getMoreNews();
    }

    private void getMoreNews() {
        mProductNewsRequestBean.setPage(++page);
        RequestManager.getInstance().post("News/productNews", mProductNewsRequestBean, new ResponseManager.ResponseListener<ProductNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductNewsResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Shows the tag header first, then pages through similar companies for the ticket, 20 rows per
     * page.
     */
    private void initSimilar() {
        mView.showTagHeader();
        mCompetingInfoRequestBean = new CompetingInfoRequestBean();
        mCompetingInfoRequestBean.setTicket(mTicket);
        initAdapter(R.layout.detail_product_similar);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreSimilar();
        }, mView.getRecyclerView());
        mCompetingInfoRequestBean.setNum(20);
        getMoreSimilar();
    }

    private void getMoreSimilar() {
        mCompetingInfoRequestBean.setPage(++page);
        RequestManager.getInstance().post("CompanyDetail/competingInfo", mCompetingInfoRequestBean, new ResponseManager.ResponseListener<CompetingInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompetingInfoResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Company awards for the ticket, 20 rows per page, sharing the experience layout with the
     * agency and person awards lists.
     */
    private void initCompanyAwards() {
        mGetAwardsRequestBean = new GetAwardsRequestBean();
        initAdapter(R.layout.detail_person_experience);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreCompanyAwards();
        }, mView.getRecyclerView());
        mGetAwardsRequestBean.setTicket(mTicket);
        mGetAwardsRequestBean.setNum(20);
        getMoreCompanyAwards();
    }

    private void getMoreCompanyAwards() {
        mGetAwardsRequestBean.setPage(++page);
        RequestManager.getInstance().post("companyDetail/companyAwards", mGetAwardsRequestBean, new ResponseManager.ResponseListener<AwardsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AwardsResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Product recruiting list for the ticket, 20 rows per page; the request bean is fully set
     * before the load-more listener can call getMoreRecruit.
     */
    private void initProductRecruit() {
        mGetRecruitRequestBean = new GetRecruitRequestBean();
        mGetRecruitRequestBean.setNum(20);
        mGetRecruitRequestBean.setTicket(mTicket);
        initAdapter(R.layout.detail_recruit_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreRecruit();
        }, mView.getRecyclerView());
        getMoreRecruit();
    }

    private void getMoreRecruit() {
        // Without a request bean, the call is treated as a failed load, so page handling stays in
        // step with the other lists.
        if (mGetRecruitRequestBean == null) {
            updateFailAdapter();
            return;
        }
        mGetRecruitRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mGetRecruitRequestBean);
        RequestManager.getInstance().post("CompanyDetail/zhaopin", params, new ResponseManager.ResponseListener<GetRecruitResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetRecruitResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Tagged products for both the ticket and the "detail_more_tag" extra, shown under the tag
     * header, with the method reference used as the load-more callback.
     */
    private void initTag() {
        mView.showTagHeader();
        mGetProByTagRequestBean = new GetProByTagRequestBean();
        mGetProByTagRequestBean.setNum(20);
        initAdapter(R.layout.detail_more_portrait_item);
        mAdapter.setOnLoadMoreListener(this::getMoreTags, mView.getRecyclerView());
        mGetProByTagRequestBean.setTicket(mTicket);
        mGetProByTagRequestBean.setTag(mBundle.getString("detail_more_tag"));
        getMoreTags();
    }

    /**
     * Requests the next page of tagged products using the bean that initTag prepared, so initTag
     * must have run first.
     */
    public void getMoreTags() {
        mGetProByTagRequestBean.setPage(++page);
        RequestManager.getInstance().post("Tag/getTagProductList", mGetProByTagRequestBean, new ResponseManager.ResponseListener<GetProByTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetProByTagResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Shows a DynamicsResultBean passed as a Serializable extra, without a request. page is still
     * 0 here, so updateAdapter appends through addData instead of replacing data, and the no-value
     * layout is not applied.
     */
    private void initDynamic() {
        initAdapter(R.layout.detail_dynamic_new_item);
        DynamicsResultBean dynamicsResultBean = (DynamicsResultBean) mBundle.getSerializable("detail_more_data");
        updateAdapter(dynamicsResultBean.getList());
        mAdapter.loadMoreEnd();
    }

    /**
     * Shows app data passed as a Serializable extra. Setting page to 1 makes updateAdapter replace
     * the data, or show the no-value layout when the list is empty.
     */
    private void initAppData() {
        initAdapter(R.layout.detail_product_app_data);
        CompanyAppResponseBean companyAppResponseBean = (CompanyAppResponseBean) mBundle.getSerializable("detail_more_data");
        page = 1;
        updateAdapter(companyAppResponseBean.getList());
        mAdapter.loadMoreEnd();
    }

    /**
     * FA service cases for the ticket, 20 rows per page, loaded through the 470 FA-case endpoint.
     */
    private void initFaCase() {
        mFacaseRequestBean = new FacaseRequestBean();
        initAdapter(R.layout.detail_org_item);
        mFacaseRequestBean.setTicket(mTicket);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreFaCase();
        }, mView.getRecyclerView());
        mFacaseRequestBean.setNum(20);
        getMoreFaCase();
    }

    private void getMoreFaCase() {
        mFacaseRequestBean.setPage(++page);
        RequestManager.getInstance().post("AgencyDetail/agencyFaCase470", mFacaseRequestBean, new ResponseManager.ResponseListener<GetFacaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetFacaseResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Filter values set by the view and copied into the request by initInvestCase, so a change
     * takes effect on the next getFirstData. Both start empty, which getMoreInvestCase treats as
     * "no filter".
     */
    private String investHangye = "";

    @Override
    public void setInvestHangye(String investHangye) {
        this.investHangye = investHangye;
    }

    private String investLunci = "";

    @Override
    public void setInvestLunci(String investLunci) {
        this.investLunci = investLunci;
    }

    /**
     * The adapter, load-more listener and filter header are set up only when the first adapter is
     * created. Later refreshes with new filters reuse that header and only rebuild the request
     * bean, with 30 rows per page.
     */
    private void initInvestCase() {
        mInvestCaseRequestBean = new InvestCaseRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.detail_org_item);
            mAdapter.setOnLoadMoreListener(() -> {
                getMoreInvestCase();
            }, mView.getRecyclerView());
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setHeaderView(mView.getInvestHeaderView());
        }
        mInvestCaseRequestBean.setTicket(mTicket);
        mInvestCaseRequestBean.setHangye(investHangye);
        mInvestCaseRequestBean.setLunci(investLunci);
        mInvestCaseRequestBean.setNum(30);
        getMoreInvestCase();
    }

    private void getMoreInvestCase() {
        mInvestCaseRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mInvestCaseRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyInvestCompany470", params, new ResponseManager.ResponseListener<InvestCaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(InvestCaseResponseBean response) {
                // The filter option lists are built only from an unfiltered first page, so once a
                // filter is chosen, the options shown stay those of the full result. Each option
                // is created with a second value of 0.
                if (page == 1 && TextUtils.isEmpty(investHangye) && TextUtils.isEmpty(investLunci)) {
                    List<ShowUserHangyeResponseBean> showUserHangyeResponseBeanList = new ArrayList<>();
                    for (InvestCaseResponseBean.IndustryListBean industryListBean : response.getIndustryList()) {
                        showUserHangyeResponseBeanList.add(new ShowUserHangyeResponseBean(industryListBean.getName(), 0));
                    }
                    List<ShowUserHangyeResponseBean> showUserLunciResponseBeanList = new ArrayList<>();
                    for (InvestCaseResponseBean.RotationListBean rotationListBean : response.getRotationList()) {
                        showUserLunciResponseBeanList.add(new ShowUserHangyeResponseBean(rotationListBean.getName(), 0));
                    }
                    mView.updateInvestHeader(showUserHangyeResponseBeanList, showUserLunciResponseBeanList);
                }
                // Example: with no filters and getCount() of 40, the label is "投资事件40个"; with
                // investHangye "A" and no lunci, it is "已选:A|".
                if (TextUtils.isEmpty(investHangye) && TextUtils.isEmpty(investLunci)) {
                    mView.updateInvestHeaderData("投资事件" + response.getCount() + "个");
                } else {
                    mView.updateInvestHeaderData("已选:" + investHangye + "|" + investLunci);
                }
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Event list whose filters come from the "detail_more_hangye" and "detail_more_lunci" extras
     * rather than from setters, 30 rows per page. The adapter and listener are created once.
     */
    private void initOrgEvent() {
        mEventFilterListRequestBean = new AgencyEventFilterListRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.detail_event_filter_item);
            mAdapter.setOnLoadMoreListener(() -> {
                getMoreOrgEvent();
            }, mView.getRecyclerView());
        }
        mEventFilterListRequestBean.setTicket(mTicket);
        mEventFilterListRequestBean.setHangye(mBundle.getString("detail_more_hangye"));
        mEventFilterListRequestBean.setLunci(mBundle.getString("detail_more_lunci"));
        mEventFilterListRequestBean.setNum(30);
        getMoreOrgEvent();
    }

    private void getMoreOrgEvent() {
        mEventFilterListRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mEventFilterListRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyEventFilterList", params, new ResponseManager.ResponseListener<AgencyEventFilterListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyEventFilterListResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Starts null; TextUtils.isEmpty treats null and "" alike, so both mean no filter in
     * getMoreExcellentCase.
     */
    private String excellentHangye;

    @Override
    public void setExcellentHangye(String excellentHangye) {
        this.excellentHangye = excellentHangye;
    }

    /**
     * On first adapter creation, it adds the shared exit-style header, keeps the header visible
     * when the list is empty, and requests the industry options once. Each refresh copies
     * excellentHangye into a new request bean.
     */
    private void initExcellentCase() {
        mExcellentCaseRequestBean = new AgencyExcellentCaseRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.invest_product_item);
            mAdapter.setOnLoadMoreListener(() -> {
                getMoreExcellentCase();
            }, mView.getRecyclerView());
            AgencyExcellentCaseIndustryRequestBean agencyExcellentCaseIndustryRequestBean = new AgencyExcellentCaseIndustryRequestBean();
            agencyExcellentCaseIndustryRequestBean.setTicket(mTicket);
            mAdapter.setHeaderView(mView.getExitHeaderView());
            mAdapter.setHeaderAndEmpty(true);
            agencyExcellentCaseIndustry(agencyExcellentCaseIndustryRequestBean);
        }
        mExcellentCaseRequestBean.setTicket(mTicket);
        mExcellentCaseRequestBean.setHangye1(excellentHangye);
        mExcellentCaseRequestBean.setNum(30);
        getMoreExcellentCase();
    }

    /**
     * Turns each industry row's hangye1 into a filter option with a second value of 0 and passes
     * them to the view. Failures are ignored, leaving the header options unchanged.
     */
    void agencyExcellentCaseIndustry(AgencyExcellentCaseIndustryRequestBean requestBean) {
        RequestManager.getInstance().post("AgencyDetail/agencyExcellentCaseIndustry", requestBean, new ResponseManager.ResponseListener<AgencyExcellentCaseIndustryResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyExcellentCaseIndustryResponseBean response) {
                List<ShowUserHangyeResponseBean> hangyeResponseBeanList = new ArrayList<>();
                for (AgencyExcellentCaseIndustryResponseBean.ListBean listBean : response.getList()) {
                    hangyeResponseBeanList.add(new ShowUserHangyeResponseBean(listBean.getHangye1(), 0));
                }
                mView.updateExcellentHeader(hangyeResponseBeanList);
            }

            @Override
            public void onFailed(String errView) {
            }
        });
    }

    private void getMoreExcellentCase() {
        mExcellentCaseRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mExcellentCaseRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyExcellentCase", params, new ResponseManager.ResponseListener<AgencyExcellentCaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyExcellentCaseResponseBean response) {
                updateAdapter(response.getList());
                // Example: with no filter and getCount() of 8, the label is "代表案例8个"; with a
                // filter, it shows the hangye1 value that was sent in the request.
                if (TextUtils.isEmpty(excellentHangye)) {
                    mView.updateExcellentFilterView("代表案例" + response.getCount() + "个");
                } else {
                    mView.updateExcellentFilterView("已选 " + mExcellentCaseRequestBean.getHangye1());
                }
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    @Override
    public void setUnicorn(String unicorn) {
        this.unicorn = unicorn;
    }

    /**
     * No header is added here; getMoreUnicornCase adds it on the first successful response.
     * setHeaderAndEmpty keeps that header visible when the list is empty.
     */
    private void initUnicornCase() {
        mUnicornProductRequestBean = new UnicornProductRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.invest_product_item);
            mAdapter.setOnLoadMoreListener(() -> {
                getMoreUnicornCase();
            }, mView.getRecyclerView());
            mAdapter.setHeaderAndEmpty(true);
        }
        mUnicornProductRequestBean.setTicket(mTicket);
        mUnicornProductRequestBean.setUnicorn(unicorn);
        mUnicornProductRequestBean.setNum(30);
        getMoreUnicornCase();
    }

    private void getMoreUnicornCase() {
        mUnicornProductRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mUnicornProductRequestBean);
        RequestManager.getInstance().post("AgencyDetail/unicornProduct", params, new ResponseManager.ResponseListener<UnicornProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UnicornProductResponseBean response) {
                updateAdapter(response.getList());
                // The header is added only while the adapter has none, so it is built from the
                // first response's unicorn list and kept across later pages and refreshes.
                if (mAdapter.getHeaderLayoutCount() == 0) {
                    mAdapter.setHeaderView(mView.getUnicornHeaderView(response.getUnicornList()));
                }
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    private String ipoHangye;

    @Override
    public void setIpoHangye(String ipoHangye) {
        this.ipoHangye = ipoHangye;
    }

    /**
     * Same structure as initExcellentCase, using the IPO endpoints and the ipoHangye filter. It
     * also uses the exit-style header view.
     */
    private void initIpoCase() {
        mAgencyIPOeventRequestBean = new AgencyIPOeventRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.invest_product_item);
            mAdapter.setOnLoadMoreListener(() -> {
                getMoreIpoCase();
            }, mView.getRecyclerView());
            AgencyIPOeventIndustryRequestBean agencyIPOeventIndustryRequestBean = new AgencyIPOeventIndustryRequestBean();
            agencyIPOeventIndustryRequestBean.setTicket(mTicket);
            mAdapter.setHeaderView(mView.getExitHeaderView());
            mAdapter.setHeaderAndEmpty(true);
            agencyIPOeventIndustry(agencyIPOeventIndustryRequestBean);
        }
        mAgencyIPOeventRequestBean.setTicket(mTicket);
        mAgencyIPOeventRequestBean.setHangye1(ipoHangye);
        mAgencyIPOeventRequestBean.setNum(30);
        getMoreIpoCase();
    }

    /**
     * Turns each industry row's hangye1 into a filter option for the IPO header. Failures are
     * ignored.
     */
    void agencyIPOeventIndustry(AgencyIPOeventIndustryRequestBean requestBean) {
        RequestManager.getInstance().post("AgencyDetail/IPOeventIndustry", requestBean, new ResponseManager.ResponseListener<AgencyIPOeventIndustryResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyIPOeventIndustryResponseBean response) {
                List<ShowUserHangyeResponseBean> hangyeResponseBeanList = new ArrayList<>();
                for (AgencyIPOeventIndustryResponseBean.ListBean listBean : response.getList()) {
                    hangyeResponseBeanList.add(new ShowUserHangyeResponseBean(listBean.getHangye1(), 0));
                }
                mView.updateIpoHeader(hangyeResponseBeanList);
            }

            @Override
            public void onFailed(String errView) {
            }
        });
    }

    private void getMoreIpoCase() {
        mAgencyIPOeventRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mAgencyIPOeventRequestBean);
        RequestManager.getInstance().post("AgencyDetail/IPOevent", params, new ResponseManager.ResponseListener<AgencyIPOeventResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyIPOeventResponseBean response) {
                updateAdapter(response.getList());
                if (TextUtils.isEmpty(ipoHangye)) {
                    mView.updateIpoFilterView("代表案例" + response.getCount() + "个");
                } else {
                    mView.updateIpoFilterView("已选 " + mAgencyIPOeventRequestBean.getHangye1());
                }
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Both exit filters start empty, are set by the view and are copied into the request only when
     * initExitCase runs.
     */
    private String exitTime = "";

    @Override
    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    private String exitWay = "";

    @Override
    public void setExitWay(String exitWay) {
        this.exitWay = exitWay;
    }

    /**
     * The header, empty-view behaviour and load-more listener are set up once, when the adapter is
     * first created. Each refresh sends the current exitTime and exitWay, 30 rows per page.
     */
    private void initExitCase() {
        mAgencyExitCaseRequestBean = new AgencyExitCaseRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.detail_organization_exit_item);
            mAdapter.setHeaderView(mView.getExitHeaderView());
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setOnLoadMoreListener(() -> {
                getMoreExitCase();
            }, mView.getRecyclerView());
        }
        mAgencyExitCaseRequestBean.setTicket(mTicket);
        mAgencyExitCaseRequestBean.setExitTime(exitTime);
        mAgencyExitCaseRequestBean.setExitWay(exitWay);
        mAgencyExitCaseRequestBean.setNum(30);
        getMoreExitCase();
    }

    private void getMoreExitCase() {
        mAgencyExitCaseRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mAgencyExitCaseRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyExitCase", params, new ResponseManager.ResponseListener<AgencyExitCaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyExitCaseResponseBean response) {
                updateAdapter(response.getList());
                // The label always shows the response count, including when filters are set,
                // unlike the excellent and IPO lists, which switch to the chosen filter.
                mView.updateExitFilterView("退出案例" + response.getCount() + "个");
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Agency awards for the ticket, 20 rows per page.
     */
    private void initAgencyAwards() {
        mAwardsRequestBean = new GetAwardsRequestBean();
        initAdapter(R.layout.detail_person_experience);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreAgencyAwards();
        }, mView.getRecyclerView());
        mAwardsRequestBean.setTicket(mTicket);
        mAwardsRequestBean.setNum(20);
        getMoreAgencyAwards();
    }

    private void getMoreAgencyAwards() {
        mAwardsRequestBean.setPage(++page);
        RequestManager.getInstance().post("AgencyDetail/agencyAwards", mAwardsRequestBean, new ResponseManager.ResponseListener<AwardsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AwardsResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Agency recruiting list for the ticket, 20 rows per page; rows open RecruitDetailActivity
     * with the agency extra.
     */
    private void initAgencyRecruit() {
        mAgencyRecruitRequestBean = new AgencyRecruitRequestBean();
        mAgencyRecruitRequestBean.setNum(20);
        initAdapter(R.layout.detail_recruit_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreAgencyRecruit();
        }, mView.getRecyclerView());
        mAgencyRecruitRequestBean.setTicket(mTicket);


        getMoreAgencyRecruit();
    }

    private void getMoreAgencyRecruit() {
        mAgencyRecruitRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mAgencyRecruitRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyRecruitInfo", mAgencyRecruitRequestBean, new ResponseManager.ResponseListener<AgencyRecruitResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyRecruitResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Managed fund list with a header that shows two counts, 30 rows per page.
     */
    private void initManagerCase() {
        mAgencyManagerFundRequestBean = new AgencyFundListRequestBean();
        initAdapter(R.layout.adapter_fund_list);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreManagerCase();
        }, mView.getRecyclerView());
        mAdapter.setHeaderView(mView.getFundListHeader());
        mAgencyManagerFundRequestBean.setTicket(mTicket);
        mAgencyManagerFundRequestBean.setNum(30);

        getMoreManagerCase();

    }

    private void getMoreManagerCase() {
        mAgencyManagerFundRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mAgencyManagerFundRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyFundList", params, new ResponseManager.ResponseListener<AgencyFundListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyFundListResponseBean response) {
                // Each successful response refreshes both header counts before the rows are
                // applied.
                if (response != null) {
                    mView.updateFundListHeader(response.getFund_count(), response.getPrivate_count());
                }
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                // On failure, the header shows zero for both counts, as well as the usual
                // failed-load handling.
                mView.updateFundListHeader("0", "0");
                updateFailAdapter();
            }
        });
    }

    /**
     * Invested products for the ticket, 20 rows per page, sent as a map built from
     * getDebugParams(0).
     */
    private void initInvestProduct() {
        mInvestProductRequestBean = new InvestProductRequestBean();
        initAdapter(R.layout.invest_product_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreInvestProduct();
        }, mView.getRecyclerView());
        mInvestProductRequestBean.setTicket(mTicket);
        mInvestProductRequestBean.setNum(20);
        getMoreInvestProduct();
    }

    private void getMoreInvestProduct() {
        mInvestProductRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mInvestProductRequestBean);
        RequestManager.getInstance().post("Product/productInvestList", params, new ResponseManager.ResponseListener<InvestProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(InvestProductResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Loads one fixed page of other invested products with no load-more listener. page goes from 0
     * to 1 so that the result takes updateAdapter's first-batch path. This request uses
     * getDebugParams(1) instead of 0.
     */
    private void getInvestOtherData() {
        initAdapter(R.layout.invest_product_item);

        InvestProductRequestBean requestBean = new InvestProductRequestBean();
        requestBean.setTicket(mTicket);
        requestBean.setPage(1);
        requestBean.setNum(20);
        page++;
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(params, requestBean);
        RequestManager.getInstance().post("Product/investOtherProduct", params, new ResponseManager.ResponseListener<InvestProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(InvestProductResponseBean response) {
                // The count is overwritten with the number of rows received. A null or empty
                // result is sent to updateFailAdapter, which, with page 1, stops the refresh as
                // failed and shows the no-value layout.
                if (response != null && response.getList() != null && response.getList().size() > 0) {
                    response.setCount(response.getList().size());
                    updateAdapter(response.getList());
                } else {
                    updateFailAdapter();
                }

            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Invested-fund list for the ticket, 30 rows per page, sharing its item layout with initOrgLp.
     */
    private void initFundCase() {
        mAgencyInvestFundRequestBean = new AgencyInvestFundRequestBean();
        initAdapter(R.layout.detail_organization_fund_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreFundCase();
        }, mView.getRecyclerView());
        mAgencyInvestFundRequestBean.setTicket(mTicket);
        mAgencyInvestFundRequestBean.setNum(30);
        getMoreFundCase();
    }

    private void getMoreFundCase() {
        mAgencyInvestFundRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mAgencyInvestFundRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyInvestFund", params, new ResponseManager.ResponseListener<AgencyInvestFundResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyInvestFundResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * LP list for the ticket, 30 rows per page.
     */
    private void initOrgLp() {
        mAgencyLpInfoRequestBean = new AgencyLpInfoRequestBean();
        initAdapter(R.layout.detail_organization_fund_item);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreLpCase();
        }, mView.getRecyclerView());
        mAgencyLpInfoRequestBean.setTicket(mTicket);
        mAgencyLpInfoRequestBean.setNum(30);
        getMoreLpCase();
    }

    private void getMoreLpCase() {
        mAgencyLpInfoRequestBean.setPage(++page);
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(params, mAgencyLpInfoRequestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyLpInfo", params, new ResponseManager.ResponseListener<AgencyLpInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyLpInfoResponseBean response) {
                updateAdapter(response.getList());
            }

            @Override
            public void onFailed(String errView) {
                updateFailAdapter();
            }
        });
    }

    /**
     * Shows the static person-case list from TempBigData without a request; its items are the
     * TzanliBean rows that the "type_value_pcase" click handler expects.
     */
    private void initPersonCase() {
        initAdapter(R.layout.detail_org_item);
        mAdapter.setNewData(TempBigData.personCases);
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);
    }

    /**
     * Shows the static person-awards list from TempBigData; paging is closed immediately.
     */
    private void initPersonAwards() {
        initAdapter(R.layout.detail_person_experience);
        mAdapter.setNewData(TempBigData.personWins);
        mView.stopRefresh(true);
        mAdapter.loadMoreEnd();
    }

    /**
     * Shows the static person-news list from TempBigData; tapping a row opens its link in
     * WebViewActivity.
     */
    private void initPersonNews() {
        initAdapter(R.layout.detail_news_item);
        mView.stopRefresh(true);
        mAdapter.setNewData(TempBigData.personNews);
        mAdapter.loadMoreEnd();
    }

    /**
     * Creates the adapter and its listeners only once and gives the adapter to the view. Both
     * listeners read mType at tap time, and each case casts the item to the bean type that the
     * matching loader put in the adapter; a loader that returns a different bean would fail in the
     * cast. Later calls with another layout id are ignored.
     */
    private void initAdapter(int layoutResId) {
        if (mAdapter == null) {
            mAdapter = new DetailMoreAdapter(layoutResId, mType);
            // Child-view taps start the chat check only for the contact and project-investor
            // lists; other types ignore them.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (mType){
                    case "type_value_org_contact":{
                        AgencyTeamClaimResponseBean.ListBean item2 = (AgencyTeamClaimResponseBean.ListBean) adapter.getItem(position);
                        // A contact can receive messages only when claimType is "2" and its
                        // personId differs from the signed-in person id stored in SPrefUtils.
                        // Otherwise a toast explains why.
                        boolean isTrue2 = TextUtils.equals("2", item2.getClaimType());
                        String piid2 = item2.getPersonId();
                        String id2 = SPrefUtils.loadPersonId(mView.getContext());
                        if (!isTrue2) {
                            Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(piid2, id2)) {
                            Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                        } else {
                            toCheckChat(item2.getUsercode(), item2.getName(), item2.getIcon());
                        }
                        break;}
                    case "type_value_project_investor":{
                        // Only the chat button starts the check. Here, a non-empty userCode marks
                        // the investor as reachable.
                        if (view.getId() == R.id.tv_chat_detail) {
                            CompanyInvestorResponseBean.ListBean item = (CompanyInvestorResponseBean.ListBean) adapter.getItem(position);
                            String pid = SPrefUtils.loadPersonId(mView.getContext());
                            boolean isTrue = !TextUtils.isEmpty(item.getUserCode());
                            String piid = item.getPersonId();
                            if (!isTrue) {
                                Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.equals(piid, pid)) {
                                Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                            } else {
                                toCheckChat(item.getUserCode(), item.getPersonName(), item.getIcon());
                            }
                        }
                        break;}
                }
            });
            // Row taps open a screen chosen by mType. Types without a case here, such as the
            // awards, unicorn and project-contact lists, do nothing in this listener.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                switch (mType) {
                    case "type_value_project_investor":
                        CompanyInvestorResponseBean.ListBean item1 = (CompanyInvestorResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item1.getPersonDetail());
                        break;
                    case "type_value_business":
                        CompanyBusinessResponseBean item2 = (CompanyBusinessResponseBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item2.getDetail());
                        break;
                    case "type_value_news":
                        ProductNewsResponseBean.ListBean item3 = (ProductNewsResponseBean.ListBean) adapter.getItem(position);
                        Intent newsIntent = new Intent(mView.getContext(), WebViewActivity.class);
                        newsIntent.putExtra("url", item3.getNewsDetail());
                        newsIntent.putExtra("title", item3.getTitle());
                        mView.getContext().startActivity(newsIntent);
                        break;
                    case "type_value_similar":
                        CompetingInfoResponseBean.ListBean item4 = (CompetingInfoResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item4.getDetail());
                        break;
                    case "type_value_product_recruit":
                        GetRecruitResponseBean.ListBean item5 = (GetRecruitResponseBean.ListBean) adapter.getItem(position);
                        Intent recruitIntent = new Intent(mView.getContext(), RecruitDetailActivity.class);
                        recruitIntent.putExtra("recruit_product_info", item5);
                        mView.getContext().startActivity(recruitIntent);
                        break;
                    case "type_value_agency_recruit":
                        AgencyRecruitResponseBean.ListBean item_recruit = (AgencyRecruitResponseBean.ListBean) adapter.getItem(position);
                        Intent recruitAgencyIntent = new Intent(mView.getContext(), RecruitDetailActivity.class);
                        recruitAgencyIntent.putExtra("recruit_agency_info", item_recruit);
                        mView.getContext().startActivity(recruitAgencyIntent);
                        break;
                    case "type_value_tag":
                        GetProByTagResponseBean.ListBean item6 = (GetProByTagResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item6.getDetail());
                        break;
                    case "type_value_dynamic_news":
                        Intent dynamicsIntent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                        dynamicsIntent.putExtra("dynamics_comment_ticket", ((DynamicsItemBean) adapter.getItem(position)).getTicket());
                        dynamicsIntent.putExtra("dynamics_comment_from", TextUtils.equals(((DynamicsItemBean) adapter.getItem(position)).getAnonymous(), "1"));
                        mView.getContext().startActivity(dynamicsIntent);
                        break;
                    case "type_value_app_data":
                        Intent appInfoIntent = new Intent(mView.getContext(), AppDataDetailActivity.class);
                        appInfoIntent.putExtra("app_id", ((CompanyAppResponseBean.ListBean) adapter.getItem(position)).getAppId());
                        appInfoIntent.putExtra("app_name", ((CompanyAppResponseBean.ListBean) adapter.getItem(position)).getAppName());
                        appInfoIntent.putExtra("app_scroe", ((CompanyAppResponseBean.ListBean) adapter.getItem(position)).getRank());
                        mView.getContext().startActivity(appInfoIntent);
                        break;
                    case "more_fa_case":
                        GetFacaseResponseBean.ListBean item = (GetFacaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                        break;
                    case "type_value_manager":
                        // The fund value is passed as both the ticket and the name, and isFund is
                        // true only when type equals "1".
                        AgencyFundListResponseBean.ListBean item_manager = (AgencyFundListResponseBean.ListBean) adapter.getItem(position);
                        Intent fundDetailIntent = new Intent(mView.getContext(), BusinessActivity.class);
                        fundDetailIntent.putExtra("ticket", item_manager.getFund());
                        fundDetailIntent.putExtra("name", item_manager.getFund());
                        fundDetailIntent.putExtra("isFund", item_manager.getType().equals("1"));
                        mView.getContext().startActivity(fundDetailIntent);
                        break;
                    case "type_value_exit":
                        AgencyExitCaseResponseBean.ListBean item_exit = (AgencyExitCaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item_exit.getDetail());
                        break;
                    case "type_value_excellent_case":
                        AgencyExcellentCaseResponseBean.ListBean item_excellent = (AgencyExcellentCaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item_excellent.getDetail());
                        break;
                    case "type_value_relevant":
                        AgencyRegisterResponseBean.ListBean item_relevant = (AgencyRegisterResponseBean.ListBean) adapter.getItem(position);
                        // This list lets the view handle navigation, passing both the detail value
                        // and the company name.
                        mView.toBusinessDetail(item_relevant.getDetail(),item_relevant.getCompany());
                        break;
                    case "type_value_pcase":
                        PersonInvestInfoResponseBean.ListBean.TzanliBean item_case = (PersonInvestInfoResponseBean.ListBean.TzanliBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item_case.getDetail());
                        break;
                    case "person_news":
                        PersonDetailResponseBean.ListBean.PersonNewsBean item_news = (PersonDetailResponseBean.ListBean.PersonNewsBean) adapter.getItem(position);
                        Intent personNewsIntent = new Intent(mView.getContext(), WebViewActivity.class);
                        personNewsIntent.putExtra("url", item_news.getLink());
                        personNewsIntent.putExtra("title", item_news.getTitle());
                        mView.getContext().startActivity(personNewsIntent);
                        break;
                    case "type_value_together_item":
                    case "type_value_cooperate_fa_project":
                        // Both list kinds use the combine-case response type, because both are
                        // loaded into AgencyCombineCase470ResponseBean rows.
                        AgencyCombineCase470ResponseBean.ListBean item_together = (AgencyCombineCase470ResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item_together.getDetail());
                        break;
                    case "type_value_vote_item":
                        AgencyTogetherCaseResponseBean.ListBean item_vote = (AgencyTogetherCaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item_vote.getDetail());
                        break;
                    case "type_value_person_service_case":
                        PersonFacaseResponseBean.ListBean item_person_service = (PersonFacaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item_person_service.getDetail());
                        break;
                    case "org_news":
                        AgencyNewsResponseBean.ListBean item_org_news = (AgencyNewsResponseBean.ListBean) adapter.getItem(position);
                        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                        intent.putExtra("url", item_org_news.getNewsDetail());
                        intent.putExtra("title", item_org_news.getTitle());
                        mView.getContext().startActivity(intent);
                        break;
                    case "type_value_org_contact":
                        Intent personIntent = new Intent(mView.getContext(), PersonDetailActivity.class);
                        personIntent.putExtra("detail", ((AgencyTeamClaimResponseBean.ListBean) adapter.getItem(position)).getPersonId());
                        mView.getContext().startActivity(personIntent);
                        break;
                    case "type_value_field":
                        GetProByTagResponseBean.ListBean realItem = (GetProByTagResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), realItem.getDetail());
                        break;
                    case "type_value_edu":
                        ShowPersonEduListResponseBean.ListBean eduItem = (ShowPersonEduListResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), eduItem.getDetail());
                        break;
                    case "type_value_score":
                        OrgScoreResponseBean.ListBean scoreItem = (OrgScoreResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), scoreItem.getDetail());
                        break;
                    case "type_value_fund":
                        AgencyInvestFundResponseBean.ListBeanX fundItem = (AgencyInvestFundResponseBean.ListBeanX) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), fundItem.getDetail());
                        break;
                    case "type_value_tzcase":
                        InvestCaseResponseBean.ListBean investItem = (InvestCaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), investItem.getDetail());
                        break;
                    case "type_value_org_event":
                        AgencyEventFilterListResponseBean.ListBean eventItem = (AgencyEventFilterListResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), eventItem.getDetail());
                        break;
                    case "type_value_lp":
                        AgencyLpInfoResponseBean.ListBean lpItem = (AgencyLpInfoResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), lpItem.getDetail());
                        break;
                    case "type_value_project_process":
                        // Project-process rows open PdfActivity with their URL, title and file id
                        // rather than a detail page.
                        ShowCapitalProcessListResponseBean.ZhaoguListBean needZhaoguListBean = (ShowCapitalProcessListResponseBean.ZhaoguListBean) adapter.getItem(position);
                        Intent needZhaoGuIntent = new Intent(mView.getContext(), PdfActivity.class);
                        needZhaoGuIntent.putExtra("pdf_url", needZhaoguListBean.getUrl());
                        needZhaoGuIntent.putExtra("pdf_title", needZhaoguListBean.getTitle());
                        needZhaoGuIntent.putExtra("pdf_id", needZhaoguListBean.getFileid());
                        mView.getContext().startActivity(needZhaoGuIntent);
                        break;
                    case "type_value_product_invest":
                    case "type_value_product_invest_other":
                        InvestProductResponseBean.ListBean investOtherItem = (InvestProductResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), investOtherItem.getDetail());
                        break;
                    case "type_value_agency_ipo":
                        AgencyIPOeventResponseBean.ListBean ipoItem = (AgencyIPOeventResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ipoItem.getDetail());
                        break;
                }
            });
            // The view receives the adapter only at creation; later data changes reach it through
            // the adapter itself.
            mView.updateAdapter(mAdapter);
        }
    }

    /**
     * Shared result handler for every list. When page is 1 the batch is treated as the first one.
     * An empty first batch stops the refresh, shows the no-value layout and ends load-more before
     * returning. A non-empty first batch replaces the adapter data. Any
     * other page value, including 0, appends. Load-more stops when a batch holds fewer than 20
     * items, whatever num was sent. For requests sent with num 30, a batch of 25 items therefore
     * still asks for another page.
     */
    private void updateAdapter(List list) {
        if (page == 1) {
            if (list.size() == 0) {
                mView.stopRefresh(true);
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                mAdapter.loadMoreEnd();
                return;
            } else {
                mView.stopRefresh(true);
                mAdapter.setNewData(list);
            }
        } else {
            mAdapter.addData(list);
        }
        if (list.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On page 1, it stops the refresh as failed and shows the no-value layout. On later pages, it
     * lowers page by one so that the next load-more retries the same page number, marks the load
     * as failed and re-enables load-more.
     */
    private void updateFailAdapter() {
        if (page == 1) {
            mView.stopRefresh(false);
            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Sends the filled feedback bean. A success shows a thank-you toast; a failure is silent.
     */
    @Override
    public void editFeedBack(EditFeedBackRequestBean requestBean) {
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean response) {
                Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errView) {
            }
        });
    }

    /**
     * Stores the chosen user before the request, so that toChat and toContactUser, called later by
     * the view, act on this user. The view then decides what to offer from the access total,
     * surplus and flag returned by the visit-count request.
     */
    private void toCheckChat(String userCode, String userNickName, String userHeadImgUrl) {
        this.mUserCode = userCode;
        this.mUserNickName = userNickName;
        this.mUserHeadImgUrl = userHeadImgUrl;
        //接口取数，用接口返回值判断
        GetVisitNumRequestBean requestBean = new GetVisitNumRequestBean();
        requestBean.setVisit("contactuser");
        requestBean.setUsercode(userCode);
        RequestManager.getInstance().post("user/getVisitNum", requestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean response) {
                mView.showVisitNumSuccess(response.getAccessTotal(), response.getSurplusTotal(), response.getFlag());
            }

            @Override
            public void onFailed(String errView) {

            }
        });
    }

    /**
     * Last user passed to toCheckChat; these stay null until a chat check has run.
     */
    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    /**
     * Opens chat with the user stored by the last toCheckChat call.
     */
    @Override
    public void toChat() {
        //跳转到im
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    /**
     * Reports contact with the stored user. A null listener is passed, so the result is not
     * handled here.
     */
    @Override
    public void toContactUser() {
        //请求服务器
        ContactUserRequestBean requestBean = new ContactUserRequestBean();
        requestBean.setUsercode(mUserCode);
        RequestManager.getInstance().post("auth/contactUser", requestBean, null);
    }
}
