/*
 * Shows mText either cut to maxLineCount lines with an ellipsis and a tappable label, or in full
 * with a tappable label after it, and decides which on every measure pass. setText(String,
 * boolean, Callback) stores the text, the state and the callback, and rebuilds both labels. A tap
 * on a label calls setChanged, which flips mExpanded and requests layout so that onMeasure runs
 * again. onMeasure lays the text out in a StaticLayout at the measured inner width, rewrites the
 * shown text when it differs from what the current state needs, measures again, and reports the
 * outcome through Callback.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SpannableClickButton;

public class ExpandRvTextView extends AppCompatTextView {

    /**
     * Collapsing applies only when the trial layout has more than this many lines; at exactly 3
     * lines the text is shown as is and onLoss fires.
     */
    final int maxLineCount = 3;
    final String ellipsizeText = "...";

    /**
     * SPAN_CLOSE holds the TEXT_EXPAND label and a tap on it expands; SPAN_EXPAND holds the
     * TEXT_CLOSE label and a tap on it collapses.
     */
    private SpannableString SPAN_EXPAND = null;
    private String TEXT_EXPAND = "展开详情";
    private SpannableString SPAN_CLOSE = null;
    private String TEXT_CLOSE = "收起";

    String mText;
    boolean mExpanded;
    Callback mCallback;

    public ExpandRvTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Empty mText returns before any callback, so text set only through the plain setText
        // overloads is never collapsed.
        if (TextUtils.isEmpty(mText)) return;

        // 新建一个和 TextView 参数相同的 StaticLayout
        StaticLayout staticLayout = new StaticLayout(mText, getPaint(),
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f,
                true);
        // 检查行数
        if (staticLayout.getLineCount() > maxLineCount) {
            if (!mExpanded) {
                // 未展开时, 作对比并添加省略号
                float needWidth = getPaint().measureText(ellipsizeText + SPAN_CLOSE);
                int lineStart = staticLayout.getLineStart(maxLineCount - 1);
                int lineEnd = staticLayout.getLineEnd(maxLineCount - 1);
                String line = mText.substring(lineStart, lineEnd);

                int cutLength = 0;
                // Walks back from the line's end to find the shortest tail at least needWidth
                // wide, and cutLength is where that tail starts. If the tail from index 12 of a
                // 20-char line is the first to reach needWidth, the line keeps 12 chars plus
                // "...". If no tail is wide enough, cutLength stays 0 and the whole third line
                // becomes "...".
                for (int i = line.length() - 1; i >= 0; i--) {
                    String curString = line.substring(i, line.length());
                    float curWidth = getPaint().measureText(curString);
                    if (curWidth >= needWidth) {
                        cutLength = i;
                        break;
                    }
                }
                String newLine = line.substring(0, cutLength) + ellipsizeText;
                String newText = mText.substring(0, lineStart) + newLine;

                // The comparison stops the rewrite from repeating, since setText requests another
                // layout. super.onMeasure runs again so the measured height fits the new text.
                if (!TextUtils.equals(getText(), newText + SPAN_CLOSE)) {
                    setText(newText);
                    append(SPAN_CLOSE);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
                // Callbacks fire on every measure pass and may repeat for the same state;
                // mCallback must be set whenever mText is non-empty.
                mCallback.onCollapse();
            } else {
                // 展开时, 显示全部
                if (!TextUtils.equals(getText(), mText + SPAN_EXPAND)) {
                    setText(mText);
                    append(SPAN_EXPAND);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
                mCallback.onExpand();
            }
        } else {
            // At most maxLineCount lines: plain text with no label.
            if (!TextUtils.equals(getText(), mText)) {
                setText(mText);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            mCallback.onLoss();
        }
    }


    /**
     * 设置内容时, 指定内容/是否展开/回调
     */
    public void setText(String text, boolean expanded, ExpandRvTextView.Callback callback) {
        mText = text;
        mExpanded = expanded;
        mCallback = callback;
        // 每次设置内容, 都需要重新设置展开/收起文字
        initCloseEnd();
        initExpandEnd();
        // 内容将触发 requestLayout(), 不一定会调用 onMeasure()
        setText(text);
    }

    private void initCloseEnd() {
        String text = TEXT_EXPAND;
        SPAN_CLOSE = new SpannableString(text);
        SpannableClickButton clickSpan = new SpannableClickButton(getContext(), new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only sets the state; the next onMeasure then shows the full text with
                // SPAN_EXPAND.
                setChanged(true);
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
                setChanged(false);
            }
        }, R.color.text_color);
        SPAN_EXPAND.setSpan(clickSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The text itself is rebuilt in the onMeasure that requestLayout triggers.
     */
    public void setChanged(boolean expanded) {
        mExpanded = expanded;
        requestLayout();
    }


    public interface Callback {

        /**
         * its text is expanded so all the text is shown
         */
        void onExpand();

        /**
         * its text is collapsed so part of the text is shown
         */
        void onCollapse();

        /**
         * its text hadn't been expanded/collapsed
         * when it's text length is less than the giving max text line
         */
        void onLoss();
    }
}
