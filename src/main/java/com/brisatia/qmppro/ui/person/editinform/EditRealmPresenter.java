/*
 * Backs a screen for picking one value from a server-supplied tag list and returning it to the
 * caller. The constructor registers itself with the view. setExtras must run next: it reads the
 * submit flag, the ticket and the old value, then fetches the list through getRealmData. Later,
 * readyRealmValue wraps the chosen string in a result Intent and either returns it at once or
 * first saves it to the user profile.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.List;

public class EditRealmPresenter extends BasePresenterImpl implements EditInformContract.EditRealmPresenter {

    private EditInformContract.EditRealmView mView;

    /**
     * When true, readyRealmValue skips the server update and only hands the value back; it is set
     * from the eidt_inform_no_submit extra.
     */
    private boolean notSubmit = false;
    private Intent mResultIntent;
    private String oldValue;

    private String ticket;

    public EditRealmPresenter(EditInformContract.EditRealmView view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        if (extras.containsKey("eidt_inform_no_submit")) {
            notSubmit = extras.getBoolean("eidt_inform_no_submit");
        }
        if (extras.containsKey("ticket")) {
            ticket = extras.getString("ticket");
        }
        // Unlike the flag and the ticket, value is read without a containsKey check, so a missing
        // key leaves oldValue null and that null is passed to initOldValue.
        oldValue = extras.getString("value");
        mView.initOldValue(oldValue);
        // The tag list request starts as soon as the extras are applied, so the view receives
        // setRealmData only after initOldValue has run.
        getRealmData();
    }

    @Override
    public void readyRealmValue(String s) {
        // The Intent is built before either branch, so both paths return the same value extra with
        // result code 101. In the submit path it is delivered only from onSuccess, so a failed
        // update returns nothing and the screen stays open.
        mResultIntent = new Intent();
        mResultIntent.putExtra("value", s);
        if (notSubmit) {
            mView.setResultIntent(mResultIntent, 101);
        } else {
            UpdateUserProfileRequestBean bean = new UpdateUserProfileRequestBean();
            bean.setField("lingyu");
            bean.setTicket(ticket);
            bean.setValue(s);
            RequestManager.getInstance().post("User/updateUserProfile", bean, new ResponseManager.ResponseListener<UpdateUserProfileResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(UpdateUserProfileResponseBean bean) {
                    mView.setResultIntent(mResultIntent, 101);
                }

                @Override
                public void onFailed(String error) {
                }
            });

        }
    }

    @Override
    public void getRealmData() {

        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        RequestManager.getInstance().post("Tag/getOneLevelTag", bean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> list) {
                mView.setRealmData(list);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }


}
