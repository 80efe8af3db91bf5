/*
 * Fetches a company's registered shareholders and routes taps on them. getData posts the ticket to
 * the register endpoint and always hands the view a result: the shareholder list, or null when the
 * response is empty or fails. onLeftClick sends corporate shareholders straight to business
 * detail. Other shareholders go through a lookup that picks between person detail and a role list
 * screen, with a progress indicator shown while it runs.
 */
package com.brisatia.qmppro.ui.project.guquan;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BusinessRegisterRequestBean;
import com.brisatia.qmppro.common.bean.request.GetIsRelateTycRequestBean;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.personrole.PersonRoleActivity;

public class GuQuanPresenter extends BasePresenterImpl implements GuQuanContract.Presenter {
    GuQuanContract.View view;
    /**
     * Holds the uniqHid of the most recent lookup started by isRelateTyc1.
     */
    String hid = "";

    /**
     * The presenter registers itself with the view, so creating it is all the view has to do.
     */
    public GuQuanPresenter(GuQuanContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getData(String ticket) {
        BusinessRegisterRequestBean request = new BusinessRegisterRequestBean();
        request.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/register", request, new ResponseManager.ResponseListener<BusinessRegisterResponseBean>(view.toString()) {
            @Override
            public void onSuccess(BusinessRegisterResponseBean response) {
                if (response != null) {
                    view.setData(response.getRegisterShareholders());
                } else {
                    view.setData(null);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.setData(null);
            }
        });
    }

    @Override
    public void onLeftClick(BusinessRegisterResponseBean.RegisterShareholdersBean item) {
        // Only the exact type "法人股东" takes the corporate path; any other value, null included, is
        // treated as a person.
        String type = item.getGdType();

        if ("法人股东".equals(type)) {
            String detail = item.getDetail();
            // A corporate shareholder without detail is ignored; otherwise detail and the person
            // name are passed to the business detail screen.
            if (TextUtils.isEmpty(detail)) {
                return;
            }
            DetailUtils.getDetailUtils().toBusinessDetail(view.getContext(), detail, item.getPersonName());
        } else {
            // 人名股东
            isRelateTyc1(item.getUniqHid());
        }
    }

    public void isRelateTyc1(String uniqHid) {
        // An empty id returns before the progress indicator is shown, so no indicator is left on
        // screen.
        if (TextUtils.isEmpty(uniqHid)) {
            return;
        }
        hid = uniqHid;
        GetIsRelateTycRequestBean requestBean = new GetIsRelateTycRequestBean();
        requestBean.setUniqHid(uniqHid);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Person/getIsRelateTyc", requestBean,
                new ResponseManager.ResponseListener<GetIsRelateTycResponseBean>(view.toString()) {
                    @Override
                    public void onSuccess(GetIsRelateTycResponseBean response) {
                        // A null body is handled like a failure.
                        if (response == null) {
                            AppEventBus.hideProgress();
                            return;
                        }
                        // An empty personId opens the role list for this uniqHid; otherwise the
                        // person detail screen opens. The progress indicator is hidden on every
                        // path.
                        if (TextUtils.isEmpty(response.getPersonId())) {
                            Intent intent = new Intent(view.getContext(), PersonRoleActivity.class);
                            intent.putExtra("title", "所有的商业角色");
                            intent.putExtra("uniq_hid", uniqHid);
                            view.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(view.getContext(), PersonDetailActivity.class);
                            intent.putExtra("detail", response.getPersonId());
                            view.getContext().startActivity(intent);
                        }
                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        AppEventBus.hideProgress();
                    }
                });
    }
}
