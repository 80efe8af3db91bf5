/*
 * Full-screen list of a product's tags, grouped under titles, backed by ProjectAllTagPresenter and
 * the ticket passed in the launch Intent. onCreate builds the presenter and requests the data.
 * setData then adds a title row followed by that group's tag rows for each group, and all rows
 * share one TitleRender and one TagRender. A like tap in TagRender goes to presenter.likeTag, and
 * likeResult writes a corrected like state back into the row at the given adapter position.
 */
package com.brisatia.qmppro.ui.project.allTag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.ui.company.background.render.TitleRender;
import com.brisatia.qmppro.ui.main.topic.EmptyDataHelper;

public class ProjectAllTagActivity extends SimpleRecyclerActivity<ProjectAllTagContract.Presenter> implements ProjectAllTagContract.View {
    /**
     * View type ids for the empty placeholder, group title and tag rows in the shared adapter.
     */
    final int TYPE_EMPTY = 0;
    final int TYPE_TITLE = 1;
    final int TYPE_TAG = 2;

    TitleRender titleRender;
    TagRender tagRender;

    /**
     * The "ticket" extra set here is read back in onCreate to build the presenter.
     */
    public static void toMe(Context context, String ticket) {
        Intent intent = new Intent(context, ProjectAllTagActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        include_header_back.setOnClickListener(view -> finish());
        include_header_title.setText("全部标签");
        setImmerseLayout();
        // The presenter is built here rather than through setPresenter, and getData starts the
        // request right away.
        presenter = new ProjectAllTagPresenter(this, getIntent().getStringExtra("ticket"));
        // Pull-to-refresh is off, and both refreshData and loadMore do nothing.
        enableRefresh(false);
        presenter.getData();
    }

    @Override
    public void setPresenter(ProjectAllTagContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setData(ProjectAllTagBean data) {
        // A missing or empty result adds one empty placeholder row without clearing the rows
        // already present.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            adapter.addOneData(new EmptyDataHelper(TYPE_EMPTY));
        } else {
            titleRender = new TitleRender().setViewVisible(View.GONE);
            tagRender = new TagRender().setOnClickLikeListener((i, s, s1) -> presenter.likeTag(i, s, s1));
            // The adapter is cleared first so repeated calls don't stack groups.
            adapter.clear();
            for (ProjectAllTagBean.ListBeanX listBeanX : data.getList()) {
                // Title and tag rows go into one flat list, so a tag's adapter position counts the
                // title rows before it. For example, with groups of 2 and 3 tags, the second
                // group's first tag is at position 4.
                adapter.addOneData(new CommonHolderHelper<>(TYPE_TITLE, R.layout.title_layout_company_background, listBeanX.getTag(), titleRender));
                adapter.addListData(new CommonHolderHelper<>(TYPE_TAG, R.layout.tag_render, listBeanX.getList(), tagRender));
            }
        }
    }

    @Override
    public void likeResult(int i, String s) {
        // The row at i is cast to ListBean, so i must be the position of a tag row, as TagRender
        // reports it.
        ProjectAllTagBean.ListBeanX.ListBean listBean = (ProjectAllTagBean.ListBeanX.ListBean) adapter.getAllData().get(i);
        listBean.setIs_like(s);
        // Like_num must be numeric. For example, s "1" with "3" gives "4", s "0" with "3" gives
        // "2", and s "0" with "0" stays "0".
        int count = Integer.parseInt(listBean.getLike_num());
        if (s.equals("1")) {
            count++;
        } else if (count > 0) {
            count--;
        } else {
            count = 0;
        }
        listBean.setLike_num(count + "");
        adapter.notifyItemChanged(i);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
