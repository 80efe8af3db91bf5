/*
 * Holds one education entry and decides where it goes. In no-submit mode it hands the entry
 * straight back to the calling screen; otherwise it posts an add, change or delete to the server
 * and returns only after success. setExtras must run first, since it loads the mode, the ticket
 * and any existing entry, which saving reuses and deleting needs.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.OperatePersonEduExpRequestBean;
import com.brisatia.qmppro.common.bean.response.OperatePersonEduExpResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.person.Constants;

public class EditEduPresenter extends BasePresenterImpl implements EditInformContract.EditEduPresenter {

    private EditInformContract.EditEduView mView;

    // 为 true 时不提交到服务器，直接把结果返回给上一页
    private boolean notSubmit = false;
    /**
     * Existing entry parsed from the arguments, or a new one made on first save. Its id decides
     * between add and change.
     */
    private PersonDetailResponseBean.ListBean.EduExpBean eduBean;
    private String ticket;

    public EditEduPresenter(EditInformContract.EditEduView mView) {
        this.mView = mView;
        // This registration is what gives the fragment its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        if (extras.containsKey(Constants.EDIT_INFORM_NO_SUBMIT)) {
            notSubmit = extras.getBoolean(Constants.EDIT_INFORM_NO_SUBMIT);
        }
        // The value extra is a JSON string read through getSerializable and cast. A missing extra
        // or a null parse result leaves eduBean null and the form empty.
        if (extras.getSerializable(Constants.EDIT_INFORM_VALUE) != null) {
            eduBean = GsonUtils.jsonToBean((String) extras.getSerializable(Constants.EDIT_INFORM_VALUE), PersonDetailResponseBean.ListBean.EduExpBean.class);
            if (eduBean != null) {
                mView.setOldEduExp(eduBean);
            }
        }
        if (extras.containsKey(Constants.EDIT_INFORM_TICKET)) {
            ticket = extras.getString(Constants.EDIT_INFORM_TICKET);
        }
    }

    @Override
    public void readyEditInform(String title, String type, String value, int code) {
        Intent intent = new Intent(mView.getContext(), EditInformActivity.class);
        intent.putExtra(Constants.EDIT_INFORM_TITLE, title);
        intent.putExtra(Constants.EDIT_INFORM_TYPE, type);
        intent.putExtra(Constants.EDIT_INFORM_VALUE, value);
        // The child edit screen is always told to return its value instead of submitting it, and
        // the fragment picks up that value in onActivityResult.
        intent.putExtra(Constants.EDIT_INFORM_NO_SUBMIT, true);

        mView.toEditInform(intent, code);
    }

    @Override
    public void saveEduExp(String school, String major, String xueli, String startTime, String endTime, String description) {
        // Reusing the loaded bean keeps its id and any fields not set here.
        if (eduBean == null) {
            eduBean = new PersonDetailResponseBean.ListBean.EduExpBean();
        }
        eduBean.setSchool(school);
        eduBean.setZhuanye(major);
        eduBean.setXueli(xueli);
        eduBean.setStartTime(startTime);
        eduBean.setEndTime(endTime);
        eduBean.setDescription(description);

        if (notSubmit) {
            returnResult(true);
        } else {
            OperatePersonEduExpRequestBean bean = new OperatePersonEduExpRequestBean();
            bean.setTicket(ticket);
            // 0 新增，1 修改
            bean.setFlag(TextUtils.isEmpty(eduBean.getId()) ? 0 : 1);
            bean.setEduId(eduBean.getId());
            bean.setSchool(school);
            bean.setZhuanye(major);
            bean.setXueli(xueli);
            bean.setStartDate(startTime);
            bean.setEndDate(endTime);
            bean.setDescription(description);

            operatePersonEduExp(bean);
        }
    }

    @Override
    public void delSubmitClick() {
        if (notSubmit) {
            returnResult(false);
        } else {
            OperatePersonEduExpRequestBean bean = new OperatePersonEduExpRequestBean();
            // Flag 2 means delete. eduBean is read here without a null check.
            bean.setFlag(2);
            bean.setTicket(ticket);
            bean.setEduId(eduBean.getId());
            operatePersonEduExp(bean);
        }
    }

    void operatePersonEduExp(OperatePersonEduExpRequestBean bean) {
        RequestManager.getInstance().post("PersonOperate/operatePersonEduExp", bean, new ResponseManager.ResponseListener<OperatePersonEduExpResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(OperatePersonEduExpResponseBean responseBean) {
                // A successful response returns the bean with the save flag set to true, whichever
                // flag was sent. onFailed does nothing, so the page stays open.
                returnResult(true);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void returnResult(boolean isSave) {
        Intent intent = new Intent();
        // isSave is true after a save and false after a local delete. The code passed in becomes
        // the activity's result code.
        intent.putExtra(Constants.EDIT_INFORM_VALUE, eduBean);
        intent.putExtra(Constants.EDIT_INFORM_SAVE, isSave);
        mView.setResultIntent(intent, Constants.EDIT_INFORM_RESULT_CODE);
    }
}
