/*
 * Hosts the atlas project list screen. newInstance stores the tag and chain flag and creates the
 * presenter, which registers through setPresenter. Once the view exists, default filter option
 * lists are written to shared preferences and an automatic refresh makes the presenter load the
 * first page. The header's filter icon and sort toggle push new values to the presenter and
 * refresh again. When the view is destroyed, the two filter keys are removed through FilterUtils.
 */
package com.brisatia.qmppro.ui.atlas.project;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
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
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AtlasItemsProjectFragment extends BaseFragment implements AtlasItemsProjectContract.View {
    private AtlasItemsProjectContract.Presenter mPresenter;
    @BindView(R.id.rv_show)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.atlas_project_recycler)
    RecyclerView recyclerView;

    /**
     * Passed unchanged to getFirstData on every refresh, as a chain or a tag depending on isChain.
     */
    private String tag;
    // index into the presenter's sort values, cycles through 0..2
    private int sort = 0;
    /**
     * Only set once getHeaderView runs. The presenter calls getHeaderView while building its
     * adapter, before any response can reach updateHeaderTitleView.
     */
    private TextView titleView;
    /**
     * Created on the first filter tap and reused, so its selections persist for the life of the
     * header.
     */
    private NewFilterView mNewFilterView;
    private boolean isChain;

    /**
     *
     * @param tag tag or chain whose projects are listed
     * @param chain whether tag names a chain
     */
    public static AtlasItemsProjectFragment newInstance(String tag, boolean chain) {
        AtlasItemsProjectFragment fragment = new AtlasItemsProjectFragment();
        fragment.tag = tag;
        // isChain must be set before the presenter is built, because its constructor calls
        // setPresenter, which forwards isChain.
        fragment.isChain = chain;
        // the presenter attaches itself to the fragment
        new AtlasItemsProjectPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atlas_project, container, false);
        // The two bound views must exist before initView configures them.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView has to run first: the autoRefresh started in initData fires the refresh
        // listener that initView installs.
        initData();
    }

    private void initData() {
        // Each new view overwrites the stored option lists with every entry unselected.
        initTurn("atlas_project_turn");
        initArea("atlas_project_region");
        startRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull-to-refresh reloads from the first page with the current tag and whatever
        // filters and sort the presenter holds.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag));

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * Builds one bean per string with value 0 and stores the list as JSON under key. The same key
     * is later handed to NewFilterView and FilterUtils.
     */
    private void initTurn(String key) {
        String[] strings = getResources().getStringArray(R.array.atlas_filter_turn);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String s : strings) {
            list.add(new ShowUserHangyeResponseBean(s, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(list));
    }

    private void initArea(String key) {
        String[] strings = getResources().getStringArray(R.array.filter_area);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String s : strings) {
            list.add(new ShowUserHangyeResponseBean(s, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(list));
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean refresh) {
        mSmartRefreshLayout.finishRefresh(refresh);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(AtlasItemsProjectAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getHeaderView() {
        // Inflated with no parent, so the adapter's header container gives it its layout.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.atlas_project_header, null);
        titleView = view.findViewById(R.id.atlas_project_header_count);
        ImageView filterView = view.findViewById(R.id.atlas_project_header_filter);
        TextView changeTextView = view.findViewById(R.id.atlas_project_header_change_text);
        ImageView changeImageView = view.findViewById(R.id.atlas_project_header_change_img);

        filterView.setOnClickListener(v -> {
            AppDotUtil.getInstance().insertData("300080");
            if(mNewFilterView == null){
                // The array alternates a label with a preference key, and the keys match those
                // written by initTurn and initArea.
                mNewFilterView = new NewFilterView(mActivity, 4, new String[]{"轮次", "atlas_project_turn", "国家", "atlas_project_region"});
                mNewFilterView.setOnFilterViewListener(isNeedRefresh -> {
                    // When no refresh is needed, the icon, the presenter and the list are left
                    // untouched. Otherwise the icon shows whether any filter is set, both filters
                    // go to the presenter, and the list reloads.
                    if (isNeedRefresh) {
                        filterView.setImageResource(FilterUtils.hasFilter("atlas_project_region") || FilterUtils.hasFilter("atlas_project_turn") ? R.mipmap.filter_red : R.mipmap.filter_small);
                        String turn = FilterUtils.getFilter("atlas_project_turn");
                        String region = FilterUtils.getFilter("atlas_project_region");
                        mPresenter.setLunci(turn);
                        mPresenter.setRegion(region);
                        startRefresh();
                    }
                });
            }
            mNewFilterView.show();
        });

        changeImageView.setOnClickListener(v -> {
            // Cycles 0, 1, 2, 0. From 2, the increment gives 3 and 3 % 3 is 0.
            sort = ++sort % 3;
            mPresenter.setSort(sort);
            //排序变化更新箭头样式
            updateSortView(changeImageView, sort);
            startRefresh();
        });

        // Delegating to the image keeps a single sort handler for both taps.
        changeTextView.setOnClickListener(v -> changeImageView.callOnClick());

        return view;
    }

    /**
     * Maps 0 to the default icon, 1 to down and 2 to up; any other value leaves the icon as it is.
     */
    private void updateSortView(ImageView changeImageView, int sort) {
        switch (sort) {
            case 0:
                changeImageView.setImageResource(R.drawable.atlas_change_default);
                break;
            case 1:
                changeImageView.setImageResource(R.drawable.atlas_change_down);
                break;
            case 2:
                changeImageView.setImageResource(R.drawable.atlas_change_up);
                break;
        }
    }

    @Override
    public void updateHeaderTitleView(SpannableString text) {
        titleView.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the filter state under both keys when the view goes away, so initTurn and initArea
        // start from their defaults next time.
        FilterUtils.remove("atlas_project_region");
        FilterUtils.remove("atlas_project_turn");
    }

    @Override
    public void setPresenter(AtlasItemsProjectContract.Presenter mPresenter) {
        // Reached from the presenter's constructor, and isChain is already set by newInstance at
        // that point.
        this.mPresenter = mPresenter;
        mPresenter.setChain(isChain);
    }
}
