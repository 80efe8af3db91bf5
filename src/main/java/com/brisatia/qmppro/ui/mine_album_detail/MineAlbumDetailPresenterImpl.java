/*
 * Loads one album's items page by page into an adapter it builds, runs a multi-select mode over
 * those items, deletes the selected ones and drives a chained export that ends with an emailed
 * sheet. getFirstData must run before any other method touches mAdapter, because it creates the
 * adapter and resets paging. Later pages come from the adapter's load-more callback, which calls
 * getMoreData. Select state is kept both in isShowRadio/isChecked and on each ListBean, and rows
 * from new pages copy the current flags. The export runs getUserStatus, a dialog,
 * checkoutExportCount and then sendExcelByEmail, carrying order, tagId, email and count in fields
 * between these steps.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AlbumDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.DeleteAlbumProductRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.response.AlbumDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.DeleteAlbumProductResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class MineAlbumDetailPresenterImpl extends BasePresenterImpl implements MineAlbumDetailContract.Presenter {
    private MineAlbumDetailContract.View mView;
    private AlbumDetailRequestBean mRequestBean;
    private MineAlbumDetailAdapter mAdapter;

    /**
     * Current select mode and select-all state, copied onto rows that arrive in later pages so
     * they match rows already shown.
     */
    private boolean isShowRadio;
    private boolean isChecked;
    /**
     * Last page requested; getMoreData increments it before sending, so after a reset to 0 the
     * first request asks for page 1.
     */
    private int page;
    /**
     * Total item count from the latest successful page response, later shown in the export dialog
     * and sent in the export request.
     */
    private int count = 0;

    private String tagId;
    /**
     * Set during an export and read by later asynchronous callbacks, so they outlive a single
     * call.
     */
    String order = "";
    String email = "";

    public MineAlbumDetailPresenterImpl(MineAlbumDetailContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData(String tagId, String order) {
        this.tagId = tagId;
        // The adapter is built once and reused on later reloads.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean = new AlbumDetailRequestBean();
        mRequestBean.setTagId(tagId);
        mRequestBean.setOrder(order);
        page = 0;
        getMoreData();
    }

    @Override
    public void updateShowCheck(boolean isShow) {
        // Entering or leaving select mode always clears the select-all flag and every row's check.
        isShowRadio = isShow;
        isChecked = false;
        // Needs the adapter, so this only works after getFirstData has run.
        List<AlbumDetailResponseBean.ListBean> data = mAdapter.getData();
        for (AlbumDetailResponseBean.ListBean listBean : data) {
            listBean.setShowRadio(isShow);
            listBean.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCheck(boolean isChecked) {
        // Stored as well as applied, so pages loaded later arrive with the same checked state.
        this.isChecked = isChecked;
        List<AlbumDetailResponseBean.ListBean> data = mAdapter.getData();
        for (AlbumDetailResponseBean.ListBean listBean : data) {
            listBean.setChecked(isChecked);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTicketList() {
        // Every ticket is followed by "|", including the last; tickets a and b give "a|b|", and an
        // empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (AlbumDetailResponseBean.ListBean listBean : mAdapter.getData()) {
            sb.append(listBean.getTicket());
            sb.append("|");
        }
        return sb.toString();
    }

    @Override
    public String getCheckTickets() {
        // Same format as getTicketList, but only checked rows are included.
        StringBuilder sb = new StringBuilder();
        for (AlbumDetailResponseBean.ListBean listBean : mAdapter.getData()) {
            if (listBean.isChecked()) {
                sb.append(listBean.getTicket());
                sb.append("|");
            }
        }
        return sb.toString();
    }

    @Override
    public void deleteAlbumProduct() {
        // Deletes the checked tickets from this tag; on success only the view's deleteSuccess
        // runs, and the adapter's data is left unchanged here.
        DeleteAlbumProductRequestBean bean = new DeleteAlbumProductRequestBean();
        bean.setTagId(tagId);
        bean.setTicket(getCheckTickets());
        RequestManager.getInstance().post("Album/deleteAlbumProduct", bean, new ResponseManager.ResponseListener<DeleteAlbumProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(DeleteAlbumProductResponseBean responseBean) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    public int getCheckPosition() {
        // Returns how many rows are checked, not a position.
        int num = 0;
        for (AlbumDetailResponseBean.ListBean listBean : mAdapter.getData()) {
            if (listBean.isChecked()) {
                num++;
            }
        }
        return num;
    }

    private void initAdapter() {
        mAdapter = new MineAlbumDetailAdapter();
        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mAdapter.setHeaderView(mView.getHeaderView());
        // Item clicks and child-view clicks are handled the same way: in select mode the row's
        // check is toggled, otherwise its detail screen opens.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumDetailResponseBean.ListBean listBean = (AlbumDetailResponseBean.ListBean) adapter.getItem(position);
            if (listBean.isShowRadio()) {
                listBean.setChecked(!listBean.isChecked());
                mAdapter.notifyDataSetChanged();
                // Keeps the select-all box in step after each single toggle.
                updateAllCheckStatus();
            } else {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlbumDetailResponseBean.ListBean listBean = (AlbumDetailResponseBean.ListBean) adapter.getItem(position);
            if (listBean.isShowRadio()) {
                listBean.setChecked(!listBean.isChecked());
                mAdapter.notifyDataSetChanged();
                updateAllCheckStatus();
            } else {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void updateAllCheckStatus() {
        // Returns at the first unchecked row; with an empty list the loop never runs, so the box
        // is set to checked.
        for (AlbumDetailResponseBean.ListBean listBean : mAdapter.getData()) {
            if (!listBean.isChecked()) {
                mView.updateAllCheckBox(false);
                return;
            }
        }
        mView.updateAllCheckBox(true);
    }

    private void getMoreData() {
        // Increments first and keeps the value in requestPage, so the callback knows which page it
        // asked for even if page moves on before the reply.
        final int requestPage = ++page;
        // Captured for the identity check in the callbacks, since getFirstData may replace
        // mRequestBean while this request is in flight.
        final AlbumDetailRequestBean requestBean = mRequestBean;
        mRequestBean.setPage(requestPage);
        RequestManager.getInstance().post("Album/albumDetail", mRequestBean, new ResponseManager.ResponseListener<AlbumDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AlbumDetailResponseBean responseBean) {
                // Drops replies that belong to a request bean which has since been replaced.
                if (requestBean != mRequestBean) {
                    return;
                }
                count = responseBean.getCount();
                for (AlbumDetailResponseBean.ListBean listBean : responseBean.getList()) {
                    listBean.setShowRadio(isShowRadio);
                    listBean.setChecked(isChecked);
                }
                // Page 1 replaces the data and ends the pull-to-refresh. Later pages are appended,
                // and the load-more spinner is finished.
                if (requestPage == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(responseBean.getList());
                    mView.updateTitle("共" + responseBean.getCount() + "个项目");
                } else {
                    mAdapter.addData(responseBean.getList());
                    mAdapter.loadMoreComplete();
                }
                // A page with fewer than 20 rows is treated as the last one; for 45 items the
                // pages hold 20, 20 and 5, and the third stops load-more.
                if (responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                }
                mView.updateShareUrl(responseBean.getShareUrl());
            }

            @Override
            public void onFailed(String errorMsg) {
                if (requestBean != mRequestBean) {
                    return;
                }
                if (requestPage == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls page back so the next load-more asks for the same page again. A page 1
                    // failure leaves page at 1, and only a new getFirstData resets it.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    //Excel 导出
    @Override
    public void export(String tagId, String order) {
        // An empty list shows a toast and sends no request.
        if (mAdapter.getData().size() == 0) {
            Toast.makeText(mView.getContext(), "没有数据可以导出", Toast.LENGTH_SHORT).show();
        } else {
            // Stored because the dialog callback that builds the export request runs later.
            this.order = order;
            this.tagId = tagId;
            // Each failure path below hides this progress indicator again.
            AppEventBus.showProgress();
            GetUserStatusRequestBean bean = new GetUserStatusRequestBean();
            RequestManager.getInstance().post("Export/getUserStatus", bean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(GetUserStatusResponseBean responseBean) {
                    onGetUserStatusSuccess(responseBean);
                }

                @Override
                public void onFailed(String errorMsg) {
                    AppEventBus.hideProgress();
                }
            });
        }
    }

    void onGetUserStatusSuccess(GetUserStatusResponseBean responseBean) {
        AppEventBus.hideProgress();
        // An available value of 0 stops the flow with a toast. Otherwise the dialog opens with the
        // stored count and that available value.
        if (Integer.parseInt(responseBean.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            DataExportView dialog = new DataExportView(mView.getContext(), String.valueOf(count), responseBean.getAvailable());
            // On confirm, the entered email is kept for the final request, and the export request
            // is built from the stored order, tagId and count plus the offset and length chosen in
            // the dialog.
            dialog.setOnExportClick((email, offset, length) -> {
                this.email = email.toString();
                exportData ed = new exportData();
                ed.setType(76);
                ed.setSort(order);
                ed.setTag_type("or");
                ed.setCount(count);
                ed.setTag_id(tagId);

                ed.setOffset(offset);
                ed.setLength(length);
                checkoutExportCount(ed);
                // Shown after the checkout request is posted; onCheckOutExportSuccess or the
                // failure callback hides it.
                AppEventBus.showProgress();
            }).show();
        }
    }

    /**
     * Export request body whose snake_case fields mirror the names the export service is sent; it
     * is filled only through the setters in onGetUserStatusSuccess.
     */
    class exportData extends BaseRequestBean {
        private String sort;
        private int type;
        private String tag_type;
        private int count;
        private int offset;
        private int length;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTag_type() {
            return tag_type;
        }

        public void setTag_type(String tag_type) {
            this.tag_type = tag_type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        private String tag_id;
    }

    private void checkoutExportCount(exportData ed) {
        // The checkout request is the second step of the export; its success carries the trade
        // number needed by the email step.
        RequestManager.getInstance().post("Export/checkoutExportCount", ed, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(CheckOutExportCountResponseBean responseBean) {
                onCheckOutExportSuccess(responseBean);
            }

            @Override
            public void onFailed(String errorMsg) {
                AppEventBus.hideProgress();
            }
        });
    }

    void onCheckOutExportSuccess(CheckOutExportCountResponseBean responseBean) {
        // Hides the progress right away, so the email request below runs with no progress shown;
        // its callbacks hide it again.
        AppEventBus.hideProgress();

        SendExcelByEmailRequestBean rb = new SendExcelByEmailRequestBean();
        // Column titles for the sheet, one string separated by "|", in the same style as the
        // ticket lists.
        rb.setColumn("项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|融资历史|注册资金|简介");
        rb.setEmail(email);
        // Links the email request to the checkout that was just approved.
        rb.setOutTradeNo(responseBean.getList().getOutTradeNo());
        // Raw listener type, since the reply body is not read; success only shows a toast.
        RequestManager.getInstance().post("Export/sendExcelByEmail", rb, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object responseBean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
