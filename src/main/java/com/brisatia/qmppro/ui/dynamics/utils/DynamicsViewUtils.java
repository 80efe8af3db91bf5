/*
 * Builds and fills the parts of a dynamics feed item: the image grid, relation tags that open
 * detail screens, share data, role labels, link preview and collapsible body text. Static helpers
 * take a Context as an argument. The instance methods use the Context given to the constructor.
 * setText also reuses one LinkMovementMethod held by the instance. That cached movement method is
 * the only state kept between calls.
 */
package com.brisatia.qmppro.ui.dynamics.utils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.AgencyArrBean;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsRelationInform;
import com.brisatia.qmppro.common.bean.dynamics.IndustryArrBean;
import com.brisatia.qmppro.common.bean.dynamics.PersonArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.dynamics.ThemeArrBean;
import com.brisatia.qmppro.common.components.view.FlowViewGroup;
import com.brisatia.qmppro.common.interfaces.CircleTextLines;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.common.utils.SpannableClickButton;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.qmppro.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailActivity;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicsViewUtils {
    /**
     * Used by createRelationClearView and setText; the static methods take their own Context
     * instead.
     */
    private Context context;
    /**
     * Created on the first setText call and then shared by every TextView this instance fills.
     */
    private LinkMovementMethod dynamicsLinkMethod = null;

    public DynamicsViewUtils(Context context) {
        this.context = context;
    }

    /**
     * Chooses a grid from the image count: no images hides the RecyclerView, one image gets a
     * single column, and two or more get three columns. A new adapter is created and attached on
     * every call, so a reused RecyclerView does not keep the previous item's adapter.
     */
    public static void initImageView(Context context, RecyclerView imageRecyclerView, DynamicsRelationInform item) {
        // A fresh list is used so the placeholder insert below never changes the list held by
        // item; a null getImages() simply leaves it empty.
        List imageBeans = new ArrayList<>();
        if (item.getImages() != null) {
            imageBeans.addAll(item.getImages());
        }
        if (imageBeans.size() > 0) {
            imageRecyclerView.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager layoutManager;
            int size = imageBeans.size();
            if (size == 1) {
                layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else {
                layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                //tradition:4图变3图+1图
                if (size == 4) {
                    // Four images become a five-element list [a, b, null, c, d]; how the null cell
                    // is drawn is left to DynamicsImageAdapter.
                    imageBeans.add(2, null);
                }
            }
            imageRecyclerView.setLayoutManager(layoutManager);
            DynamicsImageAdapter adapter = new DynamicsImageAdapter(context, null, false);
            imageRecyclerView.setAdapter(adapter);

            // setNewData hands the list to the adapter, and notifyDataSetChanged then asks for a
            // full redraw.
            adapter.setNewData(imageBeans);
            adapter.notifyDataSetChanged();
        } else {
            imageRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one tag chip showing the relation's project name. A tap does nothing unless
     * LoginUtils reports a logged-in user; otherwise it opens a screen chosen by the bean's
     * runtime subclass. A RelationBean of any other subclass gets a label but no action.
     */
    public static View getRelationView(Context context, RelationBean tagBean) {
        // Inflated without a parent, so layout attributes on the layout's root are not turned into
        // LayoutParams, and the caller must add the view to a container.
        View includeTagView = LayoutInflater.from(context).inflate(R.layout.include_tag, null, false);

        TextView tagNameText = includeTagView.findViewById(R.id.include_tag_text);
        tagNameText.setText(tagBean.getProject());
        includeTagView.setOnClickListener(v -> {
            if (LoginUtils.isLogin(context)) {
                if (tagBean instanceof ThemeArrBean) {
                    ThemeArrBean bean = (ThemeArrBean) tagBean;
                    Intent intent = new Intent(context, ThemeDetailActivity.class);
                    intent.putExtra("ticket", tagBean.getProjectTicket());
                    intent.putExtra("ticket_id", bean.getProjectTicket());
                    context.startActivity(intent);
                } else if (tagBean instanceof AgencyArrBean) {
                    Intent intent = new Intent(context, OrganizationDetailActivity.class);
                    // When the bean has no detail value, one is built from a fixed page address
                    // plus getProjectTicket(); otherwise the bean's own value is passed through.
                    if (TextUtils.isEmpty(tagBean.getProjectDetail())) {
                        intent.putExtra("detail", "http://company.example/page/detailorg.html?src=magic&ticket=" + tagBean.getProjectTicket() + "&id=123");
                    } else {
                        intent.putExtra("detail", tagBean.getProjectDetail());
                    }
                    context.startActivity(intent);
                } else if (tagBean instanceof PersonArrBean) {
                    PersonArrBean bean = (PersonArrBean) tagBean;
                    Intent intent = new Intent(context, PersonDetailActivity.class);
                    intent.putExtra("detail", bean.getPersonid());
                    context.startActivity(intent);
                } else if (tagBean instanceof ProductArrBean) {
                    Intent intent = new Intent(context, ProjectDetailActivity.class);
                    // Same fallback as the organization branch, but pointing at a different fixed
                    // page.
                    if (TextUtils.isEmpty(tagBean.getProjectDetail())) {
                        intent.putExtra("detail", "http://company.example/page/detailcom.html?src=magic&ticket=" + tagBean.getProjectTicket() + "&id=123");
                    } else {
                        intent.putExtra("detail", tagBean.getProjectDetail());
                    }
                    context.startActivity(intent);
                } else if (tagBean instanceof IndustryArrBean) {
                    // Industry tags open the atlas screen by the project name rather than by an
                    // identifier.
                    AtlasDetailActivity.toMe(context, tagBean.getProject());
                }
            }
        });
        return includeTagView;
    }

    /**
     * Copies the display fields of a feed item into a share bean; the news title fills both the
     * title and the link title.
     */
    public static DynamicsShareBean getDynamicsShareBean(DynamicsItemBean item) {
        DynamicsShareBean dynamicsShareBean = new DynamicsShareBean();
        dynamicsShareBean.setContent(item.getContent());
        dynamicsShareBean.setTime(item.getCreateTime());
        dynamicsShareBean.setTitle(item.getNewsTitle());
        dynamicsShareBean.setImageBeans(item.getImages());
        dynamicsShareBean.setLinkImage(item.getIcon());
        dynamicsShareBean.setLinkTitle(item.getNewsTitle());
        dynamicsShareBean.setLinkUrl(item.getLinkUrl());
        // Relations are merged in a fixed order: products, agencies, persons, themes, then
        // industries. ArrayList.addAll throws NullPointerException on a null collection, so each
        // of the five getters must return a list, even an empty one.
        List<RelationBean> relationBeans = new ArrayList<>();
        relationBeans.addAll(item.getProductArr());
        relationBeans.addAll(item.getAgencyArr());
        relationBeans.addAll(item.getPersonArr());
        relationBeans.addAll(item.getThemeArr());
        relationBeans.addAll(item.getIndustry_list());
        dynamicsShareBean.setRelationBeans(relationBeans);
        return dynamicsShareBean;
    }

    /**
     * Rebuilds the flow group from node beans, but only nodes of type NODE_TYPE_HANGYE get a chip
     * and all others are skipped. An empty list hides the group without removing old children. A
     * non-empty list with no matching node clears the children and leaves the visibility as it
     * was.
     */
    public void initRelationViewClick(FlowViewGroup flowViewGroup, List<NodeBean> nodeBeans, View.OnClickListener onClickListener) {
        if (nodeBeans.size() > 0) {
            flowViewGroup.removeAllViews();
            for (NodeBean nodeBean : nodeBeans) {
                switch (nodeBean.getNodeType()) {
                    case NODE_TYPE_HANGYE:
                        // Passing -1 makes createRelationClearView hide the icon. Every chip gets
                        // the same listener, so the listener must tell chips apart from the
                        // clicked view.
                        flowViewGroup.addView(createRelationClearView(flowViewGroup, -1, nodeBean.getText(), onClickListener));
                        flowViewGroup.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        } else {
            flowViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates a relation chip against parent so its layout parameters fit the flow group, but
     * does not attach it; the caller adds it. A drawable of -1 hides the icon; any other value is
     * used as a drawable resource.
     */
    public View createRelationClearView(FlowViewGroup parent, @DrawableRes int drawable, String text, View.OnClickListener onClickListener) {
        ConstraintLayout relationView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.dynamics_item_relation_clear, parent, false);

        if (drawable != -1) {
            ((ImageView) relationView.findViewById(R.id.relation_icon)).setImageResource(drawable);
        } else {
            relationView.findViewById(R.id.relation_icon).setVisibility(View.GONE);
        }
        ((TextView) relationView.findViewById(R.id.relation_text)).setText(text);
        relationView.setOnClickListener(onClickListener);
        return relationView;
    }

    /**
     * Uses a limit of 8 lines.
     */
    public void setText(TextView textView, SpannableStringBuilder sb, boolean isShowAll, CircleTextLines tvClick) {
        setText(textView, sb, isShowAll, 8, tvClick);
    }

    /**
     * Works on a budget of 18 characters per line. Text within the budget is shown unchanged.
     * Longer text is either cut or kept whole, and a clickable label that reports the requested
     * state to tvClick is appended to sb in place. The caller's builder is therefore modified.
     */
    public void setText(TextView textView, SpannableStringBuilder sb, boolean isShowAll, int line, CircleTextLines tvClick) {
        // For the default 8 lines the budget is 144 characters.
        int maxText = line * 18;
        if (sb.length() > maxText) {
            if (isShowAll) {
                // Expanded text keeps its full length, and the whole appended label is the click
                // target, calling circleResult(false).
                SpannableStringBuilder spanClick = new SpannableStringBuilder("  收起");
                spanClick.setSpan(new SpannableClickButton(context, widget -> tvClick.circleResult(false)), 0, spanClick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(spanClick);
            } else {
                SpannableStringBuilder spanClick = new SpannableStringBuilder("...展开");
                // The span starts at index 3, so the three leading dots are not clickable; only
                // the characters after them call circleResult(true).
                spanClick.setSpan(new SpannableClickButton(context, widget -> tvClick.circleResult(true)), 3, spanClick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Cuts the text so that, after the 5-character label is appended, the result is
                // exactly maxText long. For example, a 200-character text with 8 lines is cut to
                // 139 characters and then grows to 144.
                sb.delete(maxText - spanClick.length(), sb.length());
                sb.append(spanClick);
            }
        }
        textView.setText(sb);
        // Clickable spans only react to taps when the TextView has a LinkMovementMethod; one
        // instance is created and then reused.
        if (dynamicsLinkMethod == null) {
            dynamicsLinkMethod = new LinkMovementMethod();
        }
        textView.setMovementMethod(dynamicsLinkMethod);
    }

    /**
     * Turns a '|'-separated list of role codes into display labels joined by '、'. Null or empty
     * input gives an empty string.
     */
    public static String getRoleText(String projectRole) {
        if (TextUtils.isEmpty(projectRole)) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        // The character class matches a literal '|', which as a bare regex would mean alternation.
        // For example, "cyz|investor" yields two labels joined by '、'. split drops trailing empty
        // pieces, but a leading or doubled '|' yields an empty code, which falls to the default
        // label.
        String split[] = projectRole.split("[|]");
        for (String s : split) {
            // The separator goes before every label except the first.
            if (stringBuffer.length() > 0) {
                stringBuffer.append("、");
            }
            switch (s) {
                case "cyz":
                    stringBuffer.append("创业者");
                    break;
                case "FA":
                    stringBuffer.append("FA");
                    break;
                case "media":
                    stringBuffer.append("媒体");
                    break;
                case "specialist":
                    stringBuffer.append("专家");
                    break;
                case "investor":
                    stringBuffer.append("投资人");
                    break;
                default:
                    // Unknown codes, including empty ones, still produce a label, so the output
                    // has one entry per code.
                    stringBuffer.append("其他");
                    break;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Fills a link preview row. A missing icon shows the bundled default image; otherwise the icon
     * is loaded through GlideUtils. The text line shows linkUrl itself, not a title.
     */
    public static void setLinkView(LinearLayout linkLl, String icon, String linkUrl) {
        ImageView linkImage = linkLl.findViewById(R.id.link_image);
        TextView linkTitle = linkLl.findViewById(R.id.link_text);
        if (TextUtils.isEmpty(icon)) {
            linkImage.setImageResource(R.mipmap.default_link);
        } else {
            GlideUtils.getGlideUtils().centerCropCornerImage(icon, linkImage);
        }
        linkTitle.setText(linkUrl);
    }
}
