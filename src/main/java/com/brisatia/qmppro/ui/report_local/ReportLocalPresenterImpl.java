/*
 * Lists the app's locally saved report documents and opens a chosen one in the PDF screen.
 * getFirstData builds the list adapter once, then starts a background thread that asks the media
 * scanner to scan two app folders, walks the files folder for document extensions and builds one
 * bean per file. The bean list is posted to mHandler, which stores it in mLocalBeans and refreshes
 * the adapter, the empty view, the refresh spinner and the bottom bar on the handler's thread.
 */
package com.brisatia.qmppro.ui.report_local;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Message;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.utils.FilesUtils;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class ReportLocalPresenterImpl extends BasePresenterImpl implements ReportLocalContract.Presenter {

    /**
     * View this presenter drives; the constructor registers itself with it through setPresenter.
     */
    private ReportLocalContract.View mView;

    private ReportLocalAdapter mAdapter;
    /**
     * Last scanned list, replaced whole by each message from the scanning thread; it may be empty.
     */
    private List<ReportLocalBean> mLocalBeans;

    public ReportLocalPresenterImpl(ReportLocalContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // 获取本地数据
        if (mAdapter == null)
            initAdapter();
        getSDcardData();
    }

    private void initAdapter() {
        mAdapter = new ReportLocalAdapter();
        // Tapping a row opens PdfActivity in local mode, passing the file path as the URL and the
        // shown name as the title.
        mAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // pdf界面
                    ReportLocalBean bean = (ReportLocalBean) adapter.getItem(position);

                    Intent i = new Intent(mView.getContext(), PdfActivity.class);
                    i.putExtra("pdf_type", "pdf_type_local");
                    i.putExtra("pdf_url", bean.getPath());
                    i.putExtra("pdf_title", bean.getName());
                    mView.getContext().startActivity(i);
                }
        );
        mView.updateAdapter(mAdapter);
    }


    /**
     * Receives the scan result from run(); message code 0 carries the bean list in obj, and other
     * codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mLocalBeans = (List<ReportLocalBean>) msg.obj;
                    updateData();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * SD卡数据获取
     */
    private void getSDcardData() {
        Thread thread = new Thread(this::run);
        thread.start();
    }

    private void updateData() {
        // 更新数据
        mAdapter.setNewData(mLocalBeans);
        mAdapter.loadMoreEnd();
        // Done here, on the main thread, not on the scanning thread: views may not be touched there.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mView.stopRefresh(true);
        // The bottom bar flag is true only when at least one file was found, and false for a null
        // or empty list.
        mView.updateBottom(mLocalBeans != null && mLocalBeans.size() != 0);
    }

    private void run() {
        List<ReportLocalBean> localBeans = new ArrayList<>();
            // Asks the media scanner to index both folders, though only the files folder is listed
            // below.
            MediaScannerConnection.scanFile(mView.getContext(), new String[]{
                    FilesUtils.getFileUtils().getFileBpsDir(mView.getContext()),
                    FilesUtils.getFileUtils().getFileFilesDir(mView.getContext())
            }, null, null);

        //返回目录及其子目录下所有指定扩展名的文件
        Collection<File> files = FileUtils.listFiles(new File(FilesUtils.getFileUtils().getFileFilesDir(mView.getContext())),
                new String[]{"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"}, true);
        // 遍历文件生成列表数据

        for (File file : files) {
            ReportLocalBean bean = new ReportLocalBean();
            String name = file.getName();
            // A name containing the marker keeps only the part after its first occurrence, e.g.
            // "42pdf_idReport.pdf" becomes "Report.pdf".
            if (name.contains("pdf_id")){
                String[] split = name.split("pdf_id");
                name = split[1];
            }
            bean.setName(name);
            bean.setPath(file.getPath());
            bean.setTime(file.lastModified());
            bean.setSize(formatFileSize(file.length()));
            localBeans.add(bean);
        }

        // Hands the list to mHandler, so the adapter is only updated from the handler's thread and
        // never from this one.
        mHandler.obtainMessage(0, localBeans).sendToTarget();
    }

    /**
     * Converts a byte count into a two-decimal string in B, KB, MB or GB using 1024-based steps,
     * e.g. 1536 gives 1536 / 1024 = 1.5, formatted as "1.50KB".
     */
    private static String formatFileSize(double f) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // Zero is handled separately because the "#.00" pattern would print ".00" with no leading
        // digit.
        if (f == 0) {
            return "0B";
        }
        if (f < 1024) {
            return decimalFormat.format(f) + "B";
        } else if (f < 1048576) {
            return decimalFormat.format(f / 1024) + "KB";
        } else if (f < 1073741824) {
            return decimalFormat.format(f / 1048576) + "MB";
        } else {
            return decimalFormat.format(f / 1073741824) + "GB";
        }
    }
}
