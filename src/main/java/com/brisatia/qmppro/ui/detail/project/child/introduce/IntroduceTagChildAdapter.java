/*
 * Renders each tag string with an arrow icon: "展开" gets ic_tag_down and any other string gets
 * ic_tag_up. The visibility flag passed for the icon is true only for "展开" and "收起", the two
 * entries IntroduceTagAdapter treats as expand and collapse.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class IntroduceTagChildAdapter extends BaseQuickAdapter<String, CommonViewHolder> {

    public IntroduceTagChildAdapter() {
        super(R.layout.tags_expand);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        helper.setText(R.id.tag_expand_tv, item)
                .setImageResource(R.id.tag_expand_iv, TextUtils.equals(item, "展开") ? R.drawable.ic_tag_down : R.drawable.ic_tag_up)
                .setGone(R.id.tag_expand_iv, TextUtils.equals(item, "展开") || TextUtils.equals(item, "收起"));
    }
}
