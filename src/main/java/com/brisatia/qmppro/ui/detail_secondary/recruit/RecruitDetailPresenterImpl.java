/*
 * Turns a launch bundle into display text for the recruit detail screen. The constructor registers
 * itself with the view. setExtras then picks whichever of two serialized list-item beans the
 * bundle holds and passes its title, salary, city, experience and description to updateInfo under
 * a fixed nav title.
 */
package com.brisatia.qmppro.ui.detail_secondary.recruit;

import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;

public class RecruitDetailPresenterImpl extends BasePresenterImpl implements RecruitDetailContract.Presenter {
    /**
     * These are the bundle keys callers use for the two bean types. The product key is checked
     * first, so a bundle carrying both shows the product entry.
     */
    public final static String RECRUIT_PRODUCT_INFO = "recruit_product_info";
    public final static String RECRUIT_AGENCY_INFO = "recruit_agency_info";

    private RecruitDetailContract.View mView;

    RecruitDetailPresenterImpl(RecruitDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle bundle) {
        // When neither key is present nothing is updated, and the views keep whatever text they
        // already had.
        if (bundle.containsKey(RECRUIT_PRODUCT_INFO)) {
            GetRecruitResponseBean.ListBean bean = (GetRecruitResponseBean.ListBean) bundle.getSerializable(RECRUIT_PRODUCT_INFO);
            mView.updateInfo("招聘详情", bean.getTitle(), bean.getOriSalary(), bean.getCity(), bean.getExperience(), bean.getDesc());

        } else if (bundle.containsKey(RECRUIT_AGENCY_INFO)) {
            AgencyRecruitResponseBean.ListBean bean = (AgencyRecruitResponseBean.ListBean) bundle.getSerializable(RECRUIT_AGENCY_INFO);
            mView.updateInfo("招聘详情", bean.getTitle(), bean.getOriSalary(), bean.getCity(), bean.getExperience(), bean.getDesc());
        }
    }
}
