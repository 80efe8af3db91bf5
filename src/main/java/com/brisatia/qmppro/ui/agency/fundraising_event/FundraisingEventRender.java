/*
 * Binds one fund-raising entry to its row: fund name, date, an amount line and an LP line, each
 * with a fixed label. A source link is shown only when the entry has a URL, and tapping it opens
 * that URL in a WebViewActivity titled with the entry's title.
 */
package com.brisatia.qmppro.ui.agency.fundraising_event;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

public class FundraisingEventRender implements CommonHolderHelper.OnRenderListener<FundraisingFundListResponseBean.ListBean> {


    /**
     * Layout inflated for each row, and it must contain every view id looked up in onRender.
     */
    public final static int FundraisingEventRenderLayoutId = R.layout.fundraising_event_render;

    @Override
    public void onRender(CommonRecyclerViewAdapter mAdapter, CommonViewHolder holder, FundraisingFundListResponseBean.ListBean listBean) {
        AppCompatTextView from = holder.getView(R.id.from_fer);
        AppCompatTextView title = holder.getView(R.id.title_fer);
        AppCompatTextView time = holder.getView(R.id.time_fer);
        AppCompatTextView money = holder.getView(R.id.money_fer);
        AppCompatTextView describe = holder.getView(R.id.describe_fer);
        // With an empty URL the label is blanked and the listener set to null, which also clears
        // any listener left on a recycled holder from an earlier row.
        from.setText(TextUtils.isEmpty(listBean.getQmpUrl()) ? "" : "来源");
        from.setOnClickListener(TextUtils.isEmpty(listBean.getQmpUrl()) ? null : v -> {
            Intent intent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
            // These extras ask WebViewActivity to hide its menu and to load the entry's URL under
            // the entry's title.
            intent.putExtra("showMenu", false);
            intent.putExtra("url", listBean.getQmpUrl());
            intent.putExtra("title", listBean.getTitle());
            holder.itemView.getContext().startActivity(intent);
        });
        title.setText(listBean.getFundName());
        time.setText(listBean.getFundRaisingDate());
        money.setText("募资金额：" + listBean.getFundRaisingAmount());
        describe.setText("LP组成：" + listBean.getLpName());
    }
}
