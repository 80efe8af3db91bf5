/*
 * Shows the album list in a pull-to-refresh RecyclerView and hands loading to its presenter. The
 * album type comes from the fragment arguments. Every refresh, including the automatic one started
 * in initView, asks the presenter for that type. setPresenter must have run before a refresh
 * fires, since the listener calls the presenter without a null check.
 */
package com.brisatia.qmppro.ui.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumFragment extends BaseFragment implements AlbumContract.View {
    private AlbumContract.Presenter mPresenter;

    @BindView(R.id.album_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private String mType;

    /**
     * Storing the type in the arguments keeps it across fragment recreation.
     */
    public static AlbumFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("album_type", type);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands the base class whatever presenter setPresenter stored, which is null before that
        // call.
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album, container, false);
        // Keeps the binding's Unbinder in the base-class field mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, as happens when
        // newInstance is bypassed.
        mType = requireArguments().getString("album_type");
        initView();
    }

    @Override
    public void setPresenter(AlbumContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearlayoutManager);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getData(mType);
        });
        // autoRefresh runs the refresh listener and therefore sends the first data request.
        startRefresh();
        // A null type would throw here. Only album_type_album has a check: if checkPermission
        // rejects the stored latest-track value, the host activity finishes.
        switch (mType) {
            case "album_type_top":
                break;
            case "album_type_album":
                if (!checkPermission(SPrefUtils.loadEnterLatestTrack(mActivity))) {
                    getActivity().finish();
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(AlbumAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
