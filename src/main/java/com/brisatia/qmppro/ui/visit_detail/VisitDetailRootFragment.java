package com.brisatia.qmppro.ui.visit_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

/**
 * Holds the list of who viewed the project whose ticket it gets, with no time filter.
 */
public class VisitDetailRootFragment extends BaseFragment {

    public static VisitDetailRootFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        args.putString("visit_detail_ticket", ticket);
        VisitDetailRootFragment fragment = new VisitDetailRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visit_detail_root, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A restored child is reused; only a fresh start adds one. An empty title asks for all
        // visits.
        if (findChildFragment(VisitDetailFragment.class) == null) {
            loadRootFragment(R.id.visit_detail_root_frame,
                    VisitDetailFragment.newInstance("", requireArguments().getString("visit_detail_ticket")));
        }
    }
}
