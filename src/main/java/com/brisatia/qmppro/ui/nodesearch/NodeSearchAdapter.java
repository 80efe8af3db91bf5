/*
 * Turns a mixed list of search results into rows of several kinds. MultiBaseAdapter gets an int
 * code for each item from getViewType, getItemLayoutId turns that code into a layout, and convert
 * fills the inflated row from the item. The three switches have to agree: a new code in
 * getViewType needs a layout in getItemLayoutId and, to show data, a branch in convert. Bottom
 * items are checked before the type in both getViewType and convert. Rows are recycled, so the
 * optional views are made visible or gone on every bind.
 */
package com.brisatia.qmppro.ui.nodesearch;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.search.CompanyResultItem;
import com.brisatia.qmppro.common.bean.search.ReportResultItem;
import com.brisatia.qmppro.common.bean.search.SearchBottomItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.List;

public class NodeSearchAdapter extends MultiBaseAdapter<SearchResultItem> {

    /**
     * Package-private, so only classes in this package create it; the list and the animation flag
     * go straight to MultiBaseAdapter.
     */
    NodeSearchAdapter(Context context, List<SearchResultItem> list, boolean isOpenAnimation) {
        super(context, list, isOpenAnimation);
    }

    /**
     * Fills a recycled row. Bottom items are handled first whatever their type, then the switch
     * runs on type. Each branch casts the item to the subclass for its type, so an item whose
     * class does not match its type throws ClassCastException. SEARCH_EMPTY and SEARCH_FIELD have
     * no branch here, so their layouts keep their inflated content.
     */
    @Override
    protected void convert(ViewHolder viewHolder, SearchResultItem item, int position, int viewType) {
        if (item.isBottom()) {
            SearchBottomItem bottomItem = (SearchBottomItem) item;
            TextView textView = viewHolder.getView(R.id.search_item_bottom);
            // The bottom row works as a toggle label: when open it shows the collapse text, when
            // closed it shows the view-all text.
            textView.setText(bottomItem.isOpen() ? "收起" : "查看全部");
            return;
        }
        switch (item.getType()) {
            case SEARCH_PROJECT:
            case SEARCH_AGENCY:
            case SEARCH_PERSON:
                updateContentView(viewHolder, item, position);
                break;
            case SEARCH_TITLE:
                TextView titleView = viewHolder.getView(R.id.search_item_title);
                titleView.setText(item.getTitle());
                break;
            case SEARCH_HEADER:
                updateHeaderView(viewHolder, item);
                break;
            case SEARCH_REPORT:
                updateReportView(viewHolder, item);
                break;
            case SEARCH_COMPANY:
                updateCompanyView(viewHolder, item, position);
                break;
            default:
                break;
        }
    }

    /**
     * A company row shows either the icon or a one-character text avatar, then the highlighted
     * title and up to three prefixed lines.
     */
    private void updateCompanyView(ViewHolder viewHolder, SearchResultItem item, int position) {
        ImageView imageView = viewHolder.getView(R.id.search_item_company_image);
        TextView textView = viewHolder.getView(R.id.search_item_company_image_text);
        TextView titleView = viewHolder.getView(R.id.search_item_company_title);
        TextView personView = viewHolder.getView(R.id.search_item_company_person);
        TextView capitalView = viewHolder.getView(R.id.search_item_company_capital);
        TextView timeView = viewHolder.getView(R.id.search_item_company_time);
        CompanyResultItem companyResultItem = (CompanyResultItem) item;
        String imageUrl = companyResultItem.getIcon();
        // An empty icon url, or one that contains default.png, counts as no icon. The avatar then
        // takes the first character of the title, or of the name when the title is empty, on a
        // background drawable that TextColorUtils picks from the row position.
        if (TextUtils.isEmpty(imageUrl) || imageUrl.contains("default.png")) {
            if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
                textView.setText(companyResultItem.getTitle().substring(0, 1));
            } else if (!TextUtils.isEmpty(companyResultItem.getName())) {
                textView.setText(companyResultItem.getName().substring(0, 1));
            }
            textView.setBackground(mContext.getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor(position)));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            // With a real icon, the image loads through GlideUtils and the avatar is hidden. Both
            // branches set both visibilities, because the row may be recycled from the other case.
            GlideUtils.getGlideUtils().cornersTransformation(imageUrl, imageView);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
            // The title is set through TextColorUtils.setTextHighLight together with
            // getHighLightString, not with a plain setText.
            TextColorUtils.setTextHighLight(mContext, titleView, companyResultItem.getHighLightString(), companyResultItem.getTitle());
        }
        // Each optional line is a string-resource prefix followed by the value with no separator;
        // for example, prefix P and capital 500 give P500. An empty value hides the line, so text
        // from a recycled row cannot show.
        if (!TextUtils.isEmpty(companyResultItem.getName())) {
            personView.setText(String.format("%s%s", mContext.getString(R.string.search_result_company_person_text), companyResultItem.getName()));
            personView.setVisibility(View.VISIBLE);
        } else {
            personView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getCapital())) {
            capitalView.setText(String.format("%s%s", mContext.getString(R.string.search_result_company_capital_text), companyResultItem.getCapital()));
            capitalView.setVisibility(View.VISIBLE);
        } else {
            capitalView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getTime())) {
            timeView.setText(String.format("%s%s", mContext.getString(R.string.search_result_company_time_text), companyResultItem.getTime()));
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    /**
     * Report rows copy four strings as they are, with no empty check.
     */
    private void updateReportView(ViewHolder viewHolder, SearchResultItem item) {
        ReportResultItem reportItem = (ReportResultItem) item;
        TextView nameView = viewHolder.getView(R.id.search_item_report_name);
        TextView sourceView = viewHolder.getView(R.id.search_item_report_source);
        TextView timeView = viewHolder.getView(R.id.search_item_report_time);
        TextView sizeView = viewHolder.getView(R.id.search_item_report_size);
        nameView.setText(reportItem.getName());
        sourceView.setText(reportItem.getSource());
        timeView.setText(reportItem.getTime());
        sizeView.setText(reportItem.getSize());
    }

    /**
     * Header rows use getTitle as the count text; the feedback view is shown only when
     * isHasFeedBack is true.
     */
    private void updateHeaderView(ViewHolder viewHolder, SearchResultItem item) {
        TextView countView = viewHolder.getView(R.id.search_item_header_count);
        TextView feedView = viewHolder.getView(R.id.search_item_header_feed);
        countView.setText(item.getTitle());
        SearchHeaderItem headerItem = (SearchHeaderItem) item;
        feedView.setVisibility(headerItem.isHasFeedBack() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared by project, agency and person rows.
     */
    private void updateContentView(ViewHolder viewHolder, SearchResultItem item, int position) {
        ImageView imageView = viewHolder.getView(R.id.search_item_content_image);
        TextView textView = viewHolder.getView(R.id.search_item_content_image_text);
        TextView titleView = viewHolder.getView(R.id.search_item_content_title);
        TextView labelView = viewHolder.getView(R.id.search_item_content_label);
        TextView descView = viewHolder.getView(R.id.search_item_content_desc);
        LinearLayout inform = viewHolder.getView(R.id.search_item_content_inform);
        TextView inform1 = viewHolder.getView(R.id.search_item_content_inform1);
        TextView inform2 = viewHolder.getView(R.id.search_item_content_inform2);
        String imageUrl = item.getIcon();
        if (TextUtils.isEmpty(imageUrl) || imageUrl.contains("default.png")) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                textView.setText(item.getTitle().substring(0, 1));
            } else if (!TextUtils.isEmpty(item.getName())) {
                textView.setText(item.getName().substring(0, 1));
            }
            textView.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(position)));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(imageUrl, imageView);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
        // The name is set after the title, so a non-empty name wins: title A and name B show B. If
        // both are empty, the title view is not touched.
        if (!TextUtils.isEmpty(item.getTitle())) {
            titleView.setText(item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getName())) {
            titleView.setText(item.getName());
        }
        if (!TextUtils.isEmpty(item.getLabel())) {
            labelView.setText(item.getLabel());
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDesc())) {
            descView.setText(item.getDesc());
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
        // The inform row needs both company and position. If either is empty the row is hidden;
        // otherwise the company goes in the first slot and the position in the second.
        if (TextUtils.isEmpty(item.getPosition()) || TextUtils.isEmpty(item.getCompany())) {
            inform.setVisibility(View.GONE);
        } else {
            inform.setVisibility(View.VISIBLE);
            inform1.setText(item.getCompany());
            inform2.setText(item.getPosition());
        }
    }

    /**
     * The bottom check comes before the type switch, as it does in convert, so a bottom item
     * always gets code 10 and the bottom layout. Otherwise the type gives a code from 0 to 8, and
     * any other type gives -1.
     */
    @Override
    protected int getViewType(int position, SearchResultItem item) {
        if (item.isBottom()) {
            return 10;
        }
        switch (item.getType()) {
            case SEARCH_PROJECT:
                return 0;
            case SEARCH_AGENCY:
                return 1;
            case SEARCH_PERSON:
                return 2;
            case SEARCH_REPORT:
                return 3;
            case SEARCH_EMPTY:
                return 4;
            case SEARCH_FIELD:
                return 5;
            case SEARCH_TITLE:
                return 6;
            case SEARCH_COMPANY:
                return 7;
            case SEARCH_HEADER:
                return 8;
            default:
                return -1;
        }
    }

    /**
     * Maps the codes from getViewType to layouts; project, agency, person and field rows share the
     * content layout. For example, SEARCH_COMPANY gives 7, which gives the company layout, which
     * updateCompanyView then fills.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            case 5:
                return R.layout.search_result_item_content;
            case 3:
                return R.layout.search_result_item_report;
            case 4:
                return R.layout.search_result_item_empty;
            case 6:
                return R.layout.search_result_item_title;
            case 7:
                return R.layout.search_result_item_company;
            case 8:
                return R.layout.search_result_item_header;
            case 10:
                return R.layout.search_result_item_bottom;
            default:
                return -1;
        }
    }

}
