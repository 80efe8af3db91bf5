/*
 * Shows a document whose link comes in the fragment arguments. Links ending in pdf or PDF are
 * drawn by a PDFView, Office links open in an online viewer inside the WebView, and any other link
 * loads straight into the WebView. For a PDF, initData picks a local destinationPath, and getPdf,
 * reached through the permission dispatcher, either opens a file already there or downloads url,
 * copies it to destinationPath and opens it. The hosting PdfActivity gets title, share and
 * favorite updates, and the presenter loads and toggles the favorite state for the given id.
 */
package com.brisatia.qmppro.ui.pdf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.dialog.ListChooseOneDialog;
import com.brisatia.qmppro.common.components.download.DownLoadObserver;
import com.brisatia.qmppro.common.components.download.DownloadInfo;
import com.brisatia.qmppro.common.components.download.DownloadManager;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.FilesUtils;

import java.io.File;
import java.util.Objects;

public class PdfFragment extends BaseFragment implements PdfContract.View {

    @BindView(R.id.bp_pdf_progress)
    ProgressBar progressBar;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.no_wifi_view)
    TextView noWifiView;
    @BindView(R.id.web_view)
    WebView mWebView;

    private Intent mIntent;
    private Bundle mBundle;

    private PdfContract.Presenter mPresenter;
    private PdfActivity mPdfActivity;

    /**
     * destinationPath is where the PDF is opened and shared from; tempFilePath is where the
     * download itself lands, fixed by the first progress event.
     */
    private String destinationPath, tempFilePath;
    /**
     * initView may rewrite url to the viewer address, so sharing and download cancelling use that
     * rewritten value for Office links.
     */
    private String url, id, title, detail;
    /**
     * Set in initView and read by onShareClick to decide whether the file itself can be offered
     * for sharing or only the link.
     */
    private boolean isPdf = false;

    /**
     * Expects args holding pdf_url and, optionally, pdf_id, pdf_title, pdf_type and pdf_detail;
     * initView reads them through requireArguments, which throws if no arguments were set.
     */
    public static PdfFragment newInstance(Bundle args) {
        PdfFragment fragment = new PdfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null until setPresenter runs, which the PdfPresenterImpl constructor does.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pdf, container, false);
        // Binding here fills progressBar, pdfView, noWifiView and mWebView before onViewCreated
        // reaches initView, which reads them.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setPresenter(PdfContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Retry handler for the no-network text: with a network it restarts the permission-checked
     * load, otherwise it keeps the message showing; unlike initData it does not check for an
     * already saved file.
     */
    @OnClick(R.id.no_wifi_view)
    void onWifiViewClick() {
        if (BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            noWifiView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            PdfFragmentPermissionsDispatcher.getPdfWithPermissionCheck(this);
        } else {
            noWifiView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the arguments and picks a display path from the end of the link; for example
     * ".../report.pdf" goes to initData, ".../plan.docx" is rewritten for the Office viewer, and
     * ".../chart.png" loads directly in the WebView.
     */
    private void initView() {
        mBundle = Objects.requireNonNull(requireArguments());
        mIntent = mActivity.getIntent();
        if (mActivity instanceof PdfActivity) {
            mPdfActivity = (PdfActivity) mActivity;
        }

        url = mBundle.getString("pdf_url");
        id = mBundle.getString("pdf_id");
        title = mBundle.getString("pdf_title");
        if (!TextUtils.isEmpty(title)) {
            // These calls go through mPdfActivity, which is assigned only when the host is a
            // PdfActivity, so this fragment expects that host.
            mPdfActivity.updateTitle(title);
        }
        mPdfActivity.updateShareView(true);
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getActivity(), "打开失败，文件链接为空", Toast.LENGTH_SHORT).show();
            // An empty link shows a short toast and closes the whole host activity.
            getActivity().finish();
        } else {
            // Only the final characters are compared, so a link with a query string after ".pdf",
            // or one ending in ".Pdf", does not take this branch.
            if (url.endsWith("pdf") || url.endsWith("PDF")) {
                isPdf = true;
                initData();
            } else if (isPicture(url)) {
                isPdf = false;
                initWebSetting();
            } else {
                isPdf = false;
                // Office documents are shown through the online Office viewer
                url = "https://view.officeapps.live.com/op/view.aspx?src=" + url.replaceAll("/", "%2F");
                initWebSetting();
            }
        }
    }

    /**
     * Returns true for every link that does not end in one of the six Office extensions, so any
     * non-Office link, picture or not, is loaded as it is.
     */
    private boolean isPicture(String url) {
         return !url.endsWith("doc") && !url.endsWith("docx") && !url.endsWith("xls") && !url.endsWith("xlsx") && !url.endsWith("ppt") && !url.endsWith("pptx");
    }

    /**
     * Configures the WebView for mobile layout with JavaScript and DOM storage, then loads url and
     * installs the callbacks that update the title and the progress bar.
     */
    private void initWebSetting() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);//支持HTML5 本地缓存
        webSettings.setJavaScriptEnabled(true);//支持JS
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容混合内容
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);//适应手机屏幕

        String userAgent = webSettings.getUserAgentString();
        // Appends "; qmp_android" to the platform's user agent string, which the WebView then
        // sends with its requests.
        userAgent = userAgent + "; qmp_android";
        webSettings.setUserAgentString(userAgent);

        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once a page has loaded, its own title replaces both the title field and the
                // heading shown by the activity.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    title = view.getTitle();
                    mPdfActivity.updateTitle(view.getTitle());
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String newTitle) {
                super.onReceivedTitle(webView, newTitle);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and the WebView shown; the null checks cover callbacks
                // that arrive after the bound fields have been set to null.
                if (newProgress == 100) {
                    if (progressBar != null){
                        progressBar.setVisibility(View.GONE);
                    }
                    if (mWebView != null){
                        mWebView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Works out where the PDF lives: for a pdf_type of "pdf_type_local", pdf_url itself is the
     * file path; otherwise the file goes in the app's PDF folder under a name built from id and
     * title.
     */
    private void initData() {
        title = mBundle.getString("pdf_title");
        mPdfActivity.updateTitle(title);
        if (TextUtils.equals(mBundle.getString("pdf_type"), "pdf_type_local")) {
            destinationPath = mBundle.getString("pdf_url");
        } else {
            // Example: id "12" and title "Report" give the name "12pdf_idReport", and the next
            // line appends ".pdf"; a title already ending in ".pdf" gets no second extension.
            destinationPath = new File(FilesUtils.getFileUtils().getPdfFile(mActivity), mBundle.getString("pdf_id") + "pdf_id" + title).getAbsolutePath();
            destinationPath = destinationPath + (destinationPath.endsWith(".pdf") ? "" : ".pdf");
        }
        detail = mBundle.getString("pdf_detail");

        // Favorite controls appear only when an id is present; setExtra must run before
        // showIsCollect because that request sends the id and type.
        if (!TextUtils.isEmpty(id)) {
            mPdfActivity.updateFavoriteView(true, false);
            mPresenter.setExtra(id, requireArguments().getString("pdf_type"));
            mPresenter.showIsCollect();
        }

        // Without a network the PDF view is hidden, unless the file is already at destinationPath,
        // because getPdf can then open it without a download.
        if (BaseAppCompatActivity.isNetworkAvailable(mActivity)
                || FilesUtils.getFileUtils().fileIsExists(destinationPath)) {
            noWifiView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            PdfFragmentPermissionsDispatcher.getPdfWithPermissionCheck(this);
        } else {
            noWifiView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            pdfView.setVisibility(View.GONE);
        }
    }

    public void onRightClick() {
        new MaterialDialog.Builder(mActivity)
                .items(R.array.upload_item)
                .itemsGravity(GravityEnum.CENTER)
                .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .itemsCallback((dialog, view, i, text) -> {
                })
                .canceledOnTouchOutside(true)
                .show();
    }

    /**
     * Non-PDF content skips the dialog and shares the link at once; for a PDF, position 0 shares
     * the link and position 1 shares the file.
     */
    void onShareClick() {
        AppDotUtil.getInstance().insertData("300029");
        if (!isPdf) {
            shareUrl();
            return;
        }

        ListChooseOneDialog dialog = new ListChooseOneDialog()
                .setData(isPdf ? new String[]{"链接分享", "PDF文件分享"} : new String[]{"链接分享"})
                .setTitle("选择分享内容")
                .setListener(new ListChooseOneDialog.OnChooseListener() {
                    @Override
                    public void onChoose(int position, String text) {
                        if (position == 0) {
                            shareUrl();
                        } else {
                            sharePdf();
                        }
                    }
                });
        dialog.show(getChildFragmentManager(), "shareType");
    }

    /**
     * Sends url as text through the system chooser; for Office links this is the viewer address
     * built in initView.
     */
    private void shareUrl() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("*/*");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    private void sharePdf() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(destinationPath);
        // The authority is the package name plus ".fileprovider" and must match the app's declared
        // FileProvider, and destinationPath must fall within its configured paths, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("*/*");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Leaves the server call and the flip of the favorite state to the presenter, which reports
     * back through updateFavorite.
     */
    public void onFavoriteClick() {
        AppDotUtil.getInstance().insertData("300027");
        mPresenter.collectPdf();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets a granted storage request run getPdf and a refused one close the screen.
        PdfFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs only once the storage permissions are held; a file already at destinationPath is opened
     * without any network access.
     */
    void getPdf() {
        if (!FilesUtils.getFileUtils().fileIsExists(destinationPath)) {
            DownloadManager.getInstance().download(url, new DownLoadObserver() {
                @Override
                public void onNext(@NonNull DownloadInfo downloadInfo) {
                    super.onNext(downloadInfo);
                    // The temp path is taken from the first progress event, so later events do not
                    // recompute it.
                    if (tempFilePath == null) {
                        // Path to save downloaded file
                        tempFilePath = BaseApplication.getApplication().getFilesDir() + "/"
                                + downloadInfo.getFileName();
                    }
                    if (progressBar != null){
                        // The maximum is reset to the total on every event, so the bar shows bytes
                        // received as a fraction of the file size; 512000 of 1024000 fills half.
                        progressBar.setMax((int) downloadInfo.getTotal());
                        progressBar.setProgress((int) downloadInfo.getProgress());
                    }
                }

                @Override
                public void onComplete() {
                    // On download complete, copy this file from temp directory to final destinationPath
                    FilesUtils.getFileUtils().copyFile(tempFilePath, destinationPath);
                    openFile(destinationPath);
                }
            });
        } else {
            openFile(destinationPath);
        }
    }

    /**
     * Called by the dispatcher when any requested permission is refused; closes the screen, since
     * the file cannot be read without them.
     */
    void onPermissionDenied() {
        Toast.makeText(mActivity, "请授予存储设备读取权限", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks DownloadManager to cancel the download of url when the fragment is destroyed.
        DownloadManager.getInstance().cancel(url);
    }

    /**
     * Hides the bar and draws the file from its first page, scrolling vertically with 10 units
     * between pages and with annotations rendered.
     */
    private void openFile(String desPath) {
        progressBar.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        pdfView.fromFile(new File(desPath))
                .defaultPage(0)
                .onPageChange((page, pageCount) -> {

                })
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10)
                .load();
    }

    /**
     * Turns a file or content Uri into a filesystem path and returns null for a null or
     * scheme-less Uri, any other scheme, or a content query with no row.
     */
    public String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (uri != null && uri.getScheme() != null) {
            // 以 file:// 开头的
            if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
                String uriPath = uri.toString().replace("file://", "");
                int index = uriPath.indexOf("/sdcard");
                path = index == -1 ? uriPath : uriPath.substring(index);
                if (!path.startsWith("/storage") && !path.startsWith("/mnt")) {
                    path = "/mnt" + path;
                }
            } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                // 以 content:// 开头的，比如 content://media/extenral/images/media/17766
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException when the provider
                        // has no "_data" column; try-with-resources closes the cursor in every
                        // case.
                        int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                        String data = cursor.getString(idx);
                        // The same prefix rule as for file Uris: a path outside /storage and /mnt
                        // gets "/mnt" in front.
                        path = !data.startsWith("/storage") && !data.startsWith("/mnt") ? "/mnt" + data : data;
                    }
                }
            }
        }
        return path;
    }

    @Override
    public void updateFavorite(boolean isCollection) {
        // Passes the presenter's state straight to the activity's favorite control.
        mPdfActivity.updateFavoriteView(isCollection);
    }
}
