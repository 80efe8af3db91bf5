/*
 * Binds the rows of one kind of detail-page list in a RecyclerView built on CommonBaseAdapter,
 * where a type string chosen at construction picks the kind. The type is read in two places:
 * getItemLayoutId picks the row layout for it, and convert casts each item to the matching
 * response bean and fills that layout's views. Several types treat a null item as a trailing
 * "more" tile that hides the normal content and shows a more icon instead. Rows that carry plate
 * names rebuild their tag strip on every bind. The fund and LP rows nest a one-row child adapter
 * whose clicks go through toBusinessDetail to DetailUtils.
 */
package com.brisatia.qmppro.ui.detail.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.me.locktableview.locktableview.DisplayUtil;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyFundListResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyServiceProductResponseBean;
import com.brisatia.qmppro.common.bean.response.AwardsResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyAppResponseBean;
import com.brisatia.qmppro.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.bean.response.GetFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;
import com.brisatia.qmppro.common.bean.response.IndexCombineTogetherResponseBean;
import com.brisatia.qmppro.common.bean.response.InvestCaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One adapter class serves many detail sections, so each instance renders exactly one section
 * kind, fixed by the type string for its whole life; to add a section, a maintainer must add a
 * matching case both in convert and in getItemLayoutId, or the rows get layout 0 and no binding.
 */
public class DetailChildVerticalAdapter extends CommonBaseAdapter {

    /**
     * Section key shared by convert and getItemLayoutId. It must be non-null, because a Java
     * switch on a null String throws NullPointerException, and each item in the list must be of
     * the bean class that convert casts to for this key.
     */
    private String type;

    /**
     * The list and the load-more flag go straight to the base adapter, which owns the data; only
     * the type is kept here. The list's element class must agree with the type, since convert
     * casts without checking.
     */
    public DetailChildVerticalAdapter(Context context, List list, boolean isOpenLoadMore, String type) {
        super(context, list, isOpenLoadMore);

        this.type = type;
    }

    /**
     * Called by the base adapter for each visible row. It dispatches on type, casts the item, and
     * writes every view the layout for that type exposes. Because holders are recycled, a branch
     * that sets a view's visibility in only one path can leave a state from an earlier row, so the
     * branches set both the shown and hidden states where the layout needs it. A key that matches
     * no case leaves the row untouched.
     */
    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {
        // Switch on the type string. Its cases mirror the ones in getItemLayoutId, so each branch
        // looks up only view ids that exist in the layout chosen there.
        switch (type) {
            // Investment-case row: a corner icon, a star grade, industry and business text, the
            // first invested financing round, and a strip of plate tags.
            case "org_tzcase": {
                InvestCaseResponseBean.ListBean investCaseBean = (InvestCaseResponseBean.ListBean) o;
                ImageView gradle_img = viewHolder.getView(R.id.product_scout_gradle);
                CustomIconView product_scout_icon= viewHolder.getView(R.id.product_scout_icon);

                // Built from the first finance-history entry whose invest flag is "1", as time,
                // stage and money joined by two spaces each. For example, entries flagged "0" then
                // "1" with time T, stage S and money M give "T  S  M". With no history, or no
                // flagged entry, the string stays empty and the bottom line shows nothing.
                StringBuilder date = new StringBuilder();
                if (investCaseBean.getFinanceHistory()!=null && investCaseBean.getFinanceHistory().size()>0){
                    for (int i = 0; i < investCaseBean.getFinanceHistory().size(); i++) {
                        if (TextUtils.equals("1",investCaseBean.getFinanceHistory().get(i).getInvestFlag())){
                            date.append(investCaseBean.getFinanceHistory().get(i).getTime())
                                    .append("  ")
                                    .append(investCaseBean.getFinanceHistory().get(i).getJieduan())
                                    .append("  ")
                                    .append(investCaseBean.getFinanceHistory().get(i).getMoney());
                            // Stop at the first flagged entry, so later flagged rounds never
                            // replace it.
                            break;
                        }
                    }
                }

                product_scout_icon.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                        .setIconIv(investCaseBean.getIcon())
                        .setText(investCaseBean.getProduct())
                        .show();

                // The image is made visible before the switch so that a holder hidden by an
                // earlier ungraded row comes back, and the default case hides it again.
                gradle_img.setVisibility(View.VISIBLE);
                // The grade must be a numeric string, since Integer.valueOf rejects anything else.
                // A value of 1 to 5 picks the star image with that many stars, and any other
                // number, such as 0 or 6, hides the grade image.
                switch (Integer.valueOf(investCaseBean.getProductGrade())) {
                    case 5:
                        gradle_img.setImageResource(R.drawable.featured_five_star);
                        break;
                    case 4:
                        gradle_img.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 3:
                        gradle_img.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 2:
                        gradle_img.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 1:
                        gradle_img.setImageResource(R.drawable.featured_one_star);
                        break;
                    default:
                        gradle_img.setVisibility(View.GONE);
                        break;
                }

                viewHolder.setText(R.id.product_scout_title,investCaseBean.getProduct());
                viewHolder.setText(R.id.product_scout_type,investCaseBean.getHangye1());
                viewHolder.setText(R.id.product_scout_label,investCaseBean.getLunci());
                viewHolder.setText(R.id.product_scout_center,investCaseBean.getYewu());
                viewHolder.setText(R.id.product_scout_bottom,date.toString());
                // The bottom text colour is forced on each bind, so this row always shows the
                // round in the text_level_5 colour, whatever the layout default is.
                viewHolder.setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext,R.color.text_level_5));

                TextView labelView = (TextView) viewHolder.getView(R.id.product_scout_label);
                LinearLayout ll_plate_name_all = viewHolder.getView(R.id.ll_plate_name_all);
                // The strip's first child is kept and every label added by an earlier bind of this
                // recycled holder is removed. Without this, tags would pile up as the user
                // scrolls. With only the first child present, the count is 1 and zero views are
                // removed.
                ll_plate_name_all.removeViews(1, ll_plate_name_all.getChildCount() - 1);
                // The round label starts hidden, and it is shown only as the fallback when the
                // item has no plate names, so plate tags and the round label never appear
                // together.
                labelView.setVisibility(View.GONE);
                if (investCaseBean.getPlate_name_all() != null && investCaseBean.getPlate_name_all().size() != 0) {
                    // One inflated tag per plate name, in list order. Each is inflated with no
                    // parent, so its WRAP_CONTENT params and a 6dp left margin are set by hand
                    // before it is appended to the strip.
                    for (String plate_name_all : investCaseBean.getPlate_name_all()) {
                        if (TextUtils.isEmpty(plate_name_all)) {
                            // A null or empty name still produces a tag, just a blank one, so the
                            // tag count always equals the list size.
                            plate_name_all = "";
                        }
                        TextView label = (TextView) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(DisplayUtil.dip2px(viewHolder.itemView.getContext(), 6), 0, 0, 0);
                        label.setLayoutParams(params);
                        label.setText(plate_name_all);
                        ll_plate_name_all.addView(label);
                    }
                } else {
                    // Fallback when there are no plate names: show the round text in the single
                    // label, if there is one, or leave the label hidden otherwise.
                    if (!TextUtils.isEmpty(investCaseBean.getLunci())) {
                        labelView.setVisibility(View.VISIBLE);
                        labelView.setText(investCaseBean.getLunci());
                    }
                }
                break;
            }
            // Recruitment row for a product: title, salary, city and experience joined by two
            // spaces, and the start date with each dash turned into a dot. The start date must be
            // non-null for replace to run.
            case "product_recruit":
                GetRecruitResponseBean.ListBean listBean = (GetRecruitResponseBean.ListBean) o;
                TextView title = viewHolder.getView(R.id.recruit_name);
                title.setText(listBean.getTitle());
                TextView salary = viewHolder.getView(R.id.recruit_salary_text);
                salary.setText(listBean.getOriSalary());
                TextView position_city = viewHolder.getView(R.id.recruit_position);
                position_city.setText(listBean.getCity()+"  "+listBean.getExperience());
                TextView time = viewHolder.getView(R.id.recruit_time);
                time.setText(listBean.getStartDate().replace("-","."));
                break;
            // Same binding as product_recruit, but for the agency recruitment bean, which exposes
            // the same getters and uses the same layout.
            case "agency_recruit":
                AgencyRecruitResponseBean.ListBean agencyRecruBean = (AgencyRecruitResponseBean.ListBean) o;
                TextView _title = viewHolder.getView(R.id.recruit_name);
                _title.setText(agencyRecruBean.getTitle());
                TextView _salary = viewHolder.getView(R.id.recruit_salary_text);
                _salary.setText(agencyRecruBean.getOriSalary());
                TextView _position_city = viewHolder.getView(R.id.recruit_position);
                _position_city.setText(agencyRecruBean.getCity()+"  "+agencyRecruBean.getExperience());
                TextView _time = viewHolder.getView(R.id.recruit_time);
                _time.setText(agencyRecruBean.getStartDate().replace("-","."));
                break;
            // News rows for products and agencies fill the same three text views from title,
            // source and post time.
            case "product_news":
                ProductNewsResponseBean.ListBean newsListBean = (ProductNewsResponseBean.ListBean) o;
                TextView news_name = viewHolder.getView(R.id.news_name);
                news_name.setText(newsListBean.getTitle());
                TextView news_from = viewHolder.getView(R.id.news_from);
                news_from.setText(newsListBean.getSource());
                TextView news_time = viewHolder.getView(R.id.news_time);
                news_time.setText(newsListBean.getPostTime());
                break;
            case "org_news":
                AgencyNewsResponseBean.ListBean agencyListBean = (AgencyNewsResponseBean.ListBean) o;
                TextView org_name = viewHolder.getView(R.id.news_name);
                org_name.setText(agencyListBean.getTitle());
                TextView org_from = viewHolder.getView(R.id.news_from);
                org_from.setText(agencyListBean.getSource());
                TextView org_time = viewHolder.getView(R.id.news_time);
                org_time.setText(agencyListBean.getPostTime());
                break;
            // Related-firm row: the company name, plus a coloured square that holds its first
            // character. The name must be non-empty, because substring(0,1) on an empty string
            // throws.
            case "org_firm":
                AgencyRegisterResponseBean.ListBean firmListBean = (AgencyRegisterResponseBean.ListBean) o;
                String agencyName = firmListBean.getCompany();
                TextView relevant_name = viewHolder.getView(R.id.relevant_name);
                relevant_name.setText(agencyName);
                TextView relevant_image = viewHolder.getView(R.id.relevant_text);
                relevant_image.setText(agencyName.substring(0,1));
                relevant_image.setVisibility(View.VISIBLE);
                // TextColorUtils supplies the rectangle background drawable id. It is read again
                // on every bind, so the colour a row shows depends on that helper rather than on
                // the item.
                relevant_image.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                break;
            // Work-experience row of a person: a company icon loaded with rounded corners, the
            // time range, the position, an employment-state badge, and an edit control shown only
            // while the item is in edit mode.
            case "person_work":
                PersonDetailResponseBean.ListBean.WorkExpBean workExpBean = (PersonDetailResponseBean.ListBean.WorkExpBean) o;
                TextView person_exp_title = viewHolder.getView(R.id.detail_person_experience_title);
                person_exp_title.setText( workExpBean.getCompany());
                ImageView person_exp_icon = viewHolder.getView(R.id.detail_person_experience_icon_img);
                GlideUtils.getGlideUtils().cornersTransformation(workExpBean.getIcon(),person_exp_icon);
                person_exp_icon.setVisibility(View.VISIBLE);
                // The time reads as start, a dash, end, then three trailing spaces. It is written
                // only when the start time is non-empty; otherwise the view keeps whatever text it
                // already had.
                if (!TextUtils.isEmpty(workExpBean.getStartTime())){
                    TextView person_exp_time= viewHolder.getView(R.id.detail_person_experience_time);
                    person_exp_time.setText(workExpBean.getStartTime()+"-"+workExpBean.getEndTime()+"   ");
                }
                if (!TextUtils.isEmpty(workExpBean.getZhiwu())){
                    TextView person_exp_job= viewHolder.getView(R.id.detail_person_experience_job);
                    person_exp_job.setText(workExpBean.getZhiwu());
                }
                TextView person_exp_state= viewHolder.getView(R.id.detail_person_experience_state);
                // Edit mode swaps the state badge for the edit control, so the two are never
                // visible together.
                person_exp_state.setVisibility(workExpBean.isEditing() ? View.GONE : View.VISIBLE);
                // An isDimission of exactly "0" shows the currently-employed text in the primary
                // colour. Any other value, including null, shows the left-the-post text in the
                // dimmer text_level_3 colour.
                if (TextUtils.equals("0",workExpBean.getIsDimission())){
                    person_exp_state.setText("在职");
                    person_exp_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
                }else {
                    person_exp_state.setText("已离职");
                    person_exp_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
                }

                viewHolder.getView(R.id.detail_person_experience_edit).setVisibility(workExpBean.isEditing() ? View.VISIBLE : View.GONE);
                break;
            // Education row: the school name, with its first character on a coloured square as the
            // icon. The school must be non-empty for substring(0,1).
            case "person_edu":
                PersonDetailResponseBean.ListBean.EduExpBean eduExpBean = (PersonDetailResponseBean.ListBean.EduExpBean) o;
                String school = eduExpBean.getSchool();
                TextView person_edu_title = viewHolder.getView(R.id.detail_person_experience_title);
                person_edu_title.setText(school);
                TextView person_edu_icon_text = viewHolder.getView(R.id.detail_person_experience_icon_text);
                person_edu_icon_text.setText(school.substring(0,1));
                person_edu_icon_text.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                person_edu_icon_text.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(eduExpBean.getStartTime())){
                    TextView person_exp_time= viewHolder.getView(R.id.detail_person_experience_time);
                    person_exp_time.setText(eduExpBean.getStartTime()+"-"+eduExpBean.getEndTime()+"   ");
                }
                TextView person_edu_job= viewHolder.getView(R.id.detail_person_experience_job);
                // Major and degree, joined by two spaces. For example, major A and degree B give
                // "A  B", and degree B alone gives "  B" with the leading spaces kept; if both are
                // empty the view is cleared.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(eduExpBean.getZhuanye())){
                    sb.append(eduExpBean.getZhuanye());
                }
                if (!TextUtils.isEmpty(eduExpBean.getXueli())){
                    sb.append("  ").append(eduExpBean.getXueli());
                }
                person_edu_job.setText(sb);

                viewHolder.getView(R.id.detail_person_experience_edit).setVisibility(eduExpBean.isEditing() ? View.VISIBLE : View.GONE);

                break;
            // Award row of a person: a fixed award icon, the winning text as the title, the award
            // detail shown only when it is present, and the time with dashes changed to dots plus
            // three trailing spaces. The time must be non-null.
            case "person_win":
                PersonDetailResponseBean.ListBean.WinExperienceBean winExperienceBean = (PersonDetailResponseBean.ListBean.WinExperienceBean) o;
                String shareholder = winExperienceBean.getAwards();
                ImageView win_icon_img = viewHolder.getView(R.id.detail_person_experience_icon_img);
                win_icon_img.setImageResource(R.drawable.win_icon);
                viewHolder.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
                TextView win_icon_title = viewHolder.getView(R.id.detail_person_experience_title);
                win_icon_title.setText(winExperienceBean.getWinning());
                // Both the shown and hidden states are set here, so a recycled holder never keeps
                // an award detail from an earlier row.
                if (!TextUtils.isEmpty(shareholder)){
                    TextView win_exp_job= viewHolder.getView(R.id.detail_person_experience_job);
                    win_exp_job.setText(shareholder);
                    win_exp_job.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
                }
                TextView win_exp_time= viewHolder.getView(R.id.detail_person_experience_time);
                win_exp_time.setText(winExperienceBean.getTime().replace("-",".")+"   ");

                viewHolder.getView(R.id.detail_person_experience_edit).setVisibility(winExperienceBean.isEditing() ? View.VISIBLE : View.GONE);
                break;
            case "person_news":
                PersonDetailResponseBean.ListBean.PersonNewsBean personNewsBean = (PersonDetailResponseBean.ListBean.PersonNewsBean) o;
                TextView person_news_title = viewHolder.getView(R.id.news_name);
                person_news_title.setText(personNewsBean.getTitle());
                TextView person_news_from = viewHolder.getView(R.id.news_from);
                person_news_from.setText(personNewsBean.getSource());
                TextView person_news_time = viewHolder.getView(R.id.news_time);
                person_news_time.setText(personNewsBean.getNewsDate());
                break;
            // Team-member row for a product. A null item is the trailing "more" tile: it shows the
            // more icon and the more view, and hides the member content.
            case "product_member":
                if (o == null) {
                    viewHolder.getView(R.id.detail_member_item_icon).setVisibility(View.VISIBLE);
                    ((ImageView)viewHolder.getView(R.id.detail_member_item_icon)).setImageResource(R.mipmap.detail_more_icon);
                    viewHolder.getView(R.id.detail_member_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.detail_member_view).setVisibility(View.GONE);
                } else {
                    // Real member: undo the more-tile state first, since this holder may have been
                    // one before being recycled.
                    viewHolder.getView(R.id.detail_member_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.detail_member_view).setVisibility(View.VISIBLE);
                    ShowCompanyTeamResponseBean.ListBean teamListBean = (ShowCompanyTeamResponseBean.ListBean) o;
                    String member_name = teamListBean.getName();
                    TextView detail_member_name = viewHolder.getView(R.id.detail_member_name);
                    detail_member_name.setText(member_name);

                    // An icon URL is loaded as a circle. With no URL, the first character of the
                    // name is drawn on an oval colour instead, which needs a non-empty name for
                    // substring(0,1).
                    if (!TextUtils.isEmpty(teamListBean.getIcon())) {
                        ImageView detail_member_item_icon = viewHolder.getView(R.id.detail_member_item_icon);
                        GlideUtils.getGlideUtils().circleTransformation(teamListBean.getIcon(), detail_member_item_icon);
                        detail_member_item_icon.setVisibility(View.VISIBLE);
                    } else {
                        TextView detail_member_item_text = viewHolder.getView(R.id.detail_member_item_text);
                        detail_member_item_text.setText(member_name.substring(0, 1));
                        detail_member_item_text.setVisibility(View.VISIBLE);
                        detail_member_item_text.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor()));
                    }
                    TextView detail_member_job = viewHolder.getView(R.id.detail_member_job);
                    detail_member_job.setText(teamListBean.getZhiwu());
                    if (!TextUtils.isEmpty(teamListBean.getZhiwu())){
                        detail_member_job.setVisibility(View.VISIBLE);
                    }else {
                        detail_member_job.setVisibility(View.GONE);
                    }

                    TextView detail_member_desc = viewHolder.getView(R.id.detail_member_desc);
                    detail_member_desc.setText(teamListBean.getJieshao());

                    TextView detail_member_old = viewHolder.getView(R.id.detail_member_old);
                    // The former-member badge appears only when isDimission is exactly "1".
                    if ("1".equals(teamListBean.getIsDimission())){
                        detail_member_old.setVisibility(View.VISIBLE);
                    }else {
                        detail_member_old.setVisibility(View.GONE);
                    }

                    // The chat entry is shown only for members with a user code, since there is no
                    // account to chat with otherwise.
                    viewHolder.getView(R.id.tv_chat_detail).setVisibility(TextUtils.isEmpty(teamListBean.getUsercode()) ? View.GONE:View.VISIBLE);

                }
                break;
            // Same as product_member, except that this branch never changes the chat entry's
            // visibility.
            case "org_member":
                if (o == null) {
                    viewHolder.getView(R.id.detail_member_item_icon).setVisibility(View.VISIBLE);
                    ((ImageView)viewHolder.getView(R.id.detail_member_item_icon)).setImageResource(R.mipmap.detail_more_icon);
                    viewHolder.getView(R.id.detail_member_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.detail_member_view).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.detail_member_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.detail_member_view).setVisibility(View.VISIBLE);
                    ShowCompanyTeamResponseBean.ListBean teamListBean = (ShowCompanyTeamResponseBean.ListBean) o;
                    String member_name = teamListBean.getName();
                    TextView detail_member_name = viewHolder.getView(R.id.detail_member_name);
                    detail_member_name.setText(member_name);

                    if (!TextUtils.isEmpty(teamListBean.getIcon())) {
                        ImageView detail_member_item_icon = viewHolder.getView(R.id.detail_member_item_icon);
                        GlideUtils.getGlideUtils().circleTransformation(teamListBean.getIcon(), detail_member_item_icon);
                        detail_member_item_icon.setVisibility(View.VISIBLE);
                    } else {
                        TextView detail_member_item_text = viewHolder.getView(R.id.detail_member_item_text);
                        detail_member_item_text.setText(member_name.substring(0, 1));
                        detail_member_item_text.setVisibility(View.VISIBLE);
                        detail_member_item_text.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor()));
                    }
                    TextView detail_member_job = viewHolder.getView(R.id.detail_member_job);
                    detail_member_job.setText(teamListBean.getZhiwu());
                    if (!TextUtils.isEmpty(teamListBean.getZhiwu())){
                        detail_member_job.setVisibility(View.VISIBLE);
                    }else {
                        detail_member_job.setVisibility(View.GONE);
                    }

                    TextView detail_member_desc = viewHolder.getView(R.id.detail_member_desc);
                    detail_member_desc.setText(teamListBean.getJieshao());

                    TextView detail_member_old = viewHolder.getView(R.id.detail_member_old);
                    if ("1".equals(teamListBean.getIsDimission())){
                        detail_member_old.setVisibility(View.VISIBLE);
                    }else {
                        detail_member_old.setVisibility(View.GONE);
                    }

                }
                break;
            // Service-product row of an agency. A null item is the more tile, shown with the
            // rectangular more icon.
            case "agency_service":
                if (o == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView)viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);

                } else {
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);
                    AgencyServiceProductResponseBean.ListBean agencyCaseBean = (AgencyServiceProductResponseBean.ListBean) o;

                    GlideUtils.getGlideUtils().cornersTransformation(agencyCaseBean.getIcon(),(ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                    ((TextView)viewHolder.getView(R.id.organization_case_top_name)).setText(agencyCaseBean.getProduct());

                    //标签
                    TextView labelView = viewHolder.getView(R.id.organization_case_top_label);
                    // The label is always hidden for this type. The bottom line instead shows a
                    // fixed financing-need prefix, then the needed round and the needed money in
                    // text_color.
                    labelView.setVisibility(View.GONE);

                    ((TextView)viewHolder.getView(R.id.organization_case_top_type)).setText(agencyCaseBean.getHangye1());

                    ((TextView)viewHolder.getView(R.id.organization_case_center_desc)).setText(agencyCaseBean.getYewu());

                    ((TextView)viewHolder.getView(R.id.organization_case_bottom_time)).setText("融资需求：");
                    ((TextView)viewHolder.getView(R.id.organization_case_bottom_lunci)).setText(agencyCaseBean.getNeedLunci());
                    ((TextView)viewHolder.getView(R.id.organization_case_bottom_money)).setText(agencyCaseBean.getNeedMoney());
                    ((TextView)viewHolder.getView(R.id.organization_case_bottom_money)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));

                    // This bottom line is shown for every real item of this type, even when the
                    // round and money are empty.
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);

                }
                break;
            // Financing-advisory case row of an agency. A null item is the rectangular more tile.
            // Real items hide the trend arrow and heat number, and show the stage as the label.
            case "org_facase":
                if (o == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView)viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);

                } else {
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);

                    viewHolder.getView(R.id.home_item_state).setVisibility(View.GONE);
                    viewHolder.getView(R.id.home_item_num).setVisibility(View.GONE);

                    GetFacaseResponseBean.ListBean agencyCaseBean = (GetFacaseResponseBean.ListBean) o;

                    GlideUtils.getGlideUtils().cornersTransformation(agencyCaseBean.getIcon(),(ImageView)viewHolder.getView(R.id.organization_case_icon_view));
                    ((TextView)viewHolder.getView(R.id.organization_case_top_name)).setText(agencyCaseBean.getProduct());

                    //标签
                    TextView labelView = viewHolder.getView(R.id.organization_case_top_label);
                    labelView.setVisibility(View.VISIBLE);
                    labelView.setText(agencyCaseBean.getJieduan());

                    ((TextView)viewHolder.getView(R.id.organization_case_top_type)).setText(agencyCaseBean.getHangye1());

                    ((TextView)viewHolder.getView(R.id.organization_case_center_desc)).setText(agencyCaseBean.getYewu());

                    // Chooses which history entry fills the bottom line. With no history the
                    // bottom line is hidden.
                    if (agencyCaseBean.getFinanceHistory()!=null && agencyCaseBean.getFinanceHistory().size()>0){
                        GetFacaseResponseBean.ListBean.FinanceHistoryBean investBean = null;
                        // The loop stops at the first entry flagged "1". If none is flagged,
                        // investBean is left holding the last entry, so that entry is shown; for
                        // example, two entries both flagged "0" show the second. investBean is
                        // null here only when the entry itself is null.
                        for (int i = 0; i < agencyCaseBean.getFinanceHistory().size(); i++) {
                            investBean = agencyCaseBean.getFinanceHistory().get(i);
                            if (TextUtils.equals("1",investBean.getInvestFlag()))
                                break;
                        }
                        // The time goes through getTime, which keeps only its first two
                        // dot-separated parts.
                        if (investBean!= null){
                            ((TextView) viewHolder.getView(R.id.organization_case_bottom_time)).setText(getTime(investBean.getTime()));
                            ((TextView) viewHolder.getView(R.id.organization_case_bottom_lunci)).setText(investBean.getJieduan());
                            ((TextView) viewHolder.getView(R.id.organization_case_bottom_money)).setText(investBean.getMoney());

                            viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                        }
                    }else {
                        viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    }

                }
                break;
            // Exit-case row of an agency: icon, title, plate tags or round label (the same strip
            // rules as org_tzcase), exit time, exit way, and exit money with the return multiple,
            // each behind a fixed prefix.
            case "org_exit": {
                AgencyExitCaseResponseBean.ListBean exitBean = (AgencyExitCaseResponseBean.ListBean) o;
                GlideUtils.getGlideUtils().cornersTransformation(exitBean.getIcon(),(ImageView) viewHolder.getView(R.id.org_exit_image));
                ( (TextView)viewHolder.getView(R.id.org_exit_title)).setText(exitBean.getProduct());
                TextView labelView = viewHolder.getView(R.id.org_exit_label);

                LinearLayout ll_plate_name_all = viewHolder.getView(R.id.ll_plate_name_all);
                // Clears tags left by the previous bind of this recycled holder, keeping the
                // strip's first child.
                ll_plate_name_all.removeViews(1, ll_plate_name_all.getChildCount() - 1);
                labelView.setVisibility(View.GONE);
                if (exitBean.getPlate_name_all() != null && exitBean.getPlate_name_all().size() != 0) {
                    for (String plate_name_all : exitBean.getPlate_name_all()) {
                        if (TextUtils.isEmpty(plate_name_all)) {
                            plate_name_all = "";
                        }
                        TextView label = (TextView) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(DisplayUtil.dip2px(viewHolder.itemView.getContext(), 6), 0, 0, 0);
                        label.setLayoutParams(params);
                        label.setText(plate_name_all);
                        ll_plate_name_all.addView(label);
                    }
                } else {
                    if (!TextUtils.isEmpty(exitBean.getLunci())) {
                        labelView.setVisibility(View.VISIBLE);
                        labelView.setText(exitBean.getLunci());
                    }
                }

                ((TextView) viewHolder.getView(R.id.org_exit_time)).setText(DateUtils.formatDashToPoint(exitBean.getExitTime()));
                ((TextView) viewHolder.getView(R.id.org_exit_type)).setText("退出方式：" + exitBean.getExitWay());
                ((TextView) viewHolder.getView(R.id.org_exit_money)).setText("退出金额：" + exitBean.getReturnMoney() + "   回报率：" + exitBean.getReturnMultiple());

                break;
            }
            // Fund-list row: the fund name, a type badge, and three registration fields, each
            // showing "--" when empty.
            case "fund_list":
                AgencyFundListResponseBean.ListBean fundListBean = (AgencyFundListResponseBean.ListBean) o;

                AppCompatTextView tv_name_fund_adapter = (AppCompatTextView) viewHolder.getView(R.id.tv_name_fund_adapter);
                AppCompatTextView tv_type_fund_adapter = (AppCompatTextView) viewHolder.getView(R.id.tv_type_fund_adapter);
                AppCompatTextView tv_register_time_value = (AppCompatTextView) viewHolder.getView(R.id.tv_register_time_value);
                AppCompatTextView tv_register_person_value = (AppCompatTextView) viewHolder.getView(R.id.tv_register_person_value);
                AppCompatTextView tv_register_money_value = (AppCompatTextView) viewHolder.getView(R.id.tv_register_money_value);

                tv_name_fund_adapter.setText(fundListBean.getFund());
                // The badge is visible only for a non-empty type. A type of "1" reads as private
                // fund manager, and any other non-empty value reads as fund.
                tv_type_fund_adapter.setVisibility(!TextUtils.isEmpty(fundListBean.getType())?View.VISIBLE:View.GONE);
                if (!TextUtils.isEmpty(fundListBean.getType())){
                    tv_type_fund_adapter.setText(fundListBean.getType().equals("1")? "私募基金管理人":"基金");
                }
                tv_register_time_value.setText(TextUtils.isEmpty(fundListBean.getOpentime())?"--":fundListBean.getOpentime());
                tv_register_person_value.setText(TextUtils.isEmpty(fundListBean.getQy_faren())?"--":fundListBean.getQy_faren());
                tv_register_money_value.setText(TextUtils.isEmpty(fundListBean.getQy_ziben())?"--":fundListBean.getQy_ziben());

                break;
            // Fund row of an agency: a corner icon built from the agency name and icon, and a
            // nested list that shows the first fund only.
            case "org_fund":
                AgencyInvestFundResponseBean.ListBeanX investfundListBean = (AgencyInvestFundResponseBean.ListBeanX) o;
                CustomIconView org_exit_image = viewHolder.getView(R.id.org_exit_image);
                org_exit_image.setText(investfundListBean.getAgencyName()).setIconIv(investfundListBean.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
                ( (TextView)viewHolder.getView(R.id.org_exit_title)).setText(investfundListBean.getAgencyName());
                RecyclerView org_exit_recycler = viewHolder.getView(R.id.org_exit_recycler);
                // A new layout manager is set on every bind, because the nested RecyclerView is
                // re-bound each time its holder is reused.
                org_exit_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                if (investfundListBean.getList()!= null && investfundListBean.getList().size()>0){
                    // subList(0, 1) limits the nested adapter to a single row, which the non-empty
                    // check above guarantees exists. Tapping that row opens the business detail
                    // with its tnDetail and tzName. With an empty list no adapter is set, so the
                    // nested list keeps whatever adapter it had before.
                    DetailFundAdapter mDetailFundAdapter = new DetailFundAdapter(mContext, investfundListBean.getList().subList(0, 1), false);
                    mDetailFundAdapter.setOnItemClickListener((viewHolder1, data, position1) -> toBusinessDetail(data.getTnDetail(),data.getTzName()));
                    org_exit_recycler.setAdapter(mDetailFundAdapter);
                }
                break;
            // LP row of an agency, the same shape as org_fund. The icon text falls back to the
            // first LP's name when the agency name is empty, so in that case the LP list must hold
            // at least one entry; the title falls back to "--".
            case "org_lp":
                AgencyLpInfoResponseBean.ListBean lpListBean = (AgencyLpInfoResponseBean.ListBean) o;
                CustomIconView org_pl_image = viewHolder.getView(R.id.org_exit_image);
                org_pl_image.setText(TextUtils.isEmpty(lpListBean.getAgencyName()) ? lpListBean.getLpList().get(0).getLp() : lpListBean.getAgencyName()).setIconIv(lpListBean.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
                TextView org_pl_title = viewHolder.getView(R.id.org_exit_title);
                org_pl_title.setText(TextUtils.isEmpty(lpListBean.getAgencyName()) ? "--" : lpListBean.getAgencyName());
                RecyclerView org_pl_recycler = viewHolder.getView(R.id.org_exit_recycler);
                org_pl_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                if (lpListBean.getLpList() != null && lpListBean.getLpList().size() > 0) {
                    // Only the first LP is shown, and a tap passes its detail and LP name to
                    // toBusinessDetail.
                    DetailLpAdapter mDetailFundAdapter = new DetailLpAdapter(mContext, lpListBean.getLpList().subList(0, 1), false);
                    mDetailFundAdapter.setOnItemClickListener((viewHolder1, data, position1) -> toBusinessDetail(data.getDetail(),data.getLp()));
                    org_pl_recycler.setAdapter(mDetailFundAdapter);
                }
                break;
            // Two types share one layout and the more-tile handling. Inside, the type decides
            // which bean the item is cast to. A null item is the plain more tile, with the bottom
            // line and the description also hidden.
            case "person_tzcase":
            case "type_value_person_service_case":
                if (o == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView)viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.GONE);
                } else {
                    // Real item: restore all content sections and hide the grade image, which
                    // neither type uses.
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.VISIBLE);
                    viewHolder.setVisibility(R.id.agency_item_gradle,View.GONE);
                    if ("person_tzcase".equals(type)){
                        PersonInvestInfoResponseBean.ListBean.TzanliBean tzanliBean = (PersonInvestInfoResponseBean.ListBean.TzanliBean) o;

                        GlideUtils.getGlideUtils().cornersTransformation(tzanliBean.getIcon(),(ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                        ((TextView)viewHolder.getView(R.id.organization_case_top_name)).setText(tzanliBean.getProduct());

                        //标签
                        TextView labelView = viewHolder.getView(R.id.organization_case_top_label);
                        TextView tv_lunci = viewHolder.getView(R.id.organization_case_bottom_lunci);

                        // The round fills both the label and the bottom round text when it is
                        // present; otherwise both are hidden. The plate-strip logic below then
                        // hides the label again and decides it anew.
                        String label_text = tzanliBean.getLunci();
                        if (!TextUtils.isEmpty(label_text)){
                            labelView.setText(label_text);
                            tv_lunci.setText(label_text);
                        }else {
                            labelView.setVisibility(View.GONE);
                            tv_lunci.setVisibility(View.GONE);
                        }

                        // Same strip rules as org_tzcase: plate tags when the item has plate
                        // names, otherwise the round text in the label if it is non-empty.
                        LinearLayout ll_plate_name_all = viewHolder.getView(R.id.ll_plate_name_all);
                        ll_plate_name_all.removeViews(1, ll_plate_name_all.getChildCount() - 1);
                        labelView.setVisibility(View.GONE);
                        if (tzanliBean.getPlate_name_all() != null && tzanliBean.getPlate_name_all().size() != 0) {
                            for (String plate_name_all : tzanliBean.getPlate_name_all()) {
                                if (TextUtils.isEmpty(plate_name_all)){
                                    plate_name_all = "";
                                }
                                TextView label = (TextView) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(DisplayUtil.dip2px(viewHolder.itemView.getContext(), 6), 0, 0, 0);
                                label.setLayoutParams(params);
                                label.setText(plate_name_all);
                                ll_plate_name_all.addView(label);
                            }
                        } else {
                            if (!TextUtils.isEmpty(tzanliBean.getLunci())) {
                                labelView.setVisibility(View.VISIBLE);
                                labelView.setText(tzanliBean.getLunci());
                            }
                        }

                        ((TextView)viewHolder.getView(R.id.organization_case_center_desc)).setText(tzanliBean.getYewu());
                        ((ImageView)viewHolder.getView(R.id.home_item_state)).setImageResource(TextUtils.equals(tzanliBean.getTrend(),"1") ?R.drawable.atlas_state_up:R.drawable.atlas_state_down);
                        ((TextView)viewHolder.getView(R.id.home_item_num)).setText(tzanliBean.getHeatNum());


                        // For person_tzcase the bottom line always ends hidden, overriding the
                        // VISIBLE set above.
                        viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                        // In edit mode the trend arrow and heat number become INVISIBLE rather
                        // than GONE, so they keep their space and the row keeps its width while
                        // the edit control appears.
                        viewHolder.getView(R.id.home_item_state).setVisibility(tzanliBean.isEditing()?View.INVISIBLE:View.VISIBLE);
                        viewHolder.getView(R.id.home_item_num).setVisibility(tzanliBean.isEditing()?View.INVISIBLE:View.VISIBLE);
                        viewHolder.getView(R.id.detail_title_edit).setVisibility(tzanliBean.isEditing()?View.VISIBLE:View.GONE);

                    }else {
                        // Service-case branch: the same header and plate strip, with the industry
                        // type and description. It has no trend, heat or edit control, and its
                        // bottom line and edit control are always hidden.
                        PersonFacaseResponseBean.ListBean responseBean = (PersonFacaseResponseBean.ListBean) o;

                        GlideUtils.getGlideUtils().cornersTransformation(responseBean.getIcon(),(ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                        ((TextView)viewHolder.getView(R.id.organization_case_top_name)).setText(responseBean.getProduct());

                        //标签
                        TextView labelView = viewHolder.getView(R.id.organization_case_top_label);

                        LinearLayout ll_plate_name_all = viewHolder.getView(R.id.ll_plate_name_all);
                        ll_plate_name_all.removeViews(1, ll_plate_name_all.getChildCount() - 1);
                        labelView.setVisibility(View.GONE);
                        if (responseBean.getPlate_name_all() != null && responseBean.getPlate_name_all().size() != 0) {
                            for (String plate_name_all : responseBean.getPlate_name_all()) {
                                if (TextUtils.isEmpty(plate_name_all)) {
                                    plate_name_all = "";
                                }
                                TextView label = (TextView) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(DisplayUtil.dip2px(viewHolder.itemView.getContext(), 6), 0, 0, 0);
                                label.setLayoutParams(params);
                                label.setText(plate_name_all);
                                ll_plate_name_all.addView(label);
                            }
                        }else {
                            if (!TextUtils.isEmpty(responseBean.getLunci())){
                                labelView.setVisibility(View.VISIBLE);
                                labelView.setText(responseBean.getLunci());
                            }
                        }
                        ((TextView)viewHolder.getView(R.id.organization_case_top_type)).setText(responseBean.getHangye1());

                        ((TextView)viewHolder.getView(R.id.organization_case_center_desc)).setText(responseBean.getYewu());

                        viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                        viewHolder.getView(R.id.detail_title_edit).setVisibility(View.GONE);
                    }

                }
                break;
            // Award row for a product or an agency, drawn as a vertical timeline: the connector
            // above the first row and the connector below the last row are hidden.
            case "product_win":
            case "agency_win":
                AwardsResponseBean.ListBean awardsBean = (AwardsResponseBean.ListBean) o;
                viewHolder.getView(R.id.win_bg_top).setVisibility(position == 0 ? View.GONE :View.VISIBLE);
                // The last row is found with getDataCount from the base adapter. For example, with
                // 3 items, position 2 hides its bottom connector and positions 0 and 1 keep
                // theirs.
                viewHolder.getView(R.id.win_bg_bottom).setVisibility(position == getDataCount() -1 ? View.GONE :View.VISIBLE);
                ImageView awards_icon_img = viewHolder.getView(R.id.detail_person_experience_icon_img);
                awards_icon_img.setImageResource(R.drawable.win_icon);
                viewHolder.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
                TextView awards_icon_title = viewHolder.getView(R.id.detail_person_experience_title);
                awards_icon_title.setText(awardsBean.getPrizeName());
                if (!TextUtils.isEmpty(awardsBean.getAwards())){
                    TextView win_exp_job= viewHolder.getView(R.id.detail_person_experience_job);
                    win_exp_job.setText(awardsBean.getAwards());
                    win_exp_job.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
                }
                TextView awards_exp_time= viewHolder.getView(R.id.detail_person_experience_time);
                // The prize date is shown as given, followed by three trailing spaces, with no
                // dash conversion, unlike person_win.
                awards_exp_time.setText(awardsBean.getPrizeDate()+"   ");
                break;
            // Similar-product row. A null item is the rectangular more tile. Real items show icon,
            // name, description, heat number, star grade, trend arrow, and plate tags or round
            // label.
            case "product_similar":
                if (o == null) {
                    viewHolder.getView(R.id.product_similar_icon).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.product_similar_icon)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.product_similar_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.product_similar_view).setVisibility(View.GONE);

                } else {
                    viewHolder.getView(R.id.product_similar_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.product_similar_view).setVisibility(View.VISIBLE);
                    CompetingInfoResponseBean.ListBean productListBean = (CompetingInfoResponseBean.ListBean) o;
                    GlideUtils.getGlideUtils().cornersTransformation(productListBean.getIcon(), (ImageView) viewHolder.getView(R.id.product_similar_icon));
                    ((TextView) viewHolder.getView(R.id.product_similar_name)).setText(productListBean.getProduct());

                    ( (TextView)viewHolder.getView(R.id.product_similar_desc)).setText(productListBean.getYewu());

                    TextView similar_num = viewHolder.getView(R.id.similar_num);
                    similar_num.setVisibility(View.VISIBLE);
                    similar_num.setText(productListBean.getHeatNum());

                    ImageView product_item_gradle = viewHolder.getView(R.id.product_item_gradle);
                    product_item_gradle.setVisibility(View.VISIBLE);
                    // Same grade rule as org_tzcase, with an empty or missing grade taken as 0: 1
                    // to 5 picks a star image, and other values hide it.
                    switch (TextUtils.isEmpty(productListBean.getProductGrade()) ? 0 : Integer.valueOf(productListBean.getProductGrade())) {
                        case 5:
                            product_item_gradle.setImageResource(R.drawable.featured_five_star);
                            break;
                        case 4:
                            product_item_gradle.setImageResource(R.drawable.featured_four_star);
                            break;
                        case 3:
                            product_item_gradle.setImageResource(R.drawable.featured_three_star);
                            break;
                        case 2:
                            product_item_gradle.setImageResource(R.drawable.featured_two_star);
                            break;
                        case 1:
                            product_item_gradle.setImageResource(R.drawable.featured_one_star);
                            break;
                        default:
                            product_item_gradle.setVisibility(View.GONE);
                            break;
                    }
                    ImageView similar_state = viewHolder.getView(R.id.similar_state);
                    similar_state.setVisibility(View.VISIBLE);
                    // The trend arrow points up only for a trend of exactly "1"; any other value,
                    // including null, shows the down arrow.
                    similar_state.setImageResource(TextUtils.equals("1", productListBean.getTrend()) ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);

                    TextView labelView = viewHolder.getView(R.id.product_similar_label);

                    // Same strip rules as org_tzcase, applied to the similar product's plate names
                    // and round.
                    LinearLayout ll_plate_name_all = viewHolder.getView(R.id.ll_plate_name_all);
                    ll_plate_name_all.removeViews(1, ll_plate_name_all.getChildCount() - 1);
                    labelView.setVisibility(View.GONE);
                    if (productListBean.getPlate_name_all() != null && productListBean.getPlate_name_all().size() != 0) {
                        for (String plate_name_all : productListBean.getPlate_name_all()) {
                            if (TextUtils.isEmpty(plate_name_all)) {
                                plate_name_all = "";
                            }
                            TextView label = (TextView) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(DisplayUtil.dip2px(viewHolder.itemView.getContext(), 6), 0, 0, 0);
                            label.setLayoutParams(params);
                            label.setText(plate_name_all);
                            ll_plate_name_all.addView(label);
                        }
                    } else {
                        if (!TextUtils.isEmpty(productListBean.getLunci())) {
                            labelView.setVisibility(View.VISIBLE);
                            labelView.setText(productListBean.getLunci());
                        }
                    }
                }
                break;
            // Business row of a company, in the similar-product layout. A null item is the more
            // tile; a real item shows icon, name, description and the round label only, with no
            // grade, heat, trend or plate strip.
            case "company_business":
                if (o == null) {
                    viewHolder.getView(R.id.product_similar_icon).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.product_similar_icon)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.product_similar_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.product_similar_view).setVisibility(View.GONE);

                } else {
                    viewHolder.getView(R.id.product_similar_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.product_similar_view).setVisibility(View.VISIBLE);
                    DetailProductResponseBean.CompanyBusinessBean productListBean = (DetailProductResponseBean.CompanyBusinessBean) o;
                    GlideUtils.getGlideUtils().cornersTransformation(productListBean.getIcon(), (ImageView) viewHolder.getView(R.id.product_similar_icon));
                    ((TextView) viewHolder.getView(R.id.product_similar_name)).setText(productListBean.getProduct());

                    ( (TextView)viewHolder.getView(R.id.product_similar_desc)).setText(productListBean.getYewu());

                    TextView product_similar_label = viewHolder.getView(R.id.product_similar_label);
                    if (!TextUtils.isEmpty(productListBean.getLunci())){
                        product_similar_label.setVisibility(View.VISIBLE);
                        product_similar_label.setText(productListBean.getLunci());
                    }else {
                        product_similar_label.setVisibility(View.GONE);
                    }

                }
                break;
            // App-data row: the icon, app name, tags, rank and downloads, with "-" shown when the
            // rank or download count is empty.
            case "product_app_data":
                CompanyAppResponseBean.ListBean appListBean = (CompanyAppResponseBean.ListBean) o;
                GlideUtils.getGlideUtils().cornersTransformation(appListBean.getIcon(), (ImageView) viewHolder.getView(R.id.detail_app_data_icon));
                TextView detail_app_data_title = viewHolder.getView(R.id.detail_app_data_title);
                detail_app_data_title.setText(appListBean.getAppName());
                TextView detail_app_data_label = viewHolder.getView(R.id.detail_app_data_label);
                detail_app_data_label.setText(appListBean.getTages());
                TextView detail_app_data_text = viewHolder.getView(R.id.detail_app_data_appstore_text);
                detail_app_data_text.setText(TextUtils.isEmpty(appListBean.getRank()) ? "-" : appListBean.getRank());
                TextView detail_app_data_text2 = viewHolder.getView(R.id.detail_app_data_android_text);
                detail_app_data_text2.setText(!TextUtils.isEmpty(appListBean.getDownloads()) ? appListBean.getDownloads() : "-");
                View detail_app_data_line = viewHolder.getView(R.id.detail_app_data_line);
                // The widths are read in a posted runnable, so it runs after layout, when getWidth
                // returns measured sizes. The title's maximum width is set to the line width minus
                // the label width; for example, a 300px line and an 80px label cap the title at
                // 220px, which keeps the label from being pushed out.
                detail_app_data_line.post(() -> {
                    detail_app_data_title.setMaxWidth(detail_app_data_line.getWidth() - detail_app_data_label.getWidth());
                });
                break;
            // Investor-person row: the name, field (hidden when empty), a chat entry only when a
            // user code exists, company and position, and an avatar or an initial.
            case "product_tzr_persons":
                CompanyInvestorResponseBean.ListBean investorBean = (CompanyInvestorResponseBean.ListBean) o;
                ((TextView)viewHolder.getView(R.id.tzr_person_title)).setText(investorBean.getPersonName());
                ((TextView)viewHolder.getView(R.id.tzr_person_desc)).setText(investorBean.getLingyu());
                viewHolder.getView(R.id.tzr_person_desc).setVisibility(TextUtils.isEmpty(investorBean.getLingyu())?View.GONE:View.VISIBLE);
                viewHolder.getView(R.id.tv_chat_detail).setVisibility(TextUtils.isEmpty(investorBean.getUserCode())?View.GONE:View.VISIBLE);
                String investorIcon = investorBean.getIcon();
                TextView tzr_person_text = viewHolder.getView(R.id.tzr_person_text);
                ImageView tzr_person_image = viewHolder.getView(R.id.tzr_person_image);
                viewHolder.getView(R.id.tzr_person_inform).setVisibility(View.VISIBLE);
                // Company and position are shown together only when the position is non-empty;
                // otherwise both become "-", even if a company is present.
                if (!TextUtils.isEmpty(investorBean.getZhiwu())) {
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform1)).setText(investorBean.getCompany());
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform2)).setText(investorBean.getZhiwu());
                } else {
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform1)).setText("-");
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform2)).setText("-");
                }
                // An icon URL containing "default.png" is treated as no icon, so a placeholder
                // avatar falls back to the name's initial. The oval colour is chosen from the row
                // position, so neighbouring rows differ. When the name is empty too, neither
                // view's visibility is changed.
                if (!TextUtils.isEmpty(investorIcon) && !investorIcon.contains("default.png")) {
                    GlideUtils.getGlideUtils().circleTransformation(investorIcon, tzr_person_image);
                    tzr_person_image.setVisibility(View.VISIBLE);
                    tzr_person_text.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(investorBean.getPersonName())) {
                        tzr_person_text.setText(investorBean.getPersonName().substring(0, 1));
                        tzr_person_text.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor(position)));
                        tzr_person_text.setVisibility(View.VISIBLE);
                        tzr_person_image.setVisibility(View.GONE);
                    }
                }

                break;
            // Dynamic row: the content text and a creation time passed through DateUtils for
            // display.
            case "product_dynamic_new":
                DynamicsItemBean itemBean = (DynamicsItemBean) o;
                TextView dynamic_new_name = viewHolder.getView(R.id.dynamic_new_name);
                dynamic_new_name.setText(itemBean.getContent());
                TextView dynamic_new_time = viewHolder.getView(R.id.dynamic_new_time);
                dynamic_new_time.setText(DateUtils.formatHourOrYesterdayOrDate(itemBean.getCreateTime()));
                break;
            // Co-investment row of an agency: the name, a corner icon, and a description whose
            // count is drawn in text_color. Types other than "combine" and "together" leave the
            // description unchanged.
            case "org_combine":
                IndexCombineTogetherResponseBean.ListBean listBean1 = (IndexCombineTogetherResponseBean.ListBean)o;
                ((TextView)viewHolder.getView(R.id.detail_combine_item_title)).setText(listBean1.getName());
                GlideUtils.getGlideUtils().cornersTransformation(listBean1.getIcon(),(ImageView)viewHolder.getView(R.id.detail_combine_item_icon));
                switch (listBean1.getType()){
                    case "combine":
                        String count = listBean1.getCount();
                        SpannableStringBuilder text = new SpannableStringBuilder("合投"+count+"次");
                        // The count string itself is compiled as the pattern, and every match in
                        // the sentence gets the colour span. For example, a count of "12" in the
                        // combine sentence matches the two digit characters after the
                        // two-character prefix, at offsets 2 to 4. The count must be non-null and
                        // is read as a regular expression, not as literal text.
                        Pattern p = Pattern.compile(count);
                        Matcher m = p.matcher(text);
                        while (m.find()){
                            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((TextView)viewHolder.getView(R.id.detail_combine_item_desc)).setText(text);
                        break;
                    case "together":
                        String count2 = listBean1.getCount();
                        // Same highlighting as the combine case, applied to the together sentence,
                        // which has a four-character prefix and a different suffix.
                        SpannableStringBuilder text2 = new SpannableStringBuilder("参投项目"+count2+"个");
                        Pattern p2 = Pattern.compile(count2);
                        Matcher m2 = p2.matcher(text2);
                        while (m2.find()){
                            text2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), m2.start(), m2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((TextView)viewHolder.getView(R.id.detail_combine_item_desc)).setText(text2);
                        break;
                }

                break;
            default:
                break;
        }
    }

    /**
     * Picks the row layout for this adapter's type. Types that share a layout also share view ids
     * in convert. An unknown type returns 0, which is no valid layout resource.
     */
    @Override
    protected int getItemLayoutId() {
        int item_layout = 0;
        switch (type) {
            case "org_tzcase":
                item_layout = R.layout.invest_product_item;
                break;
            case "product_recruit":
            case "agency_recruit":
                item_layout = R.layout.detail_recruit_item;
                break;
            case "product_news":
            case "org_news":
            case "person_news":
                item_layout = R.layout.detail_news_item;
                break;
            case "org_firm":
                item_layout = R.layout.detail_org_relevant_item;
                break;
            case "person_work":
            case "person_edu":
            case "person_win":
            case "product_win":
            case "agency_win":
                item_layout = R.layout.detail_person_experience;
                break;
            case "product_member":
            case "org_member":
                item_layout = R.layout.detail_member_item;
                break;
            case "agency_service":
            case "org_facase":
            case "person_tzcase":
            case "type_value_person_service_case":
                item_layout = R.layout.detail_organization_case_item;
                break;
            case "org_exit":
                item_layout = R.layout.detail_organization_exit_item;
                break;

            case "fund_list":
                item_layout = R.layout.adapter_fund_list;
                break;

            case "org_fund":
            case "org_lp":
                item_layout = R.layout.detail_organization_fund_item;
                break;

            case "product_similar":
            case "company_business":
                item_layout = R.layout.detail_product_similar;
                break;
            case "product_app_data":
                item_layout = R.layout.detail_product_app_data;
                break;

            case "product_tzr_persons":
                item_layout = R.layout.detail_product_tzr_person;
                break;
            case "product_dynamic_new":
                item_layout = R.layout.detail_dynamic_new_item;
                break;

            case "org_combine":
                item_layout = R.layout.detail_combine_item;
                break;
            default:
                break;

        }
        return item_layout;
    }

    /**
     * Keeps the first two dot-separated parts of a time string. The split pattern matches a
     * literal dot, so "12.34.56" gives "12.34", and a string with no dot, such as "1234", is
     * returned unchanged. The argument must be non-null.
     */
    private String getTime(String orignal){
        String[] s = orignal.split("[.]");
        if (s!= null && s.length>1){
            return s[0]+"."+s[1];
        }
        return orignal;
    }
    /**
     * Click target for the rows of the nested fund and LP lists. It hands the detail key and the
     * display name, along with this adapter's context, to DetailUtils, which opens the business
     * detail.
     */
    private void toBusinessDetail(String tnDetail,String tzName){
        DetailUtils.getDetailUtils().toBusinessDetail(mContext,tnDetail,tzName);
    }
}
