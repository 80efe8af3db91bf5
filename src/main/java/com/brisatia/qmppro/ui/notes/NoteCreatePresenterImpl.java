/*
 * Sends a new note to the PersonOperate/createNote endpoint for the create screen. setProject must
 * be called before createNote, because the stored project is added to the request only when it is
 * non-empty. A progress indicator is shown for the request and hidden on either outcome.
 */
package com.brisatia.qmppro.ui.notes;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CreateNoteRequestBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class NoteCreatePresenterImpl extends BasePresenterImpl implements NoteContract.NoteCreatePresent {
    private NoteContract.NoteCreateView mView;
    private String project, projectId;

    public NoteCreatePresenterImpl(NoteContract.NoteCreateView view) {
        mView = view;
        // Registers itself with the view, so creating the presenter is all the activity needs to
        // do.
        mView.setPresenter(this);

    }

    @Override
    public void setProject(String project, String id) {
        this.project = project;
        this.projectId = id;
    }

    @Override
    public void createNote(String text) {
        CreateNoteRequestBean bean = new CreateNoteRequestBean();
        bean.setAnonymous(2);
        bean.setProjectType("project");
        bean.setComment(text);
        // A null or empty project sends neither a project nor a project id, even if an id was
        // stored.
        if(!TextUtils.isEmpty(project)){
            bean.setProject(project);
            bean.setProjectId(projectId);
        }
        AppEventBus.showProgress();
        RequestManager.getInstance().post("PersonOperate/createNote", bean, new ResponseManager.ResponseListener<JustSuccessMessageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessMessageResponseBean bean) {
                AppEventBus.hideProgress();
                // Only a message equal to "success" closes the screen; any other reply leaves the
                // text in place.
                if(bean.getMessage().equals("success")){
                    mView.createSuccess();
                }
            }

            @Override
            public void onFailed(String errMessage) {
                AppEventBus.hideProgress();
            }
        });
    }
}
