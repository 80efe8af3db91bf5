/*
 * Renders MineBean rows with one shared layout, mine_item, by switching which part is visible. A
 * SECTION bean shows the section container and hides the item row. An ITEM bean shows the row with
 * its icon, title, value text, optional divider and click action. The message count badge is set
 * afterwards for either type.
 */
package com.brisatia.qmppro.ui.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, CommonViewHolder> {

    public MineAdapter(List<MineBean> data) {
        super(R.layout.mine_item, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, MineBean item) {

        ConstraintLayout section = helper.getView(R.id.mine_item_section);
        ConstraintLayout itemView = helper.getView(R.id.mine_item_item);

        TextView title = helper.getView(R.id.mine_item_section_title);
        TextView itemTitle = helper.getView(R.id.mine_item_item_title);
        TextView valueView = helper.getView(R.id.mine_item_item_value);
        ImageView imageView = helper.getView(R.id.mine_item_item_image);
        View line = helper.getView(R.id.mine_item_item_line);
        // Each case sets visibility on both containers because view holders are recycled, and a
        // holder last used for the other type would otherwise keep its old state.
        switch (item.getMineType()) {

            case SECTION:
                section.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                title.setText(item.getTitle());
                break;
            case ITEM:
                section.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);

                imageView.setImageResource(item.getImgId());
                itemTitle.setText(item.getTitle());
                line.setVisibility(item.isAddLine() ? View.VISIBLE : View.GONE);


                valueView.setText(TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                // The listener is replaced on every bind and calls the bean's runnable, so ITEM
                // beans need a non-null MethodRunnable.
                itemView.setOnClickListener(v -> item.getRunnable().run());
                break;
        }

        TextView messageCount = helper.getView(R.id.message_count);
        // Zero or negative counts hide the badge; for example, 0 gives GONE and 3 shows "3".
        if (item.getMessageCount() > 0) {
            messageCount.setText(String.valueOf(item.getMessageCount()));
            messageCount.setVisibility(View.VISIBLE);
        } else {
            messageCount.setVisibility(View.GONE);
        }
    }
}
