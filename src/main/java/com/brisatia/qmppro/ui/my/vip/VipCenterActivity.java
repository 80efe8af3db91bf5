/*
 * Shows a membership summary as a one-row list. toMe puts a string array into the launching
 * intent, and onCreate reads it back before initData adds a single holder whose binder fills four
 * text views from that array. Pull-to-refresh is switched off and both refreshData and loadMore
 * are empty, so the row keeps the values it was opened with.
 */
package com.brisatia.qmppro.ui.my.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;

public class VipCenterActivity extends SimpleRecyclerActivity {

    /**
     * The row binder reads indices 0 to 3, so this array must hold at least four entries: name,
     * remaining days, expiry and start time.
     */
    String[] data;

    public static void toMe(Context context, String[] data) {
        Intent i = new Intent(context, VipCenterActivity.class);
        i.putExtra("data", data);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmerseLayout();

        // This must run before initData, because the binder reads this field when the row is
        // bound.
        data = getIntent().getStringArrayExtra("data");

        iniView();
        initData();
    }

    private void iniView() {
        include_header_back.setOnClickListener(v -> finish());

        include_header_title.setText("会员中心");

        enableRefresh(false);
    }

    private void initData() {
        // Only one row is added, and it takes its text from the array rather than from a data
        // item; for example, data[1] = "30" shows "剩余30天".
        CommonHolderHelper commonHolderHelper = new CommonHolderHelper(0, R.layout.adapter_vip_center, null, (adapter, holder, o) -> {
            AppCompatTextView tvName, tvTime, tvTimeE, tvTimeS;
            tvName = (AppCompatTextView) holder.getView(R.id.tv_name_vip_center);
            tvTime = (AppCompatTextView) holder.getView(R.id.tv_time_vip_center);
            tvTimeE = (AppCompatTextView) holder.getView(R.id.tv_time_e_vip_center);
            tvTimeS = (AppCompatTextView) holder.getView(R.id.tv_time_s_vip_center);
            tvName.setText(data[0]);
            tvTime.setText("剩余" + data[1] + "天");
            tvTimeE.setText("有效期至：" + data[2]);
            tvTimeS.setText("开通时间：" + data[3]);
        });

        adapter.addOneData(commonHolderHelper);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }
}
