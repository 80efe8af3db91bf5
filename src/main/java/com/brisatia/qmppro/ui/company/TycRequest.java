/*
 * Asks the server whether a person hid links to a person id. If one comes back, it opens that
 * person's detail screen; if not, it opens the business-roles list for the hid.
 */
package com.brisatia.qmppro.ui.company;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.common.bean.request.GetIsRelateTycRequestBean;
import com.brisatia.qmppro.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.personrole.PersonRoleActivity;

public class TycRequest {

    public static void requestPerson(final Context context, String hid){
        // An empty or null hid returns before the progress indicator is shown, so there is nothing
        // to hide.
        if(TextUtils.isEmpty(hid)){
            return;
        }
        GetIsRelateTycRequestBean bean = new GetIsRelateTycRequestBean();
        bean.setUniqHid(hid);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Person/getIsRelateTyc", bean, new ResponseManager.ResponseListener<GetIsRelateTycResponseBean>(context.toString()) {
            @Override
            public void onSuccess(GetIsRelateTycResponseBean response) {
                // An empty or null personId means there is no linked person, so the role list
                // opens with the hid instead.
                if(TextUtils.isEmpty(response.getPersonId())){
                    Intent intent = new Intent(context, PersonRoleActivity.class);
                    intent.putExtra("title","所有的商业角色");
                    intent.putExtra("uniq_hid",hid);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, PersonDetailActivity.class);
                    intent.putExtra("detail",response.getPersonId());
                    context.startActivity(intent);
                }
                // Progress is hidden on both success and failure, balancing the showProgress call
                // above.
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
