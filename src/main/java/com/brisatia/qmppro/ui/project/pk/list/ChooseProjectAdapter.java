/*
 * Binds each competing-project row: a checkbox showing the bean's checked flag, a logo, and the
 * product, lunci and hangye1 texts. A tap on the row stamps the bean with an adapter-wide click
 * counter and toggles its checked flag. When an OnCheckChangeListener is set, it is asked first
 * and can refuse the toggle. A tap on the separate v_cb_click view passes the bean's detail string
 * to the listener instead. The stamps let the host order checked rows by when they were last
 * tapped.
 */
package com.brisatia.qmppro.ui.project.pk.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class ChooseProjectAdapter extends BaseQuickAdapter<CompetingInfoResponseBean.ListBean, CommonViewHolder> {

    /**
     * Shared by all rows and only ever incremented, so each tap gets a larger stamp than every
     * earlier tap. This includes taps the listener then rejects, because the stamp is written
     * before the listener is asked.
     */
    int clickCount = 0;

    OnCheckChangeListener listener;

    public ChooseProjectAdapter() {
        super(R.layout.layout_choose_project_pk_adapter);
    }

    public void setListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(CommonViewHolder helper, CompetingInfoResponseBean.ListBean item) {
        final CheckBox cb = helper.getView(R.id.cb_choose_project_pk);
        View cbClick = helper.getView(R.id.v_cb_click);
        // Set on every bind because row views are recycled; without it a reused checkbox would
        // keep the previous bean's state.
        cb.setChecked(item.isChecked());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                item.setClickCount(clickCount);
                if (listener == null) {
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    // The listener receives the state the row would take. Only a true answer
                    // toggles the bean and rebinds the row, so a rejected tap leaves both the bean
                    // and the checkbox unchanged.
                    if (listener.onChange(!item.isChecked())) {
                        item.setChecked(!item.isChecked());
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            }
        });
        cbClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.toDetail(item.getDetail());
            }
        });
        ImageView iv = helper.getView(R.id.iv_logo_choose_project_pk);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), iv);
        // The lunci label is shown only when its text is non-empty, so rows without it show no
        // blank label.
        helper.setText(R.id.tv_title_choose_project_pk, item.getProduct())
                .setText(R.id.tv_lunci_choose_project_pk, item.getLunci())
                .setText(R.id.tv_hangye_choose_project_pk, item.getHangye1())
                .setVisible(R.id.tv_lunci_choose_project_pk, !TextUtils.isEmpty(item.getLunci()));
    }

    /**
     * onChange gets the requested check state and returns whether it is allowed; toDetail gets the
     * bean's detail string.
     */
    public interface OnCheckChangeListener {
        boolean onChange(boolean isChecked);

        void toDetail(String detail);
    }
}
