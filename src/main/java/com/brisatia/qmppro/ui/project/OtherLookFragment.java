/*
 * Shows the OtherLookResponseBean list passed in through OtherLookParams in a RecyclerView, with
 * no presenter. onCreateView only inflates the layout and binds views with ButterKnife. The list
 * is built later, in onLazyInitView: initView creates the adapter, and then initData fills it. An
 * empty or missing list shows the layout_no_value view. Otherwise each row opens its getDetail
 * value through DetailUtils when tapped.
 */
package com.brisatia.qmppro.ui.project;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.OtherLookResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class OtherLookFragment extends CommonFragment<OtherLookFragment.OtherLookParams> {

    @BindView(R.id.recycler_view_other_look)
    RecyclerView recycler_view_other_look;

    OtherLookAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_look, container, false);
        // The ButterKnife Unbinder is kept in the inherited mUnbinder field, and the bind assigns
        // recycler_view_other_look.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initData, because initData calls methods on the adapter that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        recycler_view_other_look.setLayoutManager(new LinearLayoutManager(mActivity));
        // With the item animator removed, row changes are redrawn without change animations.
        recycler_view_other_look.setItemAnimator(null);
        adapter = new OtherLookAdapter();
        recycler_view_other_look.setAdapter(adapter);
    }

    private void initData() {
        // A null or empty list gets only the empty view, and no click listener is registered in
        // that case.
        if (params.getData() == null || params.getData().size() == 0) {
            adapter.setEmptyView(R.layout.layout_no_value, recycler_view_other_look);
        } else {
            adapter.setNewData(params.getData());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped position indexes params.getData() directly, so it relies on that
                    // list having the same order as the rows given to setNewData.
                    if (params.getData() == null) {
                        return;
                    }

                    DetailUtils.getDetailUtils().toDetail(mActivity, params.getData().get(position).getDetail());
                }
            });
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen has no presenter and only shows the data it is given.
        return null;
    }

    /**
     * Holds the list the fragment shows. It must be filled before onLazyInitView runs initData.
     */
    public static class OtherLookParams extends CommonToMeBuilder {

        List<OtherLookResponseBean> data;

        public List<OtherLookResponseBean> getData() {
            return data;
        }

        public void setData(List<OtherLookResponseBean> data) {
            this.data = data;
        }
    }
}
