/*
 * Text view that forces every line's height to equal the text size by wrapping all text in an
 * ExcludeInnerLineSpaceSpan, with optional fake bold from XML and BackgroundFactory backgrounds.
 * The constructor reads the bold attribute, builds the background, then applies bold; every
 * setText call, including those made during construction, passes through the override that
 * attaches the span.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;
import com.brisatia.qmppro.R;

public class ETextView extends AppCompatTextView {
    private boolean isBold;//是否需要变粗

    public ETextView(Context context) {
        this(context, null);
    }

    public ETextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ETextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

        obtainAttributes(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
        setTextBold();
    }

    /**
     * 获取属性值
     *
     * @param context            上下文
     * @param attrs              属性
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the bold attribute's position in this styleable's attribute list.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ETextView);

        //第一个参数是属性便，第二个是默认值
        isBold = ta.getBoolean(0, false);

        //最后记得释放，和处理attrs一样，它是一个公用的缓存
        ta.recycle();
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
        setTextBold();
    }

    private void setTextBold() {
        getPaint().setFakeBoldText(isBold);
    }

    private void initView() {

    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A null text is ignored, so the view keeps whatever text it had.
        if (text == null) return;
        SpannableStringBuilder spannableString;
        // Text size in pixels becomes the fixed line height, measured at setText time; changing
        // the size later does not update spans already attached.
        int lineHeight = (int) getTextSize();
        if (text instanceof SpannableStringBuilder) {
            // A caller's SpannableStringBuilder is reused as is, so that caller's object gains the
            // span too.
            spannableString = (SpannableStringBuilder) text;
            spannableString.setSpan(new ExcludeInnerLineSpaceSpan(lineHeight),
                    0,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableStringBuilder(text);
            spannableString.setSpan(new ExcludeInnerLineSpaceSpan(lineHeight),
                    0,
                    text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The buffer type is passed through unchanged; only the text is replaced by the spanned
        // copy.
        super.setText(spannableString, type);
    }
}
