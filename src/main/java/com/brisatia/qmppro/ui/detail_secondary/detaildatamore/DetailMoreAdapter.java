/*
 * Binds rows for a family of detail "more" lists through one RecyclerView adapter whose behaviour
 * is picked by a string key given at construction. Each convert call switches on that key, casts
 * the item to the bean class that branch expects, and writes its fields into views looked up by ID
 * in the single row layout passed to the constructor, so key, layout and item class must match.
 * Many branches rebuild child views on every bind: tag chips in ll_plate_name_all, funding-round
 * timelines from createRoundsView or createView, and nested adapters for contacts, funds and LPs.
 * Taps in nested rows open person or business detail screens, or reach the host's CheckChat
 * callback for chat.
 */
package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.response.AgencyCombineCase470ResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyEventFilterListResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyExcellentCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyFundListResponseBean;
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
import com.brisatia.qmppro.common.bean.response.GetFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.GetProByTagResponseBean;
import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;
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
import com.brisatia.qmppro.common.bean.response.UnicornProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailFundAdapter;
import com.brisatia.qmppro.ui.detail.adapter.DetailLpAdapter;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;

import java.util.List;

/**
 * T is the row item type, but every branch casts it unchecked to its own bean class (or, for
 * contacts, to a List), so the data handed to setNewData must be of the class the chosen key
 * expects or the cast throws ClassCastException.
 */
public class DetailMoreAdapter<T> extends BaseQuickAdapter<T, CommonViewHolder> {

    /**
     * Branch key read by convert on every bind; it is set only in the constructor, so one adapter
     * instance renders all of its rows with the same branch. A key that matches no case falls to
     * default and leaves the row as inflated.
     */
    private String type;
    /**
     * Null until setCheckChat is called; it is read only when a contact's chat button passes the
     * checks in the project-contact branch, so hosts using that branch must set it first.
     */
    private CheckChat mCheckChat;

    /**
     * Stores the chat callback used by the contact rows; a later call replaces the earlier one.
     */
    public void setCheckChat(CheckChat mCheckChat) {
        this.mCheckChat = mCheckChat;
    }

    /**
     * Receives the user code, name and icon of the contact a chat should open with; it is called
     * only after the user code is non-empty and the contact is not the stored current person.
     */
    public interface CheckChat {
        void toCheck(String usercode, String name, String icon);
    }

    /**
     * layoutResId is handed to BaseQuickAdapter, which inflates that one layout for every row, so
     * it must contain every view ID the branch for this type looks up.
     */
    public DetailMoreAdapter(int layoutResId,String type){
        super(layoutResId);

        this.type = type;
    }

    /**
     * Called by BaseQuickAdapter for each visible row, including recycled holders, so each branch
     * sets the visibility of the views it touches in both directions wherever a value may be
     * absent; otherwise a row would show state left over from the item it showed before.
     */
    @Override
    protected void convert(CommonViewHolder helper, T item) {
        // Java string switch compares with equals, so keys are exact and case-sensitive; adding a
        // list type means adding a case here with matching layout and bean.
        switch (type){
            //动态内容
            case "type_value_dynamic_news":
                // Plain text row: content and creation time are written as given, with no
                // formatting.
                DynamicsItemBean bogoBean = (DynamicsItemBean) item;
                helper.setText(R.id.dynamic_new_name, bogoBean.getContent())
                        .setText(R.id.dynamic_new_time, bogoBean.getCreateTime());

                break;
            //相关产品
            case "type_value_similar":
                // A null entry in the data list is rendered as the trailing "more" tile: the icon
                // is forced visible with a fixed image and the product content block is hidden, so
                // a caller can append null to get that tile.
                if (item == null) {
                    helper.getView(R.id.product_similar_icon).setVisibility(View.VISIBLE);
                    ((ImageView)helper.getView(R.id.product_similar_icon)).setImageResource(R.mipmap.detail_more_icon_rect);
                    helper.getView(R.id.product_similar_more).setVisibility(View.VISIBLE);
                    helper.getView(R.id.product_similar_view).setVisibility(View.GONE);
                } else {
                    // Real item: reverse of the null case, hiding the "more" tile and showing the
                    // content, which resets a holder that last showed the tile.
                    helper.getView(R.id.product_similar_more).setVisibility(View.GONE);
                    helper.getView(R.id.product_similar_view).setVisibility(View.VISIBLE);
                    CompetingInfoResponseBean.ListBean bogoBean1 = (CompetingInfoResponseBean.ListBean) item;
                    // Icon URL goes to the app's GlideUtils helper with a corner transformation;
                    // no fallback is set here for an empty URL.
                    GlideUtils.getGlideUtils().cornersTransformation(bogoBean1.getIcon(), (ImageView)helper.getView(R.id.product_similar_icon));
                    ((TextView)helper.getView(R.id.product_similar_name)).setText(bogoBean1.getProduct());
                    ((TextView)helper.getView(R.id.product_similar_desc)).setText(bogoBean1.getYewu());
                    // Heat number is forced visible on every bind and shows getHeatNum() as text.
                    TextView heatNum = (TextView) helper.getView(R.id.similar_num);
                    heatNum.setVisibility(View.VISIBLE);
                    heatNum.setText(bogoBean1.getHeatNum());
                    ImageView productGrade = (ImageView) helper.getView(R.id.product_item_gradle);
                    productGrade.setVisibility(View.VISIBLE);
                    // An empty or missing grade counts as 0. Values 1 to 5 pick a star image; any
                    // other number, 0 included, hides the view. Visible is set first so a row
                    // recycled from a hidden grade shows again.
                    switch (TextUtils.isEmpty(bogoBean1.getProductGrade()) ? 0 : Integer.valueOf(bogoBean1.getProductGrade())){
                        case 1:
                            productGrade.setImageResource(R.drawable.featured_one_star);
                            break;
                        case 2:
                            productGrade.setImageResource(R.drawable.featured_two_star);
                            break;
                        case 3:
                            productGrade.setImageResource(R.drawable.featured_three_star);
                            break;
                        case 4:
                            productGrade.setImageResource(R.drawable.featured_four_star);
                            break;
                        case 5:
                            productGrade.setImageResource(R.drawable.featured_five_star);
                            break;
                        default:
                            productGrade.setVisibility(View.GONE);
                            break;
                    }
                    // The trend arrow is up only when getTrend() equals "1"; null, "0" or any
                    // other string gives the down arrow, because TextUtils.equals treats null as
                    // unequal.
                    ImageView changHeatNum = (ImageView) helper.getView(R.id.similar_state);
                    changHeatNum.setVisibility(View.VISIBLE);
                    changHeatNum.setImageResource(TextUtils.equals("1", bogoBean1.getTrend()) ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
                    TextView lunci = (TextView) helper.getView(R.id.product_similar_label);
                    LinearLayout ll_plate_name_all = helper.getView(R.id.ll_plate_name_all);
                    // Keeps child 0 from the layout and removes only chips added by earlier binds
                    // of this recycled holder. Example: one layout child plus three old chips
                    // gives childCount 4, so removeViews(1, 3) leaves just the first child before
                    // new chips are added.
                    ll_plate_name_all.removeViews(1, ll_plate_name_all.getChildCount() - 1);
                    // The round label starts hidden; tags take priority, and it is shown below
                    // only when there are no tags and getLunci() is non-empty.
                    lunci.setVisibility(View.GONE);
                    // One chip per entry in getPlate_name_all(); a null or empty list skips chips
                    // entirely and falls to the round label.
                    if (bogoBean1.getPlate_name_all() != null && bogoBean1.getPlate_name_all().size() != 0) {
                        for (String s : bogoBean1.getPlate_name_all()) {
                            // Null or empty entries become "" so a chip is still added for each
                            // list entry, keeping chip count equal to list size.
                            if (TextUtils.isEmpty(s))
                                s = "";
                            // Inflating with a null parent drops the root layout params from the
                            // XML, which is why explicit wrap_content params are built on the next
                            // lines.
                            TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // 6dp left margin only, converted to pixels for this device, spaces
                            // chips horizontally after the first child.
                            layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                            inflate.setLayoutParams(layoutParams);
                            inflate.setText(s);
                            ll_plate_name_all.addView(inflate);
                        }
                    } else {
                        // Fallback when there are no tags: the label appears only for a non-empty
                        // getLunci(), otherwise it stays hidden from the reset above.
                        if (!TextUtils.isEmpty(bogoBean1.getLunci())) {
                            lunci.setVisibility(View.VISIBLE);
                            lunci.setText(bogoBean1.getLunci());
                        }
                    }
                }

                break;
            //产品文章
            case "type_value_news":
                // News row: title, source and post time are copied straight into the three text
                // views.
                ProductNewsResponseBean.ListBean listBean = (ProductNewsResponseBean.ListBean) item;
                helper.setText(R.id.news_name, listBean.getTitle())
                        .setText(R.id.news_from, listBean.getSource())
                        .setText(R.id.news_time, listBean.getPostTime());
                break;
            //业务介绍
            case "type_value_business":
                // Reuses the similar-product layout; setGone(id, true) shows a view and false
                // hides it, so this hides the "more" tile and shows the content block, matching
                // the non-null similar branch.
                CompanyBusinessResponseBean companyBusinessResponseBean = (CompanyBusinessResponseBean) item;
                helper.setGone(R.id.product_similar_more, false).setGone(R.id.product_similar_view, true)
                        .setText(R.id.product_similar_name, companyBusinessResponseBean.getProduct())
                        .setText(R.id.product_similar_desc, companyBusinessResponseBean.getYewu());
                GlideUtils.getGlideUtils().cornersTransformation(companyBusinessResponseBean.getIcon(), (ImageView)helper.getView(R.id.product_similar_icon));
                TextView lunci1 = (TextView) helper.getView(R.id.product_similar_label);
                // Label visibility is set in both branches so a recycled row drops a label from
                // its previous item.
                if (!TextUtils.isEmpty(companyBusinessResponseBean.getLunci())) {
                    lunci1.setVisibility(View.VISIBLE);
                    lunci1.setText(companyBusinessResponseBean.getLunci());
                } else {
                    lunci1.setVisibility(View.GONE);
                }
                break;
            //APP数据
            case "type_value_app_data":
                CompanyAppResponseBean.ListBean childrenPublicBogoBean1 = (CompanyAppResponseBean.ListBean) item;
                // Horizontal padding comes from BasicUtils.basePadding() on both sides, with zero
                // vertical padding, applied to the whole row on each bind.
                helper.itemView.setPadding(BasicUtils.getBasicUtils().basePadding(), 0, BasicUtils.getBasicUtils().basePadding(), 0);
                // Rank and downloads are shown as raw strings from the bean; no number formatting
                // is done.
                helper.setText(R.id.detail_app_data_title, childrenPublicBogoBean1.getAppName())
                        .setText(R.id.detail_app_data_label, childrenPublicBogoBean1.getTages())
                        .setText(R.id.detail_app_data_appstore_text, childrenPublicBogoBean1.getRank())
                        .setText(R.id.detail_app_data_android_text, childrenPublicBogoBean1.getDownloads());
                GlideUtils.getGlideUtils().cornersTransformation(childrenPublicBogoBean1.getIcon(), (ImageView)helper.getView(R.id.detail_app_data_icon));
                break;
            case "type_value_agency_recruit":
                // Position line joins city and experience with two spaces; the start date has
                // every "-" replaced by ".", e.g. "2021-03-05" becomes "2021.03.05".
                // getStartDate() must be non-null for replace.
                AgencyRecruitResponseBean.ListBean taAgencyRecruitBogoBean = (AgencyRecruitResponseBean.ListBean) item;
                ((TextView)helper.getView(R.id.recruit_name)).setText(taAgencyRecruitBogoBean.getTitle());
                ((TextView)helper.getView(R.id.recruit_salary_text)).setText(taAgencyRecruitBogoBean.getOriSalary());
                ((TextView)helper.getView(R.id.recruit_position)).setText(taAgencyRecruitBogoBean.getCity() + "  " + taAgencyRecruitBogoBean.getExperience());
                ((TextView)helper.getView(R.id.recruit_time)).setText(taAgencyRecruitBogoBean.getStartDate().replace("-", "."));
                break;
            case "type_value_product_recruit":
                // Same layout and formatting as the agency recruit branch but with the product
                // recruit bean; "2020-1-9" becomes "2020.1.9" since only the separator changes.
                GetRecruitResponseBean.ListBean listBean2 = (GetRecruitResponseBean.ListBean) item;
                helper.setText(R.id.recruit_name, listBean2.getTitle())
                        .setText(R.id.recruit_salary_text, listBean2.getOriSalary())
                        .setText(R.id.recruit_position, listBean2.getCity() + "  " + listBean2.getExperience())
                        .setText(R.id.recruit_time, listBean2.getStartDate().replace("-", "."));
                break;
            // Two keys share one binding because both lists use the awards bean.
            case "product_win":
            case "agency_win":
                AwardsResponseBean.ListBean listBeanPW = (AwardsResponseBean.ListBean) item;
                // Timeline connectors: the top line is shown unless this is position 0 and the
                // bottom line unless it is the last index of getData(). With three awards,
                // position 0 hides its top, position 2 hides its bottom, position 1 shows both, so
                // the line runs unbroken between entries.
                helper.setGone(R.id.win_bg_top, helper.getAdapterPosition() != 0)
                        .setGone(R.id.win_bg_bottom, helper.getAdapterPosition() != getData().size() - 1)
                        .setImageResource(R.id.detail_person_experience_icon_img, R.drawable.win_icon)
                        .setGone(R.id.detail_person_experience_icon_img, true)
                        .setText(R.id.detail_person_experience_title, listBeanPW.getPrizeName())
                        .setText(R.id.detail_person_experience_job, listBeanPW.getAwards())
                        .setGone(R.id.detail_person_experience_job, !TextUtils.isEmpty(listBeanPW.getAwards()))
                        .setText(R.id.detail_person_experience_time, listBeanPW.getPrizeDate() + "   ");
                break;
            case "person_win":
                // Same timeline layout as the award branches, written with explicit setVisibility
                // calls instead of setGone, with identical first/last rules.
                PersonDetailResponseBean.ListBean.WinExperienceBean winExperienceBean = (PersonDetailResponseBean.ListBean.WinExperienceBean) item;
                helper.getView(R.id.win_bg_top).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
                helper.getView(R.id.win_bg_bottom).setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
                ((ImageView) helper.getView(R.id.detail_person_experience_icon_img)).setImageResource(R.drawable.win_icon);
                helper.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.detail_person_experience_title)).setText(winExperienceBean.getWinning());
                // The awards line is hidden when empty so the title and time close up, and
                // re-shown when a later item has one.
                if (!TextUtils.isEmpty(winExperienceBean.getAwards())) {
                    ((TextView) helper.getView(R.id.detail_person_experience_job)).setText(winExperienceBean.getAwards());
                    helper.getView(R.id.detail_person_experience_job).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
                }
                ((TextView) helper.getView(R.id.detail_person_experience_time)).setText(winExperienceBean.getTime() + "   ");
                break;
            case "person_news":
                // News row for a person; it uses getNewsDate() where the other news branches use a
                // post time.
                PersonDetailResponseBean.ListBean.PersonNewsBean personNewsBean = (PersonDetailResponseBean.ListBean.PersonNewsBean) item;
                ((TextView) helper.getView(R.id.news_name)).setText(personNewsBean.getTitle());
                ((TextView) helper.getView(R.id.news_from)).setText(personNewsBean.getSource());
                ((TextView) helper.getView(R.id.news_time)).setText(personNewsBean.getNewsDate());
                break;
            case "type_value_tag":
                // Tag-list row: funding label hidden, round label shown only when getLunci() is
                // non-empty, heat number and trend icon always shown.
                GetProByTagResponseBean.ListBean mlistBean = (GetProByTagResponseBean.ListBean) item;
                // The trend icon comes from parsing getChangeHeatNum() as an integer, which must
                // be a decimal string: "0" or "5" gives the up arrow, "-3" the down arrow.
                helper.setText(R.id.detail_more_portrait_name, mlistBean.getProduct())
                        .setText(R.id.detail_more_portrait_desc, mlistBean.getYewu())
                        .setGone(R.id.detail_more_portrait_financ, false)
                        .setText(R.id.detail_more_portrait_label, mlistBean.getLunci())
                        .setGone(R.id.detail_more_portrait_label, !TextUtils.isEmpty(mlistBean.getLunci()))
                        .setGone(R.id.detail_more_portrait_num, true)
                        .setText(R.id.detail_more_portrait_num, mlistBean.getHeatNum())
                        .setGone(R.id.detail_more_portrait_state, true)
                        .setImageResource(R.id.detail_more_portrait_state, Integer.valueOf(mlistBean.getChangeHeatNum()) >= 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
                GlideUtils.getGlideUtils().defaultImage(mlistBean.getIcon(), (ImageView)helper.getView(R.id.detail_more_portrait_icon));
                break;
            // Two keys share the combined-case bean; the top label is always hidden and industry
            // shows getHangye1().
            case "type_value_together_item":
            case "type_value_cooperate_fa_project":
                AgencyCombineCase470ResponseBean.ListBean mlistBean1 = (AgencyCombineCase470ResponseBean.ListBean) item;
                ImageView orgIv = (ImageView) helper.getView(R.id.org_item_iv);
                // Loads the product icon into org_item_iv with a corner transformation.
                GlideUtils.getGlideUtils().cornersTransformation(mlistBean1.getIcon(), orgIv);
                //标签
                helper.getView(R.id.org_item_top_label).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.org_item_top_name)).setText(mlistBean1.getProduct());


                TextView orgItemTopType = (TextView) helper.getView(R.id.org_item_top_type);
                orgItemTopType.setText(mlistBean1.getHangye1());

                ((TextView) helper.getView(R.id.org_item_desc)).setText(mlistBean1.getYewu());

                // The round container is emptied before rebuilding so a recycled row never keeps
                // rounds from its previous item.
                LinearLayout orgItemBottom1 = (LinearLayout) helper.getView(R.id.org_item_bottom);
                orgItemBottom1.removeAllViews();
                List<AgencyCombineCase470ResponseBean.ListBean.FinanceHistoryBean> financeHistory1 = mlistBean1.getFinanceHistory();
                // Null or empty history hides the container; otherwise one round view per entry is
                // added in list order.
                if (financeHistory1 != null && financeHistory1.size() > 0) {
                    for (int i = 0; i < financeHistory1.size(); i++) {
                        AgencyCombineCase470ResponseBean.ListBean.FinanceHistoryBean tzHistoryBogoBean = financeHistory1.get(i);
                        // An entry is highlighted only when getInvestFlag() parses to 1; the flag
                        // must be a decimal string, and "0" or "2" give the grey style.
                        boolean curState = Integer.valueOf(tzHistoryBogoBean.getInvestFlag()) == 1 ? true : false;
                        // Passes first/last flags so createRoundsView can trim connectors: with
                        // two entries, i=0 hides its top line and i=1 hides its bottom line.
                        orgItemBottom1.addView(createRoundsView(curState, i == financeHistory1.size() - 1, i == 0, tzHistoryBogoBean.getTime(), tzHistoryBogoBean.getJieduan(), tzHistoryBogoBean.getMoney(), orgItemBottom1));

                    }
                    orgItemBottom1.setVisibility(View.VISIBLE);
                } else {
                    orgItemBottom1.setVisibility(View.GONE);
                }
                break;
            case "type_value_field":
                // Like the tag branch plus chips: tags replace the round label, which appears only
                // when there are no tags.
                GetProByTagResponseBean.ListBean mlistBean2 = (GetProByTagResponseBean.ListBean) item;
                TextView lunci3 = (TextView) helper.getView(R.id.detail_more_portrait_label);
                LinearLayout ll_plate_name_all3 = helper.getView(R.id.ll_plate_name_all);
                // Same reset as elsewhere: child 0 stays, earlier chips go, so rebinding does not
                // stack chips.
                ll_plate_name_all3.removeViews(1, ll_plate_name_all3.getChildCount() - 1);
                lunci3.setVisibility(View.GONE);
                if (mlistBean2.getPlate_name_all() != null && mlistBean2.getPlate_name_all().size() != 0) {
                    for (String s : mlistBean2.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all3.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(mlistBean2.getLunci())) {
                        lunci3.setVisibility(View.VISIBLE);
                        lunci3.setText(mlistBean2.getLunci());
                    }
                }
                // Unlike the tag branch, the label is not set here; its text and visibility come
                // only from the chip logic above, so this chain must not touch
                // detail_more_portrait_label.
                helper.setText(R.id.detail_more_portrait_name, mlistBean2.getProduct())
                        .setText(R.id.detail_more_portrait_desc, mlistBean2.getYewu())
                        .setGone(R.id.detail_more_portrait_financ, false)
                        .setGone(R.id.detail_more_portrait_num, true)
                        .setText(R.id.detail_more_portrait_num, mlistBean2.getHeatNum())
                        .setGone(R.id.detail_more_portrait_state, true)
                        .setImageResource(R.id.detail_more_portrait_state, Integer.valueOf(mlistBean2.getChangeHeatNum()) >= 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
                GlideUtils.getGlideUtils().defaultImage(mlistBean2.getIcon(), (ImageView)helper.getView(R.id.detail_more_portrait_icon));
                break;
            case "type_value_pcase":
                // Person investment case: org-style row with chips or round label, trend arrow and
                // heat number, and the rounds block always hidden.
                PersonInvestInfoResponseBean.ListBean.TzanliBean tzanliBean = (PersonInvestInfoResponseBean.ListBean.TzanliBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(tzanliBean.getIcon(), (ImageView)helper.getView(R.id.org_item_iv));
                ((TextView) helper.getView(R.id.org_item_top_name)).setText(tzanliBean.getProduct());

                //标签
                TextView lunci4 = (TextView) helper.getView(R.id.org_item_top_label);
                // Clears old chips before the label and new chips are decided.
                LinearLayout ll_plate_name_all4 = helper.getView(R.id.ll_plate_name_all);
                ll_plate_name_all4.removeViews(1, ll_plate_name_all4.getChildCount() - 1);
                lunci4.setVisibility(View.GONE);
                if (tzanliBean.getPlate_name_all() != null && tzanliBean.getPlate_name_all().size() != 0) {
                    for (String s : tzanliBean.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all4.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(tzanliBean.getLunci())) {
                        lunci4.setVisibility(View.VISIBLE);
                        lunci4.setText(tzanliBean.getLunci());
                    }
                }

                ((ImageView) helper.getView(R.id.home_item_state)).setImageResource(TextUtils.equals(tzanliBean.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
                ((TextView) helper.getView(R.id.home_item_num)).setText(tzanliBean.getHeatNum());
                //内容
                ((TextView) helper.getView(R.id.org_item_desc)).setText(tzanliBean.getYewu());
                // This branch never fills org_item_bottom, so it is hidden on every bind to avoid
                // showing rounds left by a recycled row.
                helper.getView(R.id.org_item_bottom).setVisibility(View.GONE);

                break;
            case "type_value_vote_item":
                // Co-investment row: the top label is hidden and the round list starts with the
                // current round, followed by previous rounds from getInvestTurns().
                AgencyTogetherCaseResponseBean.ListBean listBean3 = (AgencyTogetherCaseResponseBean.ListBean) item;
                ImageView orgIv3 = (ImageView) helper.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(listBean3.getIcon(), orgIv3);
                //标签
                helper.getView(R.id.org_item_top_label).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.org_item_top_name)).setText(listBean3.getProduct());


                TextView orgItemTopType3 = (TextView) helper.getView(R.id.org_item_top_type);
                orgItemTopType3.setText(listBean3.getHangye1());

                ((TextView) helper.getView(R.id.org_item_desc)).setText(listBean3.getYewu());

                LinearLayout orgItemBottom3 = (LinearLayout) helper.getView(R.id.org_item_bottom);
                // Cleared first so the current-round row and turns are rebuilt from scratch on
                // each bind.
                orgItemBottom3.removeAllViews();
                // The current-round row is always added, using getCurtime(), getLunci() and
                // getMoney(), before any history rows.
                orgItemBottom3.addView(createView(true, listBean3.getCurtime(), listBean3.getLunci(), listBean3.getMoney()));
                // Visibility follows getInvestTurns() only: with a null or empty list the
                // container is hidden even though the current-round row was added to it.
                if (listBean3.getInvestTurns() != null && listBean3.getInvestTurns().size() > 0) {
                    for (int i = 0; i < listBean3.getInvestTurns().size(); i++) {
                        AgencyTogetherCaseResponseBean.ListBean.InvestTurnsBean tzHistoryBogoBean = listBean3.getInvestTurns().get(i);
                        orgItemBottom3.addView(createView(false, tzHistoryBogoBean.getTime(), tzHistoryBogoBean.getJieduan(), tzHistoryBogoBean.getMoney()));
                    }
                    orgItemBottom3.setVisibility(View.VISIBLE);
                } else {
                    orgItemBottom3.setVisibility(View.GONE);
                }

                break;
            case "type_value_project_contact":
                // Each row here is a whole group of contacts; the item is cast to the list of
                // contacts for that group.
                List<ShowProductContactsResponseBean.TeamListBean> markBeans = (List<ShowProductContactsResponseBean.TeamListBean>)item;

                TextView contactTitle = (TextView) helper.getView(R.id.product_contact_title);
                RecyclerView contactRecycler = (RecyclerView) helper.getView(R.id.product_contact_recycler);
                // An empty group hides both title and nested list, collapsing the row.
                if (markBeans.size() > 0) {
                    contactTitle.setVisibility(View.VISIBLE);
                    // Adapter position picks the group title: positions 0 to 3 get fixed titles;
                    // any later position leaves the title text as the layout or an earlier bind
                    // set it, so group order in the data must match these positions.
                    switch (helper.getAdapterPosition()) {
                        case 0:
                            contactTitle.setText("团队成员");
                            break;
                        case 1:
                            contactTitle.setText("财务顾问（FA）");
                            break;
                        case 2:
                            contactTitle.setText("投资人");
                            break;
                        case 3:
                            contactTitle.setText("相关联系人");
                            break;
                    }
                    contactRecycler.setVisibility(View.VISIBLE);
                    // A new layout manager and nested adapter are created on every bind, so nested
                    // state such as scroll position is not kept between binds.
                    contactRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    DetailMoreProductContactAdapter adapter = new DetailMoreProductContactAdapter();

                    // Tapping a contact opens PersonDetailActivity with the contact's person ID
                    // under the "detail" extra.
                    adapter.setOnItemClickListener(
                            (adapter1, view, position) -> {
                                Intent intent = new Intent(mContext, PersonDetailActivity.class);
                                ShowProductContactsResponseBean.TeamListBean item1 = (ShowProductContactsResponseBean.TeamListBean) adapter1.getItem(position);
                                intent.putExtra("detail",item1.getPersonId());
                                mContext.startActivity(intent);
                            }
                    );

                    DetailMoreProductContactAdapter finalAdapter = adapter;
                    // Only taps on the manager_change child are handled; the nested adapter must
                    // register that child for clicks for this listener to fire.
                    adapter.setOnItemChildClickListener((a1, v, p1) -> {
                        if (v.getId() == R.id.manager_change) {
                            ShowProductContactsResponseBean.TeamListBean bean = finalAdapter.getItem(p1);
                            // The current user's person ID comes from shared preferences and is
                            // compared with the contact's to block chatting with oneself.
                            String personId = SPrefUtils.loadPersonId(mContext);
                            String userCode = bean.getUsercode();
                            boolean isEmpty = TextUtils.isEmpty(userCode);
                            String person = bean.getPersonId();
                            // Order of checks: an empty user code first gives a toast, then a
                            // matching person ID gives a different toast; only when both pass is
                            // the event code logged and mCheckChat called.
                            if (isEmpty) {
                                Toast.makeText(mContext, "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                            } else {
                                if (TextUtils.equals(person, personId)) {
                                    Toast.makeText(mContext, "不能和自己私信", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Records the fixed event code through AppDotUtil before
                                    // handing the chat request to the host callback.
                                    AppDotUtil.getInstance().insertData("300052");
                                    mCheckChat.toCheck(bean.getUsercode(), bean.getName(), bean.getIcon());
                                }
                            }
                        }
                    });

                    // Data is set before the adapter is attached to the RecyclerView, so the first
                    // layout pass already has the contacts.
                    adapter.setNewData(markBeans);
                    contactRecycler.setAdapter(adapter);
                } else {
                    contactTitle.setVisibility(View.GONE);
                    contactRecycler.setVisibility(View.GONE);
                }
                break;
            case "type_value_person_service_case":
                // Service-case row in the org layout: icon, name, industry and description, with
                // chips or round label, and no round timeline.
                PersonFacaseResponseBean.ListBean listBean4 = (PersonFacaseResponseBean.ListBean) item;
                ImageView orgIv4 = (ImageView) helper.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(listBean4.getIcon(), orgIv4);
                ((TextView) helper.getView(R.id.org_item_top_name)).setText(listBean4.getProduct());

                ((TextView) helper.getView(R.id.org_item_top_type)).setText(listBean4.getHangye1());
                ((TextView) helper.getView(R.id.org_item_desc)).setText(listBean4.getYewu());
                // Rounds block hidden on every bind, since this branch never fills it.
                helper.getView(R.id.org_item_bottom).setVisibility(View.GONE);

                //标签
                TextView lunci5 = (TextView) helper.getView(R.id.org_item_top_label);
                LinearLayout ll_plate_name_all5 = helper.getView(R.id.ll_plate_name_all);
                // Clears chips from a previous bind, keeping the first layout child.
                ll_plate_name_all5.removeViews(1, ll_plate_name_all5.getChildCount() - 1);
                lunci5.setVisibility(View.GONE);
                if (listBean4.getPlate_name_all() != null && listBean4.getPlate_name_all().size() != 0) {
                    for (String s : listBean4.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all5.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(listBean4.getLunci())) {
                        lunci5.setVisibility(View.VISIBLE);
                        lunci5.setText(listBean4.getLunci());
                    }
                }
                break;
            case "org_news":
                // Organization news: same three fields as the product news branch, written
                // directly.
                AgencyNewsResponseBean.ListBean listBean5 = (AgencyNewsResponseBean.ListBean) item;
                ((TextView) helper.getView(R.id.news_name)).setText(listBean5.getTitle());
                ((TextView) helper.getView(R.id.news_from)).setText(listBean5.getSource());
                ((TextView) helper.getView(R.id.news_time)).setText(listBean5.getPostTime());
                break;
            case "type_value_excellent_case":
                // Excellent-case row in the scout layout: a cornered icon view, star grade, title
                // and description, chips or round label, and no bottom line.
                AgencyExcellentCaseResponseBean.ListBean listBean6 = (AgencyExcellentCaseResponseBean.ListBean) item;
                ImageView productGrade = (ImageView) helper.getView(R.id.product_scout_gradle);
                ((CustomIconView) helper.getView(R.id.product_scout_icon))
                        .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .setIconIv(listBean6.getIcon())
                        .setText(listBean6.getProduct())
                        .show();
                productGrade.setVisibility(View.VISIBLE);
                // The grade string goes straight to Integer.valueOf, so it must hold a decimal
                // integer; 1 to 5 choose a star image and any other number hides the view after it
                // was made visible.
                switch (Integer.valueOf(listBean6.getProductGrade())){
                    case 1:
                        productGrade.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        productGrade.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        productGrade.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        productGrade.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        productGrade.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        productGrade.setVisibility(View.GONE);
                        break;
                }

                // This layout's bottom line is unused here: it is hidden and its margins and
                // height zeroed so it adds no space under the description.
                TextView bottom1 = (TextView) helper.getView(R.id.product_scout_bottom);
                bottom1.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams bottom1LayoutParams = (ConstraintLayout.LayoutParams) bottom1.getLayoutParams();
                bottom1LayoutParams.setMargins(0,0,0,0);
                bottom1LayoutParams.height = 0;
                bottom1.setLayoutParams(bottom1LayoutParams);
                // The title gets a 5dp top margin, converted to pixels, to set its spacing in this
                // layout while the bottom line is collapsed.
                TextView scoutTitle = (TextView) helper.getView(R.id.product_scout_title);
                ConstraintLayout.LayoutParams scoutTitleLayoutParams = (ConstraintLayout.LayoutParams) scoutTitle.getLayoutParams();
                scoutTitleLayoutParams.topMargin = DisplayUtil.dip2px(helper.itemView.getContext(), 5);
                scoutTitle.setLayoutParams(scoutTitleLayoutParams);
                // Title colour is set on every bind to text_level_1, and type shows getHangye1(),
                // description getYewu().
                helper.setText(R.id.product_scout_title, listBean6.getProduct())
                        .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                        .setText(R.id.product_scout_type, listBean6.getHangye1())
                        .setText(R.id.product_scout_center, listBean6.getYewu());
                // Chip reset and fallback label, same rules as the other chip branches.
                TextView lunci6 = (TextView) helper.getView(R.id.product_scout_label);
                LinearLayout ll_plate_name_all6 = helper.getView(R.id.ll_plate_name_all);
                ll_plate_name_all6.removeViews(1, ll_plate_name_all6.getChildCount() - 1);
                lunci6.setVisibility(View.GONE);
                if (listBean6.getPlate_name_all() != null && listBean6.getPlate_name_all().size() != 0) {
                    for (String s : listBean6.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all6.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(listBean6.getLunci())) {
                        lunci6.setVisibility(View.VISIBLE);
                        lunci6.setText(listBean6.getLunci());
                    }
                }
                break;
            case "type_value_agency_unicorn":
                // Unicorn row: identical binding to the excellent-case branch, using the unicorn
                // bean.
                UnicornProductResponseBean.ListBean unicornProductBogoBean = (UnicornProductResponseBean.ListBean) item;
                ImageView productGrade7 = (ImageView) helper.getView(R.id.product_scout_gradle);
                ((CustomIconView) helper.getView(R.id.product_scout_icon))
                        .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .setIconIv(unicornProductBogoBean.getIcon())
                        .setText(unicornProductBogoBean.getProduct())
                        .show();
                productGrade7.setVisibility(View.VISIBLE);
                // Numeric grade required; 1 to 5 map to star images, anything else hides the grade
                // view.
                switch (Integer.valueOf(unicornProductBogoBean.getProductGrade())){
                    case 1:
                        productGrade7.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        productGrade7.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        productGrade7.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        productGrade7.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        productGrade7.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        productGrade7.setVisibility(View.GONE);
                        break;
                }

                // Collapses the unused bottom line to zero height and margins, as in the
                // excellent-case branch.
                TextView bottom7 = (TextView) helper.getView(R.id.product_scout_bottom);
                bottom7.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams bottom7LayoutParams = (ConstraintLayout.LayoutParams) bottom7.getLayoutParams();
                bottom7LayoutParams.setMargins(0,0,0,0);
                bottom7LayoutParams.height = 0;
                bottom7.setLayoutParams(bottom7LayoutParams);
                // 5dp top margin on the title, as in the excellent-case branch.
                TextView scoutTitle7 = (TextView) helper.getView(R.id.product_scout_title);
                ConstraintLayout.LayoutParams scoutTitleLayoutParams7 = (ConstraintLayout.LayoutParams) scoutTitle7.getLayoutParams();
                scoutTitleLayoutParams7.topMargin = DisplayUtil.dip2px(helper.itemView.getContext(), 5);
                scoutTitle7.setLayoutParams(scoutTitleLayoutParams7);
                helper.setText(R.id.product_scout_title, unicornProductBogoBean.getProduct())
                        .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                        .setText(R.id.product_scout_type, unicornProductBogoBean.getHangye1())
                        .setText(R.id.product_scout_center, unicornProductBogoBean.getYewu());
                // Tags replace the round label; the label shows only without tags and with a
                // non-empty getLunci().
                TextView lunci7 = (TextView) helper.getView(R.id.product_scout_label);
                LinearLayout ll_plate_name_all7 = helper.getView(R.id.ll_plate_name_all);
                ll_plate_name_all7.removeViews(1, ll_plate_name_all7.getChildCount() - 1);
                lunci7.setVisibility(View.GONE);
                if (unicornProductBogoBean.getPlate_name_all() != null && unicornProductBogoBean.getPlate_name_all().size() != 0) {
                    for (String s : unicornProductBogoBean.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all7.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(unicornProductBogoBean.getLunci())) {
                        lunci7.setVisibility(View.VISIBLE);
                        lunci7.setText(unicornProductBogoBean.getLunci());
                    }
                }
                break;
            case "type_value_agency_ipo":
                // IPO row: no star grade, and a bottom line built from listing date, place and
                // raised amount.
                AgencyIPOeventResponseBean.ListBean ipOeventBogoBean = (AgencyIPOeventResponseBean.ListBean) item;
                ImageView productGrade1 = (ImageView) helper.getView(R.id.product_scout_gradle);
                CustomIconView icon1 = (CustomIconView) helper.getView(R.id.product_scout_icon);
                // Bottom text is the formatted date, two spaces, getShangshididian(), two spaces,
                // then the fixed label followed directly by getMoney(); a null part is appended as
                // the string "null" by StringBuilder.
                StringBuilder bottomText1 = new StringBuilder();
                // DateUtils.formatDashToTodayOrYesterdayOrDate formats the order time for display;
                // its exact output is defined in that utility.
                bottomText1.append(DateUtils.formatDashToTodayOrYesterdayOrDate(ipOeventBogoBean.getOrderbyrztime()))
                        .append("  ").append(ipOeventBogoBean.getShangshididian()).append("  ").append("募资").append(ipOeventBogoBean.getMoney());
                icon1.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .setIconIv(ipOeventBogoBean.getIcon())
                        .setText(ipOeventBogoBean.getProduct())
                        .show();
                // Grade is always hidden in this branch.
                productGrade1.setVisibility(View.GONE);
                // The bottom line gets gray_444444 text here, and the title colour is reset to
                // text_level_1 on each bind.
                helper.setText(R.id.product_scout_title, ipOeventBogoBean.getProduct())
                        .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                        .setText(R.id.product_scout_type, ipOeventBogoBean.getHangye1())
                        .setText(R.id.product_scout_center, ipOeventBogoBean.getYewu())
                        .setText(R.id.product_scout_bottom, bottomText1)
                        .setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext, R.color.gray_444444));
                // Chips only: the label is hidden and, unlike other branches, has no round-label
                // fallback, so it stays hidden when there are no tags.
                TextView lunci11 = (TextView) helper.getView(R.id.product_scout_label);
                LinearLayout ll_plate_name_all11 = helper.getView(R.id.ll_plate_name_all);
                ll_plate_name_all11.removeViews(1, ll_plate_name_all11.getChildCount() - 1);
                lunci11.setVisibility(View.GONE);
                if (ipOeventBogoBean.getPlate_name_all() != null && ipOeventBogoBean.getPlate_name_all().size() != 0) {
                    for (String s : ipOeventBogoBean.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all11.addView(inflate);
                    }
                }
                break;
            case "type_value_tzcase":
                // Investment case in the org layout: chips or round label, a star grade in
                // product_item_gradle and a round timeline.
                InvestCaseResponseBean.ListBean investCaseBogoBean4 = (InvestCaseResponseBean.ListBean) item;
                ImageView orgIv2 = (ImageView) helper.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(investCaseBogoBean4.getIcon(), orgIv2);
                ((TextView) helper.getView(R.id.org_item_top_name)).setText(investCaseBogoBean4.getProduct());

                ((TextView) helper.getView(R.id.org_item_top_type)).setText(investCaseBogoBean4.getHangye1());

                ((TextView) helper.getView(R.id.org_item_desc)).setText(investCaseBogoBean4.getYewu());

                // Chip reset keeps child 0 and removes chips from the previous bind.
                TextView lunci2 = (TextView) helper.getView(R.id.org_item_top_label);
                LinearLayout ll_plate_name_all = helper.getView(R.id.ll_plate_name_all);
                ll_plate_name_all.removeViews(1, ll_plate_name_all.getChildCount() - 1);
                lunci2.setVisibility(View.GONE);
                if (investCaseBogoBean4.getPlate_name_all() != null && investCaseBogoBean4.getPlate_name_all().size() != 0) {
                    for (String s : investCaseBogoBean4.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(investCaseBogoBean4.getLunci())) {
                        lunci2.setVisibility(View.VISIBLE);
                        lunci2.setText(investCaseBogoBean4.getLunci());
                    }
                }
                // Grade must be a decimal integer string; 1 to 5 pick star images, other values
                // hide the grade view after it was shown.
                ImageView productGrade2_a = (ImageView) helper.getView(R.id.product_item_gradle);
                productGrade2_a.setVisibility(View.VISIBLE);
                switch (Integer.valueOf(investCaseBogoBean4.getProductGrade())){
                    case 1:
                        productGrade2_a.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        productGrade2_a.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        productGrade2_a.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        productGrade2_a.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        productGrade2_a.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        productGrade2_a.setVisibility(View.GONE);
                        break;
                }

                // Container cleared before the timeline is rebuilt, so recycled rows start empty.
                LinearLayout orgItemBottom = (LinearLayout) helper.getView(R.id.org_item_bottom);
                orgItemBottom.removeAllViews();
                List<InvestCaseResponseBean.ListBean.FinanceHistoryBean> financeHistory = investCaseBogoBean4.getFinanceHistory();
                // getFinanceHistory() must return a list, possibly empty; an empty list hides the
                // container and a non-empty one gets one round view per entry.
                if (financeHistory.size() > 0) {
                    for (int i = 0; i < financeHistory.size(); i++) {
                        InvestCaseResponseBean.ListBean.FinanceHistoryBean tzHistoryBogoBean = financeHistory.get(i);
                        // Highlight only when the flag parses to 1; first and last indexes trim
                        // the connector lines.
                        boolean curState = Integer.valueOf(tzHistoryBogoBean.getInvestFlag()) == 1 ? true : false;
                        orgItemBottom.addView(createRoundsView(curState, i == financeHistory.size() - 1, i == 0, tzHistoryBogoBean.getTime(), tzHistoryBogoBean.getJieduan(), tzHistoryBogoBean.getMoney(), orgItemBottom));

                    }
                    orgItemBottom.setVisibility(View.VISIBLE);
                } else {
                    orgItemBottom.setVisibility(View.GONE);
                }
                break;
            case "type_value_project_investor":
                // Investor row: person content always shown, with name, field, company and job
                // title filled from the bean.
                CompanyInvestorResponseBean.ListBean listBean8 = (CompanyInvestorResponseBean.ListBean) item;
                helper.setGone(R.id.tzr_person_content, true)
                        .setText(R.id.tzr_person_title, listBean8.getPersonName())
                        .setText(R.id.tzr_person_desc, listBean8.getLingyu())
                        .setGone(R.id.tzr_person_desc, !TextUtils.isEmpty(listBean8.getJieshao()))
                        .setText(R.id.tzr_person_inform1, listBean8.getCompany())
                        .setText(R.id.tzr_person_inform2, listBean8.getZhiwu());
                // The chat button shows only for a non-empty getUserCode(); registering it with
                // addOnClickListener routes taps to the item-child click listener the host sets on
                // this adapter.
                helper.getView(R.id.tv_chat_detail).setVisibility(TextUtils.isEmpty(listBean8.getUserCode()) ? View.GONE : View.VISIBLE);
                helper.addOnClickListener(R.id.tv_chat_detail);

                String url_icon = listBean8.getIcon();
                TextView tzr_person_text = helper.getView(R.id.tzr_person_text);
                ImageView tzr_person_image = helper.getView(R.id.tzr_person_image);
                helper.getView(R.id.tzr_person_inform).setVisibility(View.VISIBLE);
                // An empty icon URL or one containing "default.png" is treated as no picture: a
                // text avatar is shown instead of loading the image.
                if (TextUtils.isEmpty(url_icon) || url_icon.contains("default.png")) {
                    // Text avatar is the first character of the person's name, so getPersonName()
                    // must be non-empty here.
                    tzr_person_text.setText(listBean8.getPersonName().substring(0, 1));
                    // Oval background colour is picked by TextColorUtils from the adapter
                    // position, so neighbouring rows can get different colours.
                    tzr_person_text.setBackground(ContextCompat.getDrawable(mContext,
                            TextColorUtils.getTextColorUtils().getOvalColor(helper.getAdapterPosition()))
                    );
                    tzr_person_text.setVisibility(View.VISIBLE);
                    tzr_person_image.setVisibility(View.GONE);
                } else {
                    // With a real URL the image is loaded circular and the text avatar hidden, so
                    // each row shows exactly one of the two.
                    GlideUtils.getGlideUtils().circleTransformation(url_icon, tzr_person_image);
                    tzr_person_image.setVisibility(View.VISIBLE);
                    tzr_person_text.setVisibility(View.GONE);
                }
                break;

            case "more_fa_case":
                // FA case row in the org layout: the top label is forced visible and shows
                // getJieduan().
                GetFacaseResponseBean.ListBean getFacaseBogoBean = (GetFacaseResponseBean.ListBean) item;
                ImageView orgIv1_a = (ImageView) helper.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(getFacaseBogoBean.getIcon(), orgIv1_a);

                helper.setText(R.id.org_item_top_name, getFacaseBogoBean.getProduct())
                        .setGone(R.id.org_item_top_label, true)
                        .setText(R.id.org_item_top_label, getFacaseBogoBean.getJieduan())
                        .setText(R.id.org_item_top_type, getFacaseBogoBean.getHangye1())
                        .setText(R.id.org_item_desc, getFacaseBogoBean.getYewu());

                // History list must be non-null; the container is cleared and then filled or
                // hidden by its size.
                List<GetFacaseResponseBean.ListBean.FinanceHistoryBean> financeHistory_a = getFacaseBogoBean.getFinanceHistory();
                LinearLayout orgItemBottom_a = (LinearLayout) helper.getView(R.id.org_item_bottom);
                orgItemBottom_a.removeAllViews();
                if (financeHistory_a.size() > 0) {
                    for (int i = 0; i < financeHistory_a.size(); i++) {
                        GetFacaseResponseBean.ListBean.FinanceHistoryBean tzHistoryBogoBean = financeHistory_a.get(i);
                        // Flag 1 highlights the round; the first and last index flags remove the
                        // outer connector lines.
                        boolean curState = Integer.valueOf(tzHistoryBogoBean.getInvestFlag()) == 1 ? true : false;
                        orgItemBottom_a.addView(createRoundsView(
                                curState,
                                i == financeHistory_a.size() - 1,
                                i == 0,
                                tzHistoryBogoBean.getTime(),
                                tzHistoryBogoBean.getJieduan(),
                                tzHistoryBogoBean.getMoney(),
                                orgItemBottom_a
                        ));
                    }
                    orgItemBottom_a.setVisibility(View.VISIBLE);
                } else {
                    orgItemBottom_a.setVisibility(View.GONE);
                }
                break;
            case "type_value_relevant":
                // Registration row: first character of the company in a rectangle of the colour
                // from getRectColor(), followed by the full company name; getCompany() must be
                // non-empty.
                AgencyRegisterResponseBean.ListBean registerBogoBean = (AgencyRegisterResponseBean.ListBean) item;
                String company = registerBogoBean.getCompany();
                ((TextView) helper.getView(R.id.relevant_text)).setText(company.substring(0, 1));
                ((TextView) helper.getView(R.id.relevant_text)).setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                ((TextView) helper.getView(R.id.relevant_text)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.relevant_name)).setText(company);
                break;
            case "type_value_edu":
                // Education/experience row: picture or text avatar, name, and a "company | title"
                // line.
                ShowPersonEduListResponseBean.ListBean edu = (ShowPersonEduListResponseBean.ListBean) item;
                ImageView experImageIcon = (ImageView)helper.getView(R.id.exper_image_icon);
                TextView experTextIcon = (TextView)helper.getView(R.id.exper_text_icon);
                // No icon URL means a text avatar of the name's first character; otherwise the
                // icon loads as a circle, and each path hides the other view.
                if (TextUtils.isEmpty(edu.getIcon())) {
                    experTextIcon.setText(edu.getName().substring(0, 1));
                    experTextIcon.setVisibility(View.VISIBLE);
                    experImageIcon.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().circleTransformation(edu.getIcon(), experImageIcon);
                    experImageIcon.setVisibility(View.VISIBLE);
                    experTextIcon.setVisibility(View.GONE);
                }
                ((TextView)helper.getView(R.id.exper_name)).setText(edu.getName());
                // Empty company or title becomes "-", e.g. company "" and title "CTO" gives "- |
                // CTO".
                String company1 = TextUtils.isEmpty(edu.getCompany()) ? "-" : edu.getCompany();
                String zhiwei = TextUtils.isEmpty(edu.getZhiwei()) ? "-" : edu.getZhiwei();
                ((TextView)helper.getView(R.id.exper_text)).setText(company1 + " | " + zhiwei);
                // Chat entry is always hidden in this list.
                helper.getView(R.id.exper_chat).setVisibility(View.GONE);
                break;
            case "type_value_project_process":
                // Process row: title, size and report time copied straight into the three text
                // views.
                ShowCapitalProcessListResponseBean.ZhaoguListBean zhaoguListBean = (ShowCapitalProcessListResponseBean.ZhaoguListBean) item;
                helper.setText(R.id.process_item_title, zhaoguListBean.getTitle())
                        .setText(R.id.process_item_size, zhaoguListBean.getSize())
                        .setText(R.id.process_item_time, zhaoguListBean.getReportTime());
                break;
            case "type_value_score":
                // Score row in the org layout: icon, name, chips or round label, industry,
                // description and a round timeline.
                OrgScoreResponseBean.ListBean detailOrgScoreBogoBean1 = (OrgScoreResponseBean.ListBean) item;
                ImageView orgIv1_5 = (ImageView) helper.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(detailOrgScoreBogoBean1.getIcon(), orgIv1_5);

                ((TextView) helper.getView(R.id.org_item_top_name)).setText(detailOrgScoreBogoBean1.getProduct());

                TextView lunci5_2 = (TextView) helper.getView(R.id.org_item_top_label);
                LinearLayout ll_plate_name_all5_2 = helper.getView(R.id.ll_plate_name_all);
                // Chip reset keeps the first layout child and removes previously added chips.
                ll_plate_name_all5_2.removeViews(1, ll_plate_name_all5_2.getChildCount() - 1);
                lunci5_2.setVisibility(View.GONE);
                if (detailOrgScoreBogoBean1.getPlate_name_all() != null && detailOrgScoreBogoBean1.getPlate_name_all().size() != 0) {
                    for (String s : detailOrgScoreBogoBean1.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all5_2.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(detailOrgScoreBogoBean1.getLunci())) {
                        lunci5_2.setVisibility(View.VISIBLE);
                        lunci5_2.setText(detailOrgScoreBogoBean1.getLunci());
                    }
                }


                TextView orgItemTopType1 = (TextView) helper.getView(R.id.org_item_top_type);
                orgItemTopType1.setText(detailOrgScoreBogoBean1.getHangye1());

                ((TextView) helper.getView(R.id.org_item_desc)).setText(detailOrgScoreBogoBean1.getYewu());

                // The history list must be non-null here; its size decides between building and
                // hiding the timeline.
                List<OrgScoreResponseBean.ListBean.FinanceHistoryBean> financeHistory3 = detailOrgScoreBogoBean1.getFinanceHistory();
                LinearLayout orgItemBottom3_1 = (LinearLayout) helper.getView(R.id.org_item_bottom);
                // Old rounds are removed only in the non-empty branch; with an empty list the
                // container is just hidden, so its old children stay attached but out of sight.
                if (financeHistory3.size() > 0) {
                    orgItemBottom3_1.removeAllViews();
                    for (int i = 0; i < financeHistory3.size(); i++) {
                        OrgScoreResponseBean.ListBean.FinanceHistoryBean tzHistoryBogoBean = financeHistory3.get(i);
                        boolean curState = Integer.valueOf(tzHistoryBogoBean.getInvestFlag()) == 1 ? true : false;
                        orgItemBottom3_1.addView(createRoundsView(curState, i == financeHistory3.size() - 1, i == 0, tzHistoryBogoBean.getTime(), tzHistoryBogoBean.getJieduan(), tzHistoryBogoBean.getMoney(), orgItemBottom3_1));

                    }
                    orgItemBottom3_1.setVisibility(View.VISIBLE);
                } else {
                    orgItemBottom3_1.setVisibility(View.GONE);
                }
                break;
            case "type_value_product_invest":
                // Invested-product row in the scout layout: star grade, chips or a round label
                // that falls back to getJieduan(), and a bottom line.
                InvestProductResponseBean.ListBean productMoreBogoBean1 = (InvestProductResponseBean.ListBean) item;
                ImageView productGrade6 = (ImageView) helper.getView(R.id.product_scout_gradle);
                CustomIconView icon6 = (CustomIconView) helper.getView(R.id.product_scout_icon);
                // Bottom text is time, lunci and money separated by single spaces, e.g. time
                // "2020.05", lunci "B", money "1000" gives "2020.05 B 1000".
                StringBuilder bottomText6 = new StringBuilder();
                bottomText6.append(productMoreBogoBean1.getTime())
                        .append(" ").append(productMoreBogoBean1.getLunci()).append(" ").append(productMoreBogoBean1.getMoney());
                icon6.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .setIconIv(productMoreBogoBean1.getIcon())
                        .setText(productMoreBogoBean1.getProduct())
                        .show();
                productGrade6.setVisibility(View.VISIBLE);
                // Grade must be a decimal integer string; 1 to 5 pick stars, other values hide the
                // grade view.
                switch (Integer.valueOf(productMoreBogoBean1.getProductGrade())) {
                    case 1:
                        productGrade6.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        productGrade6.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        productGrade6.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        productGrade6.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        productGrade6.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        productGrade6.setVisibility(View.GONE);
                        break;
                }
                // Type uses getHangye() here, not getHangye1() as in other branches, and the
                // bottom line is coloured text_level_5.
                helper.setText(R.id.product_scout_title, productMoreBogoBean1.getProduct())
                        .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                        .setText(R.id.product_scout_type, productMoreBogoBean1.getHangye())
                        .setText(R.id.product_scout_center, productMoreBogoBean1.getYewu())
                        .setText(R.id.product_scout_bottom, bottomText6)
                        .setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext, R.color.text_level_5));
                TextView lunci6_13 = (TextView) helper.getView(R.id.product_scout_label);
                LinearLayout ll_plate_name_all6_13 = helper.getView(R.id.ll_plate_name_all);
                // Removes chips from the previous bind before the chip or label decision.
                ll_plate_name_all6_13.removeViews(1, ll_plate_name_all6_13.getChildCount() - 1);
                lunci6_13.setVisibility(View.GONE);
                if (productMoreBogoBean1.getPlate_name_all() != null && productMoreBogoBean1.getPlate_name_all().size() != 0) {
                    for (String s : productMoreBogoBean1.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all6_13.addView(inflate);
                    }
                } else {
                    // Without tags the label shows getJieduan(), not getLunci(); getLunci() is
                    // already in the bottom text.
                    if (!TextUtils.isEmpty(productMoreBogoBean1.getJieduan())) {
                        lunci6_13.setVisibility(View.VISIBLE);
                        lunci6_13.setText(productMoreBogoBean1.getJieduan());
                    }
                }

                break;
            case "type_value_product_invest_other":
                // Same as the invested-product branch, except that the fallback label uses
                // getLunci().
                InvestProductResponseBean.ListBean productMoreBogoBean = (InvestProductResponseBean.ListBean) item;
                ImageView productGrade5 = (ImageView) helper.getView(R.id.product_scout_gradle);
                CustomIconView icon2 = (CustomIconView) helper.getView(R.id.product_scout_icon);
                StringBuilder bottomText5 = new StringBuilder();
                bottomText5.append(productMoreBogoBean.getTime())
                        .append(" ").append(productMoreBogoBean.getLunci()).append(" ").append(productMoreBogoBean.getMoney());
                icon2.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .setIconIv(productMoreBogoBean.getIcon())
                        .setText(productMoreBogoBean.getProduct())
                        .show();
                productGrade5.setVisibility(View.VISIBLE);
                // Same numeric grade rule: 1 to 5 map to star images, other values hide the view.
                switch (Integer.valueOf(productMoreBogoBean.getProductGrade())) {
                    case 1:
                        productGrade5.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        productGrade5.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        productGrade5.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        productGrade5.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        productGrade5.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        productGrade5.setVisibility(View.GONE);
                        break;
                }
                // The label text set in this chain is provisional: the chip logic below hides the
                // label and re-sets it only when there are no tags.
                helper.setText(R.id.product_scout_title, productMoreBogoBean.getProduct())
                        .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                        .setText(R.id.product_scout_type, productMoreBogoBean.getHangye())
                        .setText(R.id.product_scout_label, productMoreBogoBean.getLunci())
                        .setText(R.id.product_scout_center, productMoreBogoBean.getYewu())
                        .setText(R.id.product_scout_bottom, bottomText5)
                        .setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext, R.color.text_level_5));

                TextView lunci14 = (TextView) helper.getView(R.id.product_scout_label);
                LinearLayout ll_plate_name_all14 = helper.getView(R.id.ll_plate_name_all);
                // Chip reset keeps child 0 and drops chips from the previous bind.
                ll_plate_name_all14.removeViews(1, ll_plate_name_all14.getChildCount() - 1);
                lunci14.setVisibility(View.GONE);
                if (productMoreBogoBean.getPlate_name_all() != null && productMoreBogoBean.getPlate_name_all().size() != 0) {
                    for (String s : productMoreBogoBean.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all14.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(productMoreBogoBean.getLunci())) {
                        lunci14.setVisibility(View.VISIBLE);
                        lunci14.setText(productMoreBogoBean.getLunci());
                    }
                }
                break;
            case "type_value_manager":
                // Fund manager row: name, an optional type tag, and three registration fields
                // shown as "--" when empty.
                AgencyFundListResponseBean.ListBean com =(AgencyFundListResponseBean.ListBean)item;
                AppCompatTextView tv_name = (AppCompatTextView)helper.getView(R.id.tv_name_fund_adapter);//名称
                AppCompatTextView tv_type = (AppCompatTextView)helper.getView(R.id.tv_type_fund_adapter);//标签
                AppCompatTextView tv1 = (AppCompatTextView)helper.getView(R.id.tv_register_time_value);//注册时间
                AppCompatTextView tv2 = (AppCompatTextView)helper.getView(R.id.tv_register_person_value);//企业法人
                AppCompatTextView tv3 = (AppCompatTextView)helper.getView(R.id.tv_register_money_value);//注册资本
                tv_name.setText(com.getFund());//名称
                // The tag is hidden for an empty type; type "1" gets one fixed label and any other
                // non-empty value gets the other.
                tv_type.setVisibility(!TextUtils.isEmpty(com.getType()) ? View.VISIBLE : View.GONE);//标签
                if(!TextUtils.isEmpty(com.getType()))
                tv_type.setText(com.getType().equals("1") ? "私募基金管理人" : "基金");//标签
                // Each of the three registration values is replaced by "--" when null or empty, so
                // the row never shows blank fields.
                tv1.setText(TextUtils.isEmpty(com.getOpentime()) ? "--" : com.getOpentime());//注册时间
                tv2.setText(TextUtils.isEmpty(com.getQy_faren()) ? "--" : com.getQy_faren());//企业法人
                tv3.setText(TextUtils.isEmpty(com.getQy_ziben()) ? "--" : com.getQy_ziben());//注册资本

                break;
            case "type_value_fund":
                //管理产品
                AgencyInvestFundResponseBean.ListBeanX listBeanX = (AgencyInvestFundResponseBean.ListBeanX) item;
                ((CustomIconView)helper.getView(R.id.org_exit_image))
                        .setText(listBeanX.getAgencyName())
                        .setIconIv(listBeanX.getIcon())
                        .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .show();
                ((TextView) helper.getView(R.id.org_exit_title)).setText(listBeanX.getAgencyName());

                // A new vertical layout manager is set on the nested list on every bind.
                RecyclerView recyclerView = helper.getView(R.id.org_exit_recycler);

                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                // Non-empty fund lists get a new DetailFundAdapter; otherwise the adapter is set
                // to null so a recycled row does not keep the previous item's funds.
                if (listBeanX.getList() != null && listBeanX.getList().size() > 0) {
                    DetailFundAdapter mAdapter = new DetailFundAdapter(mContext, listBeanX.getList(), false);
                    // Tapping a fund opens its business detail with getTnDetail() and getTzName()
                    // through toBusinessDetail.
                    mAdapter.setOnItemClickListener((viewHolder, userListBean, position) -> {
                        String detail = userListBean.getTnDetail();
                        String name = userListBean.getTzName();
                        toBusinessDetail(detail, name);
                    });
                    recyclerView.setAdapter(mAdapter);
                } else {
                    recyclerView.setAdapter(null);
                }
                break;
            case "type_value_lp":
                // LP row: the icon text falls back to the first LP name when the agency name is
                // empty, so getLpList() must then have at least one entry; the title shows "--"
                // instead.
                AgencyLpInfoResponseBean.ListBean listBeanLP = (AgencyLpInfoResponseBean.ListBean) item;
                ((CustomIconView)helper.getView(R.id.org_exit_image))
                        .setText(TextUtils.isEmpty(listBeanLP.getAgencyName()) ? listBeanLP.getLpList().get(0).getLp() : listBeanLP.getAgencyName())
                        .setIconIv(listBeanLP.getIcon())
                        .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .show();
                ((TextView) helper.getView(R.id.org_exit_title))
                        .setText(TextUtils.isEmpty(listBeanLP.getAgencyName()) ? "--" : listBeanLP.getAgencyName());

                RecyclerView recyclerViewLP = helper.getView(R.id.org_exit_recycler);

                recyclerViewLP.setLayoutManager(new LinearLayoutManager(mContext));

                // A non-empty LP list gets a new DetailLpAdapter; otherwise the adapter is cleared
                // so old LPs are not shown.
                if (listBeanLP.getLpList() != null && listBeanLP.getLpList().size() > 0) {
                    DetailLpAdapter mAdapter = new DetailLpAdapter(mContext, listBeanLP.getLpList(), false);
                    // Tapping an LP opens its business detail with getDetail() and getLp().
                    mAdapter.setOnItemClickListener((viewHolder, lpBean, position) -> {
                        String detail = lpBean.getDetail();
                        String name = lpBean.getLp();
                        toBusinessDetail(detail, name);
                    });
                    recyclerViewLP.setAdapter(mAdapter);
                } else {
                    recyclerViewLP.setAdapter(null);
                }
                break;
            case "type_value_exit":
                // Exit row: icon and product, chips or round label, then exit time through
                // DateUtils.formatDashToPoint and fixed-label lines for exit way, returned money
                // and return multiple.
                AgencyExitCaseResponseBean.ListBean exitMoreBogoBean = (AgencyExitCaseResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(exitMoreBogoBean.getIcon(), (ImageView)helper.getView(R.id.org_exit_image));
                ((TextView) helper.getView(R.id.org_exit_title)).setText(exitMoreBogoBean.getProduct());

                // Chip reset, with getLunci() as the fallback label when there are no tags.
                TextView lunci12 = (TextView)helper.getView(R.id.org_exit_label);
                LinearLayout ll_plate_name_all12 = helper.getView(R.id.ll_plate_name_all);
                ll_plate_name_all12.removeViews(1, ll_plate_name_all12.getChildCount() - 1);
                lunci12.setVisibility(View.GONE);
                if (exitMoreBogoBean.getPlate_name_all() != null && exitMoreBogoBean.getPlate_name_all().size() != 0) {
                    for (String s : exitMoreBogoBean.getPlate_name_all()) {
                        if (TextUtils.isEmpty(s))
                            s = "";
                        TextView inflate = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                        inflate.setLayoutParams(layoutParams);
                        inflate.setText(s);
                        ll_plate_name_all12.addView(inflate);
                    }
                } else {
                    if (!TextUtils.isEmpty(exitMoreBogoBean.getLunci())) {
                        lunci12.setVisibility(View.VISIBLE);
                        lunci12.setText(exitMoreBogoBean.getLunci());
                    }
                }
                ((TextView)helper.getView(R.id.org_exit_time)).setText(DateUtils.formatDashToPoint(exitMoreBogoBean.getExitTime()));
                ((TextView)helper.getView(R.id.org_exit_type)).setText("退出方式：" + exitMoreBogoBean.getExitWay());
                ((TextView)helper.getView(R.id.org_exit_money)).setText("退出金额：" + exitMoreBogoBean.getReturnMoney() + "  回报率：" + exitMoreBogoBean.getReturnMultiple());
                break;
            case "type_value_org_event":
                // Layout sections are set on each bind: the "more" part hidden, and top, bottom
                // and description shown.
                helper.getView(R.id.organization_case_more).setVisibility(View.GONE);
                helper.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);
                helper.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                helper.getView(R.id.organization_case_center_desc).setVisibility(View.VISIBLE);

                AgencyEventFilterListResponseBean.ListBean orgEventBogoBean2 = (AgencyEventFilterListResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(orgEventBogoBean2.getIcon(), (ImageView)helper.getView(R.id.organization_case_icon_view));
                ((TextView)helper.getView(R.id.organization_case_top_name)).setText(orgEventBogoBean2.getProduct());
                TextView lunci13 = (TextView)helper.getView(R.id.organization_case_top_label);
                // Round label shown only for a non-empty getLunci(), hidden otherwise so recycled
                // rows reset.
                if (!TextUtils.isEmpty(orgEventBogoBean2.getLunci())) {
                    lunci13.setText(orgEventBogoBean2.getLunci());
                    lunci13.setVisibility(View.VISIBLE);
                } else {
                    lunci13.setVisibility(View.GONE);
                }

                ImageView productGrade9 = (ImageView) helper.getView(R.id.agency_item_gradle);
                productGrade9.setVisibility(View.VISIBLE);
                // Grade must parse as an integer; 1 to 5 choose a star image, any other value
                // hides agency_item_gradle.
                switch (Integer.valueOf(orgEventBogoBean2.getProductGrade())){
                    case 1:
                        productGrade9.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        productGrade9.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        productGrade9.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        productGrade9.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        productGrade9.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        productGrade9.setVisibility(View.GONE);
                        break;
                }

                // Trend icon is up only for getTrend() "1"; both icon and heat number are forced
                // visible.
                helper.setImageResource(R.id.home_item_state, TextUtils.equals(orgEventBogoBean2.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                        .setGone(R.id.home_item_state, true)
                        .setText(R.id.home_item_num, orgEventBogoBean2.getHeatNum())//投资热度
                        .setGone(R.id.home_item_num, true);

                // Industry is always hidden in this list; time, round and money fill the bottom
                // section.
                helper.getView(R.id.organization_case_top_type).setVisibility(View.GONE);//行业
                ((TextView)helper.getView(R.id.organization_case_center_desc)).setText(orgEventBogoBean2.getYewu());//内容
                ((TextView)helper.getView(R.id.organization_case_bottom_time)).setText(orgEventBogoBean2.getTime());//时间
                ((TextView)helper.getView(R.id.organization_case_bottom_lunci)).setText(orgEventBogoBean2.getJieduan());//轮次
                ((TextView)helper.getView(R.id.organization_case_bottom_money)).setText(orgEventBogoBean2.getMoney());//投资金额
                helper.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                break;
            case "type_value_org_contact":
                // Team contact row: picture or text avatar, name and job title, with chat taps
                // forwarded through the adapter's child click listener.
                AgencyTeamClaimResponseBean.ListBean item1 = (AgencyTeamClaimResponseBean.ListBean) item;
                String name = item1.getName();
                ImageView manager_icon = (ImageView) helper.getView(R.id.manager_icon);
                TextView manager_text = (TextView) helper.getView(R.id.manager_text);
                // With no icon, the text avatar shows the first character of getName(), which must
                // then be non-empty, on a background from getOvalColor().
                if (TextUtils.isEmpty(item1.getIcon())) {
                    manager_icon.setVisibility(View.GONE);
                    manager_text.setText(name.substring(0, 1));
                    manager_text.setVisibility(View.VISIBLE);
                    manager_text.setBackground(ContextCompat.getDrawable(mContext,
                            TextColorUtils.getTextColorUtils().getOvalColor())
                    );
                } else {
                    // With an icon, the text avatar is hidden and the picture loaded as a circle.
                    manager_text.setVisibility(View.GONE);
                    GlideUtils.getGlideUtils().circleTransformation(item1.getIcon(), manager_icon);
                    manager_icon.setVisibility(View.VISIBLE);
                }
                // Views this list does not use are hidden on every bind; manager_change is then
                // registered so its taps go to the host's item-child click listener.
                helper.getView(R.id.manager_exist).setVisibility(View.GONE);

                //name
                ((TextView) helper.getView(R.id.manager_name)).setText(item1.getName());
                //desc
                ((TextView) helper.getView(R.id.manager_desc)).setText(item1.getZhiwu());
                ((TextView) helper.getView(R.id.manager_desc)).setVisibility(View.VISIBLE);
                helper.getView(R.id.manager_job).setVisibility(View.GONE);
                helper.getView(R.id.manager_old).setVisibility(View.GONE);
                //chat-私信
                helper.addOnClickListener(R.id.manager_change);
                break;
            // Unknown keys bind nothing, leaving the inflated layout unchanged.
            default:
                break;
        }
    }

    /**
     * Builds a full-width text line, 63dp left margin, 14sp, gray_444444, showing the given
     * string; it is created with mContext, so it needs the adapter to have a context.
     */
    private View createTextView(String percent) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtils.dip2px(mContext, 63);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_444444));
        textView.setTextSize(14);
        textView.setText(percent);
        return textView;
    }

    /**
     * Delegates to DetailUtils, passing this adapter's context, the detail value and the display
     * name.
     */
    private void toBusinessDetail(String detail, String name) {
        DetailUtils.getDetailUtils().toBusinessDetail(mContext, detail, name);
    }

    /**
     * Builds one row of the co-investment round list; isCurrent picks the highlighted label style
     * and text, otherwise the grey previous-round style.
     */
    private View createView(boolean isCurrent, String curtime, String lunci, String money) {
        // Inflated with a null parent, so the full-width, wrap-content params are set explicitly
        // on the next line.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.detail_org_history_item, null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Background, label text and label colour are all set in both branches, so each new view
        // fully defines its label.
        if (isCurrent){
            inflate.findViewById(R.id.org_history_label).setBackground(ContextCompat.getDrawable(mContext, R.drawable.score_cur_state));
            ((TextView)inflate.findViewById(R.id.org_history_label)).setText("当前轮次");
            ((TextView)inflate.findViewById(R.id.org_history_label)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
        }else{
            inflate.findViewById(R.id.org_history_label).setBackground(ContextCompat.getDrawable(mContext, R.drawable.score_last_state));
            ((TextView)inflate.findViewById(R.id.org_history_label)).setText("曾投轮次");
            ((TextView)inflate.findViewById(R.id.org_history_label)).setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
        }

        ((TextView)inflate.findViewById(R.id.org_history_time)).setText(checkTime(curtime));
        ((TextView)inflate.findViewById(R.id.org_history_lunci)).setText(lunci);
        ((TextView)inflate.findViewById(R.id.org_history_money)).setText(money);
        return inflate;
    }

    /**
     * Builds one timeline entry: falg picks highlighted (red dot, orange text) or grey styling,
     * and is1st/isLast hide the connector above or below. For one entry both flags are true, so
     * the dot has no lines.
     */
    private View createRoundsView(boolean falg, boolean isLast, boolean is1st, String time, String lunci, String money, ViewGroup parent) {
        // Inflated against the parent without attaching, so the parent's layout params type is
        // used; the caller adds the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.detail_org_round_item,parent,false);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView org_round_image = inflate.findViewById(R.id.org_round_image);
        TextView org_round_time = inflate.findViewById(R.id.org_round_time);
        TextView org_round_lunci = inflate.findViewById(R.id.org_round_lunci);
        TextView org_round_money = inflate.findViewById(R.id.org_round_money);
        View org_round_line = inflate.findViewById(R.id.org_round_line);
        View org_round_top_line = inflate.findViewById(R.id.org_round_top_line);

        // All three text views and the dot change together, so a round is either fully highlighted
        // or fully grey.
        if (falg){
            org_round_image.setImageResource(R.drawable.round_red);
            org_round_time.setTextColor(ContextCompat.getColor(mContext,R.color.text_orange_color));
            org_round_lunci.setTextColor(ContextCompat.getColor(mContext,R.color.text_orange_color));
            org_round_money.setTextColor(ContextCompat.getColor(mContext,R.color.text_orange_color));
        }else{
            org_round_image.setImageResource(R.drawable.round_gray);
            org_round_time.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_3));
            org_round_lunci.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_3));
            org_round_money.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_3));
        }

        // Hiding the top line on the first entry and the bottom line on the last keeps the
        // connector only between dots: with three entries, the middle one shows both lines.
        org_round_top_line.setVisibility(is1st ? View.GONE : View.VISIBLE);
        org_round_line.setVisibility(isLast ? View.GONE : View.VISIBLE);

        ((TextView)inflate.findViewById(R.id.org_round_time)).setText(checkTime(time));
        ((TextView)inflate.findViewById(R.id.org_round_lunci)).setText(lunci);
        ((TextView)inflate.findViewById(R.id.org_round_money)).setText(money);

        return inflate;
    }

    /**
     * Shortens a dotted date for the round rows: null or empty gives "", a value with a dot keeps
     * only its first two parts joined by "/", and anything else is returned unchanged.
     */
    private String checkTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            // The regex [.] splits on a literal dot: "2019.05.12" gives "2019/05", "2019-05" has
            // no dot and is returned as is, and "2019." splits to one part since trailing empties
            // are dropped, so it is returned unchanged.
            String[] split = time.split("[.]");
            if (split.length > 1)
                return split[0] + "/" + split[1];
            return time;
        }

    }
}
