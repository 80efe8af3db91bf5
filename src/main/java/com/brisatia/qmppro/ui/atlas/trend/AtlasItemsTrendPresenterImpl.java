/*
 * Loads each section of a tag's trend screen from the network and hands the View ready-built
 * adapters or raw lists. Each public method posts one request with the tag and calls one View
 * update from its success callback. getData also closes the loading indicator, on success and on
 * failure. Two maps per instance hold per-type results for the invest-count and money-rank
 * sections. getMoneyNum both reads and fills its map, so repeated tab switches for a type it has
 * already loaded skip the network.
 */
package com.brisatia.qmppro.ui.atlas.trend;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AtlasTouZiCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagCityRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagInvestmentTrendRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagProductOpenTimeRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagRongziSuccessRateRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagTrendPicRequestBean;
import com.brisatia.qmppro.common.bean.response.AtlasTouZiCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagCityResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagInvestmentTrendResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagProductOpenTimeResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagRongziSuccessRateResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagTrendPicResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtlasItemsTrendPresenterImpl extends BasePresenterImpl implements AtlasTrendContract.Presenter {
    private AtlasTrendContract.View mView;
    AtlasTouZiCountRequestBean requestBean;
    AtlasTouZiCountRequestBean requestBeanTop;
    //touzishu 缓存
    HashMap<String, List<AtlasTouZiCountResponseBean>> cacheData = new HashMap<>();
    //moperank 缓存
    HashMap<String, List<AtlasTouZiCountResponseBean>> cacheTopData = new HashMap<>();

    /**
     * Registers itself with the view during construction, so the view must already accept
     * setPresenter before any request is made.
     */
    public AtlasItemsTrendPresenterImpl(AtlasTrendContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    /**
     * Builds the agency bars from the "active" list, then shows rotation items only when that list
     * is present and not empty.
     */
    @Override
    public void getData(String tag) {
        GetTagTrendPicRequestBean requestBean = new GetTagTrendPicRequestBean();
        requestBean.setTag(tag);
        RequestManager.getInstance().post("Tag/getTagTrendPic", requestBean, new ResponseManager.ResponseListener<GetTagTrendPicResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagTrendPicResponseBean result) {
                mView.dismissLoadingView();

                List<AtlasBarBean> data = new ArrayList<>();
                // With an empty active list no bars are made, and the adapter is still sent to the
                // view with an empty data set.
                if (result.getActive().size() > 0) {
                    // The first entry's count fills the fourth AtlasBarBean argument for every
                    // bar. Other methods put a total count in that slot. For counts 40, 25 and 10,
                    // every bean gets "40" there.
                    String value = result.getActive().get(0).getCount();
                    for (GetTagTrendPicResponseBean.ActiveBean active : result.getActive()) {
                        AtlasBarBean bean = new AtlasBarBean(active.getName(), active.getCount(), null, value);
                        data.add(bean);
                    }
                }

                AtlasBarAdapter agencyAdapter = new AtlasBarAdapter();
                agencyAdapter.setNewData(data);
                mView.updateAgencyAdapter(agencyAdapter);

                if (result.getRotationList() != null && result.getRotationList().size() > 0) {
                    mView.showRotation(result.getRotationList());
                }
            }

            // Failure only hides the loading view and leaves the agency and rotation sections as
            // they were.
            @Override
            public void onFailed(String error) {
                mView.dismissLoadingView();
            }
        });
    }

    /**
     * Passes the server list straight to showTrend. On failure nothing is called, so the chart
     * keeps whatever it showed before.
     */
    @Override
    public void getInvestmentTrend(String tag, String timeInterval) {
        GetTagInvestmentTrendRequestBean requestBean = new GetTagInvestmentTrendRequestBean();
        requestBean.setTag(tag);
        requestBean.setTimeInterval(timeInterval);
        RequestManager.getInstance().post("Tag/getTagInvestmentTrend", requestBean, new ResponseManager.ResponseListener<GetTagInvestmentTrendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagInvestmentTrendResponseBean result) {
                mView.showTrend(result.getList());
            }

            @Override
            public void onFailed(String errorCode) {

            }
        });
    }

    @Override
    public void getTagCity(String tag) {
        GetTagCityRequestBean request = new GetTagCityRequestBean();
        request.setTag(tag);
        RequestManager.getInstance().post("Tag/getTagCity", request, new ResponseManager.ResponseListener<GetTagCityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagCityResponseBean result) {
                // The empty view is tied to the recycler the view returns, so an empty city list
                // shows layout_no_value instead of a blank area.
                AtlasAreaAdapter atlasAreaAdapter = new AtlasAreaAdapter();
                atlasAreaAdapter.setEmptyView(R.layout.layout_no_value, mView.getAtlasAreaRecyclerView());
                atlasAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
                atlasAreaAdapter.setNewData(result.getList());

                mView.updateAreaAdapter(atlasAreaAdapter);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void getRongziSuccessRate(String tag) {
        GetTagRongziSuccessRateRequestBean request = new GetTagRongziSuccessRateRequestBean();
        request.setTag(tag);
        RequestManager.getInstance().post("Tag/getTagRongziSuccessRate", request, new ResponseManager.ResponseListener<GetTagRongziSuccessRateResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagRongziSuccessRateResponseBean result) {
                // Each row maps name, count, percent and total count into one bar bean in server
                // order; a failed request leaves the rate section unchanged.
                List<AtlasBarBean> data = new ArrayList<>();
                for (GetTagRongziSuccessRateResponseBean.ListBean bean : result.getList()) {
                    data.add(new AtlasBarBean(bean.getName(), bean.getCount(), bean.getPercent(), bean.getTotalCount()));
                }

                AtlasBarAdapter atlasRateAdapter = new AtlasBarAdapter();
                atlasRateAdapter.setNewData(data);

                mView.updateAtlasBarAdapter(atlasRateAdapter);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void getOpenTime(String tag) {
        GetTagProductOpenTimeRequestBean request = new GetTagProductOpenTimeRequestBean();
        request.setTag(tag);
        RequestManager.getInstance().post("Tag/getTagProductOpentime", request, new ResponseManager.ResponseListener<GetTagProductOpenTimeResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagProductOpenTimeResponseBean response) {
                List<AtlasBarBean> data = new ArrayList<>();
                // Same mapping as the success-rate bars, with the open time as the label.
                for (GetTagProductOpenTimeResponseBean.ListBean listBean : response.getList()) {
                    data.add(new AtlasBarBean(listBean.getOpentime(), listBean.getCount(), listBean.getPercent(), listBean.getTotalCount()));
                }

                AtlasBarAdapter adapter = new AtlasBarAdapter();
                adapter.setNewData(data);

                mView.updateOpenTimeAdapter(adapter);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void getTouZiCount(String tag, String type) {
        if (cacheData.containsKey(type)) {//如果有缓存
            mView.updateTouZiCount(cacheTopData.get(type));
            return;
        }
        // Parameters go into the map returned by the shared RequestParams instance, with sort "1".
        // getMoneyNum calls the same endpoint with sort "2".
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("tag", tag);
        params.put("type", type);
        params.put("sort", "1");
        RequestManager.getInstance().post("tag/getTagInvestNum", params, new ResponseManager.ResponseListener<List<AtlasTouZiCountResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<AtlasTouZiCountResponseBean> listBeans) {
                // The list goes to the view as received and is not stored in either map.
                mView.updateTouZiCount(listBeans);
            }

            @Override
            public void onFailed(String error) {
                // Failure passes null, so updateTouZiCount must accept a null list.
                mView.updateTouZiCount(null);
            }
        });
    }

    @Override
    public void getMoneyNum(String tag, final String type) {
        // A cache hit still builds a new adapter around the stored list, because the view receives
        // adapters rather than lists.
        if (cacheTopData.containsKey(type)) {//如果有缓存
            AtlasRaceAdapter atlasRaceAdapter = new AtlasRaceAdapter();
            atlasRaceAdapter.setNewData(cacheTopData.get(type));
            mView.updateMoneyNum(atlasRaceAdapter);
            return;
        }
        // The request bean is rebuilt on every call and the field keeps only the latest one.
        requestBeanTop = new AtlasTouZiCountRequestBean();
        requestBeanTop.setTag(tag);
        requestBeanTop.setType(type);
        requestBeanTop.setSort("2");
        RequestManager.getInstance().post("tag/getTagInvestNum", requestBeanTop, new ResponseManager.ResponseListener<List<AtlasTouZiCountResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<AtlasTouZiCountResponseBean> atlasTouZiCountResponseBeans) {
                AtlasRaceAdapter atlasRaceAdapter = new AtlasRaceAdapter();
                // Only non-empty results are cached, so an empty or null answer for a type is
                // fetched again on the next call.
                if (atlasTouZiCountResponseBeans != null && atlasTouZiCountResponseBeans.size() > 0) {
                    // 只显示 5 条
                    if (atlasTouZiCountResponseBeans.size() > 5) {
                        // subList returns a view over the first five items of the received list.
                        // For example, eight entries show and cache ranks 1 to 5.
                        atlasTouZiCountResponseBeans = atlasTouZiCountResponseBeans.subList(0, 5);
                    }
                    cacheTopData.put(type, atlasTouZiCountResponseBeans);
                }
                atlasRaceAdapter.setNewData(atlasTouZiCountResponseBeans);
                mView.updateMoneyNum(atlasRaceAdapter);
            }

            // Failure shows an empty list and caches nothing, so the next call for this type
            // retries the request.
            @Override
            public void onFailed(String errorCode) {
                AtlasRaceAdapter atlasRaceAdapter = new AtlasRaceAdapter();
                atlasRaceAdapter.setNewData(new ArrayList<>());
                mView.updateMoneyNum(atlasRaceAdapter);
            }
        });
    }
}
