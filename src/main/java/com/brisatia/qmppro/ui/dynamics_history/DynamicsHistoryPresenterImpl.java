/*
 * Shows the user's own released dynamics as a paged list and handles edits on one selected item.
 * getFirstData clears the paging cursor and builds the adapter once; getMoreData then posts pages
 * of 20, and each success moves timeInterval to the page's minimum create time. An empty cursor
 * marks a first-page load, which replaces the data and stops the refresh. mItemBean holds the last
 * picked item and is set by the adapter's add-tag callback or by DynamicsItemChildClickListener.
 * updateRelation, delDynamic and onLikeClick all act on it, so one of those callbacks must run
 * first.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.AgencyArrBean;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.dynamics.PersonArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.DeleteDynamicsRequestBean;
import com.brisatia.qmppro.common.bean.request.MyReleaseActivityRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateDynamicRelationRequestBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.MyReleaseActivityResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;

import java.util.List;

public class DynamicsHistoryPresenterImpl extends BasePresenterImpl implements DynamicsHistoryContract.Presenter {

    /**
     * Package-private so DynamicsItemChildClickListener can reach the view for navigation and
     * dialogs.
     */
    DynamicsHistoryContract.View mView;

    private DynamicsHistoryAdapter mAdapter;

    private MyReleaseActivityRequestBean mRequestBean;

    /**
     * Paging cursor sent with each request; empty means the next response is treated as the first
     * page.
     */
    private String timeInterval;

    /**
     * Shared selection, written by the add-tag callback and by DynamicsItemChildClickListener
     * before any action that reads it.
     */
    DynamicsItemBean mItemBean;

    public DynamicsHistoryPresenterImpl(DynamicsHistoryContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    /**
     * 获取第一页数据
     */
    @Override
    public void getFirstData() {
        // Resetting the cursor makes the next success in getMoreData replace the list rather than
        // append to it.
        timeInterval = "";

        // The adapter and its listeners are created only on the first call; later refreshes reuse
        // them, so listeners are not registered twice.
        if (mAdapter == null) {
            initAdapter();
        }

        mRequestBean = new MyReleaseActivityRequestBean();
        // Page size 20 pairs with the `< 20` end-of-list check in getMoreData.
        mRequestBean.setNum(20);
        getMoreData();
    }

    @Override
    public void updateRelation(NodeBean nodeBean) {
        List<?> addedList = null;
        Object addedBean = null;
        // The node type picks which of the three relation lists gets a new bean copied from the
        // node. A type matched by no case leaves addedList null and sends the lists unchanged.
        switch (nodeBean.getNodeType()) {
            case NODE_TYPE_PROJECT:
                ProductArrBean productArrBean = new ProductArrBean();
                productArrBean.setProject(nodeBean.getText());
                productArrBean.setProjectDetail(nodeBean.getDetail());
                productArrBean.setProjectIcon(nodeBean.getIcon());
                productArrBean.setProjectTicket(nodeBean.getTicket());
                mItemBean.getProductArr().add(productArrBean);
                addedList = mItemBean.getProductArr();
                addedBean = productArrBean;
                break;
            case NODE_TYPE_AGENCY:
                AgencyArrBean agencyArrBean = new AgencyArrBean();
                agencyArrBean.setProject(nodeBean.getText());
                agencyArrBean.setProjectDetail(nodeBean.getDetail());
                agencyArrBean.setProjectIcon(nodeBean.getIcon());
                agencyArrBean.setProjectTicket(nodeBean.getTicket());
                mItemBean.getAgencyArr().add(agencyArrBean);
                addedList = mItemBean.getAgencyArr();
                addedBean = agencyArrBean;
                break;
            case NODE_TYPE_PERSON:
                PersonArrBean personArrBean = new PersonArrBean();
                personArrBean.setProject(nodeBean.getText());
                personArrBean.setProjectDetail(nodeBean.getDetail());
                personArrBean.setProjectIcon(nodeBean.getIcon());
                personArrBean.setProjectTicket(nodeBean.getTicket());
                mItemBean.getPersonArr().add(personArrBean);
                addedList = mItemBean.getPersonArr();
                addedBean = personArrBean;
                break;
        }

        UpdateDynamicRelationRequestBean updateDynamicRelationRequestBean = new UpdateDynamicRelationRequestBean();
        updateDynamicRelationRequestBean.setTicket(mItemBean.getTicket());

        // Each whole list is sent as "|"-joined tickets, so the request carries the full relation
        // set, not only the new entry.
        updateDynamicRelationRequestBean.setAgency(getTicketString(mItemBean.getAgencyArr()));
        updateDynamicRelationRequestBean.setPerson(getTicketString(mItemBean.getPersonArr()));
        updateDynamicRelationRequestBean.setProduct(getTicketString(mItemBean.getProductArr()));

        // The local item is redrawn before the request is sent. If the server rejects it or the
        // request fails, the added node is taken out again.
        mAdapter.notifyDataSetChanged();

        // Final copies let the failure callback undo exactly the entry added above.
        final List<?> list = addedList;
        final Object bean = addedBean;
        RequestManager.getInstance().post("activity/updateDynamicRelation", updateDynamicRelationRequestBean, new ResponseManager.ResponseListener<String>(mView.toString()) {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String message) {
                // The null check covers the no-match case, where nothing was added and nothing
                // needs removing.
                if (list != null) list.remove(bean);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    void updateDynamicRelation(UpdateDynamicRelationRequestBean updateDynamicRelationRequestBean) {
        RequestManager.getInstance().post("activity/updateDynamicRelation", updateDynamicRelationRequestBean, null);
    }

    /**
     * 初始化适配器相关
     */
    private void initAdapter() {
        mAdapter = new DynamicsHistoryAdapter();
        // Load-more reuses getMoreData, which reads the cursor left by the previous page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        // The lambda parameter shadows the field. Storing it here makes the later updateRelation
        // add to this tapped item.
        mAdapter.setOnAddTagClick(mItemBean -> {
            this.mItemBean = mItemBean;
            mView.toNodeSearch();
        });
        mAdapter.setOnItemChildClickListener(new DynamicsItemChildClickListener(this));

        mView.updateAdapter(mAdapter);
    }

    /**
     * 加载更多
     */
    private void getMoreData() {
        // The current cursor is copied into the reused request bean before every post.
        mRequestBean.setTimeInterval(timeInterval);
        RequestManager.getInstance().post("Activity/myReleaseActivity", mRequestBean, new ResponseManager.ResponseListener<MyReleaseActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(MyReleaseActivityResponseBean response) {
                // First call: the cursor is "", so 20 items replace the data and the refresh
                // stops. The cursor then takes the response's minCreateTime, so later calls append
                // instead.
                if (TextUtils.isEmpty(timeInterval)) {
                    mAdapter.setNewData(response.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(response.getList());
                }
                // A short page, such as 13 items, ends loading. A full page of 20 allows one more
                // request, and an empty page then ends it.
                if (response.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                timeInterval = response.getMinCreateTime();
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                // A first-page failure only stops the refresh, marked unsuccessful. A later-page
                // failure marks load-more failed and re-enables it so the user can retry.
                if (TextUtils.isEmpty(timeInterval)) mView.stopRefresh(false);
                else {
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void delDynamic() {
        DeleteDynamicsRequestBean requestBean = new DeleteDynamicsRequestBean();
        // The transmit ticket is used when present, otherwise the item's own ticket; the like
        // request and the comment screen use the same rule.
        requestBean.setTicket(TextUtils.isEmpty(mItemBean.getTransmitTicket()) ? mItemBean.getTicket() : mItemBean.getTransmitTicket());

        RequestManager.getInstance().post("activity/deleteActivity", requestBean, new ResponseManager.ResponseListener<JustSuccessMessageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessMessageResponseBean response) {
                AppEventBus.hideProgress();
                // Status 0 is success: the selected item is removed from the adapter's data. Any
                // other status shows the server's message and keeps the item.
                if (response.getStatus() == 0) {
                    Toast.makeText(mView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    mAdapter.getData().remove(mItemBean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mView.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * 点赞事件
     */
    final void onLikeClick() {
        ActivityLikeRequestBean requestBean = new ActivityLikeRequestBean();
        // Toggles the like: a current status of 1 sends 0, anything else sends 1. Integer.valueOf
        // throws on a non-numeric status.
        requestBean.setLike(Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? 0 : 1);
        requestBean.setTicket(TextUtils.isEmpty(mItemBean.getTransmitTicket()) ? mItemBean.getTicket() : mItemBean.getTransmitTicket());

        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityLike", requestBean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean response) {
                AppEventBus.hideProgress();
                // The status is flipped first, and the count step then reads the new status.
                // Status "0" with count "5" becomes "1" and "6"; status "1" with count "5" becomes
                // "0" and "4".
                mItemBean.setLikeStatus(Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? "0" : "1");
                mItemBean.setLikeCount(String.valueOf(Integer.valueOf(mItemBean.getLikeCount()) + (Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? 1 : -1)));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    private String getTicketString(List<? extends RelationBean> relationBeans) {
        // Joins the tickets with "|", for example a, b, c gives "a|b|c". An empty list gives "".
        StringBuffer ticketString = new StringBuffer();
        for (RelationBean relationBean : relationBeans) {
            if (!TextUtils.isEmpty(ticketString)) ticketString.append("|");
            ticketString.append(relationBean.getProjectTicket());
        }
        return ticketString.toString();
    }

    private String getDetailUrl(List<? extends RelationBean> relationBeans) {
        // Returns the first relation's detail, or "" for a null or empty list.
        return relationBeans == null || relationBeans.size() == 0 ? "" : relationBeans.get(0).getProjectDetail();
    }
}
