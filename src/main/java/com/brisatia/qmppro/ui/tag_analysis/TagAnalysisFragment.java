/*
 * Shows a strip of selectable tags above a pull-to-refresh list of products matched to the
 * selected tag. The selected tag, curTag, is kept as element 0 of tags. Picking another tag moves
 * it to the front, collapses the strip and starts a refresh, whose listener asks the presenter for
 * ticket and curTag. The strip shows at most MAX_COUNT tags when collapsed and all of them when
 * expanded. The presenter is attached in newInstance and must exist before any refresh fires.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class TagAnalysisFragment extends BaseFragment implements TagAnalysisContract.View {

    /**
     * For example, with 12 tags the collapsed strip shows the first 8.
     */
    public static final int MAX_COUNT = 8;

    @BindView(R.id.tags_recycler)
    RecyclerView tags_recycler;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.detail_more_recycler)
    RecyclerView detail_more_recycler;
    ArrayList<String> tags = new ArrayList<>();
    TagCheckAdapter adapter;
    TagAnalysisContract.Presenter presenter;
    String curTag = "";
    String ticket = "";
    @BindView(R.id.ll_expend)
    LinearLayout ll_expend;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.iv_open)
    ImageView iv_open;

    /**
     * The presenter's constructor calls setPresenter on this fragment, which is how presenter gets
     * set.
     */
    public static TagAnalysisFragment newInstance(String ticket, ArrayList<String> tags) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(TagAnalysisActivity.PARAMS_NAME, tags);
        bundle.putString(TagAnalysisActivity.PARAMS_TICKET, ticket);

        TagAnalysisFragment fragment = new TagAnalysisFragment();
        fragment.setArguments(bundle);
        new TagAnalysisPresenter(fragment);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_analysis, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        smart_refresh_layout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, whether pulled by the user or started by startRefresh, reloads from page
        // 1 for the current ticket and curTag.
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> presenter.getData(ticket, curTag));
        detail_more_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        tags_recycler.setLayoutManager(new FlexboxLayoutManager(mActivity));
    }

    @OnClick(R.id.ll_expend)
    void onOpen() {
        // The label text is the only record of the strip's state. A match with the text that
        // close() writes means the strip is collapsed, so it expands.
        if (tv_open.getText().equals("展开")) {
            open();
        } else
            close();
    }

    private void open() {
        adapter.setNewData(tags);
        // Posted so the height is read after the full list is laid out. The strip is then capped
        // at two thirds of the screen height, for example 1280 px on a 1920 px display.
        tags_recycler.post(new Runnable() {
            @Override
            public void run() {
                if (tags_recycler.getHeight() > getContext().getResources().getDisplayMetrics().heightPixels / 3.f * 2) {

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tags_recycler.getLayoutParams();
                    params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels / 3.f * 2);
                    tags_recycler.setLayoutParams(params);

                }

            }
        });
        tv_open.setText("收起");
        iv_open.setRotation(-90);
    }

    private void close() {
        adapter.setNewData(tags.subList(0, Math.min(tags.size(), MAX_COUNT)));
        // Resetting to wrap content after loading the shorter list undoes any cap set by open().
        tags_recycler.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tags_recycler.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tags_recycler.setLayoutParams(params);

            }
        });

        tv_open.setText("展开");
        iv_open.setRotation(90);
    }

    private void initData() {
        // A missing or empty list becomes a new empty list with an empty curTag, so later code
        // never sees a null tags.
        tags = getArguments().getStringArrayList(TagAnalysisActivity.PARAMS_NAME);
        if (tags == null || tags.size() == 0) {
            tags = new ArrayList<>();
            curTag = "";
        } else {
            curTag = tags.get(0);
        }
        ticket = getArguments().getString(TagAnalysisActivity.PARAMS_TICKET);

        adapter = new TagCheckAdapter();
        // The collapsed strip gets a subList view of tags, not a copy.
        if (tags.size() > MAX_COUNT) {
            adapter.setNewData(tags.subList(0, MAX_COUNT));
        } else
            adapter.setNewData(tags);

        // move the clicked tag to the front and reload with it
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Example: with tags [a, b, c] and a click at position 2, curTag becomes c, the insert
            // gives [c, a, b, c], and removing index 3 leaves [c, a, b]. Positions map straight to
            // tags because the shown list is a prefix of it.
            curTag = tags.get(position);
            tags.add(0, tags.get(position));
            tags.remove(position + 1);
            adapter.setNewData(tags);
            startRefresh();
            close();
        });
        tags_recycler.setLayoutManager(new FlexboxLayoutManager(mActivity));
        tags_recycler.setAdapter(adapter);
        // The first load goes through autoRefresh, which fires the refresh listener set in
        // initView.
        startRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setAdapter(TagAnalysisAdapter adapter) {
        detail_more_recycler.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        // Scrolling to the top first means the reloaded first page is seen from its start.
        detail_more_recycler.scrollToPosition(0);
        smart_refresh_layout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        smart_refresh_layout.finishRefresh(success);
    }

    @Override
    public void setPresenter(TagAnalysisContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return detail_more_recycler;
    }
}
