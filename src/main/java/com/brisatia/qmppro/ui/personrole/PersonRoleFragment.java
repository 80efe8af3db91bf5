/*
 * One page of the role screen: a vertical list that gets its adapter from the activity, with a
 * placeholder view shown instead when the adapter has no items. Views are bound in onCreateView,
 * so setAdapter works only after the view has been created.
 */
package com.brisatia.qmppro.ui.personrole;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

public class PersonRoleFragment extends BaseFragment {

    @BindView(R.id.person_role_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.person_role_novalue)
    View noValue;

    public static PersonRoleFragment newInstance() {
        Bundle args = new Bundle();
        PersonRoleFragment fragment = new PersonRoleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_person_role, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * A data count of zero shows the placeholder and hides the list; any other count does the
     * reverse.
     */
    public void setAdapter(PersonRoleAdapter adapter) {
        recyclerView.setAdapter(adapter);
        noValue(adapter.getDataCount() == 0);
    }
    private void noValue(boolean b) {
        noValue.setVisibility(b ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(b ? View.GONE : View.VISIBLE);
    }
}
