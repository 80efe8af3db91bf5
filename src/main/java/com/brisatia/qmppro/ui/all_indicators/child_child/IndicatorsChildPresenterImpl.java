/*
 * Fetches one financial table and feeds it to the fragment. The constructor registers itself with
 * the view and builds one listener that all four fetch methods share. Each fetch fills a request
 * bean with the code and quarter, then posts to an endpoint chosen by the market type. On success
 * the response's column list goes to both view updates and its title list goes to the left
 * adapter, which must already have been created by getLeftAdapter.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetCashFlowRequestBean;
import com.brisatia.qmppro.common.bean.request.GetFinanceDebtRequestBean;
import com.brisatia.qmppro.common.bean.request.GetMainIndexRequestBean;
import com.brisatia.qmppro.common.bean.request.GetProfitFormRequestBean;
import com.brisatia.qmppro.common.bean.response.GetMainIndexResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;

public class IndicatorsChildPresenterImpl extends BasePresenterImpl implements IndicatorsChildContract.Presenter {

    private IndicatorTopAdapter mTopAdapter;
    private IndicatorChildTitleAdapter mTitleAdapter;
    private IndicatorChildContentAdapter mContentAdapter;
    private IndicatorsChildContract.View mView;

    /**
     * setPresenter runs before the listener exists; the fragment only stores the reference, so no
     * request goes out here. The tag is passed to the listener's constructor.
     */
    public IndicatorsChildPresenterImpl(IndicatorsChildContract.View view, String tag) {
        mView = view;
        mView.setPresenter(this);
        mainListener = new ResponseManager.ResponseListener<GetMainIndexResponseBean>(tag) {
            @Override
            public void onSuccess(GetMainIndexResponseBean response) {
                // The same list feeds both the header and the value columns, because each
                // ListBeanX names one column and holds its cells, so the header count equals the
                // column count.
                mView.updateTopData(response.getList());
                mView.updateContentData(response.getList());
                // mTitleAdapter is whichever adapter getLeftAdapter created last, and it is null
                // until that call.
                mTitleAdapter.setNewData(response.getTitle());
                // loadMoreEnd(true) marks that there is no more data and hides the adapter's end
                // footer.
                mTitleAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFailed(String code) {
                // No columns: the view shows its empty state instead of a blank table.
                mView.updateTopData(new ArrayList<>());
            }
        };
    }

    /**
     * Set by setType; the fetch methods switch on it, so it must be set before they run.
     */
    private String type;
    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public IndicatorTopAdapter getTitleAdapter() {
        // Each getter builds a new adapter and overwrites the field, so the caller must attach the
        // instance it received; an adapter returned by an earlier call no longer receives data.
        mTopAdapter = new IndicatorTopAdapter();
        return mTopAdapter;
    }

    @Override
    public IndicatorChildTitleAdapter getLeftAdapter() {
        mTitleAdapter = new IndicatorChildTitleAdapter();
        return mTitleAdapter;
    }

    @Override
    public IndicatorChildContentAdapter getRightAdapter() {
        mContentAdapter = new IndicatorChildContentAdapter();
        return mContentAdapter;
    }

    /**
     * One listener serves all four tables, so whichever request completes goes through the same
     * rendering.
     */
    ResponseManager.ResponseListener mainListener;

    @Override
    public void getMainIndex(String ipoCode, String time) {
        GetMainIndexRequestBean bean = new GetMainIndexRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(time);
        // "A股" and "新三板" share the StockDetail endpoints, "港股" uses HkStockDetail and "美股" uses
        // UsStockDetail. Any other type posts nothing, so no callback runs for that fetch.
        switch (type) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getMainIndex", bean, mainListener);
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkMainIndex", bean, mainListener);
                break;
            case "美股":
                RequestManager.getInstance().post("UsStockDetail/getUsMainIndex", bean, mainListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void getProfitForm(String ipoCode, String time) {
        GetProfitFormRequestBean bean = new GetProfitFormRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(time);
        switch (type) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getProfitForm", bean, mainListener);
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkProfitForm", bean, mainListener);
                break;
            case "美股":
                RequestManager.getInstance().post("UsStockDetail/getUsProfitForm", bean, mainListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void getFinanceDebt(String ipoCode, String time) {
        GetFinanceDebtRequestBean bean = new GetFinanceDebtRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(time);
        switch (type) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getFinanceDebt", bean, mainListener);
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkFinanceDebt", bean, mainListener);
                break;
            case "美股":
                // For "美股" the balance-sheet path is getUsAssetsDebt instead of following the
                // getFinanceDebt naming.
                RequestManager.getInstance().post("UsStockDetail/getUsAssetsDebt", bean, mainListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCashFlow(String ipoCode, String time) {
        GetCashFlowRequestBean bean = new GetCashFlowRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(time);
        switch (type) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getCashFlow", bean, mainListener);
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkCashFlow", bean, mainListener);
                break;
            case "美股":
                RequestManager.getInstance().post("UsStockDetail/getUsCashFlow", bean, mainListener);
                break;
            default:
                break;
        }
    }
}
