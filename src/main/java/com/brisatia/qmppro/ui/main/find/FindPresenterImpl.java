/*
 * Presenter for the find screen, which builds RecyclerView adapters and hands them to the view
 * rather than filling lists itself. The constructor registers the presenter with the view and
 * fills the CheckDataUtil map; updateTool reads from that map, so it relies on the constructor
 * having run first. updateTool takes a fixed set of tool entries and routes a tap on one to the
 * view by the entry's title. showChartList posts a request for the first page of five charts. On
 * success it builds a chart adapter whose item tap opens an image preview and whose child-view tap
 * opens a PDF screen.
 */
package com.brisatia.qmppro.ui.main.find;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowChartListRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowChartListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.check_data.CheckDataAdapter;
import com.brisatia.qmppro.ui.check_data.CheckDataBean;
import com.brisatia.qmppro.ui.check_data.CheckDataUtil;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.util.ArrayList;
import java.util.List;

public class FindPresenterImpl extends BasePresenterImpl implements FindContract.Presenter {
    private FindContract.View mView;

    /**
     * Source of the tool entries, keyed by integer; initMap() in the constructor fills it before
     * any getMap() lookup.
     */
    private CheckDataUtil mCheckDataUtil;

    public FindPresenterImpl(FindContract.View view) {
        mView = view;
        // Registering here gives the view its presenter as soon as construction finishes, so the
        // view can call updateTool and showChartList.
        mView.setPresenter(this);
        mCheckDataUtil = new CheckDataUtil();
        mCheckDataUtil.initMap();
    }

    @Override
    public void updateTool() {
        // Eight fixed keys are added one by one, so the order of these adds is the order in which
        // the tools appear.
        List<CheckDataBean> tool = new ArrayList<>();
        tool.add(mCheckDataUtil.getMap().get(3));
        tool.add(mCheckDataUtil.getMap().get(48));
        tool.add(mCheckDataUtil.getMap().get(50));
        tool.add(mCheckDataUtil.getMap().get(51));
        tool.add(mCheckDataUtil.getMap().get(52));
        tool.add(mCheckDataUtil.getMap().get(53));
        tool.add(mCheckDataUtil.getMap().get(43));
        tool.add(mCheckDataUtil.getMap().get(54));
        CheckDataAdapter checkDataAdapter = new CheckDataAdapter(tool, false);
        checkDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean checkDataBean = (CheckDataBean) adapter.getItem(position);
            // The view picks the screen to open from the tapped entry's title string alone.
            mView.toActivity(checkDataBean.getTitle());
        });
        mView.updateToolAdapter(checkDataAdapter);
    }

    @Override
    public void showChartList() {
        ShowChartListRequestBean showChartListRequestBean = new ShowChartListRequestBean();
        // Page 1 with num 5 asks for only the first five charts; there is no paging past them
        // here.
        showChartListRequestBean.setNum(5);
        showChartListRequestBean.setPage(1);
        RequestManager.getInstance().post("news/showChartList", showChartListRequestBean, new ResponseManager.ResponseListener<ShowChartListResponseBean>(mView.toString()) {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(ShowChartListResponseBean showChartListResponseBean) {
                // Each successful response builds a fresh adapter and hands it to the view, which
                // replaces any chart adapter shown before.
                FindChartAdapter findChartAdapter = new FindChartAdapter();
                // The no-value layout is inflated into the chart RecyclerView and shown when the
                // list set below is empty.
                findChartAdapter.setEmptyView(R.layout.layout_no_value, mView.getChartRecyclerView());
                findChartAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ShowChartListResponseBean.ListBean listBean = (ShowChartListResponseBean.ListBean) adapter.getItem(position);
                    Intent intent = new Intent(mView.getContext(), ImagePreviewActivity.class);
                    ArrayList<String> images = new ArrayList<>();
                    images.add(listBean.getChartUrl());
                    // The preview receives a list holding one URL under the PAGE_SOURCE key, so it
                    // shows exactly the tapped chart.
                    intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, images);
                    mView.getContext().startActivity(intent);
                });
                findChartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    ShowChartListResponseBean.ListBean listBean = (ShowChartListResponseBean.ListBean) adapter.getItem(position);
                    Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                    // The news URL and title are passed as the PDF URL and title, so the PDF
                    // screen opens the article behind the chart.
                    intent.putExtra("pdf_url", listBean.getNewsUrl());
                    intent.putExtra("pdf_title", listBean.getNewsTitle());
                    mView.getContext().startActivity(intent);
                });
                findChartAdapter.setNewData(showChartListResponseBean.getList());
                mView.updateChartAdapter(findChartAdapter);
            }
        });
    }
}
