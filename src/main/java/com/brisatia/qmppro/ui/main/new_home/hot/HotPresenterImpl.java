/*
 * Loads the two lists shown by HotFragment and turns them into adapters: recent albums go into a
 * reused FindRaceAdapter, and hot persons go into a fresh PersonHotAdapter for each load. The
 * constructor registers itself with the view through setPresenter. Each getter posts a request
 * through RequestManager and fills its adapter in the success callback. Item clicks use the view's
 * context to open either an album detail screen or a person's detail page.
 */
package com.brisatia.qmppro.ui.main.new_home.hot;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AlbumListRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowHotspotPersonListRequestBean;
import com.brisatia.qmppro.common.bean.response.AlbumListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowHotspotPersonListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.album.detail.AlbumDetailActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.main.discover.FindRaceAdapter;
import com.brisatia.qmppro.ui.main.person.PersonHotAdapter;

import java.util.List;

public class HotPresenterImpl extends BasePresenterImpl implements HotContract.Presenter {

    private HotContract.View mView;
    /**
     * Created once by initAdapter and kept, so repeated getRecentAlbum calls replace its data
     * instead of building a new adapter.
     */
    private FindRaceAdapter mRaceAdapter;

    public HotPresenterImpl(HotContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getRecentAlbum() {
        AlbumListRequestBean requestBean = new AlbumListRequestBean();
        // Asks for the first page of up to 50 albums, with every field sent as a string; random is
        // set to "1".
        requestBean.setPage("1");
        requestBean.setNum("50");
        requestBean.setRandom("1");

        // The adapter is built and handed to the view before the request, so the row exists while
        // loading and onSuccess can write into it.
        if (mRaceAdapter == null) {
            initAdapter();
        }

        RequestManager.getInstance().post("album/getRecentAlbum", requestBean, new ResponseManager.ResponseListener<List<AlbumListResponseBean>>(mView.toString()) {

            @Override
            public void onSuccess(List<AlbumListResponseBean> response) {
                mRaceAdapter.setNewData(response);
                // Ends load-more after this single page, since only page 1 is ever requested.
                mRaceAdapter.loadMoreEnd(false);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void initAdapter() {
        mRaceAdapter = new FindRaceAdapter();
        mRaceAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumListResponseBean bean = (AlbumListResponseBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), AlbumDetailActivity.class);
            // The album name goes into both the tag and the title extras, and the album id goes
            // under album_detail_share.
            intent.putExtra("album_detail_tag", bean.getAlbumName());
            intent.putExtra("album_detail_title", bean.getAlbumName());
            intent.putExtra("album_detail_share", bean.getId());
            mView.getContext().startActivity(intent);
        });
        mView.updateFindRaceAdapter(mRaceAdapter);
    }

    @Override
    public void getHotPersonList() {
        // The progress indicator is hidden in both onSuccess and onFailed, so either outcome
        // clears it.
        AppEventBus.showProgress();
        ShowHotspotPersonListRequestBean requestBean = new ShowHotspotPersonListRequestBean();
        requestBean.setNum(6);
        requestBean.setPage(1);
        RequestManager.getInstance().post("Person/showHotspotPersonList", requestBean, new ResponseManager.ResponseListener<ShowHotspotPersonListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowHotspotPersonListResponseBean response) {
                AppEventBus.hideProgress();
                // A new adapter is built for each response and passed to the view, replacing the
                // one previously on the recycler.
                PersonHotAdapter adapter = new PersonHotAdapter();
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    ShowHotspotPersonListResponseBean.ListBean bean = (ShowHotspotPersonListResponseBean.ListBean) adapter1.getItem(position);
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getPersonDetail());
                });
                // Caps the grid at six even if the server returns more; for example, nine entries
                // show only the first six. subList is a view onto the response list, not a copy.
                if (response.getList().size() > 6) {
                    adapter.setNewData(response.getList().subList(0, 6));
                } else {
                    adapter.setNewData(response.getList());
                }
                mView.updatePersonHotAdapter(adapter);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
