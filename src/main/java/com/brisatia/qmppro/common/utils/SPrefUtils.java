/*
 * Gives the rest of the app one small set of typed accessors per stored setting. Each saveX writes
 * a value under a fixed key from the nested PrefKey table. Each loadX, getX or isX reads that
 * value back through PrefUtils, passing a hard-coded default, and each removeX deletes the key.
 * The class keeps no state of its own: every call goes straight to PrefUtils with the caller's
 * Context, so whatever is shared lives wherever PrefUtils keeps it. Each key is always written and
 * read with one matching value type (String, int, long or boolean).
 */
package com.brisatia.qmppro.common.utils;

import android.content.Context;

/**
 * Descrption：保存数据到sp，辅助一些间接获取的数据
 */

public final class SPrefUtils {
    /**
     * 职位搜索历史
     *
     * @param postionSearchHistory
     */
    public static void savePositionSearchHistory(Context context, String postionSearchHistory) {
        // Overwrites the stored history with this one string. Any joining of several searches into
        // a single value is up to the caller, and loadPositionSearchHistory hands back exactly the
        // last string written.
        PrefUtils.writeString(context, PrefKey.POSITION_SEARCH_HISTORY, postionSearchHistory);
    }

    public static String loadPositionSearchHistory(Context context) {
        // The empty string is the default handed to PrefUtils here, as it is for every String
        // loader in this class, so a saved empty string and the default read the same to callers.
        return PrefUtils.getString(context, PrefKey.POSITION_SEARCH_HISTORY, "");
    }

    public static void removePositionSearchHistory(Context context){
        // Passes only POSITION_SEARCH_HISTORY, so it is narrower than removeAll further down,
        // which names no key at all.
        PrefUtils.remove(context, PrefKey.POSITION_SEARCH_HISTORY);
    }

    //保存用户id
    public static void saveUserUUid(Context context, String uuid) {
        // USER_UUID and the other user profile keys below are each written by their own saver.
        // Nothing here writes them as a group, so code that refreshes the profile has to call each
        // saver it needs, in any order, since none of them depends on another.
        PrefUtils.writeString(context, PrefKey.USER_UUID, uuid);
    }

    public static String loadUserUUid(Context context) {
        // The identifier is kept as a plain string, and the empty default should be read as
        // meaning there is no identifier, because a real UUID is never empty.
        return PrefUtils.getString(context, PrefKey.USER_UUID, "");
    }

    public static void removeUserUUid(Context context) {
        PrefUtils.remove(context, PrefKey.USER_UUID);
    }

    //保存用户code
    public static void saveUserCode(Context context, String code) {
        // USER_CODE is separate from WECHAT_LOGIN_CODE further down, so saving one code never
        // overwrites the other.
        PrefUtils.writeString(context, PrefKey.USER_CODE, code);
    }

    public static String loadUserCode(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_CODE, "");
    }

    public static void removeUserCode(Context context) {
        PrefUtils.remove(context, PrefKey.USER_CODE);
    }

    //保存用户公司名字
    public static void saveUserCompany(Context context, String company) {
        // No validation, trimming or length check happens before any String is written in this
        // class; whatever text the caller passes is what the loader later returns.
        PrefUtils.writeString(context, PrefKey.USER_COMPANY, company);
    }

    public static String loadUserCompany(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_COMPANY, "");
    }

    public static void removeUserCompany(Context context) {
        PrefUtils.remove(context, PrefKey.USER_COMPANY);
    }

    //保存用户头像
    public static void saveUserAvatar(Context context, String avatar) {
        PrefUtils.writeString(context, PrefKey.USER_AVATAR, avatar);
    }

    public static String loadUserAvatar(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_AVATAR, "");
    }

    public static void removeUserAvatar(Context context) {
        PrefUtils.remove(context, PrefKey.USER_AVATAR);
    }

    //保存用户角色
    public static void saveUserRole(Context context, String role) {
        // Role is stored as a String, not an int, so callers that branch on it must compare text
        // with the exact value the saver received.
        PrefUtils.writeString(context, PrefKey.USER_ROLE, role);
    }

    public static String loadUserRole(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_ROLE, "");
    }

    public static void removeUserRole(Context context) {
        PrefUtils.remove(context, PrefKey.USER_ROLE);
    }

    //保存福袋数量
    public static void savePanicNumber(Context context, int number) {
        // This key uses the int slot of PrefUtils, and the matching loader reads it with getInt,
        // so the write type and the read type agree for this key.
        PrefUtils.writeInt(context, PrefKey.SHOW_PANIC_NUMBER, number);
    }

    public static int loadPanicNumber(Context context) {
        // Unlike most int loaders here, which default to -1, this one passes 0. A counter that has
        // never been written therefore reads as 0, and a caller can add to it directly: load gives
        // 0, then save 0 + 1 = 1, and the next load gives 1.
        return PrefUtils.getInt(context, PrefKey.SHOW_PANIC_NUMBER, 0);
    }
    public static void removePanicNumber(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_PANIC_NUMBER);
    }

    //保存福袋时间
    public static void savePanicTime(Context context,String time) {
        // The time is kept as a String, unlike SHOW_TRACK_POP_TIME, which uses a long. Any parsing
        // or comparison of this value happens in the caller.
        PrefUtils.writeString(context, PrefKey.SHOW_PANIC_TIME, time);
    }

    public static String loadPanicTime(Context context) {
        return PrefUtils.getString(context, PrefKey.SHOW_PANIC_TIME,"");
    }
    public static void removePanicTime(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_PANIC_TIME);
    }


    //保存用户微信号
    public static void saveUserWechat(Context context, String wechat) {
        // USER_WECHAT, WECHAT_UNIONID and WECHAT_LOGIN_CODE are three independent keys; each saver
        // touches only its own key.
        PrefUtils.writeString(context, PrefKey.USER_WECHAT, wechat);
    }

    public static String loadUserWechat(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_WECHAT, "");
    }

    public static void removeUserWechat(Context context) {
        PrefUtils.remove(context, PrefKey.USER_WECHAT);
    }

    //保存用户邮箱
    public static void saveUserEmail(Context context, String email) {
        PrefUtils.writeString(context, PrefKey.USER_EMAIL, email);
    }

    public static String loadUserEmail(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_EMAIL, "");
    }

    public static void removeUserEmail(Context context) {
        PrefUtils.remove(context, PrefKey.USER_EMAIL);
    }

    //保存用户职位
    public static void saveUserPosition(Context context, String postion) {
        // Only the local parameter name is spelled postion; the value always goes to
        // USER_POSITION.
        PrefUtils.writeString(context, PrefKey.USER_POSITION, postion);
    }

    public static String loadUserPosition(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_POSITION, "");
    }

    public static void removeUserPosition(Context context) {
        PrefUtils.remove(context, PrefKey.USER_POSITION);
    }

    //保存用户电话
    public static void saveUserPhone(Context context, String phone) {
        PrefUtils.writeString(context, PrefKey.USER_PHONE, phone);
    }

    public static String loadUserPhone(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_PHONE, "");
    }

    public static void removeUserPhone(Context context) {
        PrefUtils.remove(context, PrefKey.USER_PHONE);
    }

    //保存用户昵称
    public static void saveUserNickName(Context context, String nickName) {
        // Nickname and flower name below are two separate keys, so setting one leaves the other as
        // it was.
        PrefUtils.writeString(context, PrefKey.USER_NICK_NAME, nickName);
    }

    public static String loadUserNickName(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_NICK_NAME, "");
    }

    public static void removeUserNickName(Context context) {
        PrefUtils.remove(context, PrefKey.USER_NICK_NAME);
    }

    //保存用户花名册名字
    public static void saveUserFlowerName(Context context, String flowerName) {
        PrefUtils.writeString(context, PrefKey.USER_FLOWER_NAME, flowerName);
    }

    public static String loadUserFlowerName(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_FLOWER_NAME, "");
    }

    public static void removeUserFlowerName(Context context) {
        PrefUtils.remove(context, PrefKey.USER_FLOWER_NAME);
    }

    //保存认证状态  1：认领，2：认证
    public static void saveClaimType(Context context, int claimState) {
        // Whatever int arrives is stored as given, with no range check. isClaimSuccess later
        // compares this value against 2.
        PrefUtils.writeInt(context, PrefKey.USER_CLAIM_TYPE, claimState);
    }

    public static int loadClaimType(Context context) {
        // Defaults to -1, which is neither of the two documented states 1 and 2, so callers can
        // tell a claim state that was never written from either real state, provided nobody saves
        // -1 itself.
        return PrefUtils.getInt(context, PrefKey.USER_CLAIM_TYPE, -1);
    }

    public static void removeClaimType(Context context) {
        PrefUtils.remove(context, PrefKey.USER_CLAIM_TYPE);
    }

    public static boolean isClaimSuccess(Context context){
        // Returns true only for a stored 2. A loaded 1 gives false, and so does the -1 default, so
        // a user with no saved claim type counts as not successful. AUTHOR_SUCCESS is not
        // consulted here.
        return loadClaimType(context) == 2;
    }


    //保存我关注的人id
    public static void savePersonId(Context context, String personIds) {
        // Takes a single String even though the name suggests several ids. Any list format is the
        // caller's choice, and the key holds only the latest string written.
        PrefUtils.writeString(context, PrefKey.PERSON_ID, personIds);
    }

    public static String loadPersonId(Context context) {
        return PrefUtils.getString(context, PrefKey.PERSON_ID, "");
    }

    public static void removePersonId(Context context) {
        PrefUtils.remove(context, PrefKey.PERSON_ID);
    }

    //保存投后动态弹窗显示时间
    public static void saveTrackPopTime(Context context, long time) {
        // A long holds a value such as System.currentTimeMillis() without truncation.
        // loadTrackPopTime passes 0 as its default, which is earlier than any positive timestamp,
        // so an elapsed-time check against the default sees the full current clock value.
        PrefUtils.writeLong(context, PrefKey.SHOW_TRACK_POP_TIME, time);
    }

    public static long loadTrackPopTime(Context context) {
        return PrefUtils.getLong(context, PrefKey.SHOW_TRACK_POP_TIME, 0);
    }

    public static void removeTrackPopTime(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_TRACK_POP_TIME);
    }

    //保存最后一次弹出robot时间
    public static void saveLastService(Context context, String time) {
        // Although it holds a time, this key uses the String slot, so SHOW_LAST_SERVICE must be
        // read with getString, as loadLastService does, never with getLong.
        PrefUtils.writeString(context, PrefKey.SHOW_LAST_SERVICE, time);
    }

    public static String loadLastService(Context context) {
        return PrefUtils.getString(context, PrefKey.SHOW_LAST_SERVICE, "");
    }

    public static void removeLastService(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_LAST_SERVICE);
    }

    //保存微信unionid
    public static void saveWechatUnionId(Context context, String unionid) {
        PrefUtils.writeString(context, PrefKey.WECHAT_UNIONID, unionid);
    }

    public static String loadWechatUnionId(Context context) {
        return PrefUtils.getString(context, PrefKey.WECHAT_UNIONID, "");
    }

    public static void removeWechatUnionId(Context context) {
        PrefUtils.remove(context, PrefKey.WECHAT_UNIONID);
    }


    //保存微信登录code
    public static void saveWechatLoginCode(Context context, String unionid) {
        // The parameter is named unionid, but the value goes to WECHAT_LOGIN_CODE, not
        // WECHAT_UNIONID. This saver never touches the union id key.
        PrefUtils.writeString(context, PrefKey.WECHAT_LOGIN_CODE, unionid);
    }

    public static String loadWechatLoginCode(Context context) {
        return PrefUtils.getString(context, PrefKey.WECHAT_LOGIN_CODE, "");
    }

    public static void removeWechatLoginCode(Context context) {
        PrefUtils.remove(context, PrefKey.WECHAT_LOGIN_CODE);
    }

    //保存"完善信息"小红点显示隐藏
    public static void saveIsShowMineImprove(Context context, boolean isShow) {
        // Written as a boolean; isShowMineImprove reads it with false as the default, so the
        // marker reads hidden unless true has been saved.
        PrefUtils.writeBoolean(context, PrefKey.IS_SHOW_MINE_IMPROVE, isShow);
    }

    public static boolean isShowMineImprove(Context context) {
        return PrefUtils.getBoolean(context, PrefKey.IS_SHOW_MINE_IMPROVE, false);
    }

    public static void saveShowVipTips(Context context, long last) {
        // Despite the is_ prefix on IS_SHOW_VIP_TIPS, the value is a long. getShowVipTips reads it
        // with getLong and a default of 0, so this key must never be written with writeBoolean.
        PrefUtils.writeLong(context, PrefKey.IS_SHOW_VIP_TIPS, last);
    }

    public static long getShowVipTips(Context context) {
        return PrefUtils.getLong(context, PrefKey.IS_SHOW_VIP_TIPS, 0);
    }

    public static void removeIsShowMineImprove(Context context) {
        // Placed after the VIP tip pair but clears IS_SHOW_MINE_IMPROVE, completing the accessors
        // that begin with saveIsShowMineImprove.
        PrefUtils.remove(context, PrefKey.IS_SHOW_MINE_IMPROVE);
    }

    //保存"是否是第一次登录"
    public static void saveIsLoginFirst(Context context, boolean isLoginFirst) {
        PrefUtils.writeBoolean(context, PrefKey.IS_LOGIN_FIRST, isLoginFirst);
    }

    public static boolean isLoginFirst(Context context) {
        // Defaults to false, so the flag reads false unless true has been saved. Code that treats
        // a first login as the special case has to write true itself.
        return PrefUtils.getBoolean(context, PrefKey.IS_LOGIN_FIRST, false);
    }

    public static void removeIsLoginFirst(Context context) {
        PrefUtils.remove(context, PrefKey.IS_LOGIN_FIRST);
    }

    //保存会员类型id
    public static void saveVipTypeId(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.VIP_TYPE_ID, id);
    }

    public static int loadVipTypeId(Context context) {
        // Uses -2 as its default rather than the -1 used by most int keys. A check for an unset
        // VIP type must compare against -2, and a stored -1 comes back as an ordinary value.
        return PrefUtils.getInt(context, PrefKey.VIP_TYPE_ID, -2);
    }

    public static void removeVipTypeId(Context context) {
        PrefUtils.remove(context, PrefKey.VIP_TYPE_ID);
    }

    //保存会员到期时间
    public static void saveVipEndTime(Context context, String vipEndTime) {
        // The end time is a String and no date parsing happens here, so the saver and every reader
        // of loadVipEndTime must agree on the format between themselves.
        PrefUtils.writeString(context, PrefKey.VIP_END_TIME, vipEndTime);
    }

    public static String loadVipEndTime(Context context) {
        return PrefUtils.getString(context, PrefKey.VIP_END_TIME, "");
    }

    public static void removeVipEndTime(Context context) {
        PrefUtils.remove(context, PrefKey.VIP_END_TIME);
    }

    public static void saveHomeSearchHistory(Context context, String str) {
        // HOME_SEARCH_HISTORY, DAU_SEARCH_HISTORY and POSITION_SEARCH_HISTORY are separate keys,
        // so clearing one history leaves the other two in place.
        PrefUtils.writeString(context, PrefKey.HOME_SEARCH_HISTORY, str);
    }

    public static String loadHomeSearchHistory(Context context) {
        return PrefUtils.getString(context, PrefKey.HOME_SEARCH_HISTORY, "");
    }

    public static void removeHomeSearchHistory(Context context) {
        PrefUtils.remove(context, PrefKey.HOME_SEARCH_HISTORY);
    }

    //dau搜索框历史记录
    public static void saveDauSearchHistory(Context context, String str) {
        PrefUtils.writeString(context, PrefKey.DAU_SEARCH_HISTORY, str);
    }

    public static String loadDauSearchHistory(Context context) {
        return PrefUtils.getString(context, PrefKey.DAU_SEARCH_HISTORY, "");
    }

    public static void removeDauSearchHistory(Context context) {
        PrefUtils.remove(context, PrefKey.DAU_SEARCH_HISTORY);
    }


    //保存是否已经认证
    public static void saveAuthorSuccess(Context context, boolean success) {
        // AUTHOR_SUCCESS is a boolean kept apart from USER_CLAIM_TYPE. isClaimSuccess never reads
        // it, so the two only agree if callers update both.
        PrefUtils.writeBoolean(context,PrefKey.AUTHOR_SUCCESS,success);
    }
    public static boolean loadAuthorSuccess(Context context) {
        return  PrefUtils.getBoolean(context, PrefKey.AUTHOR_SUCCESS,false);
    }
    public static void removeAuthSuccess(Context context){
        // Spelled Auth while the saver and loader say Author, but it clears the same
        // AUTHOR_SUCCESS key.
        PrefUtils.remove(context,PrefKey.AUTHOR_SUCCESS);
    }
    //保存好友列表
    public static void saveFriendList(Context context,String list) {
        // The whole list is one String value. Changing a single entry therefore means loading the
        // full string, editing it and saving it back; there is no append call.
        PrefUtils.writeString(context,PrefKey.FRIEND_LIST,list);
    }
    public static String loadFriendList(Context context) {
       return  PrefUtils.getString(context,PrefKey.FRIEND_LIST, "");
    }
    public static void removeFriendList(Context context){
        PrefUtils.remove(context, PrefKey.FRIEND_LIST);
    }
    //保存app开屏图
    public static void saveFirstScreen(Context context,String bgUrl) {
        // Only the image URL text is stored; fetching or caching the image happens outside this
        // class.
        PrefUtils.writeString(context,PrefKey.FIRST_SCREEN,bgUrl);
    }
    public static String loadFirstScreen(Context context) {
        return  PrefUtils.getString(context, PrefKey.FIRST_SCREEN, "");
    }
    public static void removeFirstScreen(Context context){
        PrefUtils.remove(context, PrefKey.FIRST_SCREEN);
    }
    // 清除所有数据
    public static void removeAll(Context context) {
        // The only call here that names no key, and so the broadest reset in the class. If it
        // empties the store, each later load yields the default its loader passes, for example -1
        // for the page markers, -2 for the VIP type id and 0 for the panic number.
        PrefUtils.removeAll(context);
    }

    //保存最后一次进入二级页面的id：项目融资需求
    public static void saveEnterProRzDemand(Context context, int id) {
        // Starts a long run of int markers, one key per screen or tab, all built the same way:
        // save writes the caller's int, load reads it with -1 as the default, and remove deletes
        // the key. Because -1 is the unset value for every one of them, callers should not save -1
        // as a real id.
        PrefUtils.writeInt(context, PrefKey.ENTER_PRO_RZDEMAND, id);
    }

    public static int loadEnterProRzDemand(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_PRO_RZDEMAND, -1);
    }

    public static void removeEnterProRzDemand(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_PRO_RZDEMAND);
    }

    //最后一次进入二级页面的id：融资项目页面
    public static void saveEnterFinancingPro(Context context, int id) {
        // ENTER_FINANCING_PRO is separate from ENTER_PRO_RZDEMAND above, so saving one screen's
        // marker never changes the other's.
        PrefUtils.writeInt(context, PrefKey.ENTER_FINANCING_PRO, id);
    }

    public static int loadEnterFinancingPro(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_FINANCING_PRO, -1);
    }

    public static void removeEnterFinancingPro(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_FINANCING_PRO);
    }


    //最后一次进入二级页面的id：匿名发布活动页面
    public static void saveEnterActivityAnonymous(Context context, int id) {
        // The constant ENTER_ANONYMOUS_ACT holds the text enter_activity_anonymous. What is
        // persisted is that text, not the constant name, and the text is what must stay fixed.
        PrefUtils.writeInt(context, PrefKey.ENTER_ANONYMOUS_ACT, id);
    }

    public static int loadEnterActivityAnonymous(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_ANONYMOUS_ACT, -1);
    }

    public static void removeEnterActivityAnonymous(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_ANONYMOUS_ACT);
    }


    //最后一次进入二级页面的id：数字FA找人页面
    public static void saveEnterFindPerson(Context context, int id) {
        // Each save replaces any earlier id. Only the latest int is kept, with no record of
        // previous entries.
        PrefUtils.writeInt(context, PrefKey.ENTER_FIND_PERSON, id);
    }

    public static int loadEnterFindPerson(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_FIND_PERSON, -1);
    }

    public static void removeEnterFindPerson(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_FIND_PERSON);
    }


    //最后一次进入二级页面的id：融资对接需求大厅页面
    public static void saveEnterDemandHall(Context context, int id) {
        // FUNC_DEMANDHALL_POST further down is a different key, so this hall's page marker and its
        // post marker are tracked apart.
        PrefUtils.writeInt(context, PrefKey.ENTER_DEMANDHALL, id);
    }

    public static int loadEnterDemandHall(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_DEMANDHALL, -1);
    }

    public static void removeEnterDemandHall(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_DEMANDHALL);
    }

    //最后一次进入二级页面的id：发起招聘页面
    public static void saveEnterRecurit(Context context, int id) {
        // Kept apart from FUNC_RECURIT_POST. Both keys keep the recurit spelling, and renaming
        // either text would lose the values already saved under it.
        PrefUtils.writeInt(context, PrefKey.ENTER_RECURIT, id);
    }

    public static int loadEnterRecurit(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_RECURIT, -1);
    }

    public static void removeEnterRecurit(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_RECURIT);
    }

    //最后一次进入二级页面的id：发起投资服务页面
    public static void saveEnterPayService(Context context, int id) {
        // ENTER_PAYSERVICE is unrelated to the two FUNC_ pay service keys below, so saving here
        // leaves their markers untouched.
        PrefUtils.writeInt(context, PrefKey.ENTER_PAYSERVICE, id);
    }

    public static int loadEnterPayService(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_PAYSERVICE, -1);
    }

    public static void removeEnterPayService(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_PAYSERVICE);
    }


    //最后一次进入二级页面的id：sub
    public static void saveEnterNewsSubscribe(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ENTER_NEWS_SUBSCRIBE, id);
    }

    public static int loadEnterNewsSubscribe(Context context) {
        // 0 is a legal stored value, distinct from the -1 default. Save 0, then load, and the
        // result is 0, which still counts as set.
        return PrefUtils.getInt(context, PrefKey.ENTER_NEWS_SUBSCRIBE, -1);
    }

    public static void removeEnterNewsSubscribe(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_NEWS_SUBSCRIBE);
    }

    //最后一次进入二级页面的id：
    public static void saveEnterAppDayLive(Context context, int id) {
        // Key texts are case-sensitive, as in enter_app_dayLive. Changing the case in the constant
        // would stop these accessors from finding values written under the old text.
        PrefUtils.writeInt(context, PrefKey.ENTER_APP_DAYLIVE, id);
    }

    public static int loadEnterAppDayLive(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_APP_DAYLIVE, -1);
    }

    public static void removeEnterAppDayLive(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_APP_DAYLIVE);
    }


    //最后一次进入二级页面的id：机会库
    public static void saveEnterEventLib(Context context, int id) {
        // ENTER_EVENTLIB, ENTER_FA_EVENT_LIB and FUNC_EVENTLIB_FILTE are three distinct keys, so
        // each event lib marker is set and cleared on its own.
        PrefUtils.writeInt(context, PrefKey.ENTER_EVENTLIB, id);
    }

    public static int loadEnterEventLib(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_EVENTLIB, -1);
    }

    public static void removeEnterEventLib(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_EVENTLIB);
    }

    //最后一次进入二级页面的id：项目库
    public static void saveEnterProductLib(Context context, int id) {
        // ENTER_PRODUCTLIB does not share storage with ENTER_ENPRODUCTLIB or FUNC_PROLIB_FILTE;
        // each of the three has its own text.
        PrefUtils.writeInt(context, PrefKey.ENTER_PRODUCTLIB, id);
    }
    public static int loadEnterProductLib(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_PRODUCTLIB, -1);
    }

    public static void removeEnterProductLib(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_PRODUCTLIB);
    }


    //最后一次进入二级页面的id：PE机构库
    public static void saveEnterAgencyLib(Context context, int id) {
        // ENTER_AGENCYLIB and FUNC_AGENCYLIB_FILTE are separate, so entering the agency lib and
        // using its filter are recorded independently.
        PrefUtils.writeInt(context, PrefKey.ENTER_AGENCYLIB, id);
    }
    public static int loadEnterAgencyLib(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_AGENCYLIB, -1);
    }

    public static void removeEnterAgencyLib(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_AGENCYLIB);
    }



    //最后一次进入二级页面的id：融资FA
    public static void saveEnterFaLib(Context context, int id) {
        // The same applies to ENTER_FALIB and FUNC_FALIB_FILTE: two keys, two independent int
        // values.
        PrefUtils.writeInt(context, PrefKey.ENTER_FALIB, id);
    }
    public static int loadEnterFaLib(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_FALIB, -1);
    }

    public static void removeEnterFaLib(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_FALIB);
    }


    //点击的功能 tab： 项目添加标签
    public static void saveFuncProAddTag(Context context, int id) {
        // Starts the FUNC_ markers. They follow the same int pattern with a -1 default as the
        // ENTER_ ones; the prefix is only part of the key text and changes nothing about how the
        // value is stored.
        PrefUtils.writeInt(context, PrefKey.FUNC_PRO_ADDTAG, id);
    }
    public static int loadFuncProAddTag(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_PRO_ADDTAG, -1);
    }

    public static void removeFuncProAddTag(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_PRO_ADDTAG);
    }


    //点击的功能 tab： 活动发布
    public static void saveFuncActivityPost(Context context, int id) {
        // The constant is FUNC_POST_ACTIVITY, but its text is func_activity_post. The loader and
        // remover use the same constant, so all three stay paired.
        PrefUtils.writeInt(context, PrefKey.FUNC_POST_ACTIVITY, id);
    }
    public static int loadFuncActivityPost(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_POST_ACTIVITY, -1);
    }

    public static void removeFuncActivityPost(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_POST_ACTIVITY);
    }

    //点击的功能 tab： 活动转发
    public static void saveFuncActivityTransmit(Context context, int id) {
        // FUNC_TRANSMIT_ACTIVITY differs from the post key only in its last word, so the two
        // activity markers never collide.
        PrefUtils.writeInt(context, PrefKey.FUNC_TRANSMIT_ACTIVITY, id);
    }
    public static int loadFuncActivityTransmit(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_TRANSMIT_ACTIVITY, -1);
    }

    public static void removeFuncActivityTransmit(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_TRANSMIT_ACTIVITY);
    }


    //点击的功能 tab ： 机构-投资需求的筛选
    public static void saveFuncOrgTzCaseFilte(Context context, int id) {
        // FUNC_ORGTZCASE_FILTE is a different key from ALL_ORG_TZCASE, so the filter marker and
        // the all-list marker do not overwrite each other.
        PrefUtils.writeInt(context, PrefKey.FUNC_ORGTZCASE_FILTE, id);
    }
    public static int loadFuncOrgTzCaseFilte(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_ORGTZCASE_FILTE, -1);
    }
    public static void removeFuncOrgTzCaseFilte(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_ORGTZCASE_FILTE);
    }

    //点击的功能 tab ： 项目库的筛选
    public static void saveFuncProLibFilte(Context context, int id) {
        // Keeps the filte spelling found in all the filter keys except FUNC_EXITCASE_FILTER, whose
        // constant name ends in FILTER while its text ends in filte.
        PrefUtils.writeInt(context, PrefKey.FUNC_PROLIB_FILTE, id);
    }
    public static int loadFuncProLibFilte(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_PROLIB_FILTE, -1);
    }
    public static void removeFuncProLibFilte(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_PROLIB_FILTE);
    }

    //点击的功能 tab ： PE机构库的筛选
    public static void saveFuncAgencyLibFilte(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.FUNC_AGENCYLIB_FILTE, id);
    }
    public static int loadFuncAgencyLibFilte(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_AGENCYLIB_FILTE, -1);
    }
    public static void removeFuncAgencyLibFilte(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_AGENCYLIB_FILTE);
    }

    //点击的功能 tab ： 融资FA的筛选
    public static void saveFuncFaLibFilte(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.FUNC_FALIB_FILTE, id);
    }
    public static int loadFuncFaLibFilte(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_FALIB_FILTE, -1);
    }
    public static void removeFuncFaLibFilte(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_FALIB_FILTE);
    }

    //点击的功能 tab ： 机会库的筛选
    public static void saveFuncEventLibFilte(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.FUNC_EVENTLIB_FILTE, id);
    }
    public static int loadFuncEventLibFilte(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_EVENTLIB_FILTE, -1);
    }
    public static void removeFuncEventLibFilte(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_EVENTLIB_FILTE);
    }

    //点击的功能 tab ： 融资项目的筛选
    public static void saveFuncFinancingProFilte(Context context, int id) {
        // FUNC_FINANCINGPRO_FILTE is separate from ENTER_FINANCING_PRO, so using the filter does
        // not mark the screen as entered.
        PrefUtils.writeInt(context, PrefKey.FUNC_FINANCINGPRO_FILTE, id);
    }
    public static int loadFuncFinancingProFilte(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_FINANCINGPRO_FILTE, -1);
    }
    public static void removeFuncFinancingProFilte(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_FINANCINGPRO_FILTE);
    }

    //点击的功能 tab: 付费服务-提问
    public static void saveFuncPayservicePost(Context context, int id) {
        // The constant is spelled FUNC_PAYSERTICE_POST, but its text is func_payservice_post,
        // which differs from the answer key's text only in the last word.
        PrefUtils.writeInt(context, PrefKey.FUNC_PAYSERTICE_POST, id);
    }
    public static int loadFuncPayservicePost(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_PAYSERTICE_POST, -1);
    }
    public static void removeFuncPayservicePost(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_PAYSERTICE_POST);
    }

    //点击的功能 tab: 付费服务-回答
    public static void saveFuncPayserviceAnswer(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.FUNC_PAYSERVICE_ANSWER, id);
    }
    public static int loadFuncPayserviceAnswer(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_PAYSERVICE_ANSWER, -1);
    }
    public static void removeFuncPayserviceAnswer(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_PAYSERVICE_ANSWER);
    }

    //点击的功能 tab: 资金需求大厅-发布投资需求
    public static void saveFuncDemandHallPost(Context context, int id) {
        // A different key from ENTER_DEMANDHALL, so saving here leaves the hall's page marker
        // unchanged.
        PrefUtils.writeInt(context, PrefKey.FUNC_DEMANDHALL_POST, id);
    }
    public static int loadFuncDemandHallPost(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_DEMANDHALL_POST, -1);
    }
    public static void removeFuncDemandHallPost(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_DEMANDHALL_POST);
    }


    //点击的功能 tab: 招聘-发布招聘需求
    public static void saveFuncRecuritPost(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.FUNC_RECURIT_POST, id);
    }
    public static int loadFuncRecuritPost(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_RECURIT_POST, -1);
    }
    public static void removeFuncRecuritPost(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_RECURIT_POST);
    }


    //点击的功能 tab: 观点-关注人
    public static void saveFuncThemeFocus(Context context, int id) {
        // Like every int marker here, the stored id is opaque to this class: no value other than
        // the -1 default has any meaning in this code.
        PrefUtils.writeInt(context, PrefKey.FUNC_THEME_FOCUS, id);
    }
    public static int loadFuncThemeFocus(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_THEME_FOCUS, -1);
    }
    public static void removeFuncThemeFocus(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_THEME_FOCUS);
    }


    //点击全部公司：tab - 历史投资者
    public static void saveAllProInvestor(Context context, int id) {
        // Starts the ALL_ markers, which use the same int pattern with -1 as the default.
        PrefUtils.writeInt(context, PrefKey.ALL_PRO_INVESTOR, id);
    }
    public static int loadAllProInvestor(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_PRO_INVESTOR, -1);
    }
    public static void removeAllProInvestor(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_PRO_INVESTOR);
    }

    //点击全部公司：tab - 核心团队
    public static void saveAllProTeam(Context context, int id) {
        // ALL_PRO_TEAM and ALL_ORG_TEAM further down are separate keys, so the pro and org team
        // markers are tracked apart even though their Chinese labels match.
        PrefUtils.writeInt(context, PrefKey.ALL_PRO_TEAM, id);
    }
    public static int loadAllProTeam(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_PRO_TEAM, -1);
    }
    public static void removeAllProTeam(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_PRO_TEAM);
    }

    //点击全部公司：tab - 项目
    public static void saveAllOrgTzCase(Context context, int id) {
        // ALL_ORG_TZCASE, ALL_ORG_FACASE and ALL_ORG_FAPRO each have their own text, so every org
        // tab keeps its own marker.
        PrefUtils.writeInt(context, PrefKey.ALL_ORG_TZCASE, id);
    }
    public static int loadAllOrgTzCase(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_ORG_TZCASE, -1);
    }
    public static void removeAllOrgTzCase(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_ORG_TZCASE);
    }

    //点击全部公司：tab - 投资人
    public static void saveAllOrgFaCase(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ALL_ORG_FACASE, id);
    }
    public static int loadAllOrgFaCase(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_ORG_FACASE, -1);
    }
    public static void removeAllOrgFaCase(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_ORG_FACASE);
    }

    //点击全部公司：tab - 历史融资项目
    public static void saveAllOrgFaPro(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ALL_ORG_FAPRO, id);
    }
    public static int loadAllOrgFaPro(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_ORG_FAPRO, -1);
    }
    public static void removeAllOrgFaPro(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_ORG_FAPRO);
    }

    //点击全部公司：tab - 核心团队
    public static void saveAllOrgTeam(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ALL_ORG_TEAM, id);
    }
    public static int loadAllOrgTeam(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_ORG_TEAM, -1);
    }
    public static void removeAllOrgTeam(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_ORG_TEAM);
    }

    //点击全部人物：历史投资的项目
    public static void saveAllPersonTzCase(Context context, int id) {
        // ALL_PERSON_TZCASE and ALL_PERSON_FACASE are separate from the ALL_ORG_ keys with similar
        // endings.
        PrefUtils.writeInt(context, PrefKey.ALL_PERSON_TZCASE, id);
    }
    public static int loadAllPersonTzCase(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_PERSON_TZCASE, -1);
    }
    public static void removeAllPersonTzCase(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_PERSON_TZCASE);
    }

    //点击全部人物： 历史投资的融资项目
    public static void saveAllPersonFaCase(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ALL_PERSON_FACASE, id);
    }
    public static int loadAllPersonFaCase(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_PERSON_FACASE, -1);
    }
    public static void removeAllPersonFaCase(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_PERSON_FACASE);
    }

    //点击的功能 tab ： 关联关系的筛选
    public static void saveFuncExitcaseFilter(Context context, int id) {
        // The stored text is func_existcase_filte, which matches neither the constant name nor the
        // method names. Only the text matters for reading back what was saved.
        PrefUtils.writeInt(context, PrefKey.FUNC_EXITCASE_FILTER, id);
    }
    public static int loadFuncExitcaseFilter(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_EXITCASE_FILTER, -1);
    }
    public static void removeFuncExitcaseFilter(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_EXITCASE_FILTER);
    }


    //点击全部公司：tab - 投资风格演变
    public static void saveAllOrgGp(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ALL_ORG_GP, id);
    }
    /**
     * Saved through saveAllOrgGp but read through loadFuncAllOrgGp. Both use ALL_ORG_GP, so
     * despite the different names they form one pair.
     */
    public static int loadFuncAllOrgGp(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_ORG_GP, -1);
    }
    public static void removeAllOrgGp(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_ORG_GP);
    }


    //点击全部公司：tab - 历史募资
    public static void saveAllOrgMangeFund(Context context, int id) {
        // Mange in the method names and MANAGEFUND in the constant both refer to the single
        // all_org_managefund key.
        PrefUtils.writeInt(context, PrefKey.ALL_ORG_MANAGEFUND, id);
    }
    public static int loadAllOrgMangeFund(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_ORG_MANAGEFUND, -1);
    }
    public static void removeAllOrgMangeFund(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_ORG_MANAGEFUND);
    }


    //进入PE机构详情 - 投后动态
    public static void saveEnterProogeTrack(Context context, int id) {
        // ENTER_PROORG_TRACK is distinct from FUNC_TRACK_CLICK, ALL_DETAIL_TRACKINFO,
        // ENTER_LATEST_TRACK and the long SHOW_TRACK_POP_TIME, so each track-related value is set
        // and cleared on its own.
        PrefUtils.writeInt(context, PrefKey.ENTER_PROORG_TRACK, id);
    }
    public static int loadEnterProogeTrack(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_PROORG_TRACK, -1);
    }
    public static void removeEnterProogeTrack(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_PROORG_TRACK);
    }


    //点击投后动态 tab
    public static void saveFuncTrackClick(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.FUNC_TRACK_CLICK, id);
    }
    public static int loadFuncTrackClick(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_TRACK_CLICK, -1);
    }
    public static void removeFuncTrackClick(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_TRACK_CLICK);
    }


    //进入热门搜索-融资公司榜
    public static void saveEnterHotSearchPro(Context context, int id) {
        // ENTER_HOTSEARCHPRO and ENTER_HOTSEARCHTAG further down are two keys, one per hot search
        // page.
        PrefUtils.writeInt(context, PrefKey.ENTER_HOTSEARCHPRO, id);
    }
    public static int loadEnterHotSearchPro(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_HOTSEARCHPRO, -1);
    }
    public static void removeEnterHotSearchPro(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_HOTSEARCHPRO);
    }

    //付费服务- 我要告警 点击
    public static void saveFuncPostFinancial(Context context, int id) {
        // FUNC_POST_FINANCIAL is its own key, separate from both FUNC_ pay service keys above.
        PrefUtils.writeInt(context, PrefKey.FUNC_POST_FINANCIAL, id);
    }
    public static int loadFuncPostFinancial(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_POST_FINANCIAL, -1);
    }
    public static void removeFuncPostFinancial(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_POST_FINANCIAL);
    }



    //数字FA 的 机会库详情 点击
    public static void saveEnterFaEventLib(Context context, int id) {
        // ENTER_FA_EVENT_LIB has snake-case text, while ENTER_EVENTLIB uses enter_eventLib, so the
        // two never resolve to the same entry.
        PrefUtils.writeInt(context, PrefKey.ENTER_FA_EVENT_LIB, id);
    }
    public static int loadEnterFaEventLib(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_FA_EVENT_LIB, -1);
    }
    public static void removeEnterFaEventLib(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_FA_EVENT_LIB);
    }



    //点击投后动态
    public static void saveAllDetailTrackInfo(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ALL_DETAIL_TRACKINFO, id);
    }
    public static int loadAllDetailTrackInfo(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_DETAIL_TRACKINFO, -1);
    }
    public static void removeAllDetailTrackInfo(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_DETAIL_TRACKINFO);
    }


    //点击有限合伙人列表
    public static void saveAllOrgLP(Context context, int id) {
        // ALL_ORG_LP follows the same int pattern; its -1 default means nothing has been saved.
        PrefUtils.writeInt(context, PrefKey.ALL_ORG_LP, id);
    }
    public static int loadAllOrgLP(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_ORG_LP, -1);
    }
    public static void removeAllOrgLP(Context context) {
        PrefUtils.remove(context, PrefKey.ALL_ORG_LP);
    }


    //进入热门搜索-赛道领域标签库
    public static void saveEnterHotSearchTag(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ENTER_HOTSEARCHTAG, id);
    }
    public static int loadEnterHotSearchTag(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_HOTSEARCHTAG, -1);
    }
    public static void removeEnterHotSearchTag(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_HOTSEARCHTAG);
    }



    //进入精选项目-精选融资项目
    public static void saveEnterGoodChoicePrp(Context context, int id) {
        // The methods say GoodChoicePrp, but the key is ENTER_GOODCHOICEPRO with the text
        // enter_goodChoicePro; all three methods use that one key.
        PrefUtils.writeInt(context, PrefKey.ENTER_GOODCHOICEPRO, id);
    }
    public static int loadEnterGoodChoicePrp(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_GOODCHOICEPRO, -1);
    }
    public static void removeEnterGoodChoicePrp(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_GOODCHOICEPRO);
    }



    //进入精选项目-新IPO公司库
    public static void saveEnterNewIPOLibrary(Context context, int id) {
        // Mixed-case text enter_newIPOLibrary must stay exactly as written for saved values to be
        // found again.
        PrefUtils.writeInt(context, PrefKey.ENTER_NEWIPOLIBRARY, id);
    }
    public static int loadEnterNewIPOLibrary(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_NEWIPOLIBRARY, -1);
    }
    public static void removeEnterNewIPOLibrary(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_NEWIPOLIBRARY);
    }



    //进入精选项目-最新投后动态
    public static void saveEnterLatestTrack(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ENTER_LATEST_TRACK, id);
    }
    public static int loadEnterLatestTrack(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_LATEST_TRACK, -1);
    }
    public static void removeEnterLatestTrack(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_LATEST_TRACK);
    }


    //项目点击认领企业的入口
    public static void saveFuncCliamPro(Context context, int id) {
        // FUNC_CLIAM_PRO, spelled cliam, is an int marker unrelated to USER_CLAIM_TYPE, and it has
        // no effect on isClaimSuccess.
        PrefUtils.writeInt(context, PrefKey.FUNC_CLIAM_PRO, id);
    }
    public static int loadFuncCliamPro(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_CLIAM_PRO, -1);
    }
    public static void removeFuncCliamPro(Context context) {
        PrefUtils.remove(context, PrefKey.FUNC_CLIAM_PRO);
    }


    //进入英文项目库
    public static void saveEnterEnProductLib(Context context, int id) {
        // ENTER_ENPRODUCTLIB and ENTER_PRODUCTSOURCING below each hold their own marker, separate
        // from ENTER_PRODUCTLIB.
        PrefUtils.writeInt(context, PrefKey.ENTER_ENPRODUCTLIB, id);
    }
    public static int loadEnterEnProductLib(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_ENPRODUCTLIB, -1);
    }
    public static void removeEnterEnProductLib(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_ENPRODUCTLIB);
    }


    //进入项目寻源
    public static void saveEnterProductSourcing(Context context, int id) {
        PrefUtils.writeInt(context, PrefKey.ENTER_PRODUCTSOURCING, id);
    }
    public static int loadEnterProductSourcing(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_PRODUCTSOURCING, -1);
    }
    public static void removeEnterProductSourcing(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_PRODUCTSOURCING);
    }



    //保存会员标志
    public static void saveVipFlag(Context context, int vipFlag) {
        // Kept apart from VIP_TYPE_ID. This key defaults to -1 while the type id defaults to -2,
        // so an unset check has to use the right number for each key.
        PrefUtils.writeInt(context, PrefKey.VIP_FLAG, vipFlag);
    }

    public static int loadVipFlag(Context context) {
        return PrefUtils.getInt(context, PrefKey.VIP_FLAG, -1);
    }

    public static void removeVipFlag(Context context) {
        PrefUtils.remove(context, PrefKey.VIP_FLAG);
    }


    /**
     * 保存app分享出去的url
     *
     * @param url app分享出去的url
     */
    public static void saveAppShareUrl(Context context, String url) {
        // Read back by getAppShareUrl, which uses the get prefix instead of load but reads the
        // same key with the empty default.
        PrefUtils.writeString(context, PrefKey.APP_SHARE_URL, url);
    }

    public static String getAppShareUrl(Context context) {
        return PrefUtils.getString(context, PrefKey.APP_SHARE_URL, "");
    }

    public static void saveFansCount(Context context,int fanCount){
        PrefUtils.writeInt(context,PrefKey.FANS_COUNT,fanCount);
    }

    public static int getFansCount(Context context){
        // Defaults to -1 rather than 0, so a caller can tell an unknown fan count from a real
        // count of zero: a saved 0 loads as 0, and an unsaved key loads as -1.
        return PrefUtils.getInt(context,PrefKey.FANS_COUNT,-1);
    }

    //SharedPreferences 中使用的键
    public static class PrefKey {
        /**
         * Every key is a package-private static final String, so code outside this package cannot
         * name a key directly and has to go through the accessors above. Each text value here
         * differs from all the others; reusing a text would make two accessor sets share one
         * entry, and changing a text would leave values saved under the old one unread.
         */
        static final String POSITION_SEARCH_HISTORY = "position_search_history"; //职位搜索历史
        static final String USER_UUID = "user_uuid"; //保存用户UUID
        static final String USER_CODE = "user_code"; //保存用户Code
        static final String USER_COMPANY = "user_company"; //保存用户使用的公司名字
        static final String USER_AVATAR = "user_avatar"; //保存用户使用的头像
        static final String USER_ROLE = "user_role"; //保存用户角色
        static final String USER_WECHAT = "user_wechat"; //保存用户微信号
        static final String USER_EMAIL = "user_email"; //保存用户邮箱
        static final String USER_POSITION = "user_position"; //保存用户职位
        static final String USER_PHONE = "user_phone"; //保存用户电话
        static final String USER_NICK_NAME = "user_nick_name"; //保存用户昵称
        static final String USER_FLOWER_NAME = "user_flower_name"; //保存用户花名册名字
        /**
         * Holds the int that isClaimSuccess compares against 2.
         */
        static final String USER_CLAIM_TYPE = "user_claim_type";//保存认领类型

        static final String PERSON_ID = "person_id";//我关注的人id

        static final String VIP_TYPE_ID = "vip_type_id";//会员类型id

        static final String VIP_END_TIME = "vip_end_time";//会员到期时间

        static final String WECHAT_UNIONID = "wechat_unionid";//保存微信unionid

        static final String SHOW_LAST_SERVICE = "show_last_service";//保存最后一次弹出robot时间

        static final String WECHAT_LOGIN_CODE = "wechat_login_code"; //保存微信登录code

        static final String IS_SHOW_MINE_IMPROVE = "is_show_mine_improve"; //保存“完善信息”小红点显示隐藏

        /**
         * Carries a long, written by saveShowVipTips, despite the is_ prefix.
         */
        static final String IS_SHOW_VIP_TIPS = "is_show_vip_tips";

        static final String IS_LOGIN_FIRST = "is_login_first"; //保存“是否第一次登录”

        static final String HOME_SEARCH_HISTORY = "home_search_history";//首页搜索框历史记录

        static final String DAU_SEARCH_HISTORY = "dau_search_history";//dau搜索框历史记录

        static final String AUTHOR_SUCCESS = "author_success";//认证成功
        static final String FRIEND_LIST = "friend_list";//好友列表
        static final String FIRST_SCREEN = "first_screen";//app开屏图

        /**
         * The ENTER_ keys from here on all hold int markers read with a -1 default.
         */
        static final String ENTER_PRO_RZDEMAND = "enter_pro_rzDemand";
        static final String ENTER_FINANCING_PRO = "enter_financing_pro";
        static final String ENTER_ANONYMOUS_ACT = "enter_activity_anonymous";
        static final String ENTER_FIND_PERSON = "enter_findPerson";
        static final String ENTER_DEMANDHALL = "enter_demandHall";
        static final String ENTER_RECURIT = "enter_recurit";
        static final String ENTER_PAYSERVICE = "enter_payService";
        static final String ENTER_NEWS_SUBSCRIBE = "enter_news_subscribe";
        static final String ENTER_APP_DAYLIVE = "enter_app_dayLive";
        static final String ENTER_EVENTLIB = "enter_eventLib";
        static final String ENTER_PRODUCTLIB = "enter_productLib";
        static final String ENTER_AGENCYLIB = "enter_agencyLib";
        static final String ENTER_FALIB = "enter_faLib";


        /**
         * The FUNC_ keys also hold int markers. Several of their texts end in filte, and that text
         * must be kept as written.
         */
        static final String FUNC_PRO_ADDTAG = "func_pro_addTag";
        static final String FUNC_POST_ACTIVITY = "func_activity_post";
        static final String FUNC_TRANSMIT_ACTIVITY = "func_activity_transmit";
        static final String FUNC_ORGTZCASE_FILTE = "func_orgTzCase_filte";
        static final String FUNC_PROLIB_FILTE = "func_proLib_filte";

        static final String FUNC_AGENCYLIB_FILTE = "func_agencyLib_filte";
        static final String FUNC_FALIB_FILTE = "func_faLib_filte";
        static final String FUNC_EVENTLIB_FILTE = "func_eventLib_filte";
        static final String FUNC_FINANCINGPRO_FILTE = "func_financingPro_filte";
        static final String FUNC_PAYSERTICE_POST = "func_payservice_post";

        static final String FUNC_PAYSERVICE_ANSWER = "func_payservice_answer";
        static final String FUNC_DEMANDHALL_POST = "func_demandHall_post";
        static final String FUNC_RECURIT_POST = "func_recurit_post";
        static final String FUNC_THEME_FOCUS = "func_theme_focus";

        /**
         * The ALL_ keys, together with FUNC_EXITCASE_FILTER, are read with a -1 default like the
         * groups above.
         */
        static final String ALL_PRO_INVESTOR = "all_pro_investor";
        static final String ALL_PRO_TEAM  = "all_pro_team";
        static final String ALL_ORG_TZCASE = "all_org_tzCase";
        static final String ALL_ORG_FACASE = "all_org_faCase";
        static final String ALL_ORG_FAPRO = "all_org_faPro";
        static final String ALL_ORG_TEAM = "all_org_team";
        static final String ALL_PERSON_TZCASE = "all_person_tzCase";
        static final String ALL_PERSON_FACASE = "all_person_faCase";
        static final String FUNC_EXITCASE_FILTER = "func_existcase_filte";

        static final String ALL_ORG_GP = "all_org_gp";
        static final String ALL_ORG_MANAGEFUND = "all_org_managefund";

        static final String ENTER_PROORG_TRACK = "enter_proorg_track";
        static final String FUNC_TRACK_CLICK = "func_track_click";

        static final String ENTER_HOTSEARCHPRO = "enter_hotSearchPro";

        static final String FUNC_POST_FINANCIAL = "func_post_financial";

        static final String ENTER_FA_EVENT_LIB = "enter_fa_event_lib";

        static final String ALL_DETAIL_TRACKINFO = "all_detail_trackInfo";

        static final String ALL_ORG_LP = "all_org_lp";

        static final String ENTER_HOTSEARCHTAG = "enter_hotSearchTag";
        static final String ENTER_GOODCHOICEPRO = "enter_goodChoicePro";
        static final String ENTER_NEWIPOLIBRARY = "enter_newIPOLibrary";
        static final String ENTER_LATEST_TRACK = "enter_latestTrack";
        /**
         * A long key, read with a default of 0, placed among the int markers; it must stay paired
         * with writeLong and getLong.
         */
        static final String SHOW_TRACK_POP_TIME = "show_track_pop_time";

        static final String FUNC_CLIAM_PRO = "func_cliam_pro";

        static final String ENTER_ENPRODUCTLIB = "enter_enProductLib";
        static final String ENTER_PRODUCTSOURCING = "enter_productSourcing";

        static final String VIP_FLAG = "vip_flag";


        static final String APP_SHARE_URL  = "app_share_url";

        /**
         * fansCount is camel case, unlike the snake-case texts around it; its readers depend on
         * that exact spelling.
         */
        static final String FANS_COUNT = "fansCount";

        /**
         * SHOW_PANIC_NUMBER is an int read with a default of 0, while SHOW_PANIC_TIME is a String
         * read with an empty default.
         */
        static final String SHOW_PANIC_NUMBER = "show_panic_number";
        static final String SHOW_PANIC_TIME = "show_panic_time";

    }
}
