/*
 * Loads team members page by page for a given ticket and submits one selected member with a
 * remark. getData and search each start a fresh request bean at page 1. getMoreData, which
 * load-more also uses, reuses that bean, so keywords carry into later pages. The adapter is
 * created once and keeps at most one checked row, tracked by lastClickPosition and clickData.
 * Checking a row opens the remark dialog, whose submit calls allocationProject and whose dismiss
 * calls resetCheck, and a successful submission closes the activity.
 */
package com.brisatia.qmppro.ui.project.allocation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AllocationProjectRequestBean;
import com.brisatia.qmppro.common.bean.request.SubmitAllocationProjectRequestBean;
import com.brisatia.qmppro.common.bean.response.AllocationProjectResponseBean;
import com.brisatia.qmppro.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;

public class AllocationProjectPresenter extends BasePresenterImpl implements AllocationProjectContract.Presenter {
    AllocationProjectContract.View view;
    AllocationProjectRequestBean requestBean;
    SubmitAllocationProjectRequestBean submitAllocationProjectRequestBean;

    String ticket = "";
    AllocationProjectAdapter adapter;
    /**
     * Number of the last page requested; getMoreData pre-increments it, so 0 means the next
     * request asks for page 1.
     */
    int page = 0;

    /**
     * Adapter index of the selected row, or -1 when no row is selected; clickData holds the bean
     * for the same row.
     */
    int lastClickPosition = -1;

    AllocationProjectResponseBean.ListBean clickData;

    public AllocationProjectPresenter(AllocationProjectContract.View view) {
        this.view = view;
        // Registers with the view right away, so the view's presenter field is set as soon as this
        // constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void search(String key) {
        // Unlike getData, this does not create the adapter, so it depends on an earlier getData
        // having done so.
        page = 0;
        requestBean = new AllocationProjectRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setKeywords(key);
        getMoreData();
    }

    @Override
    public void getData() {
        page = 0;
        requestBean = new AllocationProjectRequestBean();
        requestBean.setTicket(ticket);
        initAdapter();
        getMoreData();
    }

    private void getMoreData() {
        // Pre-increment: after getData or search sets page to 0 this sends page 1, and each
        // load-more sends the next number with the same filters.
        requestBean.setPage(++page);
        RequestManager.getInstance().post("ProductAllocation/showAllocationTeam", requestBean, new ResponseManager.ResponseListener<AllocationProjectResponseBean>(view.toString()) {
            @Override
            public void onSuccess(AllocationProjectResponseBean data) {
                view.endRefresh(true);
                if (data == null || data.getList() == null)
                    return;

                //新数据回来的时候，更新新数据和执行下一步加载动作的状态
                if (page == 1) {
                    // Page 1 replaces the list, so a new search or refresh discards earlier pages;
                    // an empty first page also installs the empty view.
                    adapter.setNewData(data.getList());
                    if (data.getList().size() == 0) {
                        adapter.setEmptyView(view.getEmptyView());
                    }
                } else {
                    adapter.addData(data.getList());
                }
                //加载状态的更新
                if (data.getList().size() < requestBean.getNum()) {
                    // A short page ends loading: if getNum returns 10, a reply of 7 items calls
                    // loadMoreEnd, while a reply of 10 leaves load-more enabled.
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String error) {
                view.endRefresh(false);
                // The page counter is replaced by whatever the helper returns from the recycler
                // view, the adapter and the current page.
                page = BaseQuickAdapterUtils.onFail(view.getRecyclerView(), adapter, page);
            }
        });
    }


    @Override
    public void allocationProject(String remark) {
        // Nothing is submitted when no row is selected, as after resetCheck.
        if(lastClickPosition == -1)
            return;

        AllocationProjectResponseBean.ListBean bean = (AllocationProjectResponseBean.ListBean)adapter.getData().get(lastClickPosition);
        // Submission needs the member's unionid; without it a toast is shown and the progress
        // indicator is never started.
        if(TextUtils.isEmpty(bean.getUnionid())){
            Toast.makeText(view.getContext(), "用户信息错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // The progress indicator shown here is hidden in both the success and the failure
        // callback.
        AppEventBus.showProgress();

        submitAllocationProjectRequestBean = new SubmitAllocationProjectRequestBean();
        submitAllocationProjectRequestBean.setTicket(ticket);
        submitAllocationProjectRequestBean.setRemark(remark);
        submitAllocationProjectRequestBean.setAllocation_unionid(bean.getUnionid());

        RequestManager.getInstance().post("ProductAllocation/addProductAllocation", submitAllocationProjectRequestBean, new ResponseManager.ResponseListener<SendVerifyCodeResponseBean>(view.toString()) {
            @Override
            public void onSuccess(SendVerifyCodeResponseBean data) {
                AppEventBus.hideProgress();
                if (data == null || TextUtils.isEmpty(data.getMessage())) {
                    Toast.makeText(view.getContext(), "项目分配失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a message exactly equal to "success" finishes the hosting activity; any
                // other text is appended to the failure toast.
                if ("success".equals(data.getMessage())) {
                    Toast.makeText(view.getContext(), "项目分配成功", Toast.LENGTH_SHORT).show();
                    ((Activity)view.getContext()).finish();
                } else {
                    Toast.makeText(view.getContext(), "项目分配失败:"+data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
            }
        });
    }

private void initAdapter(){
        // The adapter is created only once, so later refreshes reuse the same adapter, its
        // listeners and the selection state.
        if(adapter != null)
            return;

        adapter = new AllocationProjectAdapter();
        // The callback's adapter and view parameters shadow the fields, which is why the view
        // field is reached through AllocationProjectPresenter.this below.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllocationProjectResponseBean.ListBean bean = (AllocationProjectResponseBean.ListBean)adapter.getData().get(position);

                //先复原数据
                if(lastClickPosition != -1 && !bean.isChecked()){
                    clickData.setChecked(false);
                    adapter.notifyItemChanged(lastClickPosition);
                }
                lastClickPosition = position;
                clickData = bean;
                clickData.setChecked(!clickData.isChecked());
                adapter.notifyItemChanged(position);

                // The dialog opens only when the tap left the row checked; after an uncheck,
                // lastClickPosition still points at the now unchecked row.
                if(!clickData.isChecked())
                    return;
                AllocationProjectPresenter.this.view.showInputView();
            }
        });

        // Load-more continues with the current request bean and page counter.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        }, view.getRecyclerView());

        view.updateAdapter(adapter);
    }

    @Override
    public void resetCheck() {
        // Clears the selection after the dialog is dismissed; lastClickPosition indexes the
        // current data, so it must still refer to the row that was picked.
        if(lastClickPosition != -1 && adapter != null) {
            AllocationProjectResponseBean.ListBean bean = (AllocationProjectResponseBean.ListBean)adapter.getData().get(lastClickPosition);
            bean.setChecked(false);
            adapter.notifyItemChanged(lastClickPosition);
            clickData = null;
            lastClickPosition = -1;
        }
    }
}
