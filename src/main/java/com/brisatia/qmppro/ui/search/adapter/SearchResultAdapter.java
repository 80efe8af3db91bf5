/*
 * Binds a mixed list of search results to the rows of a multi-type list adapter. getViewType maps
 * each item to an integer view type, checking the bottom flag before the item's type.
 * getItemLayoutId maps that integer to a layout, and convert fills the inflated row by dispatching
 * on the same flag and type to one private update method per kind. Several kinds share a pattern:
 * a real icon loaded through GlideUtils or, failing that, a coloured letter tile, plus texts
 * highlighted against the item's highlight string through TextColorUtils. The update methods cast
 * the item to a subclass, and that subclass must match the item's type or the cast throws.
 */
package com.brisatia.qmppro.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.me.locktableview.locktableview.DisplayUtil;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.search.CompanyResultItem;
import com.brisatia.qmppro.common.bean.search.NewsResultItem;
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.ReportResultItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.List;

/**
 * Holders can be bound more than once, as the chip trimming in updateProjectView shows. For that
 * reason most update methods set visibility in both branches of each check, so one item's views do
 * not carry over to the next.
 */
public class SearchResultAdapter extends MultiBaseAdapter<SearchResultItem> {

    /**
     * isLoadingMoreEnable is handed unchanged to MultiBaseAdapter, and dataList is the list the
     * base adapter binds rows from.
     */
    public SearchResultAdapter(Context context, List<SearchResultItem> dataList, boolean isLoadingMoreEnable) {
        super(context, dataList, isLoadingMoreEnable);
    }

    /**
     * Called by the base adapter for each row, with the view type that getViewType chose. The
     * bottom flag is tested before the type, in the same order getViewType uses, so a bottom item
     * always gets the bottom layout (type 10) and the bottom binding, whatever its type.
     * SEARCH_EMPTY and SEARCH_FIELD items have layouts in getItemLayoutId but no case here, so
     * they fall to default and their rows keep the layout as inflated.
     */
    @Override
    protected void convert(ViewHolder holder, SearchResultItem searchResultItem, int position, int viewType) {
        if (searchResultItem.isBottom()) {
            updateBottomView(holder, searchResultItem, position);
        } else {
            switch (searchResultItem.getType()) {
                case SEARCH_PROJECT:
                    updateProjectView(holder, searchResultItem, position);
                    break;
                case SEARCH_AGENCY:
                    updateAgencyView(holder, searchResultItem, position);
                    break;
                case SEARCH_PERSON:
                    updatePersonView(holder, searchResultItem, position);
                    break;
                case SEARCH_TITLE:
                    // The title row has a single text view, filled straight from the item's title.
                    TextView textView = holder.getView(R.id.search_item_title);
                    textView.setText(searchResultItem.getTitle());
                    break;
                case SEARCH_HEADER:
                    updateHeaderView(holder, searchResultItem);
                    break;
                case SEARCH_REPORT:
                    updateReportView(holder, searchResultItem);
                    break;
                case SEARCH_COMPANY:
                    updateCompanyView(holder, searchResultItem, position);
                    break;
                case SEARCH_NEWS:
                    updateNewsView(holder, searchResultItem);
                    break;
                case SEARCH_TIP:
                    updateTipView(holder, searchResultItem);
                    break;
                case SEARCH_ALL:
                    updateAllView(holder, searchResultItem);
                    break;
                case SEARCH_NO_VALUE:
                    updateEmpty(holder, searchResultItem);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Attaches a click listener to the feedback text of the no-result row. Each bind replaces the
     * previous listener, so clicks act on the item of the latest bind. The listener acts only when
     * the item is non-null and has a non-empty description. It then shows progress through
     * AppEventBus and builds an EditFeedBackRequestBean holding that description and a fixed type
     * string.
     */
    private void updateEmpty(ViewHolder holder, SearchResultItem item) {
        TextView tvFeedback = holder.getView(R.id.tv_feedback_search_empty);
        tvFeedback.setOnClickListener(view -> {
            if (item != null && !TextUtils.isEmpty(item.getDesc())) {
                AppEventBus.showProgress();
                EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
                editFeedBackRequestBean.setDesc(item.getDesc());
                editFeedBackRequestBean.setType("全局反馈");
            }
        });
    }

    /**
     * The summary row shows only the item's title.
     */
    private void updateAllView(ViewHolder holder, SearchResultItem searchResultItem) {
        TextView textView = holder.getView(R.id.search_item_all_sub_title);
        textView.setText(searchResultItem.getTitle());
    }

    /**
     * The tip row likewise shows only the item's title.
     */
    private void updateTipView(ViewHolder holder, SearchResultItem searchResultItem) {
        TextView textView = holder.getView(R.id.search_item_tip);
        textView.setText(searchResultItem.getTitle());
    }

    /**
     * Bottom rows are chosen by the isBottom flag rather than by type, and they show only the
     * title.
     */
    private void updateBottomView(ViewHolder holder, SearchResultItem searchResultItem, int position) {
        TextView textView = holder.getView(R.id.search_item_bottom);
        textView.setText(searchResultItem.getTitle());
    }

    /**
     * Requires the item to be a NewsResultItem. Each of the three fields is written only when it
     * is non-empty. The title is marked against the highlight string by TextColorUtils, the source
     * is set as plain text, and the date is reformatted by DateUtils.formatDashToPoint first.
     */
    private void updateNewsView(ViewHolder holder, SearchResultItem searchResultItem) {
        TextView newsTitleView = holder.getView(R.id.search_item_news_title);
        TextView newsSourceView = holder.getView(R.id.search_item_news_source);
        TextView newsDateView = holder.getView(R.id.search_item_news_date);
        NewsResultItem newsResultItem = (NewsResultItem) searchResultItem;
        if (!TextUtils.isEmpty(newsResultItem.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, newsTitleView, newsResultItem.getHighLightString(), newsResultItem.getTitle());
        }
        if (!TextUtils.isEmpty(newsResultItem.getSource())) {
            newsSourceView.setText(newsResultItem.getSource());
        }
        if (!TextUtils.isEmpty(newsResultItem.getDate())) {
            newsDateView.setText(DateUtils.formatDashToPoint(newsResultItem.getDate()));
        }

    }

    /**
     * Requires a CompanyResultItem. It uses the same icon-or-letter logic as the project and
     * agency rows, with a rectangle background picked by position. The title is highlighted when
     * present, and the name, capital and time views each follow the show-when-non-empty rule.
     */
    private void updateCompanyView(ViewHolder holder, SearchResultItem searchResultItem, int position) {
        ImageView imageView = holder.getView(R.id.search_item_company_image);
        TextView textViewImage = holder.getView(R.id.search_item_company_image_text);
        TextView titleView = holder.getView(R.id.search_item_company_title);
        TextView personView = holder.getView(R.id.search_item_company_person);
        TextView capitalView = holder.getView(R.id.search_item_company_capital);
        TextView timeView = holder.getView(R.id.search_item_company_time);
        CompanyResultItem companyResultItem = (CompanyResultItem) searchResultItem;
        String icon = companyResultItem.getIcon();
        // An icon counts as real only when it is non-empty and its URL does not contain
        // default.png; anything else falls back to the letter tile. Example: an empty icon with
        // the title "Acme" gives a tile showing "A".
        if (!TextUtils.isEmpty(icon) && !icon.contains("default.png")) {
            // GlideUtils loads the URL into the image view with rounded corners.
            GlideUtils.getGlideUtils().cornersTransformation(icon, imageView);
            imageView.setVisibility(View.VISIBLE);
            textViewImage.setVisibility(View.GONE);
        } else {
            // The tile letter comes from the title, or from the name when the title is empty.
            // substring(0,1) cannot throw here because the string was just checked as non-empty.
            if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
                textViewImage.setText(companyResultItem.getTitle().substring(0,1));
            } else if (!TextUtils.isEmpty(companyResultItem.getName())) {
                textViewImage.setText(companyResultItem.getName().substring(0,1));
            }
            // The rectangle background is picked from TextColorUtils by adapter position. After
            // either branch exactly one of the image and the tile is visible and the other is
            // GONE.
            textViewImage.setBackground(ContextCompat.getDrawable(mContext,
                    TextColorUtils.getTextColorUtils().getRectColor(position)));
            textViewImage.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, titleView, companyResultItem.getHighLightString(), companyResultItem.getTitle());
        }
        // The name, capital and time views are shown only when their value is non-empty.
        if (!TextUtils.isEmpty(companyResultItem.getName())) {
            personView.setText(companyResultItem.getName());
            personView.setVisibility(View.VISIBLE);
        } else {
            personView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getCapital())) {
            capitalView.setText(companyResultItem.getCapital());
            capitalView.setVisibility(View.VISIBLE);
        } else {
            capitalView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getTime())) {
            timeView.setText(companyResultItem.getTime());
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a ReportResultItem. Name, source, time and size are written on every bind with no
     * empty check, so each view shows whatever its getter returns. The read icon and read count
     * are hidden on every bind.
     */
    private void updateReportView(ViewHolder holder, SearchResultItem searchResultItem) {
        ReportResultItem reportResultItem = (ReportResultItem) searchResultItem;

        TextView titleView = holder.getView(R.id.search_item_report_name);
        titleView.setText(reportResultItem.getName());

        TextView sourceView = holder.getView(R.id.search_item_report_source);
        sourceView.setText(reportResultItem.getSource());

        TextView timeView = holder.getView(R.id.search_item_report_time);
        timeView.setText(reportResultItem.getTime());

        TextView sizeView = holder.getView(R.id.search_item_report_size);
        sizeView.setText(reportResultItem.getSize());

        ImageView readImage = holder.getView(R.id.search_item_report_read_image);
        TextView readCount = holder.getView(R.id.search_item_report_read_count);
        readImage.setVisibility(View.GONE);
        readCount.setVisibility(View.GONE);
    }

    /**
     * Requires a SearchHeaderItem. The count view shows the header's title. The feedback view is
     * shown only when isHasFeedBack is true and is set GONE otherwise.
     */
    private void updateHeaderView(ViewHolder holder, SearchResultItem searchResultItem) {
        TextView countView = holder.getView(R.id.search_item_header_count);
        SearchHeaderItem searchHeaderItem = (SearchHeaderItem) searchResultItem;
        countView.setText(searchHeaderItem.getTitle());
        TextView feedBackView = holder.getView(R.id.search_item_header_feed);
        feedBackView.setVisibility(searchHeaderItem.isHasFeedBack() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the shared content layout for projects. When plate names are present, each is added as
     * an extra chip after the first three children of the label row. Otherwise the single label
     * view is shown or hidden depending on whether the item has a label. The icon tile, title,
     * description, match reason and company/position row then follow the same rules as
     * updateAgencyView.
     */
    private void updateProjectView(ViewHolder holder, SearchResultItem searchResultItem, int position) {
        ImageView imageView = holder.getView(R.id.search_item_content_image);
        TextView textViewImage = holder.getView(R.id.search_item_content_image_text);
        TextView titleView = holder.getView(R.id.search_item_content_title);

        TextView labelView = holder.getView(R.id.search_item_content_label);
        TextView plateNameView = holder.getView(R.id.search_item_content_plate);
        TextView descView = holder.getView(R.id.search_item_content_desc);
        TextView onceView = holder.getView(R.id.search_item_content_once);
        LinearLayout informView = holder.getView(R.id.search_item_content_inform);
        TextView inform1View = holder.getView(R.id.search_item_content_inform1);
        TextView inform2View = holder.getView(R.id.search_item_content_inform2);
        LinearLayout llLabel = holder.getView(R.id.ll_search_item_content);
        // Keep the first three children; drop plate labels added by an earlier bind
        if (llLabel.getChildCount() > 3) {
            // Example: with 5 children, removeViews(3, 2) removes the two chips from the previous
            // bind and leaves the 3 fixed ones.
            llLabel.removeViews(3, llLabel.getChildCount() - 3);
        }
        ProjectResultItem projectResultItem = (ProjectResultItem) searchResultItem;
        // A null or empty plate list falls back to the single label view instead of adding chips.
        if (projectResultItem.getPlate_name_all() == null || projectResultItem.getPlate_name_all().size() == 0) {
            if (!TextUtils.isEmpty(searchResultItem.getLabel())) {
                labelView.setText(searchResultItem.getLabel());
                labelView.setVisibility(View.VISIBLE);
            } else {
                labelView.setVisibility(View.GONE);
            }
        } else {
            for (String s : projectResultItem.getPlate_name_all()) {
                // A null or empty plate name becomes an empty string, so its chip is still added
                // and the number of chips always equals the size of the list.
                if (TextUtils.isEmpty(s)) {
                    s = "";
                }
                // Each chip is inflated without a parent, so its layout params are set here
                // explicitly: wrap content in both directions, with a 6 dp left margin converted
                // to pixels by DisplayUtil.dip2px.
                TextView labelAllView = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(DisplayUtil.dip2px(holder.itemView.getContext(), 6), 0, 0, 0);
                labelAllView.setLayoutParams(params);
                labelAllView.setText(s);
                llLabel.addView(labelAllView);
            }
        }

        // Same icon-or-letter rule as the company row. A non-empty icon without default.png is
        // loaded with rounded corners. Otherwise the tile shows the first letter of the title, or
        // of the name, on a background picked by position.
        String icon = searchResultItem.getIcon();
        if (!TextUtils.isEmpty(icon) && !icon.contains("default.png")) {
            GlideUtils.getGlideUtils().cornersTransformation(icon, imageView);
            imageView.setVisibility(View.VISIBLE);
            textViewImage.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(searchResultItem.getTitle())) {
                textViewImage.setText(searchResultItem.getTitle().substring(0,1));
            } else if (!TextUtils.isEmpty(searchResultItem.getName())) {
                textViewImage.setText(searchResultItem.getName().substring(0,1));
            }
            textViewImage.setBackground(ContextCompat.getDrawable(mContext,
                    TextColorUtils.getTextColorUtils().getRectColor(position)));
            textViewImage.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }

        // Title and name are written into the same view in turn, so when both are non-empty the
        // name, written second, is what remains.
        if (!TextUtils.isEmpty(searchResultItem.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, titleView, searchResultItem.getHighLightString(), searchResultItem.getTitle());
        }
        if (!TextUtils.isEmpty(searchResultItem.getName())) {
            TextColorUtils.setTextHighLight(mContext, titleView, searchResultItem.getHighLightString(), searchResultItem.getName());
        }
        // The description is shown only when non-empty and hidden otherwise, so a row bound again
        // drops the previous item's description.
        if (!TextUtils.isEmpty(searchResultItem.getDesc())) {
            descView.setText(searchResultItem.getDesc());
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
        // The match reason is highlighted and shown when non-empty, and hidden otherwise.
        if (!TextUtils.isEmpty(searchResultItem.getMatchReason())) {
            TextColorUtils.setTextHighLight(mContext, onceView, searchResultItem.getHighLightString(), searchResultItem.getMatchReason());
            onceView.setVisibility(View.VISIBLE);
        } else {
            onceView.setVisibility(View.GONE);
        }
        // The company/position row appears only when both values are non-empty. inform1 gets the
        // company and inform2 the position, both highlighted. If either value is empty, the whole
        // row is hidden.
        if (!TextUtils.isEmpty(searchResultItem.getPosition()) && !TextUtils.isEmpty(searchResultItem.getCompany())) {
            informView.setVisibility(View.VISIBLE);
            TextColorUtils.setTextHighLight(mContext, inform1View, searchResultItem.getHighLightString(), searchResultItem.getCompany());
            TextColorUtils.setTextHighLight(mContext, inform2View, searchResultItem.getHighLightString(), searchResultItem.getPosition());
        } else {
            informView.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the same content layout for agencies, reusing the project row's rules for the icon,
     * title, description, match reason and company/position row. It leaves the plate chip row
     * alone, and its label view shows a fixed replacement text instead of the item's own label.
     */
    private void updateAgencyView(ViewHolder holder, SearchResultItem searchResultItem, int position) {
        ImageView imageView = holder.getView(R.id.search_item_content_image);
        TextView textViewImage = holder.getView(R.id.search_item_content_image_text);
        TextView titleView = holder.getView(R.id.search_item_content_title);

        TextView labelView = holder.getView(R.id.search_item_content_label);
        TextView descView = holder.getView(R.id.search_item_content_desc);
        TextView onceView = holder.getView(R.id.search_item_content_once);
        LinearLayout informView = holder.getView(R.id.search_item_content_inform);
        TextView inform1View = holder.getView(R.id.search_item_content_inform1);
        TextView inform2View = holder.getView(R.id.search_item_content_inform2);

        String icon = searchResultItem.getIcon();

        if (!TextUtils.isEmpty(icon) && !icon.contains("default.png")) {
            GlideUtils.getGlideUtils().cornersTransformation(icon, imageView);
            imageView.setVisibility(View.VISIBLE);
            textViewImage.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(searchResultItem.getTitle())) {
                textViewImage.setText(searchResultItem.getTitle().substring(0,1));
            } else if (!TextUtils.isEmpty(searchResultItem.getName())) {
                textViewImage.setText(searchResultItem.getName().substring(0,1));
            }
            textViewImage.setBackground(ContextCompat.getDrawable(mContext,
                    TextColorUtils.getTextColorUtils().getRectColor(position)));
            textViewImage.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchResultItem.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, titleView, searchResultItem.getHighLightString(), searchResultItem.getTitle());
        }
        if (!TextUtils.isEmpty(searchResultItem.getName())) {
            TextColorUtils.setTextHighLight(mContext, titleView, searchResultItem.getHighLightString(), searchResultItem.getName());
        }
        // The fixed label is shown only when the item's label contains the first literal and
        // neither of the other two. Example: a label holding both the first and the second literal
        // is hidden. A null or empty label is caught by isEmpty before any contains call.
        if (!TextUtils.isEmpty(searchResultItem.getLabel())
                && searchResultItem.getLabel().contains("知名企业")
                && !searchResultItem.getLabel().contains("基金")
                && !searchResultItem.getLabel().contains("投资")) {
            labelView.setText("投资部门");
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchResultItem.getDesc())) {
            descView.setText(searchResultItem.getDesc());
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchResultItem.getMatchReason())) {
            TextColorUtils.setTextHighLight(mContext, onceView, searchResultItem.getHighLightString(), searchResultItem.getMatchReason());
            onceView.setVisibility(View.VISIBLE);
        } else {
            onceView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchResultItem.getPosition()) && !TextUtils.isEmpty(searchResultItem.getCompany())) {
            informView.setVisibility(View.VISIBLE);
            TextColorUtils.setTextHighLight(mContext, inform1View, searchResultItem.getHighLightString(), searchResultItem.getCompany());
            TextColorUtils.setTextHighLight(mContext, inform2View, searchResultItem.getHighLightString(), searchResultItem.getPosition());
        } else {
            informView.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the person layout. It differs from the content rows in four ways: a circle crop for
     * real icons, an oval tile background, a filtered match reason, and a chat view that is hidden
     * on every bind.
     */
    private void updatePersonView(ViewHolder holder, SearchResultItem searchResultItem, int position) {
        ImageView imageView = holder.getView(R.id.search_item_person_image);
        TextView textViewImage = holder.getView(R.id.search_item_person_image_text);
        TextView titleView = holder.getView(R.id.search_item_person_title);
        TextView onceView = holder.getView(R.id.search_item_person_once);
        LinearLayout informView = holder.getView(R.id.search_item_person_inform);
        TextView inform1View = holder.getView(R.id.search_item_person_inform1);
        TextView inform2View = holder.getView(R.id.search_item_person_inform2);
        String icon = searchResultItem.getIcon();
        if (!TextUtils.isEmpty(icon) && !icon.contains("default.png")) {
            GlideUtils.getGlideUtils().circleTransformation(icon, imageView);
            imageView.setVisibility(View.VISIBLE);
            textViewImage.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(searchResultItem.getTitle())) {
                textViewImage.setText(searchResultItem.getTitle().substring(0,1));
            } else if (!TextUtils.isEmpty(searchResultItem.getName())) {
                textViewImage.setText(searchResultItem.getName().substring(0,1));
            }
            // The oval background is picked by adapter position, matching the circular crop used
            // for real icons.
            textViewImage.setBackground(ContextCompat.getDrawable(mContext,
                    TextColorUtils.getTextColorUtils().getOvalColor(position)));
            textViewImage.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(searchResultItem.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, titleView, searchResultItem.getHighLightString(), searchResultItem.getTitle());
        }
        if (!TextUtils.isEmpty(searchResultItem.getName())) {
            TextColorUtils.setTextHighLight(mContext, titleView, searchResultItem.getHighLightString(), searchResultItem.getName());
        }
        // The match reason is hidden when it only repeats what the row already shows. That is the
        // case when it contains the first marker literal and the item's name, or the second marker
        // literal and the company. Example: with name N and a reason holding the first marker and
        // N, the middle clause is false and the reason is hidden. A null name or company keeps its
        // clause true. An empty, non-null name is contained in every string, so any reason holding
        // the first marker is then hidden.
        if (!TextUtils.isEmpty(searchResultItem.getMatchReason()) &&
                (!searchResultItem.getMatchReason().contains("人名") || searchResultItem.getName() == null || !searchResultItem.getMatchReason().contains(searchResultItem.getName()))
                && (!searchResultItem.getMatchReason().contains("工作经历") || searchResultItem.getCompany() == null || !searchResultItem.getMatchReason().contains(searchResultItem.getCompany()))) {
            TextColorUtils.setTextHighLight(mContext, onceView, searchResultItem.getHighLightString(), searchResultItem.getMatchReason());
            onceView.setVisibility(View.VISIBLE);
        } else {
            onceView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchResultItem.getPosition()) && !TextUtils.isEmpty(searchResultItem.getCompany())) {
            informView.setVisibility(View.VISIBLE);
            TextColorUtils.setTextHighLight(mContext, inform1View, searchResultItem.getHighLightString(), searchResultItem.getCompany());
            TextColorUtils.setTextHighLight(mContext, inform2View, searchResultItem.getHighLightString(), searchResultItem.getPosition());
        } else {
            informView.setVisibility(View.GONE);
        }
        // The chat view is hidden on every bind, whatever the item holds.
        holder.getView(R.id.search_item_person_chat).setVisibility(View.GONE);

    }

    /**
     * Maps an item to the integer view type that the base adapter passes on to getItemLayoutId and
     * convert. These values must stay in step with the cases in getItemLayoutId. Bottom items get
     * 10 before the type is examined, and any type not listed returns -1.
     */
    @Override
    protected int getViewType(int position, SearchResultItem searchResultItem) {
        if (searchResultItem.isBottom()) {
            return 10;
        }
        switch (searchResultItem.getType()) {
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
            case SEARCH_NEWS:
                return 9;
            case SEARCH_ALL:
                return 11;
            case SEARCH_TIP:
                return 12;
            case SEARCH_NO_VALUE:
                return 13;
            default:
                return -1;
        }
    }

    /**
     * Turns a view type from getViewType into a layout resource. Types 0, 1 and 5 share the
     * content layout, which is why updateProjectView and updateAgencyView look up the same view
     * ids. Type 10 is the bottom row, and any value not listed returns -1.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
            case 1:
                return R.layout.search_result_item_content;
            case 2:
                return R.layout.search_result_item_person;
            case 3:
                return R.layout.search_result_item_report;
            case 4:
                return R.layout.search_result_item_empty;
            case 5:
                return R.layout.search_result_item_content;
            case 6:
                return R.layout.search_result_item_title;
            case 7:
                return R.layout.search_result_item_company;
            case 8:
                return R.layout.search_result_item_header;
            case 9:
                return R.layout.search_result_item_news;
            case 10:
                return R.layout.search_result_item_more_bottom;
            case 11:
                return R.layout.search_result_item_all;
            case 12:
                return R.layout.search_result_item_tip;
            case 13:
                return R.layout.search_result_item_no_value;
            default:
                return -1;
        }
    }
}
