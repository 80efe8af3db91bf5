/*
 * Only links itself to the text view through setPresenter and holds nothing beyond that reference.
 */
package com.brisatia.qmppro.ui.person.editinform;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class EditTextPresenter extends BasePresenterImpl implements EditInformContract.EditTextPresenter{
    private EditInformContract.EditTextView mView;

    public EditTextPresenter(EditInformContract.EditTextView view) {
        this.mView = view;
        view.setPresenter(this);
    }
}
