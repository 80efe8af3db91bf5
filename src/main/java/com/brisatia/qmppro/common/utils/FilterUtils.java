package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;

import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a list screen's filter, kept in SharedPreferencesData under the filter's key as
 * the JSON list of ShowUserHangyeResponseBean that the filter panels show and save (name, and
 * selected 1 for a picked option). The screens read the picks back from here for their requests.
 */
public class FilterUtils {
    /**
     * Joins the names of several picks, e.g. "A轮|B轮"; the screens split on it to count picks.
     */
    private static final String SEPARATOR = "|";

    private FilterUtils() {
    }

    /**
     * Stores the options under key as they are, picks included; any earlier options and picks
     * under key are replaced. null stores no options.
     */
    public static void setData(String key, List<ShowUserHangyeResponseBean> list) {
        List<ShowUserHangyeResponseBean> options = list == null ? new ArrayList<>() : list;
        SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(options));
    }

    /**
     * Stores the entries of a string-array resource as the options under key, none picked.
     */
    public static void setData(Context context, String key, @ArrayRes int arrayId) {
        List<ShowUserHangyeResponseBean> options = new ArrayList<>();
        for (String name : context.getResources().getStringArray(arrayId)) {
            options.add(new ShowUserHangyeResponseBean(name, 0));
        }
        setData(key, options);
    }

    /**
     * @return the names of the picked options under key, in list order, joined by "|"; "" when
     * nothing is picked or nothing is stored
     */
    public static String getFilter(String key) {
        List<String> picked = new ArrayList<>();
        for (ShowUserHangyeResponseBean bean : load(key)) {
            if (bean != null && bean.getSelected() == 1) {
                picked.add(bean.getName());
            }
        }
        return TextUtils.join(SEPARATOR, picked);
    }

    /**
     * @return whether any option under key is picked
     */
    public static boolean hasFilter(String key) {
        for (ShowUserHangyeResponseBean bean : load(key)) {
            if (bean != null && bean.getSelected() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forgets the options and picks under key.
     */
    public static void remove(String key) {
        SharedPreferencesData.getSharedPreferencesData().removeData(key);
    }

    private static List<ShowUserHangyeResponseBean> load(String key) {
        String json = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<ShowUserHangyeResponseBean> list = GsonUtils.jsonToBean(json,
                    new TypeToken<List<ShowUserHangyeResponseBean>>() {
                    }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }
}
