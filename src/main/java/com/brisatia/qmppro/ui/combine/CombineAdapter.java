/*
 * Fills rows of the combine list from one of two response item classes, picked by the string set
 * with setType, and loads each row's icon with rounded corners. The first row is laid out at full
 * width with extra vertical padding, and fitRow restores the layout's own size and padding when a
 * recycled row view is reused at another position.
 */
package com.brisatia.qmppro.ui.combine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyCombineListResponseBean;
import com.brisatia.qmppro.common.bean.response.AgencyTogetherListResponseBean;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.List;

public class CombineAdapter extends CommonBaseAdapter {

    /**
     * Must be set to one of the fragment's two type constants before rows are bound, since convert
     * picks the item class from it; any other value binds nothing beyond looking up the icon view.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public CombineAdapter(Context context, List list, boolean multiItem) {
        super(context, list, multiItem);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.combine_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        ImageView icon_iv = (ImageView) viewHolder.getView(R.id.combine_item_icon);
        // Each case casts the item to the class that matches the type, so a list holding the other
        // class throws ClassCastException.
        switch (type) {
            case CombineFragment.COMBINE_JOINT:
                AgencyCombineListResponseBean.ListBean combine = (AgencyCombineListResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(combine.getIcon(), icon_iv);
                fitRow(viewHolder.getConvertView(), position);
                icon_iv.setVisibility(View.VISIBLE);
                ((TextView) viewHolder.getView(R.id.combine_item_name)).setText(combine.getName());
                ((TextView) viewHolder.getView(R.id.combine_item_num)).setText(combine.getCount());
                break;
            case CombineFragment.COMBINE_VOTE:
                AgencyTogetherListResponseBean.ListBean together = (AgencyTogetherListResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(together.getIcon(), icon_iv);
                fitRow(viewHolder.getConvertView(), position);
                icon_iv.setVisibility(View.VISIBLE);
                ((TextView) viewHolder.getView(R.id.combine_item_name)).setText(together.getName());
                ((TextView) viewHolder.getView(R.id.combine_item_num)).setText(together.getCount());
                break;
        }
    }

    /**
     * The layout's own params and padding are kept on the view when it is first bound, so a view
     * that showed row 0 gets them back at any other position.
     */
    private void fitRow(View view, int position) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The icon's id serves only as a unique tag key on the row view, and the originals are
        // saved before position 0 changes anything. Example: a row view first bound at position 0
        // saves its width, height and four paddings, then takes full width, wrap-content height
        // and 20dp top and bottom padding; reused for position 5, it gets those six saved values
        // back.
        if (view.getTag(R.id.combine_item_icon) == null) {
            view.setTag(R.id.combine_item_icon, new int[]{lp.width, lp.height, view.getPaddingLeft(),
                    view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()});
        }
        if (position == 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setPadding(0, DensityUtils.dip2px(mContext, 20f), 0, DensityUtils.dip2px(mContext, 20f));
        } else {
            int[] saved = (int[]) view.getTag(R.id.combine_item_icon);
            lp.width = saved[0];
            lp.height = saved[1];
            view.setPadding(saved[2], saved[3], saved[4], saved[5]);
        }
        // The params object was changed in place; setting it again makes the view lay out with the
        // new size.
        view.setLayoutParams(lp);
    }
}
