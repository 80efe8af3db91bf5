/*
 * Shows one market section, chosen by comparing the title argument with the new_stock_title
 * entries. The match decides whether AStockFragment, HkStockFragment or UsStockFragment children
 * are built, one per sub-title. The children go into a single container with the first one
 * visible, and the top bar switches between them. mFragments holds the children in the same order
 * as the bar's titles, so bar positions index it directly.
 */
package com.brisatia.qmppro.ui.new_stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.StockTopLinear;
import com.brisatia.qmppro.ui.new_stock.a_stock.AStockFragment;
import com.brisatia.qmppro.ui.new_stock.hk_stock.HkStockFragment;
import com.brisatia.qmppro.ui.new_stock.us_stock.UsStockFragment;

import java.util.ArrayList;
import java.util.List;

public class NewStockFragment extends BaseFragment {
    @BindArray(R.array.new_stock_title)
    String[] titles;
    @BindArray(R.array.new_stock_a_title)
    String[] aTitle;
    @BindArray(R.array.new_stock_hk_title)
    String[] hkTitle;
    @BindArray(R.array.new_stock_us_title)
    String[] usTitle;
    @BindView(R.id.stock_top_linear)
    StockTopLinear mStockTopLinear;
    /**
     * These index both mFragments and the bar's items. TOP_THIRD and TOP_FOURTH are used only in
     * the first branch.
     */
    private static final int TOP_FIRST = 0;
    private static final int TOP_SECOND = 1;
    private static final int TOP_THIRD = 2;
    private static final int TOP_FOURTH = 3;

    private List<BaseFragment> mFragments;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * The title is stored under the key that initView reads back. It must equal one of the
     * new_stock_title entries, or no children are built.
     */
    public static NewStockFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("new_stock_title", title);
        NewStockFragment fragment = new NewStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_stock, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding in onCreateView, so the bound arrays and top bar already exist.
        initView();
        initData();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // requireArguments throws if there are no arguments; newInstance always sets them.
        String title = requireArguments().getString("new_stock_title");

        // The three checks are separate ifs, and at most one matches for distinct titles.
        if (TextUtils.equals(title, titles[0])) {
            for (String string : aTitle) {
                mFragments.add(AStockFragment.newInstance(string, false));
            }
            mStockTopLinear.setTitle(aTitle);
            // Four children are loaded here, so new_stock_a_title needs at least four entries.
            // TOP_FIRST makes the first child the visible one.
            loadMultipleRootFragment(R.id.content_frame, TOP_FIRST, mFragments.get(TOP_FIRST),
                    mFragments.get(TOP_SECOND), mFragments.get(TOP_THIRD), mFragments.get(TOP_FOURTH));
        }

        if (TextUtils.equals(title, titles[1])) {
            for (String string : hkTitle) {
                mFragments.add(HkStockFragment.newInstance(string, false));
            }
            mStockTopLinear.setTitle(hkTitle);
            // Only two children are loaded here, so the HK and US title arrays each need at least
            // two entries.
            loadMultipleRootFragment(R.id.content_frame, TOP_FIRST, mFragments.get(TOP_FIRST),
                    mFragments.get(TOP_SECOND));
        }

        if (TextUtils.equals(title, titles[2])) {
            for (String string : usTitle) {
                mFragments.add(UsStockFragment.newInstance(string, false));
            }
            mStockTopLinear.setTitle(usTitle);
            loadMultipleRootFragment(R.id.content_frame, TOP_FIRST, mFragments.get(TOP_FIRST),
                    mFragments.get(TOP_SECOND));
        }
    }

    private void initData() {
        // When hidePosition is -1 only the chosen child is shown. Otherwise the child at
        // hidePosition is hidden in the same call.
        mStockTopLinear.setOnBottomNavigationItemClickListener((showPosition, hidePosition) -> {
            if (hidePosition != -1) {
                showHideFragment(mFragments.get(showPosition), mFragments.get(hidePosition));
            } else {
                showHideFragment(mFragments.get(showPosition));
            }
        });

        // Called after the listener is set, so any selection this triggers reaches
        // showHideFragment.
        mStockTopLinear.onOneClick();
    }
}
