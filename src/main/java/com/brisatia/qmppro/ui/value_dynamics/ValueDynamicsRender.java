/*
 * Binds one value-dynamics entry to a recycler row. It sets the row padding, builds the content
 * text, cuts the creation time down to its part before the first space, and wires the source link.
 * setDetail chooses how that link is shown: in list mode it is a blue, non-underlined clickable
 * label appended to the content, and in detail mode it is the separate source view. Either form
 * opens WebViewActivity on the entry's link URL.
 */
package com.brisatia.qmppro.ui.value_dynamics;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.Objects;

/**
 * 价值消息
 */
public class ValueDynamicsRender implements CommonHolderHelper.OnRenderListener<ValueDynamicsBean.ListBean> {

    /**
     * Applied to every row's itemView; all of them stay 0 when the no-argument constructor is
     * used.
     */
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    /**
     * false puts the source link inline in the content text; true shows it in the separate source
     * view.
     */
    private boolean isDetail = false;

    public ValueDynamicsRender() {

    }

    public ValueDynamicsRender(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Returns this so calls can be chained, as ValueDynamicsActivity does with setDetail after
     * construction.
     */
    public ValueDynamicsRender setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        return this;
    }

    public ValueDynamicsRender setDetail(boolean detail) {
        isDetail = detail;
        return this;
    }

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ValueDynamicsBean.ListBean data) {
        final AppCompatTextView tv_name_value_dynamics = (AppCompatTextView) holder.getView(R.id.tv_name_value_dynamics);
        final AppCompatTextView tv_time_value_dynamics = (AppCompatTextView) holder.getView(R.id.tv_time_value_dynamics);
        final AppCompatTextView tv_source_value_dynamics = (AppCompatTextView) holder.getView(R.id.tv_source_value_dynamics);
        // Hidden at the start of every bind, because holders are reused and a row bound earlier
        // may have shown it.
        tv_source_value_dynamics.setVisibility(View.GONE);
        holder.itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(data.getContent());
        // Applies only when a link exists and the renderer is not in detail mode, so a row shows
        // at most one of the two source forms.
        if (!TextUtils.isEmpty(data.getLink_url()) && !isDetail) {
            // The label is appended together with its own span, so only the label is clickable and
            // the content text is not.
            ssb.append(" 来源", new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    toSource(holder.itemView.getContext(), data.getLink_url());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Removes the default link underline and colors the label with the theme blue.
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(Objects.requireNonNull(holder.itemView.getContext()), R.color.blue_theme));
                }
            }, 33);
        }

        if (isDetail && !TextUtils.isEmpty(data.getLink_url())) {
            tv_source_value_dynamics.setVisibility(View.VISIBLE);
            tv_source_value_dynamics.setOnClickListener(v -> toSource(holder.itemView.getContext(), data.getLink_url()));
        }

        tv_name_value_dynamics.setText(ssb);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the label
        // would be colored but could not be clicked.
        tv_name_value_dynamics.setMovementMethod(new LinkMovementMethod());
        String createTime = data.getCreate_time();
        // Keeps only the text before the first space, so "A B" is shown as "A"; a value with no
        // space is shown whole.
        if (createTime.contains(" ")) {
            createTime = createTime.split(" ")[0];
        }
        tv_time_value_dynamics.setText(createTime);
    }

    /**
     * Opens the in-app web page with the link and a fixed title string.
     */
    private void toSource(Context context, String linkUrl) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", linkUrl);
        intent.putExtra("title", "价值消息");
        context.startActivity(intent);
    }
}
