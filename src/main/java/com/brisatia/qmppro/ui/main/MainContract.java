/*
 * Declares the calls between the main screen and its presenter: the presenter runs hot-fix,
 * version, first-screen and track-remind requests, cancels updates and binds a socket client id,
 * while the view answers with two kinds of update dialog, a track-remind result and an end-time
 * dialog.
 */
package com.brisatia.qmppro.ui.main;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.TrackRemindResponseBean;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void showFocusUpdateDialog(String versionUrl, String versionStr, String versionBody, String versionMd5);

        void showUnFocusUpdateDialog(String url, String newVersion, String content, String md5);

        void trackRemindSuccess(TrackRemindResponseBean trackRemindResponseBean);

        void showEndTimeDialog(String timeEnd);
    }

    interface Presenter extends BasePresenter {
        void getHotFix();

        void getVersionJudge();

        void cancelUpdate();

        void trackRemind();

        void bindClientId(String clientId);

        void getFirstScreen();
    }
}
