/*
 * Lists PDF and office documents from the device media store for single selection, then uploads
 * the selected one. getFirstData builds the adapter once and scans on a new thread; the scan fills
 * mBpDatas and posts message 0, and the handler then stops the refresh and shows the list on the
 * main thread. uploadFile checks the selection and a 64 MB limit and uploads the file. Depending
 * on the type set beforehand, the upload result then goes either to saveBp or to uploadCloud. The
 * progress indicator shown before the upload is hidden when any request fails or when the second
 * request succeeds.
 */
package com.brisatia.qmppro.ui.local_file;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SaveBpRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadCloudRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadFileRequestBean;
import com.brisatia.qmppro.common.bean.response.SaveBpResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadCloudResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadFileResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.bp.bean.BpLocalBean;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BpLocalFilePresenterImpl extends BasePresenterImpl implements BPLocalFileContract.Presenter {
    /**
     * These two values are matched in startUpload's switch; the fragment picks one from the dialog
     * position.
     */
    public static final String UPLOAD_TYPE_BP = "upload_type_bp";
    public static final String UPLOAD_TYPE_CLOUD = "upload_type_cloud";
    /**
     * Replaced by each scan on the worker thread and read by the handler after message 0.
     */
    private List<BpLocalBean> mBpDatas;

    /**
     * 当前选中的文档
     */
    private BpLocalBean mBpLocalBean;
    /**
     * Created on the first getFirstData call and kept for the presenter's lifetime.
     */
    private BpLocalFileAdapter mAdapter;
    private BPLocalFileContract.View mView;

    /**
     * Registering with the view here means the fragment has its presenter before onViewCreated
     * triggers the first refresh.
     */
    public BpLocalFilePresenterImpl(BPLocalFileContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Building the adapter only once lets repeated refreshes reuse the adapter already
        // installed in the RecyclerView.
        if (mAdapter == null) {
            initAdapter();
        }
        // The media store query runs off the main thread; each refresh starts a separate thread.
        new Thread(this::run).start();
    }

    /**
     * A Handler built without a Looper uses the constructing thread's looper; the activity builds
     * the presenter in onCreate, so messages are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Views are touched here, on the main thread, not on the scanning thread.
                mView.stopRefresh(true);
                // setNewData swaps in the freshly scanned list, so any selection flags from the
                // previous scan are gone.
                mAdapter.setNewData(mBpDatas);
                if (mBpDatas.size() == 0) {
                    // The empty placeholder is attached to the list only when the scan found no
                    // usable file.
                    mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                }
            }
        }
    };

    private void run() {
        // A new list per scan, so earlier results are not appended to.
        mBpDatas = new ArrayList<>();
        // Each pattern starts with %, so a path matches when it ends with one of the seven
        // extensions; SQLite LIKE ignores ASCII case, so plan.PDF also matches.
        Cursor cursor = mView.getContext().getContentResolver()
                .query(MediaStore.Files.getContentUri("external"),
                        new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE},
                        MediaStore.Files.FileColumns.DATA + " like ? or "
                                + MediaStore.Files.FileColumns.DATA + " like ? or "
                                + MediaStore.Files.FileColumns.DATA + " like ? or "
                                + MediaStore.Files.FileColumns.DATA + " like ? or "
                                + MediaStore.Files.FileColumns.DATA + " like ? or "
                                + MediaStore.Files.FileColumns.DATA + " like ? or "
                                + MediaStore.Files.FileColumns.DATA + " like ?",
                        new String[]{"%pdf", "%doc", "%docx", "%xls", "%xlsx", "%ppt", "%pptx"}, null);
        // Message 0 is posted only when the query returns a cursor.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                BpLocalBean localBean = new BpLocalBean();
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                // The name is everything after the last slash, e.g. /sdcard/Download/plan.pdf
                // gives plan.pdf.
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                // For names containing pdf_id, only the text after its first occurrence is kept,
                // e.g. 12pdf_idplan.pdf gives plan.pdf.
                if (fileName.contains("pdf_id")) {
                    String[] temp = fileName.split("pdf_id");
                    fileName = temp[1];
                }
                localBean.setName(fileName);
                localBean.setPath(path);
                File file = new File(path);
                try {
                    // An exception while reading the size is printed and skips only this file; the
                    // scan continues with the next row.
                    localBean.setSize(formatFileSize(getFileSize(file)));

                    // getFileSize returns 0 for a file that no longer exists, so such entries and
                    // empty files are left out of the list.
                    if (getFileSize(file) != 0) {
                        mBpDatas.add(localBean);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The cursor is closed before the handler is notified, so the main thread never
            // touches it.
            cursor.close();
            mHandler.sendEmptyMessage(0);
        }
    }


    /**
     * 上传的类型 upload_type_bp 或者 upload_type_cloud
     */
    private String type;

    @Override
    public void setType(String type) {
        // Must be called before uploadFile, because the upload callback branches on this value.
        this.type = type;
    }

    @Override
    public void uploadFile() {
        UploadFileRequestBean bean = new UploadFileRequestBean();
        // With nothing selected, only a toast is shown and no request is made.
        if (mBpLocalBean == null) {
            Toast.makeText(mView.getContext(), "请选择BP", Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(mBpLocalBean.getPath());
            try {
                // The limit is 64 × 1024 × 1024 = 67,108,864 bytes; if reading the size throws,
                // the check is skipped and the upload goes ahead.
                if (getFileSize(file) > (64 * 1024 * 1024)) {
                    Toast.makeText(mView.getContext(), "文件过大", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The progress indicator stays up across both requests and is hidden in their
            // callbacks.
            AppEventBus.showProgress();
            bean.setFile(mBpLocalBean.getPath());
            startUpload(bean);
        }
    }

    void startUpload(UploadFileRequestBean bean) {
        RequestManager.getInstance().uploadPdf("Upload/fileAz", bean,
                new ResponseManager.ResponseListener<UploadFileResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(UploadFileResponseBean uploadFileResponseBean) {
                        // type holds the dialog choice made just before uploadFile was called.
                        switch (type) {
                            case UPLOAD_TYPE_BP:
                                // The uploaded file's metadata is copied into the save request,
                                // with the returned link used as its url.
                                SaveBpRequestBean saveBpRequestBean = new SaveBpRequestBean();
                                saveBpRequestBean.setExt(uploadFileResponseBean.getList().getExt());
                                saveBpRequestBean.setMd5(uploadFileResponseBean.getList().getMd5());
                                saveBpRequestBean.setName(uploadFileResponseBean.getList().getName());
                                saveBpRequestBean.setSavename(uploadFileResponseBean.getList().getSavename());
                                saveBpRequestBean.setSize(String.valueOf(uploadFileResponseBean.getList().getSize()));
                                saveBpRequestBean.setUrl(uploadFileResponseBean.getList().getLink());

                                saveBp(saveBpRequestBean);
                                break;
                            case UPLOAD_TYPE_CLOUD:
                                UploadCloudRequestBean uploadCloudRequestBean = new UploadCloudRequestBean();
                                uploadCloudRequestBean.setExt(uploadFileResponseBean.getList().getExt());
                                uploadCloudRequestBean.setMd5(uploadFileResponseBean.getList().getMd5());
                                uploadCloudRequestBean.setName(uploadFileResponseBean.getList().getName());
                                uploadCloudRequestBean.setSavename(uploadFileResponseBean.getList().getSavename());
                                uploadCloudRequestBean.setSize(String.valueOf(uploadFileResponseBean.getList().getSize()));
                                uploadCloudRequestBean.setUrl(uploadFileResponseBean.getList().getLink());
                                // Only the cloud request also carries the server's upload path.
                                uploadCloudRequestBean.setUploadPath(uploadFileResponseBean.getList().getUploadPath());

                                uploadCloud(uploadCloudRequestBean);
                                break;
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        // A failed upload hides the progress indicator and ends the flow; no
                        // second request is sent.
                        AppEventBus.hideProgress();
                    }
                });
    }

    void saveBp(SaveBpRequestBean bean) {
        RequestManager.getInstance().post("BP/saveBp", bean, new ResponseManager.ResponseListener<SaveBpResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SaveBpResponseBean saveBpResponseBean) {
                // The view shows its toast and finishes the activity, and then the progress
                // indicator is hidden.
                mView.uploadSuccess();
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
            }
        });
    }

    void uploadCloud(UploadCloudRequestBean bean) {
        RequestManager.getInstance().post("Upload/uploadCloud", bean, new ResponseManager.ResponseListener<UploadCloudResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadCloudResponseBean uploadCloudResponseBean) {
                mView.uploadSuccess();
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new BpLocalFileAdapter();
        // Keeps a single selection: all flags are cleared, the tapped row is marked, and
        // mBpLocalBean holds it for uploadFile.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            for (BpLocalBean localBean : mAdapter.getData()) {
                localBean.setSelected(false);
            }
            mBpLocalBean = (BpLocalBean) adapter1.getItem(position);
            mBpLocalBean.setSelected(true);
            mAdapter.notifyDataSetChanged();
        });
        // A tap on the radio button, registered as a child click by the adapter, selects the row
        // in the same way as a tap on the row itself.
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            for (BpLocalBean localBean : mAdapter.getData()) {
                localBean.setSelected(false);
            }
            mBpLocalBean = (BpLocalBean) adapter1.getItem(position);
            mBpLocalBean.setSelected(true);
            mAdapter.notifyDataSetChanged();
        });

        mView.updateAdapter(mAdapter);
    }

    /**
     * Scales by powers of 1024 and prints two decimals, e.g. 512 gives 512.00B, 1536 gives 1.50KB
     * and 5,242,880 gives 5.00MB.
     */
    private static String formatFileSize(long len) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        String wrongSize = "0B";
        // A zero length returns 0B directly instead of .00B, which "#.00" would produce.
        if (len == 0) {
            return wrongSize;
        }
        if (len < 1024) {
            fileSizeString = df.format((double) len) + "B";
        } else if (len < 1048576) {
            fileSizeString = df.format((double) len / 1024) + "KB";
        } else if (len < 1073741824) {
            fileSizeString = df.format((double) len / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) len / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 取得文件大小
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        // A missing file reports size 0 instead of throwing.
        if (f.exists()) {
            // On a newly opened stream, available gives the bytes left to read; try-with-resources
            // closes the stream, and any exception propagates to the caller.
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        }
        return size;
    }
}
