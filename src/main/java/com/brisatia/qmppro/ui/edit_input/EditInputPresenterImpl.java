/*
 * Sends one user-profile field update to the User/updateUserProfile endpoint as a post, built from
 * the field name, the stored ticket and the new value, and tells the view when it succeeds. The
 * constructor registers the presenter with the view, so building it is all that is needed to
 * connect the two. setTicket must be called before updateUserProfile; otherwise the request bean
 * gets a null ticket.
 */
package com.brisatia.qmppro.ui.edit_input;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.qmppro.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class EditInputPresenterImpl extends BasePresenterImpl implements EditInputContract.Presenter {

    private EditInputContract.View mView;
    private String ticket;

    public EditInputPresenterImpl(EditInputContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setTicket(String tk) {
        ticket = tk;
    }

    @Override
    public void updateUserProfile(String filed, String value) {
        UpdateUserProfileRequestBean updateUserProfileRequestBean = new UpdateUserProfileRequestBean();
        updateUserProfileRequestBean.setField(filed);
        updateUserProfileRequestBean.setTicket(ticket);
        updateUserProfileRequestBean.setValue(value);
        // The response listener is tagged with the view's toString value.
        RequestManager.getInstance().post("User/updateUserProfile", updateUserProfileRequestBean, new ResponseManager.ResponseListener<UpdateUserProfileResponseBean>(mView.toString()) {
            @Override
            public void onFailed(String e) {

            }

            @Override
            public void onSuccess(UpdateUserProfileResponseBean updateUserProfileResponseBean) {
                mView.updateSuccess();
            }
        });
    }
}
