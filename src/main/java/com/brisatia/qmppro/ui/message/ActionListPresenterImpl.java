/*
 * Loads the action notice list from the server and feeds it into an adapter it creates once and
 * hands to the view. refreshData clears the rows and calls getData, which posts an empty request.
 * On success lastActionSuccess stops the spinner, builds the adapter and its three click handlers
 * on first use, then appends the rows and pushes the whole list. On failure only the spinner is
 * stopped. Every request is the same unpaged request, so getData alone appends a repeat of the
 * list.
 */
package com.brisatia.qmppro.ui.message;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateAllUnreadCountRequestBean;
import com.brisatia.qmppro.common.bean.response.ActionMessageResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.qmppro.ui.message.adapter.ActionListAdapter;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

import java.util.ArrayList;
import java.util.List;

public class ActionListPresenterImpl extends BasePresenterImpl implements MessageContract.ActionListPresenter {

    private MessageContract.ActionListView mView;
    /**
     * The single backing list; every setNewData call passes this same list, so it holds all rows
     * the adapter shows.
     */
    private List<ActionMessageResponseBean.ListBean> datas = new ArrayList<>();
    private ActionListAdapter adapter;

    public ActionListPresenterImpl(MessageContract.ActionListView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void refreshData() {
        datas.clear();
        getData();
    }

    @Override
    public void getData() {
        BaseRequestBean bean = new BaseRequestBean();
        RequestManager.getInstance().post("activity/activityNoticeList480",
                bean,
                new ResponseManager.ResponseListener<ActionMessageResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ActionMessageResponseBean response) {
                        lastActionSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.stopRefresh();
                    }
                });
    }

    @Override
    public void updateUnReader() {
        UpdateAllUnreadCountRequestBean bean = new UpdateAllUnreadCountRequestBean();
        bean.setType("动态互动通知");
        // No listener is passed, so nothing here reacts to the result of the unread update.
        RequestManager.getInstance().post("User/updateAllUnreadCount", bean, null);
    }

    void lastActionSuccess(ActionMessageResponseBean respoonse) {
        mView.stopRefresh();

        // The adapter and its handlers are built on the first successful response only; later
        // responses just update the rows.
        if (adapter == null) {
            adapter = new ActionListAdapter(mView.getContext(), null, false);
            adapter.setOnItemChildClickListener(R.id.action_icon, (holder, data, position) -> {
                // 匿名用户判断
                ActionMessageResponseBean.ListBean bean = (ActionMessageResponseBean.ListBean) data;
                // Anonymous entries (flag 1) ignore taps on the icon, so no profile is opened.
                if (bean.getAnonymous() == 1) {
                    return;
                }

                ActionMessageResponseBean.ListBean.UserInfoBean infoBean = bean.getUserInfo();
                String personId = infoBean.getPersonId();
                // A person id opens the person detail screen under "detail"; without one, the
                // union id opens the user info screen instead.
                if (!TextUtils.isEmpty(personId)) {
                    Intent i = new Intent(mView.getContext(), PersonDetailActivity.class);
                    i.putExtra("detail", personId);
                    mView.getContext().startActivity(i);
                } else {
                    Intent intent = new Intent(mView.getContext(), UserInformActivity.class);
                    intent.putExtra("card_unionids_intent", infoBean.getUnionid());
                    mView.getContext().startActivity(intent);
                }
            });
            adapter.setOnItemChildClickListener(R.id.action_dynamics, (holder, data, position) -> {
                ActionMessageResponseBean.ListBean bean = (ActionMessageResponseBean.ListBean) data;
                // Entries whose linked activity has no id are not opened.
                if (TextUtils.isEmpty(bean.getActivity().getId())) {
                    return;
                }
                Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                intent.putExtra("dynamics_comment_ticket", bean.getActivity().getTicket());
                // The anonymous flag is passed on as a boolean, true only when it equals 1.
                intent.putExtra("dynamics_comment_from", bean.getAnonymous() == 1);
                mView.getContext().startActivity(intent);
            });
            adapter.setOnItemChildClickListener(R.id.action_more, (holder, data, position) -> {
                ActionMessageResponseBean.ListBean bean = (ActionMessageResponseBean.ListBean) data;
                // Toggling expand and putting the same object back at its index keeps the order,
                // e.g. row 2 stays row 2; pushing the list again redraws it in its new state.
                bean.setExpand(!bean.isExpand());
                datas.remove(position);
                datas.add(position, bean);
                adapter.setNewData(datas);
            });

            // The view keeps this adapter so it can reattach it when its view is recreated.
            mView.setAdapter(adapter);
        }

        // An empty response adds nothing, but the adapter is still told of the current list. The
        // spinner has already been stopped above.
        if (respoonse.getList().size() > 0) {
            datas.addAll(respoonse.getList());
        }
        adapter.setNewData(datas);
    }
}
