/*
 * Binds one row of a tag tree into a ConstraintLayout. It shows the tag name with its count,
 * highlights the checked row and shows an expand or collapse icon on child rows that have
 * children. It also adds vertical guide lines indented by level. The line views added for a row
 * are kept in the root's tag so that the next bind of the recycled row can remove them before
 * adding its own. The fields are scratch space shared by every bind and hold no state between
 * calls.
 */
package com.brisatia.qmppro.ui.atlas.new_altas;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.bean.response.AtlasNewResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class AtlasNewAdapter extends BaseQuickAdapter<AtlasNewResponseBean, CommonViewHolder> {
    TextView[] add;
    ConstraintLayout.LayoutParams params;
    StringBuilder stringBuilder;
    /**
     * One indent step of 61dp, converted to pixels once, so a row at level n is indented n steps.
     */
    int marginLeft = DisplayUtil.dip2px(BaseApplication.getApplication(),61.0F);
    TextView line;

    public AtlasNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CommonViewHolder helper, AtlasNewResponseBean atlasNewResponseBean) {
        // initialize: remove the vertical lines added for a previous item
        ConstraintLayout root = (ConstraintLayout) helper.getView(R.id.cl_root_atlas_new);
        // The tag holds the lines added when this recycled view was last bound, and they are
        // removed so lines drawn for another item's depth don't pile up.
        add = (TextView[]) root.getTag();
        if (add!=null){
            for (int i = 0; i < add.length; i++) {
                root.removeView(add[i]);
                add[i] = null;
            }
        }
        TextView tv_name = (TextView) helper.getView(R.id.tv_tag_name_atlas_new);
        // Colours are reset to the unchecked look first, because the holder may last have shown a
        // checked row.
        tv_name.setBackgroundColor(helper.itemView.getContext().getResources().getColor(R.color.blue_bg));
        tv_name.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.text_color));

        // set data
        if (atlasNewResponseBean.isChecked()){
            tv_name.setBackgroundColor(helper.itemView.getContext().getResources().getColor(R.color.text_color));
            tv_name.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
        }
        stringBuilder = new StringBuilder();
        stringBuilder.append(atlasNewResponseBean.getTag());
        stringBuilder.append("\n");
        // An empty count shows as 0, so tag "A" with count "" becomes "A", a newline, then "0" and
        // the item suffix.
        stringBuilder.append(TextUtils.isEmpty(atlasNewResponseBean.getCount())?"0":atlasNewResponseBean.getCount());
        stringBuilder.append("个项目");
        helper.setText(R.id.tv_tag_name_atlas_new,stringBuilder.toString());
        ImageView iv_operation = (ImageView) helper.getView(R.id.iv_operation_atlas_new);
        // The root row has no parent, so it never shows the toggle, and a child with a child count
        // of 0 hides it too.
        iv_operation.setVisibility((TextUtils.isEmpty(atlasNewResponseBean.getParent())
                // 子标签为空
                ||atlasNewResponseBean.getChildCount()==0
                )?View.GONE:View.VISIBLE);

        iv_operation.setImageResource(atlasNewResponseBean.isOpen()?R.drawable.atlas_new_operation_sub:R.drawable.atlas_new_operation_add);
        // Both the icon and the name clicks go to the adapter's item child click listener.
        helper.addOnClickListener(R.id.iv_operation_atlas_new,R.id.tv_tag_name_atlas_new);

        TextView tv_line_v_a = (TextView) helper.getView(R.id.tv_line_v_a_atlas_new);
        TextView tv_line_v_b = (TextView) helper.getView(R.id.tv_line_v_b_atlas_new);
        if (atlasNewResponseBean.getLevel()>1){
            // The array has level-1 slots and the loop fills indices start to end-1, e.g. level 3
            // with start 0 and end 2 adds lines at 61dp and 122dp.
            add = new TextView[atlasNewResponseBean.getLevel()-1];
            for (int i = atlasNewResponseBean.getStartDrawLine(); i < atlasNewResponseBean.getEndDrawLine();i++){
                line = new TextView(helper.itemView.getContext());
                // A width of 1dp and a height of 0 with top and bottom constraints stretch the
                // line over the whole row height.
                params = new ConstraintLayout.LayoutParams(DisplayUtil.dip2px(helper.itemView.getContext(),1.0F),0);
                params.startToStart = R.id.cl_root_atlas_new;
                params.topToTop = R.id.cl_root_atlas_new;
                params.bottomToBottom = R.id.cl_root_atlas_new;
                params.setMarginStart(marginLeft*(i+1));
                line.setBackgroundColor(helper.itemView.getContext().getResources().getColor(R.color.gray_e6e6e6));
                line.setLayoutParams(params);
                add[i]=line;
                root.addView(add[i]);
            }
            root.setTag(add);
        }

        tv_line_v_b.setVisibility(View.GONE);
        helper.setGone(R.id.atlas_new_group,false);
        params = (ConstraintLayout.LayoutParams) tv_line_v_a.getLayoutParams();
        // The connector sits one step right of the last guide line, e.g. level 2 gives 122dp.
        params.setMarginStart(marginLeft*(atlasNewResponseBean.getLevel()));
        tv_line_v_a.setLayoutParams(params);

        // Only child rows show the group, and the lower half of the connector stays hidden on the
        // last sibling so the branch ends there.
        if (!TextUtils.isEmpty(atlasNewResponseBean.getParent())){
            helper.setGone(R.id.atlas_new_group,true);
            if (atlasNewResponseBean.isEnd()){
                tv_line_v_b.setVisibility(View.GONE);
            }else {
                tv_line_v_b.setVisibility(View.VISIBLE);
            }
        }
    }
}
