/*
 * Shows one fund list item as a centred dialog with up to six labelled rows: fund name, related
 * agency, fund size, event time, LP makeup and source. newInstance stores the item directly on the
 * fragment, ButterKnife binds the TextViews in onCreateView, and onViewCreated fills them, so the
 * item must be set before the view is built. onStart sizes the window to a fraction of the screen
 * width and lets outside touches cancel it. The agency and source rows carry clickable spans that
 * open a detail page or a web page, and onDismiss tells an optional listener that the dialog
 * closed.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.Objects;

public class FundDetailFragment extends DialogFragment {
    private Unbinder mUnbinder;
    /**
     * Assigned only in newInstance and read by initView and the span click handlers. The arguments
     * Bundle carries nothing, so this field is the only source of the displayed data.
     */
    private FundraisingFundListResponseBean.ListBean listBean;
    /**
     * Each bound TextView shows one labelled row; FundDetailFragment_ViewBinding assigns them and
     * nulls them again on unbind.
     */
    @BindView(R.id.fund_name)
    TextView nameTv;
    @BindView(R.id.fund_agency)
    TextView agencyTv;
    @BindView(R.id.fund_money)
    TextView moneyTv;
    @BindView(R.id.fund_time)
    TextView timeTv;
    @BindView(R.id.fund_lp)
    TextView lpTv;
    @BindView(R.id.fund_news)
    TextView newsTv;
    /**
     * Optional; while it is null, dismissal notifies no one.
     */
    private OnDismissClick mOnDismissClick;

    /**
     * The arguments Bundle is left empty and the item is kept as a plain field, so only instances
     * made here have data to show.
     */
    public static FundDetailFragment newInstance(FundraisingFundListResponseBean.ListBean listBean) {
        Bundle args = new Bundle();
        FundDetailFragment fragment = new FundDetailFragment();
        fragment.listBean = listBean;
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDismissClick(OnDismissClick onDismissClick) {
        mOnDismissClick = onDismissClick;
    }

    /**
     * Called from onDismiss whenever the dialog closes, including when an outside touch cancels
     * it.
     */
    public interface OnDismissClick {
        void onDissmiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fund_detail, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound views.
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so the TextViews initView writes to are already assigned.
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside the window cancels the dialog, and the dialog then goes through
        // onDismiss.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 82.7% of the screen width in pixels. On a 1080-pixel-wide display 1080 *
            // 0.827 = 893.16, which rounds to 893; the height keeps the value already in the
            // layout params.
            layoutParams.width = Math.round(Objects.requireNonNull(getContext()).getResources().getDisplayMetrics().widthPixels * 0.827f);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // FundraisingFundFragment.showAlert uses this hook to set the activity's background alpha
        // back to 1.
        if (mOnDismissClick != null) {
            mOnDismissClick.onDissmiss();
        }
    }

    private void initData() {
    }

    /**
     * Every row follows the same rule: if the field is null or empty the row is hidden, otherwise
     * a fixed label is followed by the value, styled by a span that covers only the value.
     */
    private void initView() {
        if (!TextUtils.isEmpty(listBean.getFundName())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The fund name gets a ClickableSpan whose onClick does nothing; it only sets the
            // colour to text_level_1 and removes the underline. nameTv gets no movement method, so
            // taps never reach the span.
            spannableStringBuilder.append("基金名称：")
                    .append(listBean.getFundName(), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);    //设置下划线

                            // updateDrawState runs when the text is drawn, so getContext() must
                            // still return a context then, or requireNonNull throws.
                            ds.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.text_level_1));    //设置颜色
                        }
                    }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameTv.setText(spannableStringBuilder);
            nameTv.setVisibility(View.VISIBLE);
        } else {
            nameTv.setVisibility(View.GONE);
        }
        // The agency value opens a detail page through DetailUtils with the item's detail link,
        // except when the name is the literal "--".
        if (!TextUtils.isEmpty(listBean.getName())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("关联机构：")
                    .append(listBean.getName(), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (!TextUtils.equals(listBean.getName(), "--")) {
                                DetailUtils.getDetailUtils().toDetail(getContext(), listBean
                                        .getDetailLink());
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);    //设置下划线

                            ds.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.text_color));    //设置颜色
                        }
                    }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agencyTv.setText(spannableStringBuilder);
            // LinkMovementMethod routes taps on the TextView to the ClickableSpan's onClick;
            // without it the agency link could not be tapped.
            agencyTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            agencyTv.setVisibility(View.GONE);
        }
        // Amount and unit are joined with no separator and coloured as one span, so an amount of
        // "500" directly followed by its unit string forms a single coloured run.
        if (!TextUtils.isEmpty(listBean.getFundRaisingAmount())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("基金规模：")
                    .append(listBean.getFundRaisingAmount() + listBean.getUnity(), new ForegroundColorSpan(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.text_level_1)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyTv.setText(spannableStringBuilder);
            moneyTv.setVisibility(View.VISIBLE);
        } else {
            moneyTv.setVisibility(View.GONE);
        }
        // The raw date string goes through DateUtils.formatDashToPoint before it is shown.
        if (!TextUtils.isEmpty(listBean.getFundRaisingDate())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("事件时间：")
                    .append(DateUtils.formatDashToPoint(listBean.getFundRaisingDate()), new ForegroundColorSpan(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.text_level_1)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeTv.setText(spannableStringBuilder);
            timeTv.setVisibility(View.VISIBLE);
        } else {
            timeTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBean.getLpName())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("LP 组 成：")
                    .append(listBean.getLpName(), new ForegroundColorSpan(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.text_level_1)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lpTv.setText(spannableStringBuilder);
            lpTv.setVisibility(View.VISIBLE);
        } else {
            lpTv.setVisibility(View.GONE);
        }
        // The source title opens WebViewActivity with the item's qmpUrl as "url" and its title as
        // "title", unless the title is the literal "--". startActivity here is the fragment's own,
        // so the fragment must still be attached when the span is tapped.
        if (!TextUtils.isEmpty(listBean.getTitle())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("来源：")
                    .append(listBean.getTitle(), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (!TextUtils.equals(listBean.getTitle(), "--")) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("url", listBean.getQmpUrl());
                                intent.putExtra("title", listBean.getTitle());
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);    //设置下划线

                            ds.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.text_color));    //设置颜色
                        }
                    }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            newsTv.setText(spannableStringBuilder);
            newsTv.setVisibility(View.VISIBLE);
            newsTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            newsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the six TextViews through the binding object. That binding throws
        // IllegalStateException if its bindings were already cleared.
        mUnbinder.unbind();
    }
}
