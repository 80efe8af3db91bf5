/*
 * Drives the user-information screen through three posts to RequestManager, each answering on a
 * listener tagged with the view's toString. setUnionids loads the profile and stores the id,
 * nickname and focus state. commonFocus reuses the stored id and nickname, so it does nothing
 * until a profile load has returned a non-empty nickname. updateWorkFlow pushes the focus state to
 * the view, and its click listeners call commonFocus back with 0 or 1.
 */
package com.brisatia.qmppro.ui.person.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsResultBean;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.GetDetailRelationListRequestBean;
import com.brisatia.qmppro.common.bean.request.UserInformationRequestBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.UserInformationResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildAdapter;

import java.util.List;

public class UserInformPresenter extends BasePresenterImpl implements UserInformContract.Presenter {

    private UserInformContract.View mView;

    private DetailChildAdapter adapter;

    /**
     * Stored by setUnionids before its request is sent, and later sent as the ticket of each focus
     * request.
     */
    private String unionid;
    private String name;

    /**
     * Focus state shown on the button; set from the server reply and flipped after each successful
     * focus request.
     */
    private boolean flow;

    public UserInformPresenter(UserInformContract.View mView) {
        this.mView = mView;
        // The constructor registers the presenter with the view, so creating it is enough to
        // connect both sides.
        this.mView.setPresenter(this);
    }

    @Override
    public void setUnionids(String unionids) {
        unionid = unionids;
        UserInformationRequestBean bean = new UserInformationRequestBean();
        bean.setUnionids(unionids);
        RequestManager.getInstance().post("user/showUserInfomation", bean, new ResponseManager.ResponseListener<UserInformationResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UserInformationResponseBean object) {
                mView.setUserInform(object);
                // Only a focusStatus of exactly 1 counts as focused; any other value shows the
                // unfocused button.
                updateWorkFlow(object.getFocusStatus() == 1);
                name = object.getNickname();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void getDetailRelationList(String unionid) {
        GetDetailRelationListRequestBean bean = new GetDetailRelationListRequestBean();
        bean.setTicket(unionid);
        bean.setPage(1);
        bean.setType("user");
        // Asks for the first page of 12 items of type user, yet only the response's first item is
        // passed on.
        bean.setNum(12);
        RequestManager.getInstance().post("activity/getDetailReleaseList", bean, new ResponseManager.ResponseListener<DynamicsResultBean>(mView.toString()) {
            @Override
            public void onSuccess(DynamicsResultBean response) {
                int count = Integer.valueOf(response.getCount());
                // With count 0 no item is read and the view gets null; with count 3 it gets the
                // list's first element, cast to DynamicsItemBean.
                DynamicsItemBean itemBean = (count > 0) ? (DynamicsItemBean) response.getList().get(0) : null;
                mView.updateDynamics(count, itemBean);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    private List getCountData(List list, int size) {
        while (list.size() > size) {
            list.remove(size);
        }
        return list;
    }

    @Override
    public void commonFocus(int workFlow) {
        // Also means a click made before the profile arrives sends nothing.
        if (TextUtils.isEmpty(name)) return;
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setProject(name);
        bean.setTicket(unionid);
        bean.setType("user");
        bean.setWorkFlow(workFlow);
        // The progress shown here is hidden in both callbacks, including when the reply's message
        // is not success.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("common/commonFocus", bean, new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CommonFocusResponseBean object) {
                AppEventBus.hideProgress();
                if ("success".equals(object.getMsg())) {
                    // flow is flipped rather than read from workFlow; since the button sends 0
                    // while focused and 1 while not, a success moves true to false or false to
                    // true, and the toast text follows the new value.
                    flow = !flow;
                    Toast.makeText(mView.getContext(), flow ? "关注成功" : "取消关注成功", Toast.LENGTH_SHORT).show();
                    updateWorkFlow(flow);
                }
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void updateWorkFlow(boolean flow) {
        this.flow = flow;
        if (flow) {
            // While focused a click sends workFlow 0, otherwise 1; each handler is wrapped in a
            // SingleClickListener.
            mView.updateFlowView("已关注", new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(0);
                }
            });
        } else {
            mView.updateFlowView(" + 关注 ", new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(1);
                }
            });
        }
    }
}
