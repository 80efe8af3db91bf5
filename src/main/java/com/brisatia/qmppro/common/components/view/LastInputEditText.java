/*
 * An EditText that keeps its cursor as a single caret: at the end of the text on creation and
 * whenever it is disabled or unfocused, or at the end of any selection while it is focused.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brisatia.qmppro.R;

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /** 默认显示在最后补充的文字 **/
        setSelection(getText().length());
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        // Passing R.attr.editTextStyle as the default style attribute keeps the theme's EditText
        // styling.
        this(context, attrs, R.attr.editTextStyle);
    }

    public LastInputEditText(Context context) {
        this(context, null);
    }


    /**
     * 光标选择事件
     *
     * @param selStart 起始位置
     * @param selEnd   结束位置
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        /** 当在本编辑框内，切换输入文字，默认跳到当前输入的文字最后 **/
        if (isEnabled() && hasFocus() && hasFocusable()) {
            // A selected range collapses to a caret at its end.
            setSelection(selEnd);
        } else {
            /** 当输入框被关闭或不能输入时，默认跳转到最后 **/
            setSelection(getText().length());
        }
    }
}
