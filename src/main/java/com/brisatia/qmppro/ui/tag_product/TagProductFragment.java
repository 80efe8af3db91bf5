/*
 * One page of the tag screen: a pull-to-refresh product list for a tag and type, with a header
 * whose tap cycles the sort order. Creating the fragment also creates its presenter, which
 * registers itself back through setPresenter. The first lazy initialisation wires the refresh
 * header and listener, then starts a refresh. Each refresh asks the presenter for the first page
 * with the current tag, type and sort, and the presenter installs the adapter and reports
 * completion through stopRefresh.
 */
package com.brisatia.qmppro.ui.tag_product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagProductFragment extends BaseFragment implements TagProductContract.View {
    private TagProductContract.Presenter mPresenter;

    private String tag;
    private String type;
    /**
     * Sort mode 0, 1 or 2; it starts at 0 and advances only on a header tap.
     */
    private int sort;
    @BindView(R.id.tag_product_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * tag and type are held in fields, not in the arguments bundle, which stays empty.
     */
    public static TagProductFragment newInstance(String tag, String type) {
        Bundle args = new Bundle();
        TagProductFragment fragment = new TagProductFragment();
        fragment.setArguments(args);
        fragment.tag = tag;
        fragment.type = type;
        // The constructor calls setPresenter on this fragment, so mPresenter is set before
        // newInstance returns; the created object itself is not kept here.
        new TagProductPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_tag_product, container, false);
        // mUnbinder is inherited; the binding it holds clears the two view fields when unbound.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first, because the autoRefresh started by initData fires the refresh
        // listener that initView sets.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // The listener reads sort at the moment it fires, so a refresh after a header tap requests
        // the new order.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag, type, sort));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(TagProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TagProductAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getHeaderView() {
        // Builds a fresh header on each call; the presenter asks for one only when it first
        // creates its adapter.
        android.view.View headerView = LayoutInflater.from(mActivity).inflate(R.layout.tag_product_header, null);
        TextView changeText = headerView.findViewById(R.id.atlas_project_header_change_text);
        ImageView changeImg = headerView.findViewById(R.id.atlas_project_header_change_img);
        changeImg.setOnClickListener(view -> {
            // Cycles 0 → 1 → 2 → 0; for example, from 2 the increment gives 3, and 3 % 3 is 0. The
            // icon then changes, and a refresh reloads from the first page.
            sort = (++sort) % 3;
            updateSortView(changeImg, sort);
            startRefresh();
        });
        // Tapping the label runs the image's handler, so either tap steps the sort once.
        changeText.setOnClickListener(view -> changeImg.callOnClick());
        return headerView;
    }

    private void updateSortView(ImageView changeImg, int sort) {
        // Picks the icon for the mode: 0 default, 1 down, 2 up.
        switch (sort) {
            case 0:
                changeImg.setImageResource(R.drawable.atlas_change_default);
                break;
            case 1:
                changeImg.setImageResource(R.drawable.atlas_change_down);
                break;
            case 2:
                changeImg.setImageResource(R.drawable.atlas_change_up);
                break;
        }
    }
}
