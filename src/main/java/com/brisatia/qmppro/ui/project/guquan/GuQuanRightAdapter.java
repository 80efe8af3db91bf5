/*
 * Renders the right column of the shareholder table: share percentage, capital amount and capital
 * date for each row, with "--" for missing values.
 */
package com.brisatia.qmppro.ui.project.guquan;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

import java.util.List;

public class GuQuanRightAdapter extends BaseQuickAdapter<BusinessRegisterResponseBean.RegisterShareholdersBean, CommonViewHolder> {

    public GuQuanRightAdapter() {
        super(R.layout.layout_guquan_right_adater);
    }

    @Override
    protected void convert(CommonViewHolder helper, BusinessRegisterResponseBean.RegisterShareholdersBean item) {
        helper.setText(R.id.tv_a_right, TextUtils.isEmpty(item.getPercent()) ? "--" : item.getPercent());

        // Only the first capital entry is shown. A null list, an empty list or an empty first
        // entry shows "-- " with a trailing space.
        List<String> capitals = item.getCapital();
        StringBuilder capital = new StringBuilder();
        if(capitals == null ||capitals.size() == 0  || TextUtils.isEmpty(capitals.get(0))){
            capital.append("-- ");
        }else{
            capital.append(capitals.get(0));
        }
        helper.setText(R.id.tv_b_right, capital.toString());
        List<String> capitalTimes = item.getCapitalTime();
        StringBuilder capitalTime= new StringBuilder();
        // Same rule as capital: only the first date is shown, passed through
        // DateUtils.formatDashToPoint, with "-- " when it is missing.
        if(capitalTimes == null ||capitalTimes.size() == 0  || TextUtils.isEmpty(capitalTimes.get(0))){
            capitalTime.append("-- ");
        }else{
            capitalTime.append( DateUtils.formatDashToPoint(capitalTimes.get(0)));
        }
        helper.setText(R.id.tv_c_right, capitalTime.toString());
    }
}
