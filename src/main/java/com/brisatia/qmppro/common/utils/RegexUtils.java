package com.brisatia.qmppro.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed (mobile number, verification code, e-mail) and removal of HTML
 * tags from server text.
 */
public class RegexUtils {
    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * SMS verification code: 4 to 6 digits.
     */
    private static final Pattern CODE_EXACT = Pattern.compile("^\\d{4,6}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isCodeExact(CharSequence input) {
        return matches(CODE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return matches(EMAIL, input);
    }

    /**
     * Drops every tag, e.g. "<em>北京</em>科技" gives "北京科技"; null stays null.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return null;
        }
        return HTML_TAG.matcher(html).replaceAll("");
    }

    private static boolean matches(Pattern pattern, CharSequence input) {
        return input != null && input.length() > 0 && pattern.matcher(input).matches();
    }
}
