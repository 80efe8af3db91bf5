/*
 * Edits one work-experience entry of a person and hands the result back to the hosting screen.
 * setExtras has to run first, because it loads the entry from a JSON "value" extra along with the
 * ticket and the no-submit switch. saveWorkExp and delSubmitClick either return the edited bean at
 * once in no-submit mode, or post it to PersonOperate/operatePersonWorkExp. When that call
 * succeeds, the shared fields isDelete, isNewAdd, changeChecked and isChecked decide whether a
 * second call to PersonOperate/changeExperienceFlag follows. Apart from a failed save or delete
 * request, each path ends in returnResult, which packs the bean into a result intent with code
 * 101.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.OperatePersonWorkExpRequestBean;
import com.brisatia.qmppro.common.bean.response.OperatePersonWorkExpResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;

public class EditWorkPresenter extends BasePresenterImpl implements EditInformContract.EditWorkPresenter {
    /**
     * Taken from the "ticket" extra and passed unchanged into every request this class sends.
     */
    private String ticket;

    private EditInformContract.EditWorkView mView;
    // 全局变量
    private PersonDetailResponseBean.ListBean.WorkExpBean workBean;
    /**
     * When true, save and delete never reach the network; the bean is only handed back to the
     * caller.
     */
    private boolean notSubmit = false;
    /**
     * Set only when a submitted save had no id, so the id the server returns is written into the
     * bean; it is also reported to the caller as "new_add".
     */
    private boolean isNewAdd = false;
    /**
     * Chooses in onSuccess between clearing the bean (delete) and keeping it (save); each save
     * resets it to false.
     */
    private boolean isDelete = false;

    public EditWorkPresenter(EditInformContract.EditWorkView mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        if(extras.containsKey("eidt_inform_no_submit"))
            notSubmit = extras.getBoolean("eidt_inform_no_submit");
        if(extras.getSerializable("value") != null){
            // The entry arrives as a JSON string, not as a bean. If parsing gives null, workBean
            // stays null and a later save starts a fresh bean.
            workBean = GsonUtils.jsonToBean((String) extras.getSerializable("value"),
                    PersonDetailResponseBean.ListBean.WorkExpBean.class);
            if(workBean != null)
                mView.setOldWorkExp(workBean);
        }
        if(extras.containsKey("ticket"))
            ticket = extras.getString("ticket");
    }

    @Override
    public void readyEditInform(String title, String type, String value, int position) {
        Intent intent = new Intent(mView.getContext(), EditInformActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("eidt_inform_no_submit", true);
        mView.toEditInform(intent, position);
    }

    /**
     * Requested state of the show-on-identity switch; together with changeChecked it decides in
     * onSuccess whether changeShowIdentity runs.
     */
    boolean isChecked = false;

    /**
     * 保存
     *
     * @param type      类型
     * @param name      公司或学校名
     * @param zhiwu     职务或专业
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param iconUrl   公司图标
     * @param company   所属公司
     * @param describe  个人描述
     */
    @Override
    public void saveWorkExp(String type, String name, String zhiwu,
                            String beginTime, String endTime, String iconUrl, String company, CharSequence describe, boolean changeIsShow, boolean isChecked) {
        AppEventBus.showProgress();

        // Both flags are kept in fields because they are read later, inside the network callback.
        this.changeChecked = changeIsShow;
        this.isChecked = isChecked;
        isDelete = false;
        if (workBean == null)
            workBean = new PersonDetailResponseBean.ListBean.WorkExpBean();
        workBean.setType(type);
        workBean.setName(name);
        workBean.setZhiwu(zhiwu);
        workBean.setStartTime(beginTime);
        workBean.setEndTime(endTime);
        workBean.setIcon(iconUrl);
        workBean.setCompany(company);
        workBean.setChecked(isChecked);
        workBean.setDesc(describe.toString());
        if (notSubmit) {
            returnResult(true);
        } else {
            OperatePersonWorkExpRequestBean requestBean = new OperatePersonWorkExpRequestBean();
            // 注意 这个地方是以上个界面的公司字段为优先选择的 如果该字段为空 则使用上一个界面填写的公司名字段
            if (TextUtils.isEmpty(company)) {
                // Example: with company empty and name "Acme", the request's company becomes
                // "Acme".
                requestBean.setCompany(name);
            } else {
                requestBean.setCompany(company);
            }
            requestBean.setDesc(describe.toString());
            requestBean.setStartDate(beginTime);
            requestBean.setEndDate(endTime);

            // An existing id means update (flag 1 plus the id); otherwise it is an add (flag 0),
            // and the server id must be copied back on success.
            if (workBean.getId() != null) {
                isNewAdd = false;
                requestBean.setFlag(1);
                requestBean.setWorkExpId(workBean.getId());
            } else {
                requestBean.setFlag(0);
                isNewAdd = true;
            }

            requestBean.setZhiwu(zhiwu);
            requestBean.setTicket(ticket);
            operatePersonWorkExp(requestBean);
        }
    }

    @Override
    public void delSubmitClick() {
        AppEventBus.showProgress();
        if (notSubmit) {
            returnResult(false);
        } else {
            OperatePersonWorkExpRequestBean requestBean = new OperatePersonWorkExpRequestBean();
            requestBean.setWorkExpId(workBean.getId());
            // Flag 2 marks a delete of the entry with this id.
            requestBean.setFlag(2);
            // The bean is cleared once the request succeeds, so the result after a delete carries a
            // null "value".
            isDelete = true;
            requestBean.setTicket(ticket);
            operatePersonWorkExp(requestBean);
        }
    }

    void operatePersonWorkExp(OperatePersonWorkExpRequestBean requestBean){
        RequestManager.getInstance().post("PersonOperate/operatePersonWorkExp", requestBean, new ResponseManager.ResponseListener<OperatePersonWorkExpResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(OperatePersonWorkExpResponseBean responseBean) {
                // A delete clears the bean; a new add stores the server-assigned id so later saves
                // send flag 1.
                if (isDelete)
                    workBean = null;
                else if (isNewAdd)
                    workBean.setId(responseBean.getId());

                // The flag call runs only when the switch was changed and is now on; that call
                // then finishes the flow itself, so no result is returned here.
                if(changeChecked && isChecked){
                    changeShowIdentity();
                }else {
                    AppEventBus.hideProgress();
                    returnResult(true);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure the progress is hidden and no result is set, leaving the screen open
                // with the edited values still in the bean.
                AppEventBus.hideProgress();
            }
        });
    }



    boolean changeChecked = false;
    public void changeShowIdentity(){
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        // Needs the bean's id, so it runs only after onSuccess has set or kept it.
        params.put("work_exp_id",workBean.getId());
        params.put("ticket",ticket);

        RequestManager.getInstance().post("PersonOperate/changeExperienceFlag",
                params, new
                        ResponseManager.ResponseListener(mView.toString()) {
                            @Override
                            public void onSuccess(Object responseBean) {
                                AppEventBus.hideProgress();
                                returnResult(true);
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                AppEventBus.hideProgress();
                                // Flips the checked state back before returning, yet the caller
                                // still receives save=true.
                                workBean.setChecked(!workBean.isChecked());
                                returnResult(true);
                            }
                        });
    }

    private void returnResult(boolean operate){
        AppEventBus.hideProgress();
        Intent intent = new Intent();
        // Carries the bean object itself, unlike the JSON string read in setExtras. operate is
        // false only for a no-submit delete.
        intent.putExtra("value", workBean);
        intent.putExtra("save", operate);
        intent.putExtra("new_add", isNewAdd);
        mView.setResultIntent(intent, 101);
    }
}
