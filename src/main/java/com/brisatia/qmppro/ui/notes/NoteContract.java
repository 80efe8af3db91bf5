/*
 * Declares the view and presenter pairs for creating a note and for listing notes. Each presenter
 * receives user actions from its view, and each view exposes the callbacks its presenter drives
 * once a request finishes.
 */
package com.brisatia.qmppro.ui.notes;

import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface NoteContract {

    interface NoteCreatePresent extends BasePresenter{
        void createNote(String content);

        void setProject(String project, String projectId);
    }

    interface NoteCreateView extends BaseView<NoteCreatePresent>{
        void createSuccess();
    }

    interface NoteListPresent extends BasePresenter{
        void refresh();

        void getData();
    }

    interface NoteListView extends BaseView<NoteListPresent>{
        void setAdapter(CommonBaseAdapter adapter);

        void getFinish(boolean hasMore);

    }
}
