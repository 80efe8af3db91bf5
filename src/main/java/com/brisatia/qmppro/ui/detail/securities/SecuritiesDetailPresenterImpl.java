/*
 * Drives a securities detail screen by sending requests through RequestManager and pushing the
 * parsed results into the view it was built with. getStockInfo is the entry point: it stores the
 * display flag and plate name, then chains the announcement and price-trend requests. The four
 * chart methods read the stored ipoCode and plateName to pick an endpoint, and share
 * ResultListener to turn the returned values into bar entries. Most requests show the global
 * progress indicator and hide it in both success and failure callbacks; stockPriceTrend never
 * touches it.
 */
package com.brisatia.qmppro.ui.detail.securities;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddOptionalSharesRequestBean;
import com.brisatia.qmppro.common.bean.request.GetCashFlowPicRequestBean;
import com.brisatia.qmppro.common.bean.request.GetFinanceDebtPicRequestBean;
import com.brisatia.qmppro.common.bean.request.GetMainIndexPicRequestBean;
import com.brisatia.qmppro.common.bean.request.GetProfitFormPicRequestBean;
import com.brisatia.qmppro.common.bean.request.GetStockInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowCompanyAnnouncementRequestBean;
import com.brisatia.qmppro.common.bean.request.StockPriceTrendRequestBean;
import com.brisatia.qmppro.common.bean.response.AddOptionalSharesResponseBean;
import com.brisatia.qmppro.common.bean.response.GetCashFlowPicResponseBean;
import com.brisatia.qmppro.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.qmppro.common.bean.response.StockPriceTrendResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail_secondary.notice.CompanyNoticeAdapter;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the per-screen state (code, flag, plate, notices) between calls, so one instance serves
 * one stock screen.
 */
public class SecuritiesDetailPresenterImpl extends BasePresenterImpl implements SecuritiesDetailContract.Presenter {
    private SecuritiesDetailContract.View mView;

    private String ipoCode;
    private String displayFlag;
    private String plateName;

    private List<ShowCompanyAnnouncementResponseBean.ListBean> datas;
    private CompanyNoticeAdapter adapter;

    /**
     * Registers itself with the view right away, so the view can call back into this presenter as
     * soon as construction returns.
     */
    public SecuritiesDetailPresenterImpl(SecuritiesDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setIpoCode(String code) {
        // Every request body built here copies this code, so it must be set before getStockInfo or
        // any chart call.
        ipoCode = code;
    }

    @Override
    public void setPlateName(String plateName) {
        // Lets the screen supply the plate before getStockInfo has answered; the chart methods
        // switch on this value and a null String switch throws NullPointerException.
        this.plateName = plateName;
    }

    // Listener for the financial charts, one per request, so a response keeps the index it was
    // sent with; index selects the chart (0 main index, 1 profit, 2 debt, 3 cash flow)
    class ResultListener extends ResponseManager.ResponseListener<GetCashFlowPicResponseBean> {
        /**
         * Starts at 3, the cash-flow chart; each caller overrides it through setIndex before the
         * request is posted.
         */
        public int index = 3;

        public ResultListener(String tag) {
            super(tag);
        }

        /**
         * Returns this so the index can be set inline while the listener is passed to post.
         */
        public ResultListener setIndex(int index) {
            this.index = index;
            return this;
        }

        @Override
        public void onSuccess(GetCashFlowPicResponseBean bean) {
            AppEventBus.hideProgress();
            List<BarEntry> list = new ArrayList<>();
            for (int i = 0; i < bean.getList().size(); i++) {
                list.add(new BarEntry(i, Float.valueOf(bean.getList().get(i).getValue())));
            }
            mView.updateMainIndex(index, list, bean.getList());
        }

        @Override
        public void onFailed(String message) {
            AppEventBus.hideProgress();
        }
    }

    @Override
    public void getChart(int type, String cycle, String duration) {
        AppEventBus.showProgress();
        switch (type) {
            case 0:
                getMainIndexPic(cycle, duration);
                break;
            case 1:
                getProfitFormPic(cycle, duration);
                break;
            case 2:
                getFinanceDebtPic(cycle, duration);
                break;
            case 3:
                getCashFlowPic(cycle, duration);
                break;
        }
    }

    @Override
    public void getStockInfo() {
        AppEventBus.showProgress();
        GetStockInfoRequestBean bean = new GetStockInfoRequestBean();
        bean.setIpoCode(ipoCode);
        RequestManager.getInstance().post("StockDetail/getStockInfo", bean, new ResponseManager.ResponseListener<GetStockInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetStockInfoResponseBean bean) {
                AppEventBus.hideProgress();
                // Kept for addOptionalShares, which decides the toggle direction from this value.
                displayFlag = bean.getDisplayFlag();
                mView.updateDisplayFlag(displayFlag);
                // Stored before any chart is requested, so later chart calls route by the plate
                // returned from the server rather than an earlier setPlateName value.
                plateName = bean.getPlateName();
                mView.updatePlateName(bean.getPlateName());
                mView.updateTitle(bean.getIpoShort(), bean.getIpoType());
                mView.updateCode(bean.getIpoCode());
                mView.updateDetailUrl(bean.getDetail());
                mView.updateProductName(bean.getProduct());
                mView.updateChg(bean);
                mView.updateShangshididian(bean.getShangshididian());
                // The announcement ticket is derived from the detail value by DetailUtils, and the
                // listing place comes straight from the response.
                showCompanyAnnouncement(DetailUtils.getDetailUtils().getTicket(bean.getDetail()), bean.getShangshididian());
                stockPriceTrend();
            }

            @Override
            public void onFailed(String errorMessage) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void getCashFlowPic(String cycle, String duration) {
        AppEventBus.showProgress();
        GetCashFlowPicRequestBean bean = new GetCashFlowPicRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(duration);
        bean.setType(cycle);
        switch (plateName) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getCashFlowPic", bean, new ResultListener(mView.toString()).setIndex(3));
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkCashFlowPic", bean, new ResultListener(mView.toString()).setIndex(3));
                break;
            case "美股":
                RequestManager.getInstance().post("UsStockDetail/getUsCashFlowPic", bean, new ResultListener(mView.toString()).setIndex(3));
                break;
            default:
                if (mView.getContext() != null)
                    Toast.makeText(mView.getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                AppEventBus.hideProgress();
                break;
        }
    }

    @Override
    public void getFinanceDebtPic(String cycle, String duration) {
        AppEventBus.showProgress();
        GetFinanceDebtPicRequestBean bean = new GetFinanceDebtPicRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(duration);
        bean.setType(cycle);
        switch (plateName) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getFinanceDebtPic", bean, new ResultListener(mView.toString()).setIndex(2));
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkFinanceDebtPic", bean, new ResultListener(mView.toString()).setIndex(2));
                break;
            case "美股":
                RequestManager.getInstance().post("UsStockDetail/getUsAssetsDebtPic", bean, new ResultListener(mView.toString()).setIndex(2));
                break;
            default:
                if (mView.getContext() != null)
                    Toast.makeText(mView.getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                AppEventBus.hideProgress();
                break;
        }
    }

    @Override
    public void getProfitFormPic(String cycle, String duration) {
        AppEventBus.showProgress();
        GetProfitFormPicRequestBean bean = new GetProfitFormPicRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(duration);
        bean.setType(cycle);
        switch (plateName) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getProfitFormPic", bean, new ResultListener(mView.toString()).setIndex(1));
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkProfitFormPic", bean, new ResultListener(mView.toString()).setIndex(1));
                break;
            case "美股":
                RequestManager.getInstance().post("UsStockDetail/getUsProfitFormPic", bean, new ResultListener(mView.toString()).setIndex(1));
                break;
            default:
                if (mView.getContext() != null)
                    Toast.makeText(mView.getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                AppEventBus.hideProgress();
                break;
        }
    }
    @Override
    public void getMainIndexPic(String cycle, String duration) {
        AppEventBus.showProgress();
        GetMainIndexPicRequestBean bean = new GetMainIndexPicRequestBean();
        bean.setIpoCode(ipoCode);
        bean.setQuarter(duration);
        bean.setType(cycle);
        switch (plateName) {
            case "A股":
            case "新三板":
                RequestManager.getInstance().post("StockDetail/getMainIndexPic", bean, new ResultListener(mView.toString()).setIndex(0));
                break;
            case "港股":
                RequestManager.getInstance().post("HkStockDetail/getHkMainIndexPic", bean, new ResultListener(mView.toString()).setIndex(0));
                break;
            case "美股":
                RequestManager.getInstance().post("UsStockDetail/getUsMainIndexPic", bean, new ResultListener(mView.toString()).setIndex(0));
                break;
            default:
                if (mView.getContext() != null)
                    Toast.makeText(mView.getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                AppEventBus.hideProgress();
                break;
        }
    }

    @Override
    public void showCompanyAnnouncement(String ticket, String shangshiDidian) {
        AppEventBus.showProgress();
        ShowCompanyAnnouncementRequestBean bean = new ShowCompanyAnnouncementRequestBean();
        bean.setTicket(ticket);
        bean.setShangshiDidian(shangshiDidian);
        bean.setPage(1);
        bean.setNum(40);
        RequestManager.getInstance().post("CompanyDetail/showCompanyAnnouncement", bean, new ResponseManager.ResponseListener<ShowCompanyAnnouncementResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyAnnouncementResponseBean response) {
                AppEventBus.hideProgress();
                // A new list and adapter are built on each success, so a repeat call replaces the
                // earlier notices rather than appending to them.
                datas = new ArrayList<>();
                datas.addAll(response.getList());
                adapter = new CompanyNoticeAdapter();
                // Only the first three notices are shown in the detail page
                adapter.setNewData(datas.size() > 3 ? datas.subList(0, 3) : datas);
                // Marks load-more as finished on the adapter, since only the first page is ever
                // fetched here.
                adapter.loadMoreEnd(true);
                // A tapped notice opens PdfActivity with the item's url, title and file id as
                // extras; startActivity is called on the view's context, so that context must
                // still be available when the row is tapped.
                adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    ShowCompanyAnnouncementResponseBean.ListBean item = (ShowCompanyAnnouncementResponseBean.ListBean) baseQuickAdapter.getItem(i);
                    Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                    intent.putExtra("pdf_url", item.getUrl());
                    intent.putExtra("pdf_title", item.getTitle());
                    intent.putExtra("pdf_id", item.getFileid());
                    mView.getContext().startActivity(intent);
                });
                // The total count is parsed with Integer.valueOf, so a non-numeric count throws
                // NumberFormatException. The view receives that total, not the three rows shown.
                mView.updateNoticeView(Integer.valueOf(response.getCount()), adapter);
            }

            @Override
            public void onFailed(String errorMessage) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void stockPriceTrend() {
        StockPriceTrendRequestBean bean = new StockPriceTrendRequestBean();
        bean.setIpoCode(ipoCode);
        RequestManager.getInstance().post("StockDetail/stockPriceTrend", bean, new ResponseManager.ResponseListener<StockPriceTrendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(StockPriceTrendResponseBean bean) {
                if (bean.getList().size() > 0) {
                    List<Entry> list = new ArrayList<>();
                    List<String> listDates = new ArrayList<>();
                    // min starts at Float.MAX_VALUE and max at 0, so the first close always lowers
                    // min; a max of 0 is only raised by positive closes.
                    float min = Float.MAX_VALUE;
                    float max = 0;
                    for (int i = 0; i < bean.getList().size(); i++) {
                        StockPriceTrendResponseBean.ListBean listBean = bean.getList().get(i);
                        // Each close is parsed as a float and plotted at its list position, with
                        // the formatted date attached to the entry and also kept in a separate
                        // label list.
                        float f = Float.parseFloat(listBean.getCloseNum());
                        String date = DateUtils.formatDashToDashMmDd(DateUtils.formatDash(listBean.getDate()));
                        list.add(new Entry(i, f, date));
                        min = min > f ? f : min;
                        max = max < f ? f : max;
                        listDates.add(date);
                    }
                    // Upper bound gets 10% headroom above the highest close
                    TrendBean trendBean = new TrendBean(min, max + max / 10, list, listDates);
                    mView.updateLine(trendBean);
                }
            }

            @Override
            public void onFailed(String errorMessage) {

            }
        });
    }

    @Override
    public void addOptionalShares() {
        AddOptionalSharesRequestBean bean = new AddOptionalSharesRequestBean();
        bean.setIpoCode(ipoCode);
        // The flag is read again in onSuccess, so a change to displayFlag between posting and the
        // response alters which toast is shown.
        bean.setDisplayFlag(TextUtils.equals(displayFlag, "1") ? 0 : 1);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("StockDetail/addOptionalShares", bean, new ResponseManager.ResponseListener<AddOptionalSharesResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddOptionalSharesResponseBean bean) {
                // The local flag is flipped only after the server confirms, so a failed request
                // keeps the old state and the button does not change.
                displayFlag = (TextUtils.equals(displayFlag, "1") ? "0" : "1");
                // The message is chosen from the new flag: "1" gives the added message and any
                // other value the removal message.
                Toast.makeText(mView.getContext(), TextUtils.equals(displayFlag, "1") ? "添加成功" : "取消添加", Toast.LENGTH_SHORT).show();
                AppEventBus.hideProgress();
                // Posted as a sticky event, so a screen that subscribes later still receives the
                // refresh signal for the optional list.
                AppEventBus.getInstance().postSticky("shares_stock_refresh");
                // The view learns the new flag last, after the toast and the event have been sent.
                mView.updateDisplayFlag(displayFlag);
            }

            @Override
            public void onFailed(String errorMessage) {
                AppEventBus.hideProgress();
            }
        });
    }
}
