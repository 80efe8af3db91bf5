/*
 * Loads the ranked tag list for VisitAgencyFragment and owns its adapter. The adapter is built on
 * the first getFirstData, given an item click that opens the atlas detail screen for the tapped
 * tag, and set on the view. Each request posts a newly built request bean with no fields set here,
 * ends the refresh, and passes the result or the failure to BaseQuickAdapterUtils with page 1.
 */
package com.brisatia.qmppro.ui.visit_agency;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetJgVisitTagListRequestBean;
import com.brisatia.qmppro.common.bean.response.GetJgVisitTagListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;

/**
 * 一线机构都在看
 */
public class VisitAgencyPresenterImpl extends BasePresenterImpl implements VisitAgencyContract.Presenter {

    private VisitAgencyContract.View mView;

    private VisitAgencyAdapter mAdapter;

    /**
     * Registers itself with the view right away; this is how the fragment gets its presenter.
     */
    public VisitAgencyPresenterImpl(VisitAgencyContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        GetJgVisitTagListRequestBean requestBean = new GetJgVisitTagListRequestBean();
        // Created before the request is sent, so both callbacks have an adapter to fill.
        if (mAdapter == null) {
            initAdapter();
        }
        RequestManager.getInstance().post("tag/getJgVisitTagList", requestBean, new ResponseManager.ResponseListener<GetJgVisitTagListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetJgVisitTagListResponseBean responseBean) {
                mView.stopRefresh(true);
                // Page is always 1, because this list is loaded in a single request.
                BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, responseBean.getList(), 1);
            }

            @Override
            public void onFailed(String resultObject) {
                mView.stopRefresh(false);
                BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, 1);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new VisitAgencyAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item at the tapped position from the adapter passed to the listener, and
            // passes its tag to the detail screen.
            GetJgVisitTagListResponseBean.ListBean bean = (GetJgVisitTagListResponseBean.ListBean) adapter.getItem(position);
            AtlasDetailActivity.toMe(mView.getContext(), bean.getTag());
        });
        mView.updateAdapter(mAdapter);
    }
}
