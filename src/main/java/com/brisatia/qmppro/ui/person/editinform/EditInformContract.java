/*
 * Declares the view and presenter interfaces of the profile editors hosted by EditInformActivity:
 * education, work and award experience, stage, field, search and plain text. Each view gets its
 * presenter through setPresenter and passes user actions on to it. The presenters with setExtras
 * read the activity's extras; a view ends its editor by setting the Intent it is given as the
 * activity's result and finishing. The experience views can open a further editor through
 * toEditInform with a request code.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.ui.search.details.SearchRecycleAdapter;

import java.util.List;

/**
 * View and presenter pairs of the editors that EditInformActivity hosts. Each presenter reads the
 * activity's extras through setExtras; an editor ends by setting the activity's result.
 */
public interface EditInformContract {

    interface EditEduView extends BaseView<EditEduPresenter> {
        void toEditInform(Intent intent, int requestCode);

        void setResultIntent(Intent intent, int requestCode);

        /**
         * EditInformActivity never calls this; it hides the title bar's save button for the
         * experience editors.
         */
        void setSubmitClick();

        /**
         * Takes the existing education entry to show in the form.
         */
        void setOldEduExp(PersonDetailResponseBean.ListBean.EduExpBean oldEduexp);
    }

    interface EditEduPresenter extends BasePresenter {
        void setExtras(Bundle extras);

        void readyEditInform(String title, String type, String value, int code);

        void saveEduExp(String school, String major, String xueli, String startTime, String endTime, String description);

        void delSubmitClick();
    }

    interface EditRealmView extends BaseView<EditRealmPresenter> {
        void initOldValue(String oldValue);

        /**
         * EditRealmFragment sets this Intent and code as its activity's result and finishes the
         * activity.
         */
        void setResultIntent(Intent intent, int resultCode);

        void setRealmData(List<ShowUserHangyeResponseBean> list);
    }

    interface EditRealmPresenter extends BasePresenter {
        /**
         * EditRealmFragment calls this once, on its first resume, with the fragment's arguments.
         */
        void setExtras(Bundle extras);

        /**
         * Takes the chosen fields joined by "|", as EditRealmFragment sends them.
         */
        void readyRealmValue(String value);

        void getRealmData();
    }

    interface EditSearchProjectView extends BaseView<EditSearchProjectPresenter> {
        void setAdapter(SearchRecycleAdapter adapter);

        void setNoResultSubmit();

        /**
         * value is the keyword to offer as a new entry, null for none.
         */
        void noResult(String value);

        void setResultData(Intent intent);

        void newStartActivityForResult(Intent intent, int requestCode);
    }

    interface EditSearchProjectPresenter extends BasePresenter {
        void setExtras(Bundle extras);

        void searchData(String text);

        void touchNoResult();

        void setTzcaseResult(String result);
    }

    interface EditStageView extends BaseView<EditStagePresenter> {
        /**
         * EditInformActivity calls this from the title bar's save button, which it shows for this
         * editor.
         */
        void setSubmitClick();

        void setResultIntent(Intent intent, int resultCode);

        void initOldValue(String oldValue);
    }

    interface EditStagePresenter extends BasePresenter {
        void setExtras(Bundle bundle);

        /**
         * value holds the chosen entries joined by "|".
         */
        void reayStageValue(String value);
    }

    interface EditTextView extends BaseView<EditTextPresenter> {
        /**
         * notSubmit comes from the activity's EDIT_INFORM_NO_SUBMIT extra, false when absent, and
         * type from its "type" extra; EditInformActivity calls this from the title bar's save
         * button.
         */
        void setSubmitClick(boolean notSubmit, String type);
    }

    /**
     * Declares nothing beyond BasePresenter.
     */
    interface EditTextPresenter extends BasePresenter {
    }

    interface EditWinView extends BaseView<EditWinPresenter> {
        void toEditInform(Intent intent, int requestCode);

        void setResultIntent(Intent intent, int resultCode);

        void setSubmitClick();

        void setOldWinExp(PersonDetailResponseBean.ListBean.WinExperienceBean oldWinExp);
    }

    interface EditWinPresenter extends BasePresenter {
        void setExtras(Bundle extras);

        void saveWinExp(String winning, String awards, String time);

        void delSubmitClick();
    }

    interface EditWorkView extends BaseView<EditWorkPresenter> {
        void toEditInform(Intent intent, int requestCode);

        void setResultIntent(Intent intent, int resultCode);

        void setSubmitClick();

        void setOldWorkExp(PersonDetailResponseBean.ListBean.WorkExpBean workExpBean);
    }

    interface EditWorkPresenter extends BasePresenter {
        void setExtras(Bundle extras);

        void readyEditInform(String title, String type, String value, int position);

        void saveWorkExp(String type, String name, String zhiwu, String beginTime, String endTime, String iconUrl,
                         String company, CharSequence describe, boolean changeIsShow, boolean isChecked);

        void delSubmitClick();
    }
}
