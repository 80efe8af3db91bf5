/*
 * Hosts the tag tree list. The constructor creates the presenter, which registers itself back
 * through setPresenter. Lazy init sets a vertical layout manager and then asks the presenter to
 * load the tag named in params, as a chain when params says so. The presenter later hands in its
 * adapter through updateAdapter and reads the shown tag back to decide which row is highlighted
 * and which clicks are ignored.
 */
package com.brisatia.qmppro.ui.atlas.new_altas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;

public class AtlasNewFragment extends CommonFragment<CommonToMeBuilder> implements AtlasNewContract.View{
    AtlasNewContract.Presenter presenter;

    public AtlasNewFragment() {
        // The new presenter is not stored here, because its constructor calls setPresenter and
        // that fills the field.
        new AtlasNewPresenterImp(this);
    }

    @BindView(R.id.recycler_atlas_new)
    RecyclerView recycler_atlas_new;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_atlas_new, container,false);
        mUnbinder = ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The layout manager is set before the load starts, so the adapter the presenter attaches
        // later lands on a list that is ready to lay out rows.
        initView();
        initData();
    }

    private void initView() {
        // initialize recycler
        recycler_atlas_new.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void updateAdapter(AtlasNewAdapter adapter) {
        recycler_atlas_new.setAdapter(adapter);
    }

    private void initData() {
        // load the tag tree for the arguments
        String mTag = params.getTagName();
        presenter.getData(mTag,params.isChain());
    }

    @Override
    public String getShowTag() {
        return params.getTagName();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(AtlasNewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_atlas_new;
    }
}
