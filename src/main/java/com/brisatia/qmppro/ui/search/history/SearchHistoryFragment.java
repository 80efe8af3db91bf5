/*
 * Shows two tag clouds on the search screen: past queries read from shared preferences, and hot
 * words fetched through the presenter. onCreateView binds the views, wires the clear button and
 * fills the history. Each onResume asks the presenter for hot words, and the presenter answers
 * through onSearchHotWordSuccess, which rebuilds the hot list. Tapping any tag passes its text to
 * the listener given to setOnFlexItemClick, if one is set. setPresenter must be called before
 * onResume, because initData uses mPresenter without a null check.
 */
package com.brisatia.qmppro.ui.search.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.qmppro.common.components.view.AlertView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.HashMap;
import java.util.List;

public class SearchHistoryFragment extends BaseFragment implements SearchContract.HistoryView {

    /**
     * Assigned when the presenter's constructor calls setPresenter; getPresenter hands the same
     * object to BaseFragment.
     */
    private SearchContract.HistoryPresenter mPresenter;

    @BindView(R.id.search_history_flex_view)
    FlexboxLayout historyFlexLayout;
    @BindView(R.id.search_hot_flex_view)
    FlexboxLayout hotFlexLayout;

    @BindView(R.id.search_history_clear_history)
    ImageView clearHistory;
    @BindView(R.id.search_history_history)
    LinearLayout showHistoryView;
    @BindView(R.id.search_history_hot)
    LinearLayout showHotView;
    /**
     * May stay null, in which case tag taps do nothing beyond their own effects.
     */
    private OnFlexItemClick mOnFlexItemClick;

    public static SearchHistoryFragment newInstance() {
        Bundle args = new Bundle();
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFlexItemClick(OnFlexItemClick onFlexItemClick) {
        mOnFlexItemClick = onFlexItemClick;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_history, container, false);
        // Binding must come before initView, which uses clearHistory and the flex layouts.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    @Override
    public void setPresenter(SearchContract.HistoryPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hot words are fetched again on every resume, so the list is refreshed each time the
        // screen comes back.
        initData();
    }

    @Override
    public void onSearchHotWordSuccess(List<GetSearchHotWordResponseBean> list) {
        updateHotView(list);
    }

    private void initData() {
        mPresenter.getSearchHotWord();
    }

    private void initView() {
        clearHistory.setOnClickListener(v -> {
            // The confirmation dialog is built on the first tap and reused for later taps.
            if (null == delAlert) {
                HashMap map = new HashMap<>();
                map.put("type","del_history");
                map.put("desc","您确定要删除所有搜索历史吗?");
                delAlert = new AlertView(getContext(), map, (v2, position, value, data) -> {
                    // Only the confirm button clears the stored history and redraws the history
                    // section; other clicks change nothing here.
                    if (v2.getId() == R.id.no_auth_sure) {
                        SPrefUtils.removeHomeSearchHistory(mActivity);
                        updateHistoryView();
                    }
                }).setCancelable(true);
            }
            delAlert.show();

        });
        updateHistoryView();
    }

    /**
     * Public, so it can be called again whenever the stored history changes.
     */
    public void updateHistoryView() {
        // Old tags are removed first, so repeated calls do not add duplicates.
        historyFlexLayout.removeAllViews();
        String search = SPrefUtils.loadHomeSearchHistory(mActivity);
        if (TextUtils.isEmpty(search)) {
            showHistoryView.setVisibility(View.GONE);
            return;
        } else {
            showHistoryView.setVisibility(View.VISIBLE);
        }
        // History is one comma-joined string, read from the end so the last stored entry comes
        // first: "a,b,c" gives tags c, b, a. The loop stops at the first empty entry it meets, so
        // "a,,b" shows only b.
        String array[] = search.split(",");
        for (int i = array.length - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(array[i])) {
                break;
            }
            historyFlexLayout.addView(createTextView(array[i]));
        }
    }

    /**
     * @param list
     * 是否显示热搜的标签
     */
    private void updateHotView(List<GetSearchHotWordResponseBean> list) {
        // An empty list hides the whole hot section instead of showing an empty box.
        if (!list.isEmpty()) {
            showHotView.setVisibility(View.VISIBLE);
            hotFlexLayout.removeAllViews();
            for (int i = 0; i <= list.size()-1; i++) {
                // Stops at the first blank keyword, so entries after it are not shown.
                if (TextUtils.isEmpty(list.get(i).getKeyword())) {
                    break;
                }
                // Items whose isHot value is "1" get the highlighted layout, and all others get
                // the plain history style.
                if (TextUtils.equals("1",list.get(i).getIsHot())) {
                    hotFlexLayout.addView(createHotTextView(list.get(i).getKeyword()));
                } else {
                    hotFlexLayout.addView(createTextView(list.get(i).getKeyword()));
                }
            }
        } else {
            showHotView.setVisibility(View.GONE);
        }
    }

    private AlertView delAlert;
    private LinearLayout createTextView(String text) {
        // Returns null when the fragment has no context, for example when it is detached.
        if (getContext() == null) {
            return null;
        }
        LinearLayout flexBoxItemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item, null);
        TextView textView = flexBoxItemView.findViewById(R.id.flex_item_text);
        textView.setText(text);
        flexBoxItemView.setOnClickListener(v -> {
            flexItemClick(text);
        });
        return flexBoxItemView;
    }

    private LinearLayout createHotTextView(String text) {
        LinearLayout flexBoxItemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item_hot, null);
        TextView textView = flexBoxItemView.findViewById(R.id.flex_item_hot_text);
        textView.setText(text);
        flexBoxItemView.setOnClickListener(v -> {
            // Hot tags log an event through AppDotUtil with this code before passing the text on.
            AppDotUtil.getInstance().insertData("300081");
            flexItemClick(text);
        });
        return flexBoxItemView;
    }

    public interface OnFlexItemClick {
        void flexItemClick(String text);
    }

    private void flexItemClick(String text) {
        if (null != mOnFlexItemClick) {
            mOnFlexItemClick.flexItemClick(text);
        }
    }
}
