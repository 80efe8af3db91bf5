/*
 * Loads the persons the user follows and switches their follow state. getFirstData builds the
 * adapter on first use, posts a request of type person and gives the result to the adapter.
 * Tapping a row opens the person's detail screen. Tapping a row's follow button calls commonFocus,
 * which posts the new state and flips the row's flag only after the server accepts it.
 * mResponseBean is shared by both click listeners and commonFocus, and commonFocus reads it when
 * it sends the request.
 */
package com.brisatia.qmppro.ui.mine_follow;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowFollowlistRequestBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowFollowlistResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;

import java.util.List;

public class MineFollowPresenterImpl extends BasePresenterImpl implements MineFollowContract.Presenter {

    private MineFollowContract.View mView;
    private MineFollowAdapter mAdapter;
    /**
     * Holds the last row tapped; commonFocus takes its target row from here.
     */
    private ShowFollowlistResponseBean mResponseBean;

    public MineFollowPresenterImpl(MineFollowContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // The adapter is built only once and reused on later refreshes, so its listeners are
        // registered once.
        if (mAdapter == null) {
            initAdapter();
        }

        ShowFollowlistRequestBean requestBean = new ShowFollowlistRequestBean();
        requestBean.setType("person");
        RequestManager.getInstance().post("common/showFollowlist", requestBean, new ResponseManager.ResponseListener<List<ShowFollowlistResponseBean>>((mView.toString())) {
            @Override
            public void onSuccess(List<ShowFollowlistResponseBean> responseBeans) {
                // setNewData replaces the whole list. loadMoreEnd marks the list as complete,
                // because it arrives in a single response.
                mAdapter.setNewData(responseBeans);
                mAdapter.loadMoreEnd();
                mView.stopRefresh(true);
                // The empty view is set on both paths, so an empty or failed result shows the
                // no-value layout instead of a blank list.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errMsg) {
                mView.stopRefresh(false);
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MineFollowAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mResponseBean = (ShowFollowlistResponseBean) adapter.getItem(position);

            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            // The tapped item's ticket tells the detail screen which person to show.
            intent.putExtra("intent_detail_person_ticket", mResponseBean.getTicket());
            mView.getContext().startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.discover_child_item_focus:
                    ShowFollowlistResponseBean responseBean = (ShowFollowlistResponseBean) adapter.getItem(position);
                    // Must be set before commonFocus, because it takes the row its success
                    // callback toggles from mResponseBean when the request is sent.
                    mResponseBean = responseBean;
                    commonFocus(mResponseBean.getId(), mResponseBean.getName(), mResponseBean.getTicketId(),
                            "person", !mResponseBean.isFocus() ? 1 : 0);
                    break;

                default:
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void commonFocus(String ticketId, String title, String ticket, String type, int isFocused) {
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setProject(title);
        requestBean.setTicket(ticket);
        requestBean.setType(type);
        requestBean.setWorkFlow(isFocused);
        requestBean.setFollowId(ticketId);
        AppEventBus.showProgress();
        // The row is captured now, so a later tap that changes mResponseBean before this response
        // arrives cannot make the callback flip a different row.
        final ShowFollowlistResponseBean focusBean = mResponseBean;

        RequestManager.getInstance().post("common/commonFocus", requestBean, new ResponseManager.ResponseListener<CommonFocusResponseBean>((mView.toString())) {

            @Override
            public void onSuccess(CommonFocusResponseBean responseBean) {
                // The local flag is flipped instead of reloading the list. For example, a row sent
                // with 1 goes from false to true, and the toast picks its text from the new value.
                // notifyDataSetChanged then redraws the button.
                focusBean.setFocus(!focusBean.isFocus());
                Toast.makeText(mView.getContext(),focusBean.isFocus() ? "关注成功" : "取消关注", Toast.LENGTH_SHORT).show();
                mAdapter.notifyDataSetChanged();
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String errMsg) {
                // On failure only the progress indicator is hidden, and the row keeps its old flag
                // and look.
                AppEventBus.hideProgress();
            }
        });
    }
}
