/*
 * Renders one tag chip inside the all-tags list. It shows the tag text with an optional like
 * count, chooses the background, opens AtlasDetailActivity with the tag text on tap, and shows a
 * like button. A like tap updates the bean at once, re-renders the row, and then reports the
 * position, tag id and new status to the OnClickLikeListener. On the all-tags screen that listener
 * leads to presenter.likeTag.
 */
package com.brisatia.qmppro.ui.project.allTag;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

public class TagRender implements CommonHolderHelper.OnRenderListener<ProjectAllTagBean.ListBeanX.ListBean> {
    OnClickLikeListener onClickLikeListener;

    public TagRender setOnClickLikeListener(OnClickLikeListener onClickLikeListener) {
        this.onClickLikeListener = onClickLikeListener;
        return this;
    }

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder helper, ProjectAllTagBean.ListBeanX.ListBean data) {
        AppCompatTextView tag = helper.getView(R.id.tag);
        AppCompatImageView like = helper.getView(R.id.like);
        // The like button appears only for tags whose hasLike is set, which the presenter does for
        // its three named groups.
        like.setVisibility(data.isHasLike() ? View.VISIBLE : View.GONE);
        // With hasLike and a like_num that is neither empty nor "0", the text reads, for example,
        // "AI · 12". Otherwise it is the bare tag.
        tag.setText(data.isHasLike() ? (!TextUtils.isEmpty(data.getLike_num()) && !"0".equals(data.getLike_num())) ? data.getTag() + " · " + data.getLike_num() : data.getTag() : data.getTag());
        // Only -1 selects the normal background, so any other value, including the 0 the presenter
        // sets, selects the radius background.
        if (data.getBackgroundId() == -1) {
            tag.setBackgroundResource(R.drawable.tag_render_normal);
        } else {
            tag.setBackgroundResource(R.drawable.tag_render_radius);
        }
        tag.setOnClickListener(v -> {
            AtlasDetailActivity.toMe(helper.itemView.getContext(), data.getTag());
        });

        // getIs_like is compared with equals here and in the click handler, so it must not be
        // null.
        like.setImageResource(data.getIs_like().equals("1") ? R.drawable.flash_item_liked : R.drawable.flash_item_like);
        like.setOnClickListener(v -> {
            // A tap on an already-liked tag does nothing. So here the count always rises by one:
            // an empty like_num becomes "1", and "4" becomes "5".
            if (data.getIs_like().equals("1")) {
                return;
            }
            int count = TextUtils.isEmpty(data.getLike_num()) ? 0 : Integer.parseInt(data.getLike_num());
            if (data.getIs_like().equals("1")) {
                if (count > 0) {
                    count--;
                } else {
                    count = 0;
                }
            } else {
                count++;
            }
            data.setLike_num(count + "");
            data.setIs_like(data.getIs_like().equals("1") ? "0" : "1");
            // Notifying the row re-runs onRender, which redraws the new count and the liked icon.
            adapter.notifyItemChanged(helper.getAdapterPosition());

            if (onClickLikeListener == null) {
                return;
            }
            // The adapter position is reported so that likeResult can find the same row later, and
            // the status passed is now "1".
            onClickLikeListener.clickLike(helper.getAdapterPosition(), data.getTag_id(), data.getIs_like());
        });
    }

    /**
     * i is the adapter position, s is the tag id, and s1 is the new like status.
     */
    public interface OnClickLikeListener {
        void clickLike(int i, String s, String s1);
    }
}
