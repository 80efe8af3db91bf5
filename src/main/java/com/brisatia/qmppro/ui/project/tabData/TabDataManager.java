/*
 * Builds the data-tab menu for one project: five titled groups of clickable items, each item
 * carrying a label, a count string, an icon drawable and a click handler. Every handler launches a
 * detail screen for the same project, and passes the stored ticket (and sometimes the project
 * name) as intent extras or inside a configuration bean. Most items use one of four launch
 * patterns: a plain Intent with screen-specific extra keys, DetailMoreActivity selected by a type
 * string, or a generic RecyclerActivity or HasTopRecyclerActivity told which presenter, render
 * class and layout to use. Two private helpers route the shared cases. initData and initChData
 * differ only in the count shown on the very first item.
 */
package com.brisatia.qmppro.ui.project.tabData;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.company.background.CompanyBackgroundActivity;
import com.brisatia.qmppro.ui.company_year.CompanyYearActivity;
import com.brisatia.qmppro.ui.copy_right.CopyRightActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.operating_risk.OperatingRiskActivity;
import com.brisatia.qmppro.ui.operating_risk.RiskPunishmentActivity;
import com.brisatia.qmppro.ui.patent.PatentActivity;
import com.brisatia.qmppro.ui.project.tabData.actual_control_right.ActualControlPresenter;
import com.brisatia.qmppro.ui.project.tabData.actual_control_right.ActualControlRender;
import com.brisatia.qmppro.ui.project.tabData.agency.AboutAgencyPresenter;
import com.brisatia.qmppro.ui.project.tabData.agency.AboutAgencyRender;
import com.brisatia.qmppro.ui.project.tabData.beneficiary.BeneficiaryPresenter;
import com.brisatia.qmppro.ui.project.tabData.beneficiary.BeneficiaryRender;
import com.brisatia.qmppro.ui.project.tabData.famous_company.FamousCompanyPresenter;
import com.brisatia.qmppro.ui.project.tabData.famous_company.FamousCompanyRender;
import com.brisatia.qmppro.ui.project.tabData.history_shareholder.HistoryShareHolderPresenter;
import com.brisatia.qmppro.ui.project.tabData.history_shareholder.HistoryShareHolderRender;
import com.brisatia.qmppro.ui.project.tabData.news.NewsPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsRender;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopRender;
import com.brisatia.qmppro.ui.project.tabData.product.ProductPresenter;
import com.brisatia.qmppro.ui.project.tabData.product.ProductRender;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitPresenter;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitRender;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitTopPresenter;
import com.brisatia.qmppro.ui.project.tabData.recruit.RecruitTopRender;
import com.brisatia.qmppro.ui.project.tabData.rongzi.RongZiHistoryPresenter;
import com.brisatia.qmppro.ui.project.tabData.rongzi.RongZiHistoryRender;
import com.brisatia.qmppro.ui.project.tabData.shool.FamousSchoolPresenter;
import com.brisatia.qmppro.ui.project.tabData.shool.FamousSchoolRender;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerActivity;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerActivity;
import com.brisatia.qmppro.ui.team_member.TeamMemberActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllActivity;
import com.brisatia.qmppro.ui.trade_mark.TradeMarkActivity;

import java.util.Arrays;
import java.util.List;

public class TabDataManager {

    /**
     * Count string given to every item, except the first item of the first group when the caller
     * supplies its own value. It is a String, not a number, so callers comparing or parsing counts
     * must treat it as text.
     */
    final String AUTO_COUNT = "0";

    /**
     * The handlers are lambdas that read these three fields when clicked, not when the list is
     * built. The fields are not final, so reassigning one after initData also changes what
     * already-built items send.
     */
    Context context;
    String ticket;
    String projectName;

    /**
     * Stores its arguments without checks. A null ticket or projectName is not rejected here and
     * reaches each launched screen as a null extra or bean value.
     */
    public TabDataManager(Context context, String ticket, String projectName) {
        this.context = context;
        this.ticket = ticket;
        this.projectName = projectName;
    }

    /**
     * Returns the same five groups in the same order as initData, except the first item of the
     * first group gets the count "-7" instead of AUTO_COUNT. Each call builds new beans and
     * handlers. Arrays.asList returns a fixed-size list, so add or remove on the result throws
     * UnsupportedOperationException.
     */
    public List<ProjectDataTabBean> initChData() {
        return Arrays.asList(getA("-7"),
                getB(),
                getC(),
                getD(),
                getE());
    }

    /**
     * Builds a fresh list of the five groups with every count set to AUTO_COUNT. The list order
     * here sets the group order on screen, and the caller cannot resize the list.
     */
    public List<ProjectDataTabBean> initData() {
        return Arrays.asList(getA(AUTO_COUNT),
                getB(),
                getC(),
                getD(),
                getE());
    }

    /**
     * Builds the first group of nine items; the count argument reaches only the first item. Five
     * items go through toBusinessDetail with type codes 2, 3, 4, 5 and 8. Three open the generic
     * RecyclerActivity, and the last opens CompanyYearActivity directly.
     */
    private ProjectDataTabBean getA(String count) {
        return new ProjectDataTabBean("企业背景", Arrays.asList(
                new ProjectDataTabBean.ItemData("工商信息", count, R.drawable.project_data_a_0, -1, v -> toBusinessDetail(2)),
                new ProjectDataTabBean.ItemData("股东信息", AUTO_COUNT, R.drawable.project_data_a_1, -1, v -> toBusinessDetail(3)).setLeftTopIconType(1),
                new ProjectDataTabBean.ItemData("历史股东", AUTO_COUNT, R.drawable.project_data_a_2, -1, v -> {
                    // The generic list screen receives presenter and render classes rather than
                    // instances, plus a layout id, so one activity can show different data sets.
                    // Title, ticket and the three classes or ids must match one another, or the
                    // wrong data is bound to the wrong layout.
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("历史股东");
                    bean.setTicket(ticket);
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(false);
                    bean.setPresenterClass(HistoryShareHolderPresenter.class);
                    bean.setRenderClass(HistoryShareHolderRender.class);
                    bean.setRenderResId(R.layout.fragment_gu_quan);
                    RecyclerActivity.toMe(context, bean);
                }).setLeftTopIconType(0),
                new ProjectDataTabBean.ItemData("主要成员", AUTO_COUNT, R.drawable.project_data_a_3, -1, v -> toBusinessDetail(4)),
                new ProjectDataTabBean.ItemData("对外投资", AUTO_COUNT, R.drawable.project_data_a_4, -1, v -> toBusinessDetail(5)),
                new ProjectDataTabBean.ItemData("最终受益人", AUTO_COUNT, R.drawable.project_data_a_5, -1, v -> {
                    // Uses the same bean setup as the history item, but with its own presenter,
                    // render class and layout.
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("最终受益人");
                    bean.setTicket(ticket);
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(false);
                    bean.setPresenterClass(BeneficiaryPresenter.class);
                    bean.setRenderClass(BeneficiaryRender.class);
                    bean.setRenderResId(R.layout.project_data_beneficiary);
                    RecyclerActivity.toMe(context, bean);
                }).setLeftTopIconType(1),
                new ProjectDataTabBean.ItemData("实际控制权", AUTO_COUNT, R.drawable.project_data_a_7, -1, v -> {
                    // Reuses the beneficiary layout resource with a different presenter and render
                    // pair. A change to that layout therefore affects both screens.
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("实际控制权");
                    bean.setTicket(ticket);
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(false);
                    bean.setPresenterClass(ActualControlPresenter.class);
                    bean.setRenderClass(ActualControlRender.class);
                    bean.setRenderResId(R.layout.project_data_beneficiary);
                    RecyclerActivity.toMe(context, bean);
                }),
                new ProjectDataTabBean.ItemData("变更记录", AUTO_COUNT, R.drawable.project_data_a_9, -1, v -> toBusinessDetail(8)),
                new ProjectDataTabBean.ItemData("企业年报", AUTO_COUNT, R.drawable.project_data_a_10, -1, v -> {
                    // The year-report screen gets only the ticket, under its own extra key.
                    Intent intent = new Intent(context, CompanyYearActivity.class);
                    intent.putExtra("company_year_ticket", ticket);
                    context.startActivity(intent);
                })
        ));
    }

    /**
     * Builds the second group of ten items. Four items open DetailMoreActivity, two open
     * HasTopRecyclerActivity, and the others open RecyclerActivity, TeamMemberActivity or
     * TrackAllActivity.
     */
    private ProjectDataTabBean getB() {
        return new ProjectDataTabBean("企业发展", Arrays.asList(
                new ProjectDataTabBean.ItemData("融资历史", AUTO_COUNT, R.drawable.project_data_b_0, -1, v -> {
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("融资历史");
                    bean.setTicket(ticket);
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(false);
                    bean.setPresenterClass(RongZiHistoryPresenter.class);
                    bean.setRenderClass(RongZiHistoryRender.class);
                    bean.setRenderResId(R.layout.project_data_rongzi_history);
                    RecyclerActivity.toMe(context, bean);
                }).setLeftTopIconType(1),
                new ProjectDataTabBean.ItemData("投资事件", AUTO_COUNT, R.drawable.project_data_b_1, -1, v -> {
                    // DetailMoreActivity chooses its content from the detail_more_type string.
                    // Each caller sends a different set of extras; this one sends ticket, type and
                    // title but no project name.
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_type", "type_value_product_invest");
                    intent.putExtra("detail_more_title", "投资事件");
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("公司团队", AUTO_COUNT, R.drawable.project_data_b_2, -1, v -> {
                    // The team screen is told where it was opened from through a marker string,
                    // and receives the project name along with the ticket.
                    Intent intent = new Intent(context, TeamMemberActivity.class);
                    intent.putExtra("team_member_from", "team_member_from_company");
                    intent.putExtra("team_member_company", projectName);
                    intent.putExtra("team_member_ticket", ticket);
                    context.startActivity(intent);
                }).setLeftTopIconType(1),
                new ProjectDataTabBean.ItemData("相似项目", AUTO_COUNT, R.drawable.project_data_b_3, -1, v -> {
                    // For the similar-projects type, projectName is sent twice: once as
                    // detail_more_product and once as detail_more_other_value.
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_similar");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_product", projectName);
                    intent.putExtra("detail_more_title", "相似项目");
                    intent.putExtra("detail_more_other_value", projectName);
                    context.startActivity(intent);
                }).setLeftTopIconType(1),
                new ProjectDataTabBean.ItemData("投资人", AUTO_COUNT, R.drawable.project_data_b_4, -1, v -> {
                    // The investor type sends the project name as detail_more_product and no
                    // other_value extra.
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_title", "投资人");
                    intent.putExtra("detail_more_type", "type_value_project_investor");
                    intent.putExtra("detail_more_product", projectName);
                    intent.putExtra("detail_more_ticket", ticket);
                    context.startActivity(intent);
                }).setLeftTopIconType(1),
                new ProjectDataTabBean.ItemData("公司业务", AUTO_COUNT, R.drawable.project_data_b_5, -1, v -> {
                    // The business type sends only ticket, type and title.
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_business");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "公司业务");
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("获奖经历", AUTO_COUNT, R.drawable.project_data_b_6, -1, v -> {
                    Intent intent = new Intent(context, DetailMoreActivity.class);
                    // The type value is passed exactly as written, with no shared prefix added, so
                    // it must match the string the receiving screen checks.
                    intent.putExtra("detail_more_type", "product_win");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", "获奖经历");
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("招聘信息", AUTO_COUNT, R.drawable.project_data_b_7, -1, v -> {
                    // This screen has two parts, each with its own presenter, render class and
                    // layout: a top part and a pageable list below it under bottomTitle. Both sets
                    // must be filled in before toMe is called.
                    HasTopRecyclerActivity.HasTopRecyclerToMeBean bean = new HasTopRecyclerActivity.HasTopRecyclerToMeBean();
                    bean.setTitle("招聘信息");
                    bean.setBottomTitle("招聘职位");
                    bean.setTicket(ticket);
                    bean.setCanLoadMore(true);
                    bean.setPresenterClass(RecruitPresenter.class);
                    bean.setRenderClass(RecruitRender.class);
                    bean.setRenderResId(R.layout.detail_recruit_item);
                    bean.setTopPresenterClass(RecruitTopPresenter.class);
                    bean.setTopRenderClass(RecruitTopRender.class);
                    bean.setTopRenderResId(R.layout.detail_line_chart_view);
                    HasTopRecyclerActivity.toMe(context, bean);
                }),
                new ProjectDataTabBean.ItemData("相关新闻", AUTO_COUNT, R.drawable.project_data_b_8, -1, v -> {
                    // Follows the same two-part setup as the recruiting item, and uses the same
                    // top layout resource with news-specific presenters.
                    HasTopRecyclerActivity.HasTopRecyclerToMeBean bean = new HasTopRecyclerActivity.HasTopRecyclerToMeBean();
                    bean.setTitle("相关新闻");
                    bean.setBottomTitle("相关新闻");
                    bean.setTicket(ticket);
                    bean.setCanLoadMore(true);
                    bean.setPresenterClass(NewsPresenter.class);
                    bean.setRenderClass(NewsRender.class);
                    bean.setRenderResId(R.layout.detail_news_item);
                    bean.setTopPresenterClass(NewsTopPresenter.class);
                    bean.setTopRenderClass(NewsTopRender.class);
                    bean.setTopRenderResId(R.layout.detail_line_chart_view);
                    HasTopRecyclerActivity.toMe(context, bean);
                }),
                new ProjectDataTabBean.ItemData("情报动态", AUTO_COUNT, R.drawable.project_data_b_9, -1, v -> {
                    // The track screen receives a marker string for where it was opened from, plus
                    // the ticket.
                    Intent intent = new Intent(context, TrackAllActivity.class);
                    intent.putExtra("track_all_from", "track_all_from_product_detail");
                    intent.putExtra("track_all_ticket", ticket);
                    context.startActivity(intent);
                })
        ));
    }

    /**
     * Builds the third group of eight items. Each one calls toCDetail with its own label, so the
     * label text serves as both the screen title and the routing key. Renaming a label here
     * changes where it goes.
     */
    private ProjectDataTabBean getC() {
        return new ProjectDataTabBean("风险信息", Arrays.asList(
                new ProjectDataTabBean.ItemData("开庭公告", AUTO_COUNT, R.drawable.project_data_c_0, -1, v -> toCDetail("开庭公告")),
                new ProjectDataTabBean.ItemData("法律诉讼", AUTO_COUNT, R.drawable.project_data_c_1, -1, v -> toCDetail("法律诉讼")),
                new ProjectDataTabBean.ItemData("法院公告", AUTO_COUNT, R.drawable.project_data_c_2, -1, v -> toCDetail("法院公告")),
                new ProjectDataTabBean.ItemData("失信信息", AUTO_COUNT, R.drawable.project_data_c_3, -1, v -> toCDetail("失信信息")),
                new ProjectDataTabBean.ItemData("股权出质", AUTO_COUNT, R.drawable.project_data_c_4, -1, v -> toCDetail("股权出质")),
                new ProjectDataTabBean.ItemData("经营异常", AUTO_COUNT, R.drawable.project_data_c_5, -1, v -> toCDetail("经营异常")),
                new ProjectDataTabBean.ItemData("行政处罚", AUTO_COUNT, R.drawable.project_data_c_6, -1, v -> toCDetail("行政处罚")),
                new ProjectDataTabBean.ItemData("限制消费令", AUTO_COUNT, R.drawable.project_data_c_7, -1, v -> toCDetail("限制消费令"))
        ));
    }

    /**
     * Routes on the exact title string. Only "行政处罚" opens RiskPunishmentActivity, and every other
     * title opens OperatingRiskActivity. Both branches send the same two extras. For example,
     * "法律诉讼" goes to OperatingRiskActivity with risk_title "法律诉讼". TextUtils.equals accepts null,
     * so a null title falls into the else branch.
     */
    private void toCDetail(String title) {
        if (TextUtils.equals(title, "行政处罚")) {
            // This branch must stay in step with the matching label in getC, since a change in
            // either spelling sends the item to the other activity.
            Intent intent = new Intent(context, RiskPunishmentActivity.class);
            intent.putExtra("risk_ticket", ticket);
            intent.putExtra("risk_title", title);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OperatingRiskActivity.class);
            intent.putExtra("risk_ticket", ticket);
            intent.putExtra("risk_title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the fourth group of five items. Three open dedicated activities, each with the ticket
     * under its own extra key. One goes through toBusinessDetail with type 7, and one opens the
     * generic list screen.
     */
    private ProjectDataTabBean getD() {
        return new ProjectDataTabBean("知识产权", Arrays.asList(
                new ProjectDataTabBean.ItemData("商标信息", AUTO_COUNT, R.drawable.project_data_d_0, -1, v -> {
                    Intent intent = new Intent(context, TradeMarkActivity.class);
                    intent.putExtra("trade_mark_ticket", ticket);
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("专利信息", AUTO_COUNT, R.drawable.project_data_d_1, -1, v -> {
                    Intent intent = new Intent(context, PatentActivity.class);
                    intent.putExtra("patent_ticket", ticket);
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("著作权", AUTO_COUNT, R.drawable.project_data_d_2, -1, v -> {
                    Intent intent = new Intent(context, CopyRightActivity.class);
                    intent.putExtra("copy_right_ticket", ticket);
                    context.startActivity(intent);
                }),
                new ProjectDataTabBean.ItemData("备案信息", AUTO_COUNT, R.drawable.project_data_d_3, -1, v -> toBusinessDetail(7)),
                new ProjectDataTabBean.ItemData("产品信息", AUTO_COUNT, R.drawable.project_data_d_4, -1, v -> {
                    // This generic-list setup has no column headers and uses a product-specific
                    // layout.
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("产品信息");
                    bean.setTicket(ticket);
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(false);
                    bean.setPresenterClass(ProductPresenter.class);
                    bean.setRenderClass(ProductRender.class);
                    bean.setRenderResId(R.layout.project_data_tab_product);
                    RecyclerActivity.toMe(context, bean);
                })
        ));
    }

    /**
     * Builds the fifth group of three items. Each opens RecyclerActivity with hasLeftRightName set
     * to true and a left and right column header pair. All three share the relative_agency_item
     * layout and differ in presenter and render class.
     */
    private ProjectDataTabBean getE() {
        return new ProjectDataTabBean("相关分析", Arrays.asList(
                new ProjectDataTabBean.ItemData("相关机构", AUTO_COUNT, R.drawable.project_data_e_0, -1, v -> {
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("相关机构");
                    bean.setTicket(ticket);
                    // These header names appear to be shown only because hasLeftRightName is true
                    // below; the other groups set that flag to false and send no names.
                    bean.setLeftName("机构名");
                    bean.setRightName("投资轮次");
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(true);
                    bean.setPresenterClass(AboutAgencyPresenter.class);
                    bean.setRenderClass(AboutAgencyRender.class);
                    bean.setRenderResId(R.layout.relative_agency_item);
                    RecyclerActivity.toMe(context, bean);
                }).setLeftTopIconType(0),
                new ProjectDataTabBean.ItemData("名校背景", AUTO_COUNT, R.drawable.project_data_e_1, -1, v -> {
                    // Uses the same two-column setup as the agency item, with school-specific
                    // headers and presenter.
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("名校背景");
                    bean.setTicket(ticket);
                    bean.setLeftName("学校名称");
                    bean.setRightName("关联团队成员");
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(true);
                    bean.setPresenterClass(FamousSchoolPresenter.class);
                    bean.setRenderClass(FamousSchoolRender.class);
                    bean.setRenderResId(R.layout.relative_agency_item);
                    RecyclerActivity.toMe(context, bean);
                }).setLeftTopIconType(0),
                new ProjectDataTabBean.ItemData("名企背景", AUTO_COUNT, R.drawable.project_data_e_2, -1, v -> {
                    // Uses the same layout and flag as the two items above; only the left header
                    // and the presenter and render pair differ.
                    RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                    bean.setTitle("名企背景");
                    bean.setTicket(ticket);
                    bean.setLeftName("企业名称");
                    bean.setRightName("关联团队成员");
                    bean.setCanLoadMore(true);
                    bean.setHasLeftRightName(true);
                    bean.setPresenterClass(FamousCompanyPresenter.class);
                    bean.setRenderClass(FamousCompanyRender.class);
                    bean.setRenderResId(R.layout.relative_agency_item);
                    RecyclerActivity.toMe(context, bean);
                }).setLeftTopIconType(0)
        ));
    }

    /**
     * Shared entry for the business-detail screen. The type code picks what that screen shows;
     * this class passes 2, 3, 4, 5, 7 and 8. Each call first records the event "300055" through
     * the AppDotUtil singleton, then launches. So every item routed here logs the same event id no
     * matter which type is opened.
     */
    private void toBusinessDetail(int type) {
        AppDotUtil.getInstance().insertData("300055");
        CompanyBackgroundActivity.toMe(context, ticket, type);
    }
}
