/*
 * Binds one feedback row: type, description, a related name, a time, an image marker and a status.
 * The name comes from the product, company, person or agency field, depending on which of four
 * type labels matches, and stays "-" when none does. The status text, color and icon are chosen
 * from the completion label, and any label other than the two handled ones is shown as failed.
 */
package com.brisatia.qmppro.ui.minefeed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.MyFeedBackListResponseBean;

import java.util.List;

public class MineFeedAdapter extends CommonBaseAdapter {

    /**
     * isLoadMore turns on the base adapter's footer-based load-more support, which the presenter
     * configures.
     */
    public MineFeedAdapter(Context mContext, List mDatas, boolean isLoadMore) {
        super(mContext, mDatas, isLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.myfeed_detail_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        MyFeedBackListResponseBean.ListBean feedBean = (MyFeedBackListResponseBean.ListBean) item;
        ((TextView) viewHolder.getView(R.id.myfeed_type_text)).setText(feedBean.getType());
        ((TextView) viewHolder.getView(R.id.myfeed_desc_text)).setText(feedBean.getDesc());
        //根据反馈类型取关联名称
        String name = "-";
        switch (feedBean.getType()) {
            case "项目":
                name = feedBean.getProduct();
                break;
            case "公司":
                name = feedBean.getCompany();
                break;
            case "人物":
                name = feedBean.getPerson();
                break;
            case "机构":
                name = feedBean.getAgency();
                break;
        }
        ((TextView) viewHolder.getView(R.id.myfeed_name_text)).setText(name);
        // If setting the time throws, the time view is hidden instead of breaking the whole row.
        try {
            ((TextView) viewHolder.getView(R.id.myfeed_type_time)).setText(feedBean.getTime());
            viewHolder.getView(R.id.myfeed_type_time).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            viewHolder.getView(R.id.myfeed_type_time).setVisibility(View.GONE);
            e.printStackTrace();
        }
        // The image marker shows only when the entry has at least one URL.
        viewHolder.getView(R.id.myfeed_desc_image).setVisibility(feedBean.getUrl().size() > 0 ? View.VISIBLE : View.GONE);
        switch (feedBean.getComplete()) {
            // The success label is shown as received, with the normal text color and the success
            // icon.
            case "处理成功":
                ((TextView) viewHolder.getView(R.id.myfeed_result_text)).setText(feedBean.getComplete());
                ((TextView) viewHolder.getView(R.id.myfeed_result_text)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                ((ImageView) viewHolder.getView(R.id.myfeed_result_image)).setImageResource(R.drawable.feed_success);
                break;
            // The in-progress label is replaced with different display text, shown in orange with
            // the loading icon.
            case "处理中":
                ((TextView) viewHolder.getView(R.id.myfeed_result_text)).setText("正在处理");
                ((TextView) viewHolder.getView(R.id.myfeed_result_text)).setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
                ((ImageView) viewHolder.getView(R.id.myfeed_result_image)).setImageResource(R.drawable.feed_loading);
                break;
            // Any other value, including unknown labels, is shown as failed with the fail icon.
            default:
                ((TextView) viewHolder.getView(R.id.myfeed_result_text)).setText("处理失败");
                ((TextView) viewHolder.getView(R.id.myfeed_result_text)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                ((ImageView) viewHolder.getView(R.id.myfeed_result_image)).setImageResource(R.drawable.feed_fail);
                break;
        }
    }
}
