/*
 * Stores and reads typed key-value pairs in an Android SharedPreferences file named after the
 * saved user code, or in the file "user" when no code is saved. The single instance from
 * getSharedPreferencesData caches one editor and one SharedPreferences object. putData and
 * removeData save asynchronously with apply, while putDataWithCommit saves synchronously and
 * replaces both cached objects. getData reads with the getter that matches the type of the
 * supplied default. The value's run-time class picks the storage type: String, Integer, Boolean,
 * Float, Long or any Set. The many constants are key names for these methods.
 */
package com.brisatia.qmppro.common.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.application.SophixStubApplication;
import com.brisatia.qmppro.common.utils.SPrefUtils;

import java.util.Set;

/**
 * 封装了SharedPreferences，Editor部分
 */


public class SharedPreferencesData {

    /**
     * Opened on first read and then kept, so the file chosen at that moment serves every later
     * read until putDataWithCommit reopens it for the current user code.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Cached editor shared by putData and removeData. It is created on first use from the file for
     * the user code at that moment, and putDataWithCommit replaces it. Because it is kept, a later
     * change of user code does not move putData writes to another file until putDataWithCommit
     * runs.
     */
    private SharedPreferences.Editor editor;
    /**
     * The single instance, created lazily by getSharedPreferencesData.
     */
    private static SharedPreferencesData sharedPreferencesData;
    /**
     * Used as the file name whenever the saved user code is null or empty.
     */
    public static final String SHAREPREFERENCES_NAME = "user";//默认SharePreferences文件名
    /**
     * 上次退出界面
     */
    public static final String MORE_EXIT_WAY = "more_exit_way";
    /**
     * 最后一次退出时间
     */
    public static final String MORE_EXIT_TIME = "more_exit_time";
    public static final String MORE_EXCELLENT_HANGYE = "more_excellent_hangye";
    public static final String MORE_INVEST_LUNCI = "more_invest_lunci";
    public static final String MORE_INVEST_HANGYE = "more_invest_hangye";
    public static final String MORE_IPO_HANGYE = "more_ipo_hangye";
    public static final String KCB_MORE_STATE = "kcb_more_state";
    public static final String DISCOVER_TOOL = "home_tool";
    /**
     * 记事本
     */
    public static final String NOTE_HISTORY = "note_history";
    public static final String APP_VERSION = "app_version";
    /**
     * 修复版本
     */
    public static final String PATCH_VERSION = "patch_version";
    public static final String HOME_NEWS_TAB_VERSION = "homeNewsTabVersion";
    /**
     * 取消更新的时间
     */
    public static final String CANCEL_UPDATE_TIME = "cancel_update_time";
    public static final String CENTER_COMPANY_FIELD = "center_company_field";
    public static final String IS_ENTER_SELECTED_RACE = "is_enter_selected_race";
    public static final String REPORT_TYPE_CHECK = "report_type_check";
    /**
     * 报告类型的数据
     */
    public static final String REPORT_TYPE_SOURCE = "report_type_source";
    public static final String ATLAS_PROJECT_REGION = "atlas_project_region";
    public static final String ATLAS_PROJECT_TURN = "atlas_project_turn";
    public static final String FA_EVENT_HANGYE = "fa_event_hangye";
    public static final String FA_EVENT_LUNCI = "fa_event_lunci";
    public static final String FEATURED_PROJECT_GRADE = "featured_project_grade";
    public static final String FEATURED_PROJECT_LINGYU = "featured_project_lingyu";
    public static final String IS_SHOW_DAILY_MAIL = "is_show_daily_mail";
    /**
     * 剪切板数据检查关键字
     */
    public static final String CHECK_CLIPDATA = "check_clipdata";
    /**
     * 上次读取的剪切板数据
     */
    public static final String LAST_CLIPDATA = "last_clipdata";
    public static final String PROSPECTUS_FILTER_TIME_SOURCE = "prospectus_filter_time_source";
    public static final String PROSPECTUS_FILTER_FIELD_SOURCE = "prospectus_filter_field_source";
    public static final String PROSPECTUS_FILTER_PLATE_SOURCE = "prospectus_filter_plate_source";

    public static final String INVEST_FILTER_AREA_RESULT = "invest_filter_area_result";
    public static final String INVEST_FILTER_AREA_SOURCE = "invest_filter_area_source";
    public static final String INVEST_FILTER_FIELD_RESULT = "invest_filter_field_result";
    public static final String INVEST_FILTER_FIELD_SOURCE = "invest_filter_field_source";
    public static final String INVEST_FILTER_ROLE_RESULT = "invest_filter_role_result";
    public static final String INVEST_FILTER_ROLE_SOURCE = "invest_filter_role_source";

    public static final String COMMON_FILTER_INVEST_FIELD_RESULT = "common_filter_invest_field_result";
    public static final String COMMON_FILTER_INVEST_FIELD_TEMP = "common_filter_invest_field_temp";
    public static final String COMMON_FILTER_INVEST_FIELD_SOURCE = "common_filter_invest_field_source";
    public static final String COMMON_FILTER_INVEST_FIELD_CHILD = "common_filter_invest_field_child";
    public static final String COMMON_FILTER_INVEST_AREA = "common_filter_invest_area";
    public static final String COMMON_FILTER_INVEST_AREA_SOURCE = "common_filter_invest_area_source";
    public static final String COMMON_FILTER_INVEST_TURN = "common_filter_invest_turn";
    public static final String COMMON_FILTER_INVEST_TURN_SOURCE = "common_filter_invest_turn_source";
    public static final String COMMON_FILTER_PROJECT_FIELD_RESULT = "common_filter_project_field_result";
    public static final String COMMON_FILTER_PROJECT_FIELD_TEMP = "common_filter_project_field_temp";
    public static final String COMMON_FILTER_PROJECT_FIELD_CHILD = "common_filter_project_field_child";
    public static final String COMMON_FILTER_PROJECT_AREA = "common_filter_project_area";
    public static final String COMMON_FILTER_PROJECT_TURN = "common_filter_project_turn";
    public static final String COMMON_FILTER_PROJECT_TIME = "common_filter_project_time";
    public static final String SMARKET_A_FIELD = "smarket_a_field";
    public static final String SMARKET_OTC_FIELD = "smarket_otc_field";
    public static final String SMARKET_SECOND_FIELD = "smarket_second_field";
    public static final String SMARKET_SECOND_STOKE = "smarket_second_stoke";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_FIELD_RESULT = "common_foreign_filter_project_field_result";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_FIELD_TEMP = "common_foreign_filter_project_field_temp";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_FIELD_CHILD = "common_foreign_filter_project_field_child";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_AREA = "common_foreign_filter_project_area";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_TURN = "common_foreign_filter_project_turn";
    public static final String QMP_FILTER_SOURCE = "qmp_filter_source";
    public static final String QMP_FILTER_FINANC = "qmp_filter_financ";
    public static final String QMP_FILTER_FINANC_TURN = "qmp_filter_financ_turn";
    public static final String QMP_FILTER_MERGER = "qmp_filter_merger";
    public static final String QMP_FILTER_MERGER_AREA = "qmp_filter_merger_area";
    public static final String QMP_FILTER_ABROAD = "qmp_filter_abroad";
    public static final String QMP_FILTER_ABROAD_TURN = "qmp_filter_abroad_turn";
    public static final String QMP_FILTER_FINANCING = "qmp_filter_financing";
    public static final String QMP_FILTER_FINANCING_AREA = "qmp_filter_financing_area";
    public static final String QMP_FILTER_FINANCING_TURN = "qmp_filter_financing_turn";
    public static final String QMP_UNICORN_FIELD_SOURCE = "qmp_unicorn_field_source";
    public static final String QMP_UNICORN_FIELD_LEVEL = "qmp_unicorn_field_level";
    public static final String QMP_KCB_STATE = "qmp_kcb_state";
    public static final String COMMON_FILTER_HIGH_TECH_FIELD_RESULT = "common_filter_high_tech_field_result";
    public static final String COMMON_FILTER_HIGH_TECH_FIELD_TEMP = "common_filter_high_tech_field_temp";
    public static final String COMMON_FILTER_HIGH_TECH_FIELD_CHILD = "common_filter_high_tech_field_child";
    public static final String COMMON_FILTER_HIGH_TECH_AREA = "common_filter_high_tech_area";
    public static final String COMMON_FILTER_HIGH_TECH_TIME = "common_filter_high_tech_time";
    public static final String COMMON_FILTER_AGENCY_SERVICE_FIELD_RESULT = "common_filter_agency_service_field_result";
    public static final String COMMON_FILTER_AGENCY_SERVICE_FIELD_TEMP = "common_filter_agency_service_field_temp";
    public static final String COMMON_FILTER_AGENCY_SERVICE_FIELD_CHILD = "common_filter_agency_service_field_child";
    public static final String COMMON_FILTER_AGENCY_SERVICE_AREA = "common_filter_agency_service_area";
    public static final String COMMON_FILTER_AGENCY_SERVICE_TIME = "common_filter_agency_service_time";

    public static final String PRODUCT_SCOUT_FILTER_AREA = "product_scout_filter_area";
    public static final String PRODUCT_SOURCING_FILTER_TURN = "product_sourcing_filter_turn";
    public static final String PRODUCT_SOURCING_FILTER_AREA = "product_sourcing_filter_area";

    public static final String TRACK_ALL_AGENCY_TYPE = "track_all_agency_type";
    public static final String TRACK_ALL_PRODUCT_TYPE = "track_all_product_type";

    public static final String IS_CHAT_SHOW_BUBBLE = "is_chat_show_bubble";

    //付费VIP
    public static final String VIP_TRY_SHOW_END_TIME = "vip_try_show_end_time";
    public static final String VIP_FORMAL_SHOW_END_ONE = "vip_formal_show_end_one";
    public static final String VIP_FORMAL_SHOW_END_TWO = "vip_formal_show_end_two";
    public static final String VIP_FORMAL_SHOW_END_THREE = "vip_formal_show_end_three";
    public static final String VIP_FORMAL_SHOW_END_TIME = "vip_formal_show_end_time";

    /**
     * 公司通知类型
     */
    public static final String COMPANY_NOTICE_TYPE = "company_notice_type";

    /**
     * Private, so the class is reached only through getSharedPreferencesData.
     */
    private SharedPreferencesData() {

    }

    /**
     * Synchronized so that two threads calling it first at the same time still create just one
     * instance. The read and write methods take no lock, so they share the cached editor and
     * preferences without synchronization.
     */
    public static synchronized SharedPreferencesData getSharedPreferencesData() {
        if (sharedPreferencesData == null) {
            sharedPreferencesData = new SharedPreferencesData();
        }
        return sharedPreferencesData;
    }

    /**
     * Queues one value for key and saves it with apply, which updates memory at once and writes to
     * disk in the background, so the call does not wait for the disk.
     */
    public void putData(String key, Object obj) {
        // A null value is dropped without touching the file, so null cannot clear a key;
        // removeData does that.
        if (obj == null) return;
        // The file name is the saved user code, or SHAREPREFERENCES_NAME when that code is null or
        // empty.
        if (editor == null) {
            String fileName = SPrefUtils.loadUserCode(SophixStubApplication.getApplication());
            // Only the editor is cached here; getData opens its own SharedPreferences object
            // separately.
            editor = SophixStubApplication.getApplication().getSharedPreferences(TextUtils.isEmpty(fileName) ? SHAREPREFERENCES_NAME : SPrefUtils.loadUserCode(SophixStubApplication.getApplication()), Context.MODE_PRIVATE).edit();
        }
        // A Set is tested first because getSimpleName of a concrete set gives a name such as
        // HashSet, which matches no case, so sets are mapped to the Set<String> label. Other
        // values are matched by simple class name. An autoboxed 5 gives Integer and putInt, while
        // a Double such as 1.5, or a Short, matches nothing and stores nothing.
        switch (obj instanceof Set ? "Set<String>" : obj.getClass().getSimpleName()) {
            case "String":
                editor.putString(key, (String) obj);
                break;
            case "Integer":
                editor.putInt(key, (int) obj);
                break;
            case "Boolean":
                editor.putBoolean(key, (boolean) obj);
                break;
            case "Float":
                editor.putFloat(key, (float) obj);
                break;
            case "Long":
                editor.putLong(key, (long) obj);
                break;
            case "Set<String>":
                // Unchecked cast: the elements are taken as strings, and a set holding other types
                // is not rejected here.
                editor.putStringSet(key, (Set<String>) obj);
                break;
        }
        // Runs even when no case matched; in that case there is no new change to save.
        editor.apply();

    }

    /**
     * Uses the same dispatch as putData, but opens the current user code's file in
     * MODE_MULTI_PROCESS on each call. It writes synchronously with commit, so the caller blocks
     * until the disk write ends. The file and its new editor become the cached ones, so later
     * reads and writes use the same file.
     */
    public void putDataWithCommit(String key, Object obj) {
        if (obj == null) return;
        // Reopened on every call, so the file always follows the user code at this moment; for
        // example, an empty code gives the file named user.
        sharedPreferences = SophixStubApplication.getApplication().getSharedPreferences(TextUtils.isEmpty(SPrefUtils.loadUserCode(SophixStubApplication.getApplication())) ? SHAREPREFERENCES_NAME : SPrefUtils.loadUserCode(SophixStubApplication.getApplication()), Context.MODE_MULTI_PROCESS);
        // A fresh editor replaces the cached one, and putData and removeData then keep using it.
        editor = sharedPreferences.edit();

        // Same type dispatch as putData: unmatched classes write nothing, but commit still runs.
        switch (obj instanceof Set ? "Set<String>" : obj.getClass().getSimpleName()) {
            case "String":
                editor.putString(key, (String) obj);
                break;
            case "Integer":
                editor.putInt(key, (int) obj);
                break;
            case "Boolean":
                editor.putBoolean(key, (boolean) obj);
                break;
            case "Float":
                editor.putFloat(key, (float) obj);
                break;
            case "Long":
                editor.putLong(key, (long) obj);
                break;
            case "Set<String>":
                editor.putStringSet(key, (Set<String>) obj);
                break;
        }
        editor.commit();

    }

    /**
     * Returns the stored value for key, or obj when the key is absent. obj also selects the
     * getter, so getData(k, 0) reads an int and getData(k, "") reads a string. obj must be
     * non-null: a null default fails the instanceof test and then throws NullPointerException at
     * getClass.
     */
    public Object getData(String key, Object obj) {
        if (sharedPreferences == null) {
            String fileName = SPrefUtils.loadUserCode(SophixStubApplication.getApplication());
            // Opened in MODE_PRIVATE here, unlike MODE_MULTI_PROCESS in putDataWithCommit, so the
            // mode of the cached object depends on which of the two methods opened it first.
            sharedPreferences = SophixStubApplication.getApplication().getSharedPreferences(TextUtils.isEmpty(fileName) ? SHAREPREFERENCES_NAME : SPrefUtils.loadUserCode(SophixStubApplication.getApplication()), Context.MODE_PRIVATE);
        }
        // If the key holds a value of a different type from the default, the Android getter throws
        // ClassCastException, for example when an int key is read with a String default.
        switch (obj instanceof Set ? "Set<String>" : obj.getClass().getSimpleName()) {
            case "String":
                return sharedPreferences.getString(key, (String) obj);
            case "Integer":
                return sharedPreferences.getInt(key, (int) obj);
            case "Boolean":
                return sharedPreferences.getBoolean(key, (boolean) obj);
            case "Float":
                return sharedPreferences.getFloat(key, (float) obj);
            case "Long":
                return sharedPreferences.getLong(key, (long) obj);
            case "Set<String>":
                return sharedPreferences.getStringSet(key, (Set<String>) obj);
            // A default of any other class, such as Double, returns null instead of a stored
            // value.
            default:
                return null;
        }
    }

    /**
     * Deletes key with apply; removing a key that is absent has no effect.
     */
    public void removeData(String key) {
        if (editor == null) {
            // Unlike the other methods, this takes its context and user code from BaseApplication.
            // The name rule is the same, falling back to SHAREPREFERENCES_NAME when the code is
            // empty.
            editor = BaseApplication.getApplication().getSharedPreferences(TextUtils.isEmpty(SPrefUtils.loadUserCode(BaseApplication.getApplication())) ? SHAREPREFERENCES_NAME : SPrefUtils.loadUserCode(BaseApplication.getApplication()), Context.MODE_PRIVATE).edit();
        }
        editor.remove(key);
        editor.apply();
    }
}
