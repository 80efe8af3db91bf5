/*
 * Reacts to clicks inside a report row: tapping the title or content toggles the entry between
 * three lines and full text, and tapping the icon opens the entry's detail screen.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.financial_report;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.bean.response.ShowFinancialReportListResponseBean;
import com.brisatia.qmppro.ui.detail.DetailUtils;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    
    /**
     * Kept to reach the presenter's view, whose context opens the detail screen.
     */
    final FinancialReportPresenterImpl presenter;
    
    ItemChildClickListener(FinancialReportPresenterImpl presenter) {
        this.presenter = presenter;
    }
    
    @CheckLogin
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShowFinancialReportListResponseBean.ListBean item = (ShowFinancialReportListResponseBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.report_content:
            case R.id.report_title:
                item.setExpand(!item.isExpand());
                // A full redraw reruns convert, which applies the new line limit to the row.
                adapter.notifyDataSetChanged();
                break;
            case R.id.report_icon:
                // Passes the item's detail value to DetailUtils together with the view's context.
                DetailUtils.getDetailUtils().toDetail(presenter.mView.getContext(), item.getDetail());
                break;
            default:
                break;
        }
    }
    
}
