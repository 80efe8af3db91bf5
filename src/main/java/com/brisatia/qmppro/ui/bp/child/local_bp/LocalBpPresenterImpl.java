/*
 * Presenter that builds the local document list from app storage for LocalBpFragment. Its
 * constructor registers it with the view. Each getFirstData call, triggered by a refresh, creates
 * and installs the adapter on first use and asks the media scanner to index three app directories.
 * It then recursively collects document files under the PDF directory into BpLocalBean rows and
 * pushes the whole list to the adapter before ending the refresh. Tapping a row opens PdfActivity
 * with that file's path and display name.
 */
package com.brisatia.qmppro.ui.bp.child.local_bp;

import android.content.Intent;
import android.media.MediaScannerConnection;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.utils.FilesUtils;
import com.brisatia.qmppro.ui.bp.bean.BpLocalBean;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class LocalBpPresenterImpl extends BasePresenterImpl implements LocalBpContract.Presenter {

    private LocalBpContract.View mView;
    private LocalBpAdapter mAdapter;

    public LocalBpPresenterImpl(LocalBpContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // The adapter is created once and kept, so later refreshes replace its data instead of
        // building a new adapter and click listener.
        if (mAdapter == null) {
            initAdapter();
        }
        // The scan requests pass no callback, and the listing below does not wait for them to
        // finish.
        MediaScannerConnection.scanFile(mView.getContext(), new String[]{FilesUtils.getFileUtils().getPdfFile(mView.getContext()),
                        FilesUtils.getFileUtils().getFileBpsDir(mView.getContext()), FilesUtils.getFileUtils().getFileFilesDir(mView.getContext())},
                null, null);
        File file = new File(FilesUtils.getFileUtils().getPdfFile(mView.getContext()));
        List<BpLocalBean> list = new ArrayList<>();
        // Recursive search (true) for these extensions under the PDF directory only. The other two
        // directories are scanned above but not listed.
        Iterator<File> iterator = FileUtils.listFiles(file, new String[]{"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"}, true).iterator();
        while (iterator.hasNext()) {
            BpLocalBean bpLocalBean = new BpLocalBean();
            File fileTemp = iterator.next();
            String name = fileTemp.getName();
            // The display name drops everything up to the pdf_id marker; for example,
            // 12pdf_idplan.pdf becomes plan.pdf.
            if (name.contains("pdf_id")) {
                String[] strings = name.split("pdf_id");
                name = strings[1];
            }
            bpLocalBean.setName(name);
            bpLocalBean.setPath(fileTemp.getPath());
            bpLocalBean.setTime(fileTemp.lastModified());
            bpLocalBean.setSize(circleSize(fileTemp.length()));
            list.add(bpLocalBean);
        }

        // An empty result shows the no-value layout instead of a blank list.
        if (list.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        }
        mAdapter.setNewData(list);
        // The whole directory is loaded at once, so load-more ends immediately.
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);
    }

    private void initAdapter() {
        mAdapter = new LocalBpAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BpLocalBean bpLocalBean = (BpLocalBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_type", "pdf_type_local");
            intent.putExtra("pdf_url", bpLocalBean.getPath());
            intent.putExtra("pdf_title", bpLocalBean.getName());
            mView.getContext().startActivity(intent);
        });
        mView.updateAdapter(mAdapter);
    }

    // Formats a byte count with the largest unit that keeps the value above 1
    private String circleSize(double size) {
        String strSize = "";
        double circleSize = size;
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    strSize = circleSize + "B";
                    break;
                case 1:
                    strSize = circleSize + "KB";
                    break;
                case 2:
                    strSize = circleSize + "MB";
                    break;
                case 3:
                    strSize = circleSize + "GB";
                    break;
            }
            // Each step divides by 1024. For 2048 bytes, the loop records 2048.0B, then 2.0KB, and
            // stops once the value drops to about 0.002. Exactly 1024 bytes stops after the first
            // step and stays 1024.0B. The 100.0 factors cancel, so nothing is rounded: 1000000
            // bytes gives 976.5625KB.
            circleSize = 100.0 * circleSize / 1024 / 100.0;
            if (circleSize <= 1) {
                break;
            }
        }
        return strSize;
    }
}
