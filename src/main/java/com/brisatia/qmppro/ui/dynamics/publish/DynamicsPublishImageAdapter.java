/*
 * Binds the items of the publish screen's lists in one of two modes, chosen by the type string
 * given to the constructor. In "publish_dynamics_icon" mode each item is a NodeBean whose icon is
 * shown. In "publish_dynamics_image" mode each item is a String path, and the literal "add" marks
 * a placeholder cell. getItemLayoutId and convert switch on the same type, so the layout and the
 * binding always belong to the same mode.
 */
package com.brisatia.qmppro.ui.dynamics.publish;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;

import java.util.List;

public class DynamicsPublishImageAdapter extends CommonBaseAdapter {

    private String type;

    public DynamicsPublishImageAdapter(Context mContext, List mData, boolean isOpenLoadAnimation, String type) {
        super(mContext, mData, isOpenLoadAnimation);
        this.type = type;
    }

    @Override
    protected int getItemLayoutId() {
        // type must be non-null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "publish_dynamics_icon":
                return R.layout.dynamics_item_icon;
            case "publish_dynamics_image":
                return R.layout.dynamics_item_image;
        }
        // Any other type yields 0, so only the two listed type strings have an item layout.
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        switch (type) {
            case "publish_dynamics_icon":
                NodeBean data = (NodeBean) o;
                GlideUtils.getGlideUtils().cornersTransformation(data.getIcon(), (ImageView) holder.getView(R.id.icon_view));
                break;
            case "publish_dynamics_image":
                String data1 = (String) o;
                // The "add" entry shows the add button in place of a picture; every other string
                // is loaded into image_view with rounded corners.
                if (data1.equals("add")) {
                    holder.getView(R.id.add).setVisibility(View.VISIBLE);
                    holder.getView(R.id.image_view).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.add).setVisibility(View.GONE);
                    holder.getView(R.id.image_view).setVisibility(View.VISIBLE);
                    GlideUtils.getGlideUtils().cornersTransformation(data1, (ImageView) holder.getView(R.id.image_view));
                }
                break;
        }
    }
}
