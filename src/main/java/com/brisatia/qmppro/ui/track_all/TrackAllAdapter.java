/*
 * Binds tracking-event beans into list rows, using one of two layouts chosen at construction.
 * convert fills the header views for that layout, then setText resets the recycled content
 * TextView and switches on the item's type string to a renderer. Most renderers build a
 * SpannableString with clickable investor, product or news-link spans that open DetailUtils or a
 * WebViewActivity. set2 and its delegates instead show plain text that collapses and expands. The
 * expand flag is stored on the bean, and the spannableString field is scratch state that each span
 * renderer overwrites before use.
 */
package com.brisatia.qmppro.ui.track_all;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CenterAlignImageSpan;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

public class TrackAllAdapter extends BaseQuickAdapter<TrackAllBean, CommonViewHolder> {
    /**
     * Fixed at construction; it chooses both the row layout passed to super and the bind path
     * convert takes, so the two always match.
     */
    private boolean isFromDetail;

    /**
     * Placeholder word appended before the news-link label; an image span covers it, so the icon
     * is drawn in its place.
     */
    private final String LINK_IMAGE = "link_image";
    /**
     * Scratch buffer shared by the span renderers; each assigns a fresh instance before setting it
     * on the view, so nothing carries over between rows.
     */
    private SpannableString spannableString;

    public TrackAllAdapter(boolean isFromDetail) {
        super(isFromDetail ? R.layout.track_all_detail_item : R.layout.track_all_item);
        this.isFromDetail = isFromDetail;
    }

    @Override
    protected void convert(CommonViewHolder helper, TrackAllBean item) {
        if (isFromDetail) {
            showDetail(helper, item);
        } else {
            showTrack(helper, item);
        }
    }

    /**
     * Detail rows show only the time and the content, with no icon, title or child click targets.
     */
    private void showDetail(CommonViewHolder helper, TrackAllBean item) {
        AppCompatTextView textView = helper.getView(R.id.track_all_content);
        helper.setText(R.id.track_all_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
        setText(textView, item);
    }

    private void showTrack(CommonViewHolder helper, TrackAllBean item) {
        AppCompatTextView textView = helper.getView(R.id.track_all_content);
        ImageView imageView = helper.getView(R.id.track_all_img);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
        // The title falls back to the product when the agency name is null or empty. The three
        // child views are registered with the library's child-click mechanism, so their taps reach
        // the adapter's item-child click listener.
        helper.setText(R.id.track_all_title, TextUtils.isEmpty(item.getAgencyName()) ? item.getProduct() : item.getAgencyName())
                .setText(R.id.track_all_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .addOnClickListener(R.id.track_all_title, R.id.track_all_img, R.id.track_all_more);

        setText(textView, item);
    }

    private void setText(TextView textView, TrackAllBean item) {
        // Rows are recycled, so state left by the previous item is cleared first: set2's click
        // listener and three-line limit, another renderer's movement method, and the old text. A
        // type that matches no case therefore leaves the content empty.
        textView.setText(null);
        textView.setMovementMethod(null);
        textView.setOnClickListener(null);
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // A string switch throws NullPointerException when getType() returns null, so the type
        // must be present. Types that share a renderer delegate: set3 to set5 go to set2, set8
        // goes to set7, and set10 goes to set9.
        switch (item.getType()) {
            case "融资事件":
                set1(textView, item);
                break;
            case "产品动态":
                set2(textView, item);
                break;
            case "工商变更":
                set3(textView, item);
                break;
            case "司法风险":
                set4(textView, item);
                break;
            case "知识产权":
                set5(textView, item);
                break;
            case "媒体报道":
                set6(textView, item);
                break;
            case "投资事件":
                set7(textView, item);
                break;
            case "已投项目完成新一轮融资":
                set8(textView, item);
                break;
            case "退出事件":
                set9(textView, item);
                break;
            case "已投项目启动新一轮融资":
                set10(textView, item);
                break;
        }
    }

    /**
     * Links each investor that has a non-empty detail and occurs in the content; a tap opens
     * DetailUtils with that investor's detail. The span starts at lastIndexOf, so only the last
     * occurrence is linked: for content "X and Y, led by X" with investor "X", the span covers 16
     * to 17, not 0 to 1.
     */
    private void set1(final TextView textView, TrackAllBean item) {
        final String text = item.getContent();
        spannableString = new SpannableString(text);
        if (item.getInvestorInfo() != null && item.getInvestorInfo().size() > 0) {
            for (final TrackAllBean.InvestorInfoBean investorInfoBean : item.getInvestorInfo()) {
                if (!TextUtils.isEmpty(investorInfoBean.getInvestor())
                        && text.contains(investorInfoBean.getInvestor())) {
                    if (!TextUtils.isEmpty(investorInfoBean.getDetail())) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                DetailUtils.getDetailUtils().toDetail(mContext, investorInfoBean.getDetail());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Linked names keep the normal text colour and have no underline,
                                // so they look like plain text.
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                            }
                        };
                        spannableString.setSpan(clickableSpan, text.lastIndexOf(investorInfoBean.getInvestor()), text.lastIndexOf(investorInfoBean.getInvestor()) + investorInfoBean.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // LinkMovementMethod is what routes touches to ClickableSpans; without it, taps on the
        // linked names would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(null);
        textView.setText(spannableString);
    }

    // Collapsed to three lines; a tap toggles the expanded state.
    private void set2(final TextView textView, final TrackAllBean item) {

        // Read on every bind, so the collapsed state follows the bean rather than the recycled
        // view.
        textView.setMaxLines(item.isExpand() ? Integer.MAX_VALUE : 3);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setOnClickListener(v -> {
            // The flag flips on the bean, and notifyDataSetChanged rebinds every row, which runs
            // this method again with the new line limit.
            item.setExpand(!item.isExpand());
            notifyDataSetChanged();
        });
        // No movement method is set here, because setText has already cleared it; the whole view's
        // click listener receives the tap.
        textView.setText(item.getContent());
    }

    private void set3(final TextView textView, final TrackAllBean item) {
        set2(textView, item);
    }

    private void set4(final TextView textView, final TrackAllBean item) {
        set2(textView, item);
    }

    private void set5(final TextView textView, final TrackAllBean item) {
        set2(textView, item);
    }

    /**
     * With a URL, appends a space, the icon placeholder, a space and a clickable label; without
     * one, the content is shown as is. Example: content "abc" gives "abc link_image 新闻链接", length
     * 19; the icon span covers 4 to 14 and the click span covers 15 to 19.
     */
    private void set6(final TextView textView, final TrackAllBean item) {
        if (!TextUtils.isEmpty(item.getUrl())) {
            final String text = item.getContent() + " " + LINK_IMAGE + " 新闻链接";
            spannableString = new SpannableString(text);
            CenterAlignImageSpan span = new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon);
            // lastIndexOf finds the appended placeholder even if the content itself contains the
            // same word.
            spannableString.setSpan(span, text.lastIndexOf(LINK_IMAGE), text.lastIndexOf(LINK_IMAGE) + LINK_IMAGE.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The URL is read again from the bean at tap time, not captured when the span
                    // was built.
                    if (TextUtils.isEmpty(item.getUrl())) {
                        return;
                    }
                    Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
                    intent.putExtra("url", item.getUrl());
                    // The content doubles as the web page title.
                    intent.putExtra("title", item.getContent());
                    widget.getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            };
            // The label's range is counted back from the end, so it does not depend on the
            // content's length.
            spannableString.setSpan(clickableSpan, text.length() - "新闻链接".length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannableString = new SpannableString(item.getContent());
        }
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(null);
        textView.setText(spannableString);
    }

    /**
     * Combines set6's news-link suffix with product and investor links. Product and investor
     * offsets are found in the bare content but applied to the longer string; they stay valid
     * because the suffix is only appended after the content.
     */
    private void set7(final TextView textView, final TrackAllBean item) {
        final String text = item.getContent();
        if (!TextUtils.isEmpty(item.getUrl())) {
            final String realText = text + " " + LINK_IMAGE + " 新闻链接";
            spannableString = new SpannableString(realText);
            CenterAlignImageSpan span = new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon);
            spannableString.setSpan(span, realText.lastIndexOf(LINK_IMAGE), realText.lastIndexOf(LINK_IMAGE) + LINK_IMAGE.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (TextUtils.isEmpty(item.getUrl())) {
                        return;
                    }
                    Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", item.getContent());
                    widget.getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            };
            spannableString.setSpan(clickableSpan, realText.length() - "新闻链接".length(), realText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannableString = new SpannableString(text);
        }
        if (!TextUtils.isEmpty(item.getProduct()) && text.contains(item.getProduct())) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The product link passes productDetail, not the investor detail used by the
                    // links below.
                    DetailUtils.getDetailUtils().toDetail(mContext, item.getProductDetail());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            };
            spannableString.setSpan(clickableSpan, text.lastIndexOf(item.getProduct()), text.lastIndexOf(item.getProduct()) + item.getProduct().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Investor links follow the same rules as in set1: only the last occurrence is linked, and
        // only when the detail is non-empty.
        if (item.getInvestorInfo() != null && item.getInvestorInfo().size() > 0) {
            for (final TrackAllBean.InvestorInfoBean investorInfoBean : item.getInvestorInfo()) {
                if (!TextUtils.isEmpty(investorInfoBean.getInvestor())
                        && text.contains(investorInfoBean.getInvestor())) {
                    if (!TextUtils.isEmpty(investorInfoBean.getDetail())) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                DetailUtils.getDetailUtils().toDetail(mContext, investorInfoBean.getDetail());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                            }
                        };
                        spannableString.setSpan(clickableSpan, text.lastIndexOf(investorInfoBean.getInvestor()), text.lastIndexOf(investorInfoBean.getInvestor()) + investorInfoBean.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }

        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(null);
        textView.setText(spannableString);
    }

    private void set8(final TextView textView, final TrackAllBean item) {
        set7(textView, item);
    }

    /**
     * Links only the last occurrence of the product name, which opens its product detail. The span
     * object is created every time but is attached only when the name is non-empty and occurs in
     * the content.
     */
    private void set9(final TextView textView, final TrackAllBean item) {
        final String text = item.getContent();
        spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DetailUtils.getDetailUtils().toDetail(mContext, item.getProductDetail());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
            }
        };

        if (!TextUtils.isEmpty(item.getProduct()) && text.contains(item.getProduct())) {
            spannableString.setSpan(clickableSpan, text.lastIndexOf(item.getProduct()), text.lastIndexOf(item.getProduct()) + item.getProduct().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(null);
        textView.setText(spannableString);
    }

    private void set10(final TextView textView, final TrackAllBean item) {
        set9(textView, item);
    }
}
