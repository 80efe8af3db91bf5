/*
 * Carries the stage editor's arguments and turns a chosen value into a result for the host
 * activity. setExtras must run first: it stores the flags and ids that reayStageValue later uses,
 * and hands the earlier value back to the view. reayStageValue either returns the value at once or
 * first posts it to the user-profile endpoint and returns it after a successful reply.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class EditStagePresenter extends BasePresenterImpl implements EditInformContract.EditStagePresenter{
    private EditInformContract.EditStageView mView;

    /**
     * Registers itself with the view; this is how the view receives its presenter.
     */
    public EditStagePresenter(EditInformContract.EditStageView view) {
        this.mView = view;
        view.setPresenter(this);
    }

    private String oldValue;
    private String type;
    private String ticket;
    /**不通过修改后台数据,仅仅修改本地值*/
    private boolean notSubmit = false;

    /**
     * Kept as a field so the network callback can return the same intent that was built before the
     * request.
     */
    private Intent mResultIntent;

    @Override
    public void setExtras(Bundle bundle) {
        // Missing keys leave notSubmit false and ticket null; type and value are read
        // unconditionally and are null when absent.
        if (bundle.containsKey("eidt_inform_no_submit")){
            notSubmit = bundle.getBoolean("eidt_inform_no_submit");
        }
        if (bundle.containsKey("ticket")){
            ticket = bundle.getString("ticket");
        }
        type = bundle.getString("type");
        oldValue = bundle.getString("value");
        mView.initOldValue(oldValue);
    }

    @Override
    public void reayStageValue(String value) {
        mResultIntent = new Intent();
        mResultIntent.putExtra("value",value);
        // Both paths use result code 101. In the posting path the result is set only from
        // onSuccess; onFailed does nothing, so the screen stays open.
        if(notSubmit){
            mView.setResultIntent(mResultIntent, 101);
        }else {
            UpdateUserProfileRequestBean updateUserProfileRequestBean = new UpdateUserProfileRequestBean();
            updateUserProfileRequestBean.setField(type);
            updateUserProfileRequestBean.setTicket(ticket);
            updateUserProfileRequestBean.setValue(value);
            RequestManager.getInstance().post("User/updateUserProfile", updateUserProfileRequestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(UploadImageResponseBean response) {
                    mView.setResultIntent(mResultIntent, 101);
                }

                @Override
                public void onFailed(String error) {

                }
            });
        }
    }
}
