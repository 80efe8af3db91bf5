/*
 * Shows a search box above a vertical result list and hands the picked result back to the activity
 * that opened this screen. Search text goes to the presenter, which answers through
 * showSearchDataSuccess or showNoValueView. Tapping a section footer flips that section's expanded
 * flag here and asks the presenter to rebuild the whole list. Tapping a result row packs it into a
 * NodeBean, sets it as the activity result and finishes the activity. The presenter is supplied
 * through setPresenter and must be set before any search or footer tap.
 */
package com.brisatia.qmppro.ui.nodesearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.search.PersonResultItem;
import com.brisatia.qmppro.common.bean.search.SearchBottomItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;

import java.util.List;

public class NodeSearchFragment extends BaseFragment implements NodeSearchContract.View {

    /**
     * These three fields are filled by ButterKnife.bind in onCreateView and nulled again when the
     * binding is unbound.
     */
    @BindView(R.id.node_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.search_no_value)
    View noValueView;
    private NodeSearchAdapter mAdapter;
    /**
     * Kept so onResume can find the search field inside the header and focus it.
     */
    View headerView;

    private NodeSearchContract.Presenter mPresenter;

    /**
     * Expanded state of each section. All three are sent on every footer tap, so the sections not
     * tapped keep their state.
     */
    private boolean isProjectOpen, isPersonOpen, isAgencyOpen;

    /**
     * createHeaderView reads these arguments through requireArguments, which throws
     * IllegalStateException when none were set, so the bundle must not be null.
     */
    public static NodeSearchFragment newInstance(Bundle bundle) {
        NodeSearchFragment fragment = new NodeSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_node_search, container, false);
        // Binds the annotated fields to views in the inflated layout and keeps the Unbinder for
        // later release.
        mUnbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding because initView uses the bound RecyclerView and refresh layout.
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The pull-to-refresh gesture is turned off, so the layout only wraps the list.
        mRefreshLayout.setEnabled(false);
        // The adapter starts with no data. The header is added before the adapter is attached, so
        // the search box shows while the list is still empty.
        mAdapter = new NodeSearchAdapter(mActivity, null, false);
        headerView = createHeaderView();
        mAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mAdapter);
        // Footer items toggle a section between collapsed and expanded. Any other item is taken as
        // the user's choice.
        mAdapter.setOnMultiItemClickListener((holder, data, viewType, layoutId) -> {
            if (data.isBottom()) {
                SearchBottomItem bottomItem = (SearchBottomItem)data;
                switch (data.getType()) {
                    case SEARCH_PROJECT:
                        // The new state is the inverse of the footer's own flag. The collapsed
                        // list carries a footer built with open=false, so tapping it sets true and
                        // the expanded list is shown next.
                        isProjectOpen = !bottomItem.isOpen();
                        break;

                    case SEARCH_AGENCY:
                        isAgencyOpen = !bottomItem.isOpen();
                        break;

                    case SEARCH_PERSON:
                        isPersonOpen = !bottomItem.isOpen();
                        break;

                    default:
                        break;

                }
                // Rebuilds the whole list from the presenter's prebuilt lists without a new
                // request.
                mPresenter.updateOpenOrCloseView(isProjectOpen, isPersonOpen, isAgencyOpen);
            } else {
                // The launching intent is reused as the result, so any extras it already carries
                // are returned as well.
                Intent intent = mActivity.getIntent();
                NodeBean data1 = new NodeBean();
                switch (data.getType()) {
                    case SEARCH_PROJECT:
                        data1.setNodeType(NodeBean.NodeType.NODE_TYPE_PROJECT);
                        data1.setText(data.getTitle());
                        data1.setDetail(data.getDetail());
                        break;

                    case SEARCH_AGENCY:
                        data1.setNodeType(NodeBean.NodeType.NODE_TYPE_AGENCY);
                        data1.setText(data.getTitle());
                        data1.setDetail(data.getDetail());
                        break;

                    // For a person the detail is the person id set by the presenter. The cast
                    // relies on person rows being the PersonResultItem objects built in
                    // addPersonData.
                    case SEARCH_PERSON:
                        data1.setNodeType(NodeBean.NodeType.NODE_TYPE_PERSON);
                        data1.setText(data.getName());
                        PersonResultItem resultItem = (PersonResultItem)data;
                        data1.setDetail(resultItem.getId());
                        break;

                    default:
                        break;

                }
                data1.setIcon(data.getIcon());
                data1.setTicket(data.getMticketId());
                data1.setSelected(true);
                // The calling activity must read the result under this key together with result
                // code 112.
                intent.putExtra("intent_node_data", data1);
                mActivity.setResult(112, intent);
                mActivity.finish();
            }

        });
    }

    /**
     * Uses a default hint and replaces it with a shorter one only when the argument
     * "node_publish_relation" is present and true.
     */
    private View createHeaderView() {
        String hint = "搜索项目、人物与机构";
        Bundle bundle = requireArguments();
        if (bundle != null) {
            if (bundle.containsKey("node_publish_relation")) {
                boolean isRelation = bundle.getBoolean("node_publish_relation");
                if (isRelation) {
                    hint = "输入关键词搜索";
                }
            }
        }
        return new CreateHeadSearchView(mActivity).setHint(hint)
                .setOnCancelListener(() -> {
                    if (mAdapter != null) {
                        recycleReset();
                        mAdapter.reset();
                    }
                })
                .setOnSearchClickListener(content -> mPresenter.getSearchData(content))
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        // The keyboard is hidden only when the field loses focus and the list is
                        // on screen.
                        if (mRecyclerView != null && mRecyclerView.getVisibility() == View.VISIBLE) {
                            hideInput(mRecyclerView);
                        }
                    }
                }).setOnAfterTextChangeListener(input -> {
                    // Clearing the text behaves like cancel. Non-empty edits do not trigger a
                    // search.
                    if (input.isEmpty()) {
                        if (mAdapter != null) {
                            recycleReset();
                            mAdapter.reset();
                        }
                    }

                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (headerView != null) {
            // Focuses the search field on every resume.
            headerView.findViewById(R.id.search_edit).requestFocus();
        }
    }

    @Override
    public void setPresenter(NodeSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showNoValueView() {
        // Only reveals the placeholder. The adapter keeps whatever rows it already holds.
        noValueView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> items) {
        // Hides the placeholder first, so one left over from an earlier empty result does not
        // cover the new rows.
        recycleReset();
        mAdapter.setNewData(items);
    }

    @Override
    public void initOpenState() {
        // After this reset, the next footer tap in any section expands it.
        isPersonOpen = isAgencyOpen = isProjectOpen = false;
    }

    private void recycleReset() {
        noValueView.setVisibility(View.GONE);
    }
}
