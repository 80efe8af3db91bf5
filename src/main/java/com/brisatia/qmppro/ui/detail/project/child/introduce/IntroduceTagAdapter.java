/*
 * Shows tag groups, each row a title plus a nested flex-wrapping list of the group's tag strings.
 * A tap on the "展开" entry replaces this adapter's whole data with expandList, and a tap on "收起"
 * replaces it with putList, so both lists must be set through their setters before those entries
 * can be tapped. A tap on any other tag records two event codes and opens AtlasDetailActivity with
 * the tag text.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

import java.util.List;

/**
 * 功能描述：项目介绍tag
 **/
public class IntroduceTagAdapter extends BaseQuickAdapter<IntroduceTagBean, CommonViewHolder> {

    private String productName;
    /**
     * Data shown after "展开" is tapped; putList holds the data shown after "收起".
     */
    private List<IntroduceTagBean> expandList;
    private List<IntroduceTagBean> putList;

    public IntroduceTagAdapter(String productName) {
        super(R.layout.introduct_tag_item);
        this.productName = productName;
    }

    public List<IntroduceTagBean> getExpandList() {
        return expandList;
    }

    public void setExpandList(List<IntroduceTagBean> expandList) {
        this.expandList = expandList;
    }

    public List<IntroduceTagBean> getPutList() {
        return putList;
    }

    public void setPutList(List<IntroduceTagBean> putList) {
        this.putList = putList;
    }

    @Override
    protected void convert(CommonViewHolder helper, IntroduceTagBean item) {
        helper.setText(R.id.tag_title, item.getTitle());
        RecyclerView tagFlex = helper.getView(R.id.tag_flex);
        // A new child adapter and layout manager are made on every bind, so a recycled row always
        // shows the list of the item now bound to it.
        IntroduceTagChildAdapter introduceTagChildAdapter = new IntroduceTagChildAdapter();
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        tagFlex.setLayoutManager(manager);
        introduceTagChildAdapter.setNewData(item.getList());
        tagFlex.setAdapter(introduceTagChildAdapter);
        introduceTagChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked entry is read back from the child adapter, whose items are the strings
            // from item.getList().
            String data = (String) adapter.getItem(position);
            if (TextUtils.equals(data, "展开")) {
                setNewData(expandList);
                notifyDataSetChanged();
            } else if (TextUtils.equals(data, "收起")) {
                setNewData(putList);
                notifyDataSetChanged();
            } else {
                AppDotUtil.getInstance().insertData("300042");
                AppDotUtil.getInstance().insertData("300099");
                AtlasDetailActivity.toMe(mContext, data);
            }
        });
    }

}
