/*
 * Drives the mine-BP list: it builds the adapter lazily on the first refresh, pages through the BP
 * list endpoint 20 items at a time, opens a tapped BP in the PDF viewer, and deletes one after a
 * long-press confirmation. The page counter and request bean are shared between a fresh load and
 * load-more, so load-more reuses the keywords of the last refresh. The view supplies both the
 * widgets and the context for starting activities and dialogs.
 */
package com.brisatia.qmppro.ui.bp.child.mine_bp;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.WorkBpListRequestBean;
import com.brisatia.qmppro.common.bean.response.DeleteResponseBean;
import com.brisatia.qmppro.common.bean.response.WorkBpListResponseBean;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.util.HashMap;

public class MineBpPresenterImpl extends BasePresenterImpl implements MineBpContract.Presenter {
    private WorkBpListRequestBean mRequestBean;
    /**
     * Last page requested; 0 only between a reset and the request that follows it.
     */
    private int page;
    private MineBpAdapter mAdapter;
    private MineBpContract.View mView;

    public MineBpPresenterImpl(MineBpContract.View view) {
        mView = view;
        // Registers itself with the view, which is how the fragment obtains its presenter.
        view.setPresenter(this);
    }

    private void initAdapter() {
        mAdapter = new MineBpAdapter();
        // Needs the fragment's views to exist; getFirstData is reached only from a refresh, which
        // the fragment starts after its views are bound.
        mAdapter.setHeaderView(mView.getHeaderView());
        // Shows the search header together with the empty view instead of hiding it when the list
        // has no items.
        mAdapter.setHeaderAndEmpty(true);
        // Scrolling near the end calls getMoreData, which requests the next page with the same
        // request bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkBpListResponseBean.ListBean listBean = (WorkBpListResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            // The viewer receives the BP link and name under the pdf_url and pdf_title extras.
            intent.putExtra("pdf_url", listBean.getBpLink());
            intent.putExtra("pdf_title", listBean.getBpName());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                MaterialDialog builder = new MaterialDialog.Builder(view.getContext())
                        .title("提示")
                        .titleColor(ContextCompat.getColor(view.getContext(), R.color.text_level_1))
                        .content("确定要删除该BP吗")
                        .contentColor(ContextCompat.getColor(view.getContext(), R.color.text_level_3))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(view.getContext(), R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // The position captured from the long-press is used to look the item
                            // up again when delete runs.
                            deleteBP(position);
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(view.getContext(), R.color.text_level_3))
                        .cancelable(true)
                        .build();
                builder.show();
                // Returning true consumes the long press so it does not also count as a click.
                return true;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getFirstData(String keywords) {
        // The adapter is created once and reused for every later refresh or search.
        if (mAdapter == null) initAdapter();
        // Setting 0 here makes getMoreData's pre-increment request page 1; e.g. a new search
        // starts over at page 1 with 20 items per page.
        page = 0;
        // A new bean replaces the old one, so load-more after this refresh carries the new
        // keywords.
        mRequestBean = new WorkBpListRequestBean();
        mRequestBean.setNum(20);
        mRequestBean.setKeywords(keywords);
        getMoreData();
    }

    private void getMoreData() {
        // Pre-increment: the page sent and the page passed to the result handlers are the same
        // value, e.g. 2 on the first load-more.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("BP/workBPList", mRequestBean, new ResponseManager.ResponseListener<WorkBpListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(WorkBpListResponseBean response) {
                // Ends the pull-to-refresh indicator as successful even when this response answers
                // a load-more.
                mView.stopRefresh(true);
                BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, response.getList(), page);
            }

            @Override
            public void onFailed(String message) {
                mView.stopRefresh(false);
                // page takes the helper's return value, so after a failure the next load-more
                // increments from whatever the helper returns.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }

    private void deleteBP(int position) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        // Looks the item up in the adapter's current data by the long-pressed position before the
        // request is sent.
        WorkBpListResponseBean.ListBean listBean = (WorkBpListResponseBean.ListBean) mAdapter.getData().get(position);
        params.put("bp_id", listBean.getBpId());
        RequestManager.getInstance().post("BP/workBpDelete", params, new ResponseManager.ResponseListener<DeleteResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(DeleteResponseBean response) {
                if (response.getStatus() == 0) {
                    // Removes by object rather than index, so the removal does not depend on where
                    // the item sits when the response arrives; any status other than 0 leaves the
                    // list unchanged.
                    mAdapter.getData().remove(listBean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastManager.showShort("删除失败:" + response.getMessage());
                }
            }

            @Override
            public void onFailed(String message) {
                ToastManager.showShort(message);
            }
        });
    }
}
