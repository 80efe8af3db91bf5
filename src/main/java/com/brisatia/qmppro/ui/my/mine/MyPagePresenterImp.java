/*
 * Drives the personal page. getData sends the user to phone login when no uuid or phone is stored;
 * otherwise it shows progress and starts the user-info and permission requests without waiting on
 * either. getMessageCount asks for badge counts and then the activity counters. One TopBean is
 * shared by the user-info and counters callbacks, and each fills only its own fields before
 * calling view.updateTop, so whichever response arrives second shows both sets. User-info and
 * permission results are also written to SPrefUtils, and most failure callbacks are empty, so the
 * view keeps what it last showed.
 */
package com.brisatia.qmppro.ui.my.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AccountManagerRequestBean;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.GetBpCardCountRequestBean;
import com.brisatia.qmppro.common.bean.request.PersonDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.ReadAgencyTrackRequestBean;
import com.brisatia.qmppro.common.bean.response.AccountManagerResponseBean;
import com.brisatia.qmppro.common.bean.response.FocusCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetBpCardCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.UserAuthorityResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity;

import java.util.HashMap;

public class MyPagePresenterImp extends BasePresenterImpl implements MyPageContract.Presenter {

    /**
     * Receives every callback, and its toString() is passed as the tag of each ResponseListener
     * created here.
     */
    MyPageContract.View view;
    /**
     * Created once and mutated in place by initTopBean and getAttention, so values from earlier
     * responses stay until a later response overwrites them.
     */
    TopBean topBean = new TopBean();
    /**
     * Labels indexed by the numeric claim type; index 0 is also the fallback for any out-of-range
     * value.
     */
    private String[] status = new String[]{"去认证", "审核中", "我的名片", "审核失败"};

    /**
     * Registers itself on the view at construction, so the view must accept setPresenter before
     * any request is made.
     */
    public MyPagePresenterImp(MyPageContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getData() {
        // Either an empty uuid or an empty phone is enough to leave the page; TextUtils.isEmpty
        // treats null as empty too.
        if (TextUtils.isEmpty(SPrefUtils.loadUserUUid(view.getContext())) || TextUtils.isEmpty(SPrefUtils.loadUserPhone(view.getContext()))) {
            Intent intent = new Intent(view.getContext(), PhoneLoginActivity.class);
            // NEW_TASK with CLEAR_TASK replaces the whole task with the login screen, so back
            // cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            view.getContext().startActivity(intent);
            ((Activity) view.getContext()).finish();
        } else {
            // The progress shown here is hidden only by getUserInfo's callbacks; the permission
            // request does not touch it.
            AppEventBus.showProgress();
            getUserInfo();
            userAuthority();
        }
    }

    @Override
    public void getMessageCount() {
        RequestManager.getInstance().post("User/getBpCardCoutByUnionid", new GetBpCardCountRequestBean(), new ResponseManager.ResponseListener<GetBpCardCountResponseBean>(view.toString()) {
            @Override
            public void onSuccess(GetBpCardCountResponseBean getBpCardCountResponseBean) {
                // Converts the system-message check into 1 or 0; a null response gives 0.
                view.updateMessageCount(getBpCardCountResponseBean != null && getBpCardCountResponseBean.hasSystemMessage() ? 1 : 0);
                // The allocation count is passed through as is, and a null response gives 0; a
                // count of 5 arrives as 5.
                view.updateTeamWorkCount(getBpCardCountResponseBean != null && getBpCardCountResponseBean.getProduct_allocation_count() != 0 ? getBpCardCountResponseBean.getProduct_allocation_count() : 0);
            }

            @Override
            public void onFailed(String errorMes) {
            }
        });
        // Sent right after the badge request without waiting for it, so the two responses may
        // return in either order.
        getAttention();
    }

    @Override
    public void readTeamMessage() {
        // Starts from the common parameter map that RequestParams builds, then adds the message
        // type to mark as read.
        HashMap<String, Object> map = RequestParams.getInstance().getParams();
        map.put("type", "项目分配通知");
        // Nothing is done with the result or the failure, so the view's team count is not reset
        // here.
        RequestManager.getInstance().post("user/updateUnreadCount", map, new ResponseManager.ResponseListener(view.toString()) {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFailed(String errorMes) {
            }
        });
    }

    @Override
    public void getManager() {
        // Whatever the listener delivers is handed to the view unchanged, so the view decides what
        // to show for an empty manager.
        AccountManagerRequestBean data = new AccountManagerRequestBean();
        RequestManager.getInstance().post("person/accountManager", data, new ResponseManager.ResponseListener<AccountManagerResponseBean>(view.toString()) {
            @Override
            public void onSuccess(AccountManagerResponseBean accountManagerResponseBean) {
                view.updateAccountManagerView(accountManagerResponseBean);
            }

            @Override
            public void onFailed(String errorMes) {

            }
        });
    }

    @Override
    public void getShareUrl(String personId) {
        PersonDetailRequestBean data = new PersonDetailRequestBean();
        data.setPersonId(personId);
        // The debug parameter map is built first, and beanToMap then merges the request bean's
        // fields, such as personId, into it before posting.
        HashMap<String, Object> map = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(map, data);
        RequestManager.getInstance().post("person/personDetail", map, new ResponseManager.ResponseListener<PersonDetailResponseBean>(view.toString()) {
            @Override
            public void onSuccess(PersonDetailResponseBean personDetailResponseBean) {
                // Either a null response or a null list makes the view receive null, so
                // setShareUrl must handle null as "nothing to share".
                if (personDetailResponseBean == null || personDetailResponseBean.getList() == null) {
                    view.setShareUrl(null);
                } else {
                    view.setShareUrl(personDetailResponseBean);
                }
            }

            @Override
            public void onFailed(String errorMes) {
            }
        });
    }

    /**
     * 获取用户信息
     */
    void getUserInfo() {
        // On success the order is: hide progress, store the share URL, fill topBean, refresh the
        // view, then persist the profile fields, so the view is updated before the preferences are
        // written.
        RequestManager.getInstance().post("user/getUserInfo", new BaseRequestBean(), new ResponseManager.ResponseListener<GetUserInfoResponseBean>(view.toString()) {
            @Override
            public void onSuccess(GetUserInfoResponseBean getUserInfoResponseBean) {
                AppEventBus.hideProgress();
                SPrefUtils.saveAppShareUrl(view.getContext(), getUserInfoResponseBean.getAppShareUrl());
                initTopBean(getUserInfoResponseBean);
                view.updateTop(topBean);
                saveData(getUserInfoResponseBean);
            }

            @Override
            public void onFailed(String errorMes) {
                // Only the progress is hidden; topBean and the stored profile keep their previous
                // values.
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * 获取用户权限
     */
    void userAuthority() {
        // The response is copied field by field into preferences; on failure the permissions saved
        // by an earlier call stay in place.
        RequestManager.getInstance().post("user/userAuthority", new ReadAgencyTrackRequestBean(), new ResponseManager.ResponseListener<UserAuthorityResponseBean>(view.toString()) {
            @Override
            public void onSuccess(UserAuthorityResponseBean userAuthorityResponseBean) {
                savePermissionData(userAuthorityResponseBean);
            }

            @Override
            public void onFailed(String errorMes) {
            }
        });
    }

    /**
     * Fills the five counters of the shared topBean and redraws the top area with them.
     */
    void getAttention(){
        RequestManager.getInstance().post("User/getBaseCount", new BaseRequestBean(), new ResponseManager.ResponseListener<FocusCountResponseBean>(view.toString()) {
            @Override
            public void onSuccess(FocusCountResponseBean getUserInfoResponseBean) {
                // A null response leaves the counters as they were and skips the redraw.
                if (getUserInfoResponseBean == null){
                    return;
                }
                // Each missing or empty count is replaced by "0", so the view gets a digit string
                // rather than an empty one for all five counters.
                topBean.setPublishCount(TextUtils.isEmpty(getUserInfoResponseBean.getActivityCount()) ? "0" : getUserInfoResponseBean.getActivityCount());
                topBean.setForkCount(TextUtils.isEmpty(getUserInfoResponseBean.getFocusCount()) ? "0" : getUserInfoResponseBean.getFocusCount());
                topBean.setZanCount(TextUtils.isEmpty(getUserInfoResponseBean.getPraiseCount()) ? "0" : getUserInfoResponseBean.getPraiseCount());
                topBean.setCommentCount(TextUtils.isEmpty(getUserInfoResponseBean.getComment_count()) ? "0" : getUserInfoResponseBean.getComment_count());
                topBean.setFansCount(TextUtils.isEmpty(getUserInfoResponseBean.getFansCount()) ? "0" : getUserInfoResponseBean.getFansCount());
                view.updateTop(topBean);
            }

            @Override
            public void onFailed(String errorMes) {
            }
        });
    }

    /**
     * Sets only the profile, membership and status fields, leaving the counters to getAttention.
     */
    private void initTopBean(GetUserInfoResponseBean getUserInfoResponseBean) {
        topBean.setPersonId(getUserInfoResponseBean.getPersonId());
        topBean.setName(getUserInfoResponseBean.getNickname());
        topBean.setHead(getUserInfoResponseBean.getHeadimgurl());
        topBean.setVipResourceId(getVipResourceId(getUserInfoResponseBean.getVipTypeId()));
        String vipExplain = "";
        // Enterprise type "1" or "2" adds one of two fixed suffixes to the member name; any other
        // value, or none, adds nothing.
        if (!TextUtils.isEmpty(getUserInfoResponseBean.getEnterpriseType())) {
            if (getUserInfoResponseBean.getEnterpriseType().equals("1")) {
                vipExplain = "（正式版）";
            } else if (getUserInfoResponseBean.getEnterpriseType().equals("2")) {
                vipExplain = "（试用版）";
            }
        }
        topBean.setVipName(getUserInfoResponseBean.getVipType() + vipExplain);
        topBean.setVipStartTime(getUserInfoResponseBean.getVip_start_time());
        topBean.setVipEndTime(getUserInfoResponseBean.getVipEndTime());
        // Days from now until the membership end date, computed by DateUtils.betweenDay from a
        // "yyyy-MM-dd HH:mm:ss" timestamp; the result feeds the tip check below.
        topBean.setVipHasTime(DateUtils.betweenDay(DateUtils.getTodayString("yyyy-MM-dd HH:mm:ss"), getUserInfoResponseBean.getVipEndTime()));
        // An empty claim type counts as 0; otherwise the string is parsed as an integer.
        int statusCode = TextUtils.isEmpty(getUserInfoResponseBean.getClaimType()) ? 0 : Integer.parseInt(getUserInfoResponseBean.getClaimType());
        // Values 0 to 3 pick their own label, for example 2 selects status[2]; anything else, such
        // as 7 or -1, falls back to status[0].
        String rightStr = statusCode < status.length && statusCode >= 0 ? status[statusCode] : status[0];
        topBean.setRightStr(rightStr);
        // The banner flag is true only when the stored preference allows it and the profile has no
        // company.
        topBean.setShowAuthenticationSuccess(SPrefUtils.isShowMineImprove(view.getContext()) && TextUtils.isEmpty(getUserInfoResponseBean.getCompany()));
        // The tip shows unless it was already recorded today or more than 30 days remain. For
        // example, 10 days left and last shown yesterday gives true, while 31 days left gives
        // false.
        topBean.setShowVipTips(!(DateUtils.isToday(SPrefUtils.getShowVipTips(view.getContext())) || topBean.getVipHasTime() > 30));
    }

    /**
     * Writes the profile fields returned by getUserInfo into SPrefUtils, one preference per field.
     */
    private void saveData(GetUserInfoResponseBean getUserInfoResponseBean) {
        SPrefUtils.saveUserCode(view.getContext(), getUserInfoResponseBean.getUsercode());
        SPrefUtils.saveUserPhone(view.getContext(), getUserInfoResponseBean.getBindPhone());
        SPrefUtils.saveUserWechat(view.getContext(), getUserInfoResponseBean.getWechat());
        SPrefUtils.saveUserPosition(view.getContext(), getUserInfoResponseBean.getZhiwu());
        SPrefUtils.saveUserRole(view.getContext(), getUserInfoResponseBean.getRole());
        SPrefUtils.saveUserNickName(view.getContext(), getUserInfoResponseBean.getNickname());
        SPrefUtils.saveUserFlowerName(view.getContext(), getUserInfoResponseBean.getFlowerName());
        // Parsed the same way as in initTopBean, but stored without the range check, so a value
        // such as 7 is saved as 7.
        SPrefUtils.saveClaimType(view.getContext(), TextUtils.isEmpty(getUserInfoResponseBean.getClaimType()) ? 0 : Integer.parseInt(getUserInfoResponseBean.getClaimType()));
        SPrefUtils.savePersonId(view.getContext(), getUserInfoResponseBean.getPersonId());
        SPrefUtils.saveUserCompany(view.getContext(), getUserInfoResponseBean.getCompany());
        SPrefUtils.saveVipTypeId(view.getContext(), getUserInfoResponseBean.getVipTypeId());
        SPrefUtils.saveVipEndTime(view.getContext(), getUserInfoResponseBean.getVipEndTime());
    }


    /**
     * 用户所有权限
     */
    private void savePermissionData(UserAuthorityResponseBean userAuthorityResponseBean) {
        SPrefUtils.saveEnterProRzDemand(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterProRzDemand());
        SPrefUtils.saveEnterFinancingPro(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterFinancingPro());
        SPrefUtils.saveEnterActivityAnonymous(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterActivityAnonymous());
        SPrefUtils.saveEnterFindPerson(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterFindPerson());
        SPrefUtils.saveEnterDemandHall(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterDemandHall());
        SPrefUtils.saveEnterRecurit(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterRecurit());
        SPrefUtils.saveEnterPayService(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterPayService());
        SPrefUtils.saveEnterNewsSubscribe(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterNewsSubscribe());
        SPrefUtils.saveEnterAppDayLive(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterAppDayLive());
        SPrefUtils.saveEnterEventLib(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterEventLib());
        SPrefUtils.saveEnterProductLib(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterProductLib());
        SPrefUtils.saveEnterAgencyLib(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterAgencyLib());
        SPrefUtils.saveEnterFaLib(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterFaLib());
        SPrefUtils.saveFuncProAddTag(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncProAddTag());
        SPrefUtils.saveFuncActivityPost(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncActivityPost());
        SPrefUtils.saveFuncActivityTransmit(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncActivityTransmit());
        SPrefUtils.saveFuncOrgTzCaseFilte(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncOrgTzCaseFilte());
        SPrefUtils.saveFuncProLibFilte(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncProLibFilte());
        SPrefUtils.saveFuncAgencyLibFilte(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncAgencyLibFilte());
        SPrefUtils.saveFuncFaLibFilte(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncFaLibFilte());
        SPrefUtils.saveFuncEventLibFilte(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncEventLibFilte());
        SPrefUtils.saveFuncFinancingProFilte(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncFinancingProFilte());
        SPrefUtils.saveFuncPayservicePost(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncPayservicePost());
        SPrefUtils.saveFuncPayserviceAnswer(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncPayserviceAnswer());
        SPrefUtils.saveFuncDemandHallPost(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncDemandHallPost());
        SPrefUtils.saveFuncRecuritPost(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncRecuritPost());
        SPrefUtils.saveFuncThemeFocus(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncThemeFocus());
        SPrefUtils.saveAllProInvestor(view.getContext(), userAuthorityResponseBean.getAuthList().getAllProInvestor());
        SPrefUtils.saveAllProTeam(view.getContext(), userAuthorityResponseBean.getAuthList().getAllProTeam());
        SPrefUtils.saveAllOrgTzCase(view.getContext(), userAuthorityResponseBean.getAuthList().getAllOrgTzCase());
        SPrefUtils.saveAllOrgFaCase(view.getContext(), userAuthorityResponseBean.getAuthList().getAllOrgFaCase());
        SPrefUtils.saveAllOrgFaPro(view.getContext(), userAuthorityResponseBean.getAuthList().getAllOrgFaPro());
        SPrefUtils.saveAllOrgTeam(view.getContext(), userAuthorityResponseBean.getAuthList().getAllOrgTeam());
        SPrefUtils.saveAllPersonTzCase(view.getContext(), userAuthorityResponseBean.getAuthList().getAllPersonTzCase());
        SPrefUtils.saveAllPersonFaCase(view.getContext(), userAuthorityResponseBean.getAuthList().getAllPersonFaCase());
        SPrefUtils.saveFuncExitcaseFilter(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncExistcaseFilte());
        SPrefUtils.saveAllOrgGp(view.getContext(), userAuthorityResponseBean.getAuthList().getAllOrgGp());
        SPrefUtils.saveAllOrgMangeFund(view.getContext(), userAuthorityResponseBean.getAuthList().getAllOrgManagefund());
        SPrefUtils.saveEnterProogeTrack(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterProorgTrack());
        SPrefUtils.saveFuncTrackClick(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncTrackClick());
        SPrefUtils.saveEnterHotSearchPro(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterHotSearchPro());
        SPrefUtils.saveFuncPostFinancial(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncPostFinancial());
        SPrefUtils.saveEnterFaEventLib(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterFaEventLib());
        SPrefUtils.saveAllDetailTrackInfo(view.getContext(), userAuthorityResponseBean.getAuthList().getAllDetailTrackInfo());
        SPrefUtils.saveAllOrgLP(view.getContext(), userAuthorityResponseBean.getAuthList().getAllOrgLp());
        SPrefUtils.saveEnterHotSearchTag(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterHotSearchTag());
        SPrefUtils.saveEnterGoodChoicePrp(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterGoodChoicePro());
        SPrefUtils.saveEnterNewIPOLibrary(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterNewIPOLibrary());
        SPrefUtils.saveEnterLatestTrack(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterLatestTrack());
        SPrefUtils.saveFuncCliamPro(view.getContext(), userAuthorityResponseBean.getAuthList().getFuncCliamPro());
        SPrefUtils.saveEnterEnProductLib(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterEnProductLib());
        SPrefUtils.saveEnterProductSourcing(view.getContext(), userAuthorityResponseBean.getAuthList().getEnterProductSourcing());
    }

    /**
     * 会员标识图标
     */
    private int getVipResourceId(int vipTypeId) {
        // Maps the member type to an icon: -1 gives the expired icon, and 1, 2 and 3 give the
        // three member icons.
        switch (vipTypeId) {
            case -1:
                return R.mipmap.mine_vip_expired;
            case 1:
                return R.mipmap.mine_vip;
            case 2:
                return R.mipmap.mine_svip;
            case 3:
                return R.mipmap.mine_cvip;
        }
        // Any other type, such as 0 or 4, returns 0, which the view receives as "no icon".
        return 0;
    }
}
