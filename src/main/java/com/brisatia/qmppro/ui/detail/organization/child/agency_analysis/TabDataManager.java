/*
 * Builds the two tabs of agency analysis entries as ProjectDataTabBean objects, each item holding
 * a label, a starting count, an icon, an int flag and a click handler. initData returns the agency
 * tab followed by the investment tab. The click handlers read the ticket, agencyName and context
 * fields when they are tapped, not when they are built, so setAgencyName can be called after
 * initData and every screen opened later still gets the name. Most handlers either fill Intent
 * extras for DetailMoreActivity or fill a RecyclerToMeBean for RecyclerActivity. Some of them
 * first pass a permission check on the hosting activity.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_analysis;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.agency.company.CompanyOfAgencyPresenter;
import com.brisatia.qmppro.ui.agency.company.CompanyOfAgencyRender;
import com.brisatia.qmppro.ui.agency.fundraising_event.FundraisingEventPresenter;
import com.brisatia.qmppro.ui.agency.fundraising_event.FundraisingEventRender;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.investment_events.InvestmentEventsActivity;
import com.brisatia.qmppro.ui.project.tabData.ProjectDataTabBean;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerActivity;
import com.brisatia.qmppro.ui.team_member.TeamMemberActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabDataManager {
    /**
     * Starts null and stays null until setAgencyName is called; handlers that send it as an extra
     * pass whatever value it holds at tap time.
     */
    String agencyName;
    String ticket;
    BaseAppCompatActivity context;
    /**
     * Count text that every item starts with; each ItemData here is built with "0".
     */
    final String AUTO_COUNT = "0";

    /**
     * No setter replaces the ticket, and every entry in both tabs passes it on to the screen it
     * opens.
     */
    public TabDataManager(BaseAppCompatActivity context, String ticket) {
        this.context = context;
        this.ticket = ticket;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove tabs; the flag only
     * decides whether the investment tab starts with the FA case entry.
     */
    public List<ProjectDataTabBean> initData(boolean isHasFAExampleList){
        return Arrays.asList(
                getAgencyTab(),
                getInvestmentTab(isHasFAExampleList)
        );
    }

    private ProjectDataTabBean getAgencyTab(){
        return new ProjectDataTabBean("机构发展", Arrays.asList(
                new ProjectDataTabBean.ItemData("团队成员", AUTO_COUNT, R.drawable.project_data_a_3, -1,(v) -> {
                    // Besides the ticket and agency name, the origin extra is set to a fixed
                    // agency value.
                    Intent intent = new Intent(context, TeamMemberActivity.class);
                    intent.putExtra("team_member_ticket", ticket);
                    intent.putExtra("team_member_company",agencyName);
                    intent.putExtra("team_member_from","team_member_from_agency");
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("旗下公司", AUTO_COUNT, R.drawable.agency_analysis_a_0, 0,(v) -> {
                    // RecyclerActivity.toMe receives the presenter class, render class and row
                    // layout through this bean, along with the title, ticket and paging settings.
                    RecyclerActivity.RecyclerToMeBean toMeBean = new RecyclerActivity.RecyclerToMeBean();
                    toMeBean.setTitle("旗下公司");
                    toMeBean.setTicket(ticket);
                    toMeBean.setCanLoadMore(true);
                    toMeBean.setHasLeftRightName(false);
                    toMeBean.setPresenterClass(CompanyOfAgencyPresenter.class);
                    toMeBean.setRenderClass(CompanyOfAgencyRender.class);
                    toMeBean.setRenderResId(R.layout.company_of_agency_render);
                    RecyclerActivity.toMe(context, toMeBean);
                }),
                new ProjectDataTabBean.ItemData("管理基金", AUTO_COUNT, R.drawable.agency_analysis_a_1, -1,(v) -> {
                    // The tracking call runs before either permission check, so it is recorded
                    // even when the user is then refused.
                    AppDotUtil.getInstance().insertData("300065");
                    // Both permissions must pass, in this order; if the first check fails, the
                    // handler returns before the second is checked and no screen opens.
                    if (!context.checkPermission(SPrefUtils.loadAllOrgTzCase(context))) {
                        return;
                    }
                    if (!context.checkPermission(SPrefUtils.loadAllOrgMangeFund(context))) {
                        return;
                    }
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_manager");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "管理基金");
                    intent.putExtra("detail_more_other_value", agencyName);
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("募资事件", AUTO_COUNT, R.drawable.agency_analysis_a_2, 0,(v) -> {
                    RecyclerActivity.RecyclerToMeBean toMeBean = new RecyclerActivity.RecyclerToMeBean();
                    toMeBean.setTitle("募资事件");
                    toMeBean.setRightClickName("反馈");
                    toMeBean.setTicket(ticket);
                    toMeBean.setCanLoadMore(true);
                    toMeBean.setHasLeftRightName(false);
                    // Unlike the company list, this bean also carries the agency name and a
                    // right-side action label.
                    toMeBean.setOtherParams(agencyName);
                    toMeBean.setPresenterClass(FundraisingEventPresenter.class);
                    toMeBean.setRenderClass(FundraisingEventRender.class);
                    toMeBean.setRenderResId(R.layout.fundraising_event_render);
                    RecyclerActivity.toMe(context, toMeBean);
                }),
                new ProjectDataTabBean.ItemData("投资GP", AUTO_COUNT, R.drawable.agency_analysis_a_3, -1,(v) -> {
                    // The LP entry below checks this same permission value before opening its own
                    // list type.
                    if (!context.checkPermission(SPrefUtils.loadFuncAllOrgGp(context))) {
                        return;
                    }
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_fund");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "投资GP");
                    intent.putExtra("detail_more_other_value", agencyName);
                    context.startActivity(intent);

                }),
                new ProjectDataTabBean.ItemData("LP信息", AUTO_COUNT, R.drawable.agency_analysis_a_4, -1,(v) -> {
                    if (!context.checkPermission(SPrefUtils.loadFuncAllOrgGp(context))) {
                        return;
                    }
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_lp");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "LP信息");
                    intent.putExtra("detail_more_other_value", agencyName);
                    context.startActivity(intent);
                })
        ));
    }

    private ProjectDataTabBean getInvestmentTab(boolean isHasFAExampleList){
        List<ProjectDataTabBean.ItemData> list = new ArrayList<>();
        // When true, the FA entry goes first and the tab holds seven items; otherwise it holds the
        // six added below.
        if(isHasFAExampleList) {
            list.add(new ProjectDataTabBean.ItemData("FA案例", AUTO_COUNT, R.drawable.project_data_b_9, -1,(v) -> {
                if (!context.checkPermission(SPrefUtils.loadAllOrgFaCase(context))) {
                    return;
                }
                Intent intent = new Intent(context, DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "more_fa_case");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "FA服务案例");
                intent.putExtra("detail_more_other_value", agencyName);
                context.startActivity(intent);
            }));
        }

        list.addAll(Arrays.asList(
                new ProjectDataTabBean.ItemData("投资项目", AUTO_COUNT, R.drawable.project_data_b_3, -1,(v) -> {
                    // This entry and the next both open InvestmentEventsActivity with the same
                    // name and ticket.
                    InvestmentEventsActivity.toMe(context, agencyName, ticket);
                }),
                new ProjectDataTabBean.ItemData("投资事件", AUTO_COUNT, R.drawable.project_data_b_1, -1,(v) -> {
                    InvestmentEventsActivity.toMe(context, agencyName, ticket);
                }),
                new ProjectDataTabBean.ItemData("代表案例", AUTO_COUNT, R.drawable.agency_analysis_a_5, 1,(v) -> {
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_excellent_case");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "代表案例");
                    intent.putExtra("detail_more_other_value", agencyName);
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("已投独角兽", AUTO_COUNT, R.drawable.agency_analysis_a_6, -1,(v) -> {
                    // Only the type, ticket and title are sent here; unlike the neighbouring
                    // entries, no agency name extra is added.
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_agency_unicorn");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "已投独角兽");
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("退出案例", AUTO_COUNT, R.drawable.agency_analysis_a_7, -1,(v) -> {
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_exit");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "退出案例");
                    intent.putExtra("detail_more_other_value", agencyName);
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("战绩分析", AUTO_COUNT, R.drawable.agency_analysis_a_8, 1,(v) -> {
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_score");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "战绩");
                    intent.putExtra("detail_more_other_value", agencyName);
                    context.startActivity(intent);
                })
        ));
        // The list stays mutable because it is an ArrayList, unlike the agency tab's fixed
        // Arrays.asList.
        return new ProjectDataTabBean("投资概览", list);
    }

}
