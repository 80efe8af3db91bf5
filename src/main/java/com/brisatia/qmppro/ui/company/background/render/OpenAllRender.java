/*
 * Turns a whole row into an expand/collapse toggle. OpenData remembers the label and a row count.
 * Expanding inserts the OpenData's holder helper at this row's position, and collapsing calls
 * removeListData on the range that starts size rows above this row and ends at it.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.widget.TextView;

import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class OpenAllRender implements CommonHolderHelper.OnRenderListener<OpenAllRender.OpenData> {

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, OpenData object) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(object.text);
        tv.setOnClickListener(v -> {
            // The new label is stored back in OpenData, so a rebind after scrolling shows the
            // current state instead of the default "查看全部".
            object.text = tv.getText().equals("查看全部") ? "收起" : "查看全部";
            tv.setText(object.text);
            if (tv.getText().equals("查看全部")){
                adapter.removeListData(holder.getLayoutPosition()-object.size,holder.getLayoutPosition());
            }else {
                adapter.addListData(holder.getLayoutPosition(),object.holderHelper);
            }
        });
    }

    public static class OpenData {
        public CommonHolderHelper holderHelper;
        public String text = "查看全部";
        public int size = 0;

        public OpenData(int size, CommonHolderHelper holder) {
            this.holderHelper = holder;
            this.size = size;
        }
    }
}
