/*
 * Runs paged keyword searches for products or institutions and turns the user's choice, or the
 * unmatched keyword, into a result for the edit screen. setExtras must come first: it stores the
 * extras, reads the submit flag, ticket and type, builds the adapter and wires the no-result tap.
 * searchData resets paging and calls getData, whose callbacks append mapped results to datas and
 * tell the view whether anything matched. The adapter's load-more listener calls getData again for
 * the next page. The type string chooses both the search kind and what a click or a no-result tap
 * returns.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ModifyInvestCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.beans.CompanyResult;
import com.brisatia.qmppro.ui.search.beans.JigouResult;
import com.brisatia.qmppro.ui.search.beans.SearchResult;
import com.brisatia.qmppro.ui.search.details.SearchRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditSerachProjectPresenter extends BasePresenterImpl implements EditInformContract.EditSearchProjectPresenter {

    private EditInformContract.EditSearchProjectView mView;

    /**
     * Taken from the eidt_inform_no_submit extra. When true, a tzcase pick is returned to the
     * caller without being posted to the server.
     */
    private boolean notSubmit = false;
    /**
     * Number of the next page to request; getData sends it and then increments it, and a failed
     * request steps it back.
     */
    private int indexPage = 1;
    private String keyword;
    private Intent mResultIntent;

    private String ticket;
    /**
     * Type value from the extras that selects the search kind and the result handling in getData,
     * touchNoResult and the click listener; company, company2, jigou, jigou2 and tzcase are
     * handled.
     */
    private String editInformType;

    private SearchRecycleAdapter adapter;
    /**
     * Accumulates every loaded page. It is the list passed to setNewData, so each page is appended
     * to the earlier ones rather than replacing them.
     */
    private List<SearchResult> datas = new ArrayList<>();
    private Bundle extras;

    /**
     * Investment-case bean returned for tzcase. touchNoResult clears it, and setTzcaseResult or a
     * notSubmit click builds one only while it is still null.
     */
    private PersonInvestInfoResponseBean.ListBean.TzanliBean tempTz;

    public EditSerachProjectPresenter(EditInformContract.EditSearchProjectView view) {
        this.mView = view;
        mView.setPresenter(this);

    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
        if (extras.containsKey("eidt_inform_no_submit")) {
            notSubmit = extras.getBoolean("eidt_inform_no_submit");
        }
        if (extras.containsKey("ticket")) {
            ticket = extras.getString("ticket");
        }
        editInformType = extras.getString("type");
        initAdapter();
        mView.setNoResultSubmit();
    }

    @Override
    public void searchData(String text) {
        // Clearing datas and resetting indexPage before getData makes each new keyword start from
        // page one with an empty list.
        keyword = text;
        indexPage = 1;
        datas.clear();
        getData();

        // The progress indicator shown here is hidden again in each success and failure callback
        // of getData.
        AppEventBus.showProgress();
    }

    @Override
    public void touchNoResult() {
        // company2 and jigou2 return the raw keyword as the value. tzcase opens another edit
        // screen of type tztype with request code 1001, passing the person_id extra, the original
        // value as cases, the keyword as data_product and the same submit flag.
        switch (editInformType) {
            case "company2":
            case "jigou2":
                mView.setResultData(new Intent().putExtra("value", keyword).putExtra("type", editInformType));
                break;
            case "tzcase":
                tempTz = null;

                Intent intent = new Intent(mView.getContext(), EditInformActivity.class);
                intent.putExtra("title", "投资轮次");
                intent.putExtra("type", "tztype");
                intent.putExtra("value", "");
                intent.putExtra("person_id", extras.getString("person_id"));
                intent.putExtra("cases", extras.getString("value"));
                intent.putExtra("data_product", keyword);
                intent.putExtra("data_hangye", "");
                intent.putExtra("eidt_inform_no_submit", notSubmit);
                tempTz = null;
                mView.newStartActivityForResult(intent, 1001);
                break;
            default:
                break;
        }

    }

    @Override
    public void setTzcaseResult(String result) {
        // If no bean exists yet, one is built with the typed keyword as its product and empty
        // hangye1, yewu and detail; otherwise the existing bean is returned unchanged.
        if (tempTz == null) {
            tempTz = new PersonInvestInfoResponseBean.ListBean.TzanliBean();
            tempTz.setIcon("http://img.cdn.example//product//upload//product_default.png");
            tempTz.setProduct(keyword);
            tempTz.setHangye1("");
            tempTz.setYewu("");
            tempTz.setDetail("");
        }

        mView.setResultData(new Intent().putExtra("value", tempTz).putExtra("type", editInformType));
    }

    private void getData() {
        SearchRequestBean bean = new SearchRequestBean();
        // The post-increment sends the current page and then advances the counter: the first call
        // after searchData requests page 1 and leaves indexPage at 2. Each page holds 10 items.
        bean.setPage("" + indexPage++);
        bean.setNum("" + 10);
        bean.setKeywords(keyword);
        // tzcase, company2 and company search type 1 and map into CompanyResult; jigou and jigou2
        // search type 2 and map into JigouResult. Any other type sends no request.
        switch (editInformType) {
            case "tzcase":
            case "company2":
                bean.setType("1");
                search(bean, new ResponseManager.ResponseListener<SearchResponseBean.ProductBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SearchResponseBean.ProductBean productBean) {
                        AppEventBus.hideProgress();

                        List<SearchResponseBean.ProductBean.ListBean> list = productBean.getList();
                        // A non-empty page hides the no-result row and is appended; a page shorter
                        // than 10 marks the end, so with 23 matches the pages hold 10, 10 and 3
                        // and the third stops loading. An empty page shows the no-result row only
                        // when nothing was loaded before; otherwise it just ends loading.
                        if (list != null && list.size() > 0) {
                            mView.noResult(null);
                            for (SearchResponseBean.ProductBean.ListBean item : list) {
                                CompanyResult result = new CompanyResult("company", item.getIcon(), item.getProduct());
                                result.setYewu(item.getYewu());
                                result.setAllipoType(item.getLunci());
                                result.setDetail(item.getDetail());
                                result.setCompany(item.getCompany());
                                datas.add(result);
                            }
                            adapter.setNewData(datas);
                            if (list.size() < 10) {
                                adapter.loadEnd();
                            }
                        } else if (datas.isEmpty()) {
                            mView.noResult(keyword);
                        } else {
                            adapter.loadEnd();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        AppEventBus.hideProgress();
                        // Stepping indexPage back means the next getData call asks for the same
                        // page again.
                        indexPage--;
                        mView.noResult(keyword);
                    }
                });
                break;
            // Same request and mapping as the tzcase and company2 branch above.
            case "company":
                bean.setType("1");
                search(bean, new ResponseManager.ResponseListener<SearchResponseBean.ProductBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SearchResponseBean.ProductBean productBean) {
                        AppEventBus.hideProgress();

                        List<SearchResponseBean.ProductBean.ListBean> list = productBean.getList();
                        if (list != null && list.size() > 0) {
                            mView.noResult(null);
                            for (SearchResponseBean.ProductBean.ListBean item : list) {
                                CompanyResult result = new CompanyResult("company", item.getIcon(), item.getProduct());
                                result.setYewu(item.getYewu());
                                result.setAllipoType(item.getLunci());
                                result.setDetail(item.getDetail());
                                result.setCompany(item.getCompany());
                                datas.add(result);
                            }
                            adapter.setNewData(datas);
                            if (list.size() < 10) {
                                adapter.loadEnd();
                            }
                        } else if (datas.isEmpty()) {
                            mView.noResult(keyword);
                        } else {
                            adapter.loadEnd();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        AppEventBus.hideProgress();
                        indexPage--;
                        mView.noResult(keyword);
                    }
                });
                break;
            case "jigou":
            case "jigou2":
                bean.setType("2");
                search(bean, new ResponseManager.ResponseListener<SearchResponseBean.InstitutionBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SearchResponseBean.InstitutionBean institutionBean) {
                        AppEventBus.hideProgress();

                        // Unlike the product branches, this one also checks the response bean
                        // itself for null before reading its list.
                        if (institutionBean != null && institutionBean.getList() != null && institutionBean.getList().size() > 0) {
                            mView.noResult(null);
                            for (SearchResponseBean.InstitutionBean.ListBeanX item : institutionBean.getList()) {
                                JigouResult result = new JigouResult("jigou", item.getIcon(), item.getJgname());
                                result.setJianjie(item.getDesc());
                                result.setDetail(item.getDetail());
                                datas.add(result);
                            }
                            adapter.setNewData(datas);
                            if (institutionBean.getList().size() < 10) {
                                adapter.loadEnd();
                            }
                        } else if (datas.isEmpty()) {
                            mView.noResult(keyword);
                        } else {
                            adapter.loadEnd();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        AppEventBus.hideProgress();
                        indexPage--;
                        mView.noResult(keyword);
                    }
                });
                break;
        }
    }


    /**
     * All three search branches post to this one endpoint and differ only in the bean's type and
     * the listener passed in.
     */
    void search(SearchRequestBean bean, ResponseManager.ResponseListener listener){
        RequestManager.getInstance().post("search/search",bean,listener);
    }

    private void initAdapter() {
        // The click action depends on editInformType. tzcase either returns a bean or saves the
        // pick first; company2 returns the product's company name with its icon and the ticket;
        // jigou2 returns the institution name as both company and value. Clicks for the company
        // and jigou types do nothing.
        adapter = new SearchRecycleAdapter(mView.getContext(), null, true);
        adapter.setOnItemClickListener((holder, item, position) -> {

            switch (editInformType) {
                case "tzcase":
                    CompanyResult resultCompany2 = (CompanyResult) item;

                    // Created empty here and delivered by operatePersonCase once the server
                    // accepts the change, so a saved tzcase pick returns an Intent with no extras.
                    mResultIntent = new Intent();
                    if (notSubmit) {
                        // A bean already built by setTzcaseResult or an earlier click is kept and
                        // returned instead of one built from the clicked item.
                        if (tempTz == null) {
                            tempTz = new PersonInvestInfoResponseBean.ListBean.TzanliBean();
                            tempTz.setIcon(resultCompany2.getIcon());
                            tempTz.setProduct(resultCompany2.getName());
                            tempTz.setHangye1("");
                            tempTz.setYewu("");
                            tempTz.setDetail("");
                        }
                        mView.setResultData(new Intent().putExtra("value", tempTz).putExtra("type", editInformType));
                    } else {
                        ModifyInvestCaseRequestBean modifyBean = new ModifyInvestCaseRequestBean();
                        modifyBean.setOpFlag(1);
                        modifyBean.setTicket(ticket);
                        modifyBean.setProduct(resultCompany2.getName());
                        operatePersonCase(modifyBean);
                    }
                    break;
                case "company2":
                    CompanyResult resultCompany = (CompanyResult) item;
                    mView.setResultData(new Intent().putExtra("icon", resultCompany.getIcon())
                            .putExtra("company", resultCompany.getCompany())
                            .putExtra("value", resultCompany.getCompany())
                            .putExtra("ticket", ticket)
                            .putExtra("type", editInformType));
                    break;
                case "jigou2":
                    JigouResult resultJigou = (JigouResult) item;
                    mView.setResultData(new Intent().putExtra("icon", resultJigou.getIcon())
                            .putExtra("company", resultJigou.getName())
                            .putExtra("ticket", ticket)
                            .putExtra("value", resultJigou.getName())
                            .putExtra("type", editInformType));
                    break;
            }
        });
        // Each load-more event fetches the next page using the current keyword and indexPage.
        adapter.setOnLoadMoreListener(isReload -> getData());
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        // Handing the adapter to the view also adds its header views; setExtras calls
        // setNoResultSubmit only after this.
        mView.setAdapter(adapter);
    }

    void operatePersonCase(ModifyInvestCaseRequestBean bean){
        RequestManager.getInstance().post("PersonOperate/operatePersonCase", bean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean justSuccessResponseBean) {
                // Only success returns a result; on failure nothing is delivered and the screen
                // stays open.
                mView.setResultData(mResultIntent);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

}
