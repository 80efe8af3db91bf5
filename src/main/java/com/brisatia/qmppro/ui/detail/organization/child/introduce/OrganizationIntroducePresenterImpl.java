/*
 * Drives an organization detail page: it reads the ticket, id and src from a detail URL, fetches
 * the organization's basic record, then requests each section of the page and hands each result to
 * the view as a prepared adapter with click listeners. Only a successful basic-record response
 * starts the section requests, through finishFirstData, which also calls getEndData for the lower
 * sections. Thirteen of the section callbacks count down the shared getDataCount2 counter, and the
 * view's loading indicator is dismissed when the counter reaches exactly zero. The other callbacks
 * only update the view, and they do nothing when a request fails. Click handlers read fields such
 * as ticket, id, orgName and subjectCompany when they run, so they see values set after the
 * handler was created.
 */
package com.brisatia.qmppro.ui.detail.organization.child.introduce;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyExcellentCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyExitCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyFundListRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyIPOeventRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyInvestFundRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyLpInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyRecruitRequestBean;
import com.brisatia.qmppro.common.bean.request.AgencyServiceProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.DetailInformRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.FacaseRequestBean;
import com.brisatia.qmppro.common.bean.request.GetAwardsRequestBean;
import com.brisatia.qmppro.common.bean.request.GetMyTrackContentRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.IndexCombineTogetherRequestBean;
import com.brisatia.qmppro.common.bean.request.InvestCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.PeerExchangeIconRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductAtlasRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowCompanyTeamRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackProductRequestBean;
import com.brisatia.qmppro.common.bean.request.UnicornProductRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyExcellentCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyFundListResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyIPOeventResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyServiceProductResponseBean;
import com.brisatia.qmppro.common.bean.response.AwardsResponseBean;
import com.brisatia.qmppro.common.bean.response.CooperateFaBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.bean.response.GetFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTrackAgencyContentResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.IndexCombineTogetherResponseBean;
import com.brisatia.qmppro.common.bean.response.InvestCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.OrgInformResponseBean;
import com.brisatia.qmppro.common.bean.response.PeerExchangeIconResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductAtlasResponseBean;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.qmppro.common.bean.response.UnicornProductResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.agency.about_file.AboutFilePresenter;
import com.brisatia.qmppro.ui.agency.cooperate_fa.CooperateFaMoreRender;
import com.brisatia.qmppro.ui.agency.cooperate_fa.CooperateFaPresenter;
import com.brisatia.qmppro.ui.agency.fundraising_event.FundraisingEventPresenter;
import com.brisatia.qmppro.ui.agency.fundraising_event.FundraisingEventRender;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.combine.CombineActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.detail.project.child.introduce.ProductAtlasAdapter;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.qmppro.ui.detail_secondary.recruit.RecruitDetailActivity;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListActivity;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.investment_events.InvestmentEventsActivity;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerActivity;
import com.brisatia.qmppro.ui.team_member.TeamMemberActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllAdapter;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the organization introduction page; every request it sends carries the ticket
 * field, so setDetailUrl has to run before getFirstData or any section loader.
 */
public class OrganizationIntroducePresenterImpl extends BasePresenterImpl implements OrganizationIntroduceContract.Presenter {
    /**
     * Values parsed from the detail URL by setDetailUrl; each stays null until that key appears in
     * the query.
     */
    private String ticket, id, src;

    private OrganizationIntroduceContract.View mView;
    private String orgName, orgId, orgIcon, subjectCompany;
    /**
     * Count of outstanding counted section callbacks. getEndData sets it to 11 and finishFirstData
     * adds 2, one for the recruit callback and one for the service callback, which also call
     * finishEndData.
     */
    private int getDataCount2 = 0;
    /**
     * Basic record from the last successful agencyBasic response.
     */
    private OrgInformResponseBean.AgencyBasicBean mBasicBean;

    /*
     联系
     */
    private String mUserCode, mUserNickName, mUserHeadImgUrl;
    private int mEntrustState;

    /**
     * Set to true when the basic record's jgType is "FA"; it is never reset to false, and it is
     * passed to updateTeamView when the team section is built.
     */
    private boolean faOrgType = false;

    /**
     * Registers this presenter with its view, so the view can call back through the contract from
     * then on.
     */
    public OrganizationIntroducePresenterImpl(OrganizationIntroduceContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Loads only the basic record; the section requests follow from its success callback.
     */
    @Override
    public void getFirstData() {
        detailOrg();
    }

    /**
     * Sends every section request once the basic record has arrived. getRecruit and getService are
     * sent here, not in getEndData, but their callbacks still call finishEndData.
     */
    private void finishFirstData() {
        getAgencyFile();
        getDetailRelationList();
        agencyTeam();
        indexCombineTogether();
        getRecruit();
        getService();
        getPeerExchange();
        getProductAtlas();
        getTrackData();
        getEndData();
        // getEndData has just set the counter to 11, so this brings it to 13, matching the 13
        // callbacks that call finishEndData: the 11 counted ones in getEndData plus recruit and
        // service.
        getDataCount2 += 2;
    }

    /**
     * Requests the lower sections of the page. The counter is set first, so their callbacks count
     * down from 11.
     */
    @Override
    public void getEndData() {
        getDataCount2 = 11;
        // cooperateFa and fundraisingEvents are sent here but never call finishEndData, which is
        // why the counter starts at 11 for 13 requests.
        cooperateFa();
        faCase();
        tzCase();
        exitCase();
        fundraisingEvents();
        fundCase();
        lpCase();
        managerCase();
        agencyNews();
        getAgencyAwards();
        agencyExcellentCase();
        agencyIpoData();
        agencyUnicornData();
    }

    /**
     * Called once from each counted callback, on success and on failure alike. The view is
     * dismissed only when the counter reaches exactly 0, so a counted callback that runs more
     * often than expected pushes the counter below zero and the dismissal never happens.
     */
    private void finishEndData() {
        getDataCount2--;
        if (getDataCount2 == 0) {
            mView.dismissLoadingView();
        }
    }

    /**
     * Loads the news section; the rows open a web detail page, and the header opens the view's
     * full news list.
     */
    @Override
    public void agencyNews() {
        AgencyNewsRequestBean agencyNewsRequestBean = new AgencyNewsRequestBean();
        agencyNewsRequestBean.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/agencyNews", agencyNewsRequestBean, new ResponseManager.ResponseListener<AgencyNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyNewsResponseBean bean) {
                // The counter is decremented before the empty check, so an empty news list still
                // counts as finished.
                finishEndData();
                if (bean.getList() != null && bean.getList().size() > 0) {
                    int count = Integer.valueOf(bean.getCount());
                    // getCountData trims the response's own list in place, so at most 3 news rows
                    // reach the adapter.
                    DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(bean.getList(), 3), false, "org_news");
                    // Passes the news link, title and id, plus this organization's ticket with
                    // relation type "agency", so the web page knows which detail page it was
                    // opened from.
                    adapter.setOnItemClickListener((holder, o, position) -> {
                        AgencyNewsResponseBean.ListBean listBean = (AgencyNewsResponseBean.ListBean) o;
                        Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
                        intent.putExtra("detail_web_url", listBean.getNewsDetail());
                        intent.putExtra("detail_web_title", listBean.getTitle());
                        intent.putExtra("detail_web_news_id", listBean.getNewsId());
                        intent.putExtra("detail_web_relation_id", ticket);
                        intent.putExtra("detail_web_relation_type", "agency");
                        mView.getContext().startActivity(intent);
                    });
                    mView.updateNewsView(count, adapter, new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            mView.toNews();
                        }
                    });
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Requests 5 awards but shows at most 3; the more-button opens DetailMoreActivity with type
     * "agency_win".
     */
    @Override
    public void getAgencyAwards() {
        GetAwardsRequestBean requestBean = new GetAwardsRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/agencyAwards", requestBean, new ResponseManager.ResponseListener<AwardsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AwardsResponseBean bean) {
                // With an empty list the view is not updated at all; the counter is still
                // decremented below.
                if (bean.getList().size() > 0) {
                    DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(bean.getList(), 3), true, "agency_win");
                    mView.updateAwardsView(adapter, bean.getCount(), view -> {
                        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                        intent.putExtra("detail_more_type", "agency_win");
                        intent.putExtra("detail_more_ticket", ticket);
                        intent.putExtra("detail_more_title", "获奖经历");
                        mView.getContext().startActivity(intent);
                    });
                }
                finishEndData();
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Same pattern as the unicorn and IPO loaders: ask for 3 items on page 1, show at most 3
     * through a DetailMoreAdapter, and route row clicks through DetailUtils using each item's
     * detail value.
     */
    public void agencyExcellentCase() {
        AgencyExcellentCaseRequestBean requestBean = new AgencyExcellentCaseRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(3);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/agencyExcellentCase", requestBean, new ResponseManager.ResponseListener<AgencyExcellentCaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyExcellentCaseResponseBean bean) {
                if (bean.getList().size() > 0) {
                    DetailMoreAdapter adapter = new DetailMoreAdapter(R.layout.invest_product_item,
                            "type_value_excellent_case");
                    adapter.setNewData(getCountData(bean.getList(), 3));
                    // The item comes from the adapter by position, so it is the trimmed list's
                    // element at that index.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        AgencyExcellentCaseResponseBean.ListBean listBean = (AgencyExcellentCaseResponseBean.ListBean) adapter1.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                    });
                    // The more-button opens the excellent-case list with the same type string that
                    // the adapter was built with, so both screens render the same kind of row.
                    mView.updateExcellentAdapter(adapter, bean.getCount(), view -> {
                        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                        intent.putExtra("detail_more_type", "type_value_excellent_case");
                        intent.putExtra("detail_more_ticket", ticket);
                        intent.putExtra("detail_more_title", "代表案例");
                        mView.getContext().startActivity(intent);
                    });
                }
                finishEndData();
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Unicorn section; differs from agencyExcellentCase only in the endpoint, bean types and type
     * string.
     */
    public void agencyUnicornData() {
        UnicornProductRequestBean requestBean = new UnicornProductRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(3);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/unicornProduct", requestBean, new ResponseManager.ResponseListener<UnicornProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UnicornProductResponseBean bean) {
                if (bean.getList().size() > 0) {
                    DetailMoreAdapter adapter = new DetailMoreAdapter(R.layout.invest_product_item,
                            "type_value_agency_unicorn");
                    adapter.setNewData(getCountData(bean.getList(), 3));
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        UnicornProductResponseBean.ListBean listBean = (UnicornProductResponseBean.ListBean) adapter1.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                    });
                    mView.updateUnicornAdapter(adapter, bean.getCount(), view -> {
                        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                        intent.putExtra("detail_more_type", "type_value_agency_unicorn");
                        intent.putExtra("detail_more_ticket", ticket);
                        intent.putExtra("detail_more_title", "已投独角兽");
                        mView.getContext().startActivity(intent);
                    });
                }
                finishEndData();
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * IPO section; same shape as the unicorn loader, with the type string "type_value_agency_ipo".
     */
    public void agencyIpoData() {
        AgencyIPOeventRequestBean requestBean = new AgencyIPOeventRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(3);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/IPOevent", requestBean, new ResponseManager.ResponseListener<AgencyIPOeventResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyIPOeventResponseBean bean) {
                if (bean.getList().size() > 0) {
                    DetailMoreAdapter adapter = new DetailMoreAdapter(R.layout.invest_product_item,
                            "type_value_agency_ipo");
                    adapter.setNewData(getCountData(bean.getList(), 3));
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        AgencyIPOeventResponseBean.ListBean listBean = (AgencyIPOeventResponseBean.ListBean) adapter1.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                    });
                    mView.updateIpoAdapter(adapter, bean.getCount(), view -> {
                        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                        intent.putExtra("detail_more_type", "type_value_agency_ipo");
                        intent.putExtra("detail_more_ticket", ticket);
                        intent.putExtra("detail_more_title", "IPO事件");
                        mView.getContext().startActivity(intent);
                    });
                }
                finishEndData();
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * 交流圈
     */
    private void getPeerExchange() {
        // Passes the icon list straight to the view with no empty check. Failures are ignored and
        // do not touch the loading counter.
        PeerExchangeIconRequestBean requestBean = new PeerExchangeIconRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/peerExchangeIcon", requestBean, new ResponseManager.ResponseListener<PeerExchangeIconResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PeerExchangeIconResponseBean bean) {
                mView.updateExchangeView(bean.getIconList());
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * 招聘
     */
    private void getRecruit() {
        // Shows at most 3 recruitment rows; each row opens RecruitDetailActivity with the whole
        // list item as an extra.
        AgencyRecruitRequestBean requestBean = new AgencyRecruitRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/agencyRecruitInfo", requestBean, new ResponseManager.ResponseListener<AgencyRecruitResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyRecruitResponseBean bean) {
                int count = bean.getCount();
                List<AgencyRecruitResponseBean.ListBean> list = bean.getList();
                if (null != list && list.size() > 0) {
                    DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), false, "agency_recruit");
                    adapter.setOnItemClickListener((holder, item, position) -> {
                        Intent intent = new Intent(mView.getContext(), RecruitDetailActivity.class);
                        intent.putExtra("recruit_agency_info", (AgencyRecruitResponseBean.ListBean) item);
                        mView.getContext().startActivity(intent);
                    });
                    // The more-listener is passed only when count is above 2, otherwise null. For
                    // example, a count of 5 gets a listener, while a count of 2 gets null.
                    mView.updateRecruitView(String.valueOf(count), adapter, Integer.valueOf(count) > 2 ? new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                            intent.putExtra("detail_more_id", id);
                            intent.putExtra("detail_more_ticket", ticket);
                            intent.putExtra("detail_more_type", "type_value_agency_recruit");
                            intent.putExtra("detail_more_title", "招聘信息");
                            mView.getContext().startActivity(intent);
                        }
                    } : null);
                }
                finishEndData();
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * 在服项目
     */
    private void getService() {
        // Service-product section; rows open ProjectDetailActivity with the item's detail value.
        AgencyServiceProductRequestBean requestBean = new AgencyServiceProductRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/agencyServiceProduct", requestBean, new ResponseManager.ResponseListener<AgencyServiceProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyServiceProductResponseBean bean) {
                String count = bean.getCount();
                List<AgencyServiceProductResponseBean.ListBean> list = bean.getList();
                if (null != list && list.size() > 0) {
                    DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), false, "agency_service");
                    adapter.setOnItemClickListener((holder, item, position) -> {
                        Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                        intent.putExtra("detail", ((AgencyServiceProductResponseBean.ListBean) item).getDetail());
                        mView.getContext().startActivity(intent);
                    });
                    // count is already a String here, so String.valueOf passes the same text
                    // through.
                    mView.updateServiceView(String.valueOf(count), adapter, new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // The full service list opens only if the view grants the permission
                            // value stored under loadAllOrgFaPro.
                            if (mView.checkPermission(SPrefUtils.loadAllOrgFaPro(mView.getContext()))) {
                                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                                intent.putExtra("detail_more_id", id);
                                intent.putExtra("detail_more_ticket", ticket);
                                intent.putExtra("detail_more_type", "type_value_agency_service");
                                intent.putExtra("detail_more_title", "在服项目");
                                mView.getContext().startActivity(intent);
                            }
                        }
                    });
                }
                finishEndData();
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Precondition: the URL must contain '?', because element 1 of the split is read without a
     * check; only the text between the first '?' and the next '?' is parsed.
     */
    @Override
    public void setDetailUrl(String url) {
        String regex = "[?]";
        // Pairs are separated by '&'. Keys other than ticket, id and src are ignored, and a
        // repeated key keeps its last value.
        String[] split = url.split(regex)[1].split("[&]");
        for (String s : split) {
            // The limit of -1 keeps trailing empty strings, so "ticket=" yields an empty ticket
            // rather than a one-element array. A pair with no '=' yields one element, and reading
            // index 1 then fails if its key matches. Values are not URL-decoded.
            String[] splits = s.split("[=]", -1);
            // For example, "x?ticket=a1&id=7&src=push" sets ticket to "a1", id to "7" and src to
            // "push".
            if ("ticket".equals(splits[0])) ticket = splits[1];
            if ("id".equals(splits[0])) id = splits[1];
            if ("src".equals(splits[0])) src = splits[1];
        }
    }

    /**
     * Fetches the basic record. Its success callback is the only caller of finishFirstData, so a
     * failed request leaves every section unloaded and the loading view showing.
     */
    @Override
    public void detailOrg() {
        DetailInformRequestBean requestBean = new DetailInformRequestBean();
        requestBean.setTicket(this.ticket);
        RequestManager.getInstance().post("AgencyDetail/agencyBasic", requestBean, new ResponseManager.ResponseListener<OrgInformResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(OrgInformResponseBean bean) {
                // Runs before the null check, so the sections are requested even when the response
                // body is null.
                finishFirstData();
                if (bean == null) return;
                // Everything stored from this record (orgName, subjectCompany, faOrgType) is read
                // later by click handlers and by other callbacks.
                mBasicBean = bean.getAgencyBasic();
                if ("FA".equals(mBasicBean.getJgType())) {
                    faOrgType = true;
                }
                updateBasicView(mBasicBean);
                mEntrustState = mBasicBean.getEntrustState();
                // Only the first contact entry is shown; any further entries are ignored.
                if (null != bean.getAgencyContact() && bean.getAgencyContact().size() > 0) {
                    OrgInformResponseBean.AgencyContactBean agencyContactBean = bean.getAgencyContact().get(0);
                    mView.updateContactView(agencyContactBean.getPhone(), agencyContactBean.getEmail(), agencyContactBean.getAddress());
                }
            }

            // A failure is ignored silently; nothing is retried and the loading counter is not
            // touched.
            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Delegates paging to AboutFilePresenter with the "agency" parameter and this ticket, then
     * passes the result unchanged to the view.
     */
    private void getAgencyFile() {
        AboutFilePresenter presenter = new AboutFilePresenter();
        presenter.setOtherParams("agency");
        presenter.setTicket(ticket);
        presenter.getData(1, 3, new ResponseManager.ResponseListener<ResponseAboutFile>(mView.toString()) {
            @Override
            public void onSuccess(ResponseAboutFile data) {
                mView.updateAboutFile(data);
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * FA service cases: asks for 5 and shows at most 3, while logList keeps the product name of
     * every returned case.
     */
    @Override
    public void faCase() {
        FacaseRequestBean requestBean = new FacaseRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        // The request bean's fields are merged into the map returned by getDebugParams(0), and
        // that map is what gets posted instead of the bean.
        HashMap<String, Object> debugParams = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(debugParams, requestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyFaCase470", debugParams, new ResponseManager.ResponseListener<GetFacaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetFacaseResponseBean bean) {
                if (bean.getList().size() > 0) {
                    int count = Integer.valueOf(bean.getCount());
                    // The items are copied into a separate raw list so that getCountData trims the
                    // copy; bean.getList() keeps all items for the logList loop below.
                    List<String> logList = new ArrayList<>();
                    List list = new ArrayList();
                    list.addAll(bean.getList());
                    for (GetFacaseResponseBean.ListBean listBean : bean.getList()) {
                        logList.add(listBean.getProduct());
                    }
                    // For example, with 5 cases the adapter gets 3 rows while logList still holds
                    // 5 product names.
                    DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), true, "org_facase");
                    adapter.setOnItemClickListener((holder, item, position) -> {
                        // A null item is treated as a request for the full list and is gated by
                        // the FA-case permission; a real item opens its project detail.
                        if (item == null) {
                            if (mView.checkPermission(SPrefUtils.loadAllOrgFaCase(mView.getContext())))
                                toDetailMoreFacase();
                        } else {
                            Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                            intent.putExtra("detail", ((GetFacaseResponseBean.ListBean) item).getDetail());
                            mView.getContext().startActivity(intent);
                        }
                    });
                    // With an empty list the view is left untouched, unlike tzCase, which clears
                    // its section.
                    mView.updateFaCaseView(count, adapter, new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (mView.checkPermission(SPrefUtils.loadAllOrgFaCase(mView.getContext())))
                                toDetailMoreFacase();
                        }
                    }, logList);
                }
                finishEndData();
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Investment cases. An empty or null list clears the section by calling updateTzCaseView with
     * zero and nulls.
     */
    @Override
    public void tzCase() {
        InvestCaseRequestBean requestBean = new InvestCaseRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        HashMap<String, Object> debugParams = RequestParams.getInstance().getDebugParams(0);
        GsonUtils.beanToMap(debugParams, requestBean);
        RequestManager.getInstance().post("AgencyDetail/agencyInvestCompany470", debugParams, new ResponseManager.ResponseListener<InvestCaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(InvestCaseResponseBean bean) {
                // Decremented first so the early return below still counts the callback.
                finishEndData();
                if (bean.getList() == null || bean.getList().size() <= 0) {
                    mView.updateTzCaseView(0, null, null, null);
                    return;
                }
                int count = bean.getCount();
                List<String> logList = new ArrayList<>();
                List list = new ArrayList();
                list.addAll(bean.getList());
                for (InvestCaseResponseBean.ListBean listBean : bean.getList()) {
                    logList.add(listBean.getProduct());
                }
                // The adapter gets the trimmed copy, and logList holds every product name from the
                // response.
                DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), true, "org_tzcase");
                adapter.setOnItemClickListener((holder, item, position) -> {
                    if (item == null) {
                        if (mView.checkPermission(SPrefUtils.loadAllOrgTzCase(mView.getContext())))
                            tzCaseMore();
                    } else {
                        Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                        intent.putExtra("detail", ((InvestCaseResponseBean.ListBean) item).getDetail());
                        mView.getContext().startActivity(intent);
                    }
                });
                tzcount = bean.getCount();
                mView.updateTzCaseView(count, adapter, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // The event code is recorded before the permission check, so it is logged
                        // even when permission is refused.
                        AppDotUtil.getInstance().insertData("300060");
                        if (mView.checkPermission(SPrefUtils.loadAllOrgTzCase(mView.getContext())))
                            tzCaseMore();
                    }
                }, logList);
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Product atlas images; the adapter gets the full, untrimmed list.
     */
    private void getProductAtlas() {
        ProductAtlasRequestBean requestBean = new ProductAtlasRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/agencyAtlas", requestBean, new ResponseManager.ResponseListener<ProductAtlasResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductAtlasResponseBean bean) {
                if (bean.getList().size() > 0) {
                    ProductAtlasAdapter adapter = new ProductAtlasAdapter();
                    // The URL list is built from the same list in the same order as the adapter
                    // data, so an adapter position is also the right page index in the preview.
                    ArrayList<String> arrayList = new ArrayList<>();

                    for (ProductAtlasResponseBean.ListBean listBean : bean.getList()) {
                        arrayList.add(listBean.getImgUrl());
                    }
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        Intent intent = new Intent(mView.getContext(), ImagePreviewActivity.class);
                        intent.putExtra(ImagePreviewActivity.PAGE_INDEX, position);
                        intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, arrayList);
                        mView.getContext().startActivity(intent);
                    });
                    adapter.setNewData(bean.getList());
                    mView.updateProductAtlasAdapter(adapter);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Asks for 3 tracking entries; failures and empty lists leave the view unchanged.
     */
    private void getTrackData() {
        GetMyTrackContentRequestBean requestBean = new GetMyTrackContentRequestBean();
        requestBean.setNum(3);
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("Track/getTrackAgencyContent", requestBean, new ResponseManager.ResponseListener<GetTrackAgencyContentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTrackAgencyContentResponseBean bean) {
                if (bean.getList().size() > 0) {
                    TrackAllAdapter adapter = new TrackAllAdapter(true);
                    adapter.setNewData(bean.getList());
                    // The boolean tells the view whether more entries exist. For example, a count
                    // of 5 gives true and a count of 3 gives false.
                    mView.updateTrackAdapter(adapter, bean.getCount() > 3);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Posts with a null listener, so the result is not observed here.
     */
    void trackProduct(TrackProductRequestBean requestBean) {
        RequestManager.getInstance().post("Track/trackProduct", requestBean, null);
    }

    /**
     * Same fire-and-forget post as trackProduct, for the organization endpoint.
     */
    void trackAgency(TrackAgencyRequestBean requestBean) {
        RequestManager.getInstance().post("Track/trackAgency", requestBean, null);
    }

    /**
     * Exit cases; an empty or null list clears the section with zero and nulls.
     */
    @Override
    public void exitCase() {
        AgencyExitCaseRequestBean requestBean = new AgencyExitCaseRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/agencyExitCase", requestBean, new ResponseManager.ResponseListener<AgencyExitCaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyExitCaseResponseBean bean) {
                // Decremented before the empty check so that the return below is still counted.
                finishEndData();
                if (bean.getList() == null || bean.getList().size() <= 0) {
                    mView.updateExitView(0, null, null, null);
                    return;
                }
                // As in the other case sections, logList gets every product name while the adapter
                // gets at most 3 rows from the copied list.
                int count = Integer.valueOf(bean.getCount());
                List<String> logList = new ArrayList<>();
                List list = new ArrayList();
                list.addAll(bean.getList());
                for (AgencyExitCaseResponseBean.ListBean listBean : bean.getList()) {
                    logList.add(listBean.getProduct());
                }
                // A null item opens the exit list only if the check on loadAllOrgTzCase passes.
                DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), true, "org_exit");
                adapter.setOnItemClickListener((holder, item, position) -> {
                    if (item == null) {
                        if (mView.checkPermission(SPrefUtils.loadAllOrgTzCase(mView.getContext())))
                            exitMore();
                    } else {
                        Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                        intent.putExtra("detail", ((AgencyExitCaseResponseBean.ListBean) item).getDetail());
                        mView.getContext().startActivity(intent);
                    }
                });
                mView.updateExitView(count, adapter, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Records an event code, then opens the full exit list.
                        AppDotUtil.getInstance().insertData("300062");
                        exitMore();
                    }
                }, logList);
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Not counted in getDataCount2; the result is passed to the view together with a click handler
     * that opens a paged RecyclerActivity list.
     */
    private void fundraisingEvents() {
        FundraisingEventPresenter presenter = new FundraisingEventPresenter();
        presenter.setTicket(ticket);
        presenter.getData(1, 3, new ResponseManager.ResponseListener<FundraisingFundListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FundraisingFundListResponseBean data) {
                // The bean for the full list carries the presenter and render classes and a
                // layout, so RecyclerActivity can build and page the list itself.
                mView.updateFundraisingEvent(data, view -> {
                    RecyclerActivity.RecyclerToMeBean recyclerToMeBean = new RecyclerActivity.RecyclerToMeBean();
                    recyclerToMeBean.setTitle("募资事件");
                    recyclerToMeBean.setTicket(ticket);
                    // orgName is read when the click happens, so it is whatever the basic record
                    // last set.
                    recyclerToMeBean.setOtherParams(orgName);
                    recyclerToMeBean.setRightClickName("反馈");
                    recyclerToMeBean.setCanLoadMore(true);
                    recyclerToMeBean.setHasLeftRightName(false);
                    recyclerToMeBean.setPresenterClass(FundraisingEventPresenter.class);
                    recyclerToMeBean.setRenderClass(FundraisingEventRender.class);
                    recyclerToMeBean.setRenderResId(R.layout.fundraising_event_render);
                    RecyclerActivity.toMe(mView.getContext(), recyclerToMeBean);
                });
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Invest-fund (GP) section; an empty or null list clears it with zero and nulls.
     */
    private void fundCase() {
        AgencyInvestFundRequestBean requestBean = new AgencyInvestFundRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/agencyInvestFund", requestBean, new ResponseManager.ResponseListener<AgencyInvestFundResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyInvestFundResponseBean bean) {
                finishEndData();
                if (bean.getList() == null || bean.getList().size() <= 0) {
                    mView.updateFundView(0, null, null);
                    return;
                }
                int count = bean.getCount();
                DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(bean.getList(), 3), true, "org_fund");
                // Items in this list are ListBeanX. Real items open through DetailUtils, and a
                // null item leads to fundMore.
                adapter.setOnItemClickListener((holder, item, position) -> {
                    if (item == null) {
                        if (mView.checkPermission(SPrefUtils.loadAllOrgTzCase(mView.getContext())))
                            fundMore();
                    } else {
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyInvestFundResponseBean.ListBeanX) item).getDetail());
                    }
                });
                // Both this check on loadAllOrgTzCase and the check on loadFuncAllOrgGp inside
                // fundMore must pass before the list opens.
                mView.updateFundView(count, adapter, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mView.checkPermission(SPrefUtils.loadAllOrgTzCase(mView.getContext())))
                            fundMore();
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * LP section; an empty or null list clears it with zero and nulls.
     */
    private void lpCase() {
        AgencyLpInfoRequestBean requestBean = new AgencyLpInfoRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/agencyLpInfo", requestBean, new ResponseManager.ResponseListener<AgencyLpInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyLpInfoResponseBean bean) {
                finishEndData();
                if (bean.getList() == null || bean.getList().size() <= 0) {
                    mView.updateLpView(0, null, null);
                    return;
                }
                int count = Integer.valueOf(bean.getCount());
                DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(bean.getList(), 3), true, "org_lp");
                adapter.setOnItemClickListener((holder, item, position) -> {
                    if (item == null) {
                        if (mView.checkPermission(SPrefUtils.loadAllOrgTzCase(mView.getContext())))
                            lpMore();
                    } else {
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyLpInfoResponseBean.ListBean) item).getDetail());
                    }
                });
                // The header checks loadAllOrgLP, then lpMore checks loadFuncAllOrgGp, so both
                // must pass.
                mView.updateLpView(count, adapter, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mView.checkPermission(SPrefUtils.loadAllOrgLP(mView.getContext())))
                            lpMore();
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    /**
     * Managed-fund section; asks for 3 items.
     */
    private void managerCase() {
        AgencyFundListRequestBean requestBean = new AgencyFundListRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(3);
        requestBean.setPage(1);
        RequestManager.getInstance().post("AgencyDetail/agencyFundList", requestBean, new ResponseManager.ResponseListener<AgencyFundListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyFundListResponseBean bean) {
                finishEndData();
                if (bean.getList() == null || bean.getList().size() <= 0) {
                    // An empty result here updates the manager view with zero and nulls.
                    mView.updateManagerView(0, null, null);
                    return;
                }
                int count = Integer.valueOf(bean.getCount());
                // Unlike the other sections, the response list goes to the adapter without
                // getCountData, so every returned item is shown.
                DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), bean.getList(), false, "fund_list");
                adapter.setOnItemClickListener((holder, item, position) -> {
                    if (item != null) {
                        AgencyFundListResponseBean.ListBean bean1 = (AgencyFundListResponseBean.ListBean) item;
                        // The fund value is used as both ticket and name. isFund is true only when
                        // the item's type is exactly "1".
                        Intent intent = new Intent(mView.getContext(), BusinessActivity.class);
                        intent.putExtra("ticket", bean1.getFund());
                        intent.putExtra("name", bean1.getFund());
                        intent.putExtra("isFund", bean1.getType().equals("1"));
                        mView.getContext().startActivity(intent);
                    }
                });
                mView.updateManagerView(count, adapter, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Records an event code, checks loadAllOrgTzCase, and then managerMore
                        // checks loadAllOrgMangeFund as well.
                        AppDotUtil.getInstance().insertData("300065");
                        if (mView.checkPermission(SPrefUtils.loadAllOrgTzCase(mView.getContext())))
                            managerMore();
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                finishEndData();
            }
        });
    }

    @Override
    public void getDynamicNew() {
    }

    /**
     * Opens the dynamics list for this organization, marked with the publish list type and the
     * type "jigou".
     */
    @Override
    public void showDynamicsList() {
        Intent intent = new Intent(mView.getContext(), DynamicsListActivity.class);
        intent.putExtra("dynamic_ticket", ticket);
        intent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
        intent.putExtra("type", "jigou");
        mView.getContext().startActivity(intent);
    }

    /**
     * Team section. The type is sent as "0", and an empty or null list leaves the view unchanged.
     */
    @Override
    public void agencyTeam() {
        ShowCompanyTeamRequestBean requestBean = new ShowCompanyTeamRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setType("0");
        RequestManager.getInstance().post("AgencyDetail/agencyTeam520", requestBean, new ResponseManager.ResponseListener<ShowCompanyTeamResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyTeamResponseBean bean) {
                // The view update is built in updateManagerView, which uses the team list and not
                // the fund list.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    int count = Integer.valueOf(bean.getCount());
                    updateManagerView(bean.getList(), count);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Co-investment section. There is no empty check here, so the view is always updated with the
     * response count.
     */
    private void indexCombineTogether() {
        IndexCombineTogetherRequestBean requestBean = new IndexCombineTogetherRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/indexCombineTogether", requestBean, new ResponseManager.ResponseListener<IndexCombineTogetherResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(IndexCombineTogetherResponseBean bean) {
                // Trims the response list to at most 3 rows.
                DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(bean.getList(), 3), false, "org_combine");
                adapter.setOnItemClickListener((holder, item, position) -> {
                    IndexCombineTogetherResponseBean.ListBean bean1 = (IndexCombineTogetherResponseBean.ListBean) item;
                    String type = bean1.getType();
                    Intent intent;
                    // Only the "combine" and "together" types open a screen; any other type does
                    // nothing when clicked.
                    switch (type) {
                        // Opens the co-investment list with this organization's name on the left
                        // and the partner's name on the right.
                        case "combine":
                            intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                            intent.putExtra("detail_more_type", "type_value_together_item");
                            intent.putExtra("detail_more_count", bean1.getCount());
                            intent.putExtra("detail_more_ticket", ticket);
                            intent.putExtra("detail_combine_agency_uuid", bean1.getAgencyUuid());
                            intent.putExtra("detail_more_detail", bean1.getDetail());
                            intent.putExtra("detail_more_title", "合投公司");
                            intent.putExtra("detail_more_left", orgName);
                            intent.putExtra("detail_more_right", bean1.getName());
                            mView.getContext().startActivity(intent);
                            break;
                        // Same extras as "combine", but with the vote-item type and a different
                        // title.
                        case "together":
                            intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                            intent.putExtra("detail_more_type", "type_value_vote_item");
                            intent.putExtra("detail_more_ticket", ticket);
                            intent.putExtra("detail_more_count", bean1.getCount());
                            intent.putExtra("detail_more_detail", bean1.getDetail());
                            intent.putExtra("detail_combine_agency_uuid", bean1.getAgencyUuid());
                            intent.putExtra("detail_more_title", "参投公司");
                            intent.putExtra("detail_more_left", orgName);
                            intent.putExtra("detail_more_right", bean1.getName());
                            mView.getContext().startActivity(intent);
                            break;
                    }
                });
                // The header logs an event code and opens CombineActivity with the ticket and
                // orgName.
                mView.updateCombineTogetherView(Integer.valueOf(bean.getCount()), adapter, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        AppDotUtil.getInstance().insertData("300063");
                        Intent intent = new Intent(mView.getContext(), CombineActivity.class);
                        intent.putExtra("combine_ticket", ticket);
                        intent.putExtra("combine_title", orgName);
                        mView.getContext().startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Not counted in getDataCount2. It asks for up to 20 rows and builds the full-list screen from
     * the same presenter class.
     */
    void cooperateFa() {
        CooperateFaPresenter presenter = new CooperateFaPresenter();
        presenter.setTicket(ticket);
        presenter.getData(1, 20, new ResponseManager.ResponseListener<CooperateFaBean>(mView.toString()) {
            @Override
            public void onSuccess(CooperateFaBean data) {
                // The key "ticket|orgName" goes to the view and to the full list. If orgName is
                // still null, Java turns it into the text "null".
                String param = ticket + "|" + orgName;
                mView.updateCooperateFa(data, param, view -> {
                    RecyclerActivity.RecyclerToMeBean recyclerToMeBean = new RecyclerActivity.RecyclerToMeBean();
                    recyclerToMeBean.setTitle("合作FA");
                    recyclerToMeBean.setTicket(getTicket());
                    recyclerToMeBean.setCanLoadMore(true);
                    recyclerToMeBean.setHasLeftRightName(true);
                    recyclerToMeBean.setLeftName("合作FA");
                    recyclerToMeBean.setRightName("合作次数");
                    recyclerToMeBean.setOtherParams(param);
                    recyclerToMeBean.setPresenterClass(CooperateFaPresenter.class);
                    recyclerToMeBean.setRenderClass(CooperateFaMoreRender.class);
                    recyclerToMeBean.setRenderResId(R.layout.cooperate_fa_render);
                    RecyclerActivity.toMe(mView.getContext(), recyclerToMeBean);
                });
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Fire-and-forget post using whatever user code was stored last; the result is not observed.
     */
    @Override
    public void toContactUser() {
        ContactUserRequestBean requestBean = new ContactUserRequestBean();
        requestBean.setUsercode(mUserCode);
        RequestManager.getInstance().post("auth/contactUser", requestBean, null);
    }

    /**
     * Passes the stored user code, nickname and avatar URL to the view's chat screen.
     */
    @Override
    public void toChat() {
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    @Override
    public void relateFirm() {
    }

    /**
     * Sends a feedback report with orgName in the product, jgname and company fields and a fixed
     * type string.
     */
    @Override
    public void editFeedBack(String desc) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setDesc(desc);
        requestBean.setProduct(orgName);
        requestBean.setJgname(orgName);
        requestBean.setCompany(orgName);
        requestBean.setType("机构详情");
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean data) {
                // The progress indicator is hidden on both outcomes; the toast appears only on
                // success.
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Used by cooperateFa's full-list bean so it carries the same ticket.
     */
    @Override
    public String getTicket() {
        return ticket;
    }

    private int tzcount = 0;

    private void toCheckChat(String usercode, String usernickname, String userHeadImgUrl) {
        mUserCode = usercode;
        mUserNickName = usernickname;
        mUserHeadImgUrl = userHeadImgUrl;

        GetVisitNumRequestBean requestBean = new GetVisitNumRequestBean();
        requestBean.setVisit("contactuser");
        requestBean.setUsercode(mUserCode);
        RequestManager.getInstance().post("user/getVisitNum", requestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean data) {
                mView.showVisitNumSuccess(data.getAccessTotal(), data.getSurplusTotal(), data.getFlag());
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Stores the organization's name, id, icon and subject company, then fills the code and
     * introduction views.
     */
    private void updateBasicView(OrgInformResponseBean.AgencyBasicBean requestBean) {
        orgName = requestBean.getName();
        orgId = requestBean.getId();
        orgIcon = requestBean.getIcon();
        StringBuilder foundingTime = new StringBuilder();
        foundingTime.append(requestBean.getFoundYear());
        foundingTime.append(" | ");
        foundingTime.append(requestBean.getArea());
        foundingTime.append(" ");
        if (!TextUtils.isEmpty(requestBean.getMoneyCount())) {
            foundingTime.append("管理基金规模：");
            foundingTime.append(requestBean.getMoneyCount());
        }

        // Kept in a field because the introduction click handler reads it when it runs.
        subjectCompany = requestBean.getSubjectCompany();

        mView.updateCodeView(requestBean.getCreditCode(), requestBean.getQyRegAddress());
        // The subject-company click opens BusinessActivity with that company as both ticket and
        // name.
        mView.updateIntroduceView(requestBean.getMiaoshu(), requestBean.getSubjectCompany(), view -> {
            Intent intent = new Intent(mView.getContext(), BusinessActivity.class);
            intent.putExtra("ticket", subjectCompany);
            intent.putExtra("name", subjectCompany);
            mView.getContext().startActivity(intent);
        }, requestBean.getFaren(), new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

            }
        }, requestBean.getOpenTime(), requestBean.getProvince(), "",
                requestBean.getGwLink(), new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Opens the official site in a WebViewActivity titled with the
                        // organization's name; the link is passed without a null or empty check.
                        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                        intent.putExtra("url", requestBean.getGwLink());
                        intent.putExtra("title", requestBean.getName());
                        mView.getContext().startActivity(intent);
                    }
                }, "", "", requestBean.getQyZiben());
    }

    /**
     * Builds the team section; the header and any null row open TeamMemberActivity once the
     * loadAllOrgTeam permission passes.
     */
    private void updateManagerView(List<ShowCompanyTeamResponseBean.ListBean> listBeans, int count) {
        List<String> logList = new ArrayList<>();
        // Names are collected before trimming, so logList holds every member. For example, 6
        // members give 6 names but 3 adapter rows.
        for (ShowCompanyTeamResponseBean.ListBean listBean : listBeans) logList.add(listBean.getName());
        // getCountData trims listBeans in place, which is the response's own list.
        DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(listBeans, 3), false, "org_member");
        adapter.setOnItemClickListener((holder, item, position) -> {
            if (item == null) {
                if (mView.checkPermission(SPrefUtils.loadAllOrgTeam(mView.getContext())))
                    toDetailMoreConnect();
            } else {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((ShowCompanyTeamResponseBean.ListBean) item).getDetail());
            }
        });
        // faOrgType reflects the basic record's jgType only if that record was processed before
        // this callback ran.
        mView.updateTeamView(faOrgType, count, adapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AppDotUtil.getInstance().insertData("300059");
                if (mView.checkPermission(SPrefUtils.loadAllOrgTeam(mView.getContext())))
                    toDetailMoreConnect();
            }
        }, logList);
    }

    /**
     * Opens the investment-events screen with orgName and the ticket.
     */
    private void tzCaseMore() {
        InvestmentEventsActivity.toMe(mView.getContext(), orgName, ticket);
    }

    private void toExcellentCaseMore() {
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_excellent_case");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_id", id);
        intent.putExtra("detail_more_title", "代表案例");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Opens the full exit list; unlike fundMore, lpMore and managerMore, it runs no permission
     * check of its own.
     */
    private void exitMore() {
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_exit");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_id", id);
        intent.putExtra("detail_more_title", "退出案例");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Opens the GP list only when the loadFuncAllOrgGp permission passes.
     */
    private void fundMore() {
        if (mView.checkPermission(SPrefUtils.loadFuncAllOrgGp(mView.getContext()))) {
            Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
            intent.putExtra("detail_more_type", "type_value_fund");
            intent.putExtra("detail_more_ticket", ticket);
            intent.putExtra("detail_more_id", id);
            intent.putExtra("detail_more_title", "投资GP");
            intent.putExtra("detail_more_other_value", orgName);
            mView.getContext().startActivity(intent);
        }
    }

    /**
     * Opens the LP list; it uses the same loadFuncAllOrgGp permission as fundMore.
     */
    private void lpMore() {
        if (mView.checkPermission(SPrefUtils.loadFuncAllOrgGp(mView.getContext()))) {
            Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
            intent.putExtra("detail_more_type", "type_value_lp");
            intent.putExtra("detail_more_ticket", ticket);
            intent.putExtra("detail_more_id", id);
            intent.putExtra("detail_more_title", "LP信息");
            intent.putExtra("detail_more_other_value", orgName);
            mView.getContext().startActivity(intent);
        }
    }

    /**
     * Opens the managed-fund list when the loadAllOrgMangeFund permission passes.
     */
    private void managerMore() {
        if (mView.checkPermission(SPrefUtils.loadAllOrgMangeFund(mView.getContext()))) {
            Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
            intent.putExtra("detail_more_type", "type_value_manager");
            intent.putExtra("detail_more_ticket", ticket);
            intent.putExtra("detail_more_id", id);
            intent.putExtra("detail_more_title", "管理基金");
            intent.putExtra("detail_more_other_value", orgName);
            mView.getContext().startActivity(intent);
        }
    }

    private void showWebview(String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("otherTitle", "jgname");
        intent.putExtra("otherValue", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Opens the full team list for this organization with the agency origin marker.
     */
    private void toDetailMoreConnect() {
        Intent intent = new Intent(mView.getContext(), TeamMemberActivity.class);
        intent.putExtra("team_member_ticket", ticket);
        intent.putExtra("team_member_company", orgName);
        intent.putExtra("team_member_from", "team_member_from_agency");
        mView.getContext().startActivity(intent);
    }

    /**
     * Opens the full FA-case list with the "more_fa_case" type; callers check the FA-case
     * permission first.
     */
    private void toDetailMoreFacase() {
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "more_fa_case");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_id", id);
        intent.putExtra("detail_more_title", "FA服务案例");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    @Override
    public void getDetailRelationList() {
    }

    @Override
    public void toInvestFavor() {
    }

    /**
     * Removes elements at index count until the list has at most count items, changing the given
     * list, and returns that same list. For example, sizes 5 and 3 remove index 3 twice and leave
     * 3 items; a list of 2 is returned unchanged.
     */
    private List getCountData(List logList, int count) {
        while (logList.size() > count) logList.remove(count);
        return logList;
    }
}
