// Stand-in for the EaseUI kit (com.hyphenate.easeui.model.EaseAtMessageHelper): @-mentions in group messages.
package com.hyphenate.easeui.model;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class EaseAtMessageHelper {
    private static EaseAtMessageHelper sInstance;

    // Users picked to be mentioned while typing; the app's input picks none.
    private final List<String> mAtUsers = new ArrayList<>();

    private EaseAtMessageHelper() {
    }

    public static synchronized EaseAtMessageHelper get() {
        if (sInstance == null) {
            sInstance = new EaseAtMessageHelper();
        }
        return sInstance;
    }

    /** True when content mentions (@name) one of the picked users. */
    public boolean containsAtUsername(String content) {
        return !getAtMessageUsernames(content).isEmpty();
    }

    /** True when content mentions everyone. */
    public boolean containsAtAll(String content) {
        return content != null && content.contains("@all");
    }

    /** The picked users that content mentions. */
    public List<String> getAtMessageUsernames(String content) {
        List<String> usernames = new ArrayList<>();
        if (content == null) {
            return usernames;
        }
        for (String username : mAtUsers) {
            if (content.contains("@" + username)) {
                usernames.add(username);
            }
        }
        return usernames;
    }

    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray array = new JSONArray();
        for (String username : atList) {
            array.put(username);
        }
        return array;
    }
}
