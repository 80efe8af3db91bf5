/*
 * Shows the products of one album in a pull-to-refresh list and shares the album page to WeChat.
 * initView reads the title, tag and share id from the arguments, then starts a refresh whose
 * listener asks the presenter for the first page of that tag. The presenter drives the list back
 * through the View methods, including setting the share URL. The bottom button asks the presenter
 * for the user status, and sharing builds a web page message from the share URL and the encoded
 * tag.
 */
package com.brisatia.qmppro.ui.album.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AlbumDetailFragment extends BaseFragment implements AlbumDetailContract.View {

    /**
     * Set only through setPresenter; the refresh and bottom-button handlers dereference it, so it
     * must be attached before either fires.
     */
    private AlbumDetailContract.Presenter mPresenter;

    public static AlbumDetailFragment newInstance(Bundle args) {
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @BindView(R.id.search_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Filled by createHeaderView, so updateHeader works only after that has been called.
     */
    private TextView mHeaderView;
    private String mTitle;
    private String mTag;
    private String shareId;
    private String shareUrl;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_album_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @OnClick(R.id.album_detail_bottom)
    void onBottomClick() {
        mPresenter.getUserStatus();
    }

    /**
     * Called by the activity's share icon; each share target maps to a type: 0 for chat, 1 for
     * timeline, 2 for favorites.
     */
    void onDetailShare() {
        ShareView.getInstance()
                .inActivity(mActivity)
                .locationView(recyclerView).setShareListener(new ShareView.ShareListener() {
            @Override
            public void onShareWeChatListener() {
                shareDetail(0);
            }

            @Override
            public void onShareTimeLineListener() {
                shareDetail(1);
            }

            @Override
            public void onShareFavoriteListener() {
                shareDetail(2);
            }

            @Override
            public void onCopyListener() { }
        }).show();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mTitle = requireArguments().getString(AlbumDetailActivity.ALBUM_DETAIL_TITLE);
        mTag = requireArguments().getString(AlbumDetailActivity.ALBUM_DETAIL_TAG);
        shareId = requireArguments().getString(AlbumDetailActivity.ALBUM_DETAIL_SHARE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(mTag));
        // autoRefresh runs the refresh listener set above, so the first page loads through the
        // same getFirstData path as a manual pull.
        startRefresh();
    }

    private void shareDetail(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = mTitle;
        msg.description = "热门榜单就在@" + getString(R.string.app_name);
        WXWebpageObject webpage = new WXWebpageObject();
        try {
            // An ampersand is first replaced with %26 and the result is then URL-encoded, so its
            // percent sign is encoded too: a tag a&b ends up as a%2526b, appended to the share
            // URL.
            String tag = mTag.replaceAll("&", "%26");
            webpage.webpageUrl = shareUrl + URLEncoder.encode(tag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        msg.mediaObject = webpage;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }

    @Override
    public void setPresenter(AlbumDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean b) {
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public void updateHeader(String product_total) {
        // E.g. a total of 12 shows 收录项目12个.
        mHeaderView.setText("收录项目" + product_total + "个");
    }

    @Override
    public android.view.View createHeaderView() {
        // Inflated without a parent, so its layout params come from whichever caller adds this
        // header.
        android.view.View inflate = LayoutInflater.from(mActivity).inflate(R.layout.album_detail_header, null);
        mHeaderView = (TextView) inflate.findViewById(R.id.album_detail_header_text);
        return inflate;
    }

    @Override
    public void updateAdapter(AlbumDetailAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateShareUrl(String url) {
        shareUrl = url;
    }
}
