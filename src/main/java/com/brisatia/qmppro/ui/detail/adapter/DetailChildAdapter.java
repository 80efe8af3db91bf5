/*
 * Adapter that, for the dynamics type, shows each DynamicsItemBean as text with an optional
 * tappable link suffix, and sizes each item by whether it falls in the trailing group of the list.
 * cirNum recomputes moreNum whenever the list or rows change, and convert reads it to choose width
 * and padding. When a link exists, the text is set once, then trimmed in a step posted after
 * layout so at most three lines show before the suffix. Taps on the text are forwarded to the
 * item, while taps on the suffix open WebViewActivity.
 */
package com.brisatia.qmppro.ui.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.components.view.CenterAlignImageSpan;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.SpannableClickButton;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.List;

public class DetailChildAdapter extends CommonBaseAdapter {
    public static final String CHILD_DYNAMICS_DATA = "dynamics_data";

    public int itemWidth = BasicUtils.getBasicUtils().displayWidth() - BasicUtils.getBasicUtils().convertDpToPixel(32);
    private Context context;
    /**
     * Selects both the item layout and the binding branch; it must be non-null because both
     * methods switch on it as a String.
     */
    private String type;
    /**
     * Group size used by cirNum: the trailing group holds size % rows items, or rows when that
     * remainder is zero.
     */
    private int rows = 3;
    /**
     * Number of items before the trailing group; positions below it get the narrower width.
     */
    private int moreNum = 0;
    private List datas;
    /**
     * 16dp, applied on both sides of trailing-group items.
     */
    private int leftPadding = BasicUtils.getBasicUtils().convertDpToPixel(16);
    /**
     * Side padding of the item layout (detail_dynamics_item), given back to items outside the
     * last row.
     */
    private int itemPadding = BasicUtils.getBasicUtils().convertDpToPixel(12);

    public DetailChildAdapter(Context context, List datas, boolean isOpenLoadMore, String type) {
        super(context, datas, isOpenLoadMore);
        this.context = context;
        this.type = type;
        this.datas = datas;
        cirNum();
    }

    @Override
    public void setNewData(List newData) {
        // The list is stored and moreNum recomputed before the base class takes the data, so
        // convert compares positions against the count for the new list.
        datas = newData;
        cirNum();
        super.setNewData(newData);
    }

    public void setRows(int rows) {
        this.rows = rows;
        cirNum();
    }

    /**
     * Example: 7 items with rows 3 leave 1 in the trailing group, so moreNum is 6; 6 items leave
     * 0, counted as a full group of 3, so moreNum is 3; an empty list gives -3, so every position
     * counts as trailing.
     */
    private void cirNum() {
        if (datas == null) {
            return;
        }
        moreNum = datas.size() % rows;
        if (moreNum == 0) {
            moreNum = rows;
        }
        moreNum = datas.size() - moreNum;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int itemPosition) {
        switch (type) {
            case CHILD_DYNAMICS_DATA:
                DynamicsItemBean bean = (DynamicsItemBean) o;
                TextView tvContent = (TextView) holder.getView(R.id.dynamics_desc);
                // Forwards taps on the text to the item view's own click handler so the whole item
                // reacts the same way.
                tvContent.setOnClickListener(v -> holder.getConvertView().callOnClick());
                String text = bean.getContent();
                // Falls back to the news title when the content is empty.
                String showText = TextUtils.isEmpty(text) ? bean.getNewsTitle() : text;
                SpannableStringBuilder builder = new SpannableStringBuilder(showText);
                SpannableStringBuilder moreBuilder = new SpannableStringBuilder(" - 新闻链接");
                if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    holder.getView(R.id.dynamics_desc_no_link).setVisibility(View.GONE);
                    //设置跳转图片
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(context, R.drawable.dynamics_item_link_icon);
                    // The icon replaces the suffix's second character, keeping the leading space.
                    moreBuilder.setSpan(imageSpan, 1, 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //设置超链接跳转
                    SpannableClickButton spannClick = new SpannableClickButton(context, v -> {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", bean.getLinkUrl());
                        intent.putExtra("title", bean.getNewsTitle());
                        // getProductArr must be non-null here; when it has entries, the first
                        // product fills the extras for the web page's bottom bar.
                        if (bean.getProductArr().size() > 0) {
                            intent.putExtra("type", "message");
                            ProductArrBean productArrBean = (ProductArrBean) bean.getProductArr().get(0);
                            intent.putExtra("web_is_show_bottom", true);
                            intent.putExtra("web_bottom_product", productArrBean.getProject());
                            intent.putExtra("web_bottom_icon", productArrBean.getProjectIcon());
                            intent.putExtra("web_bottom_detail", productArrBean.getProjectDetail());
                        }
                        context.startActivity(intent);
                    });
                    // The click span covers the whole suffix, icon included.
                    moreBuilder.setSpan(spannClick, 0, moreBuilder.length(),
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(moreBuilder);
                    tvContent.setText(builder);
                    // Runs after the TextView is laid out, because getLayout is null before the
                    // first layout and the line breaks decide where to cut.
                    tvContent.post(() -> {
                        if (TextUtils.isEmpty(bean.getLinkUrl())) {
                            return;
                        }
                        Layout layout = tvContent.getLayout();
                        int lineCount = layout.getLineCount();
                        if (lineCount >= 3) {
                            boolean isNeedHandle = false;
                            // Strips the suffix again so the trimming below measures the content
                            // alone.
                            builder.delete(showText.length(), builder.length());
                            int endLineNum = 2;
                            // Line index 2 is the third line; content running past its visible end
                            // is cut one character before that point.
                            if (builder.length() > layout.getLineVisibleEnd(endLineNum)) {
                                builder.delete(layout.getLineVisibleEnd(endLineNum) - 1, builder.length());
                                isNeedHandle = true;
                            }
                            //处理特殊情况
                            int lineInOnePiece = 1;
                            // These widths are character counts, not pixels, and a second line
                            // shorter than 16 characters is treated as 16; if the third line holds
                            // more characters, it is cut to the second line's count minus the
                            // suffix and the ellipsis, e.g. a second line of 18 characters, a
                            // third line starting at 38 and a 7-character suffix cut at
                            // 38+18-7-3=46.
                            int firstPieceWidth = layout.getLineVisibleEnd(endLineNum - lineInOnePiece) - layout.getLineStart(endLineNum - lineInOnePiece);
                            if (firstPieceWidth < 16) {
                                firstPieceWidth = 16;
                            }
                            int secondPieceWidth = layout.getLineVisibleEnd(endLineNum) - layout.getLineStart(endLineNum);
                            if (secondPieceWidth > firstPieceWidth) {
                                builder.delete(layout.getLineStart(endLineNum) + firstPieceWidth - moreBuilder.length() - 3,
                                        builder.length());
                                isNeedHandle = true;
                            }
                            if (isNeedHandle) {
                                builder.append("...");
                            }
                            // The suffix is re-appended whether or not trimming happened; "..."
                            // marks only a cut.
                            builder.append(moreBuilder);
                            tvContent.setText(builder);
                        }
                        // Lets the click span receive taps; it is set even when the text has fewer
                        // than three lines.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    });
                } else {
                    // Without a link, the main text view is emptied and the plain text, without
                    // the suffix, goes to the separate no-link view.
                    tvContent.setText("");
                    holder.getView(R.id.dynamics_desc_no_link).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.dynamics_desc_no_link)).setText(builder);
                }
                break;
            default:
                break;
        }
        View convertView = holder.getConvertView();
        ViewGroup.LayoutParams clp = convertView.getLayoutParams();
        // Items before the last row get itemWidth and the layout's 12dp padding. Last-row items
        // span the full screen with 16dp padding on each side.
        if (itemPosition < moreNum) {
            clp.width = itemWidth;
            convertView.setPadding(itemPadding, convertView.getPaddingTop(), itemPadding, convertView.getPaddingBottom());
        } else {
            clp.width = BasicUtils.getBasicUtils().displayWidth();
            convertView.setPadding(leftPadding, convertView.getPaddingTop(), leftPadding, convertView.getPaddingBottom());
        }
        // Reassigning the params makes the view lay out again with the new width.
        convertView.setLayoutParams(clp);
    }

    @Override
    protected int getItemLayoutId() {
        switch (type) {
            case CHILD_DYNAMICS_DATA:
                return R.layout.detail_dynamics_item;
            default:
                break;
        }
        // Any other type falls through to layout id 0.
        return 0;
    }
}
