/*
 * Extracts the value of the "ticket" query parameter from a URL, returning an empty string when
 * the URL is empty or has no such parameter.
 */
package com.brisatia.qmppro.ui.project;

import android.text.TextUtils;

/**
 * 项目详情ticket
 */
public class ProjectTicket {

    public static String getTicket(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?") && url.contains("=")) {
            // Only the text after the first '?', up to any next '?', is searched. For example,
            // "page?id=5&ticket=ab" splits into "id=5" and "ticket=ab" and returns "ab".
            String[] allTicket = url.split("[?]");
            String[] centerTicket = allTicket[1].split("[&]");
            for (String s : centerTicket) {
                // A limit of -1 keeps trailing empty strings, so "ticket=" yields "" at index 1.
                String[] endTicket = s.split("[=]", -1);
                if ("ticket".equals(endTicket[0])) {
                    return endTicket[1];
                }
            }
        }
        return "";
    }

}
