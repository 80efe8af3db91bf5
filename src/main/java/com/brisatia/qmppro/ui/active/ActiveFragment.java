/*
 * Plain fragment that inflates the active layout and binds its views. It gets a presenter only
 * when setPresenter is called, because newInstance creates none.
 */
package com.brisatia.qmppro.ui.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

public class ActiveFragment extends BaseFragment implements ActiveContract.View {
    /**
     * Null until setPresenter runs; getPresenter hands this value, possibly null, to the base
     * class.
     */
    private ActiveContract.Presenter mPresenter;

    public static ActiveFragment newInstance() {
        Bundle args = new Bundle();
        ActiveFragment fragment = new ActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ActiveContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active,container,false);
        // The unbinder is kept in the base class's field so it can be released there.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
