/*
 * Builds the workbench row list and registers itself with the view on construction, so creating it
 * is all it takes to connect the view and the presenter.
 */
package com.brisatia.qmppro.ui.more;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.ui.more.MineBean.MineType;

import java.util.ArrayList;
import java.util.List;

public class MorePresenterImpl extends BasePresenterImpl implements MoreContract.Presenter {

    private MoreContract.View mView;

    public MorePresenterImpl(MoreContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public MineAdapter getAdapter() {
        // Each call builds a new list and adapter. The rows are an empty-titled SECTION header
        // followed by project, BP and card upload items, and the divider is hidden on the last
        // item.
        List<MineBean> mineBeans = new ArrayList<>();

        mineBeans.add(new MineBean(0, "", MineType.SECTION));
        // Titles are read through mView.getContext(), so the view must have a context when this
        // runs.
        mineBeans.add(new MineBean(R.drawable.mine_project, mView.getContext().getString(R.string.mine_project), MineType.ITEM,
                mView::toMineProject));
        mineBeans.add(new MineBean(R.mipmap.mine_bp, mView.getContext().getString(R.string.mine_bp), MineType.ITEM,
                mView::toMineBp));
        mineBeans.add(new MineBean(R.drawable.mine_card_upload, mView.getContext().getString(R.string.mine_card_upload), MineType.ITEM,
                mView::toCardUpload, false));

        return new MineAdapter(mineBeans);
    }
}
