/*
 * Sends team feedback for the team-member screen: editFeedBack posts the request bean to the
 * Feedback/editFeedbackApp endpoint and reports back through the view it was built with. The
 * constructor registers itself with that view, so creating the presenter is what wires view and
 * presenter together.
 */
package com.brisatia.qmppro.ui.team_member;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class TeamMemberPresenterImpl extends BasePresenterImpl implements TeamMemberContract.Presenter {

    private TeamMemberContract.View mView;

    public TeamMemberPresenterImpl(TeamMemberContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void editFeedBack(EditFeedBackRequestBean requestBean) {
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean response) {
                // On success a thank-you toast is shown with the view's context; on failure the
                // only action is hiding the progress indicator through AppEventBus.
                Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
