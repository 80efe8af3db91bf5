/*
 * Singleton that hands out drawable resource ids from two six-entry tables, rectangles and ovals.
 * Callers can pick an id by their own index or take the next one from a rotating counter that both
 * tables share. A static helper colors the characters of a text that match letters taken from
 * <em>…</em> markers in a keyword string.
 */
package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;

public class TextColorUtils {


    private static TextColorUtils colors;

    /**
     * The index getters pick an entry by remainder, so the table size sets the cycle length.
     */
    private int[] rectangleColors = new int[]{
            R.drawable.rectangle_text_icon_1,
            R.drawable.rectangle_text_icon_2,
            R.drawable.rectangle_text_icon_3,
            R.drawable.rectangle_text_icon_4,
            R.drawable.rectangle_text_icon_5,
            R.drawable.rectangle_text_icon_6,
    };

    private int[] ovalColors = new int[]{
            R.drawable.oval_text_icon_1,
            R.drawable.oval_text_icon_2,
            R.drawable.oval_text_icon_3,
            R.drawable.oval_text_icon_4,
            R.drawable.oval_text_icon_5,
            R.drawable.oval_text_icon_6,
    };

    /**
     * Shared by both no-arg getters, so mixed calls advance one sequence: a rect call then an oval
     * call return entries 0 and 1.
     */
    private int staticIndex = 0;

    private TextColorUtils() {
    }

    public static synchronized TextColorUtils getTextColorUtils() {
        if (colors == null) {
            colors = new TextColorUtils();
        }
        return colors;
    }

    /**
     * Index must be non-negative, since a negative remainder would fall outside the array. For
     * example, index 8 gives 8 % 6 = 2, the third drawable.
     */
    public int getRectColor(int index) {
        int i = index % rectangleColors.length;
        return rectangleColors[i];
    }

    public int getOvalColor(int index) {
        int i = index % ovalColors.length;
        return ovalColors[i];
    }


    public int getRectColor() {
        return rectangleColors[(staticIndex++) % rectangleColors.length];
    }

    public int getOvalColor() {
        return ovalColors[(staticIndex++) % ovalColors.length];
    }

    public static void setTextHighLight(Context context, TextView textView, String keyWord, String content) {
        StringBuilder builder = new StringBuilder();
        // Collects the text inside each marker pair. For "<em>Ab</em>x<em>d</em>", the first pass
        // takes "Ab" and leaves ">x<em>d</em>", the second takes "d", and the builder ends as
        // "Abd".
        while (keyWord.contains("<em>") || keyWord.contains("</em>")) {
            int start = keyWord.indexOf("<em>");
            int end = keyWord.indexOf("</em>");
            String word = keyWord.substring(start + 4, end);
            builder.append(word);
            keyWord = keyWord.substring(end + 4);
        }
        SpannableString sp = new SpannableString(content);
        // Matching is per character, not per word: every occurrence of each collected character in
        // content gets colored.
        for (int i = 0; i < builder.length(); i++) {
            String keyword = "" + builder.charAt(i);
            String keywordCap = "";
            // ASCII letters are matched in both cases, so 'A' colors every 'a' and every 'A';
            // other characters are matched only as written.
            if (builder.charAt(i) <= 'Z' && builder.charAt(i) >= 'A' || builder.charAt(i) <= 'z' && builder.charAt(i) >= 'a') {
                keyword = keyword.toLowerCase();
                keywordCap = keyword.toUpperCase();
            }
            if (content.contains(keyword)) {
                int start = content.indexOf(keyword);
                while (start != -1) {
                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
                    // Each span covers a single character, and the search resumes one position
                    // later so that every occurrence is found.
                    sp.setSpan(span, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    start = content.indexOf(keyword, start + 1);
                }
            }
            if (!TextUtils.isEmpty(keywordCap)) {
                if (content.contains(keywordCap)) {
                    int start = content.indexOf(keywordCap);
                    while (start != -1) {
                        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
                        sp.setSpan(span, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        start = content.indexOf(keywordCap, start + 1);
                    }
                }
            }
        }
        textView.setText(sp);
    }
}
