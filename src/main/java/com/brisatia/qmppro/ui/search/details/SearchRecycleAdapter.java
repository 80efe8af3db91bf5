/*
 * Binds every search result row of a RecyclerView through one shared layout, search_result_item,
 * showing at most one of four sections (title, content, bottom, separator line) depending on the
 * row's type string. convert casts each item to SearchResult and switches on getType; title rows
 * must be SearchOther, company rows CompanyResult, jigou rows JigouResult, and person and author
 * rows PersonResult, otherwise the cast throws. Because rows are recycled, each case sets the
 * visibility of every section and of the optional views it uses instead of relying on layout
 * defaults. Content rows show either a remote icon or a one-character placeholder colored by row
 * position.
 */
package com.brisatia.qmppro.ui.search.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;
import com.brisatia.qmppro.ui.search.beans.CompanyResult;
import com.brisatia.qmppro.ui.search.beans.JigouResult;
import com.brisatia.qmppro.ui.search.beans.PersonResult;
import com.brisatia.qmppro.ui.search.beans.SearchOther;
import com.brisatia.qmppro.ui.search.beans.SearchResult;

import java.util.List;

public class SearchRecycleAdapter extends CommonBaseAdapter {
    /**
     * Needed to resolve colors and drawables while binding.
     */
    private Context context;

    /**
     * The list is untyped; items are cast per row in convert, and isOpenLoadMore is passed to the
     * base adapter unchanged.
     */
    public SearchRecycleAdapter(Context context, List data, boolean isOpenLoadMore) {
        super(context, data, isOpenLoadMore);
        this.context = context;
    }

    @Override
    protected int getItemLayoutId() {
        // Every type shares this one layout, so the base adapter never needs a per-type view.
        return R.layout.search_result_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        final SearchResult data = (SearchResult) item;
        // An unrecognized type reaches default and hides all four sections, leaving an empty row.
        switch (data.getType()){
            case "title":
                holder.getView(R.id.search_item_title).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                SearchOther other = (SearchOther) data;
                // A left string containing the literal character gets the level-2 text color and a
                // gray section background; any other gets level-3 text, and the background is not
                // set in that branch.
                if (other.getLeftString().contains("共")){
                    ((TextView)holder.getView(R.id.search_item_total)).setTextColor(context.getResources().getColor(R.color.text_level_2));
                    holder.getView(R.id.search_item_title).setBackgroundColor(context.getResources().getColor(R.color.color_bg_gray));
                }else {
                    ((TextView)holder.getView(R.id.search_item_total)).setTextColor(context.getResources().getColor(R.color.text_level_3));
                }
                ((TextView)holder.getView(R.id.search_item_total)).setText(other.getLeftString());
                // A null right string hides the feed text; an empty but non-null one still shows
                // the view.
                if (other.getRightString() != null){
                    holder.getView(R.id.search_item_feed).setVisibility(View.VISIBLE);
                    ((TextView)holder.getView(R.id.search_item_feed)).setText(other.getRightString());
                }else {
                    holder.getView(R.id.search_item_feed).setVisibility(View.GONE);
                }
                break;
            case "company":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);

                String icon = data.getIcon();
                TextView textView = holder.getView(R.id.search_text);
                ImageView imageView = holder.getView(R.id.search_image);
                // An icon that is empty or contains default.png is treated as missing and replaced
                // by the placeholder letter.
                if (!TextUtils.isEmpty(icon) && !icon.contains("default.png")){
                    // Company and institution icons get rounded corners, while person and author
                    // icons below are cropped to circles.
                    GlideUtils.getGlideUtils().cornersTransformation(icon,imageView);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                }else {
                    // Shows the first character of the name, e.g. "Acme" shows "A"; the name must
                    // be non-empty or substring throws.
                    textView.setText(data.getName().substring(0,1));
                    // The background comes from the row position, so the same item can get a
                    // different color once the list shifts.
                    textView.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor(position)));
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }
                ((TextView)holder.getView(R.id.search_title)).setText(data.getName());
                holder.getView(R.id.search_desc).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_label).setVisibility(View.GONE);
                holder.getView(R.id.search_author).setVisibility(View.GONE);
                ((TextView)holder.getView(R.id.search_desc)).setText(((CompanyResult)data).getYewu());
                // The title label is shown only when the type text is non-empty and is explicitly
                // hidden otherwise, so a recycled row does not keep an old label.
                if (!TextUtils.isEmpty(((CompanyResult)data).getAllipoType())){
                    holder.getView(R.id.search_title_label).setVisibility(View.VISIBLE);
                    ((TextView)holder.getView(R.id.search_title_label)).setText(((CompanyResult)data).getAllipoType());
                }else {
                    holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                }
                break;
            case "jigou":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);

                // Reuses the locals declared in the company case, since the whole switch body is
                // one scope.
                icon = data.getIcon();
                textView = holder.getView(R.id.search_text);
                imageView = holder.getView(R.id.search_image);
                if (!TextUtils.isEmpty(icon) && !icon.contains("default.png")){
                    GlideUtils.getGlideUtils().cornersTransformation(icon,imageView);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                }else {
                    textView.setText(data.getName().substring(0,1));
                    textView.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor(position)));
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }
                ((TextView)holder.getView(R.id.search_title)).setText(data.getName());
                holder.getView(R.id.search_desc).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_label).setVisibility(View.GONE);
                // Institution rows never show the title label, so it is hidden unconditionally.
                holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                holder.getView(R.id.search_author).setVisibility(View.GONE);
                ((TextView)holder.getView(R.id.search_desc)).setText(((JigouResult)data).getJianjie());
                break;
            case "person":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);

                icon = data.getIcon();
                textView = holder.getView(R.id.search_text);
                imageView = holder.getView(R.id.search_image);
                // An icon whose URL contains either of the two listed file names is treated like
                // an empty one and gets the placeholder.
                if (!TextUtils.isEmpty(icon) && !icon.contains("5a265f11811c9.png") && !icon.contains("5b231b2305426.jpg")){
                    GlideUtils.getGlideUtils().circleTransformation(icon,imageView);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                }else {
                    textView.setText(data.getName().substring(0,1));
                    // Person placeholders take the oval drawable set rather than the rectangular
                    // one used for companies.
                    textView.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getOvalColor(position)));
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }
                ((TextView)holder.getView(R.id.search_title)).setText(data.getName());
                holder.getView(R.id.search_desc).setVisibility(View.GONE);
                holder.getView(R.id.search_label).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                holder.getView(R.id.search_author).setVisibility(View.GONE);
                // Example: {"CEO"} sets label1 to "CEO" and label2 to "-"; {"", "CTO"} gives "-"
                // and "CTO"; a null or empty array gives "-" for both.
                String[] zhiwei = ((PersonResult)data).getZhiwei();
                if (zhiwei!= null && zhiwei.length > 0){
                    if (!TextUtils.isEmpty(zhiwei[0])){
                        ((TextView)holder.getView(R.id.search_label1)).setText(zhiwei[0]);
                    }else{
                        ((TextView)holder.getView(R.id.search_label1)).setText("-");
                    }

                    // The length check keeps a one-element array from being read past its end.
                    if (zhiwei.length > 1 && !TextUtils.isEmpty(zhiwei[1])){
                        ((TextView)holder.getView(R.id.search_label2)).setText(zhiwei[1]);
                    }else{
                        ((TextView)holder.getView(R.id.search_label2)).setText("-");
                    }
                }else{
                    ((TextView)holder.getView(R.id.search_label1)).setText("-");
                    ((TextView)holder.getView(R.id.search_label2)).setText("-");
                }
                break;
            // Same as person, plus the author section and a claim label in the title label slot.
            case "author":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);

                icon = data.getIcon();
                textView = holder.getView(R.id.search_text);
                imageView = holder.getView(R.id.search_image);
                if (!TextUtils.isEmpty(icon) && !icon.contains("5a265f11811c9.png") && !icon.contains("5b231b2305426.jpg")){
                    GlideUtils.getGlideUtils().circleTransformation(icon,imageView);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                }else {
                    textView.setText(data.getName().substring(0,1));
                    textView.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getOvalColor(position)));
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }

                // The claim label is set or hidden on every bind, because a recycled row may have
                // shown it for another author.
                if (((PersonResult)data).isClaim()){
                    ((TextView)holder.getView(R.id.search_title_label)).setText("已认领");
                    holder.getView(R.id.search_title_label).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                }

                holder.getView(R.id.search_author).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.search_title)).setText(data.getName());
                holder.getView(R.id.search_desc).setVisibility(View.GONE);
                holder.getView(R.id.search_label).setVisibility(View.VISIBLE);

                zhiwei = ((PersonResult)data).getZhiwei();
                if (zhiwei!= null && zhiwei.length > 0){
                    if (!TextUtils.isEmpty(zhiwei[0])){
                        ((TextView)holder.getView(R.id.search_label1)).setText(zhiwei[0]);
                    }else{
                        ((TextView)holder.getView(R.id.search_label1)).setText("-");
                    }

                    if (zhiwei.length > 1 && !TextUtils.isEmpty(zhiwei[1])){
                        ((TextView)holder.getView(R.id.search_label2)).setText(zhiwei[1]);
                    }else{
                        ((TextView)holder.getView(R.id.search_label2)).setText("-");
                    }
                }else{
                    ((TextView)holder.getView(R.id.search_label1)).setText("-");
                    ((TextView)holder.getView(R.id.search_label2)).setText("-");
                }
                break;
            // Bottom and other rows only toggle section visibility and read no data from the item.
            case "bottom":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                break;
            case "other":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.VISIBLE);
                break;
            default:
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                break;
        }
    }
}
