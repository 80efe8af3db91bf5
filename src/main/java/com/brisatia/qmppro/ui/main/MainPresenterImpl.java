/*
 * Presenter for the main screen that sends POST requests through the RequestManager singleton and
 * handles each reply in an anonymous ResponseListener. Replies are either saved to local storage
 * (SPrefUtils and SharedPreferencesData) or handed to the view as dialogs and callbacks.
 * getVersionJudge is the entry point that, when a user UUID is stored, also fetches user info,
 * permissions and follower counts alongside the version check. These requests run independently,
 * so their replies can arrive in any order. Every onFailed handler is empty, so a failed request
 * leaves previously stored values and flags as they were.
 */
package com.brisatia.qmppro.ui.main;

import android.text.TextUtils;

import com.brisatia.qmppro.common.application.SophixStubApplication;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AppHotFixRequestBean;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.BindClientIdUuidRequestBean;
import com.brisatia.qmppro.common.bean.request.FirstScreenRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.ReadCardRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackRemindRequestBean;
import com.brisatia.qmppro.common.bean.request.UserAuthorityRequestBean;
import com.brisatia.qmppro.common.bean.response.AppHotFixResponseBean;
import com.brisatia.qmppro.common.bean.response.BindClientIdUuidResponseBean;
import com.brisatia.qmppro.common.bean.response.FirstScreenResponseBean;
import com.brisatia.qmppro.common.bean.response.FocusCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.TrackRemindResponseBean;
import com.brisatia.qmppro.common.bean.response.UserAuthorityResponseBean;
import com.brisatia.qmppro.common.bean.response.VersionJudgeResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.taobao.sophix.SophixManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainPresenterImpl extends BasePresenterImpl implements MainContract.Presenter {

    /**
     * The view supplies the Context for every SPrefUtils call, the tag string for every listener,
     * and the dialogs and callbacks that replies trigger.
     */
    private MainContract.View mView;

    public MainPresenterImpl(MainContract.View view) {
        this.mView = view;
    }

    private void getUserInfo() {
        GetUserInfoRequestBean bean = new GetUserInfoRequestBean();
        // Every request in this class builds its listener with mView.toString() as the constructor
        // argument, so all of them share one tag per view instance.
        RequestManager.getInstance().post("user/getUserInfo", bean, new ResponseManager.ResponseListener<GetUserInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetUserInfoResponseBean bean) {
                // Profile fields are saved before any date parsing, so they are stored even when
                // the expiry check below fails or throws.
                saveData(bean);

                // Both the current time and vipEndTime are parsed with this pattern. A null or
                // differently formatted vipEndTime makes parse throw; the catch below swallows it
                // and no expiry dialog is shown.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date current = formatter.parse(DateUtils.getCurrentDashTime());
                    Date end = formatter.parse(bean.getVipEndTime());
                    // Enterprise type "2" gets a single one-day warning. Because a negative
                    // remaining time is also below one day, an already expired trial still gets
                    // the warning once.
                    if (TextUtils.equals(bean.getEnterpriseType(), "2")) {
                        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an int.
                        if ((end.getTime() - current.getTime()) < 24 * 60 * 60 * 1000) {
                            // The stored flag makes the dialog appear only once per warning
                            // window. It is cleared again only when more than a day remains, so a
                            // later extension re-arms the warning.
                            boolean showEndTime = (boolean) SharedPreferencesData.getSharedPreferencesData().getData("vip_try_show_end_time", false);
                            if (!showEndTime) {
                                String content = "您的企业版试用将在1天内到期，预计截止于" + DateUtils.formatWord(bean.getVipEndTime()) + "，为了不影响您的正常使用，请联系我们客服专员开通正式版，感谢您的支持与配合";
                                mView.showEndTimeDialog(content);
                                SharedPreferencesData.getSharedPreferencesData().putData("vip_try_show_end_time", true);
                            }
                        } else {
                            SharedPreferencesData.getSharedPreferencesData().putData("vip_try_show_end_time", false);
                        }
                    } else if (TextUtils.equals(bean.getEnterpriseType(), "1")) {
                        // For type "1", an end time already in the past exits early and leaves all
                        // four flags untouched.
                        if ((end.getTime() - current.getTime()) < 0) {
                            return;
                        }
                        // The windows are tested from narrowest to widest, so the tightest
                        // matching tier wins. With 36 hours left (129,600,000 ms), the value is
                        // not below 86,400,000 but is below 172,800,000, so the two-day message is
                        // chosen.
                        if ((end.getTime() - current.getTime()) < 24 * 60 * 60 * 1000) {
                            boolean oneDay = (boolean) SharedPreferencesData.getSharedPreferencesData().getData("vip_formal_show_end_one", false);
                            if (!oneDay) {
                                String content = "您的企业版账号将在1天内到期，预计截止于" + DateUtils.formatWord(bean.getVipEndTime()) + "，为了不影响您的正常使用，请联系我们客服专员进行续费，感谢您的支持与配合";
                                mView.showEndTimeDialog(content);
                                SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_one", true);
                            }
                        } else if ((end.getTime() - current.getTime()) < 24 * 60 * 60 * 1000 * 2) {
                            boolean twoDay = (boolean) SharedPreferencesData.getSharedPreferencesData().getData("vip_formal_show_end_two", false);
                            if (!twoDay) {
                                String content = "您的企业版账号将在2天内到期，预计截止于" + DateUtils.formatWord(bean.getVipEndTime()) + "，为了不影响您的正常使用，请联系我们客服专员进行续费，感谢您的支持与配合";
                                mView.showEndTimeDialog(content);
                                SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_two", true);
                            }
                        } else if ((end.getTime() - current.getTime()) < 24 * 60 * 60 * 1000 * 3) {
                            boolean oneDay = (boolean) SharedPreferencesData.getSharedPreferencesData().getData("vip_formal_show_end_three", false);
                            if (!oneDay) {
                                String content = "您的企业版账号将在3天内到期，预计截止于" + DateUtils.formatWord(bean.getVipEndTime()) + "，为了不影响您的正常使用，请联系我们客服专员进行续费，感谢您的支持与配合";
                                mView.showEndTimeDialog(content);
                                SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_three", true);
                            }
                        } else if ((end.getTime() - current.getTime()) < 24L * 60 * 60 * 1000 * 30) {
                            // Every remaining time from three days up to thirty days shares this
                            // one flag, so only a single message is shown across that whole span.
                            boolean none = (boolean) SharedPreferencesData.getSharedPreferencesData().getData("vip_formal_show_end_time", false);
                            if (!none) {
                                // Integer division floors the day count. For example, 907,200,000
                                // ms (10.5 days) divided by 86,400,000 gives 10, so the message
                                // says 10 days.
                                String content = "您的企业版账号将在" + (end.getTime() - current.getTime()) / (24 * 60 * 60 * 1000) + "天内到期，预计截止于" + DateUtils.formatWord(bean.getVipEndTime()) + "，为了不影响您的正常使用，请联系我们客服专员进行续费，感谢您的支持与配合";
                                mView.showEndTimeDialog(content);
                                SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_time", true);
                            }
                        } else {
                            // With thirty or more days remaining, all four tier flags are reset,
                            // so every warning can fire again as the new end date approaches.
                            SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_one", false);
                            SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_two", false);
                            SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_three", false);
                            SharedPreferencesData.getSharedPreferencesData().putData("vip_formal_show_end_time", false);
                        }
                    }
                } catch (Exception ignore) {

                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void getUserAuthority() {
        UserAuthorityRequestBean bean = new UserAuthorityRequestBean();
        RequestManager.getInstance().post("user/userAuthority", bean, new ResponseManager.ResponseListener<UserAuthorityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UserAuthorityResponseBean bean) {
                // Permissions are written to SPrefUtils only on success; a failed request keeps
                // the earlier stored permissions.
                savePermissionData(bean);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void cancelUpdate() {

    }

    @Override
    public void getVersionJudge() {
        // The user-specific requests are sent only when a UUID is saved. They are fired before the
        // version check and do not wait for one another.
        if (!TextUtils.isEmpty(SPrefUtils.loadUserUUid(mView.getContext()))) {
            getUserInfo();
            getUserAuthority();
            getAttention();
        }
        ReadCardRequestBean bean = new ReadCardRequestBean();
        RequestManager.getInstance().post("common/androidVersionJudge", bean, new ResponseManager.ResponseListener<VersionJudgeResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(VersionJudgeResponseBean bean) {
                // State 1 is an optional update shown at most once a day, and state 2 is a forced
                // update shown every time. Any other state shows nothing.
                switch (bean.getState()) {
                    case 1:
                        // This key holds the time the optional dialog was last shown, because it
                        // is written just before showing. If it was shown at time t, a check at t
                        // + 23 hours is skipped and one at t + 24 hours shows it again. A value of
                        // 0 means it has never been shown.
                        long currentTime = (long) SharedPreferencesData.getSharedPreferencesData().getData("cancel_update_time", 0L);
                        if (currentTime == 0 || System.currentTimeMillis() - currentTime >= 24 * 60 * 60 * 1000) {
                            SharedPreferencesData.getSharedPreferencesData().putData("cancel_update_time", System.currentTimeMillis());
                            mView.showUnFocusUpdateDialog(bean.getDownloadAddress(), bean.getVersion(), bean.getContent(), bean.getDownloadMd5());
                        }
                        break;

                    case 2:
                        mView.showFocusUpdateDialog(bean.getDownloadAddress(), bean.getVersion(), bean.getContent(), bean.getDownloadMd5());
                        break;
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void getFirstScreen() {
        FirstScreenRequestBean bean = new FirstScreenRequestBean();
        RequestManager.getInstance().post("ad/firstScreen", bean, new ResponseManager.ResponseListener<FirstScreenResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FirstScreenResponseBean bean) {
                // The whole response is serialized to JSON and replaces any previously saved
                // first-screen data.
                SPrefUtils.saveFirstScreen(mView.getContext(), GsonUtils.beanToJson(bean));
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void trackRemind() {
        TrackRemindRequestBean bean = new TrackRemindRequestBean();
        RequestManager.getInstance().post("Track/trackRemind", bean, new ResponseManager.ResponseListener<TrackRemindResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(TrackRemindResponseBean bean) {
                // The reply goes straight to the view, which decides what to display.
                mView.trackRemindSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void bindClientId(String clientId) {
        BindClientIdUuidRequestBean bean = new BindClientIdUuidRequestBean();
        // The given clientId is sent as is; the reply is not read.
        bean.setClientId(clientId);
        RequestManager.getInstance().post("Im/bindClientIdUuid", bean, new ResponseManager.ResponseListener<BindClientIdUuidResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(BindClientIdUuidResponseBean bindClientIdUuidResponseBean) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void getHotFix() {
        AppHotFixRequestBean bean = new AppHotFixRequestBean();
        // The stored patch version defaults to 0 when nothing has been saved, so the server
        // receives "0" in that case.
        bean.setFixVersion(String.valueOf(SharedPreferencesData.getSharedPreferencesData().getData("patch_version", 0)));
        RequestManager.getInstance().post("Conf/appHotFix", bean, new ResponseManager.ResponseListener<AppHotFixResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AppHotFixResponseBean bean) {
                // A patch is looked up only when the server sets fixFlag. The static patchVersion
                // is assigned first, and Integer.valueOf throws on a non-numeric patchVersion,
                // which stops the call before queryAndLoadNewPatch runs.
                if (bean.isFixFlag()) {
                    SophixStubApplication.patchVersion = Integer.valueOf(bean.getPatchVersion());
                    SophixManager.getInstance().queryAndLoadNewPatch();
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Package-private and called from getVersionJudge only when a user UUID is stored.
     */
    void getAttention() {
        RequestManager.getInstance().post("User/getBaseCount", new BaseRequestBean(), new ResponseManager.ResponseListener<FocusCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FocusCountResponseBean bean) {
                if (bean == null) {
                    return;
                }
                int count = SPrefUtils.getFansCount(mView.getContext());
                // The fans count is seeded from the server only while the stored value is -1; any
                // other stored count is kept as is. An empty or non-numeric fansCount is saved as
                // 0, because a parse failure is caught and intCount stays at its initial value.
                if (count == -1) {
                    int intCount = 0;
                    try {
                        if (!TextUtils.isEmpty(bean.getFansCount())) {
                            intCount = Integer.parseInt(bean.getFansCount());
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    SPrefUtils.saveFansCount(mView.getContext(), intCount);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Copies the profile fields one by one into SPrefUtils. A call to this method overwrites each
     * stored value with whatever the reply holds, including nulls.
     */
    private void saveData(GetUserInfoResponseBean bean) {
        SPrefUtils.saveUserCode(mView.getContext(), bean.getUsercode());
        SPrefUtils.saveUserPhone(mView.getContext(), bean.getBindPhone());
        SPrefUtils.saveUserWechat(mView.getContext(), bean.getWechat());
        SPrefUtils.saveUserPosition(mView.getContext(), bean.getZhiwu());
        SPrefUtils.saveUserRole(mView.getContext(), bean.getRole());
        SPrefUtils.saveUserNickName(mView.getContext(), bean.getNickname());
        SPrefUtils.saveUserFlowerName(mView.getContext(), bean.getFlowerName());
        // An empty claimType is saved as 0. A non-empty, non-numeric value makes parseInt throw
        // here, outside any try block, so the remaining saves and the expiry check in onSuccess
        // would not run.
        SPrefUtils.saveClaimType(mView.getContext(), TextUtils.isEmpty(bean.getClaimType()) ? 0 : Integer.parseInt(bean.getClaimType()));
        SPrefUtils.saveUserAvatar(mView.getContext(), bean.getHeadimgurl());
        SPrefUtils.savePersonId(mView.getContext(), bean.getPersonId());
        SPrefUtils.saveUserCompany(mView.getContext(), bean.getCompany());
        SPrefUtils.saveVipTypeId(mView.getContext(), bean.getVipTypeId());
        SPrefUtils.saveVipEndTime(mView.getContext(), bean.getVipEndTime());
    }

    /**
     * Each line dereferences bean.getAuthList() and copies one permission into SPrefUtils, so this
     * method requires getAuthList() to be non-null.
     */
    private void savePermissionData(UserAuthorityResponseBean bean) {
        SPrefUtils.saveEnterProRzDemand(mView.getContext(), bean.getAuthList().getEnterProRzDemand());
        SPrefUtils.saveEnterFinancingPro(mView.getContext(), bean.getAuthList().getEnterFinancingPro());
        SPrefUtils.saveEnterActivityAnonymous(mView.getContext(), bean.getAuthList().getEnterActivityAnonymous());
        SPrefUtils.saveEnterFindPerson(mView.getContext(), bean.getAuthList().getEnterFindPerson());
        SPrefUtils.saveEnterDemandHall(mView.getContext(), bean.getAuthList().getEnterDemandHall());
        SPrefUtils.saveEnterRecurit(mView.getContext(), bean.getAuthList().getEnterRecurit());
        SPrefUtils.saveEnterPayService(mView.getContext(), bean.getAuthList().getEnterPayService());
        SPrefUtils.saveEnterNewsSubscribe(mView.getContext(), bean.getAuthList().getEnterNewsSubscribe());
        SPrefUtils.saveEnterAppDayLive(mView.getContext(), bean.getAuthList().getEnterAppDayLive());
        SPrefUtils.saveEnterEventLib(mView.getContext(), bean.getAuthList().getEnterEventLib());
        SPrefUtils.saveEnterProductLib(mView.getContext(), bean.getAuthList().getEnterProductLib());
        SPrefUtils.saveEnterAgencyLib(mView.getContext(), bean.getAuthList().getEnterAgencyLib());
        SPrefUtils.saveEnterFaLib(mView.getContext(), bean.getAuthList().getEnterFaLib());
        SPrefUtils.saveFuncProAddTag(mView.getContext(), bean.getAuthList().getFuncProAddTag());
        SPrefUtils.saveFuncActivityPost(mView.getContext(), bean.getAuthList().getFuncActivityPost());
        SPrefUtils.saveFuncActivityTransmit(mView.getContext(), bean.getAuthList().getFuncActivityTransmit());
        SPrefUtils.saveFuncOrgTzCaseFilte(mView.getContext(), bean.getAuthList().getFuncOrgTzCaseFilte());
        SPrefUtils.saveFuncProLibFilte(mView.getContext(), bean.getAuthList().getFuncProLibFilte());
        SPrefUtils.saveFuncAgencyLibFilte(mView.getContext(), bean.getAuthList().getFuncAgencyLibFilte());
        SPrefUtils.saveFuncFaLibFilte(mView.getContext(), bean.getAuthList().getFuncFaLibFilte());
        SPrefUtils.saveFuncEventLibFilte(mView.getContext(), bean.getAuthList().getFuncEventLibFilte());
        SPrefUtils.saveFuncFinancingProFilte(mView.getContext(), bean.getAuthList().getFuncFinancingProFilte());
        SPrefUtils.saveFuncPayservicePost(mView.getContext(), bean.getAuthList().getFuncPayservicePost());
        SPrefUtils.saveFuncPayserviceAnswer(mView.getContext(), bean.getAuthList().getFuncPayserviceAnswer());
        SPrefUtils.saveFuncDemandHallPost(mView.getContext(), bean.getAuthList().getFuncDemandHallPost());
        SPrefUtils.saveFuncRecuritPost(mView.getContext(), bean.getAuthList().getFuncRecuritPost());
        SPrefUtils.saveFuncThemeFocus(mView.getContext(), bean.getAuthList().getFuncThemeFocus());
        SPrefUtils.saveAllProInvestor(mView.getContext(), bean.getAuthList().getAllProInvestor());
        SPrefUtils.saveAllProTeam(mView.getContext(), bean.getAuthList().getAllProTeam());
        SPrefUtils.saveAllOrgTzCase(mView.getContext(), bean.getAuthList().getAllOrgTzCase());
        SPrefUtils.saveAllOrgFaCase(mView.getContext(), bean.getAuthList().getAllOrgFaCase());
        SPrefUtils.saveAllOrgFaPro(mView.getContext(), bean.getAuthList().getAllOrgFaPro());
        SPrefUtils.saveAllOrgTeam(mView.getContext(), bean.getAuthList().getAllOrgTeam());
        SPrefUtils.saveAllPersonTzCase(mView.getContext(), bean.getAuthList().getAllPersonTzCase());
        SPrefUtils.saveAllPersonFaCase(mView.getContext(), bean.getAuthList().getAllPersonFaCase());
        SPrefUtils.saveFuncExitcaseFilter(mView.getContext(), bean.getAuthList().getFuncExistcaseFilte());
        SPrefUtils.saveAllOrgGp(mView.getContext(), bean.getAuthList().getAllOrgGp());
        SPrefUtils.saveAllOrgMangeFund(mView.getContext(), bean.getAuthList().getAllOrgManagefund());
        SPrefUtils.saveEnterProogeTrack(mView.getContext(), bean.getAuthList().getEnterProorgTrack());
        SPrefUtils.saveFuncTrackClick(mView.getContext(), bean.getAuthList().getFuncTrackClick());
        SPrefUtils.saveEnterHotSearchPro(mView.getContext(), bean.getAuthList().getEnterHotSearchPro());
        SPrefUtils.saveFuncPostFinancial(mView.getContext(), bean.getAuthList().getFuncPostFinancial());
        SPrefUtils.saveEnterFaEventLib(mView.getContext(), bean.getAuthList().getEnterFaEventLib());
        SPrefUtils.saveAllDetailTrackInfo(mView.getContext(), bean.getAuthList().getAllDetailTrackInfo());
        SPrefUtils.saveAllOrgLP(mView.getContext(), bean.getAuthList().getAllOrgLp());
        SPrefUtils.saveEnterHotSearchTag(mView.getContext(), bean.getAuthList().getEnterHotSearchTag());
        SPrefUtils.saveEnterGoodChoicePrp(mView.getContext(), bean.getAuthList().getEnterGoodChoicePro());
        SPrefUtils.saveEnterNewIPOLibrary(mView.getContext(), bean.getAuthList().getEnterNewIPOLibrary());
        SPrefUtils.saveEnterLatestTrack(mView.getContext(), bean.getAuthList().getEnterLatestTrack());
        SPrefUtils.saveFuncCliamPro(mView.getContext(), bean.getAuthList().getFuncCliamPro());
        SPrefUtils.saveEnterEnProductLib(mView.getContext(), bean.getAuthList().getEnterEnProductLib());
        SPrefUtils.saveEnterProductSourcing(mView.getContext(), bean.getAuthList().getEnterProductSourcing());
    }
}
