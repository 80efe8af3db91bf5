/*
 * Collapses text to the line limit with an ellipsis and a tappable expand label, or shows it in
 * full followed by a tappable collapse label. setCloseText builds the collapsed form by trial
 * layouts and setExpandText builds the full form. The two labels' taps switch between the forms
 * using originText, which only setCloseText sets. mMaxLines remembers the collapsed limit while
 * the expanded state lifts the TextView's own limit, and initWidth fixes the width that every
 * trial layout uses.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SpannableClickButton;

/**
 * Collapses text to mMaxLines with a clickable expand label, or shows it all with a collapse
 * label. Every trial layout uses initWidth, not the current measured width, or the display width
 * while initWidth is still 0.
 */
public class ExpandTextView extends AppCompatTextView {

    private String originText;
    /**
     * mMaxLines keeps the collapsed limit even while expanding raises the TextView's limit through
     * super.setMaxLines.
     */
    private int initWidth = 0, mMaxLines = 3;

    private SpannableString SPAN_CLOSE = null;
    private SpannableString SPAN_EXPAND = null;

    private String TEXT_EXPAND = "展开详情";
    private String TEXT_CLOSE = "收起";

    public ExpandTextView(Context context) {
        super(context);
        initCloseEnd();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCloseEnd();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCloseEnd();
    }

    public String getOriginText(){
        return originText;
    }

    /**
     * The span copies the label when it is built, so it is rebuilt here; text already shown keeps
     * the old label until setCloseText runs again.
     */
    public void setTEXT_EXPAND(String str){
        TEXT_EXPAND = str;
        initCloseEnd();
    }

    @Override
    public void setMaxLines(int maxLines) {
        /**保存行数并传递给父类**/
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void initWidth(int width){
        initWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the first measured width is kept unless initWidth(int) set one, so later size
        // changes do not alter trial layouts.
        if(initWidth == 0)
            initWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    private void initCloseEnd() {
        String text = TEXT_EXPAND;
        SPAN_CLOSE = new SpannableString(text);
        SpannableClickButton clickSpan = new SpannableClickButton(getContext(), new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Calls super to lift the limit without overwriting mMaxLines, so a collapse can
                // restore it.
                ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(originText);
            }
        }, R.color.text_color);
        SPAN_CLOSE.setSpan(clickSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initExpandEnd() {
        String text = TEXT_CLOSE;
        SPAN_EXPAND = new SpannableString(text);
        SpannableClickButton clickSpan = new SpannableClickButton(getContext(), new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ExpandTextView.super.setMaxLines(mMaxLines);
                setCloseText(originText);
            }
        }, R.color.text_color);
        SPAN_EXPAND.setSpan(clickSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setCloseText(CharSequence text) {
        if (SPAN_CLOSE == null) {
            initCloseEnd();
        }

        // "<br/>" markers become line breaks, and one trailing newline is dropped, so "a<br/>"
        // becomes "a".
        originText = text.toString().replace("<br/>", "\n");
        if (!originText.isEmpty() && originText.lastIndexOf("\n") + 1 == originText.length()) {
            originText = originText.substring(0, originText.lastIndexOf("\n"));
        }
        boolean ellipsized = false;

        // getMaxLines returns -1 when no line limit is set, and then no collapsing happens.
        int maxLines = getMaxLines();
        String workingText = originText;
        if (maxLines != -1) {
            Layout layout = createWorkingLayout(workingText);

            if (layout.getLineCount() > maxLines) {
                // Keeps the text through the end of line maxLines, then the loop drops one char at
                // a time until text, "..." and the label fit in maxLines lines. With a limit of 3,
                // if the label pushes the text onto a fourth line, chars go until it fits; the
                // break stops at empty text.
                workingText = originText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // 逐字删除, 直到加上省略号和展开文字后不超过最大行数
                while (createWorkingLayout(workingText + "..." + SPAN_CLOSE).getLineCount() > maxLines) {
                    int lastSpace = workingText.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    workingText = workingText.substring(0, lastSpace);
                }
                workingText = workingText + "...";
                ellipsized = true;
            }
        }
        setText(workingText);

        if (ellipsized) {
            append(SPAN_CLOSE);
            // LinkMovementMethod routes taps on the text to its clickable spans.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setExpandText(String text) {
        if (SPAN_EXPAND == null) {
            initExpandEnd();
        }

        Layout layout = createWorkingLayout(text);
        Layout expandLayout = createWorkingLayout(text + TEXT_CLOSE);

        // If adding the label makes the layout one line longer, the text gets a trailing newline
        // so the label starts on its own line.
        if (expandLayout.getLineCount() > layout.getLineCount()) {
            setText(originText + "\n");
        } else {
            setText(originText);
        }

        append(SPAN_EXPAND);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private Layout createWorkingLayout(String workingText) {
        // Before the first measure and without initWidth, the display width stands in; it is what
        // the callers that set initWidth pass.
        int width = initWidth != 0 ? initWidth : getResources().getDisplayMetrics().widthPixels;
        // Uses the view's paint, padding and line spacing, with no extra font padding, to count
        // lines.
        return new StaticLayout(workingText, getPaint(), width - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }
}
