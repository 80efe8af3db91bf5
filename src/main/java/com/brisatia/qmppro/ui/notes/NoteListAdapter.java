/*
 * Binds each note item to a row showing an avatar, a name, the creation time and an expandable
 * comment. When the note names a product, the row also shows a tappable link to that product's
 * detail. Items arrive as raw objects and are cast to NoteDataResponseBean.ListBean. The expansion
 * state lives on each bean, so it survives rows being recycled.
 */
package com.brisatia.qmppro.ui.notes;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.NoteDataResponseBean;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;

import java.util.List;

public class NoteListAdapter extends CommonBaseAdapter {
    private DynamicsViewUtils dynamicsViewUtils;

    public NoteListAdapter(Context context, List list, boolean b) {
        super(context, list, b);
        dynamicsViewUtils = new DynamicsViewUtils(mContext);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.note_list_item_view;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {
        NoteDataResponseBean.ListBean bean = (NoteDataResponseBean.ListBean) o;

        // The avatar comes from the stored user avatar through SPrefUtils, not from the item.
        GlideUtils.getGlideUtils().circleTransformation(SPrefUtils.loadUserAvatar(mContext), viewHolder.getView(R.id.note_item_icon));
        ((TextView)viewHolder.getView(R.id.note_item_title)).setText(bean.getNickname());
        ((TextView)viewHolder.getView(R.id.note_item_time)).setText(DateUtils.formatHourOrYesterdayOrDate(bean.getCreateTime()));

        // Toggling writes the new state to the bean and rebinds only this position, so the text
        // redraws expanded or collapsed.
        dynamicsViewUtils.setText(viewHolder.getView(R.id.note_item_text), new SpannableStringBuilder(bean.getComment()), bean.isExpand(), expand -> {
            bean.setExpand(expand);
            notifyItemChanged(position);
        });

        // Items without a product hide the relation row; the else branch is needed because a
        // recycled row may still show another item's product.
        if(!TextUtils.isEmpty(bean.getProduct())){
            viewHolder.getView(R.id.note_item_relation).setVisibility(View.VISIBLE);
            ((ImageView)viewHolder.getView(R.id.relation_icon)).setImageResource(R.drawable.dynamics_item_project);
            ((TextView)viewHolder.getView(R.id.relation_text)).setText(bean.getProduct());
            viewHolder.getView(R.id.note_item_relation).setOnClickListener(view -> {
                DetailUtils.getDetailUtils().toDetail(mContext, bean.getProductDetail());
            });
        }else{
            viewHolder.getView(R.id.note_item_relation).setVisibility(View.GONE);
        }

        ConstraintLayout view = viewHolder.getView(R.id.note_item);
        // Only the first row gets a top gap of 10 dp; every other row is reset to 0, so a recycled
        // first row doesn't keep its margin.
        if(viewHolder.getConvertView() != null){
            RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0,position==0? BasicUtils.getBasicUtils().convertDpToPixel(10):0,0,0);
            view.setLayoutParams(layoutParams);
        }
    }
}
