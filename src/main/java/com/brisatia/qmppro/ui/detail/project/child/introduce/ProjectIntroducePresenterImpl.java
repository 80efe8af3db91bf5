/*
 * Presenter for a project's introduce tab: it reads ticket, id and src from a detail URL, then
 * posts one request per page section through RequestManager. For each section it builds adapters
 * and click listeners and hands them to the view. setDetailUrl must run before getFirstData,
 * because every request sends the ticket. getFirstData fires the first batch of requests. A
 * successful basic-info response is stored in detailProductResponseBean, fills productName and the
 * introduce fields, and only then starts the investor list and the getEndData batch. toCheckChat
 * stores the chosen contact, which toContactUser and toChat read later.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.qmppro.common.bean.request.BusinessRegisterRequestBean;
import com.brisatia.qmppro.common.bean.request.CompanyInvestorRequestBean;
import com.brisatia.qmppro.common.bean.request.CompetingInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.DetailInformRequestBean;
import com.brisatia.qmppro.common.bean.request.GetAllIpoRequestBean;
import com.brisatia.qmppro.common.bean.request.GetAwardsRequestBean;
import com.brisatia.qmppro.common.bean.request.GetCompanyAppRequestBean;
import com.brisatia.qmppro.common.bean.request.GetIsRelateTycRequestBean;
import com.brisatia.qmppro.common.bean.request.GetMyTrackContentRequestBean;
import com.brisatia.qmppro.common.bean.request.GetRecruitRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.InvestProductRequestBean;
import com.brisatia.qmppro.common.bean.request.PeerExchangeIconRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductAtlasRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowCapitalProcessListRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowCompanyTeamRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackProductRequestBean;
import com.brisatia.qmppro.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.qmppro.common.bean.response.AwardsResponseBean;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyAppResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.qmppro.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTrackProductContentResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.InvestProductResponseBean;
import com.brisatia.qmppro.common.bean.response.OtherLookResponseBean;
import com.brisatia.qmppro.common.bean.response.PeerExchangeIconResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductAtlasResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.ListUtils;
import com.brisatia.qmppro.common.utils.MeasureTextUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.agency.about_file.AboutFilePresenter;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.company.background.CompanyBackgroundActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.detail.securities.SecuritiesDetailActivity;
import com.brisatia.qmppro.ui.detail_secondary.appdata.AppDataDetailActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.qmppro.ui.detail_secondary.recruit.RecruitDetailActivity;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.personrole.PersonRoleActivity;
import com.brisatia.qmppro.ui.project.allTag.ProjectAllTagActivity;
import com.brisatia.qmppro.ui.project.competing_listed.CompetingListedBean;
import com.brisatia.qmppro.ui.project.competing_listed.CompetingListedPresenter;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitPresenter;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitRender;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitTopPresenter;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitTopRender;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerActivity;
import com.brisatia.qmppro.ui.team_member.TeamMemberActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllAdapter;
import com.brisatia.qmppro.ui.value_dynamics.ValueDynamicsBean;
import com.brisatia.qmppro.ui.value_dynamics.ValueDynamicsContact;
import com.brisatia.qmppro.ui.value_dynamics.ValueDynamicsPresenter;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class ProjectIntroducePresenterImpl extends BasePresenterImpl implements ProjectIntroduceContract.Presenter {

    /**
     * Package-private so ProductBkClickListener can reach the view's context; every callback here
     * dereferences it without a null check.
     */
    ProjectIntroduceContract.View mView;
    private String detailUrl, id, src;
    /**
     * Parsed from the detail URL by setDetailUrl and sent with nearly every request; null until
     * setDetailUrl runs. Package-private because ProductBkClickListener copies it into the
     * encyclopedia entry.
     */
    String ticket;
    private List<GetAllIpoResponseBean.ListBean> getAllIpoBeanList;
    private int getDataCount1 = 0;
    private int getDataCount2 = 0;
    private String introduceDesc, introduceCompany, introduceLegal, introduceTime, introduceProvince, introduceService, introduceLink,
            introduceValuationMoney, introduceValuationTime, introduceLeaglHiq, tempTag;
    /**
     * Reused across team responses: created on first use, then cleared and refilled by
     * updateTeamView.
     */
    private List<ShowCompanyTeamResponseBean.ListBean> membersDatas;
    private List<CompanyAppResponseBean.ListBean> appsDatas;

    private String productId;
    /**
     * Filled from the basic-info response in updateBasicView; listeners read it at click time, and
     * measure passes it to the tag adapter, so it is null only before that response arrives.
     */
    String productName;

    /**
     * Contact chosen by the last chat tap, written by toCheckChat and read by toContactUser and
     * toChat; they stay null until a chat button has been tapped.
     */
    private String mUserCode, mUserHeadImgUrl, mUserNickName;

    /**
     * Registers itself with the view inside the constructor, so the view must already accept
     * setPresenter when this object is built.
     */
    public ProjectIntroducePresenterImpl(ProjectIntroduceContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        // The URL must contain "?", otherwise indexing [1] throws. Each "&" pair is split on "="
        // with limit -1 so an empty value is kept. Example: "…?ticket=abc&id=7&src=" gives ticket
        // "abc", id "7", src "". A matching key with no "=" throws on s[1], and a repeated key
        // keeps its last value.
        String[] split = detailUrl.split("[?]")[1].split("[&]");
        for (String string : split) {
            String[] s = string.split("[=]", -1);
            if ("ticket".equals(s[0])) {
                ticket = s[1];
            }
            if ("id".equals(s[0])) {
                id = s[1];
            }
            if ("src".equals(s[0])) {
                src = s[1];
            }
        }
    }

    @Override
    public void getFirstData() {
        getDataCount1 = 3;
        // These requests run asynchronously, so their callbacks arrive in any order; the
        // basic-info success also triggers getTzrPersons and getEndData, so those are not fired
        // here.
        detailProduct();
        getProjectFile();
        getValueDynamics();
        getCompetingInfo();
        getCompetingListed();
        getCompanyMember();
        getImportMember();
        showCapitalProcessList();
        getPeerExchange();
        getOtherLook();
        getProductAtlas();
        getTrackData();
        getInvestData();
        getInvestOtherData();
        getAllIpo();
    }

    private void getAllIpo() {
        GetAllIpoRequestBean bean = new GetAllIpoRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/getAllipo", bean, new ResponseManager.ResponseListener<GetAllIpoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetAllIpoResponseBean bean) {
                // Stored for showZbStatus, which reads entries by index at click time; the first
                // entry is shown at once. The size call assumes the list is non-null.
                getAllIpoBeanList = bean.getList();
                if (bean.getList().size() > 0) {
                    mView.updateZbRadio(bean.getList());
                    showZbStatus(0);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getInvestData() {
        InvestProductRequestBean bean = new InvestProductRequestBean();
        bean.setTicket(ticket);
        bean.setPage(1);
        // Requests only the first page of three items; the header receives the server's total from
        // getCount(), not the list size.
        bean.setNum(3);
        RequestManager.getInstance().post("Product/productInvestList", bean, new ResponseManager.ResponseListener<InvestProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(InvestProductResponseBean bean) {
                if (bean.getCount() > 0) {
                    DetailMoreAdapter searchAdapter = new DetailMoreAdapter<>(R.layout.invest_product_item, "type_value_product_invest");
                    searchAdapter.setOnItemClickListener((adapter, view, position) -> {
                        InvestProductResponseBean.ListBean item = (InvestProductResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    });
                    searchAdapter.setNewData(bean.getList());
                    // Passes the server count, so the header can report more items than the three
                    // rows shown.
                    mView.updateInvestAdapter(searchAdapter, bean.getCount());
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getInvestOtherData() {
        InvestProductRequestBean bean = new InvestProductRequestBean();
        bean.setTicket(ticket);
        bean.setPage(1);
        bean.setNum(3);
        // This endpoint is posted as a map: the base map from RequestParams with the bean's fields
        // copied into it by beanToMap, instead of the bean itself.
        HashMap<String, Object> debugParams = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(debugParams, bean);
        RequestManager.getInstance().post("Product/investOtherProduct", debugParams, new ResponseManager.ResponseListener<InvestProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(InvestProductResponseBean bean) {
                if (bean.getList() != null  && bean.getList().size() > 0) {
                    DetailMoreAdapter searchAdapter = new DetailMoreAdapter<>(R.layout.invest_product_item, "type_value_product_invest_other");
                    searchAdapter.setOnItemClickListener((adapter, view, position) -> {
                        InvestProductResponseBean.ListBean item = (InvestProductResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    });
                    // Shows at most three rows but reports the full list size; e.g. five items
                    // show rows 0–2 with a count of 5.
                    if (bean.getList().size() > 3) {
                        searchAdapter.setNewData(bean.getList().subList(0, 3));
                    } else {
                        searchAdapter.setNewData(bean.getList());
                    }
                    mView.updateInvestOtherAdapter(searchAdapter, bean.getList().size());
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getTrackData() {
        GetMyTrackContentRequestBean bean = new GetMyTrackContentRequestBean();
        bean.setNum(3);
        bean.setTicket(ticket);
        RequestManager.getInstance().post("Track/getTrackProductContent", bean, new ResponseManager.ResponseListener<GetTrackProductContentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTrackProductContentResponseBean bean) {
                if (bean.getList().size() > 0) {
                    TrackAllAdapter trackAllAdapter = new TrackAllAdapter(true);
                    trackAllAdapter.setNewData(bean.getList());
                    // The flag is true only when more than two items came back; the request asks
                    // for at most three.
                    mView.updateTrackAdapter(trackAllAdapter, bean.getList().size() > 2);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Fire-and-forget: the null listener means the result and any failure are ignored.
     */
    void trackProduct(TrackProductRequestBean bean) {
        RequestManager.getInstance().post("Track/trackProduct", bean, null);
    }

    void trackAgency(TrackAgencyRequestBean bean) {
        RequestManager.getInstance().post("Track/trackAgency", bean, null);
    }

    private void getProductAtlas() {
        ProductAtlasRequestBean bean = new ProductAtlasRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("product/productAtlas", bean, new ResponseManager.ResponseListener<ProductAtlasResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductAtlasResponseBean bean) {
                if (bean.getList().size() > 0) {
                    ProductAtlasAdapter productAtlasAdapter = new ProductAtlasAdapter();
                    productAtlasAdapter.setNewData(bean.getList());
                    // All image URLs are gathered once so the preview can page through every
                    // image, starting at the tapped position.
                    ArrayList<String> imgUrls = new ArrayList<>();
                    for (ProductAtlasResponseBean.ListBean item : bean.getList()) {
                        imgUrls.add(item.getImgUrl());
                    }
                    productAtlasAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mView.getContext(), ImagePreviewActivity.class);
                        intent.putExtra(ImagePreviewActivity.PAGE_INDEX, position);
                        intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, imgUrls);
                        mView.getContext().startActivity(intent);
                    });
                    mView.updateProductAtlasAdapter(productAtlasAdapter);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getPeerExchange() {
        PeerExchangeIconRequestBean bean = new PeerExchangeIconRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/peerExchangeIcon", bean, new ResponseManager.ResponseListener<PeerExchangeIconResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PeerExchangeIconResponseBean bean) {
                // The icon list is forwarded as received, even if empty or null.
                mView.updateExchangeView(bean.getIconList());
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getOtherLook() {
        PeerExchangeIconRequestBean bean = new PeerExchangeIconRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("Product/getAfterscanProductList", bean, new ResponseManager.ResponseListener<List<OtherLookResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<OtherLookResponseBean> response) {
                mView.updateOtherLookView(response);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getImportMember() {
        BusinessRegisterRequestBean bean = new BusinessRegisterRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/register", bean, new ResponseManager.ResponseListener<BusinessRegisterResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(BusinessRegisterResponseBean bean) {
                // The adapter gets at most the first three people, while the header count is the
                // full size; e.g. seven people show three rows with a count of 7. Tapping a person
                // resolves them through isRelateTyc1, and "more" opens background page 3.
                if (bean.getRegisterPeoples() != null && bean.getRegisterPeoples().size() > 0) {
                    List<BusinessRegisterResponseBean.RegisterPeoplesBean> all = bean.getRegisterPeoples();
                    int count = all.size();
                    if (all.size() > 3) {
                        all = all.subList(0, 3);
                    }
                    BusinessChildAdapter searchAdapter = new BusinessChildAdapter(mView.getContext(), all, false, "product_member");
                    searchAdapter.setOnItemClickListener((baseViewHolder, o, i) -> {
                        BusinessRegisterResponseBean.RegisterPeoplesBean peoplesBean = (BusinessRegisterResponseBean.RegisterPeoplesBean) o;
                        isRelateTyc1(peoplesBean.getUniqHid());
                    });
                    mView.updateImportantMember(count, searchAdapter, v -> toBusinessDetail(3));
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Last hid passed to isRelateTyc1; the request callback uses that method's parameter, so this
     * field plays no part in choosing the page to open.
     */
    String hid = "";

    public void isRelateTyc1(String hid) {
        // An empty or null hid returns before the progress indicator is shown, so no indicator is
        // left open.
        if (TextUtils.isEmpty(hid)) {
            return;
        }
        this.hid = hid;
        GetIsRelateTycRequestBean bean = new GetIsRelateTycRequestBean();
        bean.setUniqHid(hid);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Person/getIsRelateTyc", bean, new ResponseManager.ResponseListener<GetIsRelateTycResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetIsRelateTycResponseBean bean) {
                // No linked person id means the person has no detail page, so the list of business
                // roles for the hid opens instead. The progress indicator is hidden on both
                // success and failure.
                if (TextUtils.isEmpty(bean.getPersonId())) {
                    Intent intent = new Intent(mView.getContext(), PersonRoleActivity.class);
                    intent.putExtra("title", "所有的商业角色");
                    intent.putExtra("uniq_hid", hid);
                    mView.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
                    intent.putExtra("detail", bean.getPersonId());
                    mView.getContext().startActivity(intent);
                }
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void getCompanyMember() {
        ShowCompanyTeamRequestBean bean = new ShowCompanyTeamRequestBean();
        bean.setTicket(ticket);
        bean.setPage(1);
        // Asks for the first three members; updateTeamView uses the server's count for the header.
        bean.setNum(3);
        bean.setType("1");
        RequestManager.getInstance().post("CompanyDetail/showCompanyTeam520", bean, new ResponseManager.ResponseListener<ShowCompanyTeamResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyTeamResponseBean bean) {
                updateTeamView(bean);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Only decrements the first-batch counter; it starts no other work.
     */
    private void finishFirstData() {
        getDataCount1--;
    }

    @Override
    public void getEndData() {
        // detailProduct calls this after basic info succeeds, so the recruiting, app, award and
        // news requests go out after productName has been set.
        getDataCount2 = 5;
        getRecruit();
        getCompanyApp();
        getCompanyAwards();
        productNews();
    }

    public void productNews() {
        ProductNewsRequestBean bean = new ProductNewsRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("News/productNews", bean, new ResponseManager.ResponseListener<ProductNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductNewsResponseBean bean) {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    // The server count arrives as a string; a non-numeric value makes
                    // Integer.valueOf throw inside the callback.
                    int count = Integer.valueOf(bean.getCount());
                    DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(bean.getList(), 3),
                            false, "product_news");
                    mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                        AppDotUtil.getInstance().insertData("300057");
                        ProductNewsResponseBean.ListBean item = (ProductNewsResponseBean.ListBean) o;
                        Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
                        intent.putExtra("detail_web_url", item.getNewsDetail());
                        intent.putExtra("detail_web_title", item.getTitle());
                        intent.putExtra("detail_web_news_id", item.getNewsId());
                        // The news page gets the product's ticket as the relation id, with
                        // relation type "product".
                        intent.putExtra("detail_web_relation_id", ticket);
                        intent.putExtra("detail_web_relation_type", "product");
                        mView.getContext().startActivity(intent);
                    });
                    mView.updateNewsView(count, mAdapter, new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            AppDotUtil.getInstance().insertData("300056");
                            mView.toNews();
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void getShareUrl() {
        AddUserShareLogRequestBean bean = new AddUserShareLogRequestBean();
        bean.setProjectType("product");
        bean.setProjectId(ticket);
        RequestManager.getInstance().post("share/addUserShareLog", bean, new ResponseManager.ResponseListener<AddUserShareLogResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddUserShareLogResponseBean bean) {
                mView.updateShareUrl(bean.getUrlShort());
            }

            @Override
            public void onFailed(String msg) {
                // On failure the view still gets a callback, with an empty URL, so it is not left
                // waiting.
                mView.updateShareUrl("");
            }
        });
    }


    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Set only by a successful detailProduct; the update methods below and ProductBkClickListener
     * read it without a null check.
     */
    DetailProductResponseBean detailProductResponseBean;

    @Override
    public void detailProduct() {
        DetailInformRequestBean bean = new DetailInformRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/basicInfo", bean,
                new ResponseManager.ResponseListener<DetailProductResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(DetailProductResponseBean bean) {
                        // Stored first because every update method reads the field.
                        // updateBasicView runs before updateTagData, since measure builds its
                        // adapter with productName.
                        detailProductResponseBean = bean;
                        updateBasicView();
                        updateBusinessView();
                        updateCompanyBusiness();
                        updateTagData();
                        getTzrPersons();
                        finishFirstData();
                        getEndData();
                        mView.updateRelateView(detailProductResponseBean.getProductLink());
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failed basic-info request only decrements the counter: the investor
                        // list, getEndData and the related-link view are skipped.
                        finishFirstData();
                    }
                });
    }

    void getProjectFile() {
        AboutFilePresenter aboutFilePresenter = new AboutFilePresenter();
        aboutFilePresenter.setOtherParams("product");
        aboutFilePresenter.setTicket(ticket);
        // First page of three related files.
        aboutFilePresenter.getData(1, 3, new ResponseManager.ResponseListener<ResponseAboutFile>(mView.toString()) {
            @Override
            public void onSuccess(ResponseAboutFile responseAboutFile) {
                mView.updateAboutFile(responseAboutFile);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    void getValueDynamics() {
        // The value-dynamics presenter reports through this OutView callback, which forwards its
        // data to the view.
        ValueDynamicsPresenter presenter = new ValueDynamicsPresenter(new ValueDynamicsContact.OutView() {
            @Override
            public void setData(ValueDynamicsBean bean) {
                mView.updateValueDynamics(bean);
            }
        });
        presenter.setViewName(mView.toString());
        presenter.setTicket(ticket);
        presenter.getOneData();
    }

    @Override
    public void getTzrPersons() {
        CompanyInvestorRequestBean bean = new CompanyInvestorRequestBean();
        bean.setPage(1);
        // Requests five investors but the list shows at most three via getCountData.
        bean.setNum(5);
        bean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/companyInvestor", bean,
                new ResponseManager.ResponseListener<CompanyInvestorResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CompanyInvestorResponseBean responseBean) {
                        DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(),
                                getCountData(responseBean.getList(), 3), false,
                                "product_tzr_persons");
                        mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                            String personId = ((CompanyInvestorResponseBean.ListBean) o).getPersonId();
                            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
                            intent.putExtra("detail", personId);
                            mView.getContext().startActivity(intent);
                        });
                        mAdapter.setOnItemChildClickListener(R.id.tv_chat_detail, (viewHolder, o, i) -> {
                            CompanyInvestorResponseBean.ListBean listBean = (CompanyInvestorResponseBean.ListBean) o;
                            String selfPersonId =
                                    SPrefUtils.loadPersonId(mView.getContext());
                            // Chat needs a user code on the investor. The self check compares the
                            // investor's person id with the stored person id, whereas the team
                            // list compares user codes. Only a different person with a user code
                            // reaches toCheckChat.
                            boolean userCode = !TextUtils.isEmpty(listBean.getUserCode());
                            String id = listBean.getPersonId();
                            if (!userCode) {
                                Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.equals(id, selfPersonId)) {
                                Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                            } else {
                                toCheckChat(listBean.getUserCode(), listBean.getPersonName(), listBean.getIcon());
                            }
                        });
                        mView.updateTzrPersonsView(Integer.valueOf(responseBean.getCount()), mAdapter, new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                AppDotUtil.getInstance().insertData("300046");
                                // Opens the full investor list only when the stored permission
                                // passes or there are at most three investors; e.g. a count of 8
                                // without permission does nothing.
                                if (mView.checkPermission(SPrefUtils.loadAllProInvestor(mView.getContext())) || Integer.valueOf(responseBean.getCount()) <= 3) {
                                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                                    // This id is the URL's id field; the local id in the chat
                                    // lambda above is out of scope here.
                                    intent.putExtra("detail_more_id", id);
                                    intent.putExtra("detail_more_title", "投资人");
                                    intent.putExtra("detail_more_type", "type_value_project_investor");
                                    intent.putExtra("detail_more_product", productName);
                                    intent.putExtra("detail_more_ticket", ticket);
                                    intent.putExtra("detail_more_detail", detailUrl);
                                    intent.putExtra("detail_more_other_value", introduceCompany);
                                    mView.getContext().startActivity(intent);
                                }
                            }
                        });
                        finishFirstData();
                    }

                    @Override
                    public void onFailed(String msg) {
                        finishFirstData();
                    }
                });
    }

    @Override
    public void getRecruit() {
        GetRecruitRequestBean bean = new GetRecruitRequestBean();
        bean.setTicket(ticket);
        // Like getInvestOtherData, this endpoint takes a merged map, but built from base map 0.
        HashMap<String, Object> debugParams = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(debugParams, bean);
        RequestManager.getInstance().post("CompanyDetail/zhaopin", debugParams,
                new ResponseManager.ResponseListener<GetRecruitResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetRecruitResponseBean bean) {
                        int count = bean.getCount();
                        List<GetRecruitResponseBean.ListBean> data = bean.getList();
                        if (data != null && data.size() > 0) {
                            DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(data, 3),
                                    false, "product_recruit");
                            mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                                Intent intent = new Intent(mView.getContext(), RecruitDetailActivity.class);
                                intent.putExtra("recruit_product_info", (GetRecruitResponseBean.ListBean) o);
                                mView.getContext().startActivity(intent);
                            });
                            // A "more" listener is passed only when there are more than three
                            // postings; otherwise the view receives null.
                            mView.updateRecruitView(count, mAdapter, count > 3 ? new SingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    // Configures the generic list screen: paging, plus the
                                    // presenter, render classes and layouts for both the list rows
                                    // and the header chart.
                                    HasTopRecyclerActivity.HasTopRecyclerToMeBean requestBean = new HasTopRecyclerActivity.HasTopRecyclerToMeBean();
                                    requestBean.setTitle("招聘信息");
                                    requestBean.setBottomTitle("招聘职位");
                                    requestBean.setTicket(ticket);
                                    requestBean.setCanLoadMore(true);
                                    requestBean.setPresenterClass(RecruitPresenter.class);
                                    requestBean.setRenderClass(RecruitRender.class);
                                    requestBean.setRenderResId(R.layout.detail_recruit_item);
                                    requestBean.setTopPresenterClass(RecruitTopPresenter.class);
                                    requestBean.setTopRenderClass(RecruitTopRender.class);
                                    requestBean.setTopRenderResId(R.layout.detail_line_chart_view);
                                    HasTopRecyclerActivity.toMe(mView.getContext(), requestBean);
                                }
                            } : null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    private void updateTagData() {
        // Builds the tag rows in a fixed order, skipping null or empty categories. position counts
        // how many of the first three categories are present.
        List<IntroduceTagBean> beans = new ArrayList<>();
        if (detailProductResponseBean != null && detailProductResponseBean.getCompanyBasic() != null) {
            int position = 0;
            List<String> tagsDalingyu = detailProductResponseBean.getCompanyBasic().getTagsDalingyu();
            if (tagsDalingyu != null && detailProductResponseBean.getCompanyBasic().getTagsDalingyu().size() > 0) {
                position++;
                beans.add(new IntroduceTagBean("大领域：", detailProductResponseBean.getCompanyBasic().getTagsDalingyu()));
            }
            if (detailProductResponseBean.getCompanyBasic().getTagsTupu() != null && detailProductResponseBean.getCompanyBasic().getTagsTupu().size() > 0) {
                position++;
                beans.add(new IntroduceTagBean("图谱：", detailProductResponseBean.getCompanyBasic().getTagsTupu()));
            }
            if (detailProductResponseBean.getCompanyBasic().getTagsMainBusiness() != null && detailProductResponseBean.getCompanyBasic().getTagsMainBusiness().size() > 0) {
                position++;
                beans.add(new IntroduceTagBean("主营业务：", detailProductResponseBean.getCompanyBasic().getTagsMainBusiness()));
            }
            if (detailProductResponseBean.getCompanyBasic().getTagsBangdan() != null && detailProductResponseBean.getCompanyBasic().getTagsBangdan().size() > 0) {
                beans.add(new IntroduceTagBean("榜单：", detailProductResponseBean.getCompanyBasic().getTagsBangdan()));
            }
            if (detailProductResponseBean.getCompanyBasic().getTagsBeijing() != null && detailProductResponseBean.getCompanyBasic().getTagsBeijing().size() > 0) {
                beans.add(new IntroduceTagBean("背景：", detailProductResponseBean.getCompanyBasic().getTagsBeijing()));
            }
            if (detailProductResponseBean.getCompanyBasic().getTagsProductGather() != null && detailProductResponseBean.getCompanyBasic().getTagsProductGather().size() > 0) {
                beans.add(new IntroduceTagBean("项目集：", detailProductResponseBean.getCompanyBasic().getTagsProductGather()));
            }
            if (detailProductResponseBean.getCompanyBasic().getTagsRelated() != null && detailProductResponseBean.getCompanyBasic().getTagsRelated().size() > 0) {
                beans.add(new IntroduceTagBean("相关：", detailProductResponseBean.getCompanyBasic().getTagsRelated()));
            }
            // The collapsed view ends at the last present one of the first three categories, or at
            // row 0 when none exist. Example: only the first and third present gives position 2,
            // so rows 0–1 of beans are shown.
            if (beans.size() > 0) {
                if (position == 0) {
                    measure(beans, 0);
                } else {
                    measure(beans, position - 1);
                }
            }
            // Called only when company basic data exists; the flag reports whether any tag row was
            // built, and the click opens the all-tags screen for this ticket.
            mView.updateTagView(beans.size() > 0, new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    ProjectAllTagActivity.toMe(mView.getContext(), ticket);
                }
            });
        }
    }

    private void measure(List<IntroduceTagBean> beans, int position) {
        IntroduceTagAdapter adapter = new IntroduceTagAdapter(productName);
        // A deep copy is needed because the collapsed rows below truncate and append to the same
        // beans; the expanded list gets 收起 on its last row instead.
        List<IntroduceTagBean> expands = ListUtils.deepCopy(beans);
        expands.get(expands.size() - 1).getList().add("收起");
        adapter.setExpandList(expands);
        List<IntroduceTagBean> subList = beans.subList(0, position + 1);
        // With no context the expanded adapter has been prepared but the view is never updated, so
        // no tags appear.
        if (mView.getContext() == null) {
            return;
        }
        // Usable width is the screen width minus 110dp. Each tag costs its text width at size 12
        // plus 8dp and 20dp of padding, and the row starts with the 展开 tag's width plus 13dp.
        int screenWidth = ScreenUtils.getScreenSize(mView.getContext())[0] - DisplayUtil.dip2px(mView.getContext(), 110);
        int paddingRight = DisplayUtil.dip2px(mView.getContext(), 8);
        int padding = DisplayUtil.dip2px(mView.getContext(), 20);
        float widthAll = MeasureTextUtils.getWidth(mView.getContext(), 12, "展开") + paddingRight + padding + DisplayUtil.dip2px(mView.getContext(), 13);
        // Index of the first tag of the last row that no longer fits next to the "expand" tag
        int count = -1;
        int currentWidth = (int) (0 + widthAll);
        // Example: usable width 300px, starting width 80, tag costs 100, 90 and 70. count goes 0
        // (width 180), 1 (270), then 2 (340), and the loop stops. The last row keeps two tags,
        // dropping the one that overflowed. If every tag fits, count reaches the row size and
        // nothing is cut.
        while (currentWidth < screenWidth) {
            count++;
            if (count >= subList.get(subList.size() - 1).getList().size()) {
                break;
            }
            String text = subList.get(subList.size() - 1).getList().get(count);
            currentWidth = (int) (currentWidth + (MeasureTextUtils.getWidth(mView.getContext(), 12, text) + paddingRight + padding));
        }
        if (count < subList.get(subList.size() - 1).getList().size()) {
            subList.get(subList.size() - 1).setList(subList.get(subList.size() - 1).getList().subList(0, count));
        }
        // The collapsed row always ends with 展开, whether or not it was truncated.
        subList.get(subList.size() - 1).getList().add("展开");
        adapter.setPutList(subList);
        adapter.setNewData(subList);
        mView.updateTagAdapter(adapter);
    }

    @Override
    public void showZbStatus(int index) {
        // index must be valid for getAllIpoBeanList; the click listener re-reads that list at
        // click time and logs the IPO type before opening the securities page.
        mView.updateZiBenAState(getAllIpoBeanList.get(index), view -> {
            AppDotUtil.getInstance().insertData("300044", getAllIpoBeanList.get(index).getIpoType());
            Intent intent = new Intent(mView.getContext(), SecuritiesDetailActivity.class);
            intent.putExtra("securities_ipo_code", getAllIpoBeanList.get(index).getIpoCode());
            mView.getContext().startActivity(intent);
        });
    }

    private void updateBusinessView() {
        DetailProductResponseBean.ModuleBean moduleBean = detailProductResponseBean.getModule();
        if (moduleBean == null) {
            return;
        }
        // Each module is enabled only by the string "1"; the whole section is hidden when all
        // seven flags are off.
        boolean basicModule = TextUtils.equals(moduleBean.getBasic(), "1");
        boolean gudongModule = TextUtils.equals(moduleBean.getGudong(), "1");
        boolean peopleModule = TextUtils.equals(moduleBean.getPeople(), "1");
        boolean investModule = TextUtils.equals(moduleBean.getInvest(), "1");
        boolean contactModule = TextUtils.equals(moduleBean.getContact(), "1");
        boolean comIcpModule = TextUtils.equals(moduleBean.getComIcp(), "1");
        boolean changeRecordModule = TextUtils.equals(moduleBean.getChangeRecord(), "1");
        boolean visible = true;
        if (!basicModule && !gudongModule && !peopleModule && !investModule && !contactModule && !comIcpModule && !changeRecordModule) {
            visible = false;
        }
        // Arguments go in pairs of visibility and listener, module by module; the header listener
        // exists only when the country is "CN". Pages 2–8 follow the same module order as the
        // flags above.
        mView.updateBusinessModule(visible ? View.VISIBLE : View.GONE,
                TextUtils.equals(detailProductResponseBean.getCompanyBasic().getCountry(), "CN") ? new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(2);
                    }
                } : null, basicModule ? View.VISIBLE : View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(2);
                    }
                }, gudongModule ? View.VISIBLE : View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(3);
                    }
                }, peopleModule ? View.VISIBLE : View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(4);
                    }
                }, investModule ? View.VISIBLE : View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(5);
                    }
                }, contactModule ? View.VISIBLE : View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(6);
                    }
                }, comIcpModule ? View.VISIBLE : View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(7);
                    }
                }, changeRecordModule ? View.VISIBLE : View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(8);
                    }
                });
    }

    /**
     * Names of the team members in the latest response, cleared on each update and handed to the
     * view with the adapter.
     */
    private List<String> feedTeams = new ArrayList<>();


    private void updateTeamView(ShowCompanyTeamResponseBean bean) {
        feedTeams.clear();
        List list = bean.getList();
        // The count is parsed from a string (non-numeric throws); when it is zero or less, nothing
        // is built and the view is not updated.
        int count = Integer.parseInt(bean.getCount());
        if (count > 0) {
            if (membersDatas == null) {
                membersDatas = new ArrayList<>();
            }
            membersDatas.clear();
            for (int i = 0; i < list.size(); i++) {
                feedTeams.add(((ShowCompanyTeamResponseBean.ListBean) list.get(i)).getName());
                membersDatas.add((ShowCompanyTeamResponseBean.ListBean) list.get(i));
            }
            DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(membersDatas, 3), false, "product_member");
            // A null item is handled by opening the full team screen; any other item opens its own
            // detail link.
            mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                if (o == null) {
                    toDetailMoreConnect();
                } else {
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((ShowCompanyTeamResponseBean.ListBean) o).getDetail());
                }
            });
            mAdapter.setOnItemChildClickListener(R.id.tv_chat_detail, (viewHolder, o, i) -> {
                ShowCompanyTeamResponseBean.ListBean listBean = (ShowCompanyTeamResponseBean.ListBean) o;
                // The team list identifies the current user by user code, unlike the investor
                // list, which compares person ids.
                String selfUserCode = SPrefUtils.loadUserCode(mView.getContext());
                String usercode = listBean.getUsercode();
                if (TextUtils.isEmpty(usercode)) {
                    Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(selfUserCode, usercode)) {
                    Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                } else {
                    toCheckChat(listBean.getUsercode(), listBean.getName(), listBean.getIcon());
                }
            });
            mView.updateTeamView(count, mAdapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    AppDotUtil.getInstance().insertData("300045");
                    // Same gate as the investor list: the stored permission, or at most three
                    // members.
                    if (mView.checkPermission(SPrefUtils.loadAllProTeam(
                            mView.getContext())) || count <= 3) {
                        toDetailMoreConnect();
                    }
                }
            }, feedTeams);
        }
    }

    private void toDetailMoreConnect() {
        Intent intent1 = new Intent(mView.getContext(), TeamMemberActivity.class);
        intent1.putExtra("team_member_from", "team_member_from_company");
        intent1.putExtra("team_member_company", productName);
        intent1.putExtra("team_member_ticket", ticket);
        mView.getContext().startActivity(intent1);
    }

    private void updateCompanyBusiness() {
        // The business list must be non-null; count is its full size, while the adapter shows up
        // to three.
        List<DetailProductResponseBean.CompanyBusinessBean> companyBusiness = detailProductResponseBean.getCompanyBusiness();
        int count = companyBusiness.size();
        DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(companyBusiness, 3), true, "company_business");
        mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
            // A null item opens the full company-business list, the same screen as the "more"
            // listener below.
            if (o == null) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_business");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "公司业务");
                mView.getContext().startActivity(intent);
            } else {
                Intent intent1 = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent1.putExtra("detail", ((DetailProductResponseBean.CompanyBusinessBean) o).getDetail());
                mView.getContext().startActivity(intent1);
            }
        });
        mView.updateServicesView(count, mAdapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_business");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "公司业务");
                mView.getContext().startActivity(intent);
            }
        });
    }

    private void updateSimilarView(List<CompetingInfoResponseBean.ListBean> similars, String count) {
        // The view receives the full similar list, up to twenty items, while the adapter keeps the
        // first three.
        mView.setSimilarData(similars);
        DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(similars, 3), true, "product_similar");
        mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
            if (o == null) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_similar");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_product", productName);
                intent.putExtra("detail_more_title", "相似项目");
                mView.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", ((CompetingInfoResponseBean.ListBean) o).getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        // The count string is parsed twice; the section is updated only for a positive count,
        // although the adapter is built either way.
        if (Integer.valueOf(count) > 0) {
            mView.updateSimilarView(Integer.valueOf(count), mAdapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    AppDotUtil.getInstance().insertData("300053");
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_similar");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_id", id);
                    intent.putExtra("detail_more_product", productName);
                    intent.putExtra("detail_more_title", "相似项目");
                    intent.putExtra("detail_more_other_value", productName);
                    mView.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Returns a new list holding the first count items, or fewer if the list is shorter: five
     * items with count 3 give three, two items give two. A null list throws.
     */
    private <T> List getCountData(List<T> list, int count) {
        List<T> datas = new ArrayList<>();
        for (int i = 0; i < count && list.size() > i; i++) {
            datas.add(list.get(i));
        }
        return datas;
    }

    @Override
    public void getCompetingInfo() {
        CompetingInfoRequestBean bean = new CompetingInfoRequestBean();
        bean.setTicket(ticket);
        bean.setPage(1);
        bean.setNum(20);
        RequestManager.getInstance().post("CompanyDetail/competingInfo", bean, new ResponseManager.ResponseListener<CompetingInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompetingInfoResponseBean bean) {
                updateSimilarView(bean.getList(), bean.getCount());
                // Unlike the other first-batch calls, the counter is decremented only on success.
                finishFirstData();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    void getCompetingListed() {
        CompetingListedPresenter presenter = new CompetingListedPresenter();
        presenter.setTicket(ticket);
        presenter.getData(1, 3, new ResponseManager.ResponseListener<CompetingListedBean>(mView.toString()) {
            @Override
            public void onSuccess(CompetingListedBean bean) {
                mView.updateCompetingListed(bean);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void showCapitalProcessList() {
        ShowCapitalProcessListRequestBean bean = new ShowCapitalProcessListRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/showCapitalProcessListNew", bean, new ResponseManager.ResponseListener<ShowCapitalProcessListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCapitalProcessListResponseBean bean) {
                // The counter is decremented before the view is touched; the prospectus list is
                // forwarded even when the process list is empty.
                finishFirstData();
                if (bean.getProcessList() != null && bean.getProcessList().size() > 0) {
                    mView.updateCapitalProcess(bean);
                }
                mView.updateZhaoGuShu(bean.getZhaoguList());
            }

            @Override
            public void onFailed(String msg) {
                finishFirstData();
            }
        });
    }

    private void getCompanyApp() {
        GetCompanyAppRequestBean bean = new GetCompanyAppRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/companyApp", bean, new ResponseManager.ResponseListener<CompanyAppResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompanyAppResponseBean bean) {
                List<CompanyAppResponseBean.ListBean> list = bean.getList();
                // Here the header count is the list size returned, not a server total.
                int count = list.size();
                if (count > 0) {
                    if (appsDatas == null) {
                        appsDatas = new ArrayList<>();
                    }
                    appsDatas.clear();
                    appsDatas.addAll(list);
                    DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(appsDatas, 3), true, "product_app_data");
                    mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                        Intent intent = new Intent(mView.getContext(), AppDataDetailActivity.class);
                        CompanyAppResponseBean.ListBean item = (CompanyAppResponseBean.ListBean) o;
                        intent.putExtra("app_id", item.getAppId());
                        intent.putExtra("app_name", item.getAppName());
                        intent.putExtra("app_scroe", item.getRank());
                        mView.getContext().startActivity(intent);
                    });
                    mView.updateAppDateView(count, mAdapter, new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                            intent.putExtra("detail_more_type", "type_value_app_data");
                            intent.putExtra("detail_more_ticket", ticket);
                            intent.putExtra("detail_more_id", id);
                            intent.putExtra("detail_more_product", productName);
                            // The whole app response is passed on to the more screen together with
                            // the ids and product name.
                            intent.putExtra("detail_more_data", bean);
                            intent.putExtra("detail_more_title", "APP数据");
                            intent.putExtra("detail_more_other_value", productName);
                            mView.getContext().startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void getCompanyAwards() {
        GetAwardsRequestBean bean = new GetAwardsRequestBean();
        bean.setTicket(ticket);
        // Asks for five awards; the list shows at most three, and the header uses the server
        // count.
        bean.setNum(5);
        bean.setPage(1);
        RequestManager.getInstance().post("companyDetail/companyAwards", bean, new ResponseManager.ResponseListener<AwardsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AwardsResponseBean bean) {
                if (bean.getList().size() > 0) {
                    DetailChildVerticalAdapter mAdapter = new DetailChildVerticalAdapter(mView.getContext(),
                            getCountData(bean.getList(), 3), true,
                            "product_win");
                    mView.updateAwardsView(mAdapter, bean.getCount(), v -> {
                        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                        intent.putExtra("detail_more_type", "product_win");
                        intent.putExtra("detail_more_ticket", ticket);
                        intent.putExtra("detail_more_title", "获奖经历");
                        mView.getContext().startActivity(intent);
                    });
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void toCheckChat(String usercode, String name, String icon) {
        // The contact is stored before the quota request, so a later toContactUser or toChat acts
        // on this person even if that request fails.
        mUserCode = usercode;
        mUserNickName = name;
        mUserHeadImgUrl = icon;

        GetVisitNumRequestBean bean = new GetVisitNumRequestBean();
        bean.setVisit("contactuser");
        bean.setUsercode(usercode);
        RequestManager.getInstance().post("user/getVisitNum", bean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean bean) {
                // The view receives the access total, remaining count and flag, and decides from
                // them whether to continue.
                mView.showVisitNumSuccess(bean.getAccessTotal(), bean.getSurplusTotal(), bean.getFlag());
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean bean = new ContactUserRequestBean();
        bean.setUsercode(mUserCode);
        // Fire-and-forget: it sends whatever mUserCode toCheckChat last stored, which is null if
        // it was never called.
        RequestManager.getInstance().post("auth/contactUser", bean, null);
    }

    @Override
    public void toChat() {
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    private void toBusinessDetail(int page) {
        // Logs the analytics event, then opens the background screen at the given page; page
        // numbers follow the module order in updateBusinessView.
        AppDotUtil.getInstance().insertData("300055");
        CompanyBackgroundActivity.toMe(mView.getContext(), ticket, page);
    }

    private void updateBasicView() {
        // Company basic data must be present; its values are cached in fields so later listeners
        // and other requests can read them.
        DetailProductResponseBean.CompanyBasicBean basicBean = detailProductResponseBean.getCompanyBasic();
        productId = basicBean.getProductId();
        productName = basicBean.getProduct();
        introduceDesc = basicBean.getMiaoshu();
        introduceCompany = basicBean.getCompany();
        introduceLegal = basicBean.getFaren();
        introduceLeaglHiq = basicBean.getLegalHid();
        introduceTime = basicBean.getOpenTime();
        introduceProvince = basicBean.getProvince();
        introduceService = basicBean.getHangye1();
        introduceLink = basicBean.getGwLink();
        introduceValuationMoney = basicBean.getValuationsMoney();
        introduceValuationTime = basicBean.getValuationsTime();
        mView.updatePartnerData(TextUtils.equals(detailProductResponseBean.getCompanyBasic().getCountry(), "CN"),
                new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toBusinessDetail(3);
                    }
                });
        mView.updateCodeView(basicBean.getCreditCode(), basicBean.getQyRegAddress());
        mView.updateIntroduceView(introduceDesc, introduceCompany, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), BusinessActivity.class);
                // The company name is sent as both the ticket and the name extras.
                intent.putExtra("ticket", introduceCompany);
                intent.putExtra("name", introduceCompany);
                mView.getContext().startActivity(intent);
            }
        }, introduceLegal, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The legal person's hid is read at click time; an empty hid makes isRelateTyc1
                // return without doing anything.
                isRelateTyc1(basicBean.getLegalHid());
            }
        }, introduceTime, introduceProvince, introduceService,
                introduceLink, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                        intent.putExtra("url", introduceLink);
                        intent.putExtra("title", productName);
                        mView.getContext().startActivity(intent);
                    }
                }, introduceValuationMoney,
                introduceValuationTime.isEmpty() ? "" : "(" + introduceValuationTime + ")", basicBean.getQyZiben());

        DetailProductResponseBean.ProductBkBean productBk = detailProductResponseBean.getProductBk();
        // The encyclopedia listener is created only when the entry exists and has both content and
        // id; otherwise the view receives null.
        mView.updateIntroduceAllView(productBk == null || TextUtils.isEmpty(productBk.getContent())
                || TextUtils.isEmpty(productBk.getId()) ? null : new ProductBkClickListener(this, productBk));
        mView.updateFinancingHistory(detailProductResponseBean.getCompanyRongzi(), productName, introduceCompany, null);
        // Only the first contact's email and address go on the contact card.
        if (detailProductResponseBean.getCompanyContact() != null && detailProductResponseBean.getCompanyContact().size() > 0) {
            mView.updateCardContact(detailProductResponseBean.getCompanyContact().get(0).getEmail(),
                    detailProductResponseBean.getCompanyContact().get(0).getAddress());
        }
    }
}
