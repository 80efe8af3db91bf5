/*
 * Presenter for the industry page that registers itself with its view in the constructor, then
 * posts each request through RequestManager and pushes results back through the view's update
 * callbacks. The tag ranking feeds updateData, the trend request feeds the chart and its totals,
 * and the hot racetrack request fills an IndustryRaceAdapter that is created on first use and
 * reused afterwards.
 */
package com.brisatia.qmppro.ui.atlas;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.GetHotRacetrackMonthListRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagRecentTrendPicRequestBean;
import com.brisatia.qmppro.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

import java.util.List;

public class IndustryPresenterImpl extends BasePresenterImpl implements IndustryContract.Presenter {
    private IndustryContract.View mView;
    /**
     * Created on the first getHotRacetrack call and kept for later calls, so the view receives a
     * single adapter instance through updateAdapter.
     */
    private IndustryRaceAdapter mAdapter;

    public IndustryPresenterImpl(IndustryContract.View mView) {
        this.mView = mView;
        // Wiring happens here, so the view can call back into this presenter as soon as
        // construction finishes.
        this.mView.setPresenter(this);
    }

    @Override
    public void getData() {
        // The ranking request carries only the base bean; a failure just signals getDataFailed and
        // leaves the view to decide what to show.
        RequestManager.getInstance().post("Rank/getTupuTagMonthRankByField1", new BaseRequestBean(), new ResponseManager.ResponseListener<List<GetTupuTagRankByField1ResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<GetTupuTagRankByField1ResponseBean> data) {
                mView.updateData(data);
            }

            @Override
            public void onFailed(String failedBeanResponseBean) {
                mView.getDataFailed();
            }
        });
    }

    @Override
    public void getTagRecentTrendPic(String tag) {
        GetTagRecentTrendPicRequestBean requestBean = new GetTagRecentTrendPicRequestBean();
        requestBean.setTag(tag);
        // Same fixed date label that getHotRacetrack sends, so the chart and the race list cover
        // the same window.
        requestBean.setDate("近一月");
        RequestManager.getInstance().post("tag/getTagRecentTrendPic", requestBean, new ResponseManager.ResponseListener<GetTagRecentTrendPicResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagRecentTrendPicResponseBean data) {
                // The list and both header totals come from one response and are pushed together.
                mView.updateChart(data.getList());
                mView.updateChartHeader(data.getEventTotal(), data.getMoneyTotal());
            }

            // Failure is ignored, so the chart keeps whatever it showed before.
            @Override
            public void onFailed(String failedBeanResponseBean) {
            }
        });
    }

    @Override
    public void getHotRacetrack(String tag) {
        // Lazy creation has to come before the post, because both callbacks dereference mAdapter.
        if (mAdapter == null) {
            initAdapter();
        }
        GetHotRacetrackMonthListRequestBean requestBean = new GetHotRacetrackMonthListRequestBean();
        requestBean.setTag(tag);
        requestBean.setDate("近一月");
        RequestManager.getInstance().post("Rank/getHotRacetrackMonthList", requestBean, new ResponseManager.ResponseListener<GetHotRacetrackListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetHotRacetrackListResponseBean data) {
                // setNewData replaces the previous tag's rows instead of appending; loadMoreEnd
                // then marks the list as complete, as no further pages are requested here.
                mAdapter.setNewData(data.getList());
                mAdapter.loadMoreEnd();
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String failedBeanResponseBean) {
                // On failure the previous rows are left untouched and only the empty layout is
                // attached.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new IndustryRaceAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns the row data untyped, so it is cast to ListBean; its chain and tag
            // open the detail screen in chain mode.
            GetHotRacetrackListResponseBean.ListBean bean = (GetHotRacetrackListResponseBean.ListBean) adapter.getItem(position);
            AtlasDetailActivity.toChain(mView.getContext(), bean.getChain(), bean.getTag());
        });
        mView.updateAdapter(mAdapter);
    }
}
