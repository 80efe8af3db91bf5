/*
 * Renders each subscription tag as a grid cell from add_race_item. The tag text goes into the
 * cell's text view, and the view's selected state follows the bean's subscribe flag, so the layout
 * can style subscribed and unsubscribed tags differently. Both the subscribed and the unsubscribed
 * grid use this class.
 */
package com.brisatia.qmppro.ui.add_race;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class AddRaceAdapter extends BaseQuickAdapter<ShowSubscribeTagResponseBean.ListBean, CommonViewHolder> {

    public AddRaceAdapter() {
        super(R.layout.add_race_item);
    }

    @Override
    protected void convert(CommonViewHolder commonViewHolder, ShowSubscribeTagResponseBean.ListBean bean) {
        TextView rightTextView = commonViewHolder.getView(R.id.race_right_text);
        rightTextView.setText(bean.getTag());
        // The selected state is reset on every bind, so a recycled cell never keeps the previous
        // tag's state.
        rightTextView.setSelected(bean.isSubscribe());
    }
}
