/*
 * Abstract base for screens made of a header, a vertical list and pull-to-refresh. onCreate
 * inflates the shared layout and binds the views. It then gives the list a linear layout and a
 * CommonRecyclerViewAdapter, and sends pull-down and pull-up gestures to the subclass's
 * refreshData and loadMore. The presenter is not set here; subclasses assign it.
 */
package com.brisatia.qmppro.common.components.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 公共Presenter的模板
 */

public abstract class SimpleRecyclerActivity<T extends BasePresenter> extends BaseAppCompatActivity {

    @BindView(R.id.include_header_back)
    public ImageView include_header_back;
    @BindView(R.id.include_header_title)
    public CustomTextView include_header_title;
    @BindView(R.id.include_header_last_image)
    public ImageView include_header_last_image;

    @BindView(R.id.recycler_data)
    public RecyclerView recycler_data;

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;

    public T presenter;
    public CommonRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_recycler);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just inflated.
        ButterKnife.bind(this);

        recycler_data.setLayoutManager(new LinearLayoutManager(this));
        // No item animator, so item changes redraw at once without fade or move animations.
        recycler_data.setItemAnimator(null);

        adapter = new CommonRecyclerViewAdapter();
        recycler_data.setAdapter(adapter);

        // Only forwards the gesture; SmartRefreshLayout keeps showing its indicator until the
        // subclass's code finishes the refresh or load.
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        smart_refresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    /**
     * One switch for both directions, so pull-down and pull-up cannot be enabled separately
     * through this method.
     */
    public final void enableRefresh(boolean enable) {
        smart_refresh.setEnableRefresh(enable);
        smart_refresh.setEnableLoadMore(enable);
    }

    public abstract void loadMore();

    public abstract void refreshData();
}
