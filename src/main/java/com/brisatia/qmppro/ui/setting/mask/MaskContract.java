package com.brisatia.qmppro.ui.setting.mask;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

/**
 * Couples the mask-name screen's view and presenter: the presenter checks whether an edit is
 * allowed and submits names, reporting each outcome back through checkTimeResult and updateResult,
 * while tips shows single-button notices.
 */
public interface MaskContract {

    interface View extends BaseView<Presenter> {
        void checkTimeResult(boolean canEdit);
        void updateResult(boolean successful);

        void tips(String tipsString, MaterialDialog.SingleButtonCallback callback);
    }

    interface Presenter extends BasePresenter {
        void checkLastTime();
        void updateMask(String mask);
    }
}
