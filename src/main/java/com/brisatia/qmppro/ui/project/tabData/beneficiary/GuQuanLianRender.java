/*
 * Renders one ownership path as a row. The first entry of the list is a header that sets the row
 * label. The remaining entries are joined into one line of text, where names appear as plain text
 * and shares appear as drawn arrows carrying the percentage. getPercentDrawable builds each arrow
 * as a Drawable sized to its text, and onRender puts it into the line through an ImageSpan on a
 * placeholder character.
 */
package com.brisatia.qmppro.ui.project.tabData.beneficiary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import java.util.ArrayList;

public class GuQuanLianRender implements CommonHolderHelper.OnRenderListener<ArrayList<BeneficiaryBean.ListBean.ChainListBean>> {

    public static final int LAYOUT_ID = R.layout.project_data_gu_quan_lian;
    /**
     * Object replacement character; each one appended is covered by an ImageSpan, so the text
     * shows the arrow drawable in its place.
     */
    public static final String SPAN = "\uFFFC";
    /**
     * Chain entry types are compared against getType(). Title and percent mark headers, percent
     * also marks share arrows in the body, and any other type is shown as plain text.
     */
    public static final String TYPE_TITLE = "title";
    public static final String TYPE_PERCENT = "percent";
    public static final String TYPE_COMPANY = "company";
    public static final String TYPE_HUMAN = "human";

    @Override
    public void onRender(CommonRecyclerViewAdapter mAdapter, CommonViewHolder helper, ArrayList<BeneficiaryBean.ListBean.ChainListBean> list) {

        //subViews
        AppCompatTextView mLuJing = (AppCompatTextView) helper.getView(R.id.tv_lu_jing_gql);
        AppCompatTextView mValue = (AppCompatTextView) helper.getView(R.id.tv_value_gql);
        AppCompatTextView mTips = (AppCompatTextView) helper.getView(R.id.tv_tips_gql);

        //设置
        if (list != null && list.size() >= 1) {
            // Tips are hidden first and shown again only for a title header, since a recycled row
            // may still show tips from another path.
            mTips.setVisibility(View.GONE);
            BeneficiaryBean.ListBean.ChainListBean chainListBean = list.get(0);
            //显示title类型
            if (chainListBean.getType().equals(TYPE_TITLE)) {
                mLuJing.setText("决定路径");
                mTips.setText(chainListBean.getInfo());
                mTips.setVisibility(View.VISIBLE);
            } else if (chainListBean.getType().equals(TYPE_PERCENT)) {//显示路径类型
                // Rows are numbered from their adapter position: at position 2 with value 35%, the
                // label reads 路径3(占比约35%).
                mLuJing.setText("路径" + (helper.getAdapterPosition() + 1) + "(占比约" + chainListBean.getValue() + ")");
            }

            //设置路径
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Index 0 is the header, so the path starts at index 1. For entries [header, A,
            // percent 60%, B] the line reads A, then an arrow labelled 60%, then B.
            for (int i = 1; i < list.size(); i++) {
                BeneficiaryBean.ListBean.ChainListBean bean = list.get(i);
                if (bean.getType().equals(TYPE_PERCENT)) {//持股占比
                    ssb.append(SPAN);
                    Drawable drawable = getPercentDrawable(helper.itemView.getContext(), bean.getValue());
                    ImageSpan imageSpan = new ImageSpan(drawable);
                    ssb.setSpan(imageSpan, ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.append(bean.getValue());
                }
            }
            mValue.setText(ssb);
        }
    }

    /**
     * Draws the share text above an arrow. With fontW = 40, the text starts at x=50, the line runs
     * from x=20 to 120 at y=5 below the text, the head reaches x=135, and the bounds are 155 by at
     * least 30. Text size and
     * stroke width are scaled, but these coordinates are raw pixels.
     */
    public static Drawable getPercentDrawable(Context context, String info) {
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtil.sp2px(context, 8));
        paint.setColor(Color.parseColor("#444444"));
        float fontW = paint.measureText(info);
        // ascent is negative above the baseline, so negating it gives the text height used for
        // both the downward shift and the bounds height.
        float textH = -paint.ascent();
        Drawable drawable = new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                canvas.drawColor(Color.TRANSPARENT);
                paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                // Shift down by the text ascent, so the glyphs sit inside the bounds above the arrow.
                canvas.save();
                canvas.translate(0, textH);
                canvas.drawText(info, 50, 0, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
                canvas.drawLine(20, 5, 80 + fontW, 5, paint);

                // The head is a closed triangle from (80+fontW, 0) to 15 px further right at y=5
                // and back to y=10, centred on the line.
                Path path = new Path();
                path.moveTo(80 + fontW, 0);
                path.lineTo(80 + fontW + 15, 5);
                path.lineTo(80 + fontW, 10);
                path.close();

                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };

        // The height is at least 30 px, because the text plus the arrow below it needs textH + 10;
        // with textH = 25 it is ceil(35) = 35.
        drawable.setBounds(0, 0, (int) (115 + fontW), (int) Math.ceil(Math.max(30, textH + 10)));
        return drawable;
    }
}
