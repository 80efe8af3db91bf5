/*
 * Loads the hot track list for one type and shows it in the view's recycler. The first request
 * creates the adapter and hands it to the view. Each request posts the type to
 * "Rank/getHotSerachTrackList". The reply either replaces the data or shows the empty layout, and
 * in both cases ends the refresh.
 */
package com.brisatia.qmppro.ui.race;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetHotSerachTrackListRequestBean;
import com.brisatia.qmppro.common.bean.response.GetHotSerachTrackListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

/**
 * desc:RacePresenterImpl
 */
public class RacePresenterImpl extends BasePresenterImpl implements RaceContract.Presenter {

    private RaceContract.View mView;
    private RaceAdapter mAdapter;

    public RacePresenterImpl(RaceContract.View mView) {
        this.mView = mView;
        // Registering here is what gives the fragment its presenter, because newInstance does not
        // keep the constructed object.
        mView.setPresenter(this);
    }


    @Override
    public void getFirstHotRaceTrack(String type) {
        // Built lazily, so the adapter and its click listener exist once per presenter however
        // many times the user refreshes.
        if (mAdapter == null) {
            initAdapter();
        }
        GetHotSerachTrackListRequestBean requestBean = new GetHotSerachTrackListRequestBean();
        requestBean.setType(type);
        RequestManager.getInstance().post("Rank/getHotSerachTrackList", requestBean,
                new ResponseManager.ResponseListener<GetHotSerachTrackListResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(GetHotSerachTrackListResponseBean response) {
                        // A null response, a null list and an empty list all get layout_no_value.
                        // The data is then set to null or to the empty list, which clears earlier
                        // rows.
                        if (response == null || response.getList() == null || response.getList().size() == 0) {
                            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                        }
                        mAdapter.setNewData(response == null ? null : response.getList());
                        // Marks loading as finished, since no further pages are ever requested.
                        mAdapter.loadMoreEnd();
                        mView.stopRefresh(true);
                    }

                    @Override
                    public void onFailed(String error) {
                        // On failure the adapter's data is left unchanged. Only the refresh ends
                        // and the empty view is set.
                        mView.stopRefresh(false);
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });


    }

    private void initAdapter() {
        mAdapter = new RaceAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetHotSerachTrackListResponseBean.ListBean item = (GetHotSerachTrackListResponseBean.ListBean) adapter.getItem(position);
            // The tapped row's tag is what opens the atlas detail screen.
            AtlasDetailActivity.toMe(mView.getContext(), item.getTag());
        });
        mView.updateAdapter(mAdapter);
    }
}
