/*
 * Fetches the related-person list for a ticket from the Person/relatedPersonList endpoint and
 * passes the parsed RelativePersonBean to its view.
 */
package com.brisatia.qmppro.ui.relative_person;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;

public class RelativePersonPresenter extends BasePresenterImpl implements RelativePersonContract.Presenter {
    RelativePersonContract.View view;

    /**
     * Registers itself with the view on construction, so creating the presenter is enough to link
     * both sides.
     */
    public RelativePersonPresenter(RelativePersonContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getRelativePerson(String ticket) {
        // Starts from the map RequestParams supplies and adds the ticket to it.
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        RequestManager.getInstance().post("Person/relatedPersonList", params, new ResponseManager.ResponseListener<RelativePersonBean>(view.toString()) {
            @Override
            public void onSuccess(RelativePersonBean relativePersonBean) {
                RelativePersonPresenter.this.view.setRelativePerson(relativePersonBean);
            }

            // Failures are ignored, so the list simply stays empty when the request fails.
            @Override
            public void onFailed(String errMsg) {

            }
        });
    }
}
