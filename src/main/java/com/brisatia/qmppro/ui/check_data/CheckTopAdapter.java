/*
 * Recycler adapter that shows each CheckDataBean in a check_data_top row, binding only the image
 * from the bean's drawable id and ignoring its text resource.
 */
package com.brisatia.qmppro.ui.check_data;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class CheckTopAdapter extends BaseQuickAdapter<CheckDataBean, CommonViewHolder> {

    public CheckTopAdapter() {
        super(R.layout.check_data_top);
    }

    @Override
    protected void convert(CommonViewHolder helper, CheckDataBean item) {
        ImageView mImageView = helper.getView(R.id.check_top_image);
        mImageView.setImageResource(item.getImgId());
    }
}
