/*
 * Shows the recommend feed as two kinds of row: a bean with a non-empty refresh string becomes a
 * one-line refresh marker, and every other bean becomes a news card. getViewType picks the type
 * from the bean, getItemLayoutId maps that type to a layout, and convert sends the holder to the
 * matching update method. The card update sets the image, the read colour, the time, the heat
 * count and the top label, and places the clear button by the title's line count once layout is
 * done.
 */
package com.brisatia.qmppro.ui.main.homenews.child.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RecommendBean;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.List;

public class HomeRecommendAdapter extends MultiBaseAdapter<RecommendBean> {

    /**
     * These constants are public because the presenter's click listener switches on the same
     * values.
     */
    public static final int HOME_COMMON_VIEW_TYPE = 1;
    public static final int HOME_REFRESH_VIEW_TYPE = 2;

    public HomeRecommendAdapter(Context context, List<RecommendBean> list, boolean isMultiType) {
        super(context, list, isMultiType);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case HOME_COMMON_VIEW_TYPE:
                return R.layout.layout_home_common;
            case HOME_REFRESH_VIEW_TYPE:
                return R.layout.layout_home_refresh;
        }
        // Any view type other than the two constants falls back to the card layout.
        return R.layout.layout_home_common;
    }

    @Override
    protected int getViewType(int position, RecommendBean bean) {
        // A null or "" refresh string gives a card (1). A marker bean built by the presenter with
        // a text gives 2.
        if (TextUtils.isEmpty(bean.getRefreshString())) {
            return HOME_COMMON_VIEW_TYPE;
        } else {
            return HOME_REFRESH_VIEW_TYPE;
        }
    }

    @Override
    protected void convert(ViewHolder holder, RecommendBean recommendBean, int position, int viewType) {
        // A view type other than the two constants leaves the holder unbound.
        switch (viewType) {
            case HOME_COMMON_VIEW_TYPE: {
                updateCommonView(holder, recommendBean, position);
            }
            break;
            case HOME_REFRESH_VIEW_TYPE: {
                updateRefreshView(holder, recommendBean, position);
            }
            break;
        }
    }

    private void updateRefreshView(ViewHolder holder, RecommendBean recommendBean, int position) {
        TextView textView = holder.getView(R.id.home_refresh_text_view);
        textView.setText(recommendBean.getRefreshString());
    }

    private void updateCommonView(ViewHolder holder, RecommendBean recommendBean, int position) {
        ImageView imageView = holder.getView(R.id.home_common_image);
        CustomTextView title = holder.getView(R.id.home_common_title);
        TextView project = holder.getView(R.id.home_common_project);
        TextView time = holder.getView(R.id.home_common_time);
        ImageView clearLeft = holder.getView(R.id.home_common_clear_left);
        ImageView clearRight = holder.getView(R.id.home_common_clear_right);
        TextView comment = holder.getView(R.id.home_common_comment);
        TextView hot = holder.getView(R.id.home_common_hot);
        TextView top = holder.getView(R.id.home_common_top);

        // An empty image URL hides the image so the card collapses. Otherwise the image is made
        // visible and loaded through GlideUtils with rounded corners.
        if (TextUtils.isEmpty(recommendBean.getNewsImg())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(recommendBean.getNewsImg(), imageView);
        }

        title.setText(recommendBean.getTitle());
        // An isRead of null, "" or "0" gives text_level_1. Any other value gives text_level_2,
        // such as the "1" that the presenter's click listener sets.
        if (TextUtils.isEmpty(recommendBean.getIsRead()) || TextUtils.equals(recommendBean.getIsRead(), "0")) {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_2));
        }
        project.setText(recommendBean.getNewsType());
        // If postTime is empty, or formatting it throws, the time view is left cleared.
        time.setText("");
        if (!TextUtils.isEmpty(recommendBean.getPostTime())) {
            try {
                time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(recommendBean.getPostTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A null, "" or "0" count hides the view. A count of "120" shows "120" followed by the
        // fixed suffix.
        if (TextUtils.isEmpty(recommendBean.getHotNum()) || TextUtils.equals(recommendBean.getHotNum(), "0")) {
            hot.setVisibility(View.GONE);
        } else {
            hot.setText(recommendBean.getHotNum() + "热度");
            hot.setVisibility(View.VISIBLE);
        }

        // the clear button moves to the right when the title fills three lines
        title.post(() -> {
            if (title.getLineCount() == 3) {
                clearLeft.setVisibility(View.GONE);
                clearRight.setVisibility(View.VISIBLE);
            } else {
                clearLeft.setVisibility(View.VISIBLE);
                clearRight.setVisibility(View.GONE);
            }
        });

        // The comment count is hidden for every card, whatever the bean holds.
        comment.setVisibility(View.GONE);

        // isTop is set by the presenter on items from the top-activity request.
        top.setVisibility(recommendBean.isTop() ? View.VISIBLE : View.GONE);

    }

    /**
     * The id is the adapter position, so with setHasStableIds(true) an id follows the slot and not
     * the item. Inserting items at the head shifts every later id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
